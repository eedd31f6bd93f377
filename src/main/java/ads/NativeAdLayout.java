/*
 * Base view that renders a Google native ad. Subclasses supply the concrete child views through
 * the abstract getters, and optional pieces such as a media view, countdown, ad label or
 * rating/price container default to null. setShimmerVisible swaps between the shimmer placeholder
 * and the ad root while loading, and onLoadFailed hides the whole layout. setNativeAd fills each
 * asset view from the ad and hides views whose asset is missing. It also redirects clicks on the
 * root, label and countdown to the call-to-action view, then registers the views and the ad with
 * the NativeAdView.
 */
package ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;
import touch.ZoomTouchListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdLayout extends FrameLayout {

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");
    }
    /**
     * Stops the shimmer animation without changing any visibility.
     */
    public final void stopShimmer() {
        getShimerView().stopShimmer();
    }

    /**
     * No ad came: stops the shimmer and hides this view.
     */
    public final void onLoadFailed() {
        stopShimmer();
        setVisibility(View.GONE);
    }

    /**
     * Same as onLoadFailed: stops the shimmer and hides this view.
     */
    public final void hideShimmer() {
        onLoadFailed();
    }

    /**
     * true shows the shimmer placeholder and hides the ad root; false does the reverse, stopping
     * the animation first.
     */
    public final void setShimmerVisible(boolean visible) {
        if (visible) {
            // Start the shimmer drawable's animator when it is attached and not running yet
            getShimerView().startShimmer();
            getShimerView().setVisibility(View.VISIBLE);
            getRootAds().setVisibility(View.GONE);
        } else {
            getShimerView().stopShimmer();
            getShimerView().setVisibility(View.GONE);
            getRootAds().setVisibility(View.VISIBLE);


        }
    }
    /**
     * setNativeAd null-checks the subtitle, advertiser, icon, price, store and rating getters. It
     * uses the title, call-to-action, root, ad view and shimmer getters directly, so subclasses
     * must return non-null views for those.
     */
    public abstract AppCompatTextView getSubTitleView();

    public abstract AppCompatTextView getTitleView();

    public abstract AppCompatTextView getAdVerTiSerView();

    public abstract ImageView getIconView();

    public abstract AppCompatTextView getPriceView();

    public abstract AppCompatTextView getStoreView();

    public abstract AppCompatRatingBar getRatingView();
    public abstract NativeAdView getAdView();

    public abstract AppCompatTextView getCallActionButtonView();

    public abstract AdChoicesView getAdChoiceView();

    public abstract ConstraintLayout getRootAds();

    public abstract ShimmerFrameLayout getShimerView();

    /**
     * Returning a MediaView lets setNativeAd register it with the NativeAdView; the null default
     * skips that step.
     */
    public MediaView getMediaView() {
        return null;
    }
    /**
     * Optional extras. When non-null, the countdown and label forward their clicks to the
     * call-to-action view, and the container is shown or hidden based on the rating and price.
     */
    public TextView getTvCountDown(){return null;}
    public TextView getLabelAds(){return null;};
    public View getViewContainerRate_Price(){return null;}

    public static final int DEFAULT_STATE = 0;

    @SuppressLint("ClickableViewAccessibility")
    public void setNativeAd(NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");

        // Lấy dữ liệu từ native ad
        NativeAd.Image icon = nativeAd.getIcon();
        // Every asset is read once up front. Each may be null and is checked below before its view
        // is filled.
        Double starRating = nativeAd.getStarRating();
        String headlineString = nativeAd.getHeadline();
        String callToActionString = nativeAd.getCallToAction();
        String priceString = nativeAd.getPrice();
        String bodyString = nativeAd.getBody();
        String storeString = nativeAd.getStore();
        String adVerTiSerString = nativeAd.getAdvertiser();

        // Installs a ZoomTouchListener on the root on every bind; the root's click listener is set
        // separately further down.
        getRootAds().setOnTouchListener(new ZoomTouchListener(this, 1));

        // Icon
        if (icon != null) {
            ImageView iconView = getIconView();
            if (iconView != null) {
                iconView.setImageDrawable(icon.getDrawable());
            }

            ImageView icontView = getIconView();
            if (icontView != null) {
                icontView.setVisibility(View.VISIBLE);
            }
        } else {
            ImageView iconView = getIconView();
            if (iconView != null) {
                iconView.setVisibility(View.GONE);
            }
        }

        // Rating
        if (starRating != null && starRating > 0) {
            RatingBar ratingBar = getRatingView();
            if (ratingBar != null) {
                ratingBar.setRating((float) starRating.doubleValue());
            }

            View ratingView = getRatingView();
            if (ratingView != null) {
                ratingView.setVisibility(View.VISIBLE);
            }
        } else {
            View ratingView = getRatingView();
            if (ratingView != null) {
                ratingView.setVisibility(View.GONE);
            }
        }

        // Container Rate/Price
        View viewContainerRate_Price = getViewContainerRate_Price();
        if (viewContainerRate_Price != null) {
            // Example: a rating of 0.0 with a null price hides the container, while a rating of
            // 0.0 with the price "Free" shows it.
            boolean hasRatingOrPrice = (starRating != null && starRating > 0) || priceString != null;
            viewContainerRate_Price.setVisibility(hasRatingOrPrice ? View.VISIBLE : View.GONE);
        }

        // Body
        if (bodyString != null) {
            TextView subTitleView = getSubTitleView();
            if (subTitleView != null) {
                subTitleView.setText(bodyString);
            }

            View subTitlesView = getSubTitleView();
            if (subTitlesView != null) {
                subTitlesView.setVisibility(View.VISIBLE);
            }
        } else {
            View subTitleView = getSubTitleView();
            if (subTitleView != null) {
                subTitleView.setVisibility(View.GONE);
            }
        }

        // Headline
        if (headlineString != null) {
            getTitleView().setText(headlineString);
            // Selecting the title lets a marquee ellipsize, if the layout sets one, scroll the
            // headline.
            getTitleView().setSelected(true);
            getTitleView().setVisibility(View.VISIBLE);
        } else {
            getTitleView().setVisibility(View.GONE);
        }

        // Call to Action
        if (callToActionString != null) {
            // The button stays registered as the call-to-action below even when it is hidden here.
            getCallActionButtonView().setText(callToActionString);
            getCallActionButtonView().setVisibility(View.VISIBLE);
        } else {
            getCallActionButtonView().setVisibility(View.GONE);
        }

        // Price
        if (priceString != null) {
            TextView priceView = getPriceView();
            if (priceView != null) {
                priceView.setText(priceString);
            }

            View priceTView = getPriceView();
            if (priceTView != null) {
                priceTView.setVisibility(View.VISIBLE);
            }
        } else {
            View priceView = getPriceView();
            if (priceView != null) {
                priceView.setVisibility(View.GONE);
            }
        }

        // MediaView
        if (getMediaView() != null) {
            getAdView().setMediaView(getMediaView());
        }

        // Store
        if (storeString != null) {
            TextView storeView = getStoreView();
            if (storeView != null) {
                storeView.setText(storeString);
            }

            View storeTView = getStoreView();
            if (storeTView != null) {
                storeTView.setVisibility(View.VISIBLE);
            }
        } else {
            View storeView = getStoreView();
            if (storeView != null) {
                storeView.setVisibility(View.GONE);
            }
        }

        // Advertiser
        if (adVerTiSerString != null) {
            TextView adVerTiSerView = getAdVerTiSerView();
            if (adVerTiSerView != null) {
                adVerTiSerView.setText(adVerTiSerString);
            }

            View adVerTiSerTView = getAdVerTiSerView();
            if (adVerTiSerTView != null) {
                adVerTiSerTView.setVisibility(View.VISIBLE);
            }
        } else {
            View adVerTiSerView = getAdVerTiSerView();
            if (adVerTiSerView != null) {
                adVerTiSerView.setVisibility(View.GONE);
            }
        }

        // Clicks on the root are replayed as clicks on the call-to-action view registered just
        // below.
        getRootAds().setOnClickListener(new CallActionClickListener(this, 0));

        // Gán View vào NativeAdView
        getAdView().setCallToActionView(getCallActionButtonView());

        View labelAds = getLabelAds();
        if (labelAds != null) {
            // Label and countdown clicks use types 1 and 2, which behave like type 0.
            labelAds.setOnClickListener(new CallActionClickListener(this, 1));
        }

        View tvCountDown = getTvCountDown();
        if (tvCountDown != null) {
           tvCountDown.setOnClickListener(new CallActionClickListener(this, 2));
        }

        // Asset views are registered even when hidden above, and only the media view registration
        // depends on a getter returning non-null. The ad itself is attached right after these
        // calls, once every asset view is registered.
        getAdView().setHeadlineView(getTitleView());
        getAdView().setAdvertiserView(getAdVerTiSerView());
        getAdView().setBodyView(getSubTitleView());

        // Set native ad data
        getAdView().setNativeAd(nativeAd);
    }
}
