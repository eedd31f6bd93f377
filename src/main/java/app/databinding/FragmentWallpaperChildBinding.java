/*
 * Pairs a FrameLayout root with the wallpaper child fragment's single list, stored as passed;
 * getRoot overrides the ViewBinding method with the narrower FrameLayout return type.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_wallpaper_child.
 */
public final class FragmentWallpaperChildBinding implements ViewBinding {
   @NonNull
   public final FrameLayout root;

   @NonNull
   public final RecyclerView rcvAll;

   public FragmentWallpaperChildBinding(
      @NonNull FrameLayout rootView,
      @NonNull RecyclerView rcvAll) {
      this.root = rootView;
      this.rcvAll = rcvAll;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return root;
   }

}
