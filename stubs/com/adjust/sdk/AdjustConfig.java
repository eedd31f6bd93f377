/*
 * Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android, not served by the registry): class AdjustConfig.
 * Attribution records nothing here.
 */
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    final Context context;
    final String appToken;
    final String environment;
    LogLevel logLevel = LogLevel.INFO;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }
}
