// Stand-in for the JNI bridge of the native fluid-simulation engine (com.magicfluids.NativeInterface).
// The engine's shared library is not part of this build: init() loads nothing, and the instance keeps
// the state the Java side hands over (asset manager, surface size, settings, touches, lifecycle), so the
// preview and the live wallpapers run and draw the plain frame of SurfaceRenderer.
package com.magicfluids;

import android.content.res.AssetManager;

public class NativeInterface {
    private static boolean initialized;

    public AssetManager assetManager;
    public int width;
    public int height;
    public boolean flag;
    public Config config;
    public boolean running;
    public float touchX;
    public float touchY;
    public int touchAction = -1;

    /** Would load the engine's library; called once before any instance is used. */
    public static void init() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public void setAssetManager(AssetManager assetManager) {
        this.assetManager = assetManager;
    }

    public void onCreate(int width, int height, boolean flag) {
        this.width = width;
        this.height = height;
        this.flag = flag;
        this.running = true;
    }

    public void updateConfig(Config config) {
        this.config = config;
    }

    public void onSurfaceChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void onTouch(float x, float y, int action, int pointerId) {
        touchX = x;
        touchY = y;
        touchAction = action;
    }

    public void onResume() {
        running = true;
    }

    public void onPause() {
        running = false;
    }

    public void onDestroy() {
        running = false;
    }
}
