/*
 * inflate builds only variant 0, from layout_dialog_watch_video. It checks eight ids in order
 * (body2, btn_watch, close, img_detail, img_download, img_premium, tab2_item1_selected, title) and
 * throws on the first missing one. The variant-1 constructor has no inflate here and relies on
 * callers to supply its views. getRoot casts root back according to variant. frame and
 * shimmerPlaceholder are set only by the variant-1 constructor and stay null otherwise; unlike the
 * other fields they are not final, so they can be reassigned after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.AppUtils;
import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Two layouts share this binding, so fields are broad; which concrete type each holds depends on
 * variant. Both constructors take the viewed fields non-null, except imgDetail, which only layout
 * 0 (layout_dialog_watch_video) has as an image.
 */
public final class WatchVideoDialogBinding implements ViewBinding {
   @NonNull
   public final View btnWatch;

   @NonNull
   public final View close;

   public final ImageView imgDetail;

   @NonNull
   public final AppCompatTextView body;

   @NonNull
   public final AppCompatTextView title;

   /**
    * Holds a ConstraintLayout (the nextChapter parameter) in variant 0 and the ShimmerFrameLayout
    * ad in variant 1.
    */
   @NonNull
   public final ViewGroup tab2Item1Selected;

   @NonNull
   public final ViewGroup root;

   /**
    * The variant-0 constructor never assigns this field, so it keeps its default null there.
    */
   @Nullable
   public FrameLayout frame;

   @Nullable
   public View shimmerPlaceholder;

   // Shared by two layouts; 0 is rooted at a LinearLayout, 1 at a ShimmerFrameLayout.
   @NonNull
   public final int variant;

   /**
    * The nextChapter parameter is stored in tab2Item1Selected.
    */
   public WatchVideoDialogBinding(
      @NonNull LinearLayout root,
      @NonNull AppCompatTextView body,
      @NonNull LinearLayout btnWatch,
      @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView imgDetail,
      @NonNull ConstraintLayout nextChapter,
      @NonNull AppCompatTextView title
   ) {
      this.variant = 0;
      this.root = root;
      this.body = body;
      this.btnWatch = btnWatch;
      this.close = close;
      this.imgDetail = imgDetail;
      this.tab2Item1Selected = nextChapter;
      this.title = title;
   }

   /**
    * rootView and ad are both ShimmerFrameLayouts; rootView becomes root and ad becomes
    * tab2Item1Selected.
    */
   public WatchVideoDialogBinding(
      @NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView btnWatch,
      @NonNull TextView close,
      @NonNull AppCompatTextView body,
      @NonNull View imgDetail,
      @NonNull AppCompatTextView title,
      @Nullable View shimmerPlaceholder,
      @Nullable FrameLayout frame,
      @NonNull ShimmerFrameLayout ad
   ) {
      this.variant = 1;
      this.root = rootView;
      this.btnWatch = btnWatch;
      this.close = close;
      this.body = body;
      // An AppCompatImageView passed here is kept, but a plain View gives null. Variant-1 users
      // must therefore null-check imgDetail.
      this.imgDetail = imgDetail instanceof ImageView ? (ImageView) imgDetail : null;
      this.title = title;
      this.shimmerPlaceholder = shimmerPlaceholder;
      this.frame = frame;
      this.tab2Item1Selected = ad;
   }

   @Override
   @NonNull
   public View getRoot() {
     // The default branch covers variant 1. Each cast throws ClassCastException if root's class
     // does not match the variant it was built with.
     switch (variant) {
       case 0:
         return (LinearLayout) root;
       default:
         return (ShimmerFrameLayout) root;
     }
   }

   @NonNull
   public static WatchVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is given, so the root is not attached and gets no parent-derived layout
      // parameters.
      View rootView = inflater.inflate(R.layout.layout_dialog_watch_video, null, false);
      int id;
      missingId: {
        id = R.id.body2;
        AppCompatTextView body = AppUtils.findChildViewById(R.id.body2, rootView);
        if (body == null) {
          break missingId;
        }

        id = R.id.btn_watch;
        LinearLayout btnWatch = AppUtils.findChildViewById(R.id.btn_watch, rootView);
        if (btnWatch == null) {
          break missingId;
        }

        id = R.id.close;
        AppCompatImageView close = AppUtils.findChildViewById(R.id.close, rootView);
        if (close == null) {
          break missingId;
        }

        id = R.id.img_detail;
        AppCompatImageView imgDetail = AppUtils.findChildViewById(R.id.img_detail, rootView);
        if (imgDetail == null) {
          break missingId;
        }

        // Required in the layout but not kept in the binding.
        id = R.id.img_download;
        AppCompatImageView imgDownload = AppUtils.findChildViewById(R.id.img_download, rootView);
        if (imgDownload == null) {
          break missingId;
        }

        // img_premium is likewise required and then dropped, as img_download is.
        id = R.id.img_premium;
        AppCompatImageView imgPremium = AppUtils.findChildViewById(R.id.img_premium, rootView);
        if (imgPremium == null) {
          break missingId;
        }

        id = R.id.tab2_item1_selected;
        ConstraintLayout tab2Item1Selected = AppUtils.findChildViewById(R.id.tab2_item1_selected, rootView);
        if (tab2Item1Selected == null) {
          break missingId;
        }

        id = R.id.title;
        AppCompatTextView title = AppUtils.findChildViewById(R.id.title, rootView);
        if (title == null) {
          break missingId;
        }

        // The root must be a LinearLayout for this cast, matching the variant-0 constructor's
        // first parameter.
        return new WatchVideoDialogBinding((LinearLayout) rootView, body, btnWatch, close, imgDetail,
            tab2Item1Selected, title);
      }
      // The message carries the resource name of the last id tried, for example one ending in
      // "id/img_premium".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
