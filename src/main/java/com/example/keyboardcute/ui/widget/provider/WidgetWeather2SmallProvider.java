/*
 * Runs the small weather-2 home-screen widget, which opens SplashActivity on tap. onUpdate and
 * onAppWidgetOptionsChanged create RemoteViews for each widget id, fill them in bindWidget and
 * push them through AppWidgetManager. bindWidget registers a click broadcast aimed at this
 * provider and schedules a ClockTickTask holding the same views, cancelling the job saved by the
 * previous bind. onReceive launches the activity for that broadcast, and onDeleted logs which ids
 * were removed.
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

import checks.Checks;

import app.widget.update.ClockTickTask;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.splash.SplashActivity;
import com.example.keyboardcute.until.WidgetUtils;

import helpers.WidgetIntents;

import jobs.UpdateJob;

import java.util.Collection;

import dispatch.DispatcherProvider;

public final class WidgetWeather2SmallProvider extends AppWidgetProvider {
    public static final int INITIAL_VALUE = 0;
    /**
     * The last job scheduled on this instance; each bindWidget call cancels it and stores a new
     * one.
     */
    public UpdateJob job;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        WidgetIntents.checkArrayParamsNotNull(context, "context", appWidgetManager, "appWidgetManager", appWidgetIds, "appWidgetIds");
        // The loop binds and pushes one widget at a time; an empty array does nothing.
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_weather2_small_layout);
            bindWidget(context, views, appWidgetId);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    public void bindWidget(Context context,
                           RemoteViews views,
                           int appWidgetId) {

        // Keying the request code on the widget id gives every widget its own PendingIntent,
        // because matching ignores extras; FLAG_IMMUTABLE blocks the host from modifying it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                appWidgetId,
                WidgetIntents.createActionIntent(context, WidgetWeather2SmallProvider.class, "ACTION_WIDGET_CLICK", "appWidgetId", appWidgetId),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        if (job != null) job.cancel(null);

        // ClockTickTask is given the same views object that the caller pushes after this method
        // returns.
        job = WidgetUtils.scheduleUpdateEvery12Hours(
                context,
                appWidgetId,
                DispatcherProvider.get(),
                new ClockTickTask(context, views, appWidgetId, 7)
        );

        // This must be set before the caller's updateAppWidget, because only views already pushed
        // reach the host.
        views.setOnClickPendingIntent(R.id.fl_root, pendingIntent);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(intent, "intent");
        // The superclass dispatches system widget broadcasts to the callbacks here before the
        // click action is checked.
        super.onReceive(context, intent);

        if (Checks.areEqual(intent.getAction(), "ACTION_WIDGET_CLICK")) {
            // NEW_TASK is needed outside an activity; CLEAR_TASK removes any existing task before
            // SplashActivity starts.
            WidgetIntents.startActivityWithFlags(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    @Override
    public void onEnabled(Context context) {
        Checks.checkNotNullParameter(context, "context");
        Log.e("AppWidget333", "onEnabled: ");
    }

    @Override
    public void onDisabled(Context context) {
        Checks.checkNotNullParameter(context, "context");
        Log.e("AppWidget333", "onDisabled: ");
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context,
                                          AppWidgetManager appWidgetManager,
                                          int appWidgetId,
                                          Bundle newOptions) {
        WidgetIntents.checkParamsNotNull(context, "context", appWidgetManager, "appWidgetManager", newOptions, "newOptions");
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_weather2_small_layout);
        // The job is replaced here even if the host sends no sizes and nothing is pushed.
        bindWidget(context, views, appWidgetId);
        // Same key as OPTION_APPWIDGET_SIZES; when it is absent or empty the new views are
        // discarded.
        Collection<?> widgetSizes = newOptions.getParcelableArrayList("appWidgetSizes");
        // Update only when the host reports widget sizes
        if (widgetSizes == null || widgetSizes.isEmpty()) {
            return;
        }
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // Logs the removed ids under AppWidget333; no job or other state is released here.
        WidgetIntents.logIntArray("onDeleted: ", appWidgetIds, "AppWidget333");
    }
}
