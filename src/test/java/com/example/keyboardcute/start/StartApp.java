/*
 * Drives the launcher path through the app's real activities using Robolectric controllers, and
 * reads each activity's next started Intent to decide what to build next. run calls launch twice
 * on one application, so the second pass shows what a returning user goes through. launch relies
 * on reach, which loops over act, the started-Intent lookup and moveOn, and on advance, which lets
 * the main looper's posted work and timers fire. All shared state is Robolectric's: the
 * application's queue of started intents and the main looper's clock.
 */
package com.example.keyboardcute.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.viewpager.widget.ViewPager;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.MainActivity;
import com.example.keyboardcute.ui.intro.IntroActivity;
import com.example.keyboardcute.ui.language.LanguageActivity;
import com.example.keyboardcute.ui.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app from its launcher: SplashActivity, then each activity the app starts, until MainActivity
 * shows. On screens that wait for the user it taps as a user would: the language screen takes the
 * language shown at its top and saves; the intro pages on with "next" to its last page, where the
 * policy box is ticked and "start now" tapped. Each activity runs its lifecycle as Android would:
 * the one left pauses, the next is created, started and resumed, then the one left stops and, if it
 * finished, is destroyed. The run ends by leaving the app from MainActivity, so that a later launch
 * starts afresh.
 */
public final class StartApp {
    private StartApp() {
    }

    public static void run() throws Exception {
        // Both launches share one Robolectric application, so anything the first run leaves behind
        // shapes which screens the later run shows.
        System.out.println("[start] first run: " + launch("first"));
        System.out.println("[start] later run: " + launch("later"));
    }

    /** Launches the app once and follows it to MainActivity; returns the screens it went through. */
    public static List<String> launch(String label) throws Exception {
        List<String> screens = new ArrayList<>();
        // MainActivity is taken down fully before returning, and the extra second lets work posted
        // during its destroy run, so the next launch meets no live activity.
        reach(label, screens).pause().stop().destroy();
        advance(1);
        return screens;
    }

    /**
     * Launches the app and follows it until MainActivity is resumed and its first tab shown, saving
     * each screen under target/start (when label is not null) and adding its name to screens;
     * returns MainActivity's controller, left running.
     */
    public static ActivityController<? extends Activity> reach(String label, List<String> screens) throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        // Eight steps bound the walk. A flow that keeps starting screens, or loops between them,
        // ends in the exception below instead of running forever.
        for (int step = 0; step < 8; step++) {
            Activity activity = controller.get();
            String name = activity.getClass().getSimpleName();
            screens.add(name);
            // Two seconds pass before the screenshot so that posted layout and animation work has
            // landed. The running size of screens numbers the saved files, for example
            // first-1-SplashActivity.
            advance(2);
            if (label != null) {
                Screens.save(activity.getWindow().getDecorView(), label + "-" + screens.size() + "-" + name);
            }
            if (activity instanceof MainActivity) {
                return controller;
            }
            act(activity);
            // An activity started from the application context is queued on the application's
            // shadow, and one started from the activity on its own shadow. Both are checked, the
            // application first, and reading removes the intent, so each one is consumed once.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next == null) {
                // No new screen after act means the flow waits on something act does not do; the
                // message lists the screens reached so far.
                throw new IllegalStateException((label != null ? label : "") + " run stopped at " + screens);
            }
            controller = moveOn(controller, next);
        }
        throw new IllegalStateException((label != null ? label : "") + " run did not reach MainActivity: " + screens);
    }

    /** What a user does on a screen that waits for them; on the splash, the time it takes. */
    static void act(Activity activity) {
        if (activity instanceof SplashActivity) {
            // The splash leaves by itself, within its 20 s limit.
            advance(23);
        } else if (activity instanceof LanguageActivity) {
            tap(activity, R.id.item_current);
            tap(activity, R.id.save);
        } else if (activity instanceof IntroActivity) {
            ViewPager pager = activity.findViewById(R.id.view_pager);
            // Taps next until the pager shows its last page. With a four-page adapter that is
            // three taps, moving from item 0 to item 3.
            while (pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
                tap(activity, R.id.next);
            }
            advance(2);
            CheckBox policy = activity.findViewById(R.id.cbPolicy);
            // The box is tapped only when unticked, since a second tap would untick it.
            if (!policy.isChecked()) {
                tap(activity, R.id.cbPolicy);
            }
            tap(activity, R.id.start_now);
        }
        // One more second lets the tap's click handlers, and any startActivity they post, run
        // before reach looks for the next intent.
        advance(1);
    }

    /** Taps a view the screen shows, as a finger would: a touch at its centre (Screens.touch). */
    static void tap(Activity activity, int id) {
        Screens.touch(activity.findViewById(id));
    }

    /** Pauses the current activity, starts the next one, then stops (and destroys if finished) the one left. */
    @SuppressWarnings("unchecked")
    static ActivityController<? extends Activity> moveOn(ActivityController<? extends Activity> current, Intent intent) throws Exception {
        current.pause();
        // The intent must name its component: its class name is loaded to build the next activity,
        // which receives the same intent and its extras.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> next = Robolectric.buildActivity(type, intent).setup();
        // Stop comes only after the next activity has been set up, matching Android's order, where
        // the one left stops once the new one is showing.
        current.stop();
        if (current.get().isFinishing()) {
            current.destroy();
        }
        return next;
    }

    /** Lets the main looper's clock run on, a second at a time. */
    static void advance(int seconds) {
        for (int i = 0; i < seconds; i++) {
            // Stepping one second at a time runs tasks due in between at their own times, so
            // chained delays, where one task posts another, each fire in turn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
