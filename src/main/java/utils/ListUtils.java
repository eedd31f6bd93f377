/*
 * Static forwards to the Kotlin standard library, so Java code gets Kotlin's list, map-sizing and
 * margin-trimming behaviour. The results differ in ownership: arrayListOf and toList return new
 * mutable lists, while arrayToList and asList wrap the given array.
 */
package utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/** Kotlin's list builders under the names the project calls them by. */
public final class ListUtils {

    private ListUtils() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        // The result is a new ArrayList; changing it leaves the passed array untouched.
        return CollectionsKt.arrayListOf(elements);
    }

    public static <T> ArrayList<T> toList(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static <T> List<T> arrayToList(T[] elements) {
        // The list is backed by the array: writes through set show up in the array, and adding or
        // removing elements is not supported.
        return ArraysKt.asList(elements);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return ArraysKt.asList(elements);
    }

    /** listOf(element): an immutable one-element list. */
    public static <T> List<T> of(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> ofAll(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** The initial HashMap capacity that holds the given number of entries. */
    public static int mapCapacity(int expectedSize) {
        // Example: 12 expected entries give 17, which stays under the 0.75 load factor so the map
        // does not resize.
        return MapsKt.mapCapacity(expectedSize);
    }

    /** Kotlin's trimMargin(): strips each line up to and including its leading "|". */
    public static String sanitize(String text) {
        // A blank first or last line is also dropped, and lines without the "|" prefix are left as
        // they are.
        return kotlin.text.StringsKt.trimMargin(text, "|");
    }
}
