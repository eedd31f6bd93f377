/*
 * Starts each live wallpaper service through StartWallpaper.start on a 1080 by 1920 surface and
 * checks what it puts there. The 4D test writes PNG layers with layer, passes their paths to
 * PreviewWallpaperActivity's companion, and reads pixels back from the posted frame. The video
 * test checks the MediaPlayer held by the VideoEngine. The fluid tests share the static
 * Config.LWPCurrent and Config.LWPCurrentV2 objects and the services' static engine fields, so
 * each test sets the preset names it depends on before it starts a service.
 */
package com.example.keyboardcute.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;

import com.example.keyboardcute.start.StartWallpaper;
import com.example.keyboardcute.ui.wallpaper.PreviewWallpaperActivity;
import com.magicfluids.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import app.wallpaper.VideoEngine;
import app.wallpaper.WallpaperEngine;
import app.wallpaper.WallpaperGLSurfaceView;
import app.wallpaper.WallpaperGLSurfaceViewV2;

/** Each live wallpaper service started as the system starts an applied one (StartWallpaper.start). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperServicesTest {
    /** A 4D layer file: the background fills it, an overlay is a disc on transparent ground. */
    static String layer(String name, int color, boolean background) throws Exception {
        // The file goes in the application's files directory, and a later call with the same name
        // overwrites it.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // 400 by 800 pixels is half as wide as it is high, so a taller surface scales the layer by
        // its height; ARGB_8888 keeps the transparency an overlay needs.
        Bitmap bitmap = Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColor(color);
        if (background) {
            new Canvas(bitmap).drawColor(color);
        } else {
            // The disc is centred at (200, 600) with radius 100, in the lower part of the layer;
            // every other pixel stays transparent.
            new Canvas(bitmap).drawCircle(200, 600, 100, paint);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG keeps the alpha channel, and because the format is lossless its quality argument
            // has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void wallpaper4DDrawsTheDownloadedLayersOnTheSurface() throws Exception {
        PreviewWallpaperActivity.Companion.setPathBackground4D(layer("bg2.png", Color.RED, true));
        PreviewWallpaperActivity.Companion.setCoating1(layer("coating21.png", Color.BLUE, false));
        PreviewWallpaperActivity.Companion.setCoating2("");

        StartWallpaper.Surface surface = StartWallpaper.start(Wallpaper4DService.class, 1080, 1920);

        // Exactly one frame is expected to reach the surface.
        assertEquals(1, surface.posted);
        // The background fits the height, centred (60 px either side); the overlay is 1.5 times its
        // fit, bottom-aligned, shifted against the tilt
        assertEquals(0, surface.bitmap.getPixel(10, 10));
        // A height of 800 scales to 1920, a factor of 2.4, which makes the layer 960 wide in a
        // 1080 screen; x 100 therefore falls inside the red and x 10 in the empty margin.
        assertEquals(Color.RED, surface.bitmap.getPixel(100, 10));
        // The overlay's factor is 3.6, so the disc's centre (200, 600) moves to (720, 2160) in a
        // 1440 by 2880 image. That image is bottom-aligned, so it starts 960 px above the screen
        // and the centre lands at y 1200; x 540 is the middle of the screen.
        assertEquals(Color.BLUE, surface.bitmap.getPixel(540, 1200));
    }

    @Test
    public void videoWallpaperPlaysTheDownloadedVideoOnTheSurface() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "vid3.mp4");
        // An empty file is enough, because the checks below read the player's recorded data source
        // and state rather than decoded frames.
        new FileOutputStream(video).close();
        PreviewWallpaperActivity.Companion.setPathVideo(video.getPath());

        StartWallpaper.Surface surface = StartWallpaper.start(VideoLiveWallpaperService.class, 1080, 1920);

        MediaPlayer player = ((VideoEngine) surface.engine).player;
        assertNotNull(shadowOf(player).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertTrue(player.isLooping());
    }

    @Test
    public void eachFluidWallpaperLoadsItsOwnPresetAfterARestart() {
        Context context = RuntimeEnvironment.getApplication();
        // The preset name is written under KEY_nameWallpaper in the preferences file named after
        // the package, just before the service that should use it starts.
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_MULTI_PROCESS);
        // The preview applied VIP1 through the first service, then VIP2 through the second
        Config.LWPCurrent.presetName = "VIP1";
        prefs.edit().putString("KEY_nameWallpaper", "VIP1").apply();
        StartWallpaper.start(NewWallpaperService.class, 1080, 1920);
        Config.LWPCurrentV2.presetName = "VIP2";
        prefs.edit().putString("KEY_nameWallpaper", "VIP2").apply();
        StartWallpaper.start(NewWallpaperServiceV2.class, 1080, 1920);
        // A new process: the settings the preview copied are gone
        Config.LWPCurrent.presetName = null;
        Config.LWPCurrentV2.presetName = null;

        StartWallpaper.Surface surface = StartWallpaper.start(NewWallpaperService.class, 1080, 1920);
        StartWallpaper.start(NewWallpaperServiceV2.class, 1080, 1920);

        assertEquals("VIP1", Config.LWPCurrent.presetName);
        assertEquals("VIP2", Config.LWPCurrentV2.presetName);
        WallpaperEngine engine = (WallpaperEngine) surface.engine;
        // The service's static engine field must point at the same engine that is attached to this
        // surface.
        assertSame(engine, NewWallpaperService.engine);
        assertSame(Config.LWPCurrent, engine.config);
        assertTrue(engine.surfaceView instanceof WallpaperGLSurfaceView);
        // The GL view draws through the surface that StartWallpaper handed in.
        assertSame(surface, engine.surfaceView.getHolder());
    }

    @Test
    public void secondFluidWallpaperRendersItsOwnSettings() {
        Config.LWPCurrentV2.presetName = "VIP2";

        StartWallpaper.Surface surface = StartWallpaper.start(NewWallpaperServiceV2.class, 1080, 1920);

        WallpaperEngine engine = (WallpaperEngine) surface.engine;
        assertSame(engine, NewWallpaperServiceV2.engine);
        // For this engine the config is reached through nativeInterface instead of a field on the
        // engine.
        assertSame(Config.LWPCurrentV2, engine.nativeInterface.config);
        assertTrue(engine.surfaceView instanceof WallpaperGLSurfaceViewV2);
        assertSame(surface, engine.surfaceView.getHolder());

        // Another wallpaper is set: the engine goes, and its render thread with it.
        engine.onDestroy();
        // mGLThread is read by reflection; a thread that is no longer alive shows that onDestroy
        // ended the rendering.
        assertFalse(((Thread) ReflectionHelpers.getField(engine.surfaceView, "mGLThread")).isAlive());
    }
}
