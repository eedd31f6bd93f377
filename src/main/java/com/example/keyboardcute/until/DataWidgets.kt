/*
 * Downloads a URL's file on the IO dispatcher into the given directory, naming it after the URL's
 * last path segment. The request goes to the address NetworkProvider.assetUrl builds from the URL,
 * with callbacks wrapped in DownloadCallbacks. An existing file skips the download.
 */
package com.example.keyboardcute.until

import java.io.File

import com.downloader.request.DownloadRequestBuilder
import app.iap.logging.NetworkProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.bralerex.DownloadCallbacks
import app.bralerex.NoOpDownloadListener

suspend fun downloadFile(
    url: String,
    directory: String,
    onComplete: () -> Unit,
    onProgress: (Int) -> Unit,
) = withContext(Dispatchers.IO) {
    val fileName = url.substringAfterLast("/")
    val filePath = "$directory/$fileName"
    val file = File(filePath)
    if (!file.exists()) {
        DownloadRequestBuilder(NetworkProvider.assetUrl(url), directory, fileName).build().apply {
            setOnStartOrResumeListener(NoOpDownloadListener())
            setOnPauseListener(NoOpDownloadListener())
            setOnProgressListener(NoOpDownloadListener())

        }.start(DownloadCallbacks(onComplete, onProgress))
    } else {
        // onComplete runs here on the IO thread, with no progress calls.
        onComplete()
    }
}
