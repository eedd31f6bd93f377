/*
 * Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served by the registry): class MaxErrorCode; noFill() is the error every load of this stand-in ends with.
 */
package com.applovin.mediation;

public final class MaxErrorCode {
    public static final int UNSPECIFIED = -1;
    public static final int NO_FILL = 204;
    public static final int AD_LOAD_FAILED = -5001;
    public static final int FULLSCREEN_AD_NOT_READY = -24;

    private MaxErrorCode() {
    }

    /** The "no fill" answer that every load of this stand-in ends with. */
    public static MaxError noFill() {
        return error(NO_FILL, "No Fill");
    }

    static MaxError error(int code, String message) {
        return new MaxError() {
            @Override
            public int getCode() {
                return code;
            }

            @Override
            public String getMessage() {
                return message;
            }
        };
    }
}
