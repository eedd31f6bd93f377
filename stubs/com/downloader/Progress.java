/*
 * Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by the registry): class Progress (a download went on; the app reads no figures from it).
 */
package com.downloader;

/**
 * Carries no byte counts, unlike PRDownloader's Progress.
 */
public class Progress {
}
