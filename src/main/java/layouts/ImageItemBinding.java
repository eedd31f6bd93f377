/*
 * Each image is held twice, under a positional name and under its layout name, and both fields
 * point at the same view set once in the constructor. kind is stored as given, and nothing here
 * reads it. getRoot returns the ConstraintLayout passed in.
 */
package layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for the four images of item_edit_sound (kind 1): firstImage = img_download,
 * secondImage = img_premium, thirdImage = img_selected, fourthImage = thumb_sound. The caller
 * looks the views up itself.
 */
public final class ImageItemBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   /**
    * Declared as View although the constructor takes AppCompatImageView, so image calls need a
    * cast.
    */
   @NonNull
   public final View firstImage;

   @NonNull
   public final View secondImage;

   @NonNull
   public final View thirdImage;

   @NonNull
   public final View fourthImage;

   public final int kind;

   /** The same view as {@link #firstImage}. */
   public final View imgDownload;

   /** The same view as {@link #secondImage}. */
   public final View imgPremium;

   /** The same view as {@link #thirdImage}. */
   public final View imgSelected;

   /** The same view as {@link #fourthImage}. */
   public final View thumbSound;

   /**
    * The four images come in the order download, premium, selected, thumb. Swapping two of these
    * same-typed arguments still compiles but binds the wrong views.
    */
   public ImageItemBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView imgDownload,
         @NonNull AppCompatImageView imgPremium, @NonNull AppCompatImageView imgSelected,
         @NonNull AppCompatImageView thumbSound, int kind) {
      this.root = root;
      this.firstImage = imgDownload;
      // Copied from the field just set, so each alias always holds the same reference as its
      // positional field.
      this.imgDownload = this.firstImage;
      this.secondImage = imgPremium;
      this.imgPremium = this.secondImage;
      this.thirdImage = imgSelected;
      this.imgSelected = this.thirdImage;
      this.fourthImage = thumbSound;
      this.thumbSound = this.fourthImage;
      this.kind = kind;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }
}
