/*
 * Holds the views of the item_language row layout. inflate builds it from a LayoutInflater and an
 * optional parent, looks up each required child by id, and either constructs the binding or throws
 * with the name of the first id it could not find. The constructor only stores references, and
 * getRoot returns the top-level ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.AppUtils;
import com.cutekeyboard.emojikeyboard.aitheme.R;
import androidx.viewbinding.ViewBinding;

public final class ItemLanguageBinding implements ViewBinding {
   @NonNull
   public final AppCompatImageView checkbox;

   @NonNull
   public final AppCompatImageView imgLanguage;

   @NonNull
   public final ConstraintLayout itemLanguage;

   @NonNull
   public final AppCompatTextView tvLanguage;

   @NonNull
   public final ConstraintLayout root;

   public ItemLanguageBinding(
      @NonNull ConstraintLayout root,
      @NonNull AppCompatImageView checkbox,
      @NonNull AppCompatImageView imgLanguage,
      @NonNull ConstraintLayout itemLanguage,
      @NonNull AppCompatTextView tvLanguage
   ) {
      this.root = root;
      this.checkbox = checkbox;
      this.imgLanguage = imgLanguage;
      this.itemLanguage = itemLanguage;
      this.tvLanguage = tvLanguage;
   }

   @NonNull
   public static ItemLanguageBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent
   ) {
      // Passing false leaves the inflated row unattached even when parent is non-null; the parent
      // is used only so the root's layout parameters from the XML can be created.
      View rootView = inflater.inflate(R.layout.item_language, parent, false);
      int id;
      // id is updated before every lookup, so a break out of this labelled block leaves it holding
      // the failing id. Lookups run in the order checkbox, img_language, itemLanguage,
      // tv_language, and the first null stops the chain.
      missingId: {
        id = R.id.checkbox;
        AppCompatImageView checkbox = AppUtils.findChildViewById(R.id.checkbox, rootView);
        if (checkbox == null) {
          break missingId;
        }

        id = R.id.img_language;
        AppCompatImageView imgLanguage = AppUtils.findChildViewById(R.id.img_language, rootView);
        if (imgLanguage == null) {
          break missingId;
        }

        id = R.id.itemLanguage;
        ConstraintLayout itemLanguage = AppUtils.findChildViewById(R.id.itemLanguage, rootView);
        if (itemLanguage == null) {
          break missingId;
        }

        id = R.id.tv_language;
        AppCompatTextView tvLanguage = AppUtils.findChildViewById(R.id.tv_language, rootView);
        if (tvLanguage == null) {
          break missingId;
        }

        // The cast assumes the layout's root element is a ConstraintLayout; any other root class
        // throws ClassCastException here.
        return new ItemLanguageBinding((ConstraintLayout) rootView, checkbox, imgLanguage,
            itemLanguage, tvLanguage);
      }
      // Turns the numeric id into its resource name for the message. For example, a missing
      // tv_language gives a name ending in "id/tv_language".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   @NonNull
   public View getRoot() {
      return root;
   }
}
