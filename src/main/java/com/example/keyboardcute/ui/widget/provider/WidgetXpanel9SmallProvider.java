/*
 * Drives one home-screen widget layout: each update or options change inflates a fresh
 * RemoteViews, passes it through updateWidget to wire a click broadcast and restart the background
 * update job, then hands it to AppWidgetManager. A tap comes back through onReceive as
 * ACTION_WIDGET_CLICK and opens SplashActivity in a cleared task. The updateJob field is the only
 * state shared between calls, and updateWidget cancels whatever it holds before storing the new
 * job. The enable, disable and delete callbacks only log.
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

import kotlin.jvm.internal.Intrinsics;

import app.widget.update.WidgetUpdateTask;

public final class WidgetXpanel9SmallProvider extends AppWidgetProvider {

    public static final int STABLE = 0;

    /**
     * Holds the most recent job from updateWidget and is null until the first call. Each call
     * cancels the job held here and replaces it, so this instance keeps at most one job.
     */
    public UpdateJob updateJob;

    public final void updateWidget(Context context, final RemoteViews view, final int appWidgetId) {
        Intent intent = WidgetIntents.createIntent(context, WidgetXpanel9SmallProvider.class, "ACTION_WIDGET_CLICK", "appWidgetId", appWidgetId);
        // Using appWidgetId as the request code keeps each widget's PendingIntent separate, so
        // when FLAG_UPDATE_CURRENT refreshes the extras for one id it does not overwrite another
        // id's. FLAG_IMMUTABLE stops the host that fires the intent from changing it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, appWidgetId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Stop the previously scheduled update before starting a new one
        Cancellable previousJob = updateJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        WidgetUpdateTask widgetUpdateTask = new WidgetUpdateTask(context, view, 17);
        // The returned job is stored so the next call can cancel it.
        updateJob = WidgetUtils.scheduleUpdateEvery30Seconds(context, appWidgetId, view, DispatcherProvider.getDispatcher(),widgetUpdateTask);
        view.setOnClickPendingIntent(R.id.fl_root, pendingIntent);
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, final AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        WidgetIntents.checkOptionsArgs(context, "context", appWidgetManager, "appWidgetManager", newOptions, "newOptions");
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_xpanel9_small_layout);
        this.updateWidget(context, remoteViews, appWidgetId);

        // Only push the update once size information is available
        Collection<?> parcelableArrayList = newOptions.getParcelableArrayList(AppWidgetManager.OPTION_APPWIDGET_SIZES);
        // OPTION_APPWIDGET_SIZES is only supplied on newer platform versions. When the list is
        // missing or empty, the job has still been restarted above, but no views are pushed.
        if (!(parcelableArrayList != null && !parcelableArrayList.isEmpty())) {
            return;
        }
        appWidgetManager.updateAppWidget(appWidgetId,remoteViews);
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        WidgetIntents.logIds("onDeleted: ", appWidgetIds, "AppWidget333");
    }

    @Override
    public final void onDisabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Log.e("AppWidget333", "onDisabled: ");
    }

    @Override
    public final void onEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Log.e("AppWidget333", "onEnabled: ");
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onReceive(context, intent);
        // super.onReceive has already routed the standard widget broadcasts to onUpdate and the
        // other callbacks, so only the custom click action is handled here. NEW_TASK is needed to
        // start an activity from a receiver context, and CLEAR_TASK drops any existing task.
        if (Intrinsics.areEqual(intent.getAction(), "ACTION_WIDGET_CLICK")) {
            WidgetIntents.startActivity(context, SplashActivity.class,
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    @Override
    public final void onUpdate(Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        WidgetIntents.checkUpdateArgs(context, "context", appWidgetManager, "appWidgetManager", appWidgetIds, "appWidgetIds");
        // Each id gets its own RemoteViews. Because updateWidget cancels the stored job every
        // time, after a loop over ids 5 and 7 only the job for 7 remains in updateJob.
        for (int defaultValue : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_xpanel9_small_layout);
            this.updateWidget(context, remoteViews, defaultValue);
            appWidgetManager.updateAppWidget(defaultValue,remoteViews);
        }
    }
}
