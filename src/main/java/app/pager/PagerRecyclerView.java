/*
 * RecyclerView hosted by a ViewPager2 that ignores touch input while pager.t is false. It also
 * sets pager.f on its accessibility events before handing them to initializeEvent on the pager's v
 * field.
 */
package app.pager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerRecyclerView extends RecyclerView {

    public final ViewPager2 pager;

    public PagerRecyclerView(ViewPager2 pager2, Context context) {
        super(context);
        this.pager = pager2;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // When pager.t is false, super is never called and false is returned, so the list neither
        // intercepts nor handles the gesture.
        return this.pager.t && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return this.pager.t && super.onTouchEvent(motionEvent);
    }

    @Override
    public final CharSequence getAccessibilityClassName() {
        return super.getAccessibilityClassName();
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(accessibilityEvent);
        ViewPager2 pager2 = this.pager;
        // From and to are both pager.f, so the event covers a single item.
        accessibilityEvent.setFromIndex(pager2.f);
        accessibilityEvent.setToIndex(pager2.f);
        this.pager.v.initializeEvent(accessibilityEvent);
    }
}
