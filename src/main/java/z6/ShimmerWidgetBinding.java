/*
 * A view-binding holder: the constructor receives views that were already found and keeps each in
 * a final field. getRoot returns the outer ShimmerFrameLayout, the view to attach to a parent.
 * Nothing here inflates or searches, so the caller must pass views taken from one inflated layout,
 * and the @NonNull parameters mean none may be null.
 */
package z6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views of the shimmer of layout_native_preview_widget; the ad view looks them up itself.
 */
public final class ShimmerWidgetBinding implements ViewBinding {
   @NonNull
   public final ShimmerFrameLayout root;

   @NonNull
   public final AppCompatImageView adAppIcon;

   @NonNull
   public final TextView adAttribution;

   @NonNull
   public final AppCompatTextView adBody;

   @NonNull
   public final AppCompatButton adCallToAction;

   @NonNull
   public final AppCompatTextView adHeadline;

   /**
    * adMedia is typed as a plain View, so media-specific calls need a cast.
    */
   @NonNull
   public final View adMedia;

   @NonNull
   public final FrameLayout adOptionsView;

   @NonNull
   public final ConstraintLayout rootNativeAd;

   /**
    * shimmer is a separate parameter from root; getRoot only ever returns root.
    */
   @NonNull
   public final ShimmerFrameLayout shimmer;

   public ShimmerWidgetBinding(
      @NonNull ShimmerFrameLayout rootView,
      @NonNull AppCompatImageView adAppIcon,
      @NonNull TextView adAttribution,
      @NonNull AppCompatTextView adBody,
      @NonNull AppCompatButton adCallToAction,
      @NonNull AppCompatTextView adHeadline,
      @NonNull View adMedia,
      @NonNull FrameLayout adOptionsView,
      @NonNull ConstraintLayout rootNativeAd,
      @NonNull ShimmerFrameLayout shimmer) {
      this.root = rootView;
      this.adAppIcon = adAppIcon;
      this.adAttribution = adAttribution;
      this.adBody = adBody;
      this.adCallToAction = adCallToAction;
      this.adHeadline = adHeadline;
      this.adMedia = adMedia;
      this.adOptionsView = adOptionsView;
      this.rootNativeAd = rootNativeAd;
      this.shimmer = shimmer;
   }

   @Override
   @NonNull
   public ShimmerFrameLayout getRoot() {
      return root;
   }

}
