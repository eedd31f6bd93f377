package app.bralerex;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

/**
 * Every kind takes the same path; the value only selects an identical branch.
 */
public final class GlideImageListener implements t5.f_2 {
    public final int kind;
    public final wl.l_2 callback;

    public GlideImageListener(int kind, wl.l_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Returning false lets Glide go on and deliver the bitmap to the target as usual.
     */
    public final boolean invokeCallback(Bitmap resource, Object model, DataSource dataSource) {
        switch (this.kind) {
            case 0:
                xl.g_2.f(model, "model");
                xl.g_2.f(dataSource, "dataSource");
                this.callback.invoke(resource);
                return false;
            case 1:
                xl.g_2.f(model, "model");
                xl.g_2.f(dataSource, "dataSource");
                this.callback.invoke(resource);
                return false;
            case 2:
                xl.g_2.f(model, "model");
                xl.g_2.f(dataSource, "dataSource");
                this.callback.invoke(resource);
                return false;
            case 3:
                xl.g_2.f(model, "model");
                xl.g_2.f(dataSource, "dataSource");
                this.callback.invoke(resource);
                return false;
            default:
                xl.g_2.f(model, "model");
                xl.g_2.f(dataSource, "dataSource");
                this.callback.invoke(resource);
                return false;
        }
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, u5.g_2 target, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
                xl.g_2.f(target, "target");
                return false;
            case 1:
                xl.g_2.f(target, "target");
                return false;
            case 2:
                xl.g_2.f(target, "target");
                return false;
            case 3:
                xl.g_2.f(target, "target");
                return false;
            default:
                xl.g_2.f(target, "target");
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, u5.g_2 target, DataSource dataSource, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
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
