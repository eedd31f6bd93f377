/*
 * LinearLayoutManager for a ViewPager2's list, created vertical (orientation 1). It forwards
 * per-item accessibility info to updateItemInfo on the pager's v field, sizes off-screen layout
 * from the pager's offscreen limit, and never scrolls to reveal a requested child rectangle.
 */
package app.pager;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import nodeinfo.NodeInfoWrapper;
import recycler.RecyclerState;

public final class PagerLayoutManager extends LinearLayoutManager {

    public final ViewPager2 pager;

    public PagerLayoutManager(ViewPager2 pager) {
        super(1);
        this.pager = pager;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(RecyclerView.Recycler recycler, RecyclerState state, NodeInfoWrapper info) {
        super.onInitializeAccessibilityNodeInfo(recycler, state, info);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfoForItem(RecyclerView.Recycler recycler, RecyclerState state, View view, NodeInfoWrapper info) {
        this.pager.v.updateItemInfo(view, info);
    }

    @Override
    public final boolean performAccessibilityAction(RecyclerView.Recycler recycler, RecyclerState state, int action, Bundle args) {
        return super.performAccessibilityAction(recycler, state, action, args);
    }

    @Override
    public final void calculateExtraLayoutSpace(RecyclerState state, int[] extraSpace) {
        ViewPager2 viewPager2 = this.pager;
        int offscreenPageLimit = viewPager2.getOffscreenPageLimit();
        // -1 is ViewPager2's default limit and keeps LinearLayoutManager's own extra space.
        // Otherwise both sides get limit pages, so a page size of 1080 with limit 2 lays out 2160
        // extra pixels before and after.
        if (offscreenPageLimit == -1) {
            super.calculateExtraLayoutSpace(state, extraSpace);
            return;
        }
        int pageSize = viewPager2.getPageSize() * offscreenPageLimit;
        extraSpace[0] = pageSize;
        extraSpace[1] = pageSize;
    }

    @Override
    public final boolean requestChildRectangleOnScreen(RecyclerView recyclerView, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
        // Returning false without calling super means no scroll happens for child rectangle
        // requests.
        return false;
    }
}
