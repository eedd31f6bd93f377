/*
 * Runs a widget on widget_analog_clock7_small_layout whose root view, when tapped, sends a
 * broadcast back to this provider, which then launches SplashActivity. onUpdate and
 * onAppWidgetOptionsChanged both build a new RemoteViews per id, attach that broadcast via
 * setClickIntent and push it. onReceive matches the ACTION_WIDGET_CLICK action, and the lifecycle
 * callbacks log under the tag AppWidget333. Nothing is stored between calls.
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

public final class WidgetAnalogClock7SmallProvider extends AppWidgetProvider {

    /**
     * The widget id is the request code, so each widget keeps its own PendingIntent under
     * FLAG_UPDATE_CURRENT.
     */
    public static void setClickIntent(Context context, RemoteViews remoteViews, int i) {
        // The action here and the literal in onReceive must stay identical; the widget id is
        // carried as the appWidgetId extra.
        Intent createWidgetIntent = WidgetIntents.createWidgetIntent(context, WidgetAnalogClock7SmallProvider.class, "ACTION_WIDGET_CLICK", "appWidgetId", i);
        // FLAG_IMMUTABLE is mandatory for apps targeting Android 12 or later; the click is bound
        // to R.id.fl_root.
        WidgetIntents.setViewClickIntent(context, i, remoteViews, R.id.fl_root, PendingIntent.getBroadcast(context, i, createWidgetIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int i, Bundle bundle) {
        WidgetIntents.checkOptionsParams(context, "context", appWidgetManager, "appWidgetManager", bundle, "newOptions");
        super.onAppWidgetOptionsChanged(context, appWidgetManager, i, bundle);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_analog_clock7_small_layout);
        setClickIntent(context, remoteViews, i);
        // Same key as AppWidgetManager.OPTION_APPWIDGET_SIZES. A host reporting three sizes gives
        // a list of 3 and triggers the push; a missing key gives null, so only the PendingIntent
        // is created and nothing is sent.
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
        // Logs the removed ids under AppWidget333 after the base class has run.
        WidgetIntents.logIds("onDeleted: ", iArr, "AppWidget333");
    }

    @Override
    public void onDisabled(Context context) {
        Checks.checkParameter(context, "context");
        // onDisabled fires after the last instance is removed and onEnabled after the first is
        // placed; both only log.
        Log.e("AppWidget333", "onDisabled: ");
    }

    @Override
    public void onEnabled(Context context) {
        Checks.checkParameter(context, "context");
        Log.e("AppWidget333", "onEnabled: ");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Checks.checkParameter(context, "context");
        Checks.checkParameter(intent, "intent");
        // super.onReceive dispatches the standard widget actions to the callbacks above; the click
        // action is checked afterwards.
        super.onReceive(context, intent);
        // Any instance's tap opens the same SplashActivity since the id extra is ignored;
        // CLEAR_TASK with NEW_TASK clears an existing task first.
        if (Checks.isEqual(intent.getAction(), "ACTION_WIDGET_CLICK")) {
            // A receiver needs these flags to start an activity.
            WidgetIntents.startActivityFromWidget(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        WidgetIntents.checkUpdateParams(context, "context", appWidgetManager, "appWidgetManager", iArr, "appWidgetIds");
        // Nothing happens for an empty array; a separate RemoteViews per id keeps each widget's
        // request code on its own view.
        for (int i : iArr) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_analog_clock7_small_layout);
            setClickIntent(context, remoteViews, i);
            appWidgetManager.updateAppWidget(i, remoteViews);
        }
    }
}
