/*
 * Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served by the registry): interface MaxError.
 */
package com.applovin.mediation;

/**
 * Empty, unlike AppLovin's MaxError with getCode and getMessage.
 */
public interface MaxError {
}
