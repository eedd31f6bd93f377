package androidx.fragment.app;

import android.os.Bundle;

/** The body of FragmentManager's saved-state callback, which reaches its package-private state saving. */
public final class r_2 {
    private r_2() {
    }

    /** Saves every fragment's state, the back stack and the result maps into one Bundle. */
    public static Bundle W(FragmentManager fragmentManager) {
        return fragmentManager.saveAllStateInternal();
    }
}
