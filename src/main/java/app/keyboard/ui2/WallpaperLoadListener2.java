/*
 * Glide listener for one wallpaper thumbnail that sets isDownloaded on the model at its stored
 * position when the bitmap is ready. Both callbacks return false, so Glide still delivers the
 * image, or the error handling, to the target as usual.
 */
package app.keyboard.ui2;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.example.keyboardcute.model.WallpaperModel;

public final class WallpaperLoadListener2 implements com.bumptech.glide.request.RequestListener {
    public final WallpaperAdapter2 adapter;
    public final int position;

    public WallpaperLoadListener2(WallpaperAdapter2 wallpaperAdapter2, int position) {
        this.adapter = wallpaperAdapter2;
        this.position = position;
    }


    @Override
    public final boolean onResourceReady(Object obj, Object obj2, com.bumptech.glide.request.target.Target target, DataSource dataSource, boolean z) {
        Bitmap bitmap = (Bitmap) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj2, "model");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        ((WallpaperModel) this.adapter.models.get(this.position)).isDownloaded = true;
        return false;
    }
    @Override
    public final boolean onLoadFailed(GlideException glideException, Object obj, com.bumptech.glide.request.target.Target target, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "target");
        // A failed load leaves isDownloaded unchanged.
        return false;
    }
}
