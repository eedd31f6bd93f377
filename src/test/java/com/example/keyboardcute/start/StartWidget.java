/*
 * Places each named widget provider and reports on it: run() fetches the fonts and fixes the
 * device's place first, then for every provider calls place(), which reads the size and layout
 * through initialLayout() and dimension(). It then prints the view tree with describe(), hangs the
 * view in a window with onHomeScreen(), and saves and touches it. All steps share the Robolectric
 * application and its main looper, which only advances when idled by hand. Fonts and location must
 * be set before place(), because the provider's onUpdate runs there. The tree is printed before
 * onHomeScreen() gives the view a new parent.
 */
package com.example.keyboardcute.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.keyboardcute.ui.splash.SplashActivity;
import com.example.keyboardcute.until.WidgetUtils;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.io.File;
import java.time.Duration;
import java.util.List;

/**
 * A home-screen widget provider placed on a host as Android would (Robolectric's widget host): a
 * widget id is created for the provider, which gets APPWIDGET_UPDATE for it and runs onUpdate; the
 * main looper runs on, and the RemoteViews it sent, applied to the host's view, are printed and
 * saved as a PNG. The update goes to that provider alone: Robolectric would hand an explicit
 * broadcast to every receiver whose filter matches its action, that is to all 120-odd providers.
 * The device has granted the app its location, and is in Hanoi (DeviceLocation), so the weather
 * widgets fetch the weather there from the local server. The widget lies on a home screen (a window
 * of its own) and is then touched at its centre, as a finger would, which opens the app.
 */
public final class StartWidget {
    /**
     * Package prefix added to a provider name that holds no dot; a name with a dot is loaded as a
     * full class name.
     */
    static final String PROVIDERS = "com.example.keyboardcute.ui.widget.provider.";
    /**
     * Used when run() gets an empty argument.
     */
    static final String DEFAULT = "WidgetDigitalClock1BigProvider";

    /**
     * Private: the class holds only static helpers.
     */
    private StartWidget() {
    }

    /** arg: one provider, or several separated by commas; each is placed, printed and saved. */
    public static void run(String arg) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Fonts come before any widget is placed, since onUpdate draws its texts with them;
        // without app.server this step only logs.
        fetchFonts(context);
        // Set once for the whole list, before the first provider's onUpdate runs.
        locate(context, 21.03, 105.85, "Hanoi");
        for (String name : (arg.isEmpty() ? DEFAULT : arg).split(",")) {
            @SuppressWarnings("unchecked")
            Class<? extends AppWidgetProvider> provider = (Class<? extends AppWidgetProvider>) Class.forName(name.contains(".") ? name : PROVIDERS + name);
            // Three seconds of main-looper time, and about 900 ms of real time, are allowed for
            // the update and its fetches.
            View view = place(provider, 3);
            System.out.println("[start] widget " + provider.getSimpleName() + " views:");
            // describe() walks the tree depth first, one indented line a view.
            System.out.print(describe(view));
            // On a home screen the widget lies over the wallpaper: a dark one here, for its white texts.
            View screen = onHomeScreen(view);
            Screens.save(screen, "widget-" + provider.getSimpleName());
            Screens.touch(view);
            // getNextStartedActivity hands back the next recorded activity start not yet read, or
            // null when none was recorded.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            System.out.println("[start] touched " + provider.getSimpleName() + ": " + (started == null ? "nothing opens" : "opens " + started.getComponent().getShortClassName()));
        }
    }

    /**
     * Gives the app the location permission (as the user does in the app) and puts the device at
     * the coordinates, whose area the geocoder names (DeviceLocation's shadows).
     */
    public static void locate(Context context, double latitude, double longitude, String area) {
        // Both fine and coarse location are granted on the application's shadow.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        // The fix is recorded as the GPS provider's last known location, which the shadow then
        // returns for GPS.
        shadowOf(context.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        DeviceLocation.Places.place(area);
    }

    /**
     * Lays the widget's view on a home screen, a window of the widget's size over a dark wallpaper
     * (for the widgets' white texts), where it can be touched; returns the screen.
     */
    public static View onHomeScreen(View view) {
        // The window is sized from the view's current width and height, so the view must already
        // be laid out (place() does this); an unlaid view gives a 0x0 window.
        FrameLayout screen = new FrameLayout(view.getContext());
        screen.setBackgroundColor(0xFF37474F);
        int width = view.getWidth(), height = view.getHeight();
        screen.addView(view, new FrameLayout.LayoutParams(width, height));
        // No window flags and an opaque format; TOP|START gravity puts the window at the origin.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, 0, PixelFormat.OPAQUE);
        params.gravity = Gravity.TOP | Gravity.START;
        view.getContext().getSystemService(WindowManager.class).addView(screen, params);
        // Runs the tasks queued on the main looper, such as those posted while the window is
        // added, before the screen is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * The widgets draw their texts with the fonts the splash screen downloads on the app's first
     * run (into files/font); a widget is placed from the app, so they are fetched first, with the
     * splash screen's list and the app's downloader, from the asset host that app.server names.
     */
    @SuppressWarnings("unchecked")
    static void fetchFonts(Context context) throws Exception {
        // A missing property and an empty one both mean no server.
        if (System.getProperty("app.server", "").isEmpty()) {
            System.out.println("[start] no app.server: no fonts, the widgets' texts stay blank");
            return;
        }
        // The URL list is read by reflection from a SplashActivity built with new, outside any
        // lifecycle, so only values set at construction are present.
        java.lang.reflect.Field field = SplashActivity.class.getDeclaredField("fontFiles");
        field.setAccessible(true);
        File dir = new File(context.getFilesDir(), "font");
        // mkdirs' result is ignored because the folder may already exist.
        dir.mkdirs();
        int fetched = 0;
        for (String url : (List<String>) field.get(new SplashActivity())) {
            // The file keeps the URL's last path segment: ".../x/a.ttf" becomes font/a.ttf; a URL
            // with no slash keeps its whole text, since lastIndexOf gives -1 and substring(0)
            // follows.
            File file = new File(dir, url.substring(url.lastIndexOf('/') + 1));
            // A one-element array, because the lambda can only write into an effectively final
            // holder.
            boolean[] ok = new boolean[1];
            // runBlocking holds this thread until the suspending download returns; only the
            // success callback marks the file, so a failed file is left uncounted and the loop
            // goes on.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> WidgetUtils.downloadFile(
                    url, file.getPath(), () -> {
                        ok[0] = true;
                        return Unit.INSTANCE;
                    }, error -> Unit.INSTANCE, continuation));
            fetched += ok[0] ? 1 : 0;
        }
        System.out.println("[start] fonts fetched: " + fetched);
    }

    /**
     * Places one widget of the provider on the host as a launcher would: the host shows the
     * provider's initial layout under a new widget id, the provider gets APPWIDGET_UPDATE for that
     * id (its onUpdate runs), and the main looper runs on for the given seconds. Returns the host's
     * view of the widget, laid out at the provider's minimum size.
     */
    public static View place(Class<? extends AppWidgetProvider> provider, int seconds) {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric's AppWidgetManager shadow serves as the host.
        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(context));
        // Filled by initialLayout() before createWidget runs, because arguments are evaluated
        // first.
        int[] size = new int[2];
        int id = host.createWidget(provider, initialLayout(context, provider, size));
        // Each second of the clock also waits a little real time, for the fetches on other threads.
        for (int i = 0; i < Math.max(1, seconds); i++) {
            try {
                // Math.max gives one round even for zero or negative seconds; with seconds = 3
                // there are 3 x 300 ms of real sleep and 3 s of looper time, running each second's
                // due tasks in order.
                Thread.sleep(300);
            } catch (InterruptedException e) {
                // The interrupt flag is set again, so every later sleep throws at once and the
                // rounds go on without real waiting.
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // The host's view is not in a window, so it is measured and laid out here at exactly the
        // provider's minimum size, with its top-left corner at 0,0.
        View view = host.getViewFor(id);
        view.measure(View.MeasureSpec.makeMeasureSpec(size[0], View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size[1], View.MeasureSpec.EXACTLY));
        view.layout(0, 0, size[0], size[1]);
        return view;
    }

    /**
     * The provider's initialLayout from its appwidget-provider xml (the manifest's
     * android.appwidget.provider meta-data); size receives its minWidth and minHeight in pixels.
     */
    static int initialLayout(Context context, Class<?> provider, int[] size) {
        try {
            // A class missing from the manifest throws NameNotFoundException, which lands in the
            // catch below.
            ActivityInfo info = context.getPackageManager().getReceiverInfo(new ComponentName(context, provider), PackageManager.GET_META_DATA);
            // The meta-data value is the resource id of the provider xml; a receiver without
            // meta-data leaves metaData null, and that failure also lands in the catch.
            int xml = info.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
            try (XmlResourceParser parser = context.getResources().getXml(xml)) {
                // next() moves past the document start and any prolog to the root element.
                while (parser.next() != XmlPullParser.START_TAG) {
                    // skips to the appwidget-provider element
                }
                String android = "http://schemas.android.com/apk/res/android";
                // Attributes are looked up in the android namespace; a missing one reaches
                // dimension() as null and becomes 110 dp.
                size[0] = dimension(context, parser.getAttributeValue(android, "minWidth"));
                size[1] = dimension(context, parser.getAttributeValue(android, "minHeight"));
                // Returns 0 if the xml names no initialLayout.
                return parser.getAttributeResourceValue(android, "initialLayout", 0);
            }
        } catch (Exception e) {
            // Every failure is reported as the class not being a manifest provider, with the real
            // cause attached.
            throw new IllegalStateException(provider.getName() + " is not a widget provider of the manifest", e);
        }
    }

    private static int dimension(Context context, String value) {
        // Every character except digits and dots is stripped and the rest is read as dp: "250dp"
        // gives 250, which is 500 px at density 2.0; a null value uses 110 dp, which is 165 px at
        // density 1.5.
        float dp = value == null ? 110 : Float.parseFloat(value.replaceAll("[^0-9.]", ""));
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** One line a view: its type, id, size in pixels, and its text or whether an image is set. */
    public static String describe(View view) {
        StringBuilder out = new StringBuilder();
        // Each line holds two spaces per depth, the class name, #entry name or numeric id, WxH,
        // any (gone)/(invisible) mark, then quoted text or image info; for example, a text view at
        // depth 1 reads `  TextView #title 120x40 "Hi"`.
        describe(view, 0, out);
        return out.toString();
    }

    private static void describe(View view, int depth, StringBuilder out) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // An id that is not among the resources makes the lookup throw a RuntimeException,
                // and the raw number is printed instead.
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                out.append(" #").append(view.getId());
            }
        }
        out.append(' ').append(view.getWidth()).append('x').append(view.getHeight());
        if (view.getVisibility() != View.VISIBLE) {
            out.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        // Subclasses such as Button also print their text.
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            // The intrinsic size is -1 for drawables that have none, such as colours.
            out.append(drawable == null ? " no image" : " image " + drawable.getClass().getSimpleName()
                    + " " + drawable.getIntrinsicWidth() + "x" + drawable.getIntrinsicHeight());
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are visited in index order, one level deeper each time.
                describe(((ViewGroup) view).getChildAt(i), depth + 1, out);
            }
        }
    }
}
