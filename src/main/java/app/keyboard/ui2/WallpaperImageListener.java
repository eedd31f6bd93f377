package app.keyboard.ui2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import app.bralerex.SharedPrefs;
import com.example.keyboardcute.until.WidgetUtils;

/**
 * Puts a loaded wallpaper bitmap into a slider item and shows the premium badge unless that image
 * URL has been unlocked.
 */
public final class WallpaperImageListener implements t5.f_2 {

    public final WallpaperSliderAdapter adapter;
    public final String imageUrl;
    public final NativeAdViewHolder holder;

    public WallpaperImageListener(WallpaperSliderAdapter wallpaperSliderAdapter, String imageUrl, NativeAdViewHolder nativeAdViewHolder) {
        this.adapter = wallpaperSliderAdapter;
        this.imageUrl = imageUrl;
        this.holder = nativeAdViewHolder;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, u5.g_2 target, boolean isFirstResource) {
        xl.g_2.f(target, "target");
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, u5.g_2 target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        xl.g_2.f(model, "model");
        xl.g_2.f(dataSource, "dataSource");
        NativeAdViewHolder nativeAdViewHolder = this.holder;
        Resources resources = nativeAdViewHolder.itemView.getResources();
        n0.h_2 roundedDrawable = new n0.g_2(resources, bitmap);
        roundedDrawable.a(20.0F);
        nativeAdViewHolder.headerImage.setImageDrawable(roundedDrawable);
        // Unlock state is matched by exact URL against the "wallpaper_un_lock" list. Unlocking
        // must store the same URL string. The list is read again on every load, so a change
        // appears on the next bind.
        boolean unlocked = SharedPrefs.getList(this.adapter.context, "wallpaper_un_lock").contains(this.imageUrl);
        ImageView premiumImage = nativeAdViewHolder.premiumImage;
        // The badge stays visible when the URL is absent, and that includes an empty list.
        if (!unlocked) {
            WidgetUtils.show(premiumImage);
        } else {
            WidgetUtils.hide(premiumImage);
        }
        return false;
    }
}
