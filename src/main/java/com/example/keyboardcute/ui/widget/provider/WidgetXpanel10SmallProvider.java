/*
 * Keeps the widget that uses the xpanel10 small layout wired up. Both onUpdate and
 * onAppWidgetOptionsChanged build a fresh RemoteViews and hand it to bindWidget. bindWidget
 * attaches a tap broadcast addressed to this provider and replaces the stored periodic job. A tap
 * comes back through onReceive and opens SplashActivity, and the lifecycle callbacks log under the
 * AppWidget333 tag.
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

public final class WidgetXpanel10SmallProvider extends AppWidgetProvider {
    /**
     * The last job started by bindWidget on this instance, with no entry per widget id. For
     * example, in onUpdate with ids 3 and 4, binding 4 cancels the job for 3.
     */
    public CompletableJob subscription;

    public final void bindWidget(Context context, RemoteViews views, int appWidgetId) {
        // Using the widget id as request code keeps one PendingIntent per widget.
        // FLAG_UPDATE_CURRENT replaces the extras if that PendingIntent already exists.
        PendingIntent clickPendingIntent = PendingIntent.getBroadcast(context, appWidgetId,
                WidgetIntents.buildIntent(context, WidgetXpanel10SmallProvider.class, "ACTION_WIDGET_CLICK", "appWidgetId", appWidgetId),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Cancel the previous update job before starting a new one
        Job updateJob = this.subscription;
        if (updateJob != null) updateJob.cancel(null);
        // The updater is built with 23. The returned job is stored so the following bind can
        // cancel it.
        this.subscription = WidgetUtils.scheduleUpdateEvery30Seconds(
            context, appWidgetId, views, DispatcherProvider.getDispatcher(),
            new WidgetUpdater(context, views, 23));

        views.setOnClickPendingIntent(R.id.fl_root, clickPendingIntent);
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_xpanel10_small_layout);
        bindWidget(context, views, appWidgetId);
        // The key matches AppWidgetManager.OPTION_APPWIDGET_SIZES. The job has already been
        // rescheduled, so a missing or empty list only skips updateAppWidget.
        Collection collection = newOptions.getParcelableArrayList("appWidgetSizes");
        if (collection == null || collection.isEmpty()) return;
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // Runs after the base class and passes the removed ids with a prefix and tag to the
        // helper.
        WidgetIntents.logIds("onDeleted: ", appWidgetIds, "AppWidget333");
    }

    @Override
    public final void onDisabled(Context context) {
        Log.e("AppWidget333", "onDisabled: ");
    }

    @Override
    public final void onEnabled(Context context) {
        Log.e("AppWidget333", "onEnabled: ");
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // The base class does not handle this custom action. NEW_TASK lets a receiver start an
        // activity, and CLEAR_TASK clears the existing task first.
        if ("ACTION_WIDGET_CLICK".equals(intent.getAction())) {
            WidgetIntents.startActivityFromWidget(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_xpanel10_small_layout);
            bindWidget(context, views, appWidgetId);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    public static final int INITIAL_VALUE2 = 0;
}
