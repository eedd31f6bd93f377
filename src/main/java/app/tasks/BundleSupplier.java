package app.tasks;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Kinds 0 and 1 have their own cases. Any other kind casts the target to the SavedStateRegistryOwner
 * whose FragmentManager saves into its registry. Kinds 1 and on go through the library's own providers
 * in the registry, which keep the fragments' state saving private.
 */
public final class BundleSupplier implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object target;

    public BundleSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Bundle saveState() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                // The activity-result registry's pending requests and keys.
                Bundle outState = new Bundle();
                ((ComponentActivity) obj).getActivityResultRegistry().onSaveInstanceState(outState);
                return outState;
            }
            case 1:
                // The fragments are marked created and their lifecycle stops; nothing is stored.
                return ((androidx.fragment.app.FragmentActivity) obj).getSavedStateRegistry().getSavedStateProvider("android:support:lifecycle").saveState();
            default:
                // Every fragment's state, the back stack and the result maps, in one Bundle.
                return ((SavedStateRegistryOwner) obj).getSavedStateRegistry().getSavedStateProvider("android:support:fragments").saveState();
        }
    }
}
