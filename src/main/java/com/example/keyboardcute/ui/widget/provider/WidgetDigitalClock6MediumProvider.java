/*
 * Runs a home-screen clock widget built from the medium layout. onUpdate and
 * onAppWidgetOptionsChanged each inflate a fresh RemoteViews and pass it to bindWidget. bindWidget
 * attaches a tap handler and replaces the repeating update job held in clockJob, cancelling the
 * old job before storing the new one. A tap comes back as a broadcast to this same provider, and
 * onReceive turns it into a launch of the splash screen.
 */
package com.example.keyboardcute.ui.widget.provider;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.SizeF;
import android.widget.RemoteViews;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.splash.SplashActivity;
import com.example.keyboardcute.until.WidgetUtils;

import helpers.WidgetIntents;

import jobs.UpdateJob;

import java.util.Collection;

import dispatch.DispatcherProvider;

import app.widget.update.WidgetUpdater;

public final class WidgetDigitalClock6MediumProvider extends AppWidgetProvider {
    public static final int ZERO = 0;

    // ---------------------------------------------------------------------------
    // Fields
    // ---------------------------------------------------------------------------

    public UpdateJob clockJob;

    // ---------------------------------------------------------------------------
    // AppWidgetProvider overrides
    // ---------------------------------------------------------------------------

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id gets its own RemoteViews and its own click PendingIntent. Binding happens before
        // updateAppWidget, so the first push already carries the tap handler.
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_digital_clock6_medium_layout);
            bindWidget(context, views, appWidgetId);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    /**
     * Runs when the host resizes or reconfigures one widget.
     */
    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager,
                                          int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_digital_clock6_medium_layout);
        // bindWidget runs before the size check, so the update job is cancelled and rescheduled
        // even when this method returns without pushing anything.
        bindWidget(context, views, appWidgetId);

        // Only push the update once the host has reported the widget sizes
        Collection<SizeF> sizes = newOptions.getParcelableArrayList(AppWidgetManager.OPTION_APPWIDGET_SIZES);
        // OPTION_APPWIDGET_SIZES is filled in by Android 12 and later hosts. When it is missing or
        // empty, nothing is pushed from this callback.
        if (sizes == null || sizes.isEmpty()) {
            return;
        }
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // super.onReceive dispatches the standard widget broadcasts to the callbacks above, so
        // removing it would stop onUpdate and the options callback from running.
        super.onReceive(context, intent);

        // This string must match the action that bindWidget puts on the click intent, or taps are
        // ignored.
        if ("ACTION_WIDGET_CLICK".equals(intent.getAction())) {
            // NEW_TASK is required to start an activity from a receiver context. CLEAR_TASK drops
            // any existing task for the app so the splash screen starts fresh.
            WidgetIntents.startActivityFromWidget(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    /**
     * The platform calls this when the first instance of this widget is placed; it only logs.
     */
    @Override
    public final void onEnabled(Context context) {
        Log.e("AppWidget", "onEnabled: ");
    }

    /**
     * The platform calls this when the last instance is removed; it only logs.
     */
    @Override
    public final void onDisabled(Context context) {
        Log.e("AppWidget", "onDisabled: ");
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    // ---------------------------------------------------------------------------
    // Helpers
    // ---------------------------------------------------------------------------

    public final void bindWidget(Context context, RemoteViews views, int appWidgetId) {
        // Click → launch SplashActivity
        PendingIntent clickPi = PendingIntent.getBroadcast(context, appWidgetId, WidgetIntents.buildIntent(context, WidgetDigitalClock6MediumProvider.class, "ACTION_WIDGET_CLICK", "appWidgetId", appWidgetId),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Replace any previously scheduled update
        if (this.clockJob != null) {
            // Cancelling before reassigning keeps two jobs from driving the same widget at the
            // same time.
            this.clockJob.cancel(null);
        }
        // The scheduler gets the widget id, the views, a dispatcher and an updater built with this
        // provider's own constant. The returned handle is kept in clockJob so the next bind can
        // cancel it.
        this.clockJob = WidgetUtils.scheduleUpdateEvery30Seconds(context, appWidgetId, views, DispatcherProvider.getDispatcher(), new WidgetUpdater(context, views, 4));
        // The request code is the widget id, so each placed widget gets a separate PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing match, and FLAG_IMMUTABLE is
        // mandatory from Android 12. The handler sits on the root view, so a tap anywhere on the
        // widget fires it.
        views.setOnClickPendingIntent(R.id.fl_root, clickPi);
    }
}
