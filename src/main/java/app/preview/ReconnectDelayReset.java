/*
 * Runnable that reopens NetworkChangeReceiver's gate by setting internetReconnectDelay back to
 * true, so the next broadcast triggers checkInternet again.
 */
package app.preview;

import com.example.keyboardcute.ui.base.BaseActivity;

public final class ReconnectDelayReset implements Runnable {
    public final BaseActivity activity;

    public ReconnectDelayReset(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        this.activity.internetReconnectDelay = true;
    }
}
