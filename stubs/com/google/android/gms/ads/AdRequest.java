/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, not served by the
 * registry): class AdRequest: an ad request, built empty.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
