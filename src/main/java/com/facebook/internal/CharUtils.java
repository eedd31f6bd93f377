/*
 * Static wrappers behind a private constructor, each forwarding directly to the Kotlin standard
 * library call.
 */
package com.facebook.internal;

import kotlin.math.MathKt;
import kotlin.text.CharsKt;

/** Kotlin's Char.digitToInt and Float.roundToInt under the names the widget renderers call. */
public final class CharUtils {

    private CharUtils() {
    }

    /** '7' gives 7; a non-digit throws IllegalArgumentException, as digitToInt does. */
    public static int toDigit(char ch) {
        return CharsKt.digitToInt(ch);
    }

    /**
     * Ties round toward positive infinity (2.5f gives 3, -2.5f gives -2), values outside the Int
     * range clamp to its limits, and NaN throws IllegalArgumentException.
     */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
