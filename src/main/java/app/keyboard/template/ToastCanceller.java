/*
 * Runnable that cancels the toast it holds; it is posted with action 0 for the delayed cancel of
 * the empty-selection toast.
 */
package app.keyboard.template;

import android.widget.Toast;

import com.example.keyboardcute.model.KeyboardModel;
import com.example.keyboardcute.ui.templatetext.TemplateTextKeyboard;

public final class ToastCanceller implements Runnable {

    public final int action;
    public final Toast toast;

    public ToastCanceller(Toast toast, int action) {
        this.action = action;
        this.toast = toast;
    }

    @Override
    public final void run() {
        // The action only selects a branch: all three branches cancel the toast, and only action 0
        // first reads TemplateTextKeyboard.keyboardModel.
        switch (this.action) {
            case 0:
                KeyboardModel keyboardModel = TemplateTextKeyboard.keyboardModel;
                this.toast.cancel();
                break;
            case 1:
                this.toast.cancel();
                break;
            default:

                this.toast.cancel();
                break;
        }
    }
}
