/*
 * Forwards a click on whatever view it is attached to into a performClick on the layout's
 * call-to-action view, which NativeAdLayout registers as the ad's call-to-action.
 */
package ads;

import android.view.View;

public final class CallActionClickListener implements View.OnClickListener {
    public final NativeAdLayout nativeAdLayout;
    public final int type;

    public CallActionClickListener(NativeAdLayout nativeAdLayout, int type) {
        this.type = type;
        this.nativeAdLayout = nativeAdLayout;
    }

    @Override
    public final void onClick(View v) {
        // All three type values behave the same way.
        switch (type) {
            case 0:
                nativeAdLayout.getCallActionButtonView().performClick();
                break;
            case 1:
                nativeAdLayout.getCallActionButtonView().performClick();
                break;
            default:
                nativeAdLayout.getCallActionButtonView().performClick();
                break;
        }
    }
}
