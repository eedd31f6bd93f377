package app.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.example.keyboardcute.service.NewWallpaperService;
import com.example.keyboardcute.service.NewWallpaperServiceV2;
import com.magicfluids.Config;
import com.magicfluids.NativeInterface;

import fluid.PresetLoader;
import fluid.SurfaceRenderer;

/**
 * Engine of the fluid live wallpapers. Its GL view draws into this engine's surface (the views
 * return the service's static engine's holder), with the settings the preview copied into config.
 * Each service keeps the preset it was applied with under its own name (LWPCurrent, LWPCurrentV2):
 * after a process restart its config is empty and that preset is loaded again. Before it has one,
 * it takes the preset the preview stored last (KEY_nameWallpaper).
 */
public final class WallpaperEngine extends WallpaperService.Engine {
    public final WallpaperService service;
    public final Config config;
    public GLSurfaceView surfaceView;
    public NativeInterface nativeInterface;

    public WallpaperEngine(WallpaperService wallpaperService, Config config) {
        // Engine is an inner class of WallpaperService and needs the enclosing service instance.
        wallpaperService.super();
        this.service = wallpaperService;
        this.config = config;
    }

    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        SharedPreferences prefs = service.getSharedPreferences(service.getPackageName(), Context.MODE_MULTI_PROCESS);
        String key = config == Config.LWPCurrentV2 ? "LWPCurrentV2" : "LWPCurrent";
        if (config.presetName != null) {
            prefs.edit().putString(key, config.presetName).apply();
        } else {
            String name = prefs.getString(key, prefs.getString("KEY_nameWallpaper", ""));
            if (name != null && !name.isEmpty()) {
                PresetLoader.load(name, service.getAssets(), config);
            }
        }
        NativeInterface.init();
        nativeInterface = new NativeInterface();
        nativeInterface.setAssetManager(service.getAssets());
        DisplayMetrics metrics = service.getResources().getDisplayMetrics();
        nativeInterface.onCreate(metrics.widthPixels, metrics.heightPixels, true);
        nativeInterface.updateConfig(config);
        // The views ask the service's static engine for the holder while they are built
        if (service instanceof NewWallpaperServiceV2) {
            surfaceView = new WallpaperGLSurfaceViewV2((NewWallpaperServiceV2) service);
        } else {
            surfaceView = new WallpaperGLSurfaceView((NewWallpaperService) service);
        }
        surfaceView.setEGLContextClientVersion(2);
        surfaceView.setPreserveEGLContextOnPause(true);
        surfaceView.setRenderer(new SurfaceRenderer(nativeInterface, null));
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (surfaceView == null) {
            return;
        }
        if (visible) {
            surfaceView.onResume();
            nativeInterface.onResume();
        } else {
            surfaceView.onPause();
            nativeInterface.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (surfaceView != null) {
            surfaceView.onPause();
            if (surfaceView instanceof WallpaperGLSurfaceViewV2) {
                ((WallpaperGLSurfaceViewV2) surfaceView).onDestroy();
            } else {
                ((WallpaperGLSurfaceView) surfaceView).onDestroy();
            }
            nativeInterface.onDestroy();
        }
    }
}
