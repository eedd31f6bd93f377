/*
 * LiveData observer that shows or dismisses the activity's open-ad loading dialog as each Boolean
 * ad state arrives.
 */
package app.preview;

import androidx.lifecycle.Observer;

import ads2.OpenAdsLoadingDialog;

/**
 * Follows AppPrefs.adState for a screen (kind 1 = BasePreviewActivity): while an app-open ad is
 * under way the screen shows its open-ad loading dialog, and closes it when the state clears.
 */
public final class PreviewCallback implements Observer<Boolean> {
    public final BasePreviewActivity activity;
    public final int kind;

    public PreviewCallback(BasePreviewActivity basePreviewActivity, int kind) {
        this.activity = basePreviewActivity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean adShowing) {
        // The dialog is read on every change, so one created after this observer still gets used.
        OpenAdsLoadingDialog dialog = this.activity.secondaryDialog;
        if (dialog == null) {
            return;
        }
        // Only TRUE shows the dialog; false and null both dismiss it.
        if (Boolean.TRUE.equals(adShowing)) {
            dialog.show();
        } else {
            dialog.dismiss();
        }
    }
}
