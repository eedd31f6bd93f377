/*
 * Exercises the wallpaper tab's slider and the preview screen for still and 4D wallpapers, serving
 * their images from a local HTTP server so downloads use a real socket without leaving the
 * machine. serve() binds a free loopback port and answers every path through the function it is
 * given; stop() in @After shuts the server and Koin down. await() alternates short real sleeps
 * with draining the main looper, because downloads and image loading finish on background threads
 * and post their results back. The still test follows the download, its dialog, the home-screen
 * choice and the WallpaperManager shadow; the 4D test draws the layered view before and after a
 * simulated tilt and compares pixels.
 */
package com.example.keyboardcute.ui.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.MainActivity;
import com.example.keyboardcute.model.WallpaperModel;
import com.example.keyboardcute.start.Screens;
import com.example.keyboardcute.start.StartWallpaper;
import com.sun.net.httpserver.HttpServer;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.Base64;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import app.bralerex.SharedPrefs;

/** The wallpaper tab, the still-wallpaper preview (download, then the home / lock / both choice) and the 4D preview. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperScreensTest {
    /**
     * Image bytes served as the still wallpaper's body and later compared, once decoded from disk,
     * with the bitmap the wallpaper manager holds.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by serve(); it stays null in tests that start no server, which stop() allows for.
     */
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) {
            // A delay of 0 stops at once without waiting for open exchanges.
            server.stop(0);
        }
        GlobalContext.INSTANCE.stopKoin();
    }

    private void online() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Runs the main looper while background work (downloads, Glide) finishes, up to ten seconds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps real time so background threads can progress, then idles the looper so
        // what they posted is applied; the assertion after the loop fails the test if the
        // condition never held.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Starts the asset host on this machine, answering each path with its body; returns its base URL. */
    private String serve(Function<String, byte[]> bodies) throws IOException {
        // Port 0 lets the system pick a free port, read back through getAddress() to build the
        // URL; a backlog of 0 leaves the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = bodies.apply(exchange.getRequestURI().getPath());
            // A positive length sends a fixed Content-Length; an empty body would pass 0, which
            // this server treats as a chunked response.
            exchange.sendResponseHeaders(200, body.length);
            // Closing the body stream completes the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Test
    public void unlockedSlideOpensItsPreview() throws InterruptedException {
        online();
        String first = "https://raw.githubusercontent.com/example-org/example-assets/main/images/img_wallpaper/A22.jpg";
        // The URL stored under wallpaper_un_lock is the wallpaper the slider treats as unlocked.
        SharedPrefs.setList(app, Arrays.asList(first), "wallpaper_un_lock");
        // The static is set before the build, so MainActivity opens on tab 3, which the next
        // assertion confirms is the wallpaper fragment.
        MainActivity.currentTab = 3;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(2);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof WallpaperFragment);
        ViewPager2 slider = activity.findViewById(R.id.view_pager);
        // Pops every queued start, so the later null check and the preview intent see only what
        // the apply taps cause.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the notification-permission request made when the main screen opens
        }
        // Slot 0 is the ad slot (empty, no ad fills): apply does nothing there.
        slider.setCurrentItem(0, false);
        Screens.touch(activity.findViewById(R.id.apply_wallpaper));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The slider moves on its own every five seconds; slot 1 is the first wallpaper.
        slider.setCurrentItem(1, false);
        idle(1);
        Thread.sleep(600); // the button takes one tap per 500 ms
        // On slot 1 the tap starts the preview with the chosen model as a serializable extra whose
        // first image is the stored URL.
        Screens.touch(activity.findViewById(R.id.apply_wallpaper));
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertNotNull(preview);
        assertEquals(PreviewWallpaperActivity.class.getName(), preview.getComponent().getClassName());
        WallpaperModel chosen = (WallpaperModel) preview.getSerializableExtra("wallpaper_select");
        assertEquals(first, chosen.imgDetail.get(0));
    }

    @Test
    public void previewSetsTheDownloadedFileAsHomeWallpaper() throws Exception {
        // Every path gets the same bytes; the URL ends in W1.png, the name the file is saved under
        // in img_wallpaper.
        String url = serve(path -> PNG) + "W1.png";
        Bundle bundle = new Bundle();
        // The type "wallpaper" with one image URL selects the still preview; the 4D test passes
        // "4D" with three URLs.
        bundle.putSerializable("wallpaper_select", new WallpaperModel(1, "wallpaper", Arrays.asList(url)));
        Intent intent = new Intent(app, PreviewWallpaperActivity.class).putExtras(bundle);
        PreviewWallpaperActivity activity = Robolectric.buildActivity(PreviewWallpaperActivity.class, intent).setup().get();
        File file = new File(app.getFilesDir(), "img_wallpaper/W1.png");
        // The file existing under the files directory marks the download as done.
        await(file::isFile);
        // The download dialog closes by its exit once it reports success
        Dialog download = ShadowDialog.getLatestDialog();
        // The dialog is taken before idling so it is the download dialog and not a later one;
        // seven fake seconds pass before its exit is tapped.
        idle(7);
        Screens.touch(download.findViewById(R.id.exit));

        Screens.touch(activity.findViewById(R.id.save_wallpaper));
        Dialog options = ShadowDialog.getLatestDialog();
        Screens.touch(options.findViewById(R.id.home_screen));
        // Only the home-screen box is checked, so the wallpaper is set for FLAG_SYSTEM alone.
        assertTrue(((CheckBox) options.findViewById(R.id.checkbox_home)).isChecked());
        Screens.touch(options.findViewById(R.id.set_wallpaper));
        WallpaperManager manager = WallpaperManager.getInstance(app);
        await(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);

        // The system wallpaper has to match the downloaded file pixel for pixel, while the
        // lock-screen wallpaper stays unset.
        assertTrue(BitmapFactory.decodeFile(file.getPath()).sameAs(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM)));
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void preview4DDrawsItsLayerAndMovesItOnTilt() throws Exception {
        // The background a red fill, the layer a blue disc on transparent ground
        Bitmap bitmap = Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888);
        // One 400 × 800 bitmap is reused: filled red and compressed as the background, then
        // cleared and given a blue circle of radius 100 at (200, 600) for the layer.
        ByteArrayOutputStream bg = new ByteArrayOutputStream(), layer = new ByteArrayOutputStream();
        new Canvas(bitmap).drawColor(Color.RED);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bg);
        bitmap.eraseColor(Color.TRANSPARENT);
        Paint paint = new Paint();
        paint.setColor(Color.BLUE);
        new Canvas(bitmap).drawCircle(200, 600, 100, paint);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, layer);
        // Paths containing "bg" get the red background, every other path the circle, so bg1.png is
        // red while 4d1.png and coating11.png are the layer.
        String at = serve(path -> (path.contains("bg") ? bg : layer).toByteArray());
        Bundle bundle = new Bundle();
        bundle.putSerializable("wallpaper_select", new WallpaperModel(1, "4D", Arrays.asList(at + "4d1.png", at + "bg1.png", at + "coating11.png")));
        StartWallpaper.accelerometer();
        Intent intent = new Intent(app, PreviewWallpaperActivity.class).putExtras(bundle);
        PreviewWallpaperActivity activity = Robolectric.buildActivity(PreviewWallpaperActivity.class, intent).setup().get();
        // Waits until getIntImage() returns 1, then idles two fake seconds so the view is laid out
        // before its size is read.
        await(() -> activity.getIntImage() == 1);
        idle(2);
        View view4d = activity.findViewById(R.id.view_4d);
        // Drawing into an offscreen bitmap of the view's size gives real pixel values, since the
        // test runs in native graphics mode.
        Bitmap before = Bitmap.createBitmap(view4d.getWidth(), view4d.getHeight(), Bitmap.Config.ARGB_8888);
        view4d.draw(new Canvas(before));
        StartWallpaper.tilt(activity);
        Bitmap after = Bitmap.createBitmap(view4d.getWidth(), view4d.getHeight(), Bitmap.Config.ARGB_8888);
        view4d.draw(new Canvas(after));

        // The layer fits the height, centred; the tilt moves it 20 px left and 10 px up
        float scale = view4d.getHeight() / 800f;
        // For a view 1600 px high, scale is 2, so y = 1200 and edge = x + 195, five pixels inside
        // the disc's right rim; after the shift of 20 px left the rim sits at x + 180, so edge
        // shows the red background.
        int x = view4d.getWidth() / 2, y = (int) (600 * scale), edge = x + (int) (100 * scale) - 5;
        assertEquals(Color.BLUE, before.getPixel(x, y));
        assertEquals(Color.BLUE, before.getPixel(edge, y));
        assertEquals(Color.RED, before.getPixel(x, 5));
        assertEquals(Color.BLUE, after.getPixel(x - 20, y - 10));
        assertEquals(Color.RED, after.getPixel(edge, y));
    }
}
