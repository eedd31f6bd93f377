/*
 * End-to-end Robolectric tests that run the app's weather helper, font download and Glide image
 * loading against local stub servers. BeforeClass starts two copies of the stub server as child
 * java processes on free ports and waits for each start line; AfterClass kills them. Each test
 * picks its server, starts the asynchronous calls, pumps the main looper until the callbacks have
 * stored results, then checks the parsed data or the bytes.
 */
package app.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.example.keyboardcute.until.DataWidgetsKt;
import com.example.keyboardcute.until.WidgetUtils;
import com.example.keyboardcute.weather.model.CurrentWeatherResponse;
import com.example.keyboardcute.weather.model.ForecastResponse;
import com.example.keyboardcute.weather.model.WeatherDay;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The app against stubs/servers/LocalServers, started here as two processes: one that takes any API key,
 * one that takes only the fallback key (as the real API answers an invalid key with 401). The setting
 * "app.server" points the app at one of them for each case and is cleared after.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalServersTest {
    /**
     * The only key the second server accepts; the retry test passes only if the app's fallback key
     * has this same value.
     */
    private static final String FALLBACK_KEY = "YOUR_FALLBACK_WEATHER_API_KEY";
    private static Process anyKey;
    private static Process fallbackOnly;
    private static String anyKeyUrl;
    private static String fallbackOnlyUrl;

    @BeforeClass
    public static void startServers() throws Exception {
        // Both servers are started before either is awaited, so they start up in parallel.
        int port1 = freePort();
        int port2 = freePort();
        anyKey = start(port1);
        fallbackOnly = start(port2, FALLBACK_KEY);
        anyKeyUrl = awaitStarted(anyKey, port1);
        fallbackOnlyUrl = awaitStarted(fallbackOnly, port2);
    }

    @AfterClass
    public static void stopServers() {
        // A server whose start threw leaves its field null, so nulls are skipped.
        for (Process p : new Process[]{anyKey, fallbackOnly}) {
            if (p != null) {
                p.destroy();
            }
        }
    }

    @After
    public void clearSetting() {
        // Clearing the property keeps one test's server choice from reaching the next.
        System.clearProperty("app.server");
        // App starts Koin, which is one per process; Robolectric makes a new App for every test.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void widgetsReadCurrentWeatherAndForecastFromTheServer() {
        System.setProperty("app.server", anyKeyUrl);
        AtomicReference<Object> current = new AtomicReference<>();
        AtomicReference<Object> forecast = new AtomicReference<>();
        // The callbacks return Unit.INSTANCE because the Kotlin callbacks return Unit; both
        // requests are in flight at once.
        WeatherHelper.fetchCurrentWeatherByCity("Hanoi", r -> { current.set(r); return Unit.INSTANCE; });
        WeatherHelper.fetchForecastByCoordinates(21.03, 105.85, r -> { forecast.set(r); return Unit.INSTANCE; });
        idleUntil(() -> current.get() != null && forecast.get() != null);

        CurrentWeatherResponse weather = (CurrentWeatherResponse) current.get();
        assertEquals("Hanoi", weather.getName());
        double temp = weather.getMain().getTemp();
        // The range only checks that metric units came back: 30 passes, while 303, a kelvin-scale
        // reading, would fail.
        assertTrue("metric temperature " + temp, temp > -40 && temp < 50);
        assertFalse(weather.getWeather().isEmpty());
        assertTrue(weather.getWeather().get(0).getId() >= 200);

        ForecastResponse days = (ForecastResponse) forecast.get();
        // Coordinates are compared as doubles within 1e-4, so a value read back as 21.0300001
        // still passes.
        assertEquals(21.03, days.getCity().getCoord().getLat(), 1e-4);
        assertEquals(105.85, days.getCity().getCoord().getLon(), 1e-4);
        assertEquals(7, days.getList().size());
        WeatherDay today = days.getList().get(0);
        assertTrue(today.getTemp().getMin() <= today.getTemp().getMax());
    }

    @Test
    public void aRefusedKeyIsRetriedWithTheFallbackKey() {
        // This server refuses every key but the fallback, so both answers arriving shows each
        // refused request was repeated with the fallback key.
        System.setProperty("app.server", fallbackOnlyUrl);
        AtomicReference<Object> current = new AtomicReference<>();
        AtomicReference<Object> forecast = new AtomicReference<>();
        WeatherHelper.fetchCurrentWeatherByCity("Da Nang", r -> { current.set(r); return Unit.INSTANCE; });
        WeatherHelper.fetchForecastByCoordinates(16.05, 108.2, r -> { forecast.set(r); return Unit.INSTANCE; });
        idleUntil(() -> current.get() != null && forecast.get() != null);
        assertEquals("Da Nang", ((CurrentWeatherResponse) current.get()).getName());
        assertEquals(7, ((ForecastResponse) forecast.get()).getList().size());
    }

    @Test
    public void fontsAndImagesOfTheAssetHostComeFromTheServer() throws Exception {
        System.setProperty("app.server", anyKeyUrl);
        Context context = RuntimeEnvironment.getApplication();
        // The splash screen's font download: the font lands in filesDir/font under its own name.
        String fontDir = context.getFilesDir().getAbsolutePath() + "/font";
        AtomicReference<Boolean> done = new AtomicReference<>(false);
        // runBlocking lets Java call the suspend function downloadFile: the lambda receives the
        // continuation and passes it as the last argument. Only the success callback sets done;
        // the failure callback ignores its code, so a failed download shows up as the 20-second
        // timeout.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                DataWidgetsKt.downloadFile(WidgetUtils.getFontUrl("roboto_bold.ttf"), fontDir,
                        () -> { done.set(true); return Unit.INSTANCE; }, code -> Unit.INSTANCE, continuation));
        idleUntil(done::get);
        File font = new File(fontDir, "roboto_bold.ttf");
        // The saved file must match the stub asset byte for byte; both relative paths resolve from
        // the test's working directory.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/assets/images/widget/font/roboto_bold.ttf")), Files.readAllBytes(font.toPath()));

        // A widget preview loaded by Glide (the loader App registers at start) is the server's image.
        ExecutorService background = Executors.newSingleThreadExecutor();
        try {
            Future<Bitmap> preview = background.submit(() -> Glide.with(context).asBitmap()
                    .load(WidgetCatalog.widgets.get(0).imgDetail.get(0)).submit().get());
            idleUntil(preview::isDone);
            assertNotNull(preview.get());
            // The bitmap must be 64 pixels wide, the width of the image the server sends.
            assertEquals(64, preview.get().getWidth());
        } finally {
            // shutdownNow interrupts the worker even if the load never finished.
            background.shutdownNow();
        }
    }

    /** Runs the main looper until the condition holds (the app's callbacks arrive on the main thread). */
    private static void idleUntil(BooleanSupplier condition) {
        // Gives up after 20 seconds. Each pass first checks the condition, so a result already
        // present returns at once, then runs everything queued on the main looper and sleeps 10 ms
        // so background threads can progress.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static int freePort() throws Exception {
        // Binding port 0 makes the system pick a free port; the socket closes on return so the
        // server can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static Process start(int port, String... keys) throws Exception {
        // The server runs on the same JDK as the tests, launched straight from its source file.
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        // Arguments are the port, the asset root and, only for a restricted server, the accepted
        // keys joined with commas: start(p, "a", "b") passes "a,b". With no keys the server takes
        // any key.
        ProcessBuilder builder = keys.length == 0
                ? new ProcessBuilder(java, "stubs/servers/LocalServers.java", String.valueOf(port), "stubs/assets")
                : new ProcessBuilder(java, "stubs/servers/LocalServers.java", String.valueOf(port), "stubs/assets", String.join(",", keys));
        // Merging stderr into stdout lets awaitStarted read all of the server's output from one
        // stream.
        return builder.redirectErrorStream(true).start();
    }

    /** Waits for the server's start line and gives its address. */
    private static String awaitStarted(Process process, int port) throws Exception {
        // The address is built from the known port, not parsed from the start line. If the process
        // ends first, readLine returns null and the failure reports the exit code.
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String line;
        while ((line = out.readLine()) != null) {
            if (line.startsWith("local servers on")) {
                return "http://127.0.0.1:" + port;
            }
        }
        throw new AssertionError("LocalServers did not start (exit " + process.waitFor() + ")");
    }
}
