/*
 * Serves the small variant of the second analog clock widget as a tap target that opens
 * SplashActivity. Every update and resize builds views from widget_analog_clock2_small_layout, and
 * bindClickIntent attaches a broadcast PendingIntent to fl_root, keyed by widget id. The views are
 * then pushed for that id. The broadcast returns here with action ACTION_WIDGET_CLICK and is
 * turned into an activity launch by onReceive. No fields are kept, and the lifecycle callbacks
 * only log under AppWidget333.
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

import checks.Checks;

public final class WidgetAnalogClock2SmallProvider extends AppWidgetProvider {

    @Override
    public void onReceive(Context context, Intent intent) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(intent, "intent");
        // The base onReceive must run first, since it routes the platform's widget broadcasts to
        // onUpdate, onAppWidgetOptionsChanged and the other callbacks.
        super.onReceive(context, intent);
        if (Checks.areEqual(intent.getAction(), "ACTION_WIDGET_CLICK")) {
            // A receiver has no task of its own, so NEW_TASK goes to the helper with the launch.
            WidgetIntents.startActivityClearTop(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        WidgetIntents.checkUpdateArgs(context, "context", appWidgetManager, "appWidgetManager", appWidgetIds, "appWidgetIds");
        // Each widget id is handled independently, and a click intent is built for each one before
        // its push.
        for (int appWidgetId : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_analog_clock2_small_layout);
            bindClickIntent(context, remoteViews, appWidgetId);

            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        WidgetIntents.checkOptionsArgs(context,"context", appWidgetManager,"appWidgetManager", newOptions,"newOptions");
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_analog_clock2_small_layout);
        bindClickIntent(context, remoteViews, appWidgetId);
        // Both a null and an empty size list count as empty and end the method before the push,
        // leaving the widget's existing views in place.
        Collection<?> widgetSizes = newOptions.getParcelableArrayList("appWidgetSizes");
        boolean isEmpty = widgetSizes == null || widgetSizes.isEmpty();
        if (isEmpty) {
            return;
        }
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }
    public static void bindClickIntent(Context context, RemoteViews remoteViews, int appWidgetId) {
        Intent clickIntent = WidgetIntents.createWidgetClickIntent(context, WidgetAnalogClock2SmallProvider.class, "ACTION_WIDGET_CLICK", "appWidgetId", appWidgetId);
        // Using appWidgetId as the request code stops two widgets from sharing one PendingIntent,
        // because extras are not part of intent matching; FLAG_UPDATE_CURRENT rewrites the extras
        // of a reused one.
        PendingIntent clickPendingIntent = PendingIntent.getBroadcast(context, appWidgetId, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        WidgetIntents.setClickPendingIntent(context,appWidgetId,remoteViews, R.id.fl_root, clickPendingIntent);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // Once the base class has handled the removal, the deleted ids and the AppWidget333 tag
        // are handed to WidgetIntents.logDeleted.
        WidgetIntents.logDeleted("onDeleted: ", appWidgetIds, "AppWidget333");
    }

    @Override
    public void onEnabled(Context context) {
        Checks.checkNotNullParameter(context, "context");
        Log.e("AppWidget333", "onEnabled: ");
    }

    @Override
    public void onDisabled(Context context) {
        Checks.checkNotNullParameter(context, "context");
        Log.e("AppWidget333", "onDisabled: ");
    }
}
