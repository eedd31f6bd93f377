package app.listeners;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SharedCache {
    /**
     * Static, so entries live for the whole process and are shared by all callers.
     */
    public static final HashMap cache = new HashMap();
    /**
     * Starts as an empty list, not null.
     */
    public static List items = EmptyList.b;
}
