/*
 * Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served by the registry): class MaxErrorCode; noFill() is the error every load of this stand-in ends with.
 */
package com.applovin.mediation;

/**
 * AppLovin's MaxErrorCode holds int constants, not noFill().
 */
public final class MaxErrorCode {
    private MaxErrorCode() {
    }

    /** The "no fill" answer that every load of this stand-in ends with. */
    public static MaxError noFill() {
        return new MaxError() {
        };
    }
}
