/*
 * Runs the widget built from widget_xpanel7_big_layout. On each update or resize, it builds
 * RemoteViews, binds a tap on fl_root that broadcasts ACTION_WIDGET_CLICK back here, starts a
 * refresh job through WidgetUtils and pushes the views. onReceive answers that broadcast by
 * launching SplashActivity. The active UpdateJob sits in one instance field, which bindWidget
 * cancels before replacing.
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

public final class WidgetXpanel7BigProvider extends AppWidgetProvider {

    /**
     * Handle to the job from the latest bind, or null before any; the next bind needs it to cancel
     * that job.
     */
    public UpdateJob updateJob;

    /**
     * Prepares views for widgetId without pushing them; callers must follow with updateAppWidget.
     */
    public final void bindWidget(Context context,
                                 RemoteViews views,
                                 int widgetId) {

        // The action string must stay identical to the one onReceive compares.
        Intent clickIntent =
                WidgetIntents.createIntent(
                        context,
                        WidgetXpanel7BigProvider.class,
                        "ACTION_WIDGET_CLICK",
                        "appWidgetId",
                        widgetId
                );

        // With widgetId as the request code, widgets do not share a PendingIntent, so
        // FLAG_UPDATE_CURRENT touches only this widget's extras. FLAG_IMMUTABLE is the mutability
        // flag that newer Android versions require.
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
            // Stopping the old job before reassignment keeps it from running on with no handle
            // left.
            updateJob.cancel(null);
        }

        // The task gets the views object wired in this method and the value 9.
        updateJob =
                WidgetUtils.scheduleUpdateEvery30Seconds(
                        context,
                        widgetId,
                        views,
                        DispatcherProvider.provide(),
                        new WidgetUpdateTask(
                                context,
                                views,
                                9
                        )
                );

        views.setOnClickPendingIntent(
                R.id.fl_root,
                clickPendingIntent
        );

    }

    /**
     * The superclass call dispatches the framework widget broadcasts; the custom tap action is
     * matched below.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (Checks.areEqual(intent.getAction(), "ACTION_WIDGET_CLICK")) {
            // A receiver context needs NEW_TASK to start an activity; CLEAR_TASK requests that the
            // previous task be replaced.
            WidgetIntents.launchActivity(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        // A new RemoteViews is built each time because actions accumulate on an instance.
        RemoteViews views =
                new RemoteViews(
                        context.getPackageName(),
                        R.layout.widget_xpanel7_big_layout
                );

        bindWidget(
                context,
                views,
                appWidgetId
        );
        // An absent or empty size list returns early without a push, yet the job bound above
        // remains scheduled.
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
        // Each id is handled on its own, with new views, a bind and a push; an empty array does
        // nothing.
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views =
                    new RemoteViews(
                            context.getPackageName(),
                            R.layout.widget_xpanel7_big_layout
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
        // Logs only; adding the first widget triggers no setup.
        Log.e("AppWidget", "onEnabled: ");
    }

    @Override
    public final void onDisabled(Context context) {
        Log.e("AppWidget", "onDisabled: ");
    }
    public static final int DEFAULT_ZERO = 0;
}
