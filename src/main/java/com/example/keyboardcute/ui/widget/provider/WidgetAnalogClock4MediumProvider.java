/*
 * Keeps each placed widget_analog_clock4_medium_layout home-screen widget drawn and tappable.
 * onUpdate and onAppWidgetOptionsChanged inflate fresh RemoteViews and pass them to updateWidget.
 * updateWidget attaches a per-widget click broadcast, pushes the views and swaps the refresh job
 * held in updateJob. That broadcast comes back to onReceive as ACTION_WIDGET_CLICK, which starts
 * SplashActivity.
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

import jobs.UpdateJob;
import jobs.Cancellable;

import java.util.Collection;

import app.widget.WidgetUpdateTask;

import dispatch.DispatcherProvider;

import checks.Checks;

import com.example.keyboardcute.until.WidgetUtils;

/**
 * Widget provider for widget_analog_clock4_medium_layout. Besides the tap that opens the splash
 * screen, each update also schedules a repeating refresh job.
 */
public final class WidgetAnalogClock4MediumProvider extends AppWidgetProvider {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Job scheduled last by this instance; it is null until the first updateWidget call, which
     * cancels and replaces it.
     */
    public UpdateJob updateJob;

    @Override
    public void onReceive(Context context, Intent intent) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(intent, "intent");
        // The base class routes the standard widget broadcasts to the callbacks below. A click
        // broadcast matches none of them and falls through to the action check.
        super.onReceive(context, intent);
        if (Checks.areEqual(intent.getAction(), "ACTION_WIDGET_CLICK")) {
            // NEW_TASK is what starting an activity from a receiver's non-activity context
            // requires; CLEAR_TASK asks for the app's existing task to be cleared first.
            WidgetIntents.startActivityClearTop(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        WidgetIntents.checkUpdateArgs(context, "context", appWidgetManager, "appWidgetManager", appWidgetIds, "appWidgetIds");
        for (int appWidgetId : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_analog_clock4_medium_layout);
            updateWidget(context, remoteViews, appWidgetId);

            // updateWidget has already pushed these views through AppWidgetManager.getInstance, so
            // this sends them a second time through the manager passed in.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        WidgetIntents.checkOptionsArgs(
                context,
                "context",
                appWidgetManager,
                "appWidgetManager",
                newOptions,
                "newOptions"
        );
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_analog_clock4_medium_layout);
        // Rebuilding, pushing and rescheduling happen before the sizes are read, so they run even
        // when the early return below is taken.
        updateWidget(context, remoteViews, appWidgetId);


        Collection<?> widgetSizes = newOptions.getParcelableArrayList("appWidgetSizes");
        boolean isEmpty = widgetSizes == null || widgetSizes.isEmpty();
        // A bundle with no appWidgetSizes list gives null here, and only the second push is
        // skipped.
        if (isEmpty) {
            return;
        }
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);


    }

    /**
     * Builds the tap intent and sets it as the click handler, then pushes the views and replaces
     * the refresh job.
     */
    public void updateWidget(Context context, RemoteViews remoteViews, int appWidgetId) {
        Intent clickIntent = WidgetIntents.createWidgetClickIntent(
                context,
                WidgetAnalogClock4MediumProvider.class,
                "ACTION_WIDGET_CLICK",
                "appWidgetId",
                appWidgetId
        );
        // The widget id as request code gives each widget its own PendingIntent. Under one code,
        // intents that compare equal would share one PendingIntent, because extras are ignored
        // when matching. FLAG_UPDATE_CURRENT would then overwrite the earlier widget's extras.
        PendingIntent clickPendingIntent = PendingIntent.getBroadcast(
                context,
                appWidgetId,
                clickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        remoteViews.setOnClickPendingIntent(R.id.fl_root, clickPendingIntent);
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);

        // Cancel the previous update job before scheduling a new one
        Cancellable previousJob = updateJob;
        if (previousJob != null) {
            // The argument is the cancellation cause; null cancels with a default cause.
            previousJob.cancel(null);
        }
        // The task is built on the same RemoteViews that were just pushed. Its number, 7 here, is
        // the only value besides the layout that differs from the clock5 and clock6 providers.
        updateJob = WidgetUtils.scheduleUpdateEvery30Seconds(
                context,
                appWidgetId,
                remoteViews,
                DispatcherProvider.getDefault(),
                new WidgetUpdateTask(context, remoteViews, 7)
        );
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onEnabled(Context context) {
        Checks.checkNotNullParameter(context, "context");
        // Runs when the first widget of this provider is placed; it only logs.
        Log.e("AppWidget", "onEnabled: ");
    }

    @Override
    public void onDisabled(Context context) {
        Checks.checkNotNullParameter(context, "context");
        // Runs when the last widget of this provider is removed; it only logs.
        Log.e("AppWidget", "onDisabled: ");
    }
}
