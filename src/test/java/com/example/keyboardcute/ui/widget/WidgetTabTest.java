/*
 * Runs MainActivity on Robolectric, moves to the widget tab, and follows a tap on a widget style
 * to its preview dialog and, from there, to a pinned widget. The network state is set through
 * online() before openXpanelPage() builds the activity. The activity controller is kept in the
 * screen field so a test can recreate the activity, and the dialog and the resumed
 * WidgetChildFragment are located by searching the whole fragment tree with find(). After each
 * test Koin is stopped, so the next test's application can start it again.
 */
package com.example.keyboardcute.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.MainActivity;
import com.example.keyboardcute.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.garvibex.PreviewWidgetDialogFragment;
import app.widget.WidgetChildFragment;

/**
 * The widget tab of the main screen: a tap on a widget style opens its preview, whose "Set widget"
 * pins the widget after the interstitial's turn.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetTabTest {
    /**
     * The application Robolectric makes for each test; fonts, preferences and the started-activity
     * record are all read or written through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stopKoin() {
        // Koin holds a single global context, so starting it again while one is still running
        // would fail.
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void idle() {
        // Runs main-looper tasks, including those posted up to two seconds ahead on the simulated
        // clock, so delayed work has run before the test checks anything.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Capabilities start empty, so online(false) reports a network without internet rather
        // than no network at all.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (on) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        // Sets the capabilities on whatever network is active, so connectivity checks made after
        // this call see the chosen state.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Depth-first search through each manager and its child managers, in getFragments() order. A
     * type matches only a resumed fragment, so a stopped instance of the same class is skipped,
     * while a tag matches in any state. Passing null turns that criterion off, and null is
     * returned when nothing matches.
     */
    private static Fragment find(FragmentManager manager, Class<?> type, String tag) {
        for (Fragment fragment : manager.getFragments()) {
            if ((type != null && type.isInstance(fragment) && fragment.isResumed())
                    || (tag != null && tag.equals(fragment.getTag()))) {
                return fragment;
            }
            // Descending into child managers reaches fragments that are hosted inside the pager's
            // pages.
            Fragment inner = find(fragment.getChildFragmentManager(), type, tag);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * Set by openXpanelPage(); used by tests that need to recreate the activity.
     */
    private ActivityController<MainActivity> screen;

    private MainActivity openXpanelPage() {
        // Set before setup() so the value is already in place when the activity is created.
        MainActivity.currentTab = 2;
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = screen.get();
        idle();
        ViewPager2 pages = activity.findViewById(R.id.viewPager2);
        // Jumps to page 1 without smooth scrolling, so there is no animation to wait out; the idle
        // that follows lets the page attach and bind its list.
        pages.setCurrentItem(1, false);
        idle();
        return activity;
    }

    private static void tapFirstStyle(MainActivity activity) {
        View page = find(activity.getSupportFragmentManager(), WidgetChildFragment.class, null).requireView();
        RecyclerView list = page.findViewById(R.id.rcv_all);
        // A view holder exists only for a row that has been laid out, which the idles in
        // openXpanelPage() ensure.
        Screens.touch(list.findViewHolderForAdapterPosition(0).itemView);
        idle();
    }

    @Test
    public void tapOpensThePreview() {
        online(true);
        MainActivity activity = openXpanelPage();
        tapFirstStyle(activity);
        // The preview is looked up by its tag, so it is found whatever its lifecycle state.
        assertNotNull(find(activity.getSupportFragmentManager(), null, "PreviewWidgetDialogFragment"));
        // Rotated, the preview made again has no widget to pin: it closes.
        screen.recreate();
        idle();
        // Reads from screen.get(), the recreated activity, not the activity that was destroyed.
        assertNull(find(screen.get().getSupportFragmentManager(), null, "PreviewWidgetDialogFragment"));
    }

    @Test
    public void setWidgetPinsTheWidgetOnceTheAdHasNoFill() throws Exception {
        setWidgetPinsTheWidget();
    }

    @Test
    public void setWidgetPinsTheWidgetWithTheFullScreenAdOff() throws Exception {
        // The ads settings turn the full-screen native ad off: only the interstitial has its turn.
        app.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE).edit().putInt("native_full_status", 0).commit();
        setWidgetPinsTheWidget();
    }

    private void setWidgetPinsTheWidget() throws Exception {
        // The fonts the splash screen downloads, which the pin checks for.
        File fonts = new File(app.getFilesDir(), "font");
        // Copies every file from the stubs folder, resolved from the working directory, into
        // files/font.
        fonts.mkdirs();
        for (File font : new File("stubs/assets/images/widget/font").listFiles()) {
            Files.copy(font.toPath(), new File(fonts, font.getName()).toPath());
        }
        online(true);
        MainActivity activity = openXpanelPage();
        // The launcher takes pin requests (the app asks through the activity's widget manager).
        AppWidgetManager widgets = AppWidgetManager.getInstance(activity);
        // Pin support must be turned on before the tap, because the pin request is made during the
        // flow that the tap starts.
        shadowOf(widgets).setRequestPinAppWidgetSupported(true);
        tapFirstStyle(activity);
        PreviewWidgetDialogFragment preview = (PreviewWidgetDialogFragment) find(activity.getSupportFragmentManager(), null, "PreviewWidgetDialogFragment");
        // The ad area went with its empty native ad, so the pages and buttons are on screen.
        assertFalse(preview.binding.group.isShown());

        // Set widget: the interstitial of inter_widget_add_status (1, AdMob) finds no ad, and the
        // full-screen native ad (when on) none either, so the small page's widget is pinned.
        Screens.touch(preview.binding.linearLayout);
        idle();
        // The provider class name is built from the preview's model, so an stt of 3 gives
        // WidgetXpanel3SmallProvider.
        String provider = "com.example.keyboardcute.ui.widget.provider.WidgetXpanel" + preview.getModel().getStt() + "SmallProvider";
        // Exactly one widget must now be placed for that provider.
        assertEquals(1, widgets.getAppWidgetIds(new ComponentName(app, provider)).length);
        Intent success = shadowOf(app).getNextStartedActivity();
        assertEquals(SetWidgetSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The preview must have closed once the widget was pinned.
        assertNull(find(activity.getSupportFragmentManager(), null, "PreviewWidgetDialogFragment"));
    }

    @Test
    public void offlineTapOpensNothing() {
        // Turned off before the page loads, so both the tab and the tap see no internet.
        online(false);
        MainActivity activity = openXpanelPage();
        tapFirstStyle(activity);
        assertNull(find(activity.getSupportFragmentManager(), null, "PreviewWidgetDialogFragment"));
    }
}
