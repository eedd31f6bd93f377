/*
 * Adapts a download listener to a single callback. On success the callback receives the File at
 * directory/fileName, and on error it receives null, so the callback must handle a null argument.
 */
package weltelin;

import java.io.File;

public final class DownloadCallback implements com.downloader.OnDownloadListener {
    public final String directory;
    public final String fileName;
    public final kotlin.jvm.functions.Function1 callback;

    public DownloadCallback(String directory, String fileName, KeyboardInputAction onComplete) {
        this.directory = directory;
        this.fileName = fileName;
        this.callback = onComplete;
    }

    @Override // com.downloader.OnDownloadListener
    public final void onDownloadComplete() {
        this.callback.invoke(new File(this.directory, this.fileName));
    }

    @Override // com.downloader.OnDownloadListener
    public final void onError(com.downloader.Error error) {
        this.callback.invoke(null);
    }
}
