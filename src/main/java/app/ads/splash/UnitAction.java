package app.ads.splash;

import com.example.keyboardcute.ui.splash.SplashActivity;

import kl.o_2;

import wl.a_2;

/**
 * Both modes do nothing and return o_2.a; mode only selects the branch.
 */
public final class UnitAction implements a_2 {
    public final int mode;

    public UnitAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        o_2 unit = o_2.a;
        switch (this.mode) {
            case 0:
                return unit;
            default:
                String screen = SplashActivity.currentScreen;
                return unit;
        }
    }
}
