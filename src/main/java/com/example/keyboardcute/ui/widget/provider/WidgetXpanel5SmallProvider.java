/*
 * Runs the widget built from widget_xpanel5_small_layout. For each widget id, it builds
 * RemoteViews, attaches a click broadcast to fl_root and starts a refresh job through WidgetUtils.
 * Then it pushes the views, either on update or on a resize that reports sizes. The
 * ACTION_WIDGET_CLICK broadcast is caught in onReceive and opens SplashActivity. Deletions and
 * lifecycle events are logged under the AppWidget333 tag, and the running UpdateJob is kept in one
 * field that each bind cancels and replaces.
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

public final class WidgetXpanel5SmallProvider extends AppWidgetProvider {

    /**
     * Holds the job started by the last bindWidget call on this instance; it is null before any
     * bind.
     */
    public UpdateJob updateJob;

    /**
     * Only mutates views and the job field; it sends nothing to the host, so callers push views
     * afterwards.
     */
    public final void bindWidget(Context context,
                                 RemoteViews views,
                                 int widgetId) {

        // The action string here and the one checked in onReceive must stay identical.
        Intent clickIntent =
                WidgetIntents.createIntent(
                        context,
                        WidgetXpanel5SmallProvider.class,
                        "ACTION_WIDGET_CLICK",
                        "appWidgetId",
                        widgetId
                );

        // The request code widgetId stops widgets from sharing one PendingIntent, which
        // FLAG_UPDATE_CURRENT would otherwise rewrite with the last widget's extras.
        // FLAG_IMMUTABLE satisfies the mutability flag that newer Android versions demand.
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
            // The previous job is stopped first, because the assignment below drops the only
            // reference to it.
            updateJob.cancel(null);
        }

        // The task is given the same views object this method configures and the value 5.
        updateJob =
                WidgetUtils.scheduleUpdateEvery30Seconds(
                        context,
                        widgetId,
                        views,
                        DispatcherProvider.provide(),
                        new WidgetUpdateTask(
                                context,
                                views,
                                5
                        )
                );

        views.setOnClickPendingIntent(
                R.id.fl_root,
                clickPendingIntent
        );
    }


    /**
     * super.onReceive first handles the standard widget broadcasts; only the custom tap action is
     * tested here.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (Checks.areEqual(intent.getAction(), "ACTION_WIDGET_CLICK")) {
            // A receiver context cannot start an activity without NEW_TASK; CLEAR_TASK asks that
            // the existing task be replaced.
            WidgetIntents.launchActivity(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // Logs the deleted ids under the same tag used by onEnabled and onDisabled.
        WidgetIntents.logIds("onDeleted: ", appWidgetIds, "AppWidget333");
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        // RemoteViews keeps every action applied to it, so each call starts from a new instance.
        RemoteViews views =
                new RemoteViews(
                        context.getPackageName(),
                        R.layout.widget_xpanel5_small_layout
                );

        bindWidget(
                context,
                views,
                appWidgetId
        );
        // Without a non-empty appWidgetSizes list, the method returns after binding, leaving the
        // new job scheduled but the views unsent.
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
        // One RemoteViews, bind and push per id; an empty id array does no work.
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views =
                    new RemoteViews(
                            context.getPackageName(),
                            R.layout.widget_xpanel5_small_layout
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
        // Writes a log line only; no state is prepared when the first small widget appears.
        Log.e("AppWidget333", "onEnabled: ");
    }

    @Override
    public final void onDisabled(Context context) {
        Log.e("AppWidget333", "onDisabled: ");
    }

    public static final int DEFAULT_ZERO = 0;
}
