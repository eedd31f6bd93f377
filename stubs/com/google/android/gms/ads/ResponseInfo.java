/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, not served by the
 * registry): class ResponseInfo (no response ever comes).
 */
package com.google.android.gms.ads;

public final class ResponseInfo {
    private ResponseInfo() {
    }
}
