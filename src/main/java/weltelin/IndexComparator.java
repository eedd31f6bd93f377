package weltelin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.model.FontModel;
import app.model.KeyboardEntry;

/**
 * Orders FontModel items (mode 0) or KeyboardEntry items (other modes) by where their id appears
 * in the given list.
 */
public final class IndexComparator implements Comparator {
    public final int mode;
    public final List order;

    public IndexComparator(ArrayList arrayList, int i) {
        this.mode = i;
        this.order = arrayList;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = this.mode;
        List list = this.order;
        switch (i) {
            case 0:
                // indexOf gives -1 for an id that is not in the list.
                return Integer.compare(list.indexOf(((FontModel) obj).id), list.indexOf(((FontModel) obj2).id));
            default:
                return Integer.compare(list.indexOf(((KeyboardEntry) obj).id), list.indexOf(((KeyboardEntry) obj2).id));
        }
    }
}
