package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import v2.a_2;

/**
 * Holds only a root; variant is stored, but getRoot returns the same root for every value.
 */
public final class WidgetSettingsFragment implements a_2 {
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
