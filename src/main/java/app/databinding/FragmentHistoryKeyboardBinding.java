/*
 * Keeps the keyboard history fragment's root together with its empty-state container and list, all
 * passed in and stored unchanged; getRoot hands back that root.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_history_keyboard.
 */
public final class FragmentHistoryKeyboardBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final ConstraintLayout empty;

   @NonNull
   public final RecyclerView rcvAll;

   public FragmentHistoryKeyboardBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout empty,
      @NonNull RecyclerView rcvAll) {
      this.root = rootView;
      this.empty = empty;
      this.rcvAll = rcvAll;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      // Returns the same root passed to the constructor, which is the view a host attaches.
      return root;
   }

}
