/*
 * Drives the app-language picker, opened as if from the settings menu, by tapping its rows and its
 * save button through the shared touch helper. The tests then read the stored language preference
 * and the activity queued to start next. open() sets the static that names the previous screen,
 * builds a fresh activity and drains the main looper, so each test starts from a laid-out list.
 * Koin is stopped after every test so the next application starts with an empty context.
 */
package com.example.keyboardcute.ui.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.start.Screens;
import com.example.keyboardcute.MainActivity;
import com.example.keyboardcute.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.bralerex.SharedPrefs;
import app.keyboard.ui2.LanguageAdapter;

/** The app-language picker, opened from the settings menu. */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void idle() {
        // Two seconds of fake time run the posted and delayed main-thread work, such as list
        // binding and click handling, before any view is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static LanguageActivity open() {
        // The static outlives the activity, so it is set before every build and never left over
        // from an earlier test.
        SplashActivity.currentScreen = "settings_activity";
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class)).setup().get();
        idle();
        return activity;
    }

    @Test
    public void chosenLanguageIsSavedAndMainOpens() {
        LanguageActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rcv_langeage);
        LanguageAdapter adapter = (LanguageAdapter) list.getAdapter();
        // The code is read from the adapter's row 1 before the tap, so the assertion compares with
        // whatever that row carries rather than a fixed language.
        String code = adapter.items.get(1).languageCode;
        Screens.touch(list.findViewHolderForAdapterPosition(1).itemView);
        idle();
        // Tapping a row only marks it; the preference is written by the save button.
        Screens.touch(activity.findViewById(R.id.save));
        idle();
        assertEquals(code, SharedPrefs.getStringPref(activity, "PREF_SETTING_LANGUAGE"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void saveWithoutAChoiceKeepsTheScreen() {
        LanguageActivity activity = open();
        Screens.touch(activity.findViewById(R.id.save));
        idle();
        // With no row chosen, save writes nothing, starts nothing and leaves the picker running.
        assertEquals("", SharedPrefs.getStringPref(activity, "PREF_SETTING_LANGUAGE"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
