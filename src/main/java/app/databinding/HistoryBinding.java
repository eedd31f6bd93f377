/*
 * Couples the history fragment's root with its TabLayout and ViewPager2, taking all three through
 * the constructor and keeping them as final fields; getRoot returns the stored root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_history.
 */
public final class HistoryBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final TabLayout tabLayout;

   @NonNull
   public final ViewPager2 viewPager2;

   /**
    * No lookup by id happens here, so callers must supply views already found.
    */
   public HistoryBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager2) {
      this.root = rootView;
      this.tabLayout = tabLayout;
      this.viewPager2 = viewPager2;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

}
