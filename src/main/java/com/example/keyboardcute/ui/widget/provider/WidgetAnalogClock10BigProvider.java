/*
 * Drives home-screen widget instances that use the widget_analog_clock10_big layout. onUpdate and
 * onAppWidgetOptionsChanged each inflate a fresh RemoteViews, attach a per-widget click broadcast
 * through setClickPendingIntent, and push it to AppWidgetManager. That broadcast returns to this
 * same provider, where onReceive matches ACTION_WIDGET_CLICK and hands SplashActivity to
 * WidgetIntents.openSpecialActivity. The class has no fields, so each callback works only from its
 * arguments.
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

public final class WidgetAnalogClock10BigProvider extends AppWidgetProvider {
    /**
     * Handles every broadcast sent to this provider, including the click broadcasts built in
     * setClickPendingIntent.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // super runs first so the standard widget broadcasts still reach onUpdate,
        // onAppWidgetOptionsChanged, onDeleted, onEnabled and onDisabled.
        super.onReceive(context, intent);
        String action = intent.getAction();
        // Intrinsics.areEqual is null-safe, so an intent with no action falls through. NEW_TASK is
        // required to start an activity from a receiver context, and CLEAR_TASK, which only takes
        // effect with it, drops any existing task first.
        if (Intrinsics.areEqual(action, "ACTION_WIDGET_CLICK")) {
                WidgetIntents.openSpecialActivity(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    /**
     * Builds the click broadcast for one widget instance and binds it to the fl_root view. Only
     * the local views change, so the caller must still push them with updateAppWidget.
     */
    public static void setClickPendingIntent(
            final Context context,
            final RemoteViews views,
            final int appWidgetId
    ) {
        // The appWidgetId is also the request code, so widgets 5 and 9 get two separate
        // PendingIntents rather than one shared one. FLAG_UPDATE_CURRENT refreshes the extras of
        // an existing match, and FLAG_IMMUTABLE is mandatory for apps targeting Android 12 and
        // later.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                appWidgetId,
                WidgetIntents.createWidgetIntent(context, WidgetAnalogClock10BigProvider.class, "ACTION_WIDGET_CLICK", "appWidgetId", appWidgetId),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        WidgetIntents.bindClickIntent(context, appWidgetId, views, R.id.fl_root, pendingIntent);
    }


    /**
     * Refreshes each id the host lists. An empty array skips the loop, and nothing is pushed.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        WidgetIntents.checkUpdateArgs(context, "context", appWidgetManager, "appWidgetManager", appWidgetIds, "appWidgetIds");
        final int N = appWidgetIds.length;
        for (int i = 0; i < N; i++) {
            final int appWidgetId = appWidgetIds[i];
            // A new RemoteViews is built for each id, because each one carries its own click
            // PendingIntent.
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_analog_clock10_big_layout);
            setClickPendingIntent(context, remoteViews, appWidgetId);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

        }
    }

    /**
     * Re-applies the layout and click intent for one widget when the host reports a resize or
     * other option change.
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
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_analog_clock10_big_layout);
        setClickPendingIntent(context, remoteViews, appWidgetId);
        // OPTION_APPWIDGET_SIZES is only supplied on Android 12 and later. When the list is null
        // or empty, the method returns and the host keeps the views it already shows.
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
     * Runs when the first instance of this provider is placed. It only checks its argument and
     * logs at error level under the AppWidget tag.
     */
    @Override
    public final void onEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Log.e("AppWidget", "onEnabled: ");

    }

    /**
     * Counterpart of onEnabled, run when the last instance is removed. It only logs.
     */
    @Override
    public final void onDisabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Log.e("AppWidget", "onDisabled: ");
    }
}
