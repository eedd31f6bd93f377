/*
 * Holds typed references to the language screen's views. Unlike the other bindings it has no
 * inflate or bind, so an instance exists only when a caller finds the twelve views itself and
 * passes them to the constructor. getRoot returns the root given there.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melrovik.libads.CustomNativeLanguageNew;
import com.melrovik.max.MaxNativeAdLargeView;

/**
 * Binding for activity_language.
 */
public final class ActivityLanguageBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final AppCompatImageView back;

   @NonNull
   public final AppCompatImageView checkbox;

   @NonNull
   public final AppCompatImageView imgLanguageSelect;

   @NonNull
   public final ConstraintLayout itemCurrent;

   @NonNull
   public final ConstraintLayout layoutAds;

   @NonNull
   public final MaxNativeAdLargeView maxNativeAdMediumView;

   @NonNull
   public final CustomNativeLanguageNew nativeAdMediumView;

   @NonNull
   public final ProgressBar progress;

   @NonNull
   public final RecyclerView rcvLangeage;

   @NonNull
   public final AppCompatTextView save;

   @NonNull
   public final AppCompatTextView tvLanguageSelect;

   /**
    * Arguments are stored in order without checks. Several share a type: three image views, two
    * ConstraintLayouts after the root and two text views. Swapping two of them compiles and
    * silently binds the wrong view.
    */
   public ActivityLanguageBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back,
      @NonNull AppCompatImageView checkbox,
      @NonNull AppCompatImageView imgLanguageSelect,
      @NonNull ConstraintLayout itemCurrent,
      @NonNull ConstraintLayout layoutAds,
      @NonNull MaxNativeAdLargeView maxNativeAdMediumView,
      @NonNull CustomNativeLanguageNew nativeAdMediumView,
      @NonNull ProgressBar progress,
      @NonNull RecyclerView rcvLangeage,
      @NonNull AppCompatTextView save,
      @NonNull AppCompatTextView tvLanguageSelect) {
      // Every field is final, so the views bound here stay fixed for the binding's life.
      this.root = rootView;
      this.back = back;
      this.checkbox = checkbox;
      this.imgLanguageSelect = imgLanguageSelect;
      this.itemCurrent = itemCurrent;
      this.layoutAds = layoutAds;
      this.maxNativeAdMediumView = maxNativeAdMediumView;
      this.nativeAdMediumView = nativeAdMediumView;
      this.progress = progress;
      this.rcvLangeage = rcvLangeage;
      this.save = save;
      this.tvLanguageSelect = tvLanguageSelect;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

}
