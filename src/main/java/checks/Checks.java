/*
 * Static forwarders that let Java code run the null and equality checks Kotlin inserts. Five names
 * call checkNotNullParameter, two call checkNotNullExpressionValue and two call areEqual, so the
 * same arguments give the same outcome whichever name is used.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin null and equality checks under the names the project calls them by. Each one hands on
 * to kotlin.jvm.internal.Intrinsics, so a null argument throws the same exception as in Kotlin.
 */
public final class Checks {

    private Checks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * This two-argument form runs the parameter check, so its message reports name as a parameter;
     * the one-argument overload below calls Intrinsics.checkNotNull instead.
     */
    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Two nulls count as equal, and otherwise first.equals(second) decides, so a null first
     * argument does not throw.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
