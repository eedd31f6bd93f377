/*
 * Holds the root ConstraintLayout of viewpager_image3 with its img3 image view and a progress bar;
 * the constructor only stores them, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for viewpager_image3.
 */
public final class PreviewImage3Binding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final ImageView img3;

   @NonNull
   public final ProgressBar progress;

   /**
    * Same shape as the viewpager_image1 binding, apart from the image field's name, img3.
    */
   public PreviewImage3Binding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView img3,
      @NonNull ProgressBar progress) {
      this.root = rootView;
      this.img3 = img3;
      this.progress = progress;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

}
