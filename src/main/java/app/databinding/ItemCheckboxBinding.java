package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root and the three check boxes are reachable through this binding.
 */
public final class ItemCheckboxBinding implements ViewBinding {
   @NonNull
   public final CheckBox checkBox1;

   @NonNull
   public final CheckBox checkBox2;

   @NonNull
   public final CheckBox checkBox3;

   @NonNull
   public final LinearLayout root;

   // The names used by layout_dialog_option_screen's caller: the three check boxes again, and
   // imagePrem1, tab1Item, tab2Item1, tab2Item2 and wallpaperName, kept only under these names.
   /** The same view as {@link #checkBox1}. */
   public final CheckBox checkboxHome;

   /** The same view as {@link #checkBox2}. */
   public final CheckBox checkboxLock;

   /** The same view as {@link #checkBox3}. */
   public final CheckBox checkboxLockHome;

   /** The view passed as imagePrem1. */
   public final AppCompatImageView exit;

   /** The view passed as tab1Item. */
   public final LinearLayout homeScreen;

   /** The view passed as tab2Item1. */
   public final LinearLayout lockScreen;

   /** The view passed as tab2Item2. */
   public final LinearLayout lookHomeScreen;

   /** The view passed as wallpaperName. */
   public final AppCompatTextView setWallpaper;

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
      this.checkboxHome = this.checkBox1;
      this.checkBox2 = checkBox2;
      this.checkboxLock = this.checkBox2;
      this.checkBox3 = checkBox3;
      this.checkboxLockHome = this.checkBox3;
      this.exit = imagePrem1;
      this.homeScreen = tab1Item;
      this.lockScreen = tab2Item1;
      this.lookHomeScreen = tab2Item2;
      this.setWallpaper = wallpaperName;
   }

   @Override
   @NonNull
   public View getRoot() {
      return root;
   }
}
