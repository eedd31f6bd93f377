/*
 * Binds layout_dialog_set_now_v2. inflate inflates it without a parent, checks eleven child ids in
 * order, and either builds the binding or throws with the name of the first missing id. The
 * constructor stores the root and ten views, then copies several into second fields
 * (maxNativeAdMediumView, nativeAdMediumView1, tvStatus, textStatus, viewAds), so either name
 * reaches the same object. getRoot returns the stored ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.AppUtils;
import com.airbnb.lottie.LottieAnimationView;
import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.melrovik.libads.CustomNativeLanguageNew;
import com.melrovik.max.MaxNativeAdLargeView;
import androidx.viewbinding.ViewBinding;

public final class SetNowDialogBinding implements ViewBinding {
   @NonNull
   public final AppCompatTextView btnApply;

   @NonNull
   public final LottieAnimationView downloadSuccess;

   @NonNull
   public final AppCompatImageView exit;

   @NonNull
   public final ConstraintLayout layoutAds;

   /**
    * Filled from the view with id maxNativeAdMediumView, so the field name and the layout id
    * differ.
    */
   @NonNull
   public final MaxNativeAdLargeView nativeAdView;

   /**
    * Filled from the view with id nativeAdMediumView1.
    */
   @NonNull
   public final CustomNativeLanguageNew nativeAdLayout;

   @NonNull
   public final LottieAnimationView loadingView;

   @NonNull
   public final AppCompatTextView tvLoad;

   /**
    * Three fields point at this one view, so text set through tvStatus or textStatus is what title
    * shows.
    */
   @NonNull
   public final AppCompatTextView title;

   @NonNull
   public final View view;

   @NonNull
   public final ConstraintLayout root;

   /** The same view as {@link #nativeAdView}. */
   public final MaxNativeAdLargeView maxNativeAdMediumView;

   /** The same view as {@link #nativeAdLayout}. */
   public final CustomNativeLanguageNew nativeAdMediumView1;

   /** The same view as {@link #view}. */
   public final View viewAds;

   /** The same view as {@link #title}. */
   public final AppCompatTextView tvStatus;

   /** The same view as {@link #title}. */
   public final AppCompatTextView textStatus;

   /**
    * Parameters follow the lookup order in inflate, not the field order; for example, loadingView
    * comes before nativeAdView. Since several parameters share a type, a swapped argument still
    * compiles.
    */
   public SetNowDialogBinding(
      @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView btnApply,
      @NonNull LottieAnimationView downloadSuccess,
      @NonNull AppCompatImageView exit,
      @NonNull ConstraintLayout layoutAds,
      @NonNull LottieAnimationView loadingView,
      @NonNull MaxNativeAdLargeView nativeAdView,
      @NonNull CustomNativeLanguageNew nativeAdLayout,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvLoad,
      @NonNull View view
   ) {
      this.root = root;
      this.btnApply = btnApply;
      this.downloadSuccess = downloadSuccess;
      this.exit = exit;
      this.layoutAds = layoutAds;
      this.loadingView = loadingView;
      this.nativeAdView = nativeAdView;
      // Each alias is assigned after its primary field, because reading a final field through this
      // before it is assigned does not compile.
      this.maxNativeAdMediumView = this.nativeAdView;
      this.nativeAdLayout = nativeAdLayout;
      this.nativeAdMediumView1 = this.nativeAdLayout;
      this.title = title;
      this.textStatus = this.title;
      this.tvStatus = this.title;
      this.tvLoad = tvLoad;
      this.view = view;
      this.viewAds = this.view;
   }

   @NonNull
   public static SetNowDialogBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent, LayoutInflater cannot create layout parameters for the root from the
      // XML, and the view is returned unattached.
      View rootView = inflater.inflate(R.layout.layout_dialog_set_now_v2, null, false);
      int id;
      // id is set before each lookup so that the break leaves the failing id. The first null among
      // the eleven lookups decides the exception message.
      missingId: {
        id = R.id.btn_apply;
        AppCompatTextView btnApply = AppUtils.findChildViewById(R.id.btn_apply, rootView);
        if (btnApply == null) {
          break missingId;
        }

        id = R.id.download_success;
        LottieAnimationView downloadSuccess = AppUtils.findChildViewById(R.id.download_success, rootView);
        if (downloadSuccess == null) {
          break missingId;
        }

        id = R.id.exit;
        AppCompatImageView exit = AppUtils.findChildViewById(R.id.exit, rootView);
        if (exit == null) {
          break missingId;
        }

        id = R.id.layout_ads;
        ConstraintLayout layoutAds = AppUtils.findChildViewById(R.id.layout_ads, rootView);
        if (layoutAds == null) {
          break missingId;
        }

        id = R.id.loadingView;
        LottieAnimationView loadingView = AppUtils.findChildViewById(R.id.loadingView, rootView);
        if (loadingView == null) {
          break missingId;
        }

        // The result is kept in the local nativeAdView, which becomes both nativeAdView and
        // maxNativeAdMediumView.
        id = R.id.maxNativeAdMediumView;
        MaxNativeAdLargeView nativeAdView = AppUtils.findChildViewById(R.id.maxNativeAdMediumView, rootView);
        if (nativeAdView == null) {
          break missingId;
        }

        id = R.id.nativeAdMediumView1;
        CustomNativeLanguageNew nativeAdLayout = AppUtils.findChildViewById(R.id.nativeAdMediumView1, rootView);
        if (nativeAdLayout == null) {
          break missingId;
        }

        id = R.id.title;
        AppCompatTextView title = AppUtils.findChildViewById(R.id.title, rootView);
        if (title == null) {
          break missingId;
        }

        // Required in the layout but not kept in the binding.
        id = R.id.title_visible;
        AppCompatTextView titleVisible = AppUtils.findChildViewById(R.id.title_visible, rootView);
        if (titleVisible == null) {
          break missingId;
        }

        id = R.id.tv_load;
        AppCompatTextView tvLoad = AppUtils.findChildViewById(R.id.tv_load, rootView);
        if (tvLoad == null) {
          break missingId;
        }

        id = R.id.view;
        View view = AppUtils.findChildViewById(R.id.view, rootView);
        if (view == null) {
          break missingId;
        }

        // The cast requires a ConstraintLayout root. titleVisible has passed the check above but
        // is not passed on.
        return new SetNowDialogBinding((ConstraintLayout) rootView, btnApply, downloadSuccess, exit,
            layoutAds, loadingView, nativeAdView, nativeAdLayout, title, tvLoad, view);
      }
      // The message carries the resource name of the first missing id, for example one ending in
      // "id/tv_load".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   @NonNull
   public View getRoot() {
      return root;
   }
}
