/*
 * Drives a small clock widget in the third style: onUpdate and onAppWidgetOptionsChanged each
 * build fresh views from its small layout, hand them to refreshWidget, and then push them through
 * AppWidgetManager. refreshWidget restarts a background job from WidgetUtils that works on those
 * same views, and it points a tap on the root view at a broadcast back to this provider. onReceive
 * lets the base class route the standard widget broadcasts, then opens SplashActivity when that
 * tap broadcast arrives. renderJob is the only state shared across calls, and each refreshWidget
 * call replaces it.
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

import helpers.WidgetIntents;

import jobs.Cancellable;
import jobs.UpdateJob;

import java.util.Collection;

import app.widget.WidgetUpdateTask;

import dispatch.DispatcherProvider;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetDigitalClock3SmallProvider extends AppWidgetProvider {
    public static final int NO_FLAGS = 0;
    /**
     * Holds the job from the latest refreshWidget call in this instance and is null before the
     * first call. When onUpdate gets several ids, each call cancels the previous id's job, so only
     * the last id's job is held.
     */
    public UpdateJob renderJob;

    /**
     * Only prepares views and job; the caller still has to pass remoteViews to updateAppWidget
     * before the tap target reaches the host.
     */
    public final void refreshWidget(Context context, RemoteViews remoteViews, int i) {
        // The widget id is the request code, so each widget keeps its own PendingIntent.
        // FLAG_UPDATE_CURRENT replaces the extras on an existing intent for that id.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, i, WidgetIntents.createActionIntent(context, WidgetDigitalClock3SmallProvider.class, "ACTION_WIDGET_CLICK", "appWidgetId", i), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Stop the previous clock job before starting a new one
        Cancellable updateJob = this.renderJob;
        if (updateJob != null) {
            updateJob.cancel(null);
        }
        // The new job receives the widget id, the same RemoteViews the caller is about to push,
        // the IO dispatcher, and a WidgetUpdateTask built on those views with the constant 26.
        this.renderJob = WidgetUtils.scheduleUpdateEvery30Seconds(context, i, remoteViews, DispatcherProvider.io(), new WidgetUpdateTask(context, remoteViews, 26));
        remoteViews.setOnClickPendingIntent(R.id.fl_root, broadcast);
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int i, Bundle bundle) {
        WidgetIntents.checkOptionsArgsNotNull(context, "context", appWidgetManager, "appWidgetManager", bundle, "newOptions");
        super.onAppWidgetOptionsChanged(context, appWidgetManager, i, bundle);
        // A new RemoteViews is built on every call, so no action or setting from an earlier push
        // carries over.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_digital_clock3_small_layout);
        // Runs before the size check, so the job is restarted and the click target is set even
        // when the early return below skips the push.
        refreshWidget(context, remoteViews, i);
        // "appWidgetSizes" is the key of AppWidgetManager.OPTION_APPWIDGET_SIZES; a missing list
        // and an empty list both lead to the early return.
        Collection parcelableArrayList = bundle.getParcelableArrayList("appWidgetSizes");
        // Only push the views once the host has reported the widget sizes
        if (parcelableArrayList == null || parcelableArrayList.isEmpty()) {
            return;
        }
        // Replaces the widget's whole view state with these views, tap target included.
        appWidgetManager.updateAppWidget(i, remoteViews);
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // Logs the removed ids under the AppWidget333 tag once the base class has handled the
        // deletion.
        WidgetIntents.logIntArray("onDeleted: ", appWidgetIds, "AppWidget333");
    }

    /**
     * Called when the last widget of this provider is removed; it only writes an error-level log
     * line.
     */
    @Override // android.appwidget.AppWidgetProvider
    public final void onDisabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Log.e("AppWidget333", "onDisabled: ");
    }

    /**
     * Called when the first widget of this provider is placed; it only writes an error-level log
     * line.
     */
    @Override // android.appwidget.AppWidgetProvider
    public final void onEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Log.e("AppWidget333", "onEnabled: ");
    }

    @Override // android.appwidget.AppWidgetProvider, android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The base class routes the standard widget broadcasts to onUpdate, onDeleted, onEnabled,
        // onDisabled and onAppWidgetOptionsChanged. The custom click action matches none of them,
        // so it is checked afterwards.
        super.onReceive(context, intent);
        // areEqual accepts a null action and returns false, so intents without an action fall
        // through. The appWidgetId extra in the click intent is not read here.
        if (Intrinsics.areEqual(intent.getAction(), "ACTION_WIDGET_CLICK")) {
            // A receiver has no task of its own, and any existing app task is cleared first.
            WidgetIntents.startActivityWithFlags(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        WidgetIntents.checkUpdateArgsNotNull(context, "context", appWidgetManager, "appWidgetManager", appWidgetIds, "appWidgetIds");
        // An empty id array does no work; otherwise each id gets its own views, job and push.
        for (int i : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_digital_clock3_small_layout);
            refreshWidget(context, remoteViews, i);
            appWidgetManager.updateAppWidget(i, remoteViews);
        }
    }
}
