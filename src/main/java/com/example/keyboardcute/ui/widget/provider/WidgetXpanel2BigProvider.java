/*
 * Keeps the widget that uses the xpanel2 big layout wired up. onUpdate and
 * onAppWidgetOptionsChanged inflate a fresh RemoteViews and send it through bindWidget. bindWidget
 * adds a tap broadcast aimed at this provider and replaces the stored periodic job. A tap is
 * caught in onReceive, which opens SplashActivity. The subscription field is the only state kept
 * from call to call.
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

public final class WidgetXpanel2BigProvider extends AppWidgetProvider {
    /**
     * Job from the newest bindWidget call on this instance, with one slot for every widget id. For
     * example, binding id 12 after id 11 cancels the job started for 11.
     */
    public CompletableJob subscription;

    public final void bindWidget(Context context, RemoteViews views, int appWidgetId) {
        // Using the widget id as request code gives each widget its own PendingIntent.
        // FLAG_UPDATE_CURRENT updates the extras of one that already exists.
        PendingIntent clickPendingIntent = PendingIntent.getBroadcast(context, appWidgetId,
                WidgetIntents.buildIntent(context, WidgetXpanel2BigProvider.class, "ACTION_WIDGET_CLICK", "appWidgetId", appWidgetId),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Cancel the previous update job before starting a new one
        Job updateJob = this.subscription;
        if (updateJob != null) updateJob.cancel(null);
        // The updater is built with 27. The job is stored so a later bind can cancel it.
        this.subscription = WidgetUtils.scheduleUpdateEvery30Seconds(
                context, appWidgetId, views, DispatcherProvider.getDispatcher(),
                new WidgetUpdater(context, views, 27));

        views.setOnClickPendingIntent(R.id.fl_root, clickPendingIntent);
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_xpanel2_big_layout);
        bindWidget(context, views, appWidgetId);
        // The key belongs to AppWidgetManager.OPTION_APPWIDGET_SIZES. The job was already
        // restarted, so when no sizes arrive the method returns without pushing the views.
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
        // super.onReceive only handles the standard widget broadcasts. NEW_TASK is needed to start
        // an activity from a receiver, and CLEAR_TASK drops the existing task.
        if ("ACTION_WIDGET_CLICK".equals(intent.getAction())) {
            WidgetIntents.startActivityFromWidget(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_xpanel2_big_layout);
            bindWidget(context, views, appWidgetId);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    public static final int INITIAL_VALUE2 = 0;
}
