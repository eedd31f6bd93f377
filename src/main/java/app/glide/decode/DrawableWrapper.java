/*
 * Base class holding the drawable that subclasses read through the drawable field. get returns a
 * new drawable built from the constant state when there is one, so each caller gets its own
 * instance. Otherwise it returns the same held drawable.
 */
package app.glide.decode;

import android.graphics.drawable.Drawable;

import g5.a0;
import g5.x_2;

public abstract class DrawableWrapper implements a0, x_2 {
    public final Drawable drawable;

    public DrawableWrapper(Drawable drawable) {
        a5.b_2.h(drawable);
        this.drawable = drawable;
    }

    @Override
    public final Object get() {
        Drawable current = this.drawable;
        // A new instance from the constant state when one is available.
        Drawable.ConstantState constantState = current.getConstantState();
        if (constantState == null) {
            // Without a constant state, every caller shares this one instance.
            return current;
        }
        return constantState.newDrawable();
    }
}
