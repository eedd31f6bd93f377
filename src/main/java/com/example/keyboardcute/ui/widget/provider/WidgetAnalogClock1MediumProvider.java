/*
 * Drives widgets that use the widget_analog_clock1_medium layout and adds a repeating refresh on
 * top of the click handling. onUpdate and onAppWidgetOptionsChanged both call refreshWidget.
 * refreshWidget pushes the views, cancels the job in refreshJob, and starts a new one from
 * WidgetUtils.scheduleUpdateEvery30Seconds that runs a WidgetUpdateTask on the dispatcher from
 * DispatcherProvider. Clicks on fl_root broadcast ACTION_WIDGET_CLICK back here, and onReceive
 * passes SplashActivity to WidgetIntents.openSpecialActivity. refreshJob is the only shared state,
 * and it holds a single job for the provider instance rather than one per widget id.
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

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;

import java.util.Collection;

import app.widget.WidgetUpdateTask;

import dispatch.DispatcherProvider;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetAnalogClock1MediumProvider extends AppWidgetProvider {
    /**
     * Handles all broadcasts to this provider, including the click broadcast built in
     * refreshWidget.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // super runs first so the standard widget actions still reach the callbacks below.
        super.onReceive(context, intent);
        String action = intent.getAction();
        // A null action fails the null-safe check and is ignored. NEW_TASK lets a receiver start
        // an activity, and CLEAR_TASK, only valid with it, clears the existing task.
        if (Intrinsics.areEqual(action, "ACTION_WIDGET_CLICK")) {
            WidgetIntents.openSpecialActivity(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    public final static int INITIAL_VALUE = 0;

    /**
     * Job from the latest refreshWidget call, null until the first call. Each call cancels it
     * before replacing it, so at most one schedule from this instance stays active.
     */
    public CompletableJob refreshJob;

    /**
     * Pushes the views, replaces the refresh job, then attaches the click intent. The click is
     * bound after the first updateAppWidget, so it only reaches the host when the caller pushes
     * these views again, as onUpdate and onAppWidgetOptionsChanged do.
     */
    public final void refreshWidget(Context context, RemoteViews views, final int appWidgetId) {
        // appWidgetId as the request code keeps one PendingIntent per instance.
        // FLAG_UPDATE_CURRENT refreshes its extras, and FLAG_IMMUTABLE is required for Android 12
        // and later targets.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                appWidgetId,
                WidgetIntents.createWidgetIntent(context, WidgetAnalogClock1MediumProvider.class, "ACTION_WIDGET_CLICK", "appWidgetId", appWidgetId),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);

        // Cancel the previous update job before starting a new one
        Job existingJob = this.refreshJob;
        // cancel(null) applies the default cancellation cause. Skipping it would leave the earlier
        // schedule running beside the new one.
        if (existingJob != null) {
            existingJob.cancel(null);
        }

        // The same views object is handed to the scheduler and to WidgetUpdateTask, together with
        // the dispatcher from DispatcherProvider.get(). This provider passes 4 as the task's last
        // argument.
        CompletableJob newJob = WidgetUtils.scheduleUpdateEvery30Seconds(context, appWidgetId, views, DispatcherProvider.get(), new WidgetUpdateTask(context, views, 4));
        this.refreshJob = newJob;

        // Binds the click with setOnClickPendingIntent directly rather than through
        // WidgetIntents.bindClickIntent.
        views.setOnClickPendingIntent(R.id.fl_root, pendingIntent);
    }


    /**
     * When several ids arrive together, each refreshWidget call cancels the job started for the
     * previous id, so only the last id's schedule survives the loop.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        WidgetIntents.checkUpdateArgs(context, "context", appWidgetManager, "appWidgetManager", appWidgetIds, "appWidgetIds");
        final int N = appWidgetIds.length;
        for (int i = 0; i < N; i++) {
            final int appWidgetId = appWidgetIds[i];
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_analog_clock1_medium_layout);
            refreshWidget(context, remoteViews, appWidgetId);
            // This second push carries the click intent that refreshWidget added after its own
            // push.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

        }
    }

    /**
     * refreshWidget has already pushed the views and restarted the job before the size check. The
     * early return only skips the push that carries the click intent.
     */
    @Override
    public final void onAppWidgetOptionsChanged(
            Context context,
            AppWidgetManager appWidgetManager,
            int appWidgetId,
            Bundle newOptions
    ) {
        WidgetIntents.checkOptionsArgs(context, "context", appWidgetManager, "appWidgetManager", newOptions, "newOptions");
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_analog_clock1_medium_layout);
        refreshWidget(context, remoteViews, appWidgetId);
        // OPTION_APPWIDGET_SIZES is only supplied on Android 12 and later. A null or empty list
        // returns early.
        Collection parcelableAppWidgetSizes = newOptions.getParcelableArrayList(AppWidgetManager.OPTION_APPWIDGET_SIZES);
        boolean isEmptyOption = parcelableAppWidgetSizes == null || parcelableAppWidgetSizes.isEmpty();
        if (isEmptyOption) return;
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    /**
     * Runs when the first instance is placed and only logs under the AppWidget tag.
     */
    @Override
    public final void onEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Log.e("AppWidget", "onEnabled: ");

    }

    /**
     * Runs when the last instance is removed and only logs. refreshJob is left as it is.
     */
    @Override
    public final void onDisabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Log.e("AppWidget", "onDisabled: ");
    }
}
