/*
 * Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by the registry): class PRDownloaderConfig (timeouts and user agent).
 */
package com.downloader;

public class PRDownloaderConfig {
    public static final int DEFAULT_READ_TIMEOUT_IN_MILLS = 20_000;
    public static final int DEFAULT_CONNECT_TIMEOUT_IN_MILLS = 20_000;
    public static final String DEFAULT_USER_AGENT = "PRDownloader";
    private int readTimeout = DEFAULT_READ_TIMEOUT_IN_MILLS;
    private int connectTimeout = DEFAULT_CONNECT_TIMEOUT_IN_MILLS;
    private String userAgent = DEFAULT_USER_AGENT;

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public static class Builder {
        private final PRDownloaderConfig config = new PRDownloaderConfig();

        public Builder setReadTimeout(int readTimeout) {
            config.readTimeout = readTimeout;
            return this;
        }

        public Builder setConnectTimeout(int connectTimeout) {
            config.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setUserAgent(String userAgent) {
            config.userAgent = userAgent;
            return this;
        }

        public Builder setDatabaseEnabled(boolean enabled) {
            return this;
        }

        public PRDownloaderConfig build() {
            return config;
        }
    }
}
