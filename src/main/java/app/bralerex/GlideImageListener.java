/*
 * A Glide request listener that hands a loaded Bitmap to a callback. On success Glide calls
 * onResourceReady, which casts the resource to Bitmap and sends it through invokeCallback to the
 * callback. onLoadFailed only checks that target is non-null and never calls the callback. Each
 * case of every switch on kind runs the same steps, so any kind value gives the same result. Every
 * method returns false, which under Glide's listener contract lets Glide go on to update the
 * target itself, so the callback runs alongside the normal display instead of replacing it.
 */
package app.bralerex;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public final class GlideImageListener implements com.bumptech.glide.request.RequestListener {
    /**
     * Picks the switch branch in each method; values other than 0 to 3 take the default branch.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public GlideImageListener(int kind, kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * The Kotlin checks throw before the callback runs if model or dataSource is null. A null
     * resource is passed to the callback as is. Returning false leaves Glide free to deliver the
     * bitmap to the target as well.
     */
    public final boolean invokeCallback(Bitmap resource, Object model, DataSource dataSource) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                this.callback.invoke(resource);
                return false;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                this.callback.invoke(resource);
                return false;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                this.callback.invoke(resource);
                return false;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                this.callback.invoke(resource);
                return false;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                this.callback.invoke(resource);
                return false;
        }
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "target");
                return false;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "target");
                return false;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "target");
                return false;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "target");
                return false;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "target");
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the request was built to decode something
                // other than a Bitmap, such as a Drawable.
                return invokeCallback((Bitmap) resource, model, dataSource);
            case 1:
                return invokeCallback((Bitmap) resource, model, dataSource);
            case 2:
                return invokeCallback((Bitmap) resource, model, dataSource);
            case 3:
                return invokeCallback((Bitmap) resource, model, dataSource);
            default:
                return invokeCallback((Bitmap) resource, model, dataSource);
        }
    }
}
