/*
 * Shows widget_xpanel10_big_layout, keeps it refreshed through a repeating job, and opens
 * SplashActivity when the root view is tapped. onUpdate and onAppWidgetOptionsChanged both build
 * fresh RemoteViews, pass them to bindWidget, then push them with updateAppWidget. bindWidget only
 * edits the views and swaps the job held in subscription. A tap comes back to this class as an
 * ACTION_WIDGET_CLICK broadcast, which onReceive turns into an activity launch. The subscription
 * field is the only state, and it belongs to whichever widget was bound last.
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

/**
 * Provider for widget_xpanel10_big_layout. Tapping the root view opens SplashActivity.
 */
public final class WidgetXpanel10BigProvider extends AppWidgetProvider {
    /**
     * Holds the job from the latest bindWidget call and is null before the first bind. Only
     * bindWidget reads or replaces it.
     */
    public CompletableJob subscription;

    public final void bindWidget(Context context, RemoteViews views, int appWidgetId) {
        // The widget id is the request code, so each widget keeps its own PendingIntent. Binding
        // the same id again updates that intent in place.
        PendingIntent clickPendingIntent = PendingIntent.getBroadcast(context, appWidgetId,
                WidgetIntents.buildIntent(context, WidgetXpanel10BigProvider.class, "ACTION_WIDGET_CLICK", "appWidgetId", appWidgetId),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Cancel the previous update job before starting a new one
        Job updateJob = this.subscription;
        // The old job is cancelled before the field is reassigned. Reassigning first would drop
        // the only reference and leave that job running. cancel(null) cancels the kotlinx Job with
        // its default cause.
        if (updateJob != null) updateJob.cancel(null);
        // One field serves every id, so binding another widget replaces this one's job. 22 is this
        // provider's value; each Xpanel provider passes its own.
        this.subscription = WidgetUtils.scheduleUpdateEvery30Seconds(context, appWidgetId, views, DispatcherProvider.getDispatcher(), new WidgetUpdater(context, views, 21));

        // The click target goes on the same views object the new job was given, so the views the
        // caller pushes carry both.
        views.setOnClickPendingIntent(R.id.fl_root, clickPendingIntent);
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId,
                                          Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        // Rebinding here restarts the update job for this id even when only the widget's size or
        // options changed.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_xpanel10_big_layout);
        bindWidget(context, views, appWidgetId);
        // Read as a raw Collection because only null and emptiness are tested; the sizes
        // themselves are never used.
        Collection collection = newOptions.getParcelableArrayList("appWidgetSizes");
        // On a null or empty size list the job is still restarted, but nothing is pushed to the
        // host.
        if (collection == null || collection.isEmpty()) return;
        // Pushes the full view set, including the click intent, for this one id.
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public final void onDisabled(Context context) {
        // The framework calls this when the last widget of this provider is removed; here it only
        // logs, at error level.
        Log.e("AppWidget", "onDisabled: ");
    }

    @Override
    public final void onEnabled(Context context) {
        // The framework calls this when the first widget of this provider is placed; it only logs.
        Log.e("AppWidget", "onEnabled: ");
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Must match the action built in bindWidget. super runs first so standard widget
        // broadcasts still reach onUpdate.
        if ("ACTION_WIDGET_CLICK".equals(intent.getAction())) {
            // NEW_TASK is needed to start an activity from a receiver context. Together with
            // CLEAR_TASK, any existing task for the activity is cleared first, so a tap always
            // starts at SplashActivity.
            WidgetIntents.startActivityFromWidget(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // An empty array does nothing. For ids [4, 9], the job started for 4 is cancelled while 9
        // is bound, leaving subscription with 9's job.
        for (int appWidgetId : appWidgetIds) {
            // Each id needs its own RemoteViews because bindWidget hands this object to that id's
            // update job.
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_xpanel10_big_layout);
            bindWidget(context, views, appWidgetId);
            // Pushed after bindWidget so the host receives the click intent set there.
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    public static final int INITIAL_VALUE = 0;
}
