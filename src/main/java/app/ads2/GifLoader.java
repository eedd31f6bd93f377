/*
 * A Runnable, so the load starts only when it is run, on the thread that runs it. Glide is bound
 * to the view's context and decodes the url as a GIF.
 */
package app.ads2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Posted to a view: loads the animated GIF at url into it, showing placeholder while it loads.
 * kind 8 is the sticker panel's GIF cell.
 */
public final class GifLoader implements Runnable {
    public final int kind;
    public final View target;
    public final String url;
    public final Drawable placeholder;

    public GifLoader(int kind, View target, String url, Drawable placeholder) {
        this.kind = kind;
        this.target = target;
        this.url = url;
        this.placeholder = placeholder;
    }

    @Override
    public final void run() {
        // target must be an ImageView, or the cast throws ClassCastException.
        Glide.with(this.target.getContext()).asGif().load(this.url).placeholder(this.placeholder).into((ImageView) this.target);
    }
}
