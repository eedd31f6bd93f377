/*
 * Gives named access to a settings screen's root ConstraintLayout, its back image, a TabLayout and
 * a ViewPager2, all found elsewhere and passed in. getRoot returns the root.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_setting_keyboard.
 */
public final class Constants implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final AppCompatImageView back;

   @NonNull
   public final TabLayout tabLayout;

   @NonNull
   public final ViewPager2 viewPager2;

   /**
    * Views are stored as given, without checks. All four parameter types differ, so the compiler
    * enforces the order rootView, back, tabLayout, viewPager2.
    */
   public Constants(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager2) {
      this.root = rootView;
      this.back = back;
      this.tabLayout = tabLayout;
      this.viewPager2 = viewPager2;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

}
