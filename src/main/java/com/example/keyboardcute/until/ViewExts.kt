/*
 * Runs a block once, the first time the owner reaches RESUMED, instead of on every resume.
 */
package com.example.keyboardcute.until

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

fun LifecycleOwner.launchWhenResumed(
    block: suspend CoroutineScope.() -> Unit
) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Launched in lifecycleScope rather than this scope, so the cancel below and later
            // pauses don't stop the block.
            lifecycleScope.launch(block = block)
            // Run the block only once instead of on every resume
            this@launch.cancel()
        }
    }
}
