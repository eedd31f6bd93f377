/*
 * Exercises the keyboard settings screen, whose ViewPager2 holds three pages: a toolbar-option
 * list, a font-style list and a layout-language tab. open() builds the activity, drains the
 * looper, switches the pager to one page without animation and drains again, so that page's
 * fragment is attached and bound. page() then finds the fragment by class among those the fragment
 * manager holds. Each test taps rows, reads the JSON lists SharedPrefs stores and builds a second
 * activity to prove the pages load the saved state rather than their defaults.
 */
package com.example.keyboardcute.ui.settingkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.start.Screens;
import com.example.keyboardcute.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import app.bralerex.SharedPrefs;
import app.keyboard.ui.FontsFragment;
import app.keyboard.ui.OptionKeyboardFragment;
import app.model.OptionItem;

/** The keyboard settings screen: its tabs, the toolbar-feature list and the font-style list. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardSettingsTest {
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * The test's application, the context used to read the stored lists and strings directly.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private SettingKeyboardActivity open(int page) {
        SettingKeyboardActivity activity = Robolectric.buildActivity(SettingKeyboardActivity.class).setup().get();
        idle();
        ((ViewPager2) activity.findViewById(R.id.viewPager2)).setCurrentItem(page, false);
        idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(SettingKeyboardActivity activity, Class<T> type) {
        // Returns the first attached fragment of the requested class; a missing page fails with
        // its class name instead of a later null dereference.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Matches on the id field, not the position, because moveItem changes positions; List<?> lets
     * it take both the stored list and an adapter's items.
     */
    private static OptionItem byId(List<?> items, int id) {
        for (Object item : items) {
            if (((OptionItem) item).id == id) {
                return (OptionItem) item;
            }
        }
        throw new AssertionError("no item " + id);
    }

    @Test
    public void optionToggleIsSavedAndReadBack() {
        SettingKeyboardActivity activity = open(0);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        OptionKeyboardFragment options = page(activity, OptionKeyboardFragment.class);
        RecyclerView list = options.requireView().findViewById(R.id.recyclerView);
        assertEquals(9, list.getAdapter().getItemCount());
        // Row 2 (id 3) may be switched off; row 0 (id 1) is fixed.
        Screens.touch(list.findViewHolderForAdapterPosition(2).itemView);
        idle();
        // Row 0 is fixed, so this tap has to leave id 1 enabled; the list is read with no idle in
        // between, so the toggles are stored as soon as they are tapped.
        Screens.touch(list.findViewHolderForAdapterPosition(0).itemView);
        List<OptionItem> saved = SharedPrefs.getListFromJson(app, "list_option_keyboard");
        assertFalse(byId(saved, 3).enabled);
        assertTrue(byId(saved, 1).enabled);

        // With rows 0 to 2 holding ids 1, 2 and 3, moving 0 to 2 gives the order 2, 3, 1, and the
        // reopened page must show that order with nine rows and id 3 still switched off.
        options.adapter.moveItem(0, 2);
        OptionKeyboardFragment reopened = page(open(0), OptionKeyboardFragment.class);
        List<?> items = reopened.adapter.items;
        assertEquals(2, ((OptionItem) items.get(0)).id);
        assertEquals(1, ((OptionItem) items.get(2)).id);
        assertFalse(byId(items, 3).enabled);
        assertEquals(9, items.size());
    }

    @Test
    public void fontToggleIsSavedAndReadBack() {
        SettingKeyboardActivity activity = open(1);
        FontsFragment fonts = page(activity, FontsFragment.class);
        RecyclerView list = fonts.requireView().findViewById(R.id.recyclerView);
        // All 68 font styles are listed; row 0 holds id 1.
        assertEquals(68, list.getAdapter().getItemCount());
        Screens.touch(list.findViewHolderForAdapterPosition(0).itemView);
        // The font list is stored under its own key, separate from the option list.
        assertFalse(byId(SharedPrefs.getListFromJson(app, "list_fonts_keyboard"), 1).enabled);
        FontsFragment reopened = page(open(1), FontsFragment.class);
        // A second activity's font page reads the stored list, so id 1 stays off and no row is
        // lost or added.
        assertFalse(byId(reopened.adapter.items, 1).enabled);
        assertEquals(68, reopened.adapter.items.size());
    }

    @Test
    public void languageTabSavesTheChosenLayout() {
        MainActivity.isBannerLoaded = true;
        SettingKeyboardActivity activity = open(2);
        LanguageSettingKeyboardFragment tab = page(activity, LanguageSettingKeyboardFragment.class);
        RecyclerView list = tab.requireView().findViewById(R.id.rv_keyboard_language);
        assertEquals(16, list.getAdapter().getItemCount());
        // Row 2 of the sixteen layouts is chosen on the tab embedded in the settings screen.
        Screens.touch(list.findViewHolderForAdapterPosition(2).itemView);
        idle();
        Screens.touch(tab.requireView().findViewById(R.id.btn_apply));
        idle();
        assertEquals("LANGUAGE_KEYBOARD_BENGALI", SharedPrefs.getStringPref(app, "LANGUAGE_KEYBOARD_SELECTED"));
        // Applying from this tab stores the same key the standalone chooser uses, but keeps the
        // settings activity open where the chooser finishes.
        assertFalse(activity.isFinishing());
    }
}
