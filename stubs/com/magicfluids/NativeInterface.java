// Stand-in for the JNI bridge of the native fluid-simulation engine (com.magicfluids.NativeInterface).
// The engine's shared library is not part of this build: init() loads nothing; the instance keeps the
// settings it is handed (config), and the calls that would hand the engine its asset manager, surface,
// touches and lifecycle do nothing, so the preview and the live wallpapers run and draw the plain
// frame of SurfaceRenderer.
package com.magicfluids;

import android.content.res.AssetManager;

public class NativeInterface {
    public Config config;

    /** Would load the engine's library; called once before any instance is used. */
    public static void init() {
    }

    public void setAssetManager(AssetManager assetManager) {
    }

    public void onCreate(int width, int height, boolean flag) {
    }

    public void updateConfig(Config config) {
        this.config = config;
    }

    public void onSurfaceChanged(int width, int height) {
    }

    public void onTouch(float x, float y, int action, int pointerId) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
