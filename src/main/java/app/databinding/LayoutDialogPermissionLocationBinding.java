/*
 * Wraps layout_dialog_permission_location with typed fields for its root ConstraintLayout and the
 * cancel and grant text views. The one-argument inflate delegates with no parent. The
 * three-argument form inflates unattached, optionally adds the result to parent, and hands it to
 * bind. bind checks cancel before grant and stops at the first missing view, throwing a
 * NullPointerException that carries that view's resource name, so a returned binding never holds a
 * null view.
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
 * Binding for layout_dialog_permission_location.
 */
public final class LayoutDialogPermissionLocationBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final AppCompatTextView cancel;

   @NonNull
   public final AppCompatTextView grant;

   public LayoutDialogPermissionLocationBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancel,
      @NonNull AppCompatTextView grant) {
      this.root = rootView;
      this.cancel = cancel;
      this.grant = grant;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

   @NonNull
   public static LayoutDialogPermissionLocationBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutDialogPermissionLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // Passing false keeps the return value as the inflated root; with true it would be parent,
      // and the ConstraintLayout cast in bind would fail.
      View root = inflater.inflate(R.layout.layout_dialog_permission_location, parent, false);
      if (attachToParent) {
        // This runs only for attachToParent true, which needs a non-null parent.
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static LayoutDialogPermissionLocationBinding bind(@NonNull View rootView) {
      // Each step sets id before its lookup, so a missing view is named in the message.
      int id;
      missingId: {
        id = R.id.cancel;
        AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
        if (cancel == null) {
          break missingId;
        }

        id = R.id.grant;
        AppCompatTextView grant = ViewBindings.findChildViewById(rootView, id);
        if (grant == null) {
          break missingId;
        }

        return new LayoutDialogPermissionLocationBinding((ConstraintLayout) rootView, cancel, grant);
      }
      // id is whichever lookup broke out, so a layout that holds cancel but lacks grant reports
      // grant.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
