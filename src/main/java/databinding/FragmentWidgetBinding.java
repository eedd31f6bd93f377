/*
 * Gives named access to the widget fragment's root, its ad container with two native ad views, a
 * TabLayout and a ViewPager2, all found elsewhere and passed in. The constructor also stores
 * layoutAds as adContainer and viewPager2 as viewPager, so each of those views is reachable under
 * two names.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melrovik.libads.CustomNativeIntro4;
import com.melrovik.max.MaxNativeAdLargeView;

/**
 * Binding for fragment_widget.
 */
public final class FragmentWidgetBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final ConstraintLayout layoutAds;

   @NonNull
   public final MaxNativeAdLargeView maxNativeAdMediumView;

   @NonNull
   public final CustomNativeIntro4 nativeAdWidgetFragment;

   @NonNull
   public final TabLayout tabLayout;

   @NonNull
   public final ViewPager2 viewPager2;

   /** The same view as {@link #layoutAds}. */
   @NonNull
   public final ConstraintLayout adContainer;

   /** The same view as {@link #viewPager2}. */
   @NonNull
   public final ViewPager2 viewPager;

   /**
    * Six views arrive but eight fields are set, because the two extra fields reuse arguments. No
    * view is looked up here and nothing is checked.
    */
   public FragmentWidgetBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutAds,
      @NonNull MaxNativeAdLargeView maxNativeAdMediumView,
      @NonNull CustomNativeIntro4 nativeAdWidgetFragment,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager2) {
      this.root = rootView;
      this.layoutAds = layoutAds;
      this.maxNativeAdMediumView = maxNativeAdMediumView;
      this.nativeAdWidgetFragment = nativeAdWidgetFragment;
      this.tabLayout = tabLayout;
      this.viewPager2 = viewPager2;
      this.adContainer = layoutAds;
      this.viewPager = viewPager2;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

}
