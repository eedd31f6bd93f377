/*
 * Runs the small digital clock widget. refreshWidget cancels the instance's previous refresh job,
 * schedules a new one through WidgetUtils around a WidgetUpdateTask, and points a tap on the root
 * view at a broadcast that onReceive converts into a SplashActivity launch. Nothing is drawn or
 * pushed inside refreshWidget, so the callers' updateAppWidget calls are what publish the click
 * intent. Deletions and enable or disable events are only logged under the AppWidget333 tag.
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

import dispatch.DispatcherProvider;

import helpers.WidgetIntents;

import jobs.Cancellable;
import jobs.UpdateJob;

import java.util.Collection;

import app.widget.WidgetUpdateTask;

public final class WidgetDigitalClock10SmallProvider extends AppWidgetProvider {

    public UpdateJob updateJob;
    public static final int NO_FLAGS = 0;

    /**
     * Unlike the big and medium digital variants, this one draws no text before scheduling. It
     * only replaces the job and sets the click intent.
     */
    public final void refreshWidget(Context context, RemoteViews remoteViews, int i) {
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
        PendingIntent pendingIntentBroadcast = PendingIntent.getBroadcast(context, i, WidgetIntents.createIntent(context, WidgetDigitalClock10SmallProvider.class, "ACTION_WIDGET_CLICK", "appWidgetId", i), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // The single field holds at most one job, so the job started by the previous call, for any
        // widget id, is cancelled before being replaced.
        Cancellable updateJob = this.updateJob;
        if (updateJob != null) {
            updateJob.cancel(null);
        }
        this.updateJob = WidgetUtils.scheduleUpdateEvery30Seconds(context, i, remoteViews, DispatcherProvider.getDispatcher(), new WidgetUpdateTask(context, remoteViews, 17));
        // Attached last because a push happens only after this method returns.
        remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingIntentBroadcast);
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int i, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, i, newOptions);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_digital_clock10_small_layout);
        refreshWidget(context, remoteViews, i);
        Collection parcelableArrayList = newOptions.getParcelableArrayList("appWidgetSizes");
        // When the options carry no sizes list, or an empty one, the method stops before pushing,
        // though the new job is already in place.
        if (parcelableArrayList == null || parcelableArrayList.isEmpty()) {
            return;
        }
        appWidgetManager.updateAppWidget(i, remoteViews);
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        WidgetIntents.logDeleted("onDeleted: ", appWidgetIds, "AppWidget333");
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onDisabled(Context context) {
        Log.e("AppWidget333", "onDisabled: ");
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onEnabled(Context context) {
        Log.e("AppWidget333", "onEnabled: ");
    }

    @Override // android.appwidget.AppWidgetProvider, android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // super.onReceive has already dispatched the standard widget broadcasts. A tap opens the
        // splash screen in a new task with the old task cleared, which a receiver context requires
        // in order to start an activity.
        if ("ACTION_WIDGET_CLICK".equals(intent.getAction())) {
            WidgetIntents.startActivity(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id gets a fresh RemoteViews and is pushed right after its refresh, so the click
        // intent reaches the host.
        for (int i : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_digital_clock10_small_layout);
            refreshWidget(context, remoteViews, i);
            appWidgetManager.updateAppWidget(i, remoteViews);
        }
    }
}
