/*
 * Serves the widget_xpanel3_big_layout widget. On every update or options change it builds new
 * RemoteViews for one widget id, sets a tap broadcast that returns to this same provider,
 * schedules a recurring WidgetUpdateTask through WidgetUtils, and hands the views to
 * AppWidgetManager. updateWidget is the shared step; it keeps a single pendingJob field and
 * cancels the old job before storing the new one. The tap broadcast, with action
 * ACTION_WIDGET_CLICK, reaches onReceive and opens SplashActivity.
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

import app.widget.update.WidgetUpdateTask;

public final class WidgetXpanel3BigProvider extends AppWidgetProvider {
    public static final int DEFAULT_CODE = 0;
    /**
     * Stays null until updateWidget first runs on this instance, and each later call replaces it.
     */
    public UpdateJob pendingJob;

    public final void updateWidget(Context context, RemoteViews views, int appWidgetId) {
        // The request code is the widget id, so each widget has a distinct PendingIntent, and
        // FLAG_IMMUTABLE supplies the mutability flag that Android 12 and later require.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, appWidgetId, WidgetIntents.createIntent(context, WidgetXpanel3BigProvider.class, "ACTION_WIDGET_CLICK", "appWidgetId", appWidgetId), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Cancellable updateJob = this.pendingJob;
        if (updateJob != null) {
            updateJob.cancel(null);
        }
        // WidgetUpdateTask receives the constant 0 and the same views object that gets the click
        // intent on the next line.
        this.pendingJob = WidgetUtils.scheduleUpdateEvery30Seconds(context, appWidgetId, views, DispatcherProvider.get(), new WidgetUpdateTask(context, views, 0));
        views.setOnClickPendingIntent(R.id.fl_root, pendingIntent);
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_xpanel3_big_layout);
        updateWidget(context, remoteViews, appWidgetId);
        // A null or empty appWidgetSizes list means the host sent no size data, and the push below
        // is skipped.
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
        // Only the custom click action opens the app. NEW_TASK is required to start an activity
        // outside an activity context, and CLEAR_TASK clears the app's existing task first.
        if (Checks.isEqual(intent.getAction(), "ACTION_WIDGET_CLICK")) {
            WidgetIntents.startActivity(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // One fresh RemoteViews is built per id, and updateWidget must run before updateAppWidget
        // so the pushed views already hold the click intent.
        for (int appWidgetId : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_xpanel3_big_layout);
            updateWidget(context, remoteViews, appWidgetId);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }
}
