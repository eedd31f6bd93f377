package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import v2.a_2;

/**
 * Only the root and the three check boxes are reachable through this binding.
 */
public final class ItemCheckboxBinding implements a_2 {
   @NonNull
   public final CheckBox checkBox1;

   @NonNull
   public final CheckBox checkBox2;

   @NonNull
   public final CheckBox checkBox3;

   @NonNull
   public final LinearLayout root;

   /**
    * imagePrem1, tab1Item, tab2Item1, tab2Item2 and wallpaperName are required by the signature
    * but not stored.
    */
   public ItemCheckboxBinding(
      @NonNull LinearLayout root,
      @NonNull CheckBox checkBox1,
      @NonNull CheckBox checkBox2,
      @NonNull CheckBox checkBox3,
      @NonNull AppCompatImageView imagePrem1,
      @NonNull LinearLayout tab1Item,
      @NonNull LinearLayout tab2Item1,
      @NonNull LinearLayout tab2Item2,
      @NonNull AppCompatTextView wallpaperName
   ) {
      this.root = root;
      this.checkBox1 = checkBox1;
      this.checkBox2 = checkBox2;
      this.checkBox3 = checkBox3;
   }

   @Override
   @NonNull
   public View getRoot() {
      return root;
   }
}
