/*
 * Turns a click on the view it is set on into performClick on the widget's adCallToAction, so both
 * views lead to the same action. kind is not read: target must be a CustomNativeAdsWidget.
 */
package s3;

import android.view.View;

import com.melrovik.libads.CustomNativeAdsWidget;

/**
 * Click on the "Ad" label of the widget-preview native ad (kind 10): forwarded to its
 * call-to-action button.
 */
public final class AdClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public AdClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((CustomNativeAdsWidget) target).mViewBinding.adCallToAction.performClick();
    }
}
