/*
 * Holds the root of activity_vip with two text views, getVipNow and noThankLater, and a plain View
 * named viewGone; the constructor stores them and getRoot returns the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_vip.
 */
public final class VipActivityBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final AppCompatTextView getVipNow;

   @NonNull
   public final AppCompatTextView noThankLater;

   /**
    * Typed as View, the base class, so only View methods are available on it without a cast.
    */
   @NonNull
   public final View viewGone;

   public VipActivityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView getVipNow,
      @NonNull AppCompatTextView noThankLater,
      @NonNull View viewGone) {
      this.root = rootView;
      this.getVipNow = getVipNow;
      this.noThankLater = noThankLater;
      this.viewGone = viewGone;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

}
