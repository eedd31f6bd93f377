/*
 * Places the app's home-screen widget providers on Robolectric's ShadowAppWidgetManager and checks
 * the views built from their RemoteViews. It covers status icons taken from device state, clock
 * digits shown as images, date texts drawn with downloaded fonts, weather served by a local server
 * process, the UPDATE_WIDGET receiver and the pin request. Widgets are placed either through the
 * private place(), which passes a layout id, or through StartWidget.place(). Location is served by
 * the DeviceLocation shadows named in @Config. Fonts are copied into files/font by fetchFonts()
 * before the checks that depend on them.
 */
package com.example.keyboardcute.ui.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.start.DeviceLocation;
import com.example.keyboardcute.start.Screens;
import com.example.keyboardcute.start.StartWidget;
import com.example.keyboardcute.ui.splash.SplashActivity;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock1MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock8MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock1BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock5SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather1SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel1SmallProvider;
import com.example.keyboardcute.until.WidgetUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;
import org.koin.core.context.GlobalContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The home-screen widgets on Robolectric's widget host: each family placed and updated (the
 * weather where the device is, from the local server), the UPDATE_WIDGET refresh, and the pin
 * request's success path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceLocation.Fused.class, DeviceLocation.Places.class})
public class WidgetsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    // Shadow of the application's widget manager; it creates widgets, returns their views and
    // switches pin support on or off.
    private final ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(app));

    @After
    public void stopKoin() {
        // App starts Koin, which is one per process; Robolectric makes a new App for every test.
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Places a widget as a launcher would: the initial layout, then APPWIDGET_UPDATE to the provider. */
    private View place(Class<? extends AppWidgetProvider> provider, int initialLayout) {
        // createWidget() inflates the initial layout. The idle then delivers APPWIDGET_UPDATE to
        // the provider, so getViewFor() returns the view as the provider's update left it.
        int id = host.createWidget(provider, initialLayout);
        shadowOf(Looper.getMainLooper()).idle();
        return host.getViewFor(id);
    }

    private static int imageRes(View root, int id) {
        Drawable drawable = ((ImageView) root.findViewById(id)).getDrawable();
        // Returns the resource id the drawable was created from, or 0 when the view shows no
        // drawable. The view must be an ImageView, or the cast throws.
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void xpanelShowsTheStatusIconsAndOpensTheAppOnTap() throws Exception {
        // Device state is set before placing the widget, because the update reads it: wifi is off,
        // the SIM is ready and bluetooth is on, which matches the three icons asserted below.
        app.getSystemService(WifiManager.class).setWifiEnabled(false);
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        View view = StartWidget.place(WidgetXpanel1SmallProvider.class, 1);
        // The update sets the wifi, signal and bluetooth icons from the device state.
        assertEquals(R.drawable.ic_wifi_disconect, imageRes(view, R.id.img_wifi));
        assertEquals(R.drawable.ic_signal, imageRes(view, R.id.img_signal));
        assertEquals(R.drawable.ic_bluetooth, imageRes(view, R.id.img_bluetooth));

        // A touch on the widget comes back to the provider as ACTION_WIDGET_CLICK, which opens the
        // splash screen.
        StartWidget.onHomeScreen(view);
        Screens.touch(view.findViewById(R.id.fl_root));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());

        // Every Xpanel placed at its size shows each view its update draws, at half its drawn size
        // or more.
        fetchFonts();
        // Three sizes times ten styles gives thirty providers, each loaded by name from the same
        // package as WidgetXpanel1SmallProvider; for example, style 4 at size Medium loads
        // WidgetXpanel4MediumProvider.
        for (String size : new String[]{"Big", "Medium", "Small"}) {
            for (int style = 1; style <= 10; style++) {
                String name = "WidgetXpanel" + style + size + "Provider";
                assertDrawnViewsShown(name, StartWidget.place(Class.forName(WidgetXpanel1SmallProvider.class.getPackage().getName() + "." + name).asSubclass(AppWidgetProvider.class), 1));
            }
        }
    }

    // Walks the view tree and checks only ImageViews that have a drawable, and every ProgressBar.
    // Each must have a nonzero size, and an image must be shown at least half its intrinsic size
    // in each direction; a 40-pixel-wide drawable, for example, needs a view at least 20 pixels
    // wide. The failure message names the provider and the view's resource entry.
    private static void assertDrawnViewsShown(String provider, View view) {
        Drawable image = view instanceof ImageView ? ((ImageView) view).getDrawable() : null;
        if (image != null || view instanceof ProgressBar) {
            String name = provider + " " + view.getResources().getResourceEntryName(view.getId());
            assertTrue(name, view.getWidth() > 0 && view.getHeight() > 0);
            // For a ProgressBar image is null, so only the nonzero-size check applies.
            assertTrue(name, image == null || view.getWidth() * 2 >= image.getIntrinsicWidth() && view.getHeight() * 2 >= image.getIntrinsicHeight());
        }
        // The loop condition is false for views that are not groups, so the recursion ends at
        // leaves.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            assertDrawnViewsShown(provider, ((ViewGroup) view).getChildAt(i));
        }
    }

    @Test
    public void mediumClockResizedWithNoSizeListStillOpensTheAppOnTap() {
        // The host shows what was pushed last anew, as a launcher does when it starts again.
        host.setAlwaysRecreateViewsDuringUpdate(true);
        View placed = StartWidget.place(WidgetAnalogClock8MediumProvider.class, 1);
        // Only one widget of this provider is placed in this test, so the first id is the one just
        // created.
        int id = AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, WidgetAnalogClock8MediumProvider.class))[0];
        // A resize on a host below Android 12 brings options with no size list.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED).setClass(app, WidgetAnalogClock8MediumProvider.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id).putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, new Bundle()));
        shadowOf(Looper.getMainLooper()).idle();
        View view = host.getViewFor(id);
        // The view the host recreated has not been laid out, so it is measured and laid out at the
        // placed widget's size for the touch to reach fl_root.
        view.measure(View.MeasureSpec.makeMeasureSpec(placed.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(placed.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(0, 0, placed.getWidth(), placed.getHeight());
        StartWidget.onHomeScreen(view);
        Screens.touch(view.findViewById(R.id.fl_root));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void analogClockDrawsTheDateWithTheDownloadedFonts() throws Exception {
        fetchFonts();
        View view = StartWidget.place(WidgetAnalogClock1MediumProvider.class, 1);
        for (int id : new int[]{R.id.thu, R.id.ngay, R.id.thang}) {
            Drawable text = ((ImageView) view.findViewById(id)).getDrawable();
            // Each date text must be a bitmap more than 4 pixels wide.
            assertTrue(text instanceof BitmapDrawable && ((BitmapDrawable) text).getBitmap().getWidth() > 4);
            // At the widget's size each text has room to be read.
            assertTrue(view.getResources().getResourceEntryName(id), view.findViewById(id).getHeight() > 0);
        }
        // Beside the texts, the clock's dial and hands.
        View clock = analogClock(view);
        assertTrue(clock != null && clock.getWidth() > 0 && clock.getHeight() > 0);
        assertTrue(view.findViewById(R.id.fl_root).hasOnClickListeners());
    }

    // Depth-first search for the first AnalogClock under the view; returns null when there is
    // none.
    private static View analogClock(View view) {
        if (view instanceof AnalogClock) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = analogClock(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The fonts the splash screen downloads into files/font, taken from the local asset host's folder. */
    private void fetchFonts() throws Exception {
        File dir = new File(app.getFilesDir(), "font");
        dir.mkdirs();
        // Copies every file from the stubs folder, resolved from the working directory; the analog
        // clock and Xpanel tests call this before placing their widgets.
        for (File font : new File("stubs/assets/images/widget/font").listFiles()) {
            Files.copy(font.toPath(), new File(dir, font.getName()).toPath());
        }
    }

    @Test
    public void digitalClockShowsTheCurrentTimeInDigitImages() {
        // The time is read both before and after placing, so a minute boundary crossed during the
        // update still passes: with a before of 1259 and an after of 1300, either set of digits is
        // accepted. HH is the 24-hour clock.
        String before = new SimpleDateFormat("HHmm", Locale.ENGLISH).format(new Date());
        View view = place(WidgetDigitalClock1BigProvider.class, R.layout.widget_digital_clock1_big_layout);
        String after = new SimpleDateFormat("HHmm", Locale.ENGLISH).format(new Date());
        int[] shown = {imageRes(view, R.id.hour1), imageRes(view, R.id.hour2), imageRes(view, R.id.minute1), imageRes(view, R.id.minute2)};
        assertTrue(java.util.Arrays.equals(shown, digits(before)) || java.util.Arrays.equals(shown, digits(after)));
    }

    // Turns a four-digit HHmm string into the digit drawables: "0930" gives digital_clock1_0, _9,
    // _3 and _0. Each character must be an ASCII digit, since its offset from '0' is used as the
    // index.
    private static int[] digits(String time) {
        int[] digitImages = {R.drawable.digital_clock1_0, R.drawable.digital_clock1_1, R.drawable.digital_clock1_2,
                R.drawable.digital_clock1_3, R.drawable.digital_clock1_4, R.drawable.digital_clock1_5,
                R.drawable.digital_clock1_6, R.drawable.digital_clock1_7, R.drawable.digital_clock1_8, R.drawable.digital_clock1_9};
        int[] out = new int[4];
        for (int i = 0; i < 4; i++) {
            out[i] = digitImages[time.charAt(i) - '0'];
        }
        return out;
    }

    @Test
    public void digitalClock5ShowsTheWeatherWhereTheDeviceIs() throws Exception {
        int port;
        // Port 0 makes the system choose a free port; the socket closes at the end of the try
        // block, which frees the port for the server to bind.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // Starts the server from its source file with the same Java installation that runs the
        // tests, passing the port and the assets folder. Merging stderr into stdout means
        // readLine() also returns if the server writes an error first.
        Process server = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/servers/LocalServers.java", String.valueOf(port), "stubs/assets").redirectErrorStream(true).start();
        try {
            // The server's first line says it is up.
            new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
            System.setProperty("app.server", "http://127.0.0.1:" + port);
            StartWidget.locate(app, 21.03, 105.85, "Hanoi");
            View view = StartWidget.place(WidgetDigitalClock5SmallProvider.class, 5);
            // The clock's digits, and the weather its 12-hour task fetched for Hanoi.
            for (int id : new int[]{R.id.hour1, R.id.minute2, R.id.date2, R.id.day, R.id.temperature, R.id.location, R.id.tv_weather, R.id.img_weather}) {
                // On failure, the message names the view that has no drawable.
                assertNotNull(view.getResources().getResourceEntryName(id), ((ImageView) view.findViewById(id)).getDrawable());
            }
        } finally {
            // Runs even when an assertion fails, so later tests neither see the property nor share
            // a running server.
            System.clearProperty("app.server");
            server.destroy();
        }
    }

    @Test
    public void weatherIsPlacedAndWaitsForData() {
        View view = place(WidgetWeather1SmallProvider.class, R.layout.widget_weather1_small_layout);
        assertNotNull(view);
        // The root has a click listener as soon as the widget is placed, before any weather data
        // arrives.
        assertTrue(view.findViewById(R.id.fl_root).hasOnClickListeners());
    }

    @Test
    public void updateWidgetRefreshesOnlyProvidersWithPlacedWidgets() {
        int id = host.createWidget(WidgetXpanel1SmallProvider.class, R.layout.widget_xpanel1_small_layout);
        shadowOf(Looper.getMainLooper()).idle();
        // Broadcasts counted here are left out, so only those the receiver sends are checked.
        int sentBefore = shadowOf(app).getBroadcastIntents().size();

        // Without a widget id the broadcast is ignored.
        new WidgetUpdateReceiver().onReceive(app, new Intent("UPDATE_WIDGET"));
        assertEquals(sentBefore, shadowOf(app).getBroadcastIntents().size());

        new WidgetUpdateReceiver().onReceive(app, new Intent("UPDATE_WIDGET").putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        // Copied into a new list, because subList is only a view over the shadow's broadcast list.
        List<Intent> updates = new ArrayList<>(shadowOf(app).getBroadcastIntents().subList(sentBefore, shadowOf(app).getBroadcastIntents().size()));
        // Exactly one broadcast: APPWIDGET_UPDATE, addressed to the provider that has a placed
        // widget and carrying only that widget's id.
        assertEquals(1, updates.size());
        Intent update = updates.get(0);
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, update.getAction());
        assertEquals(new ComponentName(app, WidgetXpanel1SmallProvider.class), update.getComponent());
        assertArrayEquals(new int[]{id}, update.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
    }

    @Test
    public void pinRequestOpensTheSuccessScreenOrSaysItIsUnsupported() {
        // The host starts with pin support off, so the request shows the unsupported toast and
        // opens no screen.
        WidgetUtils.requestPinWidget(app, WidgetXpanel1SmallProvider.class, "file:///widget.png");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.this_feature_is_not_supported_on_your_version_of_android), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // The launcher places the widget and sends the success callback to GarviBexReceiver.
        host.setRequestPinAppWidgetSupported(true);
        WidgetUtils.requestPinWidget(app, WidgetXpanel1SmallProvider.class, "file:///widget.png");
        shadowOf(Looper.getMainLooper()).idle();
        // The supported request places one widget for the provider.
        assertEquals(1, AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, WidgetXpanel1SmallProvider.class)).length);
        Intent success = shadowOf(app).getNextStartedActivity();
        assertNotNull(success);
        assertEquals(SetWidgetSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The image URI passed to requestPinWidget arrives in the success screen's widget_setted
        // extra.
        assertEquals("file:///widget.png", success.getStringExtra("widget_setted"));

        // Launched with the success intent, so the screen receives the same extras.
        SetWidgetSuccessActivity screen = Robolectric.buildActivity(SetWidgetSuccessActivity.class, success).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Continue, once the ad area has had its turn, closes the screen.
        Screens.touch(screen.findViewById(R.id.item_continue));
        // Finishing is checked straight after the touch, with no idle in between.
        assertTrue(screen.isFinishing());
    }
}
