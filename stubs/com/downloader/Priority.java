/*
 * Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by the registry): enum Priority.
 */
package com.downloader;

public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
