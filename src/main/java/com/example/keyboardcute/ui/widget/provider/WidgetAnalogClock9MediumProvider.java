/*
 * Runs the medium analog clock widget. Each update or options change builds the medium layout and
 * pushes it to the host. It then starts a refresh job through WidgetUtils and makes a tap on the
 * root view send a broadcast back to this provider, which onReceive turns into a SplashActivity
 * launch. The updateJob field is the only shared state, so each refresh cancels whatever job this
 * instance started last, even one made for another widget id.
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
import com.example.keyboardcute.until.WidgetUtils;

import dispatch.DispatcherProvider;

import helpers.WidgetIntents;

import jobs.Cancellable;
import jobs.UpdateJob;

import java.util.Collection;

import app.widget.WidgetUpdateTask;

public final class WidgetAnalogClock9MediumProvider extends AppWidgetProvider {

    public UpdateJob updateJob;
    public static final int NO_FLAGS = 0;

    /**
     * The widget id i serves as the PendingIntent request code and also travels in the intent as
     * the appWidgetId extra, so every widget keeps its own click intent, and FLAG_UPDATE_CURRENT
     * refreshes that intent's extras on reuse.
     */
    public final void refreshWidget(Context context, RemoteViews remoteViews, int i) {
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
        PendingIntent pendingIntentBroadcast = PendingIntent.getBroadcast(context, i, WidgetIntents.createIntent(context, WidgetAnalogClock9MediumProvider.class, "ACTION_WIDGET_CLICK", "appWidgetId", i), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // This push runs before the click intent is attached below, so the host first receives
        // views without it. The tap only works once a caller pushes the same RemoteViews again, as
        // onUpdate always does.
        AppWidgetManager.getInstance(context).updateAppWidget(i, remoteViews);
        // The field is the only reference to the previous job, so it has to be cancelled here
        // before the assignment below replaces it.
        Cancellable updateJob = this.updateJob;
        if (updateJob != null) {
            updateJob.cancel(null);
        }
        this.updateJob = WidgetUtils.scheduleUpdateEvery30Seconds(context, i, remoteViews, DispatcherProvider.getDispatcher(), new WidgetUpdateTask(context, remoteViews, 14));
        remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingIntentBroadcast);
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int i, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, i, newOptions);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_analog_clock9_medium_layout);
        refreshWidget(context, remoteViews, i);
        // The second push, which delivers the click intent, only happens when the options hold a
        // non-empty appWidgetSizes list. Otherwise the host keeps the earlier push from
        // refreshWidget.
        Collection parcelableArrayList = newOptions.getParcelableArrayList("appWidgetSizes");
        if (parcelableArrayList == null || parcelableArrayList.isEmpty()) {
            return;
        }
        appWidgetManager.updateAppWidget(i, remoteViews);
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onDisabled(Context context) {
        Log.e("AppWidget", "onDisabled: ");
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onEnabled(Context context) {
        Log.e("AppWidget", "onEnabled: ");
    }

    @Override // android.appwidget.AppWidgetProvider, android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // super.onReceive has already dispatched the standard widget broadcasts to the callbacks.
        // FLAG_ACTIVITY_NEW_TASK is needed because the receiver's context is not an Activity, and
        // CLEAR_TASK restarts that task from the splash screen.
        if ("ACTION_WIDGET_CLICK".equals(intent.getAction())) {
            WidgetIntents.startActivity(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id gets its own fresh RemoteViews, so one widget's click intent never lands on
        // another's views.
        for (int i : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_analog_clock9_medium_layout);
            refreshWidget(context, remoteViews, i);
            appWidgetManager.updateAppWidget(i, remoteViews);
        }
    }
}
