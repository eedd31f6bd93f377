/*
 * Inflates the keyboard fragment's layout and binds thirteen views under its root, from the app
 * bar and header to two ViewPager2 pagers, the tab strip and two native ad views. inflate builds
 * the view tree and hands its root to bind. bind looks each view up by id in a fixed order and
 * stops at the first one that is absent, reporting its resource name in a NullPointerException.
 * Only when all are found does it call the constructor, which stores them and also exposes
 * layoutAds a second time as nativeAdLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melrovik.libads.CustomNativeIntro4;
import com.melrovik.max.MaxNativeAdLargeView;

/**
 * Binding for fragment_keyboard.
 */
public final class FragmentKeyboardBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final AppBarLayout appbar;

   @NonNull
   public final ConstraintLayout headerLayout;

   @NonNull
   public final AppCompatImageView keyboardBackground;

   @NonNull
   public final LottieAnimationView lottie;

   /**
    * viewPager (id view_pager) and viewPager2 (id viewPager2) are two distinct pagers found by
    * different ids, not aliases of each other.
    */
   @NonNull
   public final ViewPager2 viewPager;

   @NonNull
   public final AppCompatTextView applyKeyboard;

   @NonNull
   public final AppCompatImageView itemEditBgKeyboard;

   @NonNull
   public final ConstraintLayout layoutAds;

   @NonNull
   public final MaxNativeAdLargeView nativeAdView;

   @NonNull
   public final FrameLayout adPlaceholder;

   @NonNull
   public final CustomNativeIntro4 nativeAdKeyboardFragment;

   @NonNull
   public final TabLayout tabLayout;

   @NonNull
   public final ViewPager2 viewPager2;

   /** The same view as {@link #layoutAds}. */
   @NonNull
   public final ConstraintLayout nativeAdLayout;

   /**
    * The constructor trusts its arguments; bind is the path that checks every view exists. The two
    * ViewPager2 parameters and the three ConstraintLayout ones differ only by position.
    */
   public FragmentKeyboardBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout headerLayout,
      @NonNull AppCompatImageView keyboardBackground,
      @NonNull LottieAnimationView lottie,
      @NonNull ViewPager2 viewPager,
      @NonNull AppCompatTextView applyKeyboard,
      @NonNull AppCompatImageView itemEditBgKeyboard,
      @NonNull ConstraintLayout layoutAds,
      @NonNull MaxNativeAdLargeView nativeAdView,
      @NonNull FrameLayout adPlaceholder,
      @NonNull CustomNativeIntro4 nativeAdKeyboardFragment,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager2) {
      this.root = rootView;
      this.appbar = appbar;
      this.headerLayout = headerLayout;
      this.keyboardBackground = keyboardBackground;
      this.lottie = lottie;
      this.viewPager = viewPager;
      this.applyKeyboard = applyKeyboard;
      this.itemEditBgKeyboard = itemEditBgKeyboard;
      this.layoutAds = layoutAds;
      this.nativeAdView = nativeAdView;
      this.adPlaceholder = adPlaceholder;
      this.nativeAdKeyboardFragment = nativeAdKeyboardFragment;
      this.tabLayout = tabLayout;
      this.viewPager2 = viewPager2;
      // Assigned from the same argument as layoutAds, so both fields always refer to one view.
      this.nativeAdLayout = layoutAds;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

   @NonNull
   public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, so the root gets no LayoutParams from its layout_ attributes
      // until the caller adds it to a container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // The parent only supplies LayoutParams here. Attaching happens through addView below, and
      // only when attachToParent is true.
      View root = inflater.inflate(R.layout.fragment_keyboard, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentKeyboardBinding bind(@NonNull View rootView) {
      // Each step sets id before its lookup, so a missing view is named in the message.
      int id;
      // The labelled block lets any failed lookup jump straight to the error code after it, with
      // the offending id still held in id. Reaching the return means every view was found.
      missingId: {
        // Lookups run in this order, so if several views are missing, only the first one reached
        // is named, appbar before header_layout and so on.
        id = R.id.appbar;
        AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
        if (appbar == null) {
          break missingId;
        }

        id = R.id.header_layout;
        ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
        if (headerLayout == null) {
          break missingId;
        }

        id = R.id.keyboard_background;
        AppCompatImageView keyboardBackground = ViewBindings.findChildViewById(rootView, id);
        if (keyboardBackground == null) {
          break missingId;
        }

        id = R.id.lottie;
        LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
        if (lottie == null) {
          break missingId;
        }

        id = R.id.view_pager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
          break missingId;
        }

        id = R.id.apply_keyboard;
        AppCompatTextView applyKeyboard = ViewBindings.findChildViewById(rootView, id);
        if (applyKeyboard == null) {
          break missingId;
        }

        id = R.id.item_edit_bg_keyboard;
        AppCompatImageView itemEditBgKeyboard = ViewBindings.findChildViewById(rootView, id);
        if (itemEditBgKeyboard == null) {
          break missingId;
        }

        id = R.id.layout_ads;
        ConstraintLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
        if (layoutAds == null) {
          break missingId;
        }

        // The ids mix naming styles, such as nativeAdView and ad_placeholder. Each must match the
        // layout's android:id exactly, or bind throws.
        id = R.id.nativeAdView;
        MaxNativeAdLargeView nativeAdView = ViewBindings.findChildViewById(rootView, id);
        if (nativeAdView == null) {
          break missingId;
        }

        id = R.id.ad_placeholder;
        FrameLayout adPlaceholder = ViewBindings.findChildViewById(rootView, id);
        if (adPlaceholder == null) {
          break missingId;
        }

        id = R.id.nativeAdKeyboardFragment;
        CustomNativeIntro4 nativeAdKeyboardFragment = ViewBindings.findChildViewById(rootView, id);
        if (nativeAdKeyboardFragment == null) {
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

        // rootView is cast to ConstraintLayout, so the layout's top element must be one or this
        // throws ClassCastException.
        return new FragmentKeyboardBinding((ConstraintLayout) rootView, appbar, headerLayout, keyboardBackground, lottie, viewPager, applyKeyboard, itemEditBgKeyboard, layoutAds, nativeAdView, adPlaceholder, nativeAdKeyboardFragment, tabLayout, viewPager2);
      }
      // getResourceName turns the int id into its package:type/entry name, for example one ending
      // in id/view_pager, so the message points at the layout id rather than a number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
