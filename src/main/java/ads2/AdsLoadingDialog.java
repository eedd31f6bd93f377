/*
 * Wraps a Dialog with no title that shows the ads loading layout full screen over a transparent
 * window. The user cannot close it with the back button or an outside touch, so it stays visible
 * until dismiss is called.
 */
package ads2;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.cutekeyboard.emojikeyboard.aitheme.R;

public final class AdsLoadingDialog {
    public final Activity activity;
    public final Dialog dialog;

    public AdsLoadingDialog(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading_ads);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        window.setAttributes(wlp);
        // The transparent background and the MATCH_PARENT size leave everything visible to the
        // layout's own views.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );
    }

    public final void show() {
        if (dialog != null) {
            try {
                // Checking isShowing first makes repeated show calls harmless; any exception from
                // showing is printed and swallowed.
                if (!dialog.isShowing()) dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void dismiss() {
        Log.d("TAG2313", "dismissDialog111: ");
        if (dialog != null) {
            try {
                // Dismiss only acts while the dialog is showing, so it can be called freely; a
                // failure is logged under TAG2313 and swallowed.
                if (dialog.isShowing()) {
                    Log.d("TAG2313", "dismissDialog222: ");
                    dialog.dismiss();
                }
            } catch (Exception e) {
                Log.d("TAG2313", "dismissDialog333: " + e.getMessage());
                e.printStackTrace();
            }
        }
    }
}
