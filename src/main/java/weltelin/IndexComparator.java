/*
 * Sorts FontModel items (mode 0) or KeyboardEntry items (any other mode) by the position of their
 * id in the given order list. Ids missing from the list get index -1 and sort ahead of every
 * listed id. For example, the order [b, a] puts a after b.
 */
package weltelin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.model.FontModel;
import app.model.KeyboardEntry;

public final class IndexComparator implements Comparator {
    public final int mode;
    public final List order;

    public IndexComparator(ArrayList order, int mode) {
        this.mode = mode;
        this.order = order;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int i = this.mode;
        List list = this.order;
        switch (i) {
            case 0:
                return Integer.compare(list.indexOf(((FontModel) first).id), list.indexOf(((FontModel) second).id));
            default:
                return Integer.compare(list.indexOf(((KeyboardEntry) first).id), list.indexOf(((KeyboardEntry) second).id));
        }
    }
}
