/*
 * Function0 for a BaseActivity that, depending on mode, either closes its ad dialogs itself or
 * hands off to static BaseActivity helpers. Mode 0 checks native_full_status in the AdsConfigUtils
 * preferences, and mode 1 does its own cleanup. Modes 2 to 6 and the default each pass the
 * activity and callback to a different BaseActivity method. It returns Unit in every case.
 */
package app.preview;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.keyboardcute.ui.base.BaseActivity;
import com.example.keyboardcute.until.WidgetUtils;

import ads.FullScreenAdDialog;
import ads2.AdsLoadingDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import prefs.AppPrefs;

public final class AdShowAction implements Function0 {
    public final int mode;
    public final BaseActivity activity;
    public final Function0 callback;

    public AdShowAction(BaseActivity baseActivity, Function0 function0, int i) {
        this.mode = i;
        this.activity = baseActivity;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        Function0 function0 = this.callback;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(baseActivity, "context");
                SharedPreferences sharedPreferences = baseActivity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // A missing key reads as 1 and takes the dialog-closing path, where the callback
                // is not run; any other stored value clears showingAd, runs the callback and
                // records lastStopTime.
                if (sharedPreferences.getInt("native_full_status", 1) == 1) {
                    FullScreenAdDialog fullScreenAdDialog = baseActivity.dialogFullScreenAdmob;
                    if (fullScreenAdDialog != null) {
                        // The full-screen dialog receives 6 before the status bar colour is reset
                        // and the loading dialog is dismissed.
                        fullScreenAdDialog.dismissWithMode(6);
                    }
                    WidgetUtils.setStatusBarColor(baseActivity, com.cutekeyboard.emojikeyboard.aitheme.R.color.transparent);
                    AdsLoadingDialog adsLoadingDialog = baseActivity.dialogLoadingAds;
                    if (adsLoadingDialog != null) {
                        adsLoadingDialog.dismiss();
                    }
                } else {
                    AppPrefs.get().showingAd = false;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    AppPrefs.get().lastStopTime = System.currentTimeMillis();
                }
                return unit;
            case 1:
                // Mode 1 skips the setting check and does both halves: it closes the loading
                // dialog, then clears the flag, runs the callback and records the time.
                WidgetUtils.setStatusBarColor(baseActivity, com.cutekeyboard.emojikeyboard.aitheme.R.color.transparent);
                AdsLoadingDialog adsLoadingDialog2 = baseActivity.dialogLoadingAds;
                if (adsLoadingDialog2 != null) {
                    adsLoadingDialog2.dismiss();
                }
                AppPrefs.get().showingAd = false;
                if (function0 != null) {
                    function0.invoke();
                }
                AppPrefs.get().lastStopTime = System.currentTimeMillis();
                return unit;
            case 2:
                // The remaining modes delegate, each to a different BaseActivity method, with the
                // callback passed on unchanged.
                BaseActivity.markAdsShownAndRun(baseActivity, function0);
                return unit;
            case 3:
                BaseActivity.closeNativeFullAdsAndRun(baseActivity, function0);
                return unit;
            case 4:
                BaseActivity.closeResumeAdsAndRun(baseActivity, function0);
                return unit;
            case 5:
                BaseActivity.dismissLoadingAdsAndRun(baseActivity, function0);
                return unit;
            case 6:
                BaseActivity.closeResumeAdsAndRecord(baseActivity, function0);
                return unit;
            default:
                // Any mode not matched above, such as 7 or -1, goes to
                // handleNativeFullResumeResult.
                BaseActivity.handleNativeFullResumeResult(baseActivity, function0);
                return unit;
        }
    }
}
