/*
 * Walks the intro as a user would: three "next" taps reach the last page, "start now" with the
 * policy box unticked only shows a toast, and with the box ticked it starts MainActivity and
 * finishes the intro. The main looper is advanced by hand with idle() between steps, because
 * posted and delayed work runs only then.
 */
package com.example.keyboardcute.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.start.Screens;
import com.example.keyboardcute.MainActivity;
import com.example.keyboardcute.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    @Test
    public void startNowNeedsThePolicyBoxTicked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Two seconds let the start-up work that falls due in that time run before the first
        // touch.
        idle(2);

        // "next" pages on to the last page, which has no "next".
        ViewPager pager = intro.findViewById(R.id.view_pager);
        // Three taps move the pager from index 0 to index 3, the last page.
        for (int i = 0; i < 3; i++) {
            Screens.touch(intro.findViewById(R.id.next));
        }
        assertEquals(3, pager.getCurrentItem());
        assertEquals(View.GONE, intro.findViewById(R.id.next).getVisibility());
        idle(2);

        // Unticked: a toast asks for the box, and the intro stays.
        Screens.touch(intro.findViewById(R.id.start_now));
        idle(1);
        // Null means no activity was started by the unticked tap.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(intro.isFinishing());
        // The toast carries a custom view, and its body text must be the policy message.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.body);
        assertEquals(intro.getString(R.string.content_checkbox_policy), toast.getText().toString());

        // Ticked: on to MainActivity, the intro leaving for good.
        Screens.touch(intro.findViewById(R.id.cbPolicy));
        Thread.sleep(510); // "start now" takes one tap in 500 ms
        Screens.touch(intro.findViewById(R.id.start_now));
        idle(1);
        // This is the first start recorded, since the unticked tap started none.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(intro.isFinishing());
        // Starting from the intro also leaves SplashActivity's static adsConfigKey set to this
        // value.
        assertEquals("intro_activity", SplashActivity.adsConfigKey);
    }

    /**
     * Steps the main looper's clock one second at a time, running whatever falls due in each step;
     * zero seconds does nothing.
     */
    private static void idle(int seconds) {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
