/*
 * Gives typed fields for the views of one inflated native-ad slider layout. The constructor only
 * stores the references it is given, and getRoot() returns the outermost one.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.databinding.WatchVideoDialogBinding;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Views of custom_native_ads_slider_new; the ad view looks them up itself.
 */
public final class CustomNativeSliderBinding implements ViewBinding {
   /**
    * The outermost view is a NativeAdView, so the whole layout acts as the ad container.
    */
   @NonNull
   public final NativeAdView root;

   @NonNull
   public final AppCompatImageView adAppIcon1;

   @NonNull
   public final AppCompatTextView adBody;

   @NonNull
   public final AppCompatTextView adCallToAction1;

   @NonNull
   public final AdChoicesView adChoicesView;

   @NonNull
   public final AppCompatTextView adHeadline1;

   @NonNull
   public final MediaView adMedia1;

   /**
    * A second NativeAdView reference, stored separately from root.
    */
   @NonNull
   public final NativeAdView adView;

   @NonNull
   public final ConstraintLayout rootNativeAd1;

   /**
    * The placeholder part is bound through WatchVideoDialogBinding, so its views are reached
    * through that binding's fields.
    */
   @NonNull
   public final WatchVideoDialogBinding shimmer;

   public CustomNativeSliderBinding(
      @NonNull NativeAdView rootView,
      @NonNull AppCompatImageView adAppIcon1,
      @NonNull AppCompatTextView adBody,
      @NonNull AppCompatTextView adCallToAction1,
      @NonNull AdChoicesView adChoicesView,
      @NonNull AppCompatTextView adHeadline1,
      @NonNull MediaView adMedia1,
      @NonNull NativeAdView adView,
      @NonNull ConstraintLayout rootNativeAd1,
      @NonNull WatchVideoDialogBinding shimmer) {
      this.root = rootView;
      this.adAppIcon1 = adAppIcon1;
      this.adBody = adBody;
      this.adCallToAction1 = adCallToAction1;
      this.adChoicesView = adChoicesView;
      this.adHeadline1 = adHeadline1;
      this.adMedia1 = adMedia1;
      this.adView = adView;
      this.rootNativeAd1 = rootNativeAd1;
      this.shimmer = shimmer;
   }

   /**
    * Narrows ViewBinding.getRoot() to return NativeAdView, so callers need no cast.
    */
   @Override
   @NonNull
   public NativeAdView getRoot() {
      return root;
   }

}
