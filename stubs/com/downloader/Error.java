/*
 * Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by the registry): class Error (a download failed: the server's response code, 0 when the connection failed).
 */
package com.downloader;

public class Error {
    private int responseCode;

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
