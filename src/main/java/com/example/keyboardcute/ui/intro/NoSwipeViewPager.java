/*
 * A ViewPager that ignores all touch paging until swipeEnabled is set to true; the field starts
 * false, so a newly inflated pager cannot be dragged.
 */
package com.example.keyboardcute.ui.intro;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class NoSwipeViewPager extends ViewPager {
    public boolean swipeEnabled;

    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Because of short-circuit evaluation, the superclass never sees the event while swiping
        // is disabled, so no drag can start.
        return ((this.swipeEnabled) && (super.onInterceptTouchEvent(ev))) ? true : false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return ((this.swipeEnabled) && (super.onTouchEvent(ev))) ? true : false;
    }


    public final void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
    }
}
