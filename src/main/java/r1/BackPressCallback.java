/*
 * Lets the history screen consume back presses while items are selected, and otherwise hands the
 * press on to the next handler in the activity's dispatcher.
 */
package r1;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import app.history.HistoryWallpaperFragment;

/**
 * Back handling of a screen, chosen by kind (3 = HistoryWallpaperFragment): in selection mode back
 * only leaves the mode; otherwise this callback steps aside and the activity's own back handling
 * runs.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final Fragment fragment;
    public final int kind;

    public BackPressCallback(Fragment fragment, int kind) {
        super(true);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        // kind is not read: the fragment is always cast to HistoryWallpaperFragment, so any other
        // fragment throws ClassCastException here.
        HistoryWallpaperFragment historyWallpaperFragment = (HistoryWallpaperFragment) this.fragment;
        if (historyWallpaperFragment.editMode) {
            historyWallpaperFragment.exitSelectionMode();
        } else {
            // Switched off only around the second dispatch, so the dispatcher skips this callback
            // instead of calling it again. It is switched back on afterwards so the next press
            // still reaches it.
            setEnabled(false);
            historyWallpaperFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            setEnabled(true);
        }
    }
}
