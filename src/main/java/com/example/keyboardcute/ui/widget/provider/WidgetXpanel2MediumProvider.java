/*
 * Keeps the widget that uses the xpanel2 medium layout wired up. onUpdate and
 * onAppWidgetOptionsChanged each build a RemoteViews and pass it to bindWidget. bindWidget
 * attaches a tap broadcast back to this provider and swaps the stored periodic job for a fresh
 * one. onReceive handles that tap by opening SplashActivity. The subscription field is the only
 * state that persists between calls.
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

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;

import java.util.Collection;

import app.widget.update.WidgetUpdater;

public final class WidgetXpanel2MediumProvider extends AppWidgetProvider {
    /**
     * Holds the job from the latest bindWidget call on this instance, with a single slot for all
     * widgets. For example, binding id 4 after id 3 cancels the job for 3.
     */
    public CompletableJob subscription;

    public final void bindWidget(Context context, RemoteViews views, int appWidgetId) {
        // The request code is the widget id, so each widget has its own PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
        PendingIntent clickPendingIntent = PendingIntent.getBroadcast(context, appWidgetId,
                WidgetIntents.buildIntent(context, WidgetXpanel2MediumProvider.class, "ACTION_WIDGET_CLICK", "appWidgetId", appWidgetId),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Cancel the previous update job before starting a new one
        Job updateJob = this.subscription;
        if (updateJob != null) updateJob.cancel(null);
        // The updater is built with 28. The returned job is kept so the next bind can cancel it.
        this.subscription = WidgetUtils.scheduleUpdateEvery30Seconds(
                context, appWidgetId, views, DispatcherProvider.getDispatcher(),
                new WidgetUpdater(context, views, 28));

        views.setOnClickPendingIntent(R.id.fl_root, clickPendingIntent);
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_xpanel2_medium_layout);
        bindWidget(context, views, appWidgetId);
        // This is the key of AppWidgetManager.OPTION_APPWIDGET_SIZES. The job has already been
        // restarted above, so a missing or empty list just skips updateAppWidget.
        Collection collection = newOptions.getParcelableArrayList("appWidgetSizes");
        if (collection == null || collection.isEmpty()) return;
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public final void onDisabled(Context context) {
        Log.e("AppWidget", "onDisabled: ");
    }

    @Override
    public final void onEnabled(Context context) {
        Log.e("AppWidget", "onEnabled: ");
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // The base class does not route this custom action. NEW_TASK is needed to start an
        // activity from a receiver, and CLEAR_TASK clears any existing task first.
        if ("ACTION_WIDGET_CLICK".equals(intent.getAction())) {
            WidgetIntents.startActivityFromWidget(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_xpanel2_medium_layout);
            bindWidget(context, views, appWidgetId);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    public static final int INITIAL_VALUE2 = 0;
}
