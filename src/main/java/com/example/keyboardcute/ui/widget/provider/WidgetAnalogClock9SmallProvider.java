/*
 * Serves the small analog clock widget with no refresh job. Every update or options change
 * rebuilds the small layout and attaches a tap handler through WidgetIntents. The tap's broadcast
 * comes back to onReceive, which opens SplashActivity in a new, cleared task. Deletions and enable
 * or disable events are only logged under the AppWidget333 tag.
 */
package com.example.keyboardcute.ui.widget.provider;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.splash.SplashActivity;

import helpers.WidgetIntents;

import java.util.Collection;

public final class WidgetAnalogClock9SmallProvider extends AppWidgetProvider {

    /**
     * Static because it uses no instance state. The widget id doubles as the request code and the
     * appWidgetId extra, so each widget id keeps a separate click intent instead of all widgets
     * sharing one.
     */
    public static void refreshWidget(Context context, RemoteViews remoteViews, int i) {
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
        WidgetIntents.setViewClickIntent(context, i, remoteViews, R.id.fl_root, PendingIntent.getBroadcast(context, i, WidgetIntents.createIntent(context, WidgetAnalogClock9SmallProvider.class, "ACTION_WIDGET_CLICK", "appWidgetId", i), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int i, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, i, newOptions);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_analog_clock9_small_layout);
        refreshWidget(context, remoteViews, i);
        // Nothing is pushed when appWidgetSizes is missing or empty, so in that case the rebuilt
        // views and their click handler never reach the host.
        Collection parcelableArrayList = newOptions.getParcelableArrayList("appWidgetSizes");
        if (parcelableArrayList == null || parcelableArrayList.isEmpty()) {
            return;
        }
        appWidgetManager.updateAppWidget(i, remoteViews);
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        WidgetIntents.logDeleted("onDeleted: ", appWidgetIds, "AppWidget333");
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onDisabled(Context context) {
        Log.e("AppWidget333", "onDisabled: ");
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onEnabled(Context context) {
        Log.e("AppWidget333", "onEnabled: ");
    }

    @Override // android.appwidget.AppWidgetProvider, android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // super.onReceive has already routed the standard widget broadcasts to the callbacks here.
        // Any intent carrying this action opens the splash screen, and FLAG_ACTIVITY_NEW_TASK is
        // required because a receiver context is not an Activity.
        if ("ACTION_WIDGET_CLICK".equals(intent.getAction())) {
            WidgetIntents.startActivity(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id gets its own RemoteViews. The push after refreshWidget is what makes that widget
        // tappable.
        for (int i : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_analog_clock9_small_layout);
            refreshWidget(context, remoteViews, i);
            appWidgetManager.updateAppWidget(i, remoteViews);
        }
    }
}
