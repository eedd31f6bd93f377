/*
 * Function0 that closes ad dialogs held by a BasePreviewActivity, with mode deciding which dialogs
 * close and which dismissWithMode value the full-screen dialog receives. Each dialog field is
 * checked for null first, so a dialog that was never created is skipped. It returns Unit in every
 * case.
 */
package app.preview;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.until.WidgetUtils;

import ads.FullScreenAdDialog;
import ads2.AdsLoadingDialog;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AdDialogAction implements Function0 {
    public final int mode;
    public final BasePreviewActivity activity;

    public AdDialogAction(BasePreviewActivity basePreviewActivity, int i) {
        this.mode = i;
        this.activity = basePreviewActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        BasePreviewActivity basePreviewActivity = this.activity;
        switch (i) {
            case 0:
                // Mode 0 only dismisses the full-screen dialog, passing 4.
                FullScreenAdDialog fullScreenAdDialog = basePreviewActivity.adDialog;
                if (fullScreenAdDialog != null) {
                    fullScreenAdDialog.dismissWithMode(4);
                }
                return unit;
            case 1:
                // The status bar colour is reset before the dialogs close; the loading dialog goes
                // first, then the full-screen dialog with 6.
                WidgetUtils.setStatusBarColor(basePreviewActivity, R.color.transparent);
                AdsLoadingDialog adsLoadingDialog = basePreviewActivity.loadingDialog;
                if (adsLoadingDialog != null) {
                    adsLoadingDialog.dismiss();
                }
                FullScreenAdDialog fullScreenAdDialog2 = basePreviewActivity.adDialog;
                if (fullScreenAdDialog2 != null) {
                    fullScreenAdDialog2.dismissWithMode(6);
                }
                return unit;
            case 2:
                int i2 = BasePreviewActivity.DEFAULT_FLAG;
                // Same sequence as mode 1, except that the full-screen dialog receives 5.
                WidgetUtils.setStatusBarColor(basePreviewActivity, R.color.transparent);
                AdsLoadingDialog adsLoadingDialog2 = basePreviewActivity.loadingDialog;
                if (adsLoadingDialog2 != null) {
                    adsLoadingDialog2.dismiss();
                }
                FullScreenAdDialog fullScreenAdDialog3 = basePreviewActivity.adDialog;
                if (fullScreenAdDialog3 != null) {
                    fullScreenAdDialog3.dismissWithMode(5);
                }
                return unit;
            default:
                // Any mode other than 0, 1 or 2, such as 3 or -1, lands here and behaves like mode
                // 0.
                FullScreenAdDialog fullScreenAdDialog4 = basePreviewActivity.adDialog;
                if (fullScreenAdDialog4 != null) {
                    fullScreenAdDialog4.dismissWithMode(4);
                }
                return unit;
        }
    }
}
