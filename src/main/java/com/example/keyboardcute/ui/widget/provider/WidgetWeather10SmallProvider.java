/*
 * Runs the small weather home-screen widget. onUpdate and onAppWidgetOptionsChanged inflate the
 * small weather layout, pass it through bindWidget and push it to AppWidgetManager. bindWidget
 * attaches a tap broadcast to the root view and replaces weatherJob with a job scheduled every 12
 * hours. A tap returns through onReceive, which opens the splash screen.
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

import helpers.WidgetIntents;

import jobs.Cancellable;
import jobs.UpdateJob;

import java.util.Collection;

import dispatch.DispatcherProvider;

public final class WidgetWeather10SmallProvider extends AppWidgetProvider {

    public static final int DEFAULT_VALUE = 0;
    /**
     * The single refresh job, cancelled and replaced on every bind.
     */
    public UpdateJob weatherJob;

    public final void bindWidget(final Context context, final RemoteViews remoteViews, final int id) {
        final Intent intent = WidgetIntents.buildClickIntent(context, WidgetWeather10SmallProvider.class, "ACTION_WIDGET_CLICK", "appWidgetId", id);
        // The widget id as request code gives each widget its own PendingIntent; a rebind updates
        // its extras through FLAG_UPDATE_CURRENT.
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        final Cancellable weatherJob = this.weatherJob;
        if (weatherJob != null) {
            weatherJob.cancel(null);
        }

        // The 12-hour job runs a ClockTickTask built from the context, the views, the widget id
        // and 3, not the WeatherWidgetUpdate used by the larger weather widgets.
        this.weatherJob = WidgetUtils.scheduleUpdateEvery12Hours(context, id, DispatcherProvider.main(), new ClockTickTask(context, remoteViews, id, 3));
        remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingIntent);
    }

    /**
     * bindWidget runs before the size check, so the job restarts even when the views are not
     * pushed.
     */
    @Override
    public final void onAppWidgetOptionsChanged(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetID, final Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetID, newOptions);
        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_weather10_small_layout);
        this.bindWidget(context, remoteViews, appWidgetID);
        final Collection<?> parcelableArrayList = newOptions.getParcelableArrayList("appWidgetSizes");
        // Only push the views when the host reported widget sizes
        int n;
        // A non-empty size list gives n = 0 and the update is sent; a null or empty one gives n =
        // 1 and a return.
        if (parcelableArrayList != null && parcelableArrayList.isEmpty() == false) {
            n = 0;
        } else {
            n = 1;
        }
        if (n != 0) {
            return;
        }
        appWidgetManager.updateAppWidget(appWidgetID, remoteViews);
    }

    /**
     * After base handling, the deleted ids are passed to WidgetIntents.logDeleted under the
     * AppWidget333 tag.
     */
    @Override
    public final void onDeleted(final Context context, final int[] array) {
        super.onDeleted(context, array);
        WidgetIntents.logDeleted("onDeleted: ", array, "AppWidget333");
    }

    @Override
    public final void onDisabled(final Context context) {
        Log.e("AppWidget333", "onDisabled: ");
    }

    /**
     * The platform calls this for the first placed instance; like onDisabled, it only logs.
     */
    @Override
    public final void onEnabled(final Context context) {
        Log.e("AppWidget333", "onEnabled: ");
    }

    /**
     * Base dispatch must run first; then the click action launches the splash screen with
     * NEW_TASK, needed from a receiver, and CLEAR_TASK.
     */
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        super.onReceive(context, intent);
        if ("ACTION_WIDGET_CLICK".equals(intent.getAction())) {
            WidgetIntents.startActivityFromWidget(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    /**
     * Each id is bound and pushed with its own views, and an empty array does nothing.
     */
    @Override
    public final void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] array) {
        for (int length = array.length, i = 0; i < length; ++i) {
            final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_weather10_small_layout);
            this.bindWidget(context, remoteViews, array[i]);
            appWidgetManager.updateAppWidget(array[i], remoteViews);
        }
    }
}
