/*
 * Snap helper that finds no snap view while the ScrollTracker in pager.p.d_3 has snapDisabled set,
 * and otherwise uses BaseSnapHelper's choice.
 */
package app.pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import recycler.BaseSnapHelper;

public final class PagerSnapHelper extends BaseSnapHelper {

    public final ViewPager2 pager;

    public PagerSnapHelper(ViewPager2 pager) {
        this.pager = pager;
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager manager) {
        // pager.p.d_3 must be a ScrollTracker, or this cast throws ClassCastException.
        if (((ScrollTracker) this.pager.p.d_3).snapDisabled) {
            return null;
        }
        return super.findSnapView(manager);
    }
}
