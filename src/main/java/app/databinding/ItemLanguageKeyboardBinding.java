/*
 * Inflates one language row and binds its locale image, locale text and selection image into final
 * fields. Both inflate overloads end in bind. bind checks img_locale, tv_locale and img_selected
 * in that order and throws on the first one absent, so a built binding always has all three.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cutekeyboard.emojikeyboard.aitheme.R;

/**
 * Binding for item_language_keyboard.
 */
public final class ItemLanguageKeyboardBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final AppCompatImageView imgLocale;

   @NonNull
   public final AppCompatTextView tvLocale;

   /**
    * A second image, separate from imgLocale, found under img_selected.
    */
   @NonNull
   public final AppCompatImageView imgSelected;

   public ItemLanguageKeyboardBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgLocale,
      @NonNull AppCompatTextView tvLocale,
      @NonNull AppCompatImageView imgSelected) {
      this.root = rootView;
      this.imgLocale = imgLocale;
      this.tvLocale = tvLocale;
      this.imgSelected = imgSelected;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

   @NonNull
   public static ItemLanguageKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the row gets no layout params from a container and is not attached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemLanguageKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // The parent lends layout params, while false leaves attaching to the addView below, which
      // runs only when attachToParent is true.
      View root = inflater.inflate(R.layout.item_language_keyboard, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemLanguageKeyboardBinding bind(@NonNull View rootView) {
      // Each step sets id before its lookup, so a missing view is named in the message.
      int id;
      // For example, if tv_locale is absent, id is tv_locale at the break, img_selected is never
      // looked up, and the message names tv_locale.
      missingId: {
        id = R.id.img_locale;
        AppCompatImageView imgLocale = ViewBindings.findChildViewById(rootView, id);
        if (imgLocale == null) {
          break missingId;
        }

        id = R.id.tv_locale;
        AppCompatTextView tvLocale = ViewBindings.findChildViewById(rootView, id);
        if (tvLocale == null) {
          break missingId;
        }

        id = R.id.img_selected;
        AppCompatImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
        if (imgSelected == null) {
          break missingId;
        }

        // The cast requires the row's root to be a ConstraintLayout.
        return new ItemLanguageKeyboardBinding((ConstraintLayout) rootView, imgLocale, tvLocale, imgSelected);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
