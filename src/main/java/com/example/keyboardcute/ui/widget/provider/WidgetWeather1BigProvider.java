/*
 * Shows a home-screen widget from the big weather-1 layout and opens SplashActivity when it is
 * tapped. onUpdate and onAppWidgetOptionsChanged each build fresh RemoteViews, pass them through
 * bindWidget and then push them with AppWidgetManager. bindWidget wires a tap broadcast back to
 * this provider and schedules a WeatherWidget1Update job on the same views, cancelling the job
 * held before. onReceive turns that broadcast into the activity launch.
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

import app.widget.update.WeatherWidget1Update;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.splash.SplashActivity;
import com.example.keyboardcute.until.WidgetUtils;

import helpers.WidgetIntents;

import jobs.UpdateJob;

import java.util.Collection;

import dispatch.DispatcherProvider;

public final class WidgetWeather1BigProvider extends AppWidgetProvider {
    public static final int INITIAL_VALUE = 0;
    /**
     * Holds only the job this instance scheduled last; bindWidget cancels it before storing the
     * next one.
     */
    public UpdateJob job;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        WidgetIntents.checkArrayParamsNotNull(context, "context", appWidgetManager, "appWidgetManager", appWidgetIds, "appWidgetIds");
        // An empty id array pushes nothing; each id gets new views, so one widget's click intent
        // is not reused for another.
        for (int i : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_weather1_big_layout);
            bindWidget(context, remoteViews, i);
            appWidgetManager.updateAppWidget(i, remoteViews);
        }
    }

    public void bindWidget(Context context, RemoteViews views, int appWidgetId) {
        // The widget id is the request code, which keeps one PendingIntent per widget because
        // extras alone do not tell them apart; FLAG_UPDATE_CURRENT refreshes the extras on rebind.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, appWidgetId,
                WidgetIntents.createActionIntent(context, WidgetWeather1BigProvider.class, "ACTION_WIDGET_CLICK", "appWidgetId", appWidgetId), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Log.d("TAG33265", "setData:00 " + pendingIntent);
        if (job != null) job.cancel(null);
        job = WidgetUtils.scheduleUpdateEvery12Hours(context, appWidgetId, DispatcherProvider.get(),
                new WeatherWidget1Update(context, views, appWidgetId));
        // The listener is set on the caller's views, which are pushed only after bindWidget
        // returns.
        views.setOnClickPendingIntent(R.id.fl_root, pendingIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(intent, "intent");
        // The base class dispatches the standard widget broadcasts to onUpdate and the other
        // callbacks before the click check runs.
        super.onReceive(context, intent);
        if (Checks.areEqual(intent.getAction(), "ACTION_WIDGET_CLICK")) {
            // NEW_TASK is needed to start an activity from a receiver context; CLEAR_TASK clears
            // any existing task first.
            WidgetIntents.startActivityWithFlags(context, SplashActivity.class,
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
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
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        WidgetIntents.checkParamsNotNull(context, "context", appWidgetManager, "appWidgetManager", newOptions, "newOptions");
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_weather1_big_layout);
        // Binding runs before the size check, so the job is rescheduled even when nothing is
        // pushed.
        bindWidget(context, views, appWidgetId);
        Collection<?> widgetSizes = newOptions.getParcelableArrayList("appWidgetSizes");
        // Update only when the host reports widget sizes
        if (widgetSizes == null || widgetSizes.isEmpty()) {
            return;
        }
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }
}
