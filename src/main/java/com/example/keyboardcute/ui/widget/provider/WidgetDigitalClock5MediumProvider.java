/*
 * Manages the widget_digital_clock5_medium_layout clock widget and opens the splash screen on tap.
 * onUpdate and onAppWidgetOptionsChanged inflate a new RemoteViews, pass it to refreshWidget and
 * push it through AppWidgetManager.updateAppWidget. refreshWidget sets a per-widget click
 * broadcast and swaps two jobs: clockJob, a WidgetUpdater run by scheduleUpdateEvery30Seconds, and
 * tempJob, a ClockTickTask run by scheduleUpdateEvery12Hours. Both tasks share the views and the
 * constant 1. onReceive defers to the base class for standard widget actions and launches
 * SplashActivity when the click action arrives.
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

import app.widget.update.ClockTickTask;
import app.widget.update.WidgetUpdater;

import helpers.WidgetIntents;

import jobs.Cancellable;
import jobs.UpdateJob;

import java.util.Collection;

import dispatch.DispatcherProvider;

import checks.Checks;

public final class WidgetDigitalClock5MediumProvider extends AppWidgetProvider {

    /**
     * Current 30-second job of this instance; each refreshWidget call cancels and replaces it.
     */
    public UpdateJob clockJob;
    /**
     * Current 12-hour job, replaced on every refresh. When onUpdate loops over ids 2 and 5, only
     * the jobs for 5 are left.
     */
    public UpdateJob tempJob;

    /**
     * Runs when the first widget of this provider is placed and only writes an error-level log.
     */
    @Override
    public final void onEnabled(Context context) {
        Checks.requireNotNull(context, "context");
        Log.e("AppWidget", "onEnabled: ");
    }

    @Override
    public final void onDisabled(Context context) {
        Checks.requireNotNull(context, "context");
        Log.e("AppWidget", "onDisabled: ");
    }

    /**
     * Builds one RemoteViews per id so each widget gets its own click intent. The refresh comes
     * first because it sets the click handler on the views that are pushed.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Checks.requireNotNull(context, "context");
        Checks.requireNotNull(appWidgetManager, "appWidgetManager");
        Checks.requireNotNull(appWidgetIds, "appWidgetIds");
        for (int id : appWidgetIds) {
            RemoteViews views = new RemoteViews(
                    context.getPackageName(),
                    R.layout.widget_digital_clock5_medium_layout
            );
            refreshWidget(context, views, id);
            appWidgetManager.updateAppWidget(id, views);
        }
    }

    /**
     * Runs on resize or option changes and rebuilds the views exactly as onUpdate does.
     */
    @Override
    public final void onAppWidgetOptionsChanged(
            Context context,
            AppWidgetManager appWidgetManager,
            int widgetId,
            android.os.Bundle newOptions
    ) {
        Checks.requireNotNull(context, "context");
        Checks.requireNotNull(appWidgetManager, "appWidgetManager");
        Checks.requireNotNull(newOptions, "newOptions");

        super.onAppWidgetOptionsChanged(
                context, appWidgetManager, widgetId, newOptions
        );

        RemoteViews views =
                new RemoteViews(
                        context.getPackageName(),
                        R.layout.widget_digital_clock5_medium_layout
                );

        // Runs before the size check, so both jobs are rescheduled even when the return below
        // skips the push.
        refreshWidget(context, views, widgetId);

        // The sizes key exists from API level 31; earlier releases return null and the widget is
        // not pushed.
        Collection<Bundle> sizes =
                newOptions.getParcelableArrayList(
                        AppWidgetManager.OPTION_APPWIDGET_SIZES
                );

        // Only push the update once the host reports the widget sizes
        if (sizes == null || sizes.isEmpty()) return;
        appWidgetManager.updateAppWidget(widgetId, views);
    }

    /**
     * Prepares views for the caller to push. Both jobs work on the same views, and ClockTickTask
     * also takes widgetId.
     */
    public final void refreshWidget(
            Context context,
            RemoteViews views,
            int widgetId
    ) {
        // The request code is widgetId because extras do not separate PendingIntents. Without it,
        // FLAG_UPDATE_CURRENT would rewrite one shared intent's id for every widget.
        // FLAG_IMMUTABLE satisfies Android 12.
        PendingIntent clickPendingIntent =
                PendingIntent.getBroadcast(
                        context,
                        widgetId,
                        WidgetIntents.createActionIntent(
                                context,
                                WidgetDigitalClock5MediumProvider.class,
                                "ACTION_WIDGET_CLICK",
                                "appWidgetId",
                                widgetId
                        ),
                        PendingIntent.FLAG_UPDATE_CURRENT
                                | PendingIntent.FLAG_IMMUTABLE
                );

        // The old clock job is cancelled first, so only one runs from this instance.
        Cancellable previousClockJob = clockJob;
        if (previousClockJob != null) previousClockJob.cancel(null);

        clockJob = WidgetUtils.scheduleUpdateEvery30Seconds(
                context,
                widgetId,
                views,
                DispatcherProvider.get(),
                new WidgetUpdater(views, context, 1)
        );

        // The 12-hour job is cancelled and replaced independently of the clock job.
        Cancellable previousTempJob = tempJob;
        if (previousTempJob != null) previousTempJob.cancel(null);

        tempJob = WidgetUtils.scheduleUpdateEvery12Hours(
                context,
                widgetId,
                DispatcherProvider.get(),
                new ClockTickTask(
                        context,
                        views,
                        widgetId,
                        1
                )
        );

        // Must come before the caller's updateAppWidget for the tap target to take effect.
        views.setOnClickPendingIntent(R.id.fl_root, clickPendingIntent);
    }

    /**
     * super.onReceive routes update, delete and options broadcasts; the click action continues to
     * the check below.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        Checks.requireNotNull(context, "context");
        Checks.requireNotNull(intent, "intent");
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (Checks.areEqual(action, "ACTION_WIDGET_CLICK")) {

            // NEW_TASK is required when launching from a receiver; CLEAR_TASK, effective only with
            // it, resets the app's task to SplashActivity.
            WidgetIntents.launchActivity(
                    context,
                    SplashActivity.class,
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
            );
        }
    }


    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    public static final int STABILITY = 0;
}
