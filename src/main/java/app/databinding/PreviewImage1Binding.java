/*
 * Holds the root ConstraintLayout of viewpager_image1, its image view img1 and a progress bar, all
 * stored as given by the constructor; getRoot returns the root typed as ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for viewpager_image1.
 */
public final class PreviewImage1Binding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final ImageView img1;

   /**
    * Separate from img1: nothing here hides the progress bar once the image is shown, so the
    * caller must do it.
    */
   @NonNull
   public final ProgressBar progress;

   public PreviewImage1Binding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView img1,
      @NonNull ProgressBar progress) {
      this.root = rootView;
      this.img1 = img1;
      this.progress = progress;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

}
