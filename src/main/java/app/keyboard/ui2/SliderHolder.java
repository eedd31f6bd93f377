/*
 * Caches the views of one slider page: the preview image, a premium badge, the ad container with
 * its native ad view, and the keyboard container. Both containers live in the same layout, and
 * SliderAdapter shows one and hides the other depending on the position. Each view is found by id
 * once, and the Kotlin null check throws at construction if the layout lacks it.
 */
package app.keyboard.ui2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.melrovik.libads.CustomNativeSliderNew;

public final class SliderHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final ImageView premiumBadge;
    public final ConstraintLayout adContainer;
    public final ConstraintLayout keyboardContainer;
    public final CustomNativeSliderNew adSlider;

    public SliderHolder(View view) {
        super(view);

        View findViewById = view.findViewById(R.id.imageView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.image = (ImageView) findViewById;

        View findViewById2 = view.findViewById(R.id.img_premium);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.premiumBadge = (ImageView) findViewById2;

        View findViewById3 = view.findViewById(R.id.layout_ads);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.adContainer = (ConstraintLayout) findViewById3;

        View findViewById4 = view.findViewById(R.id.layout_keyboard);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.keyboardContainer = (ConstraintLayout) findViewById4;

        // The cast requires nativeAdSlider to be a CustomNativeSliderNew. SliderAdapter calls
        // setShimmerVisible and setNativeAd on it.
        View findViewById5 = view.findViewById(R.id.nativeAdSlider);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.adSlider = (CustomNativeSliderNew) findViewById5;
    }
}
