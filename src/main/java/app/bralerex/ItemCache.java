/*
 * Holds a single process-wide mutable list shared by every caller, with no locking around it.
 */
package app.bralerex;

import java.util.ArrayList;

public abstract class ItemCache {

    public static final ArrayList items = new ArrayList();
}
