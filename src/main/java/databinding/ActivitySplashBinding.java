/*
 * Gives named access to the splash screen's root ConstraintLayout and its two FrameLayout slots,
 * bannerAds and mrec, passed in already found. getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_splash.
 */
public final class ActivitySplashBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final FrameLayout bannerAds;

   @NonNull
   public final FrameLayout mrec;

   /**
    * bannerAds and mrec share a type, so passing them in swapped order compiles unnoticed.
    */
   public ActivitySplashBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAds,
      @NonNull FrameLayout mrec) {
      this.root = rootView;
      this.bannerAds = bannerAds;
      this.mrec = mrec;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

}
