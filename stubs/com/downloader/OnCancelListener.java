/*
 * Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by the registry): interface OnCancelListener.
 */
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
