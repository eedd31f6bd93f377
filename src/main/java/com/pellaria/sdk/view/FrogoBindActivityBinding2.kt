/*
 * Each invocation calls the activity's n, returning whatever binding n builds.
 */
package com.pellaria.sdk.view

import androidx.viewbinding.ViewBinding

internal class FrogoBindActivityBinding2(private val activity: FrogoBindActivity) :
    () -> ViewBinding {
    override fun invoke() = activity.n()
}
