/*
 * Stateless static helpers that join strings, numbers, booleans and throwables with StringBuilder,
 * build a Bundle or HashMap, and pass some of the results to other classes' calls together with a
 * tag. Each helper either builds its own StringBuilder or appends to the one the caller passes,
 * changing it. Two helpers only throw ClassCastException.
 */
package app.util;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.zzea;
import com.ironsource.o9_2;
import com.mbridge.msdk.foundation.tools.af_2;

import com.example.keyboardcute.until.WidgetUtils;

import eo.d;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import nd.n_2;

public abstract class MessageUtils {
    /**
     * The throwable's toString follows the prefix, and the result goes with the tag to af_2.b.
     */
    public static void logThrowable(String prefix, Throwable throwable, String tag) {
        af_2.b(tag, new StringBuilder(prefix).append(throwable).toString());
    }

    /**
     * Always throws, and the cause is not attached to the exception.
     */
    public static void throwCast(Throwable cause) {
        throw new ClassCastException();
    }

    /**
     * Appends getMessage to the caller's builder, which stays changed (a null message appends
     * "null"), then passes the full text to af_2.a.
     */
    public static void appendAndLog(Throwable throwable, StringBuilder sb, String tag) {
        sb.append(throwable.getMessage());
        af_2.a(tag, sb.toString());
    }

    public static void logMessage(String prefix, String message, String tag) {
        n_2.f(tag, new StringBuilder(prefix).append(message).toString());
    }

    /**
     * Computes (start - diff) * percent + value; for example, start 10, diff 4, percent 0.5 and
     * value 1 give 6 * 0.5 + 1 = 4.
     */
    public static float lerp(float start, float diff, float percent, float value) {
        return ((start - diff) * percent) + value;
    }

    public static Bundle newBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        // RecyclerView's own label for exception messages: the view, its adapter, layout manager
        // and context.
        sb.append(" ").append(recyclerView).append(", adapter:").append(recyclerView.getAdapter())
                .append(", layout:").append(recyclerView.getLayoutManager()).append(", context:").append(recyclerView.getContext());
        return sb.toString();
    }

    /**
     * For example, Integer 5 with suffix "!" gives "java.lang.Integer!"; the value itself is never
     * written.
     */
    public static String concatClassName(Number number, String suffix) {
        return number.getClass().getName().concat(suffix);
    }

    /**
     * For example, "item", 3 and "_" build "item3_" before WidgetUtils.transform; the method
     * returns whatever transform returns.
     */
    public static String buildKey(String prefix, int index, String separator) {
        return WidgetUtils.transform(new StringBuilder(prefix).append(index).append(separator).toString());
    }

    public static String concatDescribed(String prefix, d describable) {
        return new StringBuilder(prefix).append(describable).toString();
    }

    public static String concat2(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String concatChar(String first, String second, char last) {
        return new StringBuilder(first).append(second).append(last).toString();
    }

    public static String concat3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    /**
     * Returns the whole builder content, not only the appended part; for example, a builder
     * holding "n=" with 5 and ';' gives "n=5;".
     */
    public static String appendIntChar(StringBuilder sb, int number, char suffix) {
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendIntString(StringBuilder sb, int number, String suffix) {
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendLongString(StringBuilder sb, long number, String suffix) {
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String appendBoolChar(StringBuilder sb, boolean flag, char suffix) {
        sb.append(flag);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendThrowableMessage(Throwable throwable, StringBuilder sb) {
        sb.append(throwable.getMessage());
        return sb.toString();
    }

    /**
     * Arrays.copyOf truncates the arguments to argsLength, or pads them with nulls when argsLength
     * is longer. String.format uses the default locale, and comment is only the label for the null
     * check.
     */
    public static String formatAndLog(Object[] args, int argsLength, String pattern, String comment) {
        String result = String.format(pattern, Arrays.copyOf(args, argsLength));
        Intrinsics.checkNotNullExpressionValue(result, comment);
        return result;
    }

    /**
     * Returns the builder rather than a string, so callers can keep appending; for example, "(",
     * 1, ",", 2, ")" builds "(1,2)".
     */
    public static StringBuilder buildIntPair(String prefix, int first, String separator, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    public static StringBuilder newBuilder2(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder newBuilder3(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    /**
     * Passes the throwable to o9_2.d().a before returning a new builder that starts with prefix.
     */
    public static StringBuilder reportAndBuild(Throwable throwable, String prefix) {
        o9_2.d().a(throwable);
        return new StringBuilder(prefix);
    }

    public static void noOp() {
    }

    /**
     * The ints are boxed to Integer and put in order k1 to k4, so a repeated key keeps the later
     * value; if k1 equals k3, the map holds v3 under it.
     */
    public static void putAllEntries(int v1, HashMap map, String k1, int v2, String k2, int v3, String k3, int v4, String k4) {
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        map.put(k4, v4);
    }

    /**
     * A null argument returns normally; any other argument throws ClassCastException.
     */
    public static void requireNull(Object o) {
        if (o != null) {
            throw new ClassCastException();
        }
    }

    public static void logInt(String prefix, int number, String tag) {
        zzea.zzf(tag, new StringBuilder(prefix).append(number).toString());
    }

    /**
     * b comes before a, and String.valueOf turns a null a into "null"; for example, a "x" and b
     * "y" give "yx".
     */
    public static void logConcat(String a, String b, String tag) {
        zzea.zzf(tag, b.concat(String.valueOf(a)));
    }
}
