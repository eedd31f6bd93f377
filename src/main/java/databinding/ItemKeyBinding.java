/*
 * Inflates the single-key item layout and binds its one image, imgKey. inflate builds the view
 * from item_key, optionally attaches it to a parent and hands the root to bind. bind finds img_key
 * under that root and returns the binding, or throws a NullPointerException naming the missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cutekeyboard.emojikeyboard.aitheme.R;

/**
 * Binding for item_key.
 */
public final class ItemKeyBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final AppCompatImageView imgKey;

   public ItemKeyBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgKey) {
      this.root = rootView;
      this.imgKey = imgKey;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

   @NonNull
   public static ItemKeyBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the key view has no LayoutParams until some container adds it.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // parent, when given, only shapes the LayoutParams. The view is added by addView below,
      // never by the inflater.
      View root = inflater.inflate(R.layout.item_key, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemKeyBinding bind(@NonNull View rootView) {
      // Each step sets id before its lookup, so a missing view is named in the message.
      int id;
      missingId: {
        id = R.id.img_key;
        AppCompatImageView imgKey = ViewBindings.findChildViewById(rootView, id);
        if (imgKey == null) {
          break missingId;
        }

        // The root must be a ConstraintLayout or this cast throws ClassCastException.
        return new ItemKeyBinding((ConstraintLayout) rootView, imgKey);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
