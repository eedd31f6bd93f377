/*
 * View binding for the detail screen. inflate builds the layout and hands its root to bind, which
 * looks up each required child by id and returns an instance only when all six are found. The
 * fields are final references fixed at construction, and getRoot returns the root
 * ConstraintLayout. A missing view ends in a NullPointerException naming the id's resource, never
 * a partial binding.
 */
package databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.melrovik.libads.CustomNativeIntro4;
import com.melrovik.max.MaxNativeAdLargeView;

/**
 * Binding for activity_detail.
 */
public final class ActivityDetailBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final AppCompatImageView back;

   @NonNull
   public final LinearLayout saveWallpaper;

   @NonNull
   public final GLSurfaceView surfaceView;

   @NonNull
   public final ConstraintLayout layoutAds;

   @NonNull
   public final MaxNativeAdLargeView maxNativeAdMediumView;

   @NonNull
   public final CustomNativeIntro4 nativeAdMediumViewPreviewFluid;

   /**
    * Does no lookups or checks itself; bind is the path that ensures every argument is a real
    * child of rootView.
    */
   public ActivityDetailBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back,
      @NonNull LinearLayout saveWallpaper,
      @NonNull GLSurfaceView surfaceView,
      @NonNull ConstraintLayout layoutAds,
      @NonNull MaxNativeAdLargeView maxNativeAdMediumView,
      @NonNull CustomNativeIntro4 nativeAdMediumViewPreviewFluid) {
      this.root = rootView;
      this.back = back;
      this.saveWallpaper = saveWallpaper;
      this.surfaceView = surfaceView;
      this.layoutAds = layoutAds;
      this.maxNativeAdMediumView = maxNativeAdMediumView;
      this.nativeAdMediumViewPreviewFluid = nativeAdMediumViewPreviewFluid;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

   @NonNull
   public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
      // Passing a null parent means the root's layout params are not resolved against any parent.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // false is always passed here so that inflate returns the root view itself rather than the
      // parent, and the addView below does the attaching. attachToParent true with a null parent
      // throws NullPointerException at addView.
      View root = inflater.inflate(R.layout.activity_detail, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityDetailBinding bind(@NonNull View rootView) {
      // Each step sets id before its lookup, so a missing view is named in the message.
      int id;
      // A break skips the return and falls to the throw below, with id still holding the failed
      // lookup. For example, if save_wallpaper is absent, the message ends with that id's resource
      // name.
      missingId: {
        id = R.id.back;
        AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back == null) {
          break missingId;
        }

        id = R.id.save_wallpaper;
        LinearLayout saveWallpaper = ViewBindings.findChildViewById(rootView, id);
        if (saveWallpaper == null) {
          break missingId;
        }

        id = R.id.surfaceView;
        GLSurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
        if (surfaceView == null) {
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

        id = R.id.nativeAdMediumViewPreviewFluid;
        CustomNativeIntro4 nativeAdMediumViewPreviewFluid = ViewBindings.findChildViewById(rootView, id);
        if (nativeAdMediumViewPreviewFluid == null) {
          break missingId;
        }

        // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new ActivityDetailBinding((ConstraintLayout) rootView, back, saveWallpaper, surfaceView, layoutAds, maxNativeAdMediumView, nativeAdMediumViewPreviewFluid);
      }
      // getResourceName gives the full package:type/entry form, so the message identifies the id
      // unambiguously.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
