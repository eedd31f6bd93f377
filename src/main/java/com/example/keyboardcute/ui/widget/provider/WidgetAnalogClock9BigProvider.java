/*
 * Runs a widget on widget_analog_clock9_big_layout that opens SplashActivity when its root view is
 * tapped. onUpdate and onAppWidgetOptionsChanged both create a new RemoteViews for the id, attach
 * the click broadcast through setClickIntent and push it with AppWidgetManager. The broadcast is
 * addressed to this provider and handled in onReceive by matching ACTION_WIDGET_CLICK. No fields
 * hold state across calls.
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

public final class WidgetAnalogClock9BigProvider extends AppWidgetProvider {

    /**
     * The widget id is the request code, so each widget gets its own PendingIntent. With a shared
     * code, FLAG_UPDATE_CURRENT would overwrite the id extra for every other widget.
     */
    public static void setClickIntent(Context context, RemoteViews remoteViews, int i) {
        // The action must equal the literal checked in onReceive; the widget id rides along as the
        // appWidgetId extra.
        Intent createWidgetIntent = WidgetIntents.createWidgetIntent(context, WidgetAnalogClock9BigProvider.class, "ACTION_WIDGET_CLICK", "appWidgetId", i);
        // FLAG_IMMUTABLE is required once an app targets Android 12 or later; the broadcast is
        // attached to R.id.fl_root.
        WidgetIntents.setViewClickIntent(context, i, remoteViews, R.id.fl_root, PendingIntent.getBroadcast(context, i, createWidgetIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int i, Bundle bundle) {
        WidgetIntents.checkOptionsParams(context, "context", appWidgetManager, "appWidgetManager", bundle, "newOptions");
        super.onAppWidgetOptionsChanged(context, appWidgetManager, i, bundle);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_analog_clock9_big_layout);
        setClickIntent(context, remoteViews, i);
        // Same key as AppWidgetManager.OPTION_APPWIDGET_SIZES. One reported size gives a list of
        // length 1 and the views are pushed; a missing key gives null and nothing is sent, though
        // the PendingIntent already exists.
        Collection<?> parcelableArrayList = bundle.getParcelableArrayList("appWidgetSizes");
        boolean z = true;
        if (parcelableArrayList == null || parcelableArrayList.isEmpty()) {
            z = false;
        }
        // Only push the update once the host has reported the widget sizes.
        if (z) {
            appWidgetManager.updateAppWidget(i, remoteViews);
        }
    }

    @Override
    public void onDeleted(Context context, int[] iArr) {
        super.onDeleted(context, iArr);
    }

    @Override
    public void onDisabled(Context context) {
        Checks.checkParameter(context, "context");
        // onDisabled runs after the last instance is removed and onEnabled after the first is
        // placed; both only write an error-level log line.
        Log.e("AppWidget", "onDisabled: ");
    }

    @Override
    public void onEnabled(Context context) {
        Checks.checkParameter(context, "context");
        Log.e("AppWidget", "onEnabled: ");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Checks.checkParameter(context, "context");
        Checks.checkParameter(intent, "intent");
        // super.onReceive routes the standard widget broadcasts to the callbacks here; the custom
        // click action is handled after it.
        super.onReceive(context, intent);
        // Because the appWidgetId extra is never read, every instance opens the same
        // SplashActivity; CLEAR_TASK with NEW_TASK clears any existing task first.
        if (Checks.isEqual(intent.getAction(), "ACTION_WIDGET_CLICK")) {
            // A new task is needed when starting an activity from a receiver.
            WidgetIntents.startActivityFromWidget(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        WidgetIntents.checkUpdateParams(context, "context", appWidgetManager, "appWidgetManager", iArr, "appWidgetIds");
        // Nothing happens for an empty array; each id gets its own RemoteViews and its own
        // PendingIntent keyed by that id.
        for (int i : iArr) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_analog_clock9_big_layout);
            setClickIntent(context, remoteViews, i);
            // This push is unconditional, unlike the size-gated one in onAppWidgetOptionsChanged.
            appWidgetManager.updateAppWidget(i, remoteViews);
        }
    }
}
