/*
 * Keeps the views of one inflated widget-preview native ad in final fields that the constructor
 * sets once. getRoot returns the rootView argument as a NativeAdView, the view that goes into a
 * parent. root and adView come in as separate arguments and may or may not be the same view.
 * Unlike the other two holders, this one has an attribution text, a body and an options container.
 */
package ha;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import z6.ShimmerWidgetBinding;

/**
 * Views of layout_native_preview_widget; the ad view looks them up itself.
 */
public final class NativeAdWidgetBinding implements ViewBinding {
   /**
    * Set from rootView and returned unchanged by getRoot.
    */
   @NonNull
   public final NativeAdView root;

   @NonNull
   public final AppCompatImageView adAppIcon;

   /**
    * A plain TextView, while the other texts here are AppCompatTextView.
    */
   @NonNull
   public final TextView attribution;

   @NonNull
   public final AppCompatTextView adBody;

   @NonNull
   public final AppCompatTextView adCallToAction;

   @NonNull
   public final AppCompatTextView adHeadline;

   @NonNull
   public final MediaView adMedia;

   /**
    * A FrameLayout rather than an AdChoicesView. BaseNativeAdWidget returns null from
    * getAdChoiceView, so this holder does not supply one.
    */
   @NonNull
   public final FrameLayout adOptionsView;

   @NonNull
   public final NativeAdView adView;

   @NonNull
   public final ConstraintLayout rootNativeAd;

   @NonNull
   public final ShimmerWidgetBinding shimmerBinding;

   public NativeAdWidgetBinding(
      @NonNull NativeAdView rootView,
      @NonNull AppCompatImageView adAppIcon,
      @NonNull TextView attribution,
      @NonNull AppCompatTextView adBody,
      @NonNull AppCompatTextView adCallToAction,
      @NonNull AppCompatTextView adHeadline,
      @NonNull MediaView adMedia,
      @NonNull FrameLayout adOptionsView,
      @NonNull NativeAdView adView,
      @NonNull ConstraintLayout rootNativeAd,
      @NonNull ShimmerWidgetBinding shimmerBinding) {
      this.root = rootView;
      this.adAppIcon = adAppIcon;
      this.attribution = attribution;
      this.adBody = adBody;
      this.adCallToAction = adCallToAction;
      this.adHeadline = adHeadline;
      this.adMedia = adMedia;
      this.adOptionsView = adOptionsView;
      this.adView = adView;
      this.rootNativeAd = rootNativeAd;
      this.shimmerBinding = shimmerBinding;
   }

   @Override
   @NonNull
   public NativeAdView getRoot() {
      return root;
   }

}
