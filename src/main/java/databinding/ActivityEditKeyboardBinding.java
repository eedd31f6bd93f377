/*
 * View binding for the keyboard editor screen, holding final references to 29 views plus the root.
 * It has no inflate or bind; the constructor receives every view already found and stores it, and
 * getRoot returns the root ConstraintLayout. Six more fields are aliases set from views already
 * passed in, so each pair names one object and a change made through either name shows through
 * both.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.keyboardcute.ui.seekbar.NestedSeekBar;
import com.google.android.material.tabs.TabLayout;
import com.melrovik.libads.CustomNativeIntro4;
import com.melrovik.max.MaxNativeAdLargeView;

/**
 * Binding for activity_edit_keyboard.
 */
public final class ActivityEditKeyboardBinding implements ViewBinding {
   /**
    * Typed as ConstraintLayout, so the editor layout's root must be that class for callers of
    * getRoot.
    */
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final AppCompatImageView back;

   @NonNull
   public final ImageView bgKeyboard;

   @NonNull
   public final AppCompatImageView btnBgKey;

   @NonNull
   public final AppCompatImageView btnBgKeyboard;

   @NonNull
   public final AppCompatImageView btnSound;

   @NonNull
   public final AppCompatImageView hindKeyboard;

   @NonNull
   public final AppCompatImageView imgBlur;

   @NonNull
   public final AppCompatImageView imgVolume;

   @NonNull
   public final ConstraintLayout keyboardPreview;

   @NonNull
   public final ConstraintLayout layoutAds;

   @NonNull
   public final ConstraintLayout layoutKeyboardPreview;

   /**
    * Typed as MaxNativeAdLargeView, so callers can use its stopLoading, onLoadFailed and
    * enableFastRender on this slot.
    */
   @NonNull
   public final MaxNativeAdLargeView maxNativeAdMediumView;

   @NonNull
   public final CustomNativeIntro4 nativeAdMediumViewEditKeyboard;

   @NonNull
   public final RecyclerView optionColor;

   @NonNull
   public final RecyclerView rcvBgKey;

   @NonNull
   public final RecyclerView rcvSound;

   /**
    * row0 to row4 are separate LinearLayouts, so code that picks a key by child index has to pair
    * the index with the right row.
    */
   @NonNull
   public final LinearLayout row0;

   @NonNull
   public final LinearLayout row1;

   @NonNull
   public final LinearLayout row2;

   @NonNull
   public final LinearLayout row3;

   @NonNull
   public final LinearLayout row4;

   @NonNull
   public final AppCompatTextView save;

   @NonNull
   public final NestedSeekBar seekbarBlur;

   @NonNull
   public final NestedSeekBar seekbarVolume;

   @NonNull
   public final AppCompatImageView selectColor;

   @NonNull
   public final AppCompatImageView showKeyboard;

   @NonNull
   public final TabLayout tabLayout;

   /**
    * Declared as a plain View, so only View methods are available without a cast.
    */
   @NonNull
   public final View viewLeft;

   @NonNull
   public final ViewPager2 viewPager2;

   /** The same view as {@link #btnBgKeyboard}. */
   @NonNull
   public final AppCompatImageView iconTabOne;

   /** The same view as {@link #btnBgKey}. */
   @NonNull
   public final AppCompatImageView iconTabTwo;

   /** The same view as {@link #btnSound}. */
   @NonNull
   public final AppCompatImageView iconTabThree;

   /** The same view as {@link #bgKeyboard}. */
   @NonNull
   public final ImageView keyboardBackground;

   /** The same view as {@link #layoutAds}. */
   @NonNull
   public final ConstraintLayout layoutNativeMax;

   /** The same view as {@link #maxNativeAdMediumView}. */
   @NonNull
   public final MaxNativeAdLargeView frameNativeMax;

   /**
    * Parameters follow field order, not layout order. Because many of them share the
    * AppCompatImageView type, swapping two such arguments still compiles but binds the wrong view
    * to each name.
    */
   public ActivityEditKeyboardBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back,
      @NonNull ImageView bgKeyboard,
      @NonNull AppCompatImageView btnBgKey,
      @NonNull AppCompatImageView btnBgKeyboard,
      @NonNull AppCompatImageView btnSound,
      @NonNull AppCompatImageView hindKeyboard,
      @NonNull AppCompatImageView imgBlur,
      @NonNull AppCompatImageView imgVolume,
      @NonNull ConstraintLayout keyboardPreview,
      @NonNull ConstraintLayout layoutAds,
      @NonNull ConstraintLayout layoutKeyboardPreview,
      @NonNull MaxNativeAdLargeView maxNativeAdMediumView,
      @NonNull CustomNativeIntro4 nativeAdMediumViewEditKeyboard,
      @NonNull RecyclerView optionColor,
      @NonNull RecyclerView rcvBgKey,
      @NonNull RecyclerView rcvSound,
      @NonNull LinearLayout row0,
      @NonNull LinearLayout row1,
      @NonNull LinearLayout row2,
      @NonNull LinearLayout row3,
      @NonNull LinearLayout row4,
      @NonNull AppCompatTextView save,
      @NonNull NestedSeekBar seekbarBlur,
      @NonNull NestedSeekBar seekbarVolume,
      @NonNull AppCompatImageView selectColor,
      @NonNull AppCompatImageView showKeyboard,
      @NonNull TabLayout tabLayout,
      @NonNull View viewLeft,
      @NonNull ViewPager2 viewPager2) {
      // The root is stored exactly as passed, and nothing checks it against the children given.
      this.root = rootView;
      this.back = back;
      this.bgKeyboard = bgKeyboard;
      this.btnBgKey = btnBgKey;
      this.btnBgKeyboard = btnBgKeyboard;
      this.btnSound = btnSound;
      this.hindKeyboard = hindKeyboard;
      this.imgBlur = imgBlur;
      this.imgVolume = imgVolume;
      this.keyboardPreview = keyboardPreview;
      this.layoutAds = layoutAds;
      this.layoutKeyboardPreview = layoutKeyboardPreview;
      this.maxNativeAdMediumView = maxNativeAdMediumView;
      this.nativeAdMediumViewEditKeyboard = nativeAdMediumViewEditKeyboard;
      this.optionColor = optionColor;
      this.rcvBgKey = rcvBgKey;
      this.rcvSound = rcvSound;
      this.row0 = row0;
      this.row1 = row1;
      this.row2 = row2;
      this.row3 = row3;
      this.row4 = row4;
      this.save = save;
      this.seekbarBlur = seekbarBlur;
      this.seekbarVolume = seekbarVolume;
      this.selectColor = selectColor;
      this.showKeyboard = showKeyboard;
      this.tabLayout = tabLayout;
      this.viewLeft = viewLeft;
      this.viewPager2 = viewPager2;
      // The aliases reuse the parameters instead of looking views up again, so each is the same
      // object as its source field; for example, iconTabOne == btnBgKeyboard is true.
      this.iconTabOne = btnBgKeyboard;
      this.iconTabTwo = btnBgKey;
      this.iconTabThree = btnSound;
      this.keyboardBackground = bgKeyboard;
      this.layoutNativeMax = layoutAds;
      this.frameNativeMax = maxNativeAdMediumView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      // Returns the stored root with no lookup, the same object on every call.
      return root;
   }

}
