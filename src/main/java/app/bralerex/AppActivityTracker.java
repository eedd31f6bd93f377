package app.bralerex;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.example.keyboardcute.until.App;
import com.google.android.gms.ads.AdActivity;

import app.util2.g_2;

/**
 * One callback class with two behaviours chosen by mode. Mode 0 tracks visible activities on the
 * App; any other mode forwards pause and resume to Adjust.
 */
public final class AppActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final int mode;
    public final Object app;

    /**
     * With mode 0, obj must be an App, because every mode 0 branch casts it.
     */
    public AppActivityTracker(Object obj, int i) {
        this.mode = i;
        this.app = obj;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        switch (this.mode) {
            case 0:
                g_2.f(activity, "activity");
                break;
            default:
                g_2.f(activity, "activity");
                break;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (this.mode) {
            case 0:
                g_2.f(activity, "activity");
                Log.d(((App) this.app).appKey, "onActivityDestroyed: ");
                break;
            default:
                g_2.f(activity, "activity");
                break;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (this.mode) {
            case 0:
                g_2.f(activity, "activity");
                Log.d(((App) this.app).appKey, "onActivityPaused: ");
                break;
            default:
                g_2.f(activity, "activity");
                // Adjust is paused and resumed per activity, so it needs this callback for every
                // activity.
                Adjust.onPause();
                break;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (this.mode) {
            case 0:
                g_2.f(activity, "activity");
                Log.d(((App) this.app).appKey, "onActivityResumed: ");
                break;
            default:
                g_2.f(activity, "activity");
                Adjust.onResume();
                break;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        switch (this.mode) {
            case 0:
                g_2.f(activity, "activity");
                g_2.f(bundle, "bundle");
                break;
            default:
                g_2.f(activity, "activity");
                g_2.f(bundle, "bundle");
                break;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        switch (this.mode) {
            case 0:
                g_2.f(activity, "activity");
                // Ad screens are skipped here and in onActivityStopped. This keeps the count
                // balanced so an ad alone never counts as the app being in the foreground.
                if (!(activity instanceof AdActivity)) {
                    ((App) this.app).startedActivityCount++;
                }
                ((App) this.app).currentActivity = activity;
                break;
            default:
                g_2.f(activity, "activity");
                break;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (this.mode) {
            case 0:
                g_2.f(activity, "activity");
                // Must match the exclusion in onActivityStarted, or the count drifts and can go
                // negative.
                if (!(activity instanceof AdActivity)) {
                    ((App) this.app).startedActivityCount--;
                }
                App app = (App) this.app;
                boolean z = false;
                // Zero means the last non-ad activity has stopped and the app has left the
                // foreground.
                if (app.startedActivityCount == 0) {
                    z = true;
                }
                if (z) {
                    Log.d("TAG2s32asb66s", "onActivityStopped: ");
                    // Set each time the count returns to zero; nothing in this class resets it.
                    app.launchedFromWidget = true;
                    break;
                }
                break;
            default:
                g_2.f(activity, "activity");
                break;
        }
    }
}
