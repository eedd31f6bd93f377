/*
 * Supplies a Function0 with no effect, for spots that need a callback but have nothing to do.
 */
package app.ads.splash;

import com.example.keyboardcute.ui.splash.SplashActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Both modes do nothing and return Unit.INSTANCE; mode only selects the branch.
 */
public final class UnitAction implements Function0 {
    public final int mode;

    public UnitAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                return unit;
            // Every mode other than 0, including negative values, takes this branch.
            default:
                String screen = SplashActivity.currentScreen;
                return unit;
        }
    }
}
