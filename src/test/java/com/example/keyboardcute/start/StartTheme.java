/*
 * Makes Robolectric report a validated internet connection, follows StartApp.reach to MainActivity
 * under the label "theme", and finds the resumed theme page inside the first tab's
 * KeyboardFragment. It then waits for the first theme's preview to load, saves the list, touches
 * the first item and builds the PreviewKeyboardActivity that touch started, saving that too.
 * Screenshot numbers continue from the count of screens reach recorded, for example 5 and 6 after
 * four screens.
 */
package com.example.keyboardcute.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.MainActivity;
import com.example.keyboardcute.model.KeyboardModel;
import com.example.keyboardcute.ui.keyboard.KeyboardFragment;
import com.example.keyboardcute.ui.keyboard.PreviewKeyboardActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import weltelin.KeyboardThemeFragment;

/**
 * The first tab as a user reaches it from the launcher (StartApp), on a device that is online:
 * the themes of its first category, then a touch on the first theme, which opens its preview.
 */
public final class StartTheme {
    private StartTheme() {
    }

    public static void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Both capabilities are set on the active network, so a check for INTERNET and a check for
        // VALIDATED both pass.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

        List<String> screens = new ArrayList<>();
        MainActivity main = (MainActivity) StartApp.reach("theme", screens).get();
        KeyboardFragment tab = (KeyboardFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        KeyboardThemeFragment page = null;
        // Of the tab's child fragments, the last resumed KeyboardThemeFragment is kept.
        for (Fragment child : tab.getChildFragmentManager().getFragments()) {
            if (child instanceof KeyboardThemeFragment && child.isResumed()) {
                page = (KeyboardThemeFragment) child;
            }
        }
        KeyboardModel theme = (KeyboardModel) page.getItems().get(0);
        // The theme takes taps once its preview has come from the asset host.
        long end = System.currentTimeMillis() + 20_000;
        while (!theme.isLoadSuccess && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        Screens.save(main.getWindow().getDecorView(), "theme-" + (screens.size() + 1) + "-themes");
        RecyclerView list = page.getBinding().recyclerView;
        Screens.touch(list.findViewHolderForAdapterPosition(0).itemView);
        StartApp.advance(3);
        Intent next = null;
        // All queued started intents are drained and the last PreviewKeyboardActivity one is kept,
        // so intents the main screen queued earlier do not get in the way.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (PreviewKeyboardActivity.class.getName().equals(started.getComponent() != null ? started.getComponent().getClassName() : null)) {
                next = started;
            }
        }
        if (next == null) {
            throw new IllegalStateException("a touch on " + theme.nameKeyboard + " opened no preview");
        }
        Activity preview = Robolectric.buildActivity(PreviewKeyboardActivity.class, next).setup().get();
        StartApp.advance(2);
        Screens.save(preview.getWindow().getDecorView(), "theme-" + (screens.size() + 2) + "-preview");
        System.out.println("[start] theme: " + screens + " -> " + theme.nameKeyboard + " -> PreviewKeyboardActivity");
    }
}
