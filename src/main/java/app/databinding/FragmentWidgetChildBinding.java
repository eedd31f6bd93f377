/*
 * Inflates the widget child layout and binds its one list, rcv_all. inflate hands the new root to
 * bind. bind either finds the list among the root's children and wraps both in the binding, or
 * throws a NullPointerException naming rcv_all.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cutekeyboard.emojikeyboard.aitheme.R;

/**
 * Binding for fragment_widget_child.
 */
public final class FragmentWidgetChildBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final RecyclerView rcvAll;

   public FragmentWidgetChildBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvAll) {
      this.root = rootView;
      this.rcvAll = rcvAll;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

   @NonNull
   public static FragmentWidgetChildBinding inflate(@NonNull LayoutInflater inflater) {
      // Uses no parent and does no attaching.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentWidgetChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // The parent gives the inflater layout params, and false keeps the inflater from attaching;
      // addView attaches only when attachToParent is true.
      View root = inflater.inflate(R.layout.fragment_widget_child, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentWidgetChildBinding bind(@NonNull View rootView) {
      // Each step sets id before its lookup, so a missing view is named in the message.
      int id;
      missingId: {
        id = R.id.rcv_all;
        RecyclerView rcvAll = ViewBindings.findChildViewById(rootView, id);
        if (rcvAll == null) {
          break missingId;
        }

        // The root is cast, so the layout's top view must be a ConstraintLayout.
        return new FragmentWidgetChildBinding((ConstraintLayout) rootView, rcvAll);
      }
      // With a single lookup, id here can only be rcv_all.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
