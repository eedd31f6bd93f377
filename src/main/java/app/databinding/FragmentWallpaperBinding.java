/*
 * Binds the wallpaper fragment's views: an app bar, two pagers, a tab strip, an apply text, an ads
 * container and two native ad views. inflate builds the layout and hands its root to bind. bind
 * finds eight children by id in a fixed order and stops at the first one absent, throwing with
 * that id's resource name. The binding is built only when all eight exist, so every field is
 * non-null.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melrovik.libads.CustomNativeIntro4;
import com.melrovik.max.MaxNativeAdLargeView;

/**
 * Binding for fragment_wallpaper.
 */
public final class FragmentWallpaperBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final AppBarLayout appbar;

   /**
    * viewPager and viewPager2 are two separate pagers, found under different ids, view_pager and
    * viewPager2.
    */
   @NonNull
   public final ViewPager2 viewPager;

   @NonNull
   public final AppCompatTextView applyWallpaper;

   @NonNull
   public final TabLayout tabLayout;

   @NonNull
   public final ViewPager2 viewPager2;

   /**
    * Found under layout_ads; the two ad view fields below are looked up from the root by their own
    * ids, not through this container.
    */
   @NonNull
   public final ConstraintLayout layoutAds;

   @NonNull
   public final MaxNativeAdLargeView maxNativeAdMediumView;

   @NonNull
   public final CustomNativeIntro4 nativeAdWallpaperFragment;

   public FragmentWallpaperBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar,
      @NonNull ViewPager2 viewPager,
      @NonNull AppCompatTextView applyWallpaper,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager2,
      @NonNull ConstraintLayout layoutAds,
      @NonNull MaxNativeAdLargeView maxNativeAdMediumView,
      @NonNull CustomNativeIntro4 nativeAdWallpaperFragment) {
      this.root = rootView;
      this.appbar = appbar;
      this.viewPager = viewPager;
      this.applyWallpaper = applyWallpaper;
      this.tabLayout = tabLayout;
      this.viewPager2 = viewPager2;
      this.layoutAds = layoutAds;
      this.maxNativeAdMediumView = maxNativeAdMediumView;
      this.nativeAdWallpaperFragment = nativeAdWallpaperFragment;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

   @NonNull
   public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, so no layout params come from a container and nothing is
      // attached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // The parent is passed only so the inflater can build layout params; attaching is left to
      // addView so it happens after inflation and only when asked.
      View root = inflater.inflate(R.layout.fragment_wallpaper, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentWallpaperBinding bind(@NonNull View rootView) {
      // Each step sets id before its lookup, so a missing view is named in the message.
      int id;
      // Lookups run in declaration order, so when several views are absent the message names the
      // earliest, e.g. appbar even if tabLayout is also absent.
      missingId: {
        id = R.id.appbar;
        AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
        if (appbar == null) {
          break missingId;
        }

        id = R.id.view_pager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
          break missingId;
        }

        id = R.id.apply_wallpaper;
        AppCompatTextView applyWallpaper = ViewBindings.findChildViewById(rootView, id);
        if (applyWallpaper == null) {
          break missingId;
        }

        id = R.id.tabLayout;
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout == null) {
          break missingId;
        }

        id = R.id.viewPager2;
        ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
        if (viewPager2 == null) {
          break missingId;
        }

        id = R.id.layout_ads;
        ConstraintLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
        if (layoutAds == null) {
          break missingId;
        }

        id = R.id.maxNativeAdMediumView;
        MaxNativeAdLargeView maxNativeAdMediumView = ViewBindings.findChildViewById(rootView, id);
        if (maxNativeAdMediumView == null) {
          break missingId;
        }

        id = R.id.nativeAdWallpaperFragment;
        CustomNativeIntro4 nativeAdWallpaperFragment = ViewBindings.findChildViewById(rootView, id);
        if (nativeAdWallpaperFragment == null) {
          break missingId;
        }

        // The root must be a ConstraintLayout for this cast to succeed.
        return new FragmentWallpaperBinding((ConstraintLayout) rootView, appbar, viewPager, applyWallpaper, tabLayout, viewPager2, layoutAds, maxNativeAdMediumView, nativeAdWallpaperFragment);
      }
      // id keeps the value set just before the failing lookup, and getResourceName turns it into
      // that view's full resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
