/*
 * GL surface view that forwards each touch to the shared TouchDispatcher as an x, y, action code
 * and pointer id. The codes sent equal MotionEvent's own constants: 0 for down, 1 for up, 2 for
 * move, and 5 and 6 for a secondary pointer going down and up. A cancel is sent as an up.
 */
package com.example.keyboardcute.gl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import r7.TouchDispatcher;

public final class MyGLSurfaceView extends GLSurfaceView {
    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        TouchDispatcher dispatcher = TouchDispatcher.instance;
        // Throws NullPointerException before any event is read when no dispatcher instance is set.
        dispatcher.getClass();
        int action = event.getActionMasked();
        int i;
        if (action == MotionEvent.ACTION_DOWN) {
            // For a down, move, up or cancel every pointer is sent in index order; a dispatch
            // returning false stops the remaining pointers.
            for (i = 0; i < event.getPointerCount(); i++) {
                int pointerId = event.getPointerId(i);
                if (!dispatcher.dispatch(event.getX(i), event.getY(i), 0, pointerId)) {
                    return true;
                }
            }
        } else {
            if ((action == MotionEvent.ACTION_UP) || (action == MotionEvent.ACTION_CANCEL)) {
                for (i = 0; i < event.getPointerCount(); i++) {
                    int pointerId = event.getPointerId(i);
                    if (!dispatcher.dispatch(event.getX(i), event.getY(i), 1, pointerId)) {
                        return true;
                    }
                }
            } else if (action == MotionEvent.ACTION_POINTER_DOWN) {
                // Only the pointer that changed, found by the action index, is sent for secondary
                // downs and ups.
                i = event.getActionIndex();
                int pointerId = event.getPointerId(i);
                if (!dispatcher.dispatch(event.getX(i), event.getY(i), 5, pointerId)) {
                    return true;
                }
            }

            if (action == MotionEvent.ACTION_POINTER_UP) {
                i = event.getActionIndex();
                int pointerId = event.getPointerId(i);
                if (!dispatcher.dispatch(event.getX(i), event.getY(i), 6, pointerId)) {
                    return true;
                }
            }

            if (action == MotionEvent.ACTION_MOVE) {
                for (i = 0; i < event.getPointerCount(); i++) {
                    int pointerId = event.getPointerId(i);
                    if (!dispatcher.dispatch(event.getX(i), event.getY(i), 2, pointerId)) {
                        return true;
                    }
                }
            }
        }
        // The view consumes every touch event, whatever the dispatcher returned.
        return true;
    }

    public MyGLSurfaceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
