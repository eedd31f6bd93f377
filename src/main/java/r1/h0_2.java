package r1;

import android.view.View;

import java.util.ArrayList;

/**
 * Transition helper (androidx.fragment's FragmentTransition.setViewVisibility): a gives every view
 * of the list the visibility.
 */
public final class h0_2 {
    private h0_2() {
    }

    public static void a(int visibility, ArrayList<View> views) {
        if (views == null) {
            return;
        }
        for (int i = views.size() - 1; i >= 0; i--) {
            views.get(i).setVisibility(visibility);
        }
    }
}
