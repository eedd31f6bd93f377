/*
 * Function0 that closes the full-screen ad of a BaseActivity. Mode 0 dismisses
 * dialogFullScreenAdmob directly with 4, and any other mode delegates to
 * BaseActivity.dismissFullScreenAdmob; it returns Unit either way.
 */
package app.preview;

import com.example.keyboardcute.ui.base.BaseActivity;

import ads.FullScreenAdDialog;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AdDismissAction implements Function0 {
    public final int mode;
    public final BaseActivity activity;

    public AdDismissAction(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                FullScreenAdDialog fullScreenAdDialog = baseActivity.dialogFullScreenAdmob;
                // When the field is null nothing is dismissed and Unit is still returned.
                if (fullScreenAdDialog != null) {
                    fullScreenAdDialog.dismissWithMode(4);
                }
                return unit;
            default:
                BaseActivity.dismissFullScreenAdmob(baseActivity);
                return unit;
        }
    }
}
