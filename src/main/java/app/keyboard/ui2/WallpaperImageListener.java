/*
 * Glide listener for one wallpaper row. When the bitmap arrives, it rounds the bitmap, sets it on
 * the holder's header image, and shows or hides the premium badge. The badge depends on whether
 * the row's image URL is in the wallpaper_un_lock list in SharedPrefs. The adapter supplies the
 * context for that preference read, and the holder supplies the views and resources.
 */
package app.keyboard.ui2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import app.bralerex.SharedPrefs;
import com.example.keyboardcute.until.WidgetUtils;

public final class WallpaperImageListener implements com.bumptech.glide.request.RequestListener {

    public final WallpaperSliderAdapter adapter;
    /**
     * URL of the row's first detail image. It is compared against the unlocked list on each
     * successful load.
     */
    public final String imageUrl;
    public final NativeAdViewHolder holder;

    public WallpaperImageListener(WallpaperSliderAdapter wallpaperSliderAdapter, String imageUrl, NativeAdViewHolder nativeAdViewHolder) {
        this.adapter = wallpaperSliderAdapter;
        this.imageUrl = imageUrl;
        this.holder = nativeAdViewHolder;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "target");
        // Returning false lets Glide go on with its own failure handling for the target, such as
        // an error drawable if the request set one.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        // Throws if Glide reports a null model or data source. The resource is cast to Bitmap
        // before these checks.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        NativeAdViewHolder nativeAdViewHolder = this.holder;
        Resources resources = nativeAdViewHolder.itemView.getResources();
        // The drawable is built with the holder's resources so it matches the display density. It
        // uses a 20px corner radius.
        androidx.core.graphics.drawable.RoundedBitmapDrawable roundedDrawable = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(resources, bitmap);
        roundedDrawable.setCornerRadius(20.0F);
        nativeAdViewHolder.headerImage.setImageDrawable(roundedDrawable);
        // The unlocked list is read from preferences on every load, so a change shows the next
        // time the row loads. Example: a URL saved to wallpaper_un_lock hides the badge, and any
        // other URL shows it.
        boolean unlocked = SharedPrefs.getList(this.adapter.context, "wallpaper_un_lock").contains(this.imageUrl);
        ImageView premiumImage = nativeAdViewHolder.premiumImage;
        if (!unlocked) {
            WidgetUtils.show(premiumImage);
        } else {
            WidgetUtils.hide(premiumImage);
        }
        return false;
    }
}
