package app.bralerex;

import android.app.Application;

import app.ui.clicks.ClickAction;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import k.s0_2;

import org.koin.core.error.KoinAppAlreadyStartedException;

import qn.a_2;
import r3.c_2;
import s8.b_2;

public abstract class BaseApplication extends Application {
    public static final int INIT_STATE = 0;

    public final void initApp() {
        try {
            super.onCreate();
            ClickAction appDeclaration = new ClickAction(this, 7);
            // Registers a new Koin application globally; only one may be started
            synchronized (b_2.b) {
                a_2 koinApplication = new a_2();
                // The check comes before the assignment, so a second call throws and leaves the
                // first application in place.
                if (b_2.c != null) {
                    throw new KoinAppAlreadyStartedException();
                }
                // Stored before the declaration runs, so the declaration can already find the
                // global application.
                b_2.c = koinApplication.a;
                appDeclaration.invoke(koinApplication);
                koinApplication.a();
            }
            s0_2 holder = new s0_2(14);
            CaocConfig defaultConfig = c_2.b;
            // The new config copies these four values from the current default. Every other field
            // starts fresh, and the flags below are then set on top.
            CaocConfig config = new CaocConfig();
            config.b = defaultConfig.b;
            config.j = defaultConfig.j;
            config.k = defaultConfig.k;
            config.l = defaultConfig.l;
            holder.c = config;
            config.c = true;
            config.d = true;
            config.f = true;
            config.g = true;
            config.h = true;
            config.i = 3000;
            c_2.b = config;
        } catch (Throwable t) {
            // Checked throwables pass through unchanged, without being wrapped.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
