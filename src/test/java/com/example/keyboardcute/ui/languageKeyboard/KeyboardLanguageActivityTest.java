/*
 * Checks the keyboard-layout chooser that the input method opens, launched with the same extra and
 * flag the keyboard uses. The test counts the sixteen layouts, picks row 1 and applies it, then
 * checks the stored layout key, the ad-status static and that the activity finishes. A second
 * instance must read the saved key back and tick row 1 instead of row 0. ticked() reports a row as
 * selected when its img_selected view is visible.
 */
package com.example.keyboardcute.ui.languageKeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.start.Screens;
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

/** The keyboard-layout language chooser the input method opens. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardLanguageActivityTest {
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static KeyboardLanguageActivity open() {
        // FLAG_ACTIVITY_NEW_TASK matches a start from a non-activity context; the extra's value is
        // what the test later expects to find in SplashActivity.adsStatusValue.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KeyboardLanguageActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("key_select_language", "language_keyboard");
        KeyboardLanguageActivity activity = Robolectric.buildActivity(KeyboardLanguageActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static boolean ticked(KeyboardLanguageActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rv_keyboard_language);
        // findViewHolderForAdapterPosition gives null for rows not laid out, so only rows shown
        // after idle() can be checked here; rows 0 and 1 are.
        return list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.img_selected).getVisibility() == View.VISIBLE;
    }

    @Test
    public void chosenLayoutIsSavedAndTickedNextTime() {
        KeyboardLanguageActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_keyboard_language);
        assertEquals(16, list.getAdapter().getItemCount());
        // Nothing saved yet: English (row 0) is ticked.
        assertTrue(ticked(activity, 0));
        // The tap only moves the tick; nothing is stored until btn_apply.
        Screens.touch(list.findViewHolderForAdapterPosition(1).itemView);
        idle();
        Screens.touch(activity.findViewById(R.id.btn_apply));
        idle();
        assertTrue(activity.isFinishing());
        // Row 1 is stored under this key, replacing the unset state in which row 0 was ticked.
        assertEquals("LANGUAGE_KEYBOARD_VN", SharedPrefs.getStringPref(activity, "LANGUAGE_KEYBOARD_SELECTED"));
        assertEquals("language_keyboard", SplashActivity.adsStatusValue);

        // A second chooser has to show the tick on the saved row and hide it on row 0, so the tick
        // follows the preference and not a fixed default.
        KeyboardLanguageActivity again = open();
        assertTrue(ticked(again, 1));
        assertEquals(View.GONE, ((RecyclerView) again.findViewById(R.id.rv_keyboard_language))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_selected).getVisibility());
    }
}
