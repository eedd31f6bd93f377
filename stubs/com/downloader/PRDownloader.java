/*
 * Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by the registry): class PRDownloader, the entry point: download(url, dirPath, fileName).
 */
package com.downloader;

import com.downloader.request.DownloadRequestBuilder;

public final class PRDownloader {
    private static final PRDownloaderConfig config = new PRDownloaderConfig();

    private PRDownloader() {
    }

    public static PRDownloaderConfig getConfig() {
        return config;
    }

    /**
     * Needs no initialize call first, unlike the real PRDownloader.
     */
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
