/*
 * Drives widgets that use the widget_analog_clock1_big layout. onUpdate and
 * onAppWidgetOptionsChanged each inflate a fresh RemoteViews, bind a per-widget
 * ACTION_WIDGET_CLICK broadcast to fl_root through setClickPendingIntent, and push the views to
 * AppWidgetManager. The broadcast comes back to onReceive, which hands SplashActivity to
 * WidgetIntents.openSpecialActivity. The class has no fields, so each callback works from its
 * arguments alone.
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

import helpers.WidgetIntents;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetAnalogClock1BigProvider extends AppWidgetProvider {
    /**
     * Entry point for every broadcast to this provider, including the click broadcast built in
     * setClickPendingIntent.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // super must run first, or the standard widget actions would not reach onUpdate and the
        // other callbacks.
        super.onReceive(context, intent);
        String action = intent.getAction();
        // The null-safe comparison ignores intents with no action. NEW_TASK is needed to launch
        // from a receiver, and CLEAR_TASK, valid only with it, drops the existing task.
        if (Intrinsics.areEqual(action, "ACTION_WIDGET_CLICK")) {
            WidgetIntents.openSpecialActivity(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    /**
     * Builds one widget's click broadcast and binds it to fl_root through
     * WidgetIntents.bindClickIntent. The caller must still push the views.
     */
    public static void setClickPendingIntent(
            final Context context,
            final RemoteViews views,
            final int appWidgetId
    ) {
        // With appWidgetId as the request code, widgets 5 and 9 keep separate PendingIntents.
        // FLAG_UPDATE_CURRENT refreshes extras on a match, and FLAG_IMMUTABLE is required when
        // targeting Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                appWidgetId,
                WidgetIntents.createWidgetIntent(context, WidgetAnalogClock1BigProvider.class, "ACTION_WIDGET_CLICK", "appWidgetId", appWidgetId),
                PendingIntent.FLAG_UPDATE_CURRENT| PendingIntent.FLAG_IMMUTABLE
        );
        WidgetIntents.bindClickIntent(context, appWidgetId, views, R.id.fl_root, pendingIntent);
    }


    /**
     * Walks the ids the host passes. An empty array pushes nothing.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        WidgetIntents.checkUpdateArgs(context, "context", appWidgetManager, "appWidgetManager", appWidgetIds, "appWidgetIds");
        final int N = appWidgetIds.length;
        for (int i = 0; i < N; i++) {
            final int appWidgetId = appWidgetIds[i];
            // Each id gets a new RemoteViews, because its click PendingIntent is unique.
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_analog_clock1_big_layout);
            setClickPendingIntent(context, remoteViews, appWidgetId);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

        }
    }

    /**
     * Reapplies the layout and click intent for one widget after a size or option change.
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
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_analog_clock1_big_layout);
        setClickPendingIntent(context, remoteViews, appWidgetId);
        // The size list is only supplied on Android 12 and later. When it is null or empty, the
        // method returns without pushing.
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
     * Runs when the first instance is placed. It only checks its argument and logs at error level
     * under AppWidget.
     */
    @Override
    public final void onEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Log.e("AppWidget", "onEnabled: ");

    }

    /**
     * Runs when the last instance is removed and only logs.
     */
    @Override
    public final void onDisabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Log.e("AppWidget", "onDisabled: ");
    }
}
