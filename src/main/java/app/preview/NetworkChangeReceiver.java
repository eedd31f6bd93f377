/*
 * BroadcastReceiver that asks its BaseActivity to run checkInternet at most once per second.
 * internetReconnectDelay acts as a gate: each accepted broadcast closes it, and
 * ReconnectDelayReset reopens it 1000 ms later on the main thread.
 */
package app.preview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.example.keyboardcute.ui.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    public final BaseActivity activity;

    public NetworkChangeReceiver(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        BaseActivity baseActivity = this.activity;
        // Three broadcasts within 200 ms produce one check, because the other two find the gate
        // closed.
        if (baseActivity.internetReconnectDelay) {
            baseActivity.internetReconnectDelay = false;
            baseActivity.checkInternet();
            new Handler(Looper.getMainLooper()).postDelayed(new ReconnectDelayReset(baseActivity), 1000);
        }
    }
}
