package app.tasks;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * The context argument is unused. Any kind other than 0 requires the activity to be an
 * androidx.fragment.app.FragmentActivity, or the cast fails.
 */
public final class ContextCallback implements OnContextAvailableListener {
    public final int kind;
    public final ComponentActivity activity;

    public ContextCallback(ComponentActivity componentActivity, int i) {
        this.kind = i;
        this.activity = componentActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        int i = this.kind;
        ComponentActivity componentActivity = this.activity;
        switch (i) {
            case 0: {
                // The activity-result registry's state saved by BundleSupplier kind 0, if any, is restored.
                Bundle restored = componentActivity.getSavedStateRegistry().consumeRestoredStateForKey("android:support:activity-result");
                if (restored != null) {
                    componentActivity.getActivityResultRegistry().onRestoreInstanceState(restored);
                }
                return;
            }
            default:
                // FragmentActivity attaches its fragments' host itself, from its own context
                // listener; no public call attaches it (a second attach fails).
                androidx.fragment.app.FragmentActivity fragmentActivity = (androidx.fragment.app.FragmentActivity) componentActivity;
                return;
        }
    }
}
