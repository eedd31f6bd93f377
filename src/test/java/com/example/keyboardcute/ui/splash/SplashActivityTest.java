/*
 * Follows the app from its launcher entry to MainActivity's keyboard tab and checks the start
 * counter stored under key_int_start_app, which picks the splash's next screen. StartApp.reach
 * walks the screens from the splash and fills the given list with the simple names it passes. The
 * first walk goes through LanguageActivity; a second walk in the same test skips it because
 * MainActivity has started by then. routeAfterSplash runs one splash alone and returns the class
 * of the intent it started.
 */
package com.example.keyboardcute.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.MainActivity;
import com.example.keyboardcute.start.StartApp;
import com.example.keyboardcute.ui.intro.IntroActivity;
import com.example.keyboardcute.ui.keyboard.KeyboardFragment;
import com.example.keyboardcute.ui.language.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.bralerex.SharedPrefs;

/** The app from its launcher to MainActivity's first tab, and the start counter that picks the route. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherReachesKeyboardTabThroughLanguageFirstAndIntroLater() throws Exception {
        List<String> first = new ArrayList<>();
        ActivityController<? extends Activity> main = StartApp.reach(null, first);
        assertEquals(Arrays.asList("SplashActivity", "LanguageActivity", "IntroActivity", "MainActivity"), first);
        assertOnKeyboardTab((MainActivity) main.get());
        // The first MainActivity is torn down before the second walk, so only one instance is live
        // when its tab is checked.
        main.pause().stop().destroy();

        List<String> later = new ArrayList<>();
        main = StartApp.reach(null, later);
        assertEquals(Arrays.asList("SplashActivity", "IntroActivity", "MainActivity"), later);
        assertOnKeyboardTab((MainActivity) main.get());
    }

    @Test
    public void languageScreenOnlyUntilMainActivityHasStarted() {
        // On a fresh install no start has been counted, so the splash opens the language screen.
        assertEquals(LanguageActivity.class, routeAfterSplash());

        // Every start of MainActivity is counted, a return to it as well as its first start.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // setup() brings the activity to resume once and restart().resume() brings it back a
        // second time, so the counter reads 2.
        main.pause().stop().restart().resume();
        idle(1);
        assertEquals(2, SharedPrefs.getIntPref(app, "key_int_start_app"));
        main.pause().stop().destroy();

        assertEquals(IntroActivity.class, routeAfterSplash());
    }

    /** Lets a launched splash run its course and returns the screen it opened, the splash leaving for good. */
    private Class<?> routeAfterSplash() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Twenty-five fake seconds give the splash's delays time to run out before its next start
        // is read.
        idle(25);
        // Read from the application's queue of started intents.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertTrue(splash.get().isFinishing());
        splash.pause().stop().destroy();
        try {
            // Turning the name into a Class lets callers compare with assertEquals on classes; a
            // name that resolves to no class fails as an AssertionError.
            return Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void assertOnKeyboardTab(MainActivity main) {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The message names the fragment that is shown when it isn't a resumed KeyboardFragment.
        assertTrue(String.valueOf(shown), shown instanceof KeyboardFragment && shown.isResumed());
        // Tab 1 is the keyboard tab, and the toolbar title must show the keyboard string.
        assertEquals(1, MainActivity.currentTab);
        assertEquals(main.getString(R.string.keyboard), ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
    }

    private static void idle(int seconds) {
        // Advances fake time in one-second steps, as many as requested.
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
