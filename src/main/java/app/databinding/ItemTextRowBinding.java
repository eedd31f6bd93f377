/*
 * Binds a row whose LinearLayout root holds two texts; bind finds first_text then second_text
 * among its children and builds the binding, or throws naming the first id not found.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cutekeyboard.emojikeyboard.aitheme.R;

/**
 * Binding for item_text_row: a row of two texts.
 */
public final class ItemTextRowBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;

   @NonNull
   public final AppCompatTextView firstText;

   @NonNull
   public final AppCompatTextView secondText;

   /**
    * Stores the three views as passed; no lookup happens here.
    */
   public ItemTextRowBinding(@NonNull LinearLayout root, @NonNull AppCompatTextView firstText,
         @NonNull AppCompatTextView secondText) {
      this.root = root;
      this.firstText = firstText;
      this.secondText = secondText;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return root;
   }

   @NonNull
   public static ItemTextRowBinding bind(@NonNull View rootView) {
      int id;
      // id is set before each lookup so the failure message can name whichever id was not found,
      // e.g. second_text when only first_text exists.
      missingId: {
        id = R.id.first_text;
        AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
        if (firstText == null) {
          break missingId;
        }

        id = R.id.second_text;
        AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
        if (secondText == null) {
          break missingId;
        }

        // The root must be a LinearLayout or this cast throws a ClassCastException.
        return new ItemTextRowBinding((LinearLayout) rootView, firstText, secondText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
