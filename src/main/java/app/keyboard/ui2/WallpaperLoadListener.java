/*
 * Glide callback for one wallpaper row. When the bitmap is ready, it marks the model at the bound
 * position as downloaded and sets the row's premium badge visibility. Both callbacks return false,
 * so Glide goes on to deliver the result or the error to the target as usual.
 */
package app.keyboard.ui2;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.example.keyboardcute.model.WallpaperModel;

public final class WallpaperLoadListener implements com.bumptech.glide.request.RequestListener {
    public final WallpaperAdapter adapter;
    public final DetailHolder holder;
    /**
     * An index into the adapter's wallpapers, fixed at bind time. The model flagged later is
     * whichever one sits at that index when the load finishes.
     */
    public final int position;
    public final WallpaperModel wallpaper;

    public WallpaperLoadListener(WallpaperAdapter wallpaperAdapter, int i, DetailHolder detailHolder, WallpaperModel wallpaperModel) {
        this.adapter = wallpaperAdapter;
        this.position = i;
        this.holder = detailHolder;
        this.wallpaper = wallpaperModel;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object obj, com.bumptech.glide.request.target.Target target, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "target");
        // On failure, nothing is changed and Glide's normal error handling runs.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, DataSource dataSource, boolean z) {
        Bitmap bitmap = (Bitmap) resource;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        WallpaperAdapter wallpaperAdapter = this.adapter;
        ((WallpaperModel) wallpaperAdapter.wallpapers.get(this.position)).isDownloaded = true;
        int i = 8;
        int position = this.position;
        DetailHolder detailHolder = this.holder;
        // Only odd positions from 5 on may show the premium badge, and only while still locked.
        if (position >= 5 && (position <= 4 || position % 2 != 0)) {
            // For example, at position 7 with the first image URL not in unlockedList, the badge
            // shows (0, VISIBLE). At position 7 with that URL unlocked, or at position 6, it is
            // hidden (8, GONE).
            detailHolder.premiumBadge.setVisibility(!wallpaperAdapter.unlockedList.contains(this.wallpaper.imgDetail.get(0)) ? 0 : i);
        } else {
            detailHolder.premiumBadge.setVisibility(8);
        }
        return false;
    }
}
