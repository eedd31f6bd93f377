/*
 * Holder for a row layout that combines a header image, a premium badge, an ad container, a
 * wallpaper container and a native ad slider view. All five views are looked up once in the
 * constructor. Each lookup throws a NullPointerException naming findViewById if the inflated
 * layout lacks that id, so any layout used with this holder must contain all five. This class
 * itself changes no visibility.
 */
package app.keyboard.ui2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.melrovik.libads.CustomNativeSliderNew;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout adsLayout;
    public final ImageView headerImage;
    public final CustomNativeSliderNew nativeAdSlider;
    public final ImageView premiumImage;
    public final ConstraintLayout wallpaperLayout;

    public NativeAdViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.ivHeader);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.headerImage = (ImageView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.img_premium);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.premiumImage = (ImageView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.layout_ads);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.adsLayout = (ConstraintLayout) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.layout_wallpaper);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.wallpaperLayout = (ConstraintLayout) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.nativeAdMediumView105);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        // The view with id nativeAdMediumView105 must be a CustomNativeSliderNew, or the cast
        // throws ClassCastException.
        this.nativeAdSlider = (CustomNativeSliderNew) findViewById5;
    }
}
