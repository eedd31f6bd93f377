/*
 * Holds process-wide static state; items starts as an immutable empty list, so replace it rather
 * than add to it.
 */
package app.listeners;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public abstract class SharedCache {
    public static final HashMap<String, String> cache = new HashMap<>();
    public static List<String> items = Collections.emptyList();
}
