/*
 * Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by the registry): interface OnPauseListener.
 */
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
