/*
 * Supplies a ViewPager2's accessibility data: collection and item positions for its node info,
 * scroll and page actions that move one page, and events reported under the pager.
 * attachToRecyclerView must run first, because it creates the observer that attachAdapter
 * registers with an adapter and detachAdapter removes. updateAccessibilityActions rebuilds the
 * page actions from the adapter size, orientation and layout direction. performAction handles the
 * two scroll actions by moving the pager one page.
 */
package app.pager;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import callback.ActionCallback;
import command.IndexedCommand;
import nodeinfo.ActionWrapper;
import nodeinfo.CollectionItemWrapper;
import nodeinfo.NodeInfoWrapper;
import provider.PagerAccessibilityBase;
import viewutil.ViewAccessibility;

public final class PagerAccessibilityDelegate extends PagerAccessibilityBase {

    public final ViewPager2 viewPager;
    /**
     * Forward and backward callbacks bound to this delegate; updateAccessibilityActions attaches
     * them to whichever page actions suit the orientation and direction.
     */
    public final IndexedCommand scrollForwardAction;
    public final ActionCallback scrollBackwardAction;

    public PageDataObserver pageObserver;

    public PagerAccessibilityDelegate(ViewPager2 viewPager2) {
        super(viewPager2);
        this.scrollForwardAction = new IndexedCommand(this, 11);
        this.scrollBackwardAction = new ActionCallback(this, 12);
        this.viewPager = viewPager2;
    }

    /**
     * Refreshes the page actions even when the new adapter is null; a null adapter then skips
     * registration.
     */
    public final void attachAdapter(RecyclerView.Adapter adapter) {
        this.updateAccessibilityActions();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(this.pageObserver);
        }
    }

    public final void detachAdapter(RecyclerView.Adapter adapter) {
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(this.pageObserver);
        }
    }

    public final void attachToRecyclerView(RecyclerView recyclerView) {
        // 2 and 1 are View.IMPORTANT_FOR_ACCESSIBILITY_NO and YES. The inner list is hidden from
        // accessibility, and the pager, if still on the auto value 0, is made important so that it
        // reports instead.
        recyclerView.setImportantForAccessibility(2);
        this.pageObserver = new PageDataObserver(this, 1);
        View host = this.viewPager;
        if (host.getImportantForAccessibility() == 0) {
            host.setImportantForAccessibility(1);
        }
    }

    public final void updateCollectionInfo(AccessibilityNodeInfo info) {
        int count;
        int rowCount;
        int columnCount;
        ViewPager2 pager = this.viewPager;
        if (pager.getAdapter() != null) {
            // Orientation 1 is vertical, so pages count as rows; otherwise they count as columns.
            // A vertical pager with 5 pages reports 5 rows by 1 column, and no adapter reports 0
            // by 0.
            if (pager.getOrientation() == 1) {
                rowCount = pager.getAdapter().getItemCount();
                columnCount = 1;
            } else {
                columnCount = pager.getAdapter().getItemCount();
                rowCount = 1;
            }
        } else {
            rowCount = 0;
            columnCount = 0;
        }
        info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, 0));
        RecyclerView.Adapter adapter = pager.getAdapter();
        // Scroll actions appear only when pages exist and pager.t is true. Backward (8192) is left
        // out when pager.f is 0, and forward (4096) when pager.f is the last index.
        if (adapter != null && (count = adapter.getItemCount()) != 0 && pager.t) {
            if (pager.f > 0) {
                info.addAction(8192);
            }
            if (pager.f < count - 1) {
                info.addAction(4096);
            }
            info.setScrollable(true);
        }
    }

    public final void updateItemInfo(View host, NodeInfoWrapper info) {
        int column;
        int row;
        ViewPager2 pager = this.viewPager;
        // LayoutManager.I(host) becomes the row for orientation 1 and the column for orientation
        // 0; the other coordinate is 0 and each span is 1.
        if (pager.getOrientation() == 1) {
            row = RecyclerView.LayoutManager.I(host);
        } else {
            row = 0;
        }
        if (pager.getOrientation() == 0) {
            column = RecyclerView.LayoutManager.I(host);
        } else {
            column = 0;
        }
        info.setCollectionItemInfo(CollectionItemWrapper.obtain(row, 1, column, 1, false));
    }

    public final void performAction(int action, Bundle arguments) {
        if (action == 8192 || action == 4096) {
            ViewPager2 pager = this.viewPager;
            // 8192 is ACTION_SCROLL_BACKWARD and 4096 is ACTION_SCROLL_FORWARD, so from item 3,
            // backward targets 2. The move happens only when pager.t is true, and any other action
            // throws IllegalStateException.
            int target = action == 8192 ? pager.getCurrentItem() - 1 : pager.getCurrentItem() + 1;
            if (pager.t) {
                pager.c(target, true);
                return;
            }
            return;
        }
        throw new IllegalStateException();
    }

    public final void initializeEvent(AccessibilityEvent event) {
        event.setSource(this.viewPager);
        event.setClassName("androidx.viewpager.widget.ViewPager");
    }

    public final void updateAccessibilityActions() {
        int scrollUpId;
        int scrollDownId;
        ViewPager2 pager = this.viewPager;
        // All four page actions are cleared before any are added back, so an action that no longer
        // applies, such as forward on the last page, does not linger.
        ViewAccessibility.removeActionWithId(android.R.id.accessibilityActionPageLeft, pager);
        ViewAccessibility.notifyStateChanged(0, pager);
        ViewAccessibility.removeActionWithId(android.R.id.accessibilityActionPageRight, pager);
        ViewAccessibility.notifyStateChanged(0, pager);
        ViewAccessibility.removeActionWithId(android.R.id.accessibilityActionPageUp, pager);
        ViewAccessibility.notifyStateChanged(0, pager);
        ViewAccessibility.removeActionWithId(android.R.id.accessibilityActionPageDown, pager);
        ViewAccessibility.notifyStateChanged(0, pager);
        if (pager.getAdapter() == null) {
            return;
        }
        int itemCount = pager.getAdapter().getItemCount();
        // With 3 pages, pager.f at 0 adds only the forward action, 2 only the backward one, and 1
        // both.
        if (itemCount != 0 && pager.t) {
            IndexedCommand forwardAction = this.scrollForwardAction;
            ActionCallback backwardAction = this.scrollBackwardAction;
            // Orientation 0 uses the left and right page actions; any other orientation uses down
            // for forward and up for backward.
            if (pager.getOrientation() == 0) {
                // In right-to-left layouts the horizontal page directions are swapped.
                boolean isRtl = pager.i.C() == 1;
                if (isRtl) {
                    scrollDownId = android.R.id.accessibilityActionPageLeft;
                } else {
                    scrollDownId = android.R.id.accessibilityActionPageRight;
                }
                if (isRtl) {
                    scrollUpId = android.R.id.accessibilityActionPageRight;
                } else {
                    scrollUpId = android.R.id.accessibilityActionPageLeft;
                }
                if (pager.f < itemCount - 1) {
                    ViewAccessibility.replaceAccessibilityAction(pager, new ActionWrapper(scrollDownId), forwardAction);
                }
                if (pager.f > 0) {
                    ViewAccessibility.replaceAccessibilityAction(pager, new ActionWrapper(scrollUpId), backwardAction);
                    return;
                }
                return;
            }
            if (pager.f < itemCount - 1) {
                ViewAccessibility.replaceAccessibilityAction(pager, new ActionWrapper(android.R.id.accessibilityActionPageDown), forwardAction);
            }
            if (pager.f > 0) {
                ViewAccessibility.replaceAccessibilityAction(pager, new ActionWrapper(android.R.id.accessibilityActionPageUp), backwardAction);
            }
        }
    }
}
