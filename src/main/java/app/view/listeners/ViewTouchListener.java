/*
 * Touch listener whose behaviour is fixed at construction by handlerType. Values 0 and 2 pass the
 * view and event to the static helpers b_2.b and Ua.a and return their result. Any value other
 * than 0, 1 or 2 does the same with f7_2.a. Value 1 only requests focus.
 */
package app.view.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.applovin.impl.adview.b_2;
import com.facebook.internal.v0_2;
import com.inmobi.media.Ua;
import com.inmobi.media.f7_2;

public final class ViewTouchListener implements View.OnTouchListener {
    public final int handlerType;

    public ViewTouchListener(int handler) {
        this.handlerType = handler;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean result = false;
        switch (handlerType) {
            case 0:
                result = b_2.b(v, event);
                break;
            case 1:
                int i = v0_2.o;
                // Only takes focus; the touch is not consumed.
                if (!v.hasFocus()) {
                    v.requestFocus();
                }
                // Returning false lets the view's own onTouchEvent still handle the touch.
                result = false;
                break;
            case 2:
                result = Ua.a(v, event);
                break;
            default:
                result = f7_2.a(v, event);
                break;
        }
        return result;
    }
}
