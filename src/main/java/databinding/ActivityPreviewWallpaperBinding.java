/*
 * Bundles the views of the wallpaper preview screen so callers reach them as final fields instead
 * of repeated lookups. Every view is found elsewhere and passed to the constructor in one call.
 * That includes four CustomImageView layers, an ExoPlayer PlayerView and two native ad views from
 * different ad libraries. getRoot returns the outer ConstraintLayout given as rootView.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.keyboardcute.ui.wallpaper.CustomImageView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.melrovik.libads.CustomNativeIntro4;
import com.melrovik.max.MaxNativeAdLargeView;

/**
 * Binding for activity_preview_wallpaper.
 */
public final class ActivityPreviewWallpaperBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final AppCompatImageView back;

   @NonNull
   public final AppCompatImageView bg4d;

   /**
    * coating1 to coating4 share one type, so only argument position tells them apart when the
    * binding is built.
    */
   @NonNull
   public final CustomImageView coating1;

   @NonNull
   public final CustomImageView coating2;

   @NonNull
   public final CustomImageView coating3;

   @NonNull
   public final CustomImageView coating4;

   @NonNull
   public final AppCompatImageView imgWallpaper;

   @NonNull
   public final ConstraintLayout layoutAds;

   @NonNull
   public final MaxNativeAdLargeView maxNativeAdMediumView;

   @NonNull
   public final CustomNativeIntro4 nativeAdMediumViewPreviewWallpaper;

   @NonNull
   public final LinearLayout saveWallpaper;

   @NonNull
   public final PlayerView videoView;

   @NonNull
   public final ConstraintLayout view4d;

   /**
    * Arguments must follow this order. Three AppCompatImageView, four CustomImageView and three
    * ConstraintLayout parameters (counting rootView) share types, so a swapped pair still compiles
    * and binds the wrong view.
    */
   public ActivityPreviewWallpaperBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back,
      @NonNull AppCompatImageView bg4d,
      @NonNull CustomImageView coating1,
      @NonNull CustomImageView coating2,
      @NonNull CustomImageView coating3,
      @NonNull CustomImageView coating4,
      @NonNull AppCompatImageView imgWallpaper,
      @NonNull ConstraintLayout layoutAds,
      @NonNull MaxNativeAdLargeView maxNativeAdMediumView,
      @NonNull CustomNativeIntro4 nativeAdMediumViewPreviewWallpaper,
      @NonNull LinearLayout saveWallpaper,
      @NonNull PlayerView videoView,
      @NonNull ConstraintLayout view4d) {
      this.root = rootView;
      this.back = back;
      this.bg4d = bg4d;
      this.coating1 = coating1;
      this.coating2 = coating2;
      this.coating3 = coating3;
      this.coating4 = coating4;
      this.imgWallpaper = imgWallpaper;
      this.layoutAds = layoutAds;
      this.maxNativeAdMediumView = maxNativeAdMediumView;
      this.nativeAdMediumViewPreviewWallpaper = nativeAdMediumViewPreviewWallpaper;
      this.saveWallpaper = saveWallpaper;
      this.videoView = videoView;
      this.view4d = view4d;
   }

   /**
    * Returns rootView. layoutAds and view4d are ConstraintLayouts too but are never the root.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

}
