/*
 * Runs a widget on widget_analog_clock8_medium_layout whose root tap launches SplashActivity, with
 * a repeating refresh job per update. onUpdate and onAppWidgetOptionsChanged both call
 * updateWidget, which binds the click broadcast, pushes the views right away, cancels the job in
 * refreshJob and stores a new one from WidgetUtils.scheduleUpdateEvery30Seconds. The broadcast
 * comes back to onReceive, matched by the ACTION_WIDGET_CLICK string.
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

import jobs.Cancellable;
import jobs.UpdateJob;

import java.util.Collection;

import app.widget.WidgetUpdateTask;

import dispatch.DispatcherProvider;

import checks.Checks;

import com.example.keyboardcute.until.WidgetUtils;

public final class WidgetAnalogClock8MediumProvider extends AppWidgetProvider {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Null until the first updateWidget call on this provider instance; afterwards it holds the
     * latest job, and the previous job is cancelled before it is replaced.
     */
    public UpdateJob refreshJob;

    /**
     * Pushes the views itself, and both callers push the same RemoteViews again afterwards, so an
     * update reaches the host at least twice.
     */
    public final void updateWidget(Context context, RemoteViews remoteViews, int i) {
        Intent createWidgetIntent = WidgetIntents.createWidgetIntent(context, WidgetAnalogClock8MediumProvider.class, "ACTION_WIDGET_CLICK", "appWidgetId", i);
        // The widget id is the request code, which keeps one PendingIntent per widget under
        // FLAG_UPDATE_CURRENT.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, i, createWidgetIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.fl_root, broadcast);
        // Uses AppWidgetManager.getInstance instead of a manager from the caller, which lets this
        // method stand alone.
        AppWidgetManager.getInstance(context).updateAppWidget(i, remoteViews);
        // In onUpdate's loop over several ids, the job cancelled here is the one scheduled for the
        // previous id in the same call.
        Cancellable updateJob = this.refreshJob;
        if (updateJob != null) {
            updateJob.cancel(null);
        }
        // The job comes back complete; each widget id keeps its own repeating refresh alarm.
        this.refreshJob = WidgetUtils.scheduleUpdateEvery30Seconds(context, i, remoteViews, DispatcherProvider.getDispatcher(), new WidgetUpdateTask(context, remoteViews, 12));
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int i, Bundle bundle) {
        WidgetIntents.checkOptionsParams(context, "context", appWidgetManager, "appWidgetManager", bundle, "newOptions");
        super.onAppWidgetOptionsChanged(context, appWidgetManager, i, bundle);
        // New RemoteViews each time, so no earlier action is carried into this update.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_analog_clock8_medium_layout);
        updateWidget(context, remoteViews, i);
        // Same key as AppWidgetManager.OPTION_APPWIDGET_SIZES; a null or empty list leaves z
        // false. updateWidget has already pushed, so the push below only repeats the same views
        // when sizes are reported.
        Collection<?> parcelableArrayList = bundle.getParcelableArrayList("appWidgetSizes");
        boolean z = true;
        if (parcelableArrayList == null || parcelableArrayList.isEmpty()) {
            z = false;
        }
        // Only push the update once the host has reported the widget sizes.
        if (z) {
            appWidgetManager.updateAppWidget(i, remoteViews);
        }
    }

    @Override
    public void onDeleted(Context context, int[] iArr) {
        super.onDeleted(context, iArr);
    }

    @Override
    public void onDisabled(Context context) {
        Checks.checkParameter(context, "context");
        // onDisabled follows removal of the last instance and onEnabled the first placement; both
        // only log.
        Log.e("AppWidget", "onDisabled: ");
    }

    @Override
    public void onEnabled(Context context) {
        Checks.checkParameter(context, "context");
        Log.e("AppWidget", "onEnabled: ");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Checks.checkParameter(context, "context");
        Checks.checkParameter(intent, "intent");
        // super.onReceive sends the standard widget broadcasts to the callbacks; the click action
        // is tested afterwards.
        super.onReceive(context, intent);
        // The appWidgetId extra is ignored, so any instance opens the same SplashActivity;
        // CLEAR_TASK with NEW_TASK clears an existing task first.
        if (Checks.isEqual(intent.getAction(), "ACTION_WIDGET_CLICK")) {
            // These flags are needed to start an activity from a receiver.
            WidgetIntents.startActivityFromWidget(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        WidgetIntents.checkUpdateParams(context, "context", appWidgetManager, "appWidgetManager", iArr, "appWidgetIds");
        // Skips everything for an empty array; with ids 2 and 6, the job for 2 is cancelled while
        // 6 is processed, leaving refreshJob on 6.
        for (int i : iArr) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_analog_clock8_medium_layout);
            updateWidget(context, remoteViews, i);
            appWidgetManager.updateAppWidget(i, remoteViews);
        }
    }
}
