/*
 * Wraps a Dialog with no title that shows the open-ads loading layout full screen over a
 * transparent window. Its show and dismiss methods check isShowing first and swallow exceptions
 * without logging them.
 */
package ads2;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.cutekeyboard.emojikeyboard.aitheme.R;

public final class OpenAdsLoadingDialog {
    public final Activity activity;
    public final Dialog dialog;

    public OpenAdsLoadingDialog(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading_open_ads);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // With back presses and outside touches both ignored, calling dismiss is the only way
        // shown here to close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        window.setAttributes(wlp);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );
    }

    public final void show() {
        if (dialog != null) {
            try {
                // Calling show again while the dialog is visible does nothing.
                if (!dialog.isShowing()) dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void dismiss() {
        if (dialog != null) {
            try {
                // Skipping dismiss when the dialog is not showing makes repeated calls harmless.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
