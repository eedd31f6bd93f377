/*
 * Tracks activity lifecycle events in one of two modes chosen at construction. Mode 0 logs events
 * under the App's accessToken tag, counts started activities other than AdActivity, records the
 * latest started activity and sets the App's processed flag when the count reaches zero. Any other
 * mode forwards pause and resume to Adjust. Every callback first null-checks its parameters
 * through Intrinsics, which throws on null.
 */
package app.bralerex;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.example.keyboardcute.until.App;
import com.google.android.gms.ads.AdActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AppActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Zero selects App bookkeeping; any other value selects Adjust forwarding.
     */
    public final int mode;
    /**
     * Kept as Object and cast to App on each mode-0 path, so in mode 0 it must be an App or a
     * ClassCastException is thrown.
     */
    public final Object app;

    public AppActivityTracker(Object app, int mode) {
        this.mode = mode;
        this.app = app;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                // The log tag is whatever the App's accessToken field holds.
                Log.d(((App) this.app).accessToken, "onActivityDestroyed: ");
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                Log.d(((App) this.app).accessToken, "onActivityPaused: ");
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Paired with Adjust.onResume in onActivityResumed so Adjust sees each foreground
                // and background transition.
                Adjust.onPause();
                break;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                Log.d(((App) this.app).accessToken, "onActivityResumed: ");
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
                Adjust.onResume();
                break;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                break;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Ad screens are left out of the count, and onActivityStopped applies the same
                // test so increments and decrements stay balanced.
                if (!(activity instanceof AdActivity)) {
                    ((App) this.app).startedActivityCount++;
                }
                ((App) this.app).currentActivity = activity;
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                if (!(activity instanceof AdActivity)) {
                    ((App) this.app).startedActivityCount--;
                }
                App app = (App) this.app;
                boolean z = false;
                // Example: one app activity started gives a count of 1, and its stop brings it to
                // 0, so processed is set; if an AdActivity then stops, the count stays 0 and
                // processed is set again.
                if (app.startedActivityCount == 0) {
                    z = true;
                }
                if (z) {
                    Log.d("TAG2s32asb66s", "onActivityStopped: ");
                    // Only ever set to true here; nothing in this class clears it.
                    app.processed = true;
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
        }
    }
}
