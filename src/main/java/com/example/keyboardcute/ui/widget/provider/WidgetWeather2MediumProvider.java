/*
 * Keeps a home-screen widget from the medium weather-2 layout bound and opens SplashActivity on a
 * tap. For every id passed to onUpdate, and for the single id in onAppWidgetOptionsChanged, new
 * RemoteViews are passed through bindWidget and then pushed through AppWidgetManager. bindWidget
 * attaches a click broadcast per widget and schedules a ClockTickTask on the same views, first
 * cancelling the job from the previous call. onReceive reacts to that click broadcast.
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

public final class WidgetWeather2MediumProvider extends AppWidgetProvider {

    public static final int INITIAL_VALUE = 0;
    /**
     * Holds only the newest job; bindWidget cancels it before storing the next one.
     */
    public UpdateJob job;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        WidgetIntents.checkArrayParamsNotNull(context, "context", appWidgetManager, "appWidgetManager", appWidgetIds, "appWidgetIds");
        // Each id is bound before it is pushed, so the pushed views carry the click action; an
        // empty array skips the loop.
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_weather2_medium_layout);
            bindWidget(context, views, appWidgetId);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    public void bindWidget(Context context,
                           RemoteViews views,
                           int appWidgetId) {
        // The per-widget request code keeps the broadcasts for different widgets apart;
        // FLAG_UPDATE_CURRENT updates the extras of the existing one when a widget is rebound.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                appWidgetId,
                WidgetIntents.createActionIntent(context, WidgetWeather2MediumProvider.class, "ACTION_WIDGET_CLICK", "appWidgetId", appWidgetId),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );



        if (job != null) job.cancel(null);

        // The task shares this views object, which also receives the click action set below.
        job = WidgetUtils.scheduleUpdateEvery12Hours(
                context,
                appWidgetId,
                DispatcherProvider.get(),
                new ClockTickTask(context, views, appWidgetId, 6)
        );

        // This must happen before updateAppWidget in the caller, or the pushed views would have no
        // tap handler.
        views.setOnClickPendingIntent(R.id.fl_root, pendingIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(intent, "intent");
        // The superclass call routes standard widget broadcasts to onUpdate and the other
        // callbacks before the custom action is checked.
        super.onReceive(context, intent);

        if (Checks.areEqual(intent.getAction(), "ACTION_WIDGET_CLICK")) {
            // Launching from a receiver needs NEW_TASK; CLEAR_TASK resets any existing task so
            // that SplashActivity starts it anew.
            WidgetIntents.startActivityWithFlags(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    @Override
    public void onEnabled(Context context) {
        Checks.checkNotNullParameter(context, "context");
        Log.e("AppWidget", "onEnabled: ");
    }

    @Override
    public void onDisabled(Context context) {
        Checks.checkNotNullParameter(context, "context");
        Log.e("AppWidget", "onDisabled: ");
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context,
                                          AppWidgetManager appWidgetManager,
                                          int appWidgetId,
                                          Bundle newOptions) {
        WidgetIntents.checkParamsNotNull(context, "context", appWidgetManager, "appWidgetManager", newOptions, "newOptions");
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_weather2_medium_layout);
        // Rebinding here cancels and reschedules the job even when the size check below returns
        // early.
        bindWidget(context, views, appWidgetId);
        // Key of OPTION_APPWIDGET_SIZES; without sizes the rebuilt views are dropped and the
        // widget keeps its old views.
        Collection<?> widgetSizes = newOptions.getParcelableArrayList("appWidgetSizes");
        // Update only when the host reports widget sizes
        if (widgetSizes == null || widgetSizes.isEmpty()) {
            return;
        }
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }
}
