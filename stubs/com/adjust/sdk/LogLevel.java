/*
 * Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android, not served by the registry): enum LogLevel.
 * Attribution records nothing here.
 */
package com.adjust.sdk;

public enum LogLevel {
    /**
     * Adjust's LogLevel has more levels than these.
     */
    INFO, WARN
}
