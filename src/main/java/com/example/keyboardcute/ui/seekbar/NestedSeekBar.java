/*
 * A seek bar meant for scrollable layouts: each dispatched touch event first asks the parent chain
 * to stop intercepting, then is handled as a normal AppCompatSeekBar.
 */
package com.example.keyboardcute.ui.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class NestedSeekBar extends AppCompatSeekBar {
    public NestedSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // android.view.View
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Keep scrolling parents from taking over the drag gesture
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(motionEvent);
    }
}
