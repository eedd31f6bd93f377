/*
 * Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served by the registry): interface AppLovinSdkConfiguration.
 */
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
    String getCountryCode();
}
