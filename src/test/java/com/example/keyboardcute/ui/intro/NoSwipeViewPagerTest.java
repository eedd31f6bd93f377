/*
 * Checks that a NoSwipeViewPager left as constructed, with no attributes, neither intercepts nor
 * consumes a down touch at 10,10, so the touch is not kept by the pager.
 */
package com.example.keyboardcute.ui.intro;

import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoSwipeViewPagerTest {
    @Test
    public void touchesPassThroughWhileSwipeIsOff() {
        NoSwipeViewPager pager = new NoSwipeViewPager(RuntimeEnvironment.getApplication(), null);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0);
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));
    }
}
