/*
 * Handles an APPWIDGET_UPDATE broadcast: it records a "Success" event with the tracker, then opens
 * SetWidgetSuccessActivity and passes on the "widget_setted" string extra unchanged.
 */
package com.example.keyboardcute.ui.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;


import prefs.AppPrefs;

public final class GarviBexReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("android.appwidget.action.APPWIDGET_UPDATE".equals(action)) {
            // If the extra is absent, getStringExtra yields null, and that null is forwarded as
            // is.
            String stringExtra = intent.getStringExtra("widget_setted");
            AppPrefs.getInstance().tracker.track("Success");
            Intent intent2 = new Intent(context, SetWidgetSuccessActivity.class);
            // A new task is required when starting an activity from a receiver context.
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent2.putExtra("widget_setted", stringExtra);
            context.startActivity(intent2);
        }
    }
}
