/*
 * Wires up the widget_xpanel4_big_layout widget. For each widget id it creates RemoteViews, a tap
 * broadcast returning to this provider, and a recurring WidgetRefresher job scheduled through
 * WidgetUtils, then publishes the views through AppWidgetManager. updateWidget is shared by
 * onUpdate and onAppWidgetOptionsChanged and owns the pendingJob field, cancelling the job it
 * holds before storing the new one. onReceive turns the ACTION_WIDGET_CLICK broadcast into a
 * fresh-task launch of SplashActivity.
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

import app.widget.WidgetRefresher;

public final class WidgetXpanel4BigProvider extends AppWidgetProvider {
    public static final int DEFAULT_CODE = 0;
    /**
     * Holds the latest scheduled job for this instance, and starts out null.
     */
    public UpdateJob pendingJob;

    public final void updateWidget(Context context, RemoteViews views, int appWidgetId) {
        // The request code gives one PendingIntent per widget id, so for id 12 every call refers
        // to the same intent, which FLAG_UPDATE_CURRENT refreshes in place.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, appWidgetId, WidgetIntents.createIntent(context, WidgetXpanel4BigProvider.class, "ACTION_WIDGET_CLICK", "appWidgetId", appWidgetId), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Cancellable updateJob = this.pendingJob;
        if (updateJob != null) {
            updateJob.cancel(null);
        }
        // WidgetRefresher gets a .ttf file name and the number 2 as they stand, plus the views
        // that get the click intent next.
        this.pendingJob = WidgetUtils.scheduleUpdateEvery30Seconds(context, appWidgetId, views, DispatcherProvider.get(), new WidgetRefresher(context, views, "svn_retron2000.ttf", 2));
        views.setOnClickPendingIntent(R.id.fl_root, pendingIntent);
    }

    /**
     * updateWidget runs on every options change, so the job is replaced even when no sizes arrive
     * and nothing is pushed.
     */
    @Override // android.appwidget.AppWidgetProvider
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_xpanel4_big_layout);
        updateWidget(context, remoteViews, appWidgetId);
        // The size data comes from the AppWidgetManager.OPTION_APPWIDGET_SIZES key, and a null
        // list counts the same as an empty one.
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
        // NEW_TASK lets the activity start from this receiver's context, and CLEAR_TASK clears the
        // app's existing task first.
        if (Checks.isEqual(intent.getAction(), "ACTION_WIDGET_CLICK")) {
            WidgetIntents.startActivity(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id receives new RemoteViews built from the layout, which are configured and then
        // pushed.
        for (int appWidgetId : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_xpanel4_big_layout);
            updateWidget(context, remoteViews, appWidgetId);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }
}
