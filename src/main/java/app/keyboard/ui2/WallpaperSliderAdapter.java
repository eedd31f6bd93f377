/*
 * RecyclerView adapter for a wallpaper slider: the first row is a native ad slot and every other
 * row shows a wallpaper. All rows use one item layout that holds both an ad layout and a wallpaper
 * layout, and each bind shows one and hides the other. Wallpaper rows load the model's first
 * detail image with Glide behind a spinning placeholder, then pass the result to
 * WallpaperImageListener for rounding and the premium badge. This class never assigns nativeAd, so
 * it stays null until set through the public field.
 */
package app.keyboard.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.model.WallpaperModel;
import com.example.keyboardcute.until.WidgetUtils;
import com.melrovik.libads.CustomNativeSliderNew;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

public final class WallpaperSliderAdapter extends RecyclerView.Adapter {

    public NativeAd nativeAd;
    public final Context context;
    public final List imageList;
    /**
     * True until row 0 is first bound. That first bind only shows the ad layout and sets no ad.
     */
    public boolean firstItemPending;

    public WallpaperSliderAdapter(Context context, List imageList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageList, "imageList");
        this.context = context;
        this.imageList = imageList;
        this.firstItemPending = true;
    }

    // Position 0 is the native ad slot, wallpapers follow from position 1.
    @Override
    public final int getItemCount() {
        // Example: 5 wallpapers give 6 rows, and an empty list still gives one row, the ad slot.
        return this.imageList.size() + 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NativeAdViewHolder holder = (NativeAdViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        ConstraintLayout adsLayout = holder.adsLayout;
        ConstraintLayout wallpaperLayout = holder.wallpaperLayout;
        
        if (i == 0) {
            if (!this.firstItemPending) {
                // When an ad is present, the shimmer is turned off and the ad is given to the
                // slider before the ad layout is shown.
                if (this.nativeAd != null) {
                    CustomNativeSliderNew nativeAdSlider = holder.nativeAdSlider;
                    nativeAdSlider.setShimmerVisible(false);
                    NativeAd nativeAd = this.nativeAd;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(nativeAd);
                    nativeAdSlider.setNativeAd(nativeAd);
                    WidgetUtils.show(adsLayout);
                    WidgetUtils.hide(wallpaperLayout);
                    return;
                } else {
                    WidgetUtils.show(wallpaperLayout);
                    WidgetUtils.hide(adsLayout);
                }
            }
            // Reached on the first bind, and also on later binds when there is no ad. In both
            // cases the ad layout ends up visible.
            this.firstItemPending = false;
            WidgetUtils.show(adsLayout);
            WidgetUtils.hide(wallpaperLayout);
            return;
        }
        // Both layouts are set on each wallpaper bind because a holder last used for row 0 can be
        // recycled here.
        WidgetUtils.show(wallpaperLayout);
        WidgetUtils.hide(adsLayout);
        // Row i shows imageList entry i - 1 because row 0 is the ad. Example: with 3 wallpapers
        // there are 4 rows, and row 3 shows entry 2.
        WallpaperModel wallpaperModel = (WallpaperModel) this.imageList.get(i - 1);
        // Only the first detail image is shown, so an empty imgDetail list throws here.
        Object firstImage = wallpaperModel.imgDetail.get(0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(firstImage, "get(...)");
        String imageUrl = (String) firstImage;
        Context context = this.context;
        // A new spinner is built on each bind, with a 4px stroke, a 20px radius and white color.
        androidx.swiperefreshlayout.widget.CircularProgressDrawable progressDrawable = new androidx.swiperefreshlayout.widget.CircularProgressDrawable(context);
        progressDrawable.setStrokeWidth(4.0f);
        progressDrawable.setCenterRadius(20.0f);
        progressDrawable.setColorSchemeColors(ContextCompat.getColor(context, R.color.white));
        // The spinner must be started, or the placeholder shows a still frame. The request then
        // decodes to a bitmap, center-crops it and passes it to WallpaperImageListener with this
        // row's URL and holder.
        progressDrawable.start();
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).asBitmap().load(imageUrl).centerCrop()).placeholder(progressDrawable))
                .listener(new WallpaperImageListener(this, imageUrl, holder))
                .into(holder.headerImage);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches item views itself. One
        // layout serves both row kinds, so the view type is ignored.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wallpaper_slider, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNull(view);
        return new NativeAdViewHolder(view);
    }

}
