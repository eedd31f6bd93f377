/*
 * Gives typed access to the root ConstraintLayout and the close and change text views of
 * layout_dialog_device_location. Either inflate overload builds the view tree, adds it to parent
 * only when asked, and passes the tree's root to bind. bind finds each child by id and returns a
 * binding over all three views, or it throws, naming the first id it could not find. The fields
 * are final and set only in the constructor, so a binding always points at one view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cutekeyboard.emojikeyboard.aitheme.R;

/**
 * Binding for layout_dialog_device_location.
 */
public final class LayoutDialogDeviceLocationBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final AppCompatTextView close;

   @NonNull
   public final AppCompatTextView change;

   public LayoutDialogDeviceLocationBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView close,
      @NonNull AppCompatTextView change) {
      this.root = rootView;
      this.close = close;
      this.change = change;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

   @NonNull
   public static LayoutDialogDeviceLocationBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutDialogDeviceLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // attachToRoot stays false even when a parent is given. With true, inflate would return
      // parent rather than the layout's root, and bind would then search and cast the wrong view.
      // The parent still supplies its layout params.
      View root = inflater.inflate(R.layout.layout_dialog_device_location, parent, false);
      if (attachToParent) {
        // This branch runs only when attachToParent is true, and then parent must not be null.
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static LayoutDialogDeviceLocationBinding bind(@NonNull View rootView) {
      // Each step sets id before its lookup, so a missing view is named in the message.
      int id;
      missingId: {
        id = R.id.close;
        AppCompatTextView close = ViewBindings.findChildViewById(rootView, id);
        if (close == null) {
          break missingId;
        }

        id = R.id.change;
        AppCompatTextView change = ViewBindings.findChildViewById(rootView, id);
        if (change == null) {
          break missingId;
        }

        return new LayoutDialogDeviceLocationBinding((ConstraintLayout) rootView, close, change);
      }
      // This line is reached only through a break, so id still holds the failed lookup. For
      // example, with close found but change missing, the message names R.id.change.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
