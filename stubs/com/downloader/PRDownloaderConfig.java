/*
 * Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by the registry): class PRDownloaderConfig (timeouts and user agent).
 */
package com.downloader;

/**
 * Values are fixed here; the real config is set through its builder.
 */
public class PRDownloaderConfig {
    private final int readTimeout = 20_000;
    private final int connectTimeout = 20_000;
    private final String userAgent = "PRDownloader";

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
