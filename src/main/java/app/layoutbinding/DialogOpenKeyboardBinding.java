/*
 * Holds the views of one of five layouts under one shared set of field names. The kind value,
 * fixed by whichever of the five constructors ran, says which layout was bound and so which view
 * each field holds. Only kind 1 is built here: inflate finds ten child views in a fixed order and
 * fails by naming the first one missing, while the other constructors take views their caller
 * already holds. getRoot and getShimmerView switch on kind to find the root, which sits in root,
 * bodyText or titleText depending on kind, and the outer ShimmerFrameLayout for kinds 2 to 4.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.melrovik.libads.CustomNativeLanguageNew;
import com.melrovik.max.MaxNativeAdLargeView;
import com.google.android.gms.ads.nativead.MediaView;

import app.util2.AppUtils;
import androidx.viewbinding.ViewBinding;

public final class DialogOpenKeyboardBinding implements ViewBinding {

    public final View bodyText;
    public final View mediaImage;
    public final View titleText;
    public final View keyboardImage;
    public final View adView;
    /**
     * Not always the view getRoot returns: kinds 3 and 4 keep an inner ConstraintLayout here,
     * while getRoot returns the ShimmerFrameLayout in titleText.
     */
    public final ViewGroup root;
    public final View downloadText;
    public final TextView subtitleText;
    public final View dividerView;
    public final View actionText;
    /**
     * Takes a value from 0 to 4, one per constructor, and never changes, so the default branch of
     * getRoot serves only kind 4.
     */
    public final int kind;
    public final View closeImage;
    /** The inner shimmer to start and stop: set for kinds 2 to 4 (the view kept in actionText), null otherwise. */
    public final View shimmerView;
    /** Kind 1 (layout_dialog_open_keyboard) views under their own ids; null for other kinds. */
    public final AppCompatTextView download;
    public final ProgressBar progress;
    public final ConstraintLayout layoutAds;
    public final CustomNativeLanguageNew nativeAdMediumView;
    public final MaxNativeAdLargeView maxNativeAdMediumView;

    /**
     * Kind 0: each view goes to the field with its parameter's name, with the Guideline in
     * dividerView. The kind-1 fields and shimmerView stay null, and getRoot returns the
     * ConstraintLayout root.
     */
    public DialogOpenKeyboardBinding(ConstraintLayout root, TextView bodyText, TextView titleText, ImageView mediaImage, TextView downloadText, Guideline dividerView, TextView subtitleText, TextView closeImage, TextView adView, ImageView actionText, TextView keyboardImage) {
        this.kind = 0;
        this.download = null;
        this.progress = null;
        this.layoutAds = null;
        this.nativeAdMediumView = null;
        this.maxNativeAdMediumView = null;
        this.shimmerView = null;
        this.root = root;
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.mediaImage = mediaImage;
        this.downloadText = downloadText;
        this.dividerView = dividerView;
        this.subtitleText = subtitleText;
        this.closeImage = closeImage;
        this.adView = adView;
        this.actionText = actionText;
        this.keyboardImage = keyboardImage;
    }

    /**
     * Kind 1, built by inflate. The inflated LinearLayout goes into bodyText and the root field,
     * and getRoot returns it (Kotlin callers read the root field as the dialog content; layout_ads
     * is in layoutAds). Other fields shift too: titleText
     * holds body2, downloadText the close image, subtitleText the download text, closeImage
     * img_keyboard, adView and keyboardImage the two native ad views, mediaImage the progress bar,
     * actionText the title text, and dividerView view.
     */
    public DialogOpenKeyboardBinding(LinearLayout bodyText, AppCompatTextView titleText, AppCompatImageView downloadText, AppCompatTextView subtitleText, AppCompatImageView closeImage, ConstraintLayout adView, MaxNativeAdLargeView keyboardImage, CustomNativeLanguageNew mediaImage, ProgressBar actionText, AppCompatTextView dividerView, View root) {
        this.kind = 1;
        this.download = subtitleText;
        this.progress = actionText;
        this.layoutAds = adView;
        this.nativeAdMediumView = mediaImage;
        this.maxNativeAdMediumView = keyboardImage;
        this.shimmerView = null;
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.downloadText = downloadText;
        this.subtitleText = subtitleText;
        this.closeImage = closeImage;
        this.root = bodyText;
        this.adView = keyboardImage;
        this.keyboardImage = mediaImage;
        this.mediaImage = actionText;
        this.actionText = dividerView;
        this.dividerView = root;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root to
     * a parent itself. The layout's top view must be a LinearLayout, because the binding is built
     * with a cast to one.
     */
    public static DialogOpenKeyboardBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.layout_dialog_open_keyboard, null, false);
        // title always holds the id currently being looked up, so when a lookup returns null the
        // nested chain falls through carrying that first missing id. For example, if body2 and
        // close are found but download is not, title ends as R.id.download.
        int title = R.id.body2;
        AppCompatTextView bodyText = (AppCompatTextView) AppUtils.findChildViewById(R.id.body2, rootView);
        if (bodyText != null) {
            title = R.id.close;
            AppCompatImageView downloadText = (AppCompatImageView) AppUtils.findChildViewById(R.id.close, rootView);
            if (downloadText != null) {
                title = R.id.download;
                AppCompatTextView subtitleText = (AppCompatTextView) AppUtils.findChildViewById(R.id.download, rootView);
                if (subtitleText != null) {
                    title = R.id.img_keyboard;
                    AppCompatImageView closeImage = (AppCompatImageView) AppUtils.findChildViewById(R.id.img_keyboard, rootView);
                    if (closeImage != null) {
                        title = R.id.layout_ads;
                        ConstraintLayout adView = (ConstraintLayout) AppUtils.findChildViewById(R.id.layout_ads, rootView);
                        if (adView != null) {
                            title = R.id.maxNativeAdMediumView;
                            MaxNativeAdLargeView keyboardImage = (MaxNativeAdLargeView) AppUtils.findChildViewById(R.id.maxNativeAdMediumView, rootView);
                            if (keyboardImage != null) {
                                title = R.id.nativeAdMediumView;
                                CustomNativeLanguageNew customNativeLanguageNew = (CustomNativeLanguageNew) AppUtils.findChildViewById(R.id.nativeAdMediumView, rootView);
                                if (customNativeLanguageNew != null) {
                                    title = R.id.progress;
                                    ProgressBar progressBar = (ProgressBar) AppUtils.findChildViewById(R.id.progress, rootView);
                                    if (progressBar != null) {
                                        title = R.id.title;
                                        AppCompatTextView titleText = (AppCompatTextView) AppUtils.findChildViewById(R.id.title, rootView);
                                        if (titleText != null) {
                                            title = R.id.view;
                                            View view = AppUtils.findChildViewById(R.id.view, rootView);
                                            if (view != null) {
                                                // The arguments follow neither the lookup order nor
                                                // the field names, and the constructor moves them
                                                // again, so reordering them here changes what every
                                                // field holds.
                                                return new DialogOpenKeyboardBinding((LinearLayout) rootView, bodyText, downloadText, subtitleText, closeImage, adView, keyboardImage, customNativeLanguageNew, progressBar, titleText, view);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the missing id into its full package:type/entry name for the
        // message. A NullPointerException is thrown instead of returning a partly filled binding.
        String missingId = rootView.getResources().getResourceName(title);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return (ConstraintLayout) root;
            case 1:
                return (LinearLayout) bodyText;
            // Kinds 2 and 3, and kind 4 through the default branch, all defer to getShimmerView,
            // whose outer shimmer is the root of those layouts.
            case 2, 3:
                return this.getShimmerView();
            default:
                return this.getShimmerView();
        }
    }

    /**
     * Kind 2 keeps its outer shimmer in root, and every other kind is read from titleText. Only
     * kinds 2 to 4 hold a ShimmerFrameLayout in those fields, so for kind 0 or 1 the cast of the
     * TextView in titleText throws ClassCastException.
     */
    public final ShimmerFrameLayout getShimmerView() {
        int kind = this.kind;
        View titleText = this.titleText;
        switch (kind) {
            case 2:
                return (ShimmerFrameLayout) root;
            default:
                return (ShimmerFrameLayout) titleText;
        }
    }

    /**
     * Kind 3: several fields shift from their parameters. root takes the mediaImage
     * ConstraintLayout, mediaImage takes the actionText ConstraintLayout, actionText takes the
     * inner bodyText shimmer, and bodyText takes the TextView passed as root. The outer shimmer
     * stays in titleText and is what getRoot returns.
     */
    public DialogOpenKeyboardBinding(ShimmerFrameLayout titleText, AppCompatImageView downloadText, AppCompatTextView subtitleText, AppCompatTextView closeImage, AppCompatTextView adView, AppCompatRatingBar keyboardImage, ConstraintLayout mediaImage, ConstraintLayout actionText, ShimmerFrameLayout bodyText, TextView root, AppCompatTextView dividerView) {
        this.kind = 3;
        this.download = null;
        this.progress = null;
        this.layoutAds = null;
        this.nativeAdMediumView = null;
        this.maxNativeAdMediumView = null;
        this.titleText = titleText;
        this.downloadText = downloadText;
        this.subtitleText = subtitleText;
        this.closeImage = closeImage;
        this.adView = adView;
        this.keyboardImage = keyboardImage;
        this.root = mediaImage;
        this.mediaImage = actionText;
        this.actionText = bodyText;
        this.bodyText = root;
        this.dividerView = dividerView;
        // This line reads the final actionText field, so it must stay after that field is
        // assigned; Java rejects reading a blank final before its assignment.
        this.shimmerView = this.actionText;
    }

    /**
     * Kind 2: every view lands in the field with its parameter's name. root is the outer
     * ShimmerFrameLayout that getRoot returns through getShimmerView, and actionText is the inner
     * shimmer that is also copied into shimmerView.
     */
    public DialogOpenKeyboardBinding(ShimmerFrameLayout root, ImageView mediaImage, TextView bodyText, AppCompatTextView titleText, View downloadText, AppCompatTextView subtitleText, View closeImage, FrameLayout adView, AppCompatRatingBar keyboardImage, ShimmerFrameLayout actionText, AppCompatTextView dividerView) {
        this.kind = 2;
        this.download = null;
        this.progress = null;
        this.layoutAds = null;
        this.nativeAdMediumView = null;
        this.maxNativeAdMediumView = null;
        this.root = root;
        this.mediaImage = mediaImage;
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.downloadText = downloadText;
        this.subtitleText = subtitleText;
        this.closeImage = closeImage;
        this.adView = adView;
        this.keyboardImage = keyboardImage;
        this.actionText = actionText;
        this.dividerView = dividerView;
        this.shimmerView = this.actionText;
    }

    /**
     * Kind 4: fields match the parameter names. The outer shimmer in titleText becomes the root,
     * root holds a ConstraintLayout, keyboardImage holds the MediaView, mediaImage the rating bar
     * and closeImage a button, so these field types differ from kinds 2 and 3.
     */
    public DialogOpenKeyboardBinding(ShimmerFrameLayout titleText, AppCompatImageView downloadText, TextView bodyText, AppCompatTextView subtitleText, AppCompatButton closeImage, AppCompatTextView adView, MediaView keyboardImage, AppCompatRatingBar mediaImage, ConstraintLayout root, ShimmerFrameLayout actionText, LinearLayoutCompat dividerView) {
        this.kind = 4;
        this.download = null;
        this.progress = null;
        this.layoutAds = null;
        this.nativeAdMediumView = null;
        this.maxNativeAdMediumView = null;
        this.titleText = titleText;
        this.downloadText = downloadText;
        this.bodyText = bodyText;
        this.subtitleText = subtitleText;
        this.closeImage = closeImage;
        this.adView = adView;
        this.keyboardImage = keyboardImage;
        this.mediaImage = mediaImage;
        this.root = root;
        this.actionText = actionText;
        this.dividerView = dividerView;
        this.shimmerView = this.actionText;
    }
}
