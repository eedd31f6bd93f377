/*
 * Stand-in for the Facebook SDK's app-events FlushReason (com.facebook.android:facebook-core); app events record
 * nothing here: why queued events are flushed.
 */
package com.facebook.appevents;

public enum FlushReason {
    EXPLICIT,
    TIMER,
    SESSION_CHANGE,
    PERSISTED_EVENTS,
    EVENT_THRESHOLD,
    EAGER_FLUSHING_EVENT
}
