/*
 * Acts as a one-argument callback bound to the widget screen fragment. Variant 0 takes a loaded
 * NativeAd, places it in the binding's native ad view and shows that view. Every other variant
 * ignores its argument and hides the whole ad container. Both paths return Unit.
 */
package app.widget;

import android.view.View;

import com.example.keyboardcute.ui.widget.WidgetFragment;
import com.example.keyboardcute.until.WidgetUtils;
import com.melrovik.libads.CustomNativeIntro4;
import com.google.android.gms.ads.nativead.NativeAd;

import databinding.FragmentWidgetBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NativeAdLoadHandler implements Function1 {
    public final int variant;
    public final WidgetFragment fragment;

    public NativeAdLoadHandler(WidgetFragment widgetFragment, int i10) {
        this.variant = i10;
        this.fragment = widgetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // The cast is unchecked, so variant 0 must only be handed a NativeAd; anything
                // else throws ClassCastException.
                NativeAd ad = (NativeAd) obj;
                ((FragmentWidgetBinding) this.fragment.getBinding()).nativeAdWidgetFragment.setShimmerVisible(false);
                ((FragmentWidgetBinding) this.fragment.getBinding()).nativeAdWidgetFragment.setNativeAd(ad);
                // The shimmer is switched off and the ad attached before WidgetUtils.show2 reveals
                // the view.
                CustomNativeIntro4 nativeAdView = ((FragmentWidgetBinding) this.fragment.getBinding()).nativeAdWidgetFragment;
                WidgetUtils.show2(nativeAdView);
                return Unit.INSTANCE;
            }
            // With GONE the container also stops taking up layout space.
            default:
                ((FragmentWidgetBinding) this.fragment.getBinding()).adContainer.setVisibility(View.GONE);
                return Unit.INSTANCE;
        }
    }
}
