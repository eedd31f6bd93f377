/*
 * Wraps an already-inflated ConstraintLayout and its RecyclerView. The constructor only stores the
 * two references without lookups or checks, and getRoot returns the stored root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListContentBinding implements ViewBinding {
   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final ConstraintLayout root;

   public ListContentBinding(
      @NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView
   ) {
      this.root = root;
      this.recyclerView = recyclerView;
   }

   @Override
   @NonNull
   public View getRoot() {
      return root;
   }

}
