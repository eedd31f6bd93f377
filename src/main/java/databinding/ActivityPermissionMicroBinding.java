/*
 * Gives named access to a screen's root ConstraintLayout and its two text views, cancel and yes,
 * which are found elsewhere and passed in. getRoot returns the root.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_permission_micro.
 */
public final class ActivityPermissionMicroBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final AppCompatTextView cancel;

   @NonNull
   public final AppCompatTextView yes;

   /**
    * rootView comes last here, and cancel and yes share a type, so swapped arguments still
    * compile.
    */
   public ActivityPermissionMicroBinding(
      @NonNull AppCompatTextView cancel,
      @NonNull AppCompatTextView yes,
      @NonNull ConstraintLayout rootView) {
      this.root = rootView;
      this.cancel = cancel;
      this.yes = yes;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

}
