package com.example.keyboardcute.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.example.keyboardcute.MainActivity;
import com.example.keyboardcute.ui.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The app from its launcher: SplashActivity, then each activity the app starts, until MainActivity shows. */
public final class StartApp {
    private StartApp() {
    }

    public static void run() throws Exception {
        System.out.println("[start] first run: " + launch("first"));
        System.out.println("[start] later run: " + launch("later"));
    }

    /** Launches the app once and follows it to MainActivity; returns the screens it went through. */
    public static List<String> launch(String label) throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Activity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        List<String> screens = new ArrayList<>();
        for (int step = 0; step < 12; step++) {
            String name = activity.getClass().getSimpleName();
            screens.add(name);
            advance(activity, name.equals("SplashActivity") ? 25 : 2);
            Screens.save(activity.getWindow().getDecorView(), label + "-" + screens.size() + "-" + name);
            if (activity instanceof MainActivity) {
                return screens;
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next == null) {
                throw new IllegalStateException(label + " run stopped at " + screens);
            }
            activity = start(next);
        }
        throw new IllegalStateException(label + " run did not reach MainActivity: " + screens);
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** Lets the main looper's clock run on, a second at a time. */
    static void advance(Activity activity, int seconds) {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
