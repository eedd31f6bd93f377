/*
 * Function0 tied to a BasePreviewActivity that either closes ad dialogs or ends the ad state,
 * depending on mode and on the stored native_full_status setting. Modes 0, 1, 3 and 4 read that
 * integer from the AdsConfigUtils preferences on each call, defaulting to 1 when it is absent. A
 * value of 1 takes a dialog-closing path; any other value clears AppPrefs.showingAd and runs the
 * callback. Mode 2 and the default skip the setting and always close secondaryDialog, clear the
 * flag and run the callback. Every branch returns Unit.
 */
package app.preview;

import android.content.Context;
import android.content.SharedPreferences;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.until.WidgetUtils;

import ads.FullScreenAdDialog;
import ads2.AdsLoadingDialog;
import ads2.OpenAdsLoadingDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import prefs.AppPrefs;

public final class AdFlowAction implements Function0 {
    public final int mode;
    /**
     * Holds the BasePreviewActivity, which serves both as the Context for preferences and as the
     * owner of the dialogs.
     */
    public final BasePreviewActivity fragment;
    /**
     * Optional; when null, the invocation is skipped and only the preference updates happen.
     */
    public final Function0 callback;

    public AdFlowAction(BasePreviewActivity basePreviewActivity, Function0 function0, int i) {
        this.mode = i;
        this.fragment = basePreviewActivity;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        Function0 function0 = this.callback;
        BasePreviewActivity basePreviewActivity = this.fragment;
        switch (i) {
            case 0:
                // Throws if the activity is null, before the preferences are opened.
                Intrinsics.checkNotNullParameter(basePreviewActivity, "context");
                // Read again on every invoke, so a changed setting applies on the next call;
                // MODE_PRIVATE limits the file to this app.
                SharedPreferences sharedPreferences = basePreviewActivity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // A missing key counts as 1 and takes this branch, while a stored 0 or 2 takes the
                // else branch.
                if (sharedPreferences.getInt("native_full_status", 1) == 1) {
                    FullScreenAdDialog fullScreenAdDialog = basePreviewActivity.adDialog;
                    if (fullScreenAdDialog != null) {
                        // Mode 0 closes the full-screen dialog with 6 before resetting the status
                        // bar and closing the loading dialog; the callback is not run on this
                        // path.
                        fullScreenAdDialog.dismissWithMode(6);
                    }
                    WidgetUtils.setStatusBarColor(basePreviewActivity, R.color.transparent);
                    AdsLoadingDialog adsLoadingDialog = basePreviewActivity.loadingDialog;
                    if (adsLoadingDialog != null) {
                        adsLoadingDialog.dismiss();
                    }
                } else {
                    // The flag is cleared before the callback and lastStopTime is written after
                    // it, so if the callback throws, the flag is already false but the time is not
                    // updated.
                    AppPrefs.get().showingAd = false;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    AppPrefs.get().lastStopTime = System.currentTimeMillis();
                }
                return unit;
            case 1:
                int i2 = BasePreviewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(basePreviewActivity, "context");
                SharedPreferences sharedPreferences2 = basePreviewActivity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                // Mode 1 works on secondaryDialog instead of loadingDialog and sends 5 to the
                // full-screen dialog.
                if (sharedPreferences2.getInt("native_full_status", 1) == 1) {
                    WidgetUtils.setStatusBarColor(basePreviewActivity, R.color.transparent);
                    OpenAdsLoadingDialog openAdsLoadingDialog = basePreviewActivity.secondaryDialog;
                    if (openAdsLoadingDialog != null) {
                        openAdsLoadingDialog.dismiss();
                    }
                    FullScreenAdDialog fullScreenAdDialog2 = basePreviewActivity.adDialog;
                    if (fullScreenAdDialog2 != null) {
                        fullScreenAdDialog2.dismissWithMode(5);
                    }
                } else {
                    // Unlike mode 0, this path does not write lastStopTime.
                    AppPrefs.get().showingAd = false;
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
                return unit;
            case 2:
                int i3 = BasePreviewActivity.DEFAULT_FLAG;
                // Mode 2 never reads the setting; it closes secondaryDialog, clears the flag and
                // runs the callback without writing lastStopTime.
                WidgetUtils.setStatusBarColor(basePreviewActivity, R.color.transparent);
                OpenAdsLoadingDialog openAdsLoadingDialog2 = basePreviewActivity.secondaryDialog;
                if (openAdsLoadingDialog2 != null) {
                    openAdsLoadingDialog2.dismiss();
                }
                AppPrefs.get().showingAd = false;
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 3:
                int i4 = BasePreviewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(basePreviewActivity, "context");
                SharedPreferences sharedPreferences3 = basePreviewActivity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "getSharedPreferences(...)");
                // Mode 3 follows mode 1, but closes loadingDialog before sending 5 to the
                // full-screen dialog.
                if (sharedPreferences3.getInt("native_full_status", 1) == 1) {
                    WidgetUtils.setStatusBarColor(basePreviewActivity, R.color.transparent);
                    AdsLoadingDialog adsLoadingDialog2 = basePreviewActivity.loadingDialog;
                    if (adsLoadingDialog2 != null) {
                        adsLoadingDialog2.dismiss();
                    }
                    FullScreenAdDialog fullScreenAdDialog3 = basePreviewActivity.adDialog;
                    if (fullScreenAdDialog3 != null) {
                        fullScreenAdDialog3.dismissWithMode(5);
                    }
                } else {
                    // As in mode 1, lastStopTime is left unchanged here.
                    AppPrefs.get().showingAd = false;
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
                return unit;
            case 4:
                int i5 = BasePreviewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(basePreviewActivity, "context");
                SharedPreferences sharedPreferences4 = basePreviewActivity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences4, "getSharedPreferences(...)");
                // Mode 4 keeps mode 0's order, with the full-screen dialog closed with 6 before
                // the status bar reset, but closes secondaryDialog instead of loadingDialog.
                if (sharedPreferences4.getInt("native_full_status", 1) == 1) {
                    FullScreenAdDialog fullScreenAdDialog4 = basePreviewActivity.adDialog;
                    if (fullScreenAdDialog4 != null) {
                        fullScreenAdDialog4.dismissWithMode(6);
                    }
                    WidgetUtils.setStatusBarColor(basePreviewActivity, R.color.transparent);
                    OpenAdsLoadingDialog openAdsLoadingDialog3 = basePreviewActivity.secondaryDialog;
                    if (openAdsLoadingDialog3 != null) {
                        openAdsLoadingDialog3.dismiss();
                    }
                } else {
                    AppPrefs.get().showingAd = false;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    // Like mode 0, this path records lastStopTime.
                    AppPrefs.get().lastStopTime = System.currentTimeMillis();
                }
                return unit;
            default:
                int i6 = BasePreviewActivity.DEFAULT_FLAG;
                // Any mode not listed, such as 5 or -1, runs mode 2's steps and also records
                // lastStopTime.
                WidgetUtils.setStatusBarColor(basePreviewActivity, R.color.transparent);
                OpenAdsLoadingDialog openAdsLoadingDialog4 = basePreviewActivity.secondaryDialog;
                if (openAdsLoadingDialog4 != null) {
                    openAdsLoadingDialog4.dismiss();
                }
                AppPrefs.get().showingAd = false;
                if (function0 != null) {
                    function0.invoke();
                }
                AppPrefs.get().lastStopTime = System.currentTimeMillis();
                return unit;
        }
    }
}
