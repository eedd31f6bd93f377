/*
 * Two paths, chosen by run's argument. A service name, dotted or ending in Service, takes the live
 * path: assets are fetched or a preference is set, then start feeds the engine a Surface that
 * draws into a Bitmap, and describe reads the engine's fields to report what it drew. Any other
 * name goes to setStill, which walks the app's own UI to set a still wallpaper, or to preview and
 * tilt a 4D one. Both paths share accelerometer and tilt for sensor input.
 */
package com.example.keyboardcute.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.internal.view.BaseSurfaceHolder;
import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.MainActivity;
import com.example.keyboardcute.model.WallpaperModel;
import com.example.keyboardcute.ui.wallpaper.PreviewWallpaperActivity;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.iap.logging.NetworkProvider;
import app.keyboard.ui2.WallpaperAdapter;

/**
 * A live wallpaper service started as the system starts the one the user applied: the service is
 * created, asked for its engine, the engine gets its surface (drawing into a Bitmap), is sized and
 * made visible, and the main looper runs. What the engine drew is saved as a PNG.
 */
public final class StartWallpaper {
    /** Where the wallpaper catalogue keeps its files (WallpaperChildFragment), moved to app.server. */
    static final String ASSETS = "https://raw.githubusercontent.com/example-owner/example-repo/main/images/";

    private StartWallpaper() {
    }

    public static void run(String arg) throws Exception {
        // With no argument the 4D service runs. A dotted name is a full class name, one ending in
        // Service is looked up in com.example.keyboardcute.service, and anything else, such as A2
        // or 4d1, is a catalogue name for setStill.
        String name = arg.isEmpty() ? "Wallpaper4DService" : arg;
        if (!name.contains(".") && !name.endsWith("Service")) {
            setStill(name);
            return;
        }
        @SuppressWarnings("unchecked")
        Class<? extends WallpaperService> type = (Class<? extends WallpaperService>) Class.forName(
                name.contains(".") ? name : "com.example.keyboardcute.service." + name);
        Context context = RuntimeEnvironment.getApplication();
        // What the preview screens leave behind when the user applies a wallpaper of this kind
        if (type.getSimpleName().equals("Wallpaper4DService")) {
            File dir = new File(context.getFilesDir(), "data4D");
            PreviewWallpaperActivity.Companion.setPathBackground4D(fetch(ASSETS + "data4D/bg2.png", dir));
            PreviewWallpaperActivity.Companion.setCoating1(fetch(ASSETS + "data4D/coating21.png", dir));
            PreviewWallpaperActivity.Companion.setCoating2(fetch(ASSETS + "data4D/coating22.png", dir));
        } else if (type.getSimpleName().equals("VideoLiveWallpaperService")) {
            PreviewWallpaperActivity.Companion.setPathVideo(fetch(ASSETS + "video_wallpaper/vid3.mp4", new File(context.getFilesDir(), "video_wallpaper")));
        } else {
            // Any other service gets KEY_nameWallpaper set to VIP1 in the package-named
            // preferences. apply writes to disk later, but the in-memory value is visible at once.
            context.getSharedPreferences(context.getPackageName(), Context.MODE_MULTI_PROCESS).edit()
                    .putString("KEY_nameWallpaper", "VIP1").apply();
        }
        // 1080 by 1920 sizes both the Bitmap and the surface frame. The image is saved through an
        // ImageView laid out at the bitmap's size.
        Surface surface = start(type, 1080, 1920);
        ImageView view = new ImageView(context);
        view.setImageBitmap(surface.bitmap);
        view.layout(0, 0, surface.bitmap.getWidth(), surface.bitmap.getHeight());
        Screens.save(view, "wallpaper-" + type.getSimpleName());
        System.out.println("[start] " + type.getSimpleName() + ": engine " + surface.engine.getClass().getName()
                + ", frames posted " + surface.posted + ", " + describe(surface));
    }

    /**
     * A still wallpaper of the catalogue (its file name without extension, such as A2) set as the
     * home wallpaper as a user does: from the launcher to the main screen, the wallpaper tab, its
     * "wallpaper" category, a touch on the wallpaper, then in the preview (once the download dialog
     * closes) set wallpaper, home screen, set. Prints whether the home bitmap is the downloaded file.
     * A 4D one (4d1) is found in the "4D" category and previewed, then the device tilts (tilt4D).
     */
    static void setStill(String name) throws Exception {
        // The device is online: the list takes touches only then
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // The sensor is added before any screen starts, so sensor lookups made on the way find it.
        accelerometer();
        // A null label means reach saves no screenshots, and its list of screens is discarded.
        ActivityController<? extends Activity> main = StartApp.reach(null, new ArrayList<>());
        MainActivity activity = (MainActivity) main.get();
        Screens.touch(activity.findViewById(R.id.item_wallpaper));
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Each tab touched scrolls the strip to the next; the 4D one lies off screen at first
        for (int t = 1; t <= (name.startsWith("4d") ? 4 : 1); t++) {
            Screens.touch(tabs.getTabAt(t).view);
        }
        // shownList searches the pager's view tree for the shown rcv_all list, which is the page
        // on screen.
        RecyclerView list = shownList(activity.findViewById(R.id.viewPager2));
        List<?> wallpapers = ((WallpaperAdapter) list.getAdapter()).wallpapers;
        int position = -1;
        // The match is by file name: the last path segment of the first imgDetail entry must begin
        // with the name and a dot. So A2 matches A2.jpg but not A20.jpg, and the first match stops
        // the loop.
        for (int i = 0; i < wallpapers.size() && position < 0; i++) {
            String url = (String) ((WallpaperModel) wallpapers.get(i)).imgDetail.get(0);
            if (url.substring(url.lastIndexOf('/') + 1).startsWith(name + ".")) {
                position = i;
            }
        }
        if (position < 0) {
            throw new IllegalArgumentException(name + " is not in the wallpaper category");
        }
        list.scrollToPosition(position);
        WallpaperModel model = (WallpaperModel) wallpapers.get(position);
        // The item is scrolled to first so that it can bind, then the wait is on the model's
        // isDownloaded flag.
        waitFor(() -> model.isDownloaded);
        Screens.save(activity.getWindow().getDecorView(), "still-1-list");
        // Drains the activity's queue of started intents so that the next read returns only what
        // the touch below starts.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // what the main screen started before (the notification-permission request)
        }
        Screens.touch(list.findViewHolderForAdapterPosition(position).itemView);
        // moveOn pauses and stops MainActivity and builds the preview from the intent the touch
        // started.
        ActivityController<? extends Activity> preview = StartApp.moveOn(main, shadowOf(activity).getNextStartedActivity());
        if (name.startsWith("4d")) {
            tilt4D((PreviewWallpaperActivity) preview.get(), model);
            return;
        }
        // The expected file is img_wallpaper/ plus the URL's last segment under the files
        // directory; the regex strips everything up to the last slash.
        File file = new File(activity.getFilesDir(), "img_wallpaper/" + ((String) model.imgDetail.get(0)).replaceAll(".*/", ""));
        waitFor(file::isFile);
        // The latest dialog is taken once the file exists, and seven seconds of looper time pass
        // before it is saved and its exit touched.
        Dialog download = ShadowDialog.getLatestDialog();
        StartApp.advance(7);
        Screens.save(download.getWindow().getDecorView(), "still-2-downloaded");
        Screens.touch(download.findViewById(R.id.exit));
        Screens.save(preview.get().getWindow().getDecorView(), "still-3-preview");
        Screens.touch(preview.get().findViewById(R.id.save_wallpaper));
        // The latest dialog is read again after save_wallpaper, because that touch opens a new
        // one. home_screen is touched before set_wallpaper.
        Dialog options = ShadowDialog.getLatestDialog();
        Screens.touch(options.findViewById(R.id.home_screen));
        Screens.save(options.getWindow().getDecorView(), "still-4-options");
        Screens.touch(options.findViewById(R.id.set_wallpaper));
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        // The shadow WallpaperManager records a bitmap per flag; the system (home) slot is polled
        // until it is set.
        waitFor(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        Bitmap home = shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM);
        byte[] bytes = Files.readAllBytes(file.toPath());
        // The downloaded file is decoded afresh and compared with the home bitmap by sameAs. The
        // lock slot is printed to show whether setting home also filled it.
        Bitmap downloaded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        ImageView view = new ImageView(activity);
        view.setImageBitmap(home);
        view.layout(0, 0, home.getWidth(), home.getHeight());
        Screens.save(view, "still-5-home");
        System.out.println("[start] " + name + " set as home: " + home.getWidth() + "x" + home.getHeight()
                + ", the downloaded file " + file + ": " + downloaded.sameAs(home)
                + "; lock wallpaper set: " + (shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK) != null));
    }

    /**
     * The 4D preview once its layers are loaded and the download dialog is closed, saved, then
     * again after the device tilts. Prints each layer's image and where the tilt moved it.
     */
    private static void tilt4D(PreviewWallpaperActivity preview, WallpaperModel model) throws Exception {
        // The preview's getIntImage must reach the imgDetail size minus two, for example 2 for a
        // model with four images, before the dialog is handled.
        waitFor(() -> preview.getIntImage() == model.imgDetail.size() - 2);
        Dialog download = ShadowDialog.getLatestDialog();
        StartApp.advance(7);
        Screens.touch(download.findViewById(R.id.exit));
        Screens.save(preview.getWindow().getDecorView(), "4d-1-preview");
        tilt(preview);
        Screens.save(preview.getWindow().getDecorView(), "4d-2-tilted");
        for (int id : new int[]{R.id.coating1, R.id.coating2}) {
            View layer = preview.findViewById(id);
            // Each layer view's bitmap field is read by reflection; the translation values show
            // where the tilt left the view.
            Bitmap image = ReflectionHelpers.getField(layer, "bitmap");
            System.out.println("[start] " + layer.getResources().getResourceEntryName(id) + ": image " + image.getWidth() + "x"
                    + image.getHeight() + ", moved by the tilt to " + layer.getTranslationX() + "," + layer.getTranslationY());
        }
    }

    /** The category list the wallpaper tab's pager shows. */
    private static RecyclerView shownList(View view) {
        // Depth-first: a view matches only if it is a RecyclerView with id rcv_all and is shown.
        // The first match in child order wins, and null means none was found.
        if (view instanceof RecyclerView && view.getId() == R.id.rcv_all && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = shownList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** Runs the main looper while background work (downloads, Glide) finishes, up to 20 seconds. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times with 100 ms real sleeps, each time running only looper tasks
        // already due. It throws when the condition still fails after about 20 seconds.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!done.getAsBoolean()) {
            throw new IllegalStateException("timed out");
        }
    }

    /**
     * Starts the service and its engine on a surface of the given size and returns the surface. The
     * device has an accelerometer, tilted a little once the engine is visible; its media player
     * decodes any file.
     */
    public static Surface start(Class<? extends WallpaperService> type, int width, int height) {
        Context context = RuntimeEnvironment.getApplication();
        accelerometer();
        // Every media source reports a 10,000 ms duration and no preparation delay, so a video
        // player can be prepared without decoding.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        WallpaperService service = Robolectric.setupService(type);
        Surface surface = new Surface(width, height);
        surface.engine = service.onCreateEngine();
        // The holder handed to onCreate is the one the engine's getSurfaceHolder() returns
        ReflectionHelpers.setField(WallpaperService.Engine.class, surface.engine, "mSurfaceHolder", surface);
        // Order: onCreate, then surface created to the engine and then to the callbacks it
        // registered, then surface changed likewise with size and RGBA_8888, then visible. Tilt
        // comes after visibility so listeners registered by then receive the reading, and idle
        // runs any frames posted.
        surface.engine.onCreate(surface);
        surface.engine.onSurfaceCreated(surface);
        for (SurfaceHolder.Callback callback : surface.callbacks()) {
            callback.surfaceCreated(surface);
        }
        surface.engine.onSurfaceChanged(surface, PixelFormat.RGBA_8888, width, height);
        for (SurfaceHolder.Callback callback : surface.callbacks()) {
            callback.surfaceChanged(surface, PixelFormat.RGBA_8888, width, height);
        }
        surface.engine.onVisibilityChanged(true);
        tilt(context);
        shadowOf(Looper.getMainLooper()).idle();
        return surface;
    }

    /** The device's accelerometer, which Robolectric adds only when asked. */
    public static Sensor accelerometer() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The sensor is added only once, so repeated calls return the same default sensor.
        if (sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        }
        return sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    /** The device tilts: the accelerometer of this context's sensor service reads a slant to its listeners. */
    public static void tilt(Context context) {
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Every listener receives the reading 2, 1, 9.6 on x, y and z, with timestamp 1.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer())
                .setValues(new float[]{2f, 1f, 9.6f}).setTimestamp(1).build());
    }

    /** The engine's surface: each locked canvas draws into one Bitmap. */
    public static final class Surface extends BaseSurfaceHolder {
        /**
         * bitmap receives every frame; engine is set by start; posted counts the
         * unlockCanvasAndPost calls reported as frames.
         */
        public final Bitmap bitmap;
        public WallpaperService.Engine engine;
        public int posted;

        Surface(int width, int height) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The frame size is set so the holder reports the same size as the Bitmap.
            setSurfaceFrameSize(width, height);
        }

        SurfaceHolder.Callback[] callbacks() {
            SurfaceHolder.Callback[] callbacks = getCallbacks();
            // getCallbacks may give null when no callback is registered, and an empty array keeps
            // start's loops uniform.
            return callbacks != null ? callbacks : new SurfaceHolder.Callback[0];
        }

        @Override
        public Canvas lockCanvas() {
            // Each lock wraps the same bitmap in a new Canvas, so frames paint over one another
            // and the last one remains. The dirty rect is ignored.
            return new Canvas(bitmap);
        }

        @Override
        public Canvas lockCanvas(Rect dirty) {
            return lockCanvas();
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            // Posting only counts; the pixels are already in the bitmap.
            posted++;
        }

        @Override
        public void onUpdateSurface() {
        }

        @Override
        public void onRelayoutContainer() {
        }

        @Override
        public boolean onAllowLockCanvas() {
            return true;
        }

        @Override
        public boolean isCreating() {
            return false;
        }

        @Override
        public void setKeepScreenOn(boolean screenOn) {
        }

        /** How many pixels the engine painted, out of all. */
        public int painted() {
            int count = 0;
            // Reads one row at a time into a reused array and counts pixels with non-zero alpha.
            // On a 1080 by 1920 bitmap the total is 2,073,600.
            int[] row = new int[bitmap.getWidth()];
            for (int y = 0; y < bitmap.getHeight(); y++) {
                bitmap.getPixels(row, 0, row.length, 0, y, row.length, 1);
                for (int pixel : row) {
                    if (Color.alpha(pixel) != 0) {
                        count++;
                    }
                }
            }
            return count;
        }
    }

    private static String describe(Surface surface) throws Exception {
        String text = "painted pixels " + surface.painted() + " of " + surface.bitmap.getWidth() * surface.bitmap.getHeight();
        // Each engine field is read by name and skipped when missing: shaderBitmaps adds layer
        // sizes, player adds the video path and player state, and surfaceView adds the GL view and
        // config's presetName.
        Object layers = fieldOrNull(surface.engine, "shaderBitmaps");
        if (layers != null) {
            text += ", layers";
            for (Object layer : (Iterable<?>) layers) {
                text += " " + ((Bitmap) layer).getWidth() + "x" + ((Bitmap) layer).getHeight();
            }
        }
        Object player = fieldOrNull(surface.engine, "player");
        if (player instanceof MediaPlayer) {
            text += ", video " + PreviewWallpaperActivity.Companion.getPathVideo() + " " + shadowOf((MediaPlayer) player).getState()
                    + " on the surface (Robolectric decodes no video, so the surface stays blank)";
        }
        Object view = fieldOrNull(surface.engine, "surfaceView");
        if (view != null) {
            Object config = fieldOrNull(surface.engine, "config");
            text += ", GL view " + view.getClass().getSimpleName() + " on the surface, fluid preset "
                    + fieldOrNull(config, "presetName") + " (Robolectric has no EGL, so no GL frame is drawn)";
        }
        return text;
    }

    private static Object fieldOrNull(Object object, String name) {
        // ReflectionHelpers throws a RuntimeException for a missing field, which is turned into
        // null.
        try {
            return ReflectionHelpers.getField(object, name);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Downloads an asset of the catalogue from app.server into dir, as the preview screens do. */
    static String fetch(String url, File dir) throws Exception {
        dir.mkdirs();
        // The file takes the URL's last segment as its name, such as bg2.png, inside dir.
        // NetworkProvider.assetUrl gives the address actually opened.
        File file = new File(dir, url.substring(url.lastIndexOf('/') + 1));
        HttpURLConnection connection = (HttpURLConnection) new URL(NetworkProvider.assetUrl(url)).openConnection();
        // Any status other than 200 fails the run before a file is written, with the address and
        // status in the message.
        if (connection.getResponseCode() != 200) {
            throw new IllegalStateException(NetworkProvider.assetUrl(url) + ": " + connection.getResponseCode());
        }
        // try-with-resources closes both streams. transferTo copies until end of stream, and
        // FileOutputStream replaces any older file of that name.
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
        return file.getPath();
    }
}
