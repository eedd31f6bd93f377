/*
 * Packs a fragment and an integer selector into a Function0 that runs one ad-cleanup step when
 * invoked. Selectors 0, 2 and 4 only dismiss the fragment's full-screen dialog with mode 4.
 * Selectors 1, 3 and 5 reset the status bar, dismiss the loading dialog and then dismiss the
 * full-screen dialog with mode 6, and 5 also clears the shared showingAd flag. Selectors 6 and 7,
 * and every other value, hand off to BaseFragment static routines.
 */
package app.preview;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.base.BaseFragment;
import com.example.keyboardcute.until.WidgetUtils;

import ads2.AdsLoadingDialog;
import prefs.AppPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentAdAction implements Function0 {
    /**
     * Chooses the branch in invoke; values outside 0 to 7 go to the default branch.
     */
    public final int action;
    public final BaseFragment fragment;

    public FragmentAdAction(BaseFragment baseFragment, int i) {
        this.action = i;
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        BaseFragment baseFragment = this.fragment;
        // Each branch reads the fragment's dialog fields at invoke time, so the dialogs closed are
        // whichever ones the fragment holds then, not at construction.
        switch (i) {
            case 0:
                ads.FullScreenAdDialog adDialog = baseFragment.dialogFullScreenAdmob;
                if (adDialog != null) {
                    adDialog.dismissWithMode(4);
                }
                return unit;
            case 1:
                // The order is status bar, then loading dialog, then full-screen dialog; a null
                // dialog is skipped without stopping the remaining steps.
                WidgetUtils.setFragmentStatusBarColor(baseFragment, R.color.transparent);
                AdsLoadingDialog dialogLoadingAds = baseFragment.getDialogLoadingAds();
                if (dialogLoadingAds != null) {
                    dialogLoadingAds.dismiss();
                }
                ads.FullScreenAdDialog adDialog2 = baseFragment.dialogFullScreenAdmob;
                if (adDialog2 != null) {
                    adDialog2.dismissWithMode(6);
                }
                return unit;
            case 2:
                ads.FullScreenAdDialog adDialog3 = baseFragment.dialogFullScreenAdmob;
                if (adDialog3 != null) {
                    adDialog3.dismissWithMode(4);
                }
                return unit;
            case 3:
                WidgetUtils.setFragmentStatusBarColor(baseFragment, R.color.transparent);
                AdsLoadingDialog dialogLoadingAds2 = baseFragment.getDialogLoadingAds();
                if (dialogLoadingAds2 != null) {
                    dialogLoadingAds2.dismiss();
                }
                ads.FullScreenAdDialog adDialog4 = baseFragment.dialogFullScreenAdmob;
                if (adDialog4 != null) {
                    adDialog4.dismissWithMode(6);
                }
                return unit;
            case 4:
                ads.FullScreenAdDialog adDialog5 = baseFragment.dialogFullScreenAdmob;
                if (adDialog5 != null) {
                    adDialog5.dismissWithMode(4);
                }
                return unit;
            case 5:
                WidgetUtils.setFragmentStatusBarColor(baseFragment, R.color.transparent);
                AdsLoadingDialog dialogLoadingAds3 = baseFragment.getDialogLoadingAds();
                if (dialogLoadingAds3 != null) {
                    dialogLoadingAds3.dismiss();
                }
                // Of the branches here, only this one clears showingAd, after the loading dialog
                // closes and before the full-screen dialog is dismissed.
                AppPrefs.getInstance().showingAd = false;
                ads.FullScreenAdDialog adDialog6 = baseFragment.dialogFullScreenAdmob;
                if (adDialog6 != null) {
                    adDialog6.dismissWithMode(6);
                }
                return unit;
            case 6:
                BaseFragment.endAdsFlowNoNetwork(baseFragment);
                return unit;
            case 7:
                BaseFragment.hideAdsLoadingAndShowFullScreen(baseFragment);
                return unit;
            // Taken for any selector other than 0 to 7, including negative values.
            default:
                BaseFragment.endAdsFlow(baseFragment);
                return unit;
        }
    }
}
