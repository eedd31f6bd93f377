/*
 * Renders the small home-screen widgets and routes taps on them back into the app. onUpdate and
 * onAppWidgetOptionsChanged both build RemoteViews from the shared WidgetFragment.defaultLayout
 * and hand them to updateViews. updateViews matches that layout id against the xpanel, weather,
 * digital clock and analog clock variants, loads the matching background image, starts that
 * variant's content work and attaches a tap PendingIntent. A tap sends ACTION_WIDGET_CLICK back to
 * this provider, and onReceive answers it by launching SplashActivity. Every instance reads the
 * same static field, so all placed small widgets show whichever layout it holds at refresh time.
 */
package com.example.keyboardcute.ui.widget;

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

import java.util.Collection;

import app.widget.WeatherHelper;
import app.widget.WidgetUpdater;
import app.widget.MediumBackgroundCallback;
import app.widget.WidgetUpdateTask;

import helpers.WidgetIntents;

public final class WidgetSmallProvider extends AppWidgetProvider {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, bundle);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), WidgetFragment.defaultLayout);
        int layoutId = WidgetFragment.defaultLayout;
        // updateViews runs before the size check, so its background and content work start even
        // when no update is pushed from here.
        updateViews(context, remoteViews, layoutId, appWidgetId);
        // appWidgetSizes is the list of sizes the host reports for this widget.
        Collection parcelableArrayList = bundle.getParcelableArrayList("appWidgetSizes");
        // Only push the update when the host reported widget sizes
        if (parcelableArrayList == null || parcelableArrayList.isEmpty()) {
            return;
        }
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        WidgetIntents.logArray("onDeleted: ", appWidgetIds, "AppWidget333");
    }

    @Override
    public final void onDisabled(Context context) {
        Log.e("AppWidget333", "onDisabled: ");
    }

    @Override
    public final void onEnabled(Context context) {
        Log.e("AppWidget333", "onEnabled: ");
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // super.onReceive dispatches the standard widget broadcasts to onUpdate, onDeleted and the
        // other callbacks; the custom click action is not one of them, so it is checked here.
        super.onReceive(context, intent);
        if ("ACTION_WIDGET_CLICK".equals(intent.getAction())) {
            // NEW_TASK is needed to start an activity from a receiver context, and CLEAR_TASK
            // drops any existing task, so the app always opens from the splash screen.
            WidgetIntents.launchActivity(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id gets its own RemoteViews, but all of them are built from the same layout, so
        // several placed widgets show the same variant.
        for (int appWidgetId : appWidgetIds) {
            int layoutId = WidgetFragment.defaultLayout;
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutId);
            updateViews(context, remoteViews, layoutId, appWidgetId);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }

    /**
     * remoteViews must be built from layoutId. A layoutId that matches none of the branches leaves
     * the views untouched, with no background and no tap intent.
     */
    public static void updateViews(Context context, RemoteViews remoteViews, int layoutId, int appWidgetId) {
        // The widget id is also the request code, so each widget keeps its own PendingIntent.
        // Extras do not make PendingIntents distinct, so with one shared code FLAG_UPDATE_CURRENT
        // would overwrite the appWidgetId extra of every other widget. FLAG_IMMUTABLE keeps the
        // host from changing the intent.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, appWidgetId, WidgetIntents.createIntent(context, WidgetSmallProvider.class, "ACTION_WIDGET_CLICK", "appWidgetId", appWidgetId), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // xpanel variants 1 and 2 run a WidgetUpdater and variants 3 to 5 run a WidgetUpdateTask.
        // Each one goes through runAndPostToMainThread together with this widget's id and views.
        if (layoutId == R.layout.widget_xpanel1_small_layout) {
            WidgetUtils.loadWidgetBackground(context, "bg_xpanel_01_small.png", new MediumBackgroundCallback(remoteViews, 10));
            WidgetUtils.runAndPostToMainThread(context, appWidgetId, remoteViews, new WidgetUpdater(context, remoteViews, 24));
            remoteViews.setOnClickPendingIntent(R.id.fl_root, broadcast);
        } else if (layoutId == R.layout.widget_xpanel2_small_layout) {
            WidgetUtils.loadWidgetBackground(context, "bg_xpanel_02_small.png", new MediumBackgroundCallback(remoteViews, 22));
            WidgetUtils.runAndPostToMainThread(context, appWidgetId, remoteViews, new WidgetUpdater(context, remoteViews, 29));
            remoteViews.setOnClickPendingIntent(R.id.fl_root, broadcast);
        } else if (layoutId == R.layout.widget_xpanel3_small_layout) {
            WidgetUtils.loadWidgetBackground(context, "bg_xpanel_03_small.png", new MediumBackgroundCallback(remoteViews, 27));
            WidgetUtils.runAndPostToMainThread(context, appWidgetId, remoteViews, new WidgetUpdateTask(context, remoteViews, 0));
            remoteViews.setOnClickPendingIntent(R.id.fl_root, broadcast);
        } else if (layoutId == R.layout.widget_xpanel4_small_layout) {
            WidgetUtils.loadWidgetBackground(context, "bg_xpanel_04_small.png", new MediumBackgroundCallback(remoteViews, 28));
            WidgetUtils.runAndPostToMainThread(context, appWidgetId, remoteViews, new WidgetUpdateTask(context, remoteViews, 1));
            remoteViews.setOnClickPendingIntent(R.id.fl_root, broadcast);
        } else if (layoutId == R.layout.widget_xpanel5_small_layout) {
            WidgetUtils.loadWidgetBackground(context, "bg_xpanel_05_small.png", new MediumBackgroundCallback(remoteViews, 29));
            WidgetUtils.runAndPostToMainThread(context, appWidgetId, remoteViews, new WidgetUpdateTask(context, remoteViews, 2));
            remoteViews.setOnClickPendingIntent(R.id.fl_root, broadcast);
        } else if (layoutId == R.layout.widget_weather1_small_layout) {
            WidgetUtils.loadWidgetBackground(context, "bg_weather_01_small.png", new MediumBackgroundCallback(remoteViews, 11));
            WidgetIntents.bindWeather(context, remoteViews, appWidgetId, 7, context);
            remoteViews.setOnClickPendingIntent(R.id.fl_root, broadcast);
        } else if (layoutId == R.layout.widget_weather2_small_layout) {
            WidgetUtils.loadWidgetBackground(context, "bg_weather_02_small.png", new MediumBackgroundCallback(remoteViews, 12));
            WidgetIntents.bindWeather(context, remoteViews, appWidgetId, 11, context);
            remoteViews.setOnClickPendingIntent(R.id.fl_root, broadcast);
        } else if (layoutId == R.layout.widget_weather3_layout) {
            WidgetUtils.loadWidgetBackground(context, "bg_weather_03_small.png", new MediumBackgroundCallback(remoteViews, 13));
            WidgetIntents.bindWeather(context, remoteViews, appWidgetId, 11, context);
            remoteViews.setOnClickPendingIntent(R.id.fl_root, broadcast);
        } else if (layoutId == R.layout.widget_weather4_small_layout) {
            WidgetUtils.loadWidgetBackground(context, "bg_weather_04_small.png", new MediumBackgroundCallback(remoteViews, 14));
            WidgetIntents.bindWeather(context, remoteViews, appWidgetId, 8, context);
            remoteViews.setOnClickPendingIntent(R.id.fl_root, broadcast);
        } else if (layoutId == R.layout.widget_weather5_small_layout) {
            WidgetUtils.loadWidgetBackground(context, "bg_weather_05_small.png", new MediumBackgroundCallback(remoteViews, 15));
            WidgetIntents.bindWeather(context, remoteViews, appWidgetId, 9, context);
            remoteViews.setOnClickPendingIntent(R.id.fl_root, broadcast);
        } else if (layoutId == R.layout.widget_digital_clock1_small_layout) {
            WidgetUtils.loadWidgetBackground(context, "bg_digital_clock_01_small.png", new MediumBackgroundCallback(remoteViews, 16));
            WidgetUtils.runAndPostToMainThread(context, appWidgetId, remoteViews, new WidgetUpdater(context, remoteViews, 23));
            remoteViews.setOnClickPendingIntent(R.id.fl_root, broadcast);
        } else if (layoutId == R.layout.widget_digital_clock2_small_layout) {
            WidgetUtils.loadWidgetBackground(context, "bg_digital_clock_02_small.png", new MediumBackgroundCallback(remoteViews, 17));
            WidgetUtils.runAndPostToMainThread(context, appWidgetId, remoteViews, new WidgetUpdater(context, remoteViews, 25));
            remoteViews.setOnClickPendingIntent(R.id.fl_root, broadcast);
        } else if (layoutId == R.layout.widget_digital_clock3_small_layout) {
            WidgetUtils.loadWidgetBackground(context, "bg_digital_clock_03_small.png", new MediumBackgroundCallback(remoteViews, 18));
            WidgetUtils.runAndPostToMainThread(context, appWidgetId, remoteViews, new WidgetUpdater(context, remoteViews, 26));
            remoteViews.setOnClickPendingIntent(R.id.fl_root, broadcast);
        } else if (layoutId == R.layout.widget_digital_clock4_small_layout) {
            WidgetUtils.loadWidgetBackground(context, "bg_digital_clock_04_small.png", new MediumBackgroundCallback(remoteViews, 19));
            WidgetUtils.runAndPostToMainThread(context, appWidgetId, remoteViews, new WidgetUpdater(context, remoteViews, 27));
            remoteViews.setOnClickPendingIntent(R.id.fl_root, broadcast);
        } else if (layoutId == R.layout.widget_digital_clock5_small_layout) {
            WidgetUtils.loadWidgetBackground(context, "bg_digital_clock_05_small.png", new MediumBackgroundCallback(remoteViews, 20));
            // The fifth digital clock also shows weather. It first draws the R.string.temp text
            // into R.id.temp as a bitmap, in black svn_arial.ttf at size 8.
            String string = context.getString(R.string.temp);
            WidgetUtils.setTextBitmap(context, remoteViews, string, R.id.temp, R.color.black, "svn_arial.ttf", 8.0f);
            // It then starts the clock task and requests weather at the current location; the
            // result goes to a WeatherWidgetUpdater bound to this widget id.
            WidgetUtils.runAndPostToMainThread(context, appWidgetId, remoteViews, new WidgetUpdater(remoteViews, context, 28));
            WeatherHelper.requestWeatherAtCurrentLocation(context, new app.widget.update.WeatherWidgetUpdater(remoteViews, context, appWidgetId, 10));
            remoteViews.setOnClickPendingIntent(R.id.fl_root, broadcast);
        } else if (layoutId == R.layout.widget_analog_clock1_small_layout) {
            WidgetUtils.loadWidgetBackground(context, "bg_analog_clock_01_small.png", new MediumBackgroundCallback(remoteViews, 21));
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
            remoteViews.setOnClickPendingIntent(R.id.fl_root, broadcast);
        } else if (layoutId == R.layout.widget_analog_clock2_small_layout) {
            WidgetUtils.loadWidgetBackground(context, "bg_analog_clock_02_small.png", new MediumBackgroundCallback(remoteViews, 23));
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
            remoteViews.setOnClickPendingIntent(R.id.fl_root, broadcast);
        } else if (layoutId == R.layout.widget_analog_clock3_small_layout) {
            WidgetUtils.loadWidgetBackground(context, "bg_analog_clock_03_small.png", new MediumBackgroundCallback(remoteViews, 24));
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
            remoteViews.setOnClickPendingIntent(R.id.fl_root, broadcast);
        } else if (layoutId == R.layout.widget_analog_clock4_small_layout) {
            WidgetUtils.loadWidgetBackground(context, "bg_analog_clock_04_small.png", new MediumBackgroundCallback(remoteViews, 25));
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
            remoteViews.setOnClickPendingIntent(R.id.fl_root, broadcast);
        } else if (layoutId == R.layout.widget_analog_clock5_small_layout) {
            WidgetUtils.loadWidgetBackground(context, "bg_analog_clock_05_small.png", new MediumBackgroundCallback(remoteViews, 26));
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
            remoteViews.setOnClickPendingIntent(R.id.fl_root, broadcast);
        }
    }
}
