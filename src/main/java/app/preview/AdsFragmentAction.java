/*
 * Packs a fragment, an optional follow-up callback and an integer selector into a no-argument
 * Kotlin function, so code that holds only a Function0 can later run one ad-closing step against
 * that fragment. On invoke, the selectors 0 to 2 read the "native_full_status" integer from the
 * "AdsConfigUtils" preferences file. That value decides between tearing down the full-screen and
 * loading dialogs, or clearing the shared showingAd flag, running the callback and recording a
 * stop time. Every branch returns Unit.INSTANCE, as a Unit-returning Kotlin lambda would.
 */
package app.preview;

import android.content.Context;
import android.content.SharedPreferences;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.base.BaseFragment;
import com.example.keyboardcute.until.WidgetUtils;

import ads2.AdsLoadingDialog;
import prefs.AppPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Cases 0, 1 and 2 behave identically. The default case hands off to BaseFragment.handleNativeFullStatus.
 */
public final class AdsFragmentAction implements Function0 {
    /**
     * Picks the branch in invoke; any value other than 0, 1 or 2, negatives included, falls to the
     * default branch.
     */
    public final int action;
    public final BaseFragment fragment;
    /**
     * May be null: the preference-driven branches check it before calling it, while the default
     * branch passes it on unchecked.
     */
    public final Function0 callback;

    public AdsFragmentAction(BaseFragment baseFragment, Function0 function0, int i) {
        this.action = i;
        this.fragment = baseFragment;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        Function0 action = this.callback;
        BaseFragment baseFragment = this.fragment;
        SharedPreferences sharedPreferences;
        switch (i) {
            case 0:
                Context requireContext = baseFragment.requireContext();
                // requireContext throws IllegalStateException when the fragment has no attached
                // context, so invoking this after the fragment detaches fails here.
                SharedPreferences sharedPreferences2 = requireContext.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
                // A missing key reads as 1, so with nothing stored the dialogs are closed and the
                // callback is not run; any other stored value, such as 0 or 2, takes the else
                // branch.
                if (sharedPreferences2.getInt("native_full_status", 1) == 1) {
                    ads.FullScreenAdDialog adDialog = baseFragment.dialogFullScreenAdmob;
                    if (adDialog != null) {
                        // Mode 6 is passed straight to the dialog's own dismiss logic; a null
                        // dialog is skipped and the later steps still run.
                        adDialog.dismissWithMode(6);
                    }
                    // The status bar is made transparent before the loading dialog is dismissed.
                    WidgetUtils.setFragmentStatusBarColor(baseFragment, R.color.transparent);
                    AdsLoadingDialog dialogLoadingAds = baseFragment.getDialogLoadingAds();
                    if (dialogLoadingAds != null) {
                        dialogLoadingAds.dismiss();
                    }
                } else {
                    // The flag is cleared before the callback runs, so the callback already sees
                    // AppPrefs reporting no ad on screen.
                    AppPrefs.getInstance().showingAd = false;
                    if (action != null) {
                        action.invoke();
                    }
                    // Stamped in epoch milliseconds after the callback returns; if the callback
                    // throws, lastStopTime keeps its old value.
                    AppPrefs.getInstance().lastStopTime = System.currentTimeMillis();
                }
                return unit;
            case 1:
                Context requireContext2 = baseFragment.requireContext();
                sharedPreferences = requireContext2.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
                if (sharedPreferences.getInt("native_full_status", 1) == 1) {
                    ads.FullScreenAdDialog adDialog2 = baseFragment.dialogFullScreenAdmob;
                    if (adDialog2 != null) {
                        adDialog2.dismissWithMode(6);
                    }
                    WidgetUtils.setFragmentStatusBarColor(baseFragment, R.color.transparent);
                    AdsLoadingDialog dialogLoadingAds2 = baseFragment.getDialogLoadingAds();
                    if (dialogLoadingAds2 != null) {
                        dialogLoadingAds2.dismiss();
                    }
                } else {
                    AppPrefs.getInstance().showingAd = false;
                    if (action != null) {
                        action.invoke();
                    }
                    AppPrefs.getInstance().lastStopTime = System.currentTimeMillis();
                }
                return unit;
            case 2:
                Context requireContext3 = baseFragment.requireContext();
                sharedPreferences = requireContext3.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
                if (sharedPreferences.getInt("native_full_status", 1) == 1) {
                    ads.FullScreenAdDialog adDialog3 = baseFragment.dialogFullScreenAdmob;
                    if (adDialog3 != null) {
                        adDialog3.dismissWithMode(6);
                    }
                    WidgetUtils.setFragmentStatusBarColor(baseFragment, R.color.transparent);
                    AdsLoadingDialog dialogLoadingAds3 = baseFragment.getDialogLoadingAds();
                    if (dialogLoadingAds3 != null) {
                        dialogLoadingAds3.dismiss();
                    }
                } else {
                    AppPrefs.getInstance().showingAd = false;
                    if (action != null) {
                        action.invoke();
                    }
                    AppPrefs.getInstance().lastStopTime = System.currentTimeMillis();
                }
                return unit;
            default:
                // The callback is handed over as is, possibly null, and the fragment's own routine
                // decides what to do with it.
                BaseFragment.handleNativeFullStatus(baseFragment, action);
                return unit;
        }
    }
}
