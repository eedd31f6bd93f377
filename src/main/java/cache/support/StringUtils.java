/*
 * Static helpers that build Kotlin string-template and data-class toString text from plain Java
 * concatenation and StringBuilder appends, plus two factories that wrap style-table initializers
 * in kotlin.Lazy. No state is shared: each builder method works on a StringBuilder the caller
 * passes in or gets back. startBuilder, appendLong or appendInts, and buildWith fit together as
 * start, add fields, finish, while takeFirst and appendUppercased pair up to capitalise a word.
 */
package cache.support;

import java.util.Locale;

import app.bralerex.UnicodeStyleMap;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/** String building steps that Kotlin templates compile to, under the names the project calls. */
public final class StringUtils {

    private StringUtils() {
    }

    /** 85 and "%" give "85%". */
    public static String concat(int value, String suffix) {
        // Java concatenation writes the int in decimal, and a null suffix becomes the text "null"
        // instead of throwing.
        return value + suffix;
    }

    public static String withSuffix(int value, String suffix) {
        return value + suffix;
    }

    /**
     * Prefix first, then the int: ("page", -3) gives "page-3".
     */
    public static String concatWithInt(String prefix, int value) {
        return prefix + value;
    }

    /** "vid", 16, ".mp4" give "vid16.mp4". */
    public static String join(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder concatToBuilder(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder();
        builder.append(a).append(b).append(c).append(d).append(e);
        return builder;
    }

    /** Appends label, value and the next label, as a data class toString does. */
    public static void appendLong(StringBuilder builder, String label, long value, String next) {
        builder.append(label).append(value).append(next);
    }

    /** The one-character string at index: takeFirst("rain", 0, ...) gives "r". */
    public static String takeFirst(String text, int index, String message) {
        // substring throws StringIndexOutOfBoundsException unless 0 <= index and index + 1 <=
        // length, so an empty text always throws.
        String first = text.substring(index, index + 1);
        Intrinsics.checkNotNull(first, message);
        return first;
    }

    /**
     * Appends head upper-cased in the locale to builder and returns text from index on:
     * ("r", ROOT, ..., builder, "rain", 1) appends "R" and returns "ain".
     */
    public static String appendUppercased(String head, Locale locale, String message, StringBuilder builder, String text, int index) {
        // The result depends on the locale: for "i", a Turkish locale gives a dotted capital İ
        // while Locale.ROOT gives "I".
        String upper = head.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upper, message);
        builder.append(upper);
        return text.substring(index);
    }

    /** Appends tail to builder and returns the whole text. */
    public static String buildWith(String tail, String message, StringBuilder builder, String appended) {
        // Only tail is null-checked here; the string added to builder is appended, and the result
        // is everything the builder now holds.
        Intrinsics.checkNotNullExpressionValue(tail, message);
        builder.append(appended);
        return builder.toString();
    }

    /** The style table of UnicodeStyleMap(style), built on first read. */
    public static Lazy lazyFontMap(int style) {
        // lazy without a mode synchronizes, so the initializer runs at most once, on the first
        // read, and its result is kept; each call returns a new Lazy.
        return LazyKt.lazy(new UnicodeStyleMap(style));
    }

    /** The second-family style table of ExtraStyleMap(style), built on first read. */
    public static Lazy lazyExtraFontMap(int style) {
        return LazyKt.lazy(new app.bralerex.ExtraStyleMap(style));
    }

    /** A builder holding label + value + next label, as a data class toString starts. */
    public static StringBuilder startBuilder(String label, long value, String next) {
        StringBuilder builder = new StringBuilder(label);
        builder.append(value).append(next);
        return builder;
    }

    /** Appends first, label, second and the next label. */
    public static void appendInts(StringBuilder builder, int first, String label, int second, String next) {
        builder.append(first).append(label).append(second).append(next);
    }
}
