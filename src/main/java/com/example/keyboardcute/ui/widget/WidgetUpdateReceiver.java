/*
 * Handles UPDATE_WIDGET broadcasts that carry a widget id. It re-sends the system widget update
 * broadcast to each of this app's widget providers that has instances placed. If the given id
 * belongs to none of those providers, it looks up a PendingIntent matching this intent and id and
 * cancels it with AlarmManager.
 */
package com.example.keyboardcute.ui.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class WidgetUpdateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // -1 marks a missing id.
        if (Objects.equals(intent != null ? intent.getAction() : null, "UPDATE_WIDGET") && intent.getIntExtra("appWidgetId", -1) != -1) {
            AppWidgetManager instance = AppWidgetManager.getInstance(context);
            int widgetId = intent.getIntExtra("appWidgetId", -1);
            boolean placed = false;
            PackageManager packageManager = context.getPackageManager();
            Intent updateIntent = new Intent("android.appwidget.action.APPWIDGET_UPDATE");
            // Lists every receiver on the device for APPWIDGET_UPDATE; the package check below
            // keeps only this app's providers.
            List<ResolveInfo> queryBroadcastReceivers = packageManager.queryBroadcastReceivers(new Intent("android.appwidget.action.APPWIDGET_UPDATE"), 0);
            Log.d("TAG54d5s4d", "onReceive: ");
            // Re-send the update broadcast to every widget provider of this app that has widgets placed
            for (ResolveInfo next : queryBroadcastReceivers) {
                ActivityInfo activityInfo = next.activityInfo;
                String packageName = activityInfo.packageName;
                String className = activityInfo.name;
                if (Objects.equals(packageName, context.getPackageName())) {
                    ComponentName componentName = new ComponentName(packageName, className);
                    int[] appWidgetIds = instance.getAppWidgetIds(componentName);
                    // Throws if AppWidgetManager returns null for a provider, ending the whole
                    // pass.
                    Objects.requireNonNull(appWidgetIds);
                    // placed turns true once any provider owns widgetId, and the |= keeps it true
                    // for the rest of the loop.
                    placed |= Arrays.stream(appWidgetIds).anyMatch(id -> id == widgetId);
                    if (!(appWidgetIds.length == 0)) {
                        // The same intent is reused: its component and appWidgetIds extra are
                        // replaced for each provider before sending, so each broadcast targets one
                        // provider with only its own ids.
                        updateIntent.setComponent(componentName);
                        updateIntent.putExtra("appWidgetIds", appWidgetIds);
                        context.sendBroadcast(updateIntent);
                    }
                }
            }
            // The alarm of a widget that was removed is cancelled, so it stops firing.
            if (!placed) {
                // FLAG_NO_CREATE returns null, creating nothing, when no PendingIntent with this
                // request code and an equal intent exists. Extras are ignored in that match, so
                // the incoming intent finds an alarm's PendingIntent made from an equal intent
                // with widgetId as its request code.
                PendingIntent alarm = PendingIntent.getBroadcast(context, widgetId, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
                if (alarm != null) {
                    ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(alarm);
                }
            }
        }
    }
}
