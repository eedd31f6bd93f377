/*
 * Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by the registry): interface OnDownloadListener.
 */
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
