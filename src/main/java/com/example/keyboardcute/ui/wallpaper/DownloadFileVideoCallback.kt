/*
 * Turns download listener events into calls to the supplied lambdas, handing the error object on
 * unchanged.
 */
package com.example.keyboardcute.ui.wallpaper

import com.downloader.Error
import com.downloader.OnDownloadListener

class DownloadFileVideoCallback(
    private val onComplete: () -> Unit,
    private val onError: (Error) -> Unit
) : OnDownloadListener {

    override fun onDownloadComplete() {
        onComplete()
    }

    override fun onError(error: Error) {
        onError.invoke(error)
    }

}
