/*
 * Runs one of two actions for the wallpaper history screen, chosen by type. Type 0 shows a
 * no-network toast. Any other type deletes every non-null wallpaper in the fragment's
 * selectedWallpapers, one Room transaction per item, through the DAO's deletion adapter.
 * Afterwards it reloads the wallpapers, shows a success toast and leaves selection mode. When the
 * list size equals the number of selected wallpapers, it shows the empty view in place of the
 * list. It mirrors DeleteKeyboardAction, using the wallpaper fragment, view model and binding.
 */
package app.history;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.room.RoomDatabase;
import androidx.recyclerview.widget.RecyclerView;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.model.WallpaperModel;
import com.example.keyboardcute.until.WidgetUtils;

import app.databinding.FragmentWallpaperHistoryBinding;
import app.history2.WallpaperDao;
import app.history2.WallpaperHistoryStore;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteWallpaperAction implements Function0 {
    // 0 shows the no-network message, any other value deletes the selected wallpapers
    public final int type;
    /**
     * Provides the context, strings, selectedWallpapers, the view model and the binding read in
     * invoke.
     */
    public final HistoryWallpaperFragment fragment;

    public DeleteWallpaperAction(HistoryWallpaperFragment historyWallpaperFragment, int i) {
        this.type = i;
        this.fragment = historyWallpaperFragment;
    }

    @Override
    public final Object invoke() {
        // Every branch returns Unit, as Function0 requires a return value.
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                HistoryWallpaperFragment historyWallpaperFragment = this.fragment;
                Context context = historyWallpaperFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                String string = historyWallpaperFragment.getString(R.string.no_network);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                WidgetUtils.showFragmentToast(historyWallpaperFragment, context, string);
                return unit;
            default:
                // One transaction per wallpaper. An exception from a delete leaves the earlier
                // ones committed and ends invoke before the reload, the toast and the view switch.
                Iterator it = this.fragment.selectedWallpapers.iterator();
                while (it.hasNext()) {
                    WallpaperModel wallpaperModel = (WallpaperModel) it.next();
                    WallpaperHistoryStore viewModel = this.fragment.getViewModel();
                    // A null model, or a view model whose DAO is null, is skipped silently.
                    if (wallpaperModel != null) {
                        WallpaperDao wallpaperDao = viewModel.dao;
                        if (wallpaperDao != null) {
                            RoomDatabase database = wallpaperDao.db;
                            // Room refuses a blocking transaction inside a suspending one, so this
                            // check must come before beginTransaction.
                            database.assertNotSuspendingTransaction();
                            database.beginTransaction();
                            // setTransactionSuccessful() runs only when the delete returns normally. The finally makes
                            // endTransaction() run even if the delete throws, and the exception then stops the
                            // loop.
                            try {
                                wallpaperDao.deletionAdapter.handle(wallpaperModel);
                                database.setTransactionSuccessful();
                            } finally {
                                database.endTransaction();
                            }
                        }
                    } else {
                        viewModel.getClass();
                    }
                }
                // Called once, after all deletions, so the reload sees every removal.
                this.fragment.getViewModel().loadWallpapers();
                HistoryWallpaperFragment historyWallpaperFragment2 = this.fragment;
                Context context2 = historyWallpaperFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                String string2 = historyWallpaperFragment2.getString(R.string.deleted_successfully);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                WidgetUtils.showFragmentToast(historyWallpaperFragment2, context2, string2);
                HistoryWallpaperFragment historyWallpaperFragment3 = this.fragment;
                historyWallpaperFragment3.exitSelectionMode();
                // Throws if wallpapers has no value. If its size matches the selection count, for
                // example 5 and 5, everything is treated as deleted. Both counts are read after
                // loadWallpapers and exitSelectionMode, so the check relies on the state those
                // calls leave behind.
                Object obj = historyWallpaperFragment3.getViewModel().wallpapers.getValue();
                Intrinsics.checkNotNull(obj);
                int size = ((List) obj).size();
                HistoryWallpaperFragment historyWallpaperFragment4 = this.fragment;
                if (size == historyWallpaperFragment4.selectedWallpapers.size()) {
                    // Shows the empty-state layout and hides the wallpaper RecyclerView.
                    ConstraintLayout empty = ((FragmentWallpaperHistoryBinding) historyWallpaperFragment4.getBinding()).empty;
                    Intrinsics.checkNotNullExpressionValue(empty, "empty");
                    WidgetUtils.show(empty);
                    RecyclerView rcvAll = ((FragmentWallpaperHistoryBinding) this.fragment.getBinding()).rcvAll;
                    Intrinsics.checkNotNullExpressionValue(rcvAll, "rcvAll");
                    WidgetUtils.hide(rcvAll);
                }
                return unit;
        }
    }
}
