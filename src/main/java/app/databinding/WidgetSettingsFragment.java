/*
 * Wraps a ConstraintLayout with a caller-chosen variant number. getRoot returns the same root for
 * every variant, because its switch has only a default branch.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WidgetSettingsFragment implements ViewBinding {
   @NonNull
   public final int variant;

   @NonNull
   public final ConstraintLayout root;

   public WidgetSettingsFragment(@NonNull ConstraintLayout rootView, int variant) {
      this.variant = variant;
        this.root = rootView;
   }

   @Override
   @NonNull
   public View getRoot() {
     switch (variant) {
       default:
         return root;
     }
   }
}
