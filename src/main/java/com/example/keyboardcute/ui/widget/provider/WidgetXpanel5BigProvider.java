/*
 * Runs the home-screen widget built from widget_xpanel5_big_layout. Whenever the host updates or
 * resizes a widget, it inflates fresh RemoteViews, binds a tap on fl_root and a periodic refresh
 * job, then pushes the views through AppWidgetManager. A tap comes back as the ACTION_WIDGET_CLICK
 * broadcast and opens SplashActivity. The current UpdateJob lives in one instance field, so each
 * bind cancels the previous job before storing the new one.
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

import checks.Checks;
import app.widget.WidgetRefresher;

import helpers.WidgetIntents;

import jobs.UpdateJob;

import java.util.Collection;

import dispatch.DispatcherProvider;

public final class WidgetXpanel5BigProvider extends AppWidgetProvider {

    /**
     * The job from the latest bindWidget call on this instance, or null before the first bind;
     * bindWidget cancels it before replacing it.
     */
    public UpdateJob updateJob;

    /**
     * Binds a tap handler and a refresh job into views for widgetId but does not push them; the
     * caller must still pass views to updateAppWidget for the host to see the click handler.
     */
    public final void bindWidget(Context context,
                                 RemoteViews views,
                                 int widgetId) {

        // The action string must match the one compared in onReceive, or taps reach the provider
        // but are ignored.
        Intent clickIntent =
                WidgetIntents.createIntent(
                        context,
                        WidgetXpanel5BigProvider.class,
                        "ACTION_WIDGET_CLICK",
                        "appWidgetId",
                        widgetId
                );

        // Using widgetId as the request code keeps a separate PendingIntent for each widget; with
        // a shared code, FLAG_UPDATE_CURRENT would overwrite the extras of every widget's intent
        // with the latest ones. Newer Android versions require FLAG_IMMUTABLE or FLAG_MUTABLE to
        // be set.
        PendingIntent clickPendingIntent =
                PendingIntent.getBroadcast(
                        context,
                        widgetId,
                        clickIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT |
                                PendingIntent.FLAG_IMMUTABLE
                );

        // Stop old scheduler
        if (updateJob != null) {
            // Cancel before reassigning; once the field is overwritten, nothing here can stop the
            // old job.
            updateJob.cancel(null);
        }

        // The refresher gets the same RemoteViews instance that this method wires, together with a
        // .ttf file name and the value 3.
        updateJob =
                WidgetUtils.scheduleUpdateEvery30Seconds(
                        context,
                        widgetId,
                        views,
                        DispatcherProvider.provide(),
                        new WidgetRefresher(
                                context,
                                views,
                                "svn_russell.ttf",
                                3
                        )
                );

        views.setOnClickPendingIntent(
                R.id.fl_root,
                clickPendingIntent
        );
    }

    /**
     * super.onReceive dispatches the standard widget broadcasts to the overrides below; the custom
     * click action is not one of them, so it is matched here.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (Checks.areEqual(intent.getAction(), "ACTION_WIDGET_CLICK")) {
            // Starting an activity from a receiver's context needs FLAG_ACTIVITY_NEW_TASK;
            // CLEAR_TASK also asks for any existing task to be replaced.
            WidgetIntents.launchActivity(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        // A new RemoteViews is built on each call because RemoteViews accumulates every action
        // applied to it.
        RemoteViews views =
                new RemoteViews(
                        context.getPackageName(),
                        R.layout.widget_xpanel5_big_layout
                );

        bindWidget(
                context,
                views,
                appWidgetId
        );
        // If the host reports no sizes, the method returns without pushing the views, but the
        // refresh job scheduled by bindWidget above stays in place.
        Collection w = newOptions.getParcelableArrayList("appWidgetSizes");
        if (!(w!= null) || w.isEmpty() ) {
            return;
        }

        appWidgetManager.updateAppWidget(
                appWidgetId,
                views
        );
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id gets its own views, binding and push; an empty array changes nothing.
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views =
                    new RemoteViews(
                            context.getPackageName(),
                            R.layout.widget_xpanel5_big_layout
                    );
            bindWidget(
                    context,
                    views,
                    appWidgetId
            );
            appWidgetManager.updateAppWidget(
                    appWidgetId,
                    views
            );
        }
    }

    @Override
    public final void onEnabled(Context context) {
        // Only logs at error level; placing the first widget triggers no setup.
        Log.e("AppWidget", "onEnabled: ");
    }

    @Override
    public final void onDisabled(Context context) {
        Log.e("AppWidget", "onDisabled: ");
    }

    public static final int DEFAULT_ZERO = 0;
}
