/*
 * Holds the FLAG_NONE constant. Its static block creates an AtomicLong and discards it.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicLong;

public abstract class Defaults {
    public static final int FLAG_NONE = 0;

    static {
        new AtomicLong();
    }
}
