/*
 * Runs one of two actions for the keyboard history screen, chosen by type. Type 0 shows a
 * no-network toast. Any other type deletes every non-null keyboard in the fragment's
 * selectedItems, each in its own Room transaction through the DAO's deletion adapter. It then
 * reloads the history, shows a success toast and leaves selection mode. When the list size equals
 * the number of selected items, it swaps the list for the empty view. All state it reads lives on
 * HistoryFragment2 and its view model.
 */
package app.history;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.room.RoomDatabase;
import androidx.recyclerview.widget.RecyclerView;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.model.KeyboardModel;
import com.example.keyboardcute.until.WidgetUtils;

import app.databinding.FragmentHistoryKeyboardBinding;
import app.history2.KeyboardDao;
import app.history2.KeyboardHistoryStore;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteKeyboardAction implements Function0 {
    // 0 shows the no-network message, any other value deletes the selected keyboards
    public final int type;
    /**
     * Supplies the context, strings, selectedItems, the history view model and the binding used
     * below.
     */
    public final HistoryFragment2 fragment;

    public DeleteKeyboardAction(HistoryFragment2 fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Function0 must return an object, so every path returns Unit.
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                int i = HistoryFragment2.defaultFlag;
                HistoryFragment2 historyFragment2 = this.fragment;
                Context context = historyFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                String string = historyFragment2.getString(R.string.no_network);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                WidgetUtils.showFragmentToast(historyFragment2, context, string);
                return unit;
            default:
                // Each item gets a separate transaction. If one delete throws, the items deleted
                // before it stay deleted, and the reload and toasts below are skipped.
                Iterator it = this.fragment.selectedItems.iterator();
                while (it.hasNext()) {
                    KeyboardModel keyboardModel = (KeyboardModel) it.next();
                    KeyboardHistoryStore historyViewModel = this.fragment.getHistoryViewModel();
                    // Null entries, and a view model without a DAO, are passed over without
                    // deleting anything.
                    if (keyboardModel != null) {
                        KeyboardDao keyboardDao = historyViewModel.dao;
                        if (keyboardDao != null) {
                            RoomDatabase database = keyboardDao.db;
                            // Room rejects a blocking transaction started inside a suspending one,
                            // so this check runs before beginTransaction.
                            database.assertNotSuspendingTransaction();
                            database.beginTransaction();
                            // setTransactionSuccessful() runs only when the delete returns normally. The finally makes
                            // endTransaction() run even if the delete throws, and the exception then stops the
                            // loop.
                            try {
                                keyboardDao.deletionAdapter.handle(keyboardModel);
                                keyboardDao.db.setTransactionSuccessful();
                            } finally {
                                keyboardDao.db.endTransaction();
                            }
                        }
                    } else {
                        historyViewModel.getClass();
                    }
                }
                // Reloads only once, after the whole loop, so a single refresh covers every
                // deletion.
                this.fragment.getHistoryViewModel().loadHistory();
                HistoryFragment2 historyFragment22 = this.fragment;
                Context context2 = historyFragment22.requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                String string2 = historyFragment22.getString(R.string.deleted_successfully);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                WidgetUtils.showFragmentToast(historyFragment22, context2, string2);
                HistoryFragment2 historyFragment23 = this.fragment;
                historyFragment23.exitSelectionMode();
                // checkNotNull throws if keyboards holds no value yet. Equal sizes are treated as
                // everything having been deleted; for example, 3 listed and 3 selected shows the
                // empty view. Both values are read after loadHistory and exitSelectionMode, so the
                // outcome depends on what those two calls leave in keyboards and selectedItems.
                Object obj = historyFragment23.getHistoryViewModel().keyboards.getValue();
                Intrinsics.checkNotNull(obj);
                int size = ((List) obj).size();
                HistoryFragment2 historyFragment24 = this.fragment;
                if (size == historyFragment24.selectedItems.size()) {
                    // Shows the empty-state layout and hides the RecyclerView, which has nothing
                    // left to show.
                    ConstraintLayout empty = ((FragmentHistoryKeyboardBinding) historyFragment24.getBinding()).empty;
                    Intrinsics.checkNotNullExpressionValue(empty, "empty");
                    WidgetUtils.show(empty);
                    RecyclerView rcvAll = ((FragmentHistoryKeyboardBinding) this.fragment.getBinding()).rcvAll;
                    Intrinsics.checkNotNullExpressionValue(rcvAll, "rcvAll");
                    WidgetUtils.hide(rcvAll);
                }
                return unit;
        }
    }
}
