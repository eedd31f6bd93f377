/*
 * Drives widgets that use the widget_analog_clock10_small layout. onUpdate and
 * onAppWidgetOptionsChanged each inflate a new RemoteViews, bind a per-widget ACTION_WIDGET_CLICK
 * broadcast to fl_root through setClickPendingIntent, and push the views. That broadcast comes
 * back to onReceive, which passes SplashActivity to WidgetIntents.openSpecialActivity. No state is
 * kept between calls, and lifecycle events are logged under the AppWidget333 tag.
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

public final class WidgetAnalogClock10SmallProvider extends AppWidgetProvider {
    /**
     * Entry point for every broadcast to this provider, including the click broadcast from
     * setClickPendingIntent.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // super must run first so the standard widget actions still dispatch to the callbacks
        // below.
        super.onReceive(context, intent);
        String action = intent.getAction();
        // The null-safe comparison ignores intents with no action. NEW_TASK lets a receiver start
        // an activity, and CLEAR_TASK, valid only with it, clears the existing task.
        if (Intrinsics.areEqual(action, "ACTION_WIDGET_CLICK")) {
            WidgetIntents.openSpecialActivity(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    /**
     * Creates one widget's click broadcast and binds it to fl_root through
     * WidgetIntents.bindClickIntent. The caller still has to push the views.
     */
    public static void setClickPendingIntent(
            final Context context,
            final RemoteViews views,
            final int appWidgetId
    ) {
        // The request code is appWidgetId, so each instance keeps its own PendingIntent instead of
        // sharing one. FLAG_UPDATE_CURRENT refreshes extras on a match, and FLAG_IMMUTABLE is
        // required when targeting Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                appWidgetId,
                WidgetIntents.createWidgetIntent(context, WidgetAnalogClock10SmallProvider.class, "ACTION_WIDGET_CLICK", "appWidgetId", appWidgetId),
                PendingIntent.FLAG_UPDATE_CURRENT| PendingIntent.FLAG_IMMUTABLE
        );
        WidgetIntents.bindClickIntent(context, appWidgetId, views, R.id.fl_root, pendingIntent);
    }


    /**
     * Loops over the ids the host supplies. An empty array pushes nothing.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        WidgetIntents.checkUpdateArgs(context, "context", appWidgetManager, "appWidgetManager", appWidgetIds, "appWidgetIds");
        final int N = appWidgetIds.length;
        for (int i = 0; i < N; i++) {
            final int appWidgetId = appWidgetIds[i];
            // Each id needs its own RemoteViews, because each one gets a different click
            // PendingIntent.
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_analog_clock10_small_layout);
            setClickPendingIntent(context, remoteViews, appWidgetId);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

        }
    }

    /**
     * Rebuilds the layout and click intent for one widget after a resize or option change.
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
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_analog_clock10_small_layout);
        setClickPendingIntent(context, remoteViews, appWidgetId);
        // OPTION_APPWIDGET_SIZES is only supplied on Android 12 and later. A null or empty list
        // returns early, leaving the host's current views in place.
        Collection parcelableAppWidgetSizes = newOptions.getParcelableArrayList(AppWidgetManager.OPTION_APPWIDGET_SIZES);
        boolean isEmptyOption = parcelableAppWidgetSizes == null || parcelableAppWidgetSizes.isEmpty();
        if (isEmptyOption) return;
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

    }

    /**
     * After the base handling, passes the removed ids to WidgetIntents.logWidgetIds under the
     * AppWidget333 tag.
     */
    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        WidgetIntents.logWidgetIds("onDeleted: ", appWidgetIds, "AppWidget333");
    }

    /**
     * Runs when the first instance is placed. It only validates its argument and logs at error
     * level.
     */
    @Override
    public final void onEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Log.e("AppWidget333", "onEnabled: ");

    }

    /**
     * Runs when the last instance is removed. It only validates and logs.
     */
    @Override
    public final void onDisabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Log.e("AppWidget333", "onDisabled: ");
    }
}
