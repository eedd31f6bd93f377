/*
 * Draws every instance of the large home-screen widget from the single layout id held in the
 * static field WidgetFragment.defaultLayout. onUpdate and onAppWidgetOptionsChanged each build a
 * fresh RemoteViews for that id, have updateWidgetViews fill it, and push it with
 * AppWidgetManager. updateWidgetViews picks a branch by layout id. Each branch starts a background
 * image load, may start a clock, font or weather fill, and makes a tap on the root view broadcast
 * back to this provider. onReceive turns that broadcast into a launch of SplashActivity in a
 * cleared task.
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

import helpers.WidgetIntents;
import app.widget.BitmapWidgetUpdater;
import app.widget.WeatherHelper;
import app.widget.WeatherWidgetBinder;
import app.widget.WeatherWidgetUpdater;
import app.widget.WidgetRefresher;
import app.widget.WidgetUpdater;

/**
 * This is an AppWidgetProvider subclass, so super.onReceive routes the standard widget broadcasts
 * to onUpdate, onAppWidgetOptionsChanged, onDeleted, onEnabled and onDisabled below.
 */
public final class WidgetBigProvider extends AppWidgetProvider {
    public static final int defaultValue = 0;

    /**
     * Fills remoteViews in place and returns nothing, so the host sees these changes only once the
     * caller passes the same object to updateAppWidget. A layoutId that matches no branch leaves
     * remoteViews untouched, with no background and no click handler. Several branches test ids
     * whose names say small (weather2 and the digital and analog clocks) yet load the _big.png
     * assets.
     */
    public static void updateWidgetViews(Context context, RemoteViews remoteViews, int layoutId, int appWidgetId) {
        // The click intent targets this provider class with the custom ACTION_WIDGET_CLICK action
        // and carries the widget id under the appWidgetId key. onReceive below reacts to that
        // action.
        Intent clickIntent = WidgetIntents.buildClickIntent(context, WidgetBigProvider.class, "ACTION_WIDGET_CLICK", "appWidgetId", appWidgetId);
        // Using appWidgetId as the request code gives each widget instance its own PendingIntent,
        // whereas a shared code would make instances with matching intents reuse one entry.
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing entry, and FLAG_IMMUTABLE
        // supplies the mutability flag that Android 12 and later require.
        PendingIntent pendingClickIntent = PendingIntent.getBroadcast(
                context,
                appWidgetId,
                clickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        // Each xpanel branch runs in the same order: start the background load into a
        // BitmapWidgetUpdater, hand the fill to runAndPostToMainThread with this widget id, then
        // attach the click handler to R.id.fl_root.
        if (layoutId == R.layout.widget_xpanel1_big_layout) {
            //widget_xpanel1_big_layout
            String bgName = "bg_xpanel_01_big.png";
            // The WidgetUpdater is built before the background load but handed over only after it.
            // Its int (1 here) and the BitmapWidgetUpdater int (0) change from branch to branch
            // and are forwarded unchanged, so each layout keeps its own pair.
            WidgetUpdater widgetUpdater = new WidgetUpdater(context, remoteViews, 1);
            WidgetUtils.loadWidgetBackground(
                    context,
                    bgName,
                    new BitmapWidgetUpdater(remoteViews, 0)
            );
            WidgetUtils.runAndPostToMainThread(
                    context,
                    appWidgetId,
                    remoteViews,
                    widgetUpdater
            );
            // Although it is set after the calls above, the handler reaches the host because the
            // caller's updateAppWidget runs after this method returns.
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_xpanel2_big_layout) {
            //widget_xpanel2_big_layout
            String bgName = "bg_xpanel_02_big.png";
            // Same flow as xpanel1 with the second asset, WidgetUpdater 6 and BitmapWidgetUpdater
            // 12.
            WidgetUpdater widgetUpdater = new WidgetUpdater(context, remoteViews, 6);
            WidgetUtils.loadWidgetBackground(
                    context,
                    bgName,
                    new BitmapWidgetUpdater(remoteViews, 12)
            );
            WidgetUtils.runAndPostToMainThread(
                    context,
                    appWidgetId,
                    remoteViews,
                    widgetUpdater
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_xpanel3_big_layout) {
            //widget_xpanel3_big_layout
            String bgName = "bg_xpanel_03_big.png";
            // Third xpanel asset, paired with WidgetUpdater 7 and BitmapWidgetUpdater 17.
            WidgetUpdater widgetUpdater = new WidgetUpdater(context, remoteViews, 7);
            WidgetUtils.loadWidgetBackground(
                    context,
                    bgName,
                    new BitmapWidgetUpdater(remoteViews, 17)
            );
            WidgetUtils.runAndPostToMainThread(
                    context,
                    appWidgetId,
                    remoteViews,
                    widgetUpdater
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_xpanel4_big_layout) {
            //widget_xpanel4_big_layout
            String bgName = "bg_xpanel_04_big.png";
            // The fourth and fifth xpanel layouts drop WidgetUpdater and pass
            // runAndPostToMainThread a WidgetRefresher, which takes a font file name plus an int
            // (0 here, 1 for xpanel5).
            WidgetUtils.loadWidgetBackground(
                    context,
                    bgName,
                    new BitmapWidgetUpdater(remoteViews, 18)
            );
            WidgetUtils.runAndPostToMainThread(
                    context,
                    appWidgetId,
                    remoteViews,
                    new WidgetRefresher(
                            context,
                            remoteViews,
                            "svn_retron2000.ttf",
                            0
                    )
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_xpanel5_big_layout) {
            //widget_xpanel5_big_layout
            String str = "bg_xpanel_05_big.png";
            // Differs from the xpanel4 branch only in the asset, the BitmapWidgetUpdater number
            // 19, the font file and the trailing 1.
            WidgetUtils.loadWidgetBackground(
                    context,
                    str,
                    new BitmapWidgetUpdater(remoteViews, 19)
            );
            WidgetUtils.runAndPostToMainThread(
                    context,
                    appWidgetId,
                    remoteViews,
                    new WidgetRefresher(
                            context,
                            remoteViews,
                            "svn_russell.ttf",
                            1
                    )
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_weather1_big_layout) {
            //widget_weather1_big_layout
            String str = "bg_weather_01_big.png";
            // Weather layouts replace the main-thread run with
            // WeatherHelper.requestWeatherAtCurrentLocation, and the widget id travels inside the
            // callback object instead of as a separate argument.
            WidgetUtils.loadWidgetBackground(
                    context,
                    str,
                    new BitmapWidgetUpdater(remoteViews, 1)
            );
            // Within this method, only this branch uses the three-font app.widget
            // WeatherWidgetUpdater (light, bold, thin). The next three weather branches use the
            // two-font WeatherWidgetBinder.
            WeatherHelper.requestWeatherAtCurrentLocation(
                    context,
                    new WeatherWidgetUpdater(
                            context,
                            remoteViews,
                            "sf_pro_display_light.ttf",
                            "sf_pro_display_bold.ttf",
                            "sf_pro_display_thin.ttf",
                            appWidgetId,
                            0
                    )
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_weather2_small_layout) {
            //widget_weather2_small_layout
            String str = "bg_weather_02_big.png";
            // Tests the small weather2 layout id but loads the big weather2 asset, and the binder
            // gets bold before light with a trailing 1.
            WidgetUtils.loadWidgetBackground(
                    context,
                    str,
                    new BitmapWidgetUpdater(remoteViews, 2)
            );
            WeatherHelper.requestWeatherAtCurrentLocation(
                    context,
                    new WeatherWidgetBinder(
                            context,
                            remoteViews,
                            "sf_pro_display_bold.ttf",
                            "sf_pro_display_light.ttf",
                            appWidgetId,
                            1
                    )
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_weather3_layout) {
            //widget_weather3_layout
            String str = "bg_weather_03_big.png";
            // Identical to the weather2 branch except for the asset name and BitmapWidgetUpdater
            // number 3.
            WidgetUtils.loadWidgetBackground(
                    context,
                    str,
                    new BitmapWidgetUpdater(remoteViews, 3)
            );
            WeatherHelper.requestWeatherAtCurrentLocation(
                    context,
                    new WeatherWidgetBinder(
                            context,
                            remoteViews,
                            "sf_pro_display_bold.ttf",
                            "sf_pro_display_light.ttf",
                            appWidgetId,
                            1
                    )
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_weather4_big_layout) {
            //widget_weather4_big_layout
            String str = "bg_weather_04_big.png";
            WidgetUtils.loadWidgetBackground(
                    context,
                    str,
                    new BitmapWidgetUpdater(remoteViews, 4)
            );
            // Unlike weather2 and weather3, the fonts go back to light then bold and the trailing
            // int is 0.
            WeatherHelper.requestWeatherAtCurrentLocation(
                    context,
                    new WeatherWidgetBinder(
                            context,
                            remoteViews,
                            "sf_pro_display_light.ttf",
                            "sf_pro_display_bold.ttf",
                            appWidgetId,
                            0
                    )
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_weather5_big_layout) {
            //widget_weather5_big_layout
            String str = "bg_weather_05_big.png";
            WidgetUtils.loadWidgetBackground(
                    context,
                    str,
                    new BitmapWidgetUpdater(remoteViews, 5)
            );
            // Weather5 hands the binding to WidgetIntents.bindWeatherWidget and passes context as
            // both the first and the last argument, instead of calling WeatherHelper here.
            WidgetIntents.bindWeatherWidget(
                    context,
                    remoteViews,
                    appWidgetId,
                    0,
                    context
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_digital_clock1_small_layout) {
            //widget_digital_clock1_small_layout
            String str = "bg_digital_clock_01_big.png";
            WidgetUtils.loadWidgetBackground(
                    context,
                    str,
                    new BitmapWidgetUpdater(remoteViews, 6)
            );
            // Digital clocks 1 to 4 pass runAndPostToMainThread a WidgetUpdater with 0, 2, 3 and
            // 4. None of these numbers repeat the ones the xpanel branches use (1, 6, 7).
            WidgetUtils.runAndPostToMainThread(
                    context,
                    appWidgetId,
                    remoteViews,
                    new WidgetUpdater(
                            context,
                            remoteViews,
                            0
                    )
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_digital_clock2_small_layout) {
            //widget_digital_clock2_small_layout
            String str = "bg_digital_clock_02_big.png";
            WidgetUtils.loadWidgetBackground(
                    context,
                    str,
                    new BitmapWidgetUpdater(remoteViews, 7)
            );
            WidgetUtils.runAndPostToMainThread(
                    context,
                    appWidgetId,
                    remoteViews,
                    new WidgetUpdater(
                            context,
                            remoteViews,
                            2
                    )
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_digital_clock3_small_layout) {
            //widget_digital_clock3_small_layout
            String str = "bg_digital_clock_03_big.png";
            WidgetUtils.loadWidgetBackground(
                    context,
                    str,
                    new BitmapWidgetUpdater(remoteViews, 8)
            );
            WidgetUtils.runAndPostToMainThread(
                    context,
                    appWidgetId,
                    remoteViews,
                    new WidgetUpdater(
                            context,
                            remoteViews,
                            3
                    )
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_digital_clock4_small_layout) {
            //widget_digital_clock4_small_layout
            String str = "bg_digital_clock_04_big.png";
            WidgetUtils.loadWidgetBackground(
                    context,
                    str,
                    new BitmapWidgetUpdater(remoteViews, 9)
            );
            WidgetUtils.runAndPostToMainThread(
                    context,
                    appWidgetId,
                    remoteViews,
                    new WidgetUpdater(
                            context,
                            remoteViews,
                            4
                    )
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_digital_clock5_big_layout) {
            //widget_digital_clock5_big_layout
            String str = "bg_digital_clock_05_big.png";
            WidgetUtils.loadWidgetBackground(
                    context,
                    str,
                    new BitmapWidgetUpdater(remoteViews, 10)
            );
            // Digital clock 5 is the only branch in this method that both runs a clock fill and
            // requests weather. Its WidgetUpdater call uses the overload that takes RemoteViews
            // before Context.
            WidgetUtils.runAndPostToMainThread(
                    context,
                    appWidgetId,
                    remoteViews,
                    new WidgetUpdater(
                            remoteViews,
                            context,
                            5
                    )
            );
            // The name is written fully qualified because the simple name WeatherWidgetUpdater
            // already refers to the imported app.widget class. This variant takes only the widget
            // id and an int (1).
            WeatherHelper.requestWeatherAtCurrentLocation(
                    context,
                    new app.widget.update.WeatherWidgetUpdater(
                            context,
                            remoteViews,
                            appWidgetId,
                            1
                    )
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_analog_clock1_small_layout) {
            //widget_analog_clock1_small_layout
            String str = "bg_analog_clock_01_big.png";
            // Analog clock branches start no clock, font or weather fill. After starting the
            // background load they push remoteViews straight to AppWidgetManager.
            WidgetUtils.loadWidgetBackground(
                    context,
                    str,
                    new BitmapWidgetUpdater(remoteViews, 11)
            );
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
            // This handler is added after that push, so it reaches the host only with the caller's
            // following updateAppWidget.
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_analog_clock2_small_layout) {
            //widget_analog_clock2_small_layout
            String str = "bg_analog_clock_02_big.png";
            WidgetUtils.loadWidgetBackground(
                    context,
                    str,
                    new BitmapWidgetUpdater(remoteViews, 13)
            );
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_analog_clock3_small_layout) {
            //widget_analog_clock3_small_layout
            String str = "bg_analog_clock_03_big.png";
            WidgetUtils.loadWidgetBackground(
                    context,
                    str,
                    new BitmapWidgetUpdater(remoteViews, 14)
            );
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_analog_clock4_small_layout) {
            //widget_analog_clock4_small_layout
            String str = "bg_analog_clock_04_big.png";
            WidgetUtils.loadWidgetBackground(
                    context,
                    str,
                    new BitmapWidgetUpdater(remoteViews, 15)
            );
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_analog_clock5_small_layout) {
            //widget_analog_clock5_small_layout
            String str = "bg_analog_clock_05_big.png";
            WidgetUtils.loadWidgetBackground(
                    context,
                    str,
                    new BitmapWidgetUpdater(remoteViews, 16)
            );
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        }
    }

    /**
     * Rebuilds the views from the shared default layout whenever the host reports new options for
     * one widget. Everything updateWidgetViews calls runs before the size check, so it happens
     * even when the method then returns without pushing.
     */
    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        boolean z;
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        RemoteViews remoteViews = new RemoteViews(
                context.getPackageName(),
                WidgetFragment.defaultLayout
        );
        updateWidgetViews(context, remoteViews, WidgetFragment.defaultLayout, appWidgetId);
        // The key matches AppWidgetManager.OPTION_APPWIDGET_SIZES, which hosts fill on Android 12
        // and later. A bundle without the key returns null, and the null test comes first so
        // isEmpty never runs on null.
        Collection<?> list = newOptions.getParcelableArrayList("appWidgetSizes");
        if (list == null || list.isEmpty()) {
            z = true;
        } else {
            z = false;
        }
        // With no size list, the rebuilt views are dropped and the widget keeps what it showed
        // before.
        if (z) {
            return;
        }
        // Pushes the rebuilt views, including the click handler set at the end of
        // updateWidgetViews.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * This class stores no per-widget state, so deletion only falls through to the framework.
     */
    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    /**
     * Only logs, at error level, when the last instance of this widget is removed.
     */
    @Override
    public final void onDisabled(Context context) {
        Log.e("AppWidget", "onDisabled: ");
    }

    /**
     * Only logs, at error level, when the first instance is placed.
     */
    @Override
    public final void onEnabled(Context context) {
        Log.e("AppWidget", "onEnabled: ");
    }

    /**
     * Without the super call, the standard widget broadcasts would no longer reach onUpdate and
     * the other callbacks. The custom click action is checked after it.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();
        // Every tapped instance opens the same screen, whatever its id. NEW_TASK lets a receiver
        // context start an activity, and CLEAR_TASK removes the activities already in that task
        // first.
        if ("ACTION_WIDGET_CLICK".equals(action)) {
            WidgetIntents.startActivityNewTask(
                    context,
                    SplashActivity.class,
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
            );
        }
    }

    /**
     * Each id gets its own RemoteViews, which is filled and then pushed, and an empty array does
     * nothing. Every id uses WidgetFragment.defaultLayout, so changing that static field changes
     * what the next update draws for all instances.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(
                    context.getPackageName(),
                    WidgetFragment.defaultLayout
            );
            updateWidgetViews(context, remoteViews, WidgetFragment.defaultLayout, appWidgetId);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }
}
