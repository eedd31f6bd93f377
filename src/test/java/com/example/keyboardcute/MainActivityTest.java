/*
 * Drives MainActivity and LanguageActivity under Robolectric with touches dispatched as a finger
 * would (Screens.touch). It then checks which fragment sits resumed in the fragment container, the
 * static MainActivity.currentTab and the title text. Every helper ends by running the main looper
 * on two seconds, so that posted work, fragment transactions and dialogs settle before an
 * assertion. The statics read here, such as currentTab and currentScreen, start each test at their
 * process-start values because ProcessStart resets them before the Application is created.
 */
package com.example.keyboardcute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.start.Screens;
import com.example.keyboardcute.ui.keyboard.KeyboardFragment;
import com.example.keyboardcute.ui.language.LanguageActivity;
import com.example.keyboardcute.ui.splash.SplashActivity;
import com.example.keyboardcute.ui.wallpaper.WallpaperFragment;
import com.example.keyboardcute.ui.widget.WidgetFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import app.dialog.RateDialog;
import app.history.HistoryFragment;
import app.keyboard.ui2.LanguageAdapter;
import app.model.LanguageModel;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void bottomTabsSwitchBetweenTheFourScreens() throws Exception {
        MainActivity main = open();
        assertTab(main, 1, KeyboardFragment.class, R.string.keyboard);

        // A second tap within 500 ms (by the wall clock) of the last is dropped.
        Screens.touch(main.findViewById(R.id.item_widget));
        // This touch follows the widget touch with no real time between them, so only the widget
        // tab is taken and tab 2 shows.
        Screens.touch(main.findViewById(R.id.item_wallpaper));
        idle();
        assertTab(main, 2, WidgetFragment.class, R.string.widget);
        // Opening the widget tab also records its key in SplashActivity.adsConfigKey.
        assertEquals("widget_fragment", SplashActivity.adsConfigKey);

        // A real sleep past 500 ms: the looper time that idle() and touch() advance does not move
        // the clock the debounce compares with, as the dropped touch above shows.
        Thread.sleep(510);
        tap(main, R.id.item_wallpaper);
        assertTab(main, 3, WallpaperFragment.class, R.string.wallpaper);

        Thread.sleep(510);
        tap(main, R.id.item_my_download);
        assertTab(main, 4, HistoryFragment.class, R.string.history);

        Thread.sleep(510);
        tap(main, R.id.item_keyboard);
        assertTab(main, 1, KeyboardFragment.class, R.string.keyboard);
    }

    @Test
    public void chosenLanguageShowsTheMainScreenInIt() {
        // The language screen then behaves as opened from settings, which is the path
        // chooseLanguage follows.
        SplashActivity.currentScreen = "settings_activity";
        assertEquals("Clavier", title(chooseLanguage("fr")));
        // Choosing English after French brings the English title back, so each choice is applied,
        // not only the first.
        assertEquals("Keyboard", title(chooseLanguage("en")));
    }

    @Test
    public void backAsksBeforeLeavingTheApp() {
        MainActivity main = open();
        tap(main, R.id.item_wallpaper);

        // Back goes through the OnBackPressedDispatcher, the same path the system back button
        // takes.
        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // The latest dialog shown is the exit question; the cast holds because it is an androidx
        // AlertDialog.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.touch(ask.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(ask.isShowing());
        assertFalse(main.isFinishing());

        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.touch(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(ask.isShowing());
        assertTrue(main.isFinishing());
        // The next start shows the keyboard tab.
        assertEquals(1, MainActivity.currentTab);
    }

    @Test
    public void closingTheRatePromptOffersTheOverlayPermission() {
        // The main screen offers the rate prompt on a start after a wallpaper screen, when asked to.
        AppState.getInstance().showRateOnStart = true;
        MainActivity.currentScreen = "WALLPAPER_FRAGMENT";
        MainActivity main = open();
        RateDialog rate = (RateDialog) main.getRateDialog();
        assertTrue(rate.isShowing());

        // Closing the rate prompt replaces it with a question about the overlay permission.
        Screens.touch(rate.findViewById(R.id.close));
        assertFalse(rate.isShowing());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());

        // OK opens the system screen where the permission is given.
        Screens.touch(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(ask.isShowing());
        // The settings screen is started for a result, so it is read from the started-for-result
        // queue, not the plain one.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(main).getNextStartedActivityForResult().intent.getAction());
    }

    private static MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** Picks the language in the language screen, opened from settings, and saves it: MainActivity opens. */
    private static MainActivity chooseLanguage(String code) {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        idle();
        RecyclerView list = language.findViewById(R.id.rcv_langeage);
        List<LanguageModel> items = ((LanguageAdapter) list.getAdapter()).items;
        // A linear search by language code; a code missing from the list runs past the end, and
        // get throws IndexOutOfBoundsException.
        int at = 0;
        while (!items.get(at).languageCode.equals(code)) {
            at++;
        }
        // Scrolling first gets the row bound, since findViewHolderForAdapterPosition returns null
        // for a row that is not laid out.
        list.scrollToPosition(at);
        idle();
        Screens.touch(list.findViewHolderForAdapterPosition(at).itemView);
        idle();
        Screens.touch(language.findViewById(R.id.save));
        // Saving starts MainActivity with an intent that is captured rather than launched;
        // building MainActivity from it hands over whatever extras the language screen put in.
        Intent next = shadowOf(language).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        return main;
    }

    private static String title(MainActivity main) {
        return ((TextView) main.findViewById(R.id.tv_title)).getText().toString();
    }

    private static void tap(MainActivity main, int id) {
        Screens.touch(main.findViewById(id));
        idle();
    }

    private static void assertTab(MainActivity main, int tab, Class<? extends Fragment> type, int title) {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The failure message names the fragment actually found, or null when the container is
        // empty.
        assertTrue(String.valueOf(shown), type.isInstance(shown) && shown.isResumed());
        assertEquals(tab, MainActivity.currentTab);
        assertEquals(main.getString(title), title(main));
    }

    private static void idle() {
        // Runs every task that falls due within the next two seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
