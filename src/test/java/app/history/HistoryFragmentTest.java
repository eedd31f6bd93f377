/*
 * Robolectric tests of the main screen's history tab. Each test seeds the keyboard history by
 * inserting rows through the store's DAO in a transaction, and seeds wallpapers through
 * WallpaperHistoryStore. It then builds MainActivity, touches the tab item and finds the shown
 * fragments by type to check list contents, selection, deletion and what happens to the delete
 * question when the screen is recreated. The after hook closes and clears the static database
 * instances and resets the static current tab, so no test sees state left by another. The press
 * and find helpers are package-visible.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.MainActivity;
import com.example.keyboardcute.database.KeyboardDatabase;
import com.example.keyboardcute.database.WallpaperDatabase;
import com.example.keyboardcute.model.KeyboardModel;
import com.example.keyboardcute.model.WallpaperModel;
import com.example.keyboardcute.start.Screens;
import com.example.keyboardcute.until.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import app.databinding.HistoryBinding;
import app.databinding.MainActivityBinding;
import app.history2.KeyboardHistoryStore;
import app.history2.WallpaperHistoryStore;

/** The history tab of the main screen, after a keyboard was applied and a wallpaper saved. */
@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {
    @After
    public void closeDatabases() {
        // The database singletons are static, so they outlive a test in the same process. Closing
        // and nulling them makes the next test open its own.
        if (KeyboardDatabase.instance != null) {
            KeyboardDatabase.instance.close();
            KeyboardDatabase.instance = null;
        }
        if (WallpaperDatabase.instance != null) {
            WallpaperDatabase.instance.close();
            WallpaperDatabase.instance = null;
        }
        // currentTab is static as well. Resetting it to 1 keeps each test's starting tab the same
        // whichever tab the last test left open.
        MainActivity.currentTab = 1;
    }

    @Test
    public void historyTabListsAppliedKeyboardsAndSavedWallpapers() {
        App app = (App) RuntimeEnvironment.getApplication();
        KeyboardHistoryStore keyboards = new KeyboardHistoryStore(app);
        KeyboardModel keyboard = new KeyboardModel("theme", "Pink", "preview", "bg", 0, -1, "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", 100);
        // The insert runs inside a transaction the test opens itself. Only
        // setTransactionSuccessful before endTransaction commits the row; without it the row is
        // rolled back.
        keyboards.dao.db.beginTransaction();
        try {
            keyboards.dao.insertAdapter.insert(keyboard);
            keyboards.dao.db.setTransactionSuccessful();
        } finally {
            keyboards.dao.db.endTransaction();
        }
        WallpaperModel wallpaper = new WallpaperModel(2, "4D", Arrays.asList("4d2.png", "bg2.png", "coating21.png"));
        wallpaper.timeAdded = 200;
        new WallpaperHistoryStore(app).saveWallpaper(wallpaper);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragments looked up below only exist after this touch opens the history tab.
        Screens.touch(((MainActivityBinding) activity.binding).itemMyDownload);

        HistoryFragment history = find(activity, HistoryFragment.class);
        // The keyboard list sits in HistoryFragment2, the first page of HistoryFragment's pager.
        // Page 1, set below, holds the wallpapers.
        RecyclerView keyboardList = find(activity, HistoryFragment2.class).getBinding().rcvAll;
        assertEquals(View.VISIBLE, keyboardList.getVisibility());
        assertEquals(1, keyboardList.getAdapter().getItemCount());

        ((HistoryBinding) history.getBinding()).viewPager2.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        HistoryWallpaperFragment wallpapers = find(activity, HistoryWallpaperFragment.class);
        RecyclerView wallpaperList = wallpapers.getBinding().rcvAll;
        assertEquals(View.VISIBLE, wallpaperList.getVisibility());
        // The list is compared with a one-element list holding the same model, which checks both
        // the count and the content.
        assertEquals(Arrays.asList(wallpaper), wallpapers.getViewModel().wallpapers.getValue());
        assertEquals(1, wallpaperList.getAdapter().getItemCount());
    }

    @Test
    public void selectAllTakesEachKeyboardOnceAndDeleteEmptiesTheHistory() {
        applyKeyboards(2);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivityBinding main = (MainActivityBinding) activity.binding;
        Screens.touch(main.itemMyDownload);
        HistoryFragment2 history = find(activity, HistoryFragment2.class);
        RecyclerView list = history.getBinding().rcvAll;
        // getChildCount counts laid-out rows, so both rows must be on screen for this check and
        // for getChildAt(0) below.
        assertEquals(2, list.getChildCount());

        press(list.getChildAt(0));
        assertEquals(1, history.selectedItems.size());
        // Selecting all while one keyboard is already selected gives 2, not 3, so the first
        // keyboard is not added twice.
        Screens.touch(main.selectAllKeyboard);
        assertEquals(2, history.selectedItems.size());
        Screens.touch(main.deleteKeyboard);
        // The confirm button of the delete question has the id datele.
        Screens.touch(ShadowDialog.getLatestDialog().findViewById(R.id.datele));

        assertEquals(0, history.getHistoryViewModel().keyboards.getValue().size());
        assertEquals(View.VISIBLE, history.getBinding().empty.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void deleteQuestionLeftOpenClosesWhenTheScreenIsRecreated() {
        applyKeyboards(1);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivityBinding main = (MainActivityBinding) screen.get().binding;
        Screens.touch(main.itemMyDownload);
        press(find(screen.get(), HistoryFragment2.class).getBinding().rcvAll.getChildAt(0));
        Screens.touch(main.deleteKeyboard);
        assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag("delete_dialog"));
        // Rotated: the question made again would have nothing to run on delete.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation and an idle, no fragment with the dialog's tag is left.
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("delete_dialog"));
    }

    /** The keyboard history holds themes 1 to count, as applying them stores them. */
    private static void applyKeyboards(int count) {
        KeyboardHistoryStore keyboards = new KeyboardHistoryStore((App) RuntimeEnvironment.getApplication());
        keyboards.dao.db.beginTransaction();
        try {
            // For count 2 this inserts "Theme 1" and "Theme 2", with 1 and 2 as the last argument.
            for (int i = 1; i <= count; i++) {
                keyboards.dao.insertAdapter.insert(new KeyboardModel("theme", "Theme " + i, "preview", "bg", 0, -1, "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", i));
            }
            keyboards.dao.db.setTransactionSuccessful();
        } finally {
            keyboards.dao.db.endTransaction();
        }
    }

    /** A long press at the view's centre: down, held past the long-press timeout, then up. */
    static void press(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre is the window location plus half the size. For example, a 200 by 50 view at
        // (0, 100) gives x = 100 and y = 125. These are window coordinates, matching the events
        // sent to the root view.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the looper's clock past the long-press timeout by 100 ms lets the long-press
        // callback posted on down run before the up arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // The up keeps the down's start time, so both events belong to one gesture.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Fragment> T find(MainActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // The failure message names the type and lists the fragments that were present.
        throw new AssertionError(type.getSimpleName() + " not shown: " + activity.getSupportFragmentManager().getFragments());
    }
}
