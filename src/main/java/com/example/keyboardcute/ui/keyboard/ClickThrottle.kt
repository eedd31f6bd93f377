/*
 * One process-wide timestamp, so a tap accepted on any screen throttles taps on all of them.
 */
package com.example.keyboardcute.ui.keyboard

/** Time of the last accepted tap on a theme, shared by the screens that open one. */
object ClickThrottle {
    @JvmField
    var lastClickTime = 0L
}
