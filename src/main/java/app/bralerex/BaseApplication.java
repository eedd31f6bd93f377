package app.bralerex;

import android.app.Application;

import app.ui.clicks.ClickAction;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import org.koin.core.context.GlobalContext;

public abstract class BaseApplication extends Application {
    public static final int INIT_STATE = 0;

    public final void initApp() {
        try {
            super.onCreate();
            ClickAction appDeclaration = new ClickAction(this, 7);
            // Registers a new Koin application globally; only one may be started. A second call
            // throws KoinAppAlreadyStartedException and leaves the first application in place.
            GlobalContext.INSTANCE.startKoin((kotlin.jvm.functions.Function1) appDeclaration);
            // The new config copies the current default, and the flags below are then set on top.
            CaocConfig.Builder holder = CaocConfig.Builder.create();
            holder.enabled(true);
            holder.showErrorDetails(true);
            holder.showRestartButton(true);
            holder.logErrorOnRestart(true);
            holder.trackActivities(true);
            holder.minTimeBetweenCrashesMs(3000);
            holder.apply();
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
