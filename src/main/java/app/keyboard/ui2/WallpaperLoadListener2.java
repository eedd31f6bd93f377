package app.keyboard.ui2;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.example.keyboardcute.model.WallpaperModel;

/**
 * Marks a wallpaper as downloaded once its image is ready. The position is fixed when the listener
 * is created at bind time.
 */
public final class WallpaperLoadListener2 implements t5.f_2 {
    public final WallpaperAdapter2 adapter;
    public final int position;

    public WallpaperLoadListener2(WallpaperAdapter2 wallpaperAdapter2, int position) {
        this.adapter = wallpaperAdapter2;
        this.position = position;
    }


    @Override
    public final boolean onResourceReady(Object obj, Object obj2, u5.g_2 target, DataSource dataSource, boolean z) {
        // Flags whichever model sits at the captured index in models when this callback runs. Both
        // callbacks return false.
        Bitmap bitmap = (Bitmap) obj;
        xl.g_2.f(obj2, "model");
        xl.g_2.f(dataSource, "dataSource");
        ((WallpaperModel) this.adapter.models.get(this.position)).isDownloaded = true;
        return false;
    }
    @Override
    public final boolean onLoadFailed(GlideException glideException, Object obj, u5.g_2 target, boolean z) {
        xl.g_2.f(target, "target");
        return false;
    }
}
