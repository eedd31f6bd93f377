package androidx.fragment.app;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

/**
 * The bodies of FragmentActivity's own context-available and saved-state callbacks, which reach its
 * package-private fragment controller and lifecycle.
 */
public final class m_2 {
    private m_2() {
    }

    /** Context available: the fragments' host attaches, with no parent fragment. */
    public static void i(FragmentActivity activity) {
        activity.mFragments.attachHost(null);
    }

    /** State saved: the fragments are marked created and their lifecycle stops; nothing is stored. */
    public static Bundle j(FragmentActivity activity) {
        activity.markFragmentsCreated();
        activity.mFragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        return new Bundle();
    }
}
