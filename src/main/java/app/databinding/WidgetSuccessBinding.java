/*
 * Holds the root of activity_set_widget_success and eight child views: a result image, continue
 * and exit controls, an ad container, a MAX native ad frame, a native ad view and two progress
 * bars. Two extra fields are aliases of layoutAds and maxNativeAdMediumView. The constructor
 * stores everything as given, and getRoot returns the root as a ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrovik.libads.CustomNativeAdsStyleNew;
import com.melrovik.max.MaxNativeAdLargeView;

/**
 * Binding for activity_set_widget_success.
 */
public final class WidgetSuccessBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final AppCompatImageView imgWidgetSetSuccess;

   @NonNull
   public final AppCompatTextView itemContinue;

   @NonNull
   public final AppCompatImageView itemExit;

   @NonNull
   public final ConstraintLayout layoutAds;

   @NonNull
   public final MaxNativeAdLargeView maxNativeAdMediumView;

   @NonNull
   public final CustomNativeAdsStyleNew nativeAdWidgetSuccess;

   /**
    * progress1 and progress2 are two separate ProgressBar fields, so each must be shown or hidden
    * on its own.
    */
   @NonNull
   public final ProgressBar progress1;

   @NonNull
   public final ProgressBar progress2;

   /** The same view as {@link #layoutAds}. */
   @NonNull
   public final ConstraintLayout adLayout;

   /** The same view as {@link #maxNativeAdMediumView}. */
   @NonNull
   public final MaxNativeAdLargeView maxNativeAdFrame;

   public WidgetSuccessBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgWidgetSetSuccess,
      @NonNull AppCompatTextView itemContinue,
      @NonNull AppCompatImageView itemExit,
      @NonNull ConstraintLayout layoutAds,
      @NonNull MaxNativeAdLargeView maxNativeAdMediumView,
      @NonNull CustomNativeAdsStyleNew nativeAdWidgetSuccess,
      @NonNull ProgressBar progress1,
      @NonNull ProgressBar progress2) {
      this.root = rootView;
      this.imgWidgetSetSuccess = imgWidgetSetSuccess;
      this.itemContinue = itemContinue;
      this.itemExit = itemExit;
      this.layoutAds = layoutAds;
      this.maxNativeAdMediumView = maxNativeAdMediumView;
      this.nativeAdWidgetSuccess = nativeAdWidgetSuccess;
      this.progress1 = progress1;
      this.progress2 = progress2;
      // The aliases are set from the constructor parameters rather than the fields, but they point
      // to the same objects, so either name reaches one view.
      this.adLayout = layoutAds;
      this.maxNativeAdFrame = maxNativeAdMediumView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

}
