/*
 * Adapts a Function0 so it runs through one of several modes. InterstitialShowTask builds it with
 * mode 0 and either hands it to the ad's show callback or invokes it directly.
 */
package app.ads.splash;

import com.example.keyboardcute.ui.splash.SplashActivity;
import com.example.keyboardcute.ui.wallpaper.PreviewWallpaperActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Dispatches to the wrapped callback according to mode. Every branch except mode 1 returns Unit.INSTANCE.
 */
public final class CallbackWrapper implements Function0 {
    /**
     * Fixed at construction; any value outside 0 to 7 takes the default branch.
     */
    public final int mode;
    public final Function0 callback;

    public CallbackWrapper(int mode, Function0 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        Function0 callback = this.callback;
        switch (mode) {
            // Modes 0, 5 and 6 call the callback without a null check, so a null callback throws
            // NullPointerException there. Modes 2, 3, 4, 7 and the default branch skip a null
            // callback.
            case 0:
                String screen = SplashActivity.currentScreen;
                callback.invoke();
                return unit;
            case 1:
                // Returns whatever runVideoCallback returns for this callback, unchanged.
                return PreviewWallpaperActivity.runVideoCallback(callback);
            case 2:
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            case 3:
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            case 4:
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            case 5:
                callback.invoke();
                return unit;
            case 6:
                callback.invoke();
                return unit;
            case 7:
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            default:
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
        }
    }
}
