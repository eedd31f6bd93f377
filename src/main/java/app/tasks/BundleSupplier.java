package app.tasks;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.savedstate.SavedStateRegistry;

/**
 * Kinds 0 and 1 have their own cases. Any other kind casts the target to
 * androidx.fragment.app.FragmentManager.
 */
public final class BundleSupplier implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object target;

    public BundleSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // l2.c_2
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
                return androidx.fragment.app.m_2.j((androidx.fragment.app.FragmentActivity) obj);
            default:
                return androidx.fragment.app.r_2.W((androidx.fragment.app.FragmentManager) obj);
        }
    }
}
