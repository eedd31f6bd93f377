/*
 * Holds the root of layout_dialog_rate2 with the rate title and body texts, the yes and not text
 * views, and a close image view, all stored as given; getRoot returns the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for layout_dialog_rate2.
 */
public final class RateDialogBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final AppCompatTextView bodyRate;

   @NonNull
   public final AppCompatImageView close;

   @NonNull
   public final AppCompatTextView not;

   @NonNull
   public final AppCompatTextView titleRate;

   @NonNull
   public final AppCompatTextView yes;

   /**
    * bodyRate, not, titleRate and yes are all AppCompatTextView, so passing two of them in swapped
    * order compiles but ties the wrong view to each field.
    */
   public RateDialogBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bodyRate,
      @NonNull AppCompatImageView close,
      @NonNull AppCompatTextView not,
      @NonNull AppCompatTextView titleRate,
      @NonNull AppCompatTextView yes) {
      this.root = rootView;
      this.bodyRate = bodyRate;
      this.close = close;
      this.not = not;
      this.titleRate = titleRate;
      this.yes = yes;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

}
