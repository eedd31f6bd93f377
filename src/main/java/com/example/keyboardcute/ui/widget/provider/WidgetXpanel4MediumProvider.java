/*
 * Maintains the widget_xpanel4_medium_layout widget. For one widget id, updateWidget builds a tap
 * broadcast aimed back at this provider, logs it, replaces the job held in pendingJob with a
 * recurring PendingIntentUpdater job from WidgetUtils, and binds the tap to the root view.
 * onUpdate pushes the result for each id, and onAppWidgetOptionsChanged pushes it only when sizes
 * are reported. onReceive opens SplashActivity on the tap action.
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

import checks.Checks;

import dispatch.DispatcherProvider;

import helpers.WidgetIntents;

import jobs.Cancellable;
import jobs.UpdateJob;

import java.util.Collection;

import widgettask.PendingIntentUpdater;

public final class WidgetXpanel4MediumProvider extends AppWidgetProvider {
    public static final int DEFAULT_CODE = 0;
    /**
     * Each updateWidget call sets this field and the next call cancels the job it holds, and it is
     * null at first.
     */
    public UpdateJob pendingJob;

    public final void updateWidget(Context context, RemoteViews views, int appWidgetId) {
        // The request code equals the widget id, so widgets 2 and 6 keep separate PendingIntents,
        // and FLAG_IMMUTABLE meets the explicit mutability rule of Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, appWidgetId, WidgetIntents.createIntent(context, WidgetXpanel4MediumProvider.class, "ACTION_WIDGET_CLICK", "appWidgetId", appWidgetId), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Log.d("TAG226565", "setData:222 " + pendingIntent);
        Cancellable updateJob = this.pendingJob;
        if (updateJob != null) {
            // Stops the prior job before the field is overwritten on the next step.
            updateJob.cancel(null);
        }
        // Besides the views and the number 1, this task also receives the click PendingIntent
        // built above.
        this.pendingJob = WidgetUtils.scheduleUpdateEvery30Seconds(context, appWidgetId, views, DispatcherProvider.get(), new PendingIntentUpdater(1, pendingIntent, context, views));
        views.setOnClickPendingIntent(R.id.fl_root, pendingIntent);
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_xpanel4_medium_layout);
        updateWidget(context, remoteViews, appWidgetId);
        // The push happens only for a non-null, non-empty size list, and updateWidget has already
        // run either way.
        Collection appWidgetSizes = newOptions.getParcelableArrayList("appWidgetSizes");
        boolean noSizes = true;
        if (appWidgetSizes != null && !appWidgetSizes.isEmpty()) {
            noSizes = false;
        }
        // Only push the views when the host reports the widget sizes
        if (noSizes) {
            return;
        }
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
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
        // Other actions were dispatched by the base call, and this one starts SplashActivity as
        // the root of a cleared new task.
        if (Checks.isEqual(intent.getAction(), "ACTION_WIDGET_CLICK")) {
            WidgetIntents.startActivity(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // For each id the views are built fresh, passed to updateWidget and then to
        // updateAppWidget, so the pushed views hold the click intent.
        for (int appWidgetId : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_xpanel4_medium_layout);
            updateWidget(context, remoteViews, appWidgetId);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }
}
