package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_history_keyboard.
 */
public final class FragmentHistoryKeyboardBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final View empty;

   @NonNull
   public final View rcvAll;

   public FragmentHistoryKeyboardBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull View empty,
      @NonNull View rcvAll) {
      this.root = rootView;
      this.empty = empty;
      this.rcvAll = rcvAll;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

}
