/*
 * Holds the root of viewpager_image2, which is a LinearLayoutCompat unlike the other two pager
 * pages, together with its image view img2 and a progress bar; getRoot returns that
 * LinearLayoutCompat type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for viewpager_image2.
 */
public final class PreviewImage2Binding implements ViewBinding {
   @NonNull
   public final LinearLayoutCompat root;

   @NonNull
   public final ImageView img2;

   @NonNull
   public final ProgressBar progress;

   public PreviewImage2Binding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull ImageView img2,
      @NonNull ProgressBar progress) {
      this.root = rootView;
      this.img2 = img2;
      this.progress = progress;
   }

   /**
    * Code that treats all three page bindings alike can rely only on the View type of getRoot.
    */
   @Override
   @NonNull
   public LinearLayoutCompat getRoot() {
      return root;
   }

}
