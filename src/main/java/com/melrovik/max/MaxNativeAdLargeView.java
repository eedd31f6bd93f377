/*
 * FrameLayout that starts with one centred ProgressBar child held in loadingView. stopLoading
 * removes that child once and nulls the reference, so later calls, including those through
 * enableFastRender and onLoadFailed, do nothing.
 */
package com.melrovik.max;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The frame a large AppLovin MAX native ad view is put into. It shows a progress indicator while
 * the ad loads; stopLoading removes it (the caller then adds the ad view), and onLoadFailed hides
 * the whole frame.
 */
public class MaxNativeAdLargeView extends FrameLayout {
    private View loadingView;

    public MaxNativeAdLargeView(Context context) {
        this(context, null);
    }

    public MaxNativeAdLargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBar progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Kept so that stopLoading removes exactly this view and never an ad view added later.
        loadingView = progressBar;
    }

    /**
     * With fast render on, the frame skips its progress indicator and shows the ad as soon as it
     * is added.
     */
    public final void enableFastRender(boolean enabled) {
        // Passing false leaves the indicator as it is and does not restore one already removed.
        if (enabled) {
            stopLoading();
        }
    }

    public final void stopLoading() {
        if (loadingView != null) {
            removeView(loadingView);
            loadingView = null;
        }
    }

    public final void onLoadFailed() {
        stopLoading();
        // GONE takes the frame out of layout entirely, so the failed slot uses no space.
        setVisibility(View.GONE);
    }
}
