/*
 * Renders the big weather-2 widget and opens SplashActivity when the root view is tapped. onUpdate
 * loops over the ids it is given, and onAppWidgetOptionsChanged handles a single id; both inflate
 * new RemoteViews, run bindWidget and push the result. bindWidget registers a click broadcast per
 * widget and schedules a WeatherWidgetBigUpdate job given two font asset names, cancelling the job
 * stored from the previous bind. onReceive converts the click broadcast into the launch.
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

import app.widget.update.WeatherWidgetBigUpdate;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.splash.SplashActivity;
import com.example.keyboardcute.until.WidgetUtils;

import helpers.WidgetIntents;

import jobs.UpdateJob;

import java.util.Collection;

import dispatch.DispatcherProvider;

public final class WidgetWeather2BigProvider extends AppWidgetProvider {

    public static final int INITIAL_VALUE = 0;
    /**
     * Stores the last job scheduled by bindWidget so that the next call can cancel it.
     */
    public UpdateJob job;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        WidgetIntents.checkArrayParamsNotNull(context, "context", appWidgetManager, "appWidgetManager", appWidgetIds, "appWidgetIds");
        // New views for each id keep every widget's click intent separate; an empty array pushes
        // nothing.
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_weather2_big_layout);
            bindWidget(context, views, appWidgetId);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    public void bindWidget(Context context,
                           RemoteViews views,
                           int appWidgetId) {

        // The request code is the widget id, because PendingIntents that differ only in extras
        // would be treated as one; FLAG_IMMUTABLE stops the host from editing the intent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                appWidgetId,
                WidgetIntents.createActionIntent(context, WidgetWeather2BigProvider.class, "ACTION_WIDGET_CLICK", "appWidgetId", appWidgetId),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        if (job != null) job.cancel(null);

        // The update task gets the same views object plus the bold and light font asset names; the
        // last argument is passed through unchanged.
        job = WidgetUtils.scheduleUpdateEvery12Hours(
                context,
                appWidgetId,
                DispatcherProvider.get(),
                new WeatherWidgetBigUpdate(
                        context,
                        views,
                        "sf_pro_display_bold.ttf",
                        "sf_pro_display_light.ttf",
                        appWidgetId,
                        0
                )
        );

        // Added to views that the caller pushes next, so the click is live from the first update.
        views.setOnClickPendingIntent(R.id.fl_root, pendingIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(intent, "intent");
        // The base receiver routes system widget broadcasts to the callbacks here; only after that
        // is the custom click action checked.
        super.onReceive(context, intent);

        if (Checks.areEqual(intent.getAction(), "ACTION_WIDGET_CLICK")) {
            // NEW_TASK allows the launch from a broadcast context, and CLEAR_TASK removes any
            // existing task so that SplashActivity starts one afresh.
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

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_weather2_big_layout);
        // This schedules the job again before the sizes are checked, so an early return still
        // leaves a new job running.
        bindWidget(context, views, appWidgetId);

        // This is the OPTION_APPWIDGET_SIZES key; if it is missing or empty, the freshly built
        // views go unused.
        Collection<?> widgetSizes = newOptions.getParcelableArrayList("appWidgetSizes");
        // Update only when the host reports widget sizes
        if (widgetSizes == null || widgetSizes.isEmpty()) {
            return;
        }
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }
}
