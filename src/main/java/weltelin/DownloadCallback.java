package weltelin;

import java.io.File;

/**
 * Passes directory/fileName on success and null on any error, so the callback has to accept null.
 */
public final class DownloadCallback implements i7.b_2 {
    public final String directory;
    public final String fileName;
    public final wl.l_2 callback;

    public DownloadCallback(String directory, String fileName, KeyboardInputAction onComplete) {
        this.directory = directory;
        this.fileName = fileName;
        this.callback = onComplete;
    }

    @Override // i7.b_2
    public final void onDownloadComplete() {
        this.callback.invoke(new File(this.directory, this.fileName));
    }

    @Override // i7.b_2
    public final void onError(i7.a_2 error) {
        this.callback.invoke(null);
    }
}
