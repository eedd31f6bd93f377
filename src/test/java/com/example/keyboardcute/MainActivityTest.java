package com.example.keyboardcute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.keyboard.KeyboardFragment;
import com.example.keyboardcute.ui.splash.SplashActivity;
import com.example.keyboardcute.ui.wallpaper.WallpaperFragment;
import com.example.keyboardcute.ui.widget.WidgetFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.history.HistoryFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void bottomTabsSwitchBetweenTheFourScreens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertTab(main, 1, KeyboardFragment.class, R.string.keyboard);

        // A second tap within 500 ms of the last is dropped.
        main.findViewById(R.id.item_widget).performClick();
        main.findViewById(R.id.item_wallpaper).performClick();
        idle();
        assertTab(main, 2, WidgetFragment.class, R.string.widget);
        assertEquals("widget_fragment", SplashActivity.adsConfigKey);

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

    private static void tap(MainActivity main, int id) {
        main.findViewById(id).performClick();
        idle();
    }

    private static void assertTab(MainActivity main, int tab, Class<? extends Fragment> type, int title) {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(String.valueOf(shown), type.isInstance(shown) && shown.isResumed());
        assertEquals(tab, MainActivity.currentTab);
        assertEquals(main.getString(title), ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
