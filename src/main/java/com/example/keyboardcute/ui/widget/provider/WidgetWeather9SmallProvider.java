/*
 * Keeps each home-screen widget on widget_weather9_small_layout in step with its host. onUpdate
 * and onAppWidgetOptionsChanged each build a fresh RemoteViews and pass it through updateWidget,
 * which attaches a click broadcast and swaps the refresh job, then push it with AppWidgetManager.
 * A click comes back to this same receiver as ACTION_WIDGET_CLICK, and onReceive turns it into a
 * SplashActivity launch. The job field is the only state, so any path that schedules work must go
 * through updateWidget for the old job to be cancelled. Enable, disable and delete only log.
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

import helpers.WidgetIntents;

import jobs.Cancellable;
import jobs.UpdateJob;

import java.util.Collection;

import dispatch.DispatcherProvider;

import app.widget.update.ClockTickTask;

import checks.Checks;

public final class WidgetWeather9SmallProvider extends AppWidgetProvider {
    public static final int DEFAULT_VALUE = 0;
    /**
     * One refresh job per provider instance. Each updateWidget call cancels the previous job,
     * whichever widget id it served.
     */
    public UpdateJob job;

    /**
     * Prepares remoteViews for one widget id but never pushes it. It builds the click
     * PendingIntent, cancels the job this instance holds, schedules a ClockTickTask on the same
     * remoteViews, and attaches the click handler last, so the caller pushes afterwards. Called
     * for ids 5 and then 9, it leaves job serving only id 9.
     */
    public final void updateWidget(Context context, RemoteViews remoteViews, int appWidgetId) {
        // The action must match the check in onReceive. The widget id is also the request code
        // below, so each widget keeps its own PendingIntent rather than sharing one whose extras
        // get overwritten.
        Intent clickIntent = WidgetIntents.createBroadcastIntent(context, WidgetWeather9SmallProvider.class, "ACTION_WIDGET_CLICK", "appWidgetId", appWidgetId);
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing PendingIntent with the same
        // request code. FLAG_IMMUTABLE gives the explicit mutability flag Android 12 requires, so
        // the host cannot alter the intent.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, appWidgetId, clickIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Cancel the previous refresh before scheduling a new one
        Cancellable updateJob = this.job;
        if (updateJob != null) {
            updateJob.cancel(null);
        }
        // The task runs on DispatcherProvider.get(), where the big and medium providers use
        // main(). Its last argument is 18 here, against 16 and 17 in the 7 and 8 small providers.
        this.job = WidgetUtils.scheduleUpdateEvery12Hours(context, appWidgetId, DispatcherProvider.get(), new ClockTickTask(context, remoteViews, appWidgetId, 18));
        remoteViews.setOnClickPendingIntent(R.id.fl_root, broadcast);
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle bundle) {
        // Runs ahead of super, so each argument is checked under its parameter name before any
        // work starts.
        WidgetIntents.checkParameters(context, "context", appWidgetManager, "appWidgetManager", bundle, "newOptions");
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, bundle);
        // A fresh RemoteViews on every call, so actions queued by earlier calls are not replayed.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_weather9_small_layout);
        updateWidget(context, remoteViews, appWidgetId);
        // Hosts that do not report "appWidgetSizes" leave this null. The job is still rescheduled,
        // but nothing is pushed.
        Collection parcelableArrayList = bundle.getParcelableArrayList("appWidgetSizes");
        // Only push the views once the host has reported widget sizes
        if (parcelableArrayList != null && !parcelableArrayList.isEmpty()) {
            // Reached only with a non-empty size list. Otherwise the views built above, click
            // handler included, are dropped.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // After the base handling, the removed ids are only logged under tag AppWidget333.
        WidgetIntents.logIds("onDeleted: ", appWidgetIds, "AppWidget333");
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onDisabled(Context context) {
        Checks.checkNotNull(context, "context");
        Log.e("AppWidget333", "onDisabled: ");
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onEnabled(Context context) {
        Checks.checkNotNull(context, "context");
        Log.e("AppWidget333", "onEnabled: ");
    }

    @Override // android.appwidget.AppWidgetProvider, android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Checks.checkNotNull(context, "context");
        Checks.checkNotNull(intent, "intent");
        // The base class must see every broadcast so that update, options and delete events still
        // reach the callbacks.
        super.onReceive(context, intent);
        // The custom action is not one of the AppWidgetManager actions the base class dispatches,
        // so it is matched here. The action passed to Checks.areEqual is null for an intent that
        // has none.
        if (Checks.areEqual(intent.getAction(), "ACTION_WIDGET_CLICK")) {
            // NEW_TASK is needed to start an activity from a receiver's Context. Together with it,
            // CLEAR_TASK removes the activities already in that task before SplashActivity starts.
            WidgetIntents.launchActivity(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        WidgetIntents.checkParametersWithIds(context, "context", appWidgetManager, "appWidgetManager", appWidgetIds, "appWidgetIds");
        for (int appWidgetId : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_weather9_small_layout);
            // Runs before updateAppWidget so the pushed views already carry the click handler. An
            // empty id array does nothing.
            updateWidget(context, remoteViews, appWidgetId);
            // One push per id. With ids [5, 9], two separate RemoteViews are pushed, and their
            // click intents carry request codes 5 and 9.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }
}
