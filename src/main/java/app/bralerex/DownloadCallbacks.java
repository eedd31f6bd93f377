/*
 * Adapts the downloader library's listener to two Kotlin functions. Completion passes no argument,
 * and an error passes only the int response code from the Error.
 */
package app.bralerex;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The end of a DataWidgets.downloadFile download: completion runs onComplete; a failure hands the
 * HTTP response code (0 when the connection itself failed) to the second callback.
 */
public final class DownloadCallbacks implements OnDownloadListener {
    public final Function0 onComplete;
    public final Function1 onProgress;

    public DownloadCallbacks(Function0 onComplete, Function1 onProgress) {
        this.onComplete = onComplete;
        this.onProgress = onProgress;
    }

    @Override
    public void onDownloadComplete() {
        onComplete.invoke();
    }

    @Override
    public void onError(Error error) {
        // This is the error path: onProgress receives the response code, such as 404, or 0 when
        // there was no connection.
        onProgress.invoke(error.getResponseCode());
    }
}
