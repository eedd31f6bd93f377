/*
 * Scales the touched view from its touch events: a first finger down shrinks both axes over 100
 * ms, and an up or cancel returns both to full size over 100 ms. Because the masked action is
 * used, extra fingers going down or up fall to the default case and leave the scale alone.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback on a native ad: the pressed view shrinks a little while it is held and springs
 * back when released. The touch is not consumed, so clicks still reach the view. Kind 1 is the
 * native ad layout's.
 */
public final class ZoomTouchListener implements View.OnTouchListener {
    public final Object owner;
    public final int kind;

    public ZoomTouchListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.animate().scaleX(0.96f).scaleY(0.96f).setDuration(100L).start();
                break;
            case MotionEvent.ACTION_UP:
            // A cancel, such as a scrolling parent taking over the gesture, also restores the
            // size; without it the view would stay shrunk.
            case MotionEvent.ACTION_CANCEL:
                view.animate().scaleX(1f).scaleY(1f).setDuration(100L).start();
                break;
            default:
                break;
        }
        return false;
    }
}
