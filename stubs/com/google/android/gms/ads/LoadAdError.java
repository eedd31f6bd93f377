/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, not served by the
 * registry): class LoadAdError; noFill() is the error every load of this stand-in ends with.
 */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    /**
     * Drops the response info; the SDK's getResponseInfo is absent.
     */
    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain, cause);
    }

    /** The "no fill" answer that every load of this stand-in ends with. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN, null, null);
    }
}
