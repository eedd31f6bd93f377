/*
 * Holds the intro screen's fifteen views: a pager, a policy checkbox with its text, two progress
 * bars, next and start texts, and banner and native ad slots. All come in through the constructor
 * and are stored as final fields. Three extra fields repeat existing ones under second names, so a
 * view reached through either name is one object.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.keyboardcute.ui.intro.NoSwipeViewPager;
import com.melrovik.libads.CustomNativeIntro4;
import com.melrovik.max.MaxNativeAdLargeView;

/**
 * Binding for activity_intro.
 */
public final class IntroActivityBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final FrameLayout bannerAds;

   @NonNull
   public final LinearLayout bodyFragment4;

   @NonNull
   public final CheckBox cbPolicy;

   @NonNull
   public final LinearLayout content;

   @NonNull
   public final AppCompatTextView content1;

   @NonNull
   public final ConstraintLayout layoutAds;

   @NonNull
   public final MaxNativeAdLargeView maxNativeAdMediumView;

   @NonNull
   public final CustomNativeIntro4 nativeAdMediumView105;

   @NonNull
   public final AppCompatTextView next;

   @NonNull
   public final ProgressBar progress;

   /**
    * progress and progress4 are two distinct bars, given as separate arguments.
    */
   @NonNull
   public final ProgressBar progress4;

   @NonNull
   public final AppCompatTextView startNow;

   @NonNull
   public final TextView tvConfirmPolicy;

   /**
    * Declared with the NoSwipeViewPager type, so calls on it reach that class's own methods
    * without a cast.
    */
   @NonNull
   public final NoSwipeViewPager viewPager;

   /** The same view as {@link #content1}. */
   @NonNull
   public final AppCompatTextView contentText;

   /** The same view as {@link #maxNativeAdMediumView}. */
   @NonNull
   public final MaxNativeAdLargeView maxNativeAdLayout;

   /** The same view as {@link #cbPolicy}. */
   @NonNull
   public final CheckBox checkbox;

   /**
    * Stores each argument in order; three of them are written again to the alias fields at the
    * end.
    */
   public IntroActivityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAds,
      @NonNull LinearLayout bodyFragment4,
      @NonNull CheckBox cbPolicy,
      @NonNull LinearLayout content,
      @NonNull AppCompatTextView content1,
      @NonNull ConstraintLayout layoutAds,
      @NonNull MaxNativeAdLargeView maxNativeAdMediumView,
      @NonNull CustomNativeIntro4 nativeAdMediumView105,
      @NonNull AppCompatTextView next,
      @NonNull ProgressBar progress,
      @NonNull ProgressBar progress4,
      @NonNull AppCompatTextView startNow,
      @NonNull TextView tvConfirmPolicy,
      @NonNull NoSwipeViewPager viewPager) {
      this.root = rootView;
      this.bannerAds = bannerAds;
      this.bodyFragment4 = bodyFragment4;
      this.cbPolicy = cbPolicy;
      this.content = content;
      this.content1 = content1;
      this.layoutAds = layoutAds;
      this.maxNativeAdMediumView = maxNativeAdMediumView;
      this.nativeAdMediumView105 = nativeAdMediumView105;
      this.next = next;
      this.progress = progress;
      this.progress4 = progress4;
      this.startNow = startNow;
      this.tvConfirmPolicy = tvConfirmPolicy;
      this.viewPager = viewPager;
      // The alias fields take the same arguments, so contentText is content1, maxNativeAdLayout is
      // maxNativeAdMediumView and checkbox is cbPolicy; passing a different argument changes both
      // names of the pair.
      this.contentText = content1;
      this.maxNativeAdLayout = maxNativeAdMediumView;
      this.checkbox = cbPolicy;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

}
