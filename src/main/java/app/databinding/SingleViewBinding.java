/*
 * Wraps only a root layout and an int variant, both stored once; getRoot returns the root as a
 * ConstraintLayout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only a root, for the onboarding pages fragment_intro1 (variant 0) and fragment_intro2
 * (variant 1); the caller checks the page image itself.
 */
public final class SingleViewBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   /**
    * Stored with no range check, so a value other than 0 or 1 passes through unchanged.
    */
   public final int variant;

   public SingleViewBinding(@NonNull ConstraintLayout root, int variant) {
      this.root = root;
      this.variant = variant;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }
}
