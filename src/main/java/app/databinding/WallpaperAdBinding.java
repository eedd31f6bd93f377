/*
 * Holds the views of a wallpaper screen: four CustomImageView slots, a video area with an
 * ExoPlayer PlayerView, close, background and premium images, and an ad area made of layoutAds, a
 * MaxNativeAdLargeView and a CustomNativeIntro4. There is no inflate; a caller passes views it has
 * already found, and the constructor only stores them. Nothing checks that those views belong to
 * root's hierarchy. getRoot returns root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.keyboardcute.ui.wallpaper.CustomImageView;
import com.melrovik.libads.CustomNativeIntro4;
import com.melrovik.max.MaxNativeAdLargeView;
import com.google.android.exoplayer2.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

public final class WallpaperAdBinding implements ViewBinding {
   @NonNull
   public final MaxNativeAdLargeView nativeAdView;

   @NonNull
   public final ConstraintLayout layoutAds;

   @NonNull
   public final AppCompatImageView imgClose;

   @NonNull
   public final AppCompatImageView imgBackground;

   @NonNull
   public final AppCompatImageView imgPremium;

   @NonNull
   public final CustomImageView imgWallpaper1;

   @NonNull
   public final CustomImageView imgWallpaper2;

   @NonNull
   public final CustomImageView imgWallpaper3;

   @NonNull
   public final CustomImageView imgWallpaper4;

   @NonNull
   public final ConstraintLayout layoutContent;

   @NonNull
   public final LinearLayout layoutVideo;

   @NonNull
   public final PlayerView playerView;

   @NonNull
   public final CustomNativeIntro4 introAd;

   @NonNull
   public final ConstraintLayout root;

   /**
    * The parameter order differs from the field order: imgPremium is the seventh parameter and
    * layoutContent the last. Positional calls must follow this list, because many parameters share
    * a type and a swapped argument still compiles.
    */
   public WallpaperAdBinding(
      @NonNull ConstraintLayout root,
      @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgBackground,
      @NonNull CustomImageView imgWallpaper1,
      @NonNull CustomImageView imgWallpaper2,
      @NonNull CustomImageView imgWallpaper3,
      @NonNull CustomImageView imgWallpaper4,
      @NonNull AppCompatImageView imgPremium,
      @NonNull ConstraintLayout layoutAds,
      @NonNull MaxNativeAdLargeView nativeAdView,
      @NonNull CustomNativeIntro4 introAd,
      @NonNull LinearLayout layoutVideo,
      @NonNull PlayerView playerView,
      @NonNull ConstraintLayout layoutContent
   ) {
      this.root = root;
      this.nativeAdView = nativeAdView;
      this.layoutAds = layoutAds;
      this.imgClose = imgClose;
      this.imgBackground = imgBackground;
      this.imgPremium = imgPremium;
      this.imgWallpaper1 = imgWallpaper1;
      this.imgWallpaper2 = imgWallpaper2;
      this.imgWallpaper3 = imgWallpaper3;
      this.imgWallpaper4 = imgWallpaper4;
      this.layoutContent = layoutContent;
      this.layoutVideo = layoutVideo;
      this.playerView = playerView;
      this.introAd = introAd;
   }

   @Override
   @NonNull
   public View getRoot() {
      return root;
   }

}
