/*
 * A Glide request listener whose return values decide whether Glide still hands results to the
 * target. onResourceReady returns false in every mode, so the target always receives the drawable.
 * onLoadFailed returns true only in mode 0, which tells Glide the failure is handled and stops the
 * target's failure callback from running. Other modes let Glide proceed as usual.
 */
package weltelin;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public final class GlideRequestListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    public final int mode;

    public GlideRequestListener(int i) {
        this.mode = i;
    }

    /**
     * Returns false for every mode, and onResourceReady discards the result.
     */
    public final boolean handleResource(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        switch (this.mode) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object obj, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        switch (this.mode) {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Drawable obj, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        switch (this.mode) {
            case 0:
                handleResource(obj, model, target, dataSource, isFirstResource);
                return false;
            case 1:
                return false;
            default:
                handleResource(obj, model, target, dataSource, isFirstResource);
                return false;
        }
    }
}
