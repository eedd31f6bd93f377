/*
 * Keeps a caller-supplied ConstraintLayout and RecyclerView together behind the ViewBinding
 * interface. The constructor does no lookups, so it cannot fail on a missing view, and getRoot
 * simply returns root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final ConstraintLayout root;

   public ListScreenBinding(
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
