/*
 * Drives widgets that use the widget_analog_clock16_medium layout. onUpdate and
 * onAppWidgetOptionsChanged each inflate a new RemoteViews, attach a per-widget
 * ACTION_WIDGET_CLICK broadcast to fl_root through setClickPendingIntent, and push the views to
 * AppWidgetManager. The broadcast comes back to onReceive, which passes SplashActivity to
 * WidgetIntents.openSpecialActivity. The class keeps no state between callbacks.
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

public final class WidgetAnalogClock16MediumProvider extends AppWidgetProvider {
    /**
     * Receives every broadcast for this provider, including the click broadcast built in
     * setClickPendingIntent.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Calling super first keeps standard widget actions flowing to onUpdate and the other
        // callbacks.
        super.onReceive(context, intent);
        String action = intent.getAction();
        // A missing action fails the null-safe check and is ignored. CLEAR_TASK only applies
        // together with NEW_TASK, which a receiver context needs to launch an activity.
        if (Intrinsics.areEqual(action, "ACTION_WIDGET_CLICK")) {
            WidgetIntents.openSpecialActivity(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    /**
     * Builds one widget's click broadcast and binds it to fl_root through
     * WidgetIntents.bindClickIntent. The caller must push the views for the click to take effect.
     */
    public static void setClickPendingIntent(
            final Context context,
            final RemoteViews views,
            final int appWidgetId
    ) {
        // Passing appWidgetId as the request code keeps PendingIntents separate per instance.
        // FLAG_UPDATE_CURRENT refreshes extras on a matching one, and FLAG_IMMUTABLE is mandatory
        // when targeting Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                appWidgetId,
                WidgetIntents.createWidgetIntent(context, WidgetAnalogClock16MediumProvider.class, "ACTION_WIDGET_CLICK", "appWidgetId", appWidgetId),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        WidgetIntents.bindClickIntent(context, appWidgetId, views, R.id.fl_root, pendingIntent);
    }


    /**
     * Iterates over the ids the host sends. With an empty array, nothing is pushed.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        WidgetIntents.checkUpdateArgs(context, "context", appWidgetManager, "appWidgetManager", appWidgetIds, "appWidgetIds");
        final int N = appWidgetIds.length;
        for (int i = 0; i < N; i++) {
            final int appWidgetId = appWidgetIds[i];
            // Each id gets its own RemoteViews, because the click PendingIntent differs per id.
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_analog_clock16_medium_layout);
            setClickPendingIntent(context, remoteViews, appWidgetId);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

        }
    }

    /**
     * Rebuilds the layout and click intent for one widget after a size or option change.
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
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_analog_clock16_medium_layout);
        setClickPendingIntent(context, remoteViews, appWidgetId);
        // OPTION_APPWIDGET_SIZES is only filled on Android 12 and later. A null or empty list
        // returns before any push.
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
     * Runs when the first instance is placed. It only checks its argument and logs at error level.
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
