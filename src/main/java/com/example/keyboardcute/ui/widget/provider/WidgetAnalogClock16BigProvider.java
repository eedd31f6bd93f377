/*
 * Drives widgets that use the widget_analog_clock16_big layout. onUpdate and
 * onAppWidgetOptionsChanged each build a fresh RemoteViews, bind a per-widget ACTION_WIDGET_CLICK
 * broadcast to fl_root through setClickPendingIntent, and push the result to AppWidgetManager. The
 * broadcast returns to onReceive, which hands SplashActivity to WidgetIntents.openSpecialActivity.
 * No fields are kept, so each callback depends only on its arguments.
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

public final class WidgetAnalogClock16BigProvider extends AppWidgetProvider {
    /**
     * Handles all broadcasts for this provider, including the click broadcast built in
     * setClickPendingIntent.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // super runs first so the standard widget broadcasts keep reaching the lifecycle callbacks
        // below.
        super.onReceive(context, intent);
        String action = intent.getAction();
        // Intrinsics.areEqual tolerates a null action, which is then ignored. NEW_TASK is needed
        // to start an activity from a receiver, and CLEAR_TASK, which only works with it, drops
        // any existing task.
        if (Intrinsics.areEqual(action, "ACTION_WIDGET_CLICK")) {
            WidgetIntents.openSpecialActivity(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    /**
     * Produces one widget's click broadcast and binds it to fl_root through
     * WidgetIntents.bindClickIntent. The change stays local until the caller calls
     * updateAppWidget.
     */
    public static void setClickPendingIntent(
            final Context context,
            final RemoteViews views,
            final int appWidgetId
    ) {
        // appWidgetId serves as the request code, so widgets 5 and 9 hold distinct PendingIntents.
        // FLAG_UPDATE_CURRENT refreshes extras on a match, and FLAG_IMMUTABLE is required for
        // Android 12 and later targets.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                appWidgetId,
                WidgetIntents.createWidgetIntent(context, WidgetAnalogClock16BigProvider.class, "ACTION_WIDGET_CLICK", "appWidgetId", appWidgetId),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        WidgetIntents.bindClickIntent(context, appWidgetId, views, R.id.fl_root, pendingIntent);
    }


    /**
     * Refreshes each listed id in turn. An empty array does nothing.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        WidgetIntents.checkUpdateArgs(context, "context", appWidgetManager, "appWidgetManager", appWidgetIds, "appWidgetIds");
        final int N = appWidgetIds.length;
        for (int i = 0; i < N; i++) {
            final int appWidgetId = appWidgetIds[i];
            // A separate RemoteViews for each id, because each carries its own click
            // PendingIntent.
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_analog_clock16_big_layout);
            setClickPendingIntent(context, remoteViews, appWidgetId);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

        }
    }

    /**
     * Reapplies the layout and click intent for one widget after the host changes its size or
     * options.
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
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_analog_clock16_big_layout);
        setClickPendingIntent(context, remoteViews, appWidgetId);
        // OPTION_APPWIDGET_SIZES is only supplied on Android 12 and later. When the list is null
        // or empty, the method returns and nothing is pushed.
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
