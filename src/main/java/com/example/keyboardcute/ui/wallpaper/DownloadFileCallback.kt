/*
 * Adapts the downloader's listener interface to two lambdas, passing completion and the error
 * object straight through.
 */
package com.example.keyboardcute.ui.wallpaper

import com.downloader.Error
import com.downloader.OnDownloadListener

class DownloadFileCallback(
    private val onComplete: () -> Unit,
    private val onError: (Error) -> Unit
) : OnDownloadListener{

    override fun onDownloadComplete() {
        onComplete()
    }

    override fun onError(error: Error) {
        onError.invoke(error)
    }

}
