/*
 * Runs the widget built from widget_xpanel6_small_layout. Updates and resizes rebuild RemoteViews
 * for the widget id, wire fl_root to an ACTION_WIDGET_CLICK broadcast and start a refresh job
 * through WidgetUtils. The views are then pushed, except when a resize reports no sizes. onReceive
 * turns the click broadcast into a SplashActivity launch. Lifecycle events and deleted ids are
 * logged under the AppWidget333 tag, and one field holds the job that each bind cancels and
 * replaces.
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
import app.widget.update.WidgetUpdateTask;

import helpers.WidgetIntents;

import jobs.UpdateJob;

import java.util.Collection;

import dispatch.DispatcherProvider;

public final class WidgetXpanel6SmallProvider extends AppWidgetProvider {

    /**
     * The last job created by bindWidget on this instance, or null before the first bind.
     */
    public UpdateJob updateJob;

    /**
     * Configures views without sending them; the click handler works only after the caller calls
     * updateAppWidget with these views.
     */
    public final void bindWidget(Context context,
                                 RemoteViews views,
                                 int widgetId) {

        // onReceive compares against this same action string, so a change here must be made there
        // too.
        Intent clickIntent =
                WidgetIntents.createIntent(
                        context,
                        WidgetXpanel6SmallProvider.class,
                        "ACTION_WIDGET_CLICK",
                        "appWidgetId",
                        widgetId
                );

        // Each widget gets its own PendingIntent because widgetId is the request code; a shared
        // code would let FLAG_UPDATE_CURRENT overwrite every widget's extras. FLAG_IMMUTABLE is
        // required by newer Android versions.
        PendingIntent clickPendingIntent =
                PendingIntent.getBroadcast(
                        context,
                        widgetId,
                        clickIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT |
                                PendingIntent.FLAG_IMMUTABLE
                );

        // Stop old scheduler
        if (updateJob != null) {
            // Cancel first, because the assignment below removes the last handle to the running
            // job.
            updateJob.cancel(null);
        }

        // The task writes into the same views bound here and is given the value 8.
        updateJob =
                WidgetUtils.scheduleUpdateEvery30Seconds(
                        context,
                        widgetId,
                        views,
                        DispatcherProvider.provide(),
                        new WidgetUpdateTask(
                                context,
                                views,
                                8
                        )
                );

        views.setOnClickPendingIntent(
                R.id.fl_root,
                clickPendingIntent
        );
    }

    /**
     * super.onReceive routes the standard widget broadcasts to the overrides; the tap action is
     * checked separately.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (Checks.areEqual(intent.getAction(), "ACTION_WIDGET_CLICK")) {
            // NEW_TASK lets a receiver start an activity; CLEAR_TASK asks that the old task be
            // replaced.
            WidgetIntents.launchActivity(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // Logs the removed ids under the tag shared with onEnabled and onDisabled.
        WidgetIntents.logIds("onDeleted: ", appWidgetIds, "AppWidget333");
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        // A fresh instance keeps earlier actions out of these views.
        RemoteViews views =
                new RemoteViews(
                        context.getPackageName(),
                        R.layout.widget_xpanel6_small_layout
                );

        bindWidget(
                context,
                views,
                appWidgetId
        );
        // With no reported sizes, the method returns before pushing, though bindWidget has already
        // replaced the job.
        Collection w = newOptions.getParcelableArrayList("appWidgetSizes");
        if (!(w!= null) || w.isEmpty() ) {
            return;
        }

        appWidgetManager.updateAppWidget(
                appWidgetId,
                views
        );
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Builds, binds and pushes views for each id in turn; an empty array does nothing.
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views =
                new RemoteViews(
                    context.getPackageName(),
                    R.layout.widget_xpanel6_small_layout
                );
            bindWidget(
                context,
                views,
                appWidgetId
            );
            appWidgetManager.updateAppWidget(
                appWidgetId,
                views
            );
        }
    }

    @Override
    public final void onEnabled(Context context) {
        // Logging only; nothing is initialised when the first small widget appears.
        Log.e("AppWidget333", "onEnabled: ");
    }

    @Override
    public final void onDisabled(Context context) {
        Log.e("AppWidget333", "onDisabled: ");
    }

    public static final int DEFAULT_ZERO = 0;
}
