/*
 * Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by the registry): interface OnProgressListener.
 */
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
