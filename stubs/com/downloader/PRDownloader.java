/*
 * Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by the registry): class PRDownloader, the entry point: download(url, dirPath, fileName).
 */
package com.downloader;

import android.content.Context;

import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

public final class PRDownloader {
    private static PRDownloaderConfig config = new PRDownloaderConfig();

    private PRDownloader() {
    }

    public static void initialize(Context context) {
        initialize(context, new PRDownloaderConfig());
    }

    public static void initialize(Context context, PRDownloaderConfig downloaderConfig) {
        config = downloaderConfig;
    }

    public static PRDownloaderConfig getConfig() {
        return config;
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    public static void cancel(int downloadId) {
        DownloadRequest.cancel(downloadId);
    }

    public static Status getStatus(int downloadId) {
        return DownloadRequest.getStatus(downloadId);
    }
}
