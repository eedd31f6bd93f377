/*
 * Draws every instance of the medium home-screen widget from the one layout id held in the static
 * field WidgetFragment.defaultLayout. onUpdate and onAppWidgetOptionsChanged create a RemoteViews
 * for that id, let updateWidgetViews fill it, then push it with AppWidgetManager.
 * updateWidgetViews selects a branch by layout id and loads a _medium.png background through
 * either BitmapWidgetUpdater or MediumBackgroundCallback, then starts a clock or weather fill. A
 * tap broadcasts ACTION_WIDGET_CLICK back here, and onReceive answers by starting SplashActivity
 * in a cleared task. Layout ids also tested in WidgetBigProvider, such as widget_weather3_layout,
 * get different assets and numbers here, so the same default layout renders differently in each
 * provider.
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
import app.widget.MediumBackgroundCallback;
import app.widget.WeatherHelper;
import app.widget.WidgetUpdater;

/**
 * The only field is a public constant, so each callback works from its arguments and
 * WidgetFragment.defaultLayout rather than from stored state.
 */
public final class WidgetMediumProvider extends AppWidgetProvider {
    public static final int defaultValue = 0;

    /**
     * Fills remoteViews in place, and nothing reaches the screen until the caller pushes the same
     * object with updateAppWidget. An unmatched layoutId leaves it untouched, with no background
     * and no click handler. Unlike the big provider, the analog clock branches here also start a
     * WidgetUpdater, and all five weather layouts go through WidgetIntents.bindWeatherWidget.
     */
    public static void updateWidgetViews(Context context, RemoteViews remoteViews, int layoutId, int appWidgetId) {
        // The click intent is aimed at this class, so the tap arrives at this provider's onReceive
        // with the widget id under appWidgetId.
        Intent clickIntent = WidgetIntents.buildClickIntent(context, WidgetMediumProvider.class, "ACTION_WIDGET_CLICK", "appWidgetId", appWidgetId);
        // The request code appWidgetId keeps one PendingIntent per instance. The flags refresh its
        // extras when it is reused and mark it immutable, as Android 12 and later require.
        PendingIntent pendingClickIntent = PendingIntent.getBroadcast(
                context,
                appWidgetId,
                clickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        // Xpanel1 is the only xpanel branch that uses BitmapWidgetUpdater (20). Xpanel2 to xpanel5
        // switch to MediumBackgroundCallback with 2, 7, 8 and 9.
        if (layoutId == R.layout.widget_xpanel1_medium_layout) {
            //widget_xpanel1_medium_layout
            String bgName = "bg_xpanel_01_medium.png";
            WidgetUpdater widgetUpdater = new WidgetUpdater(context, remoteViews, 9);
            WidgetUtils.loadWidgetBackground(
                    context,
                    bgName,
                    new BitmapWidgetUpdater(remoteViews, 20)
            );
            // runAndPostToMainThread receives this widget id together with the same RemoteViews
            // that the background callback writes into.
            WidgetUtils.runAndPostToMainThread(
                    context,
                    appWidgetId,
                    remoteViews,
                    widgetUpdater
            );
            // Attached last, and carried to the host by the caller's updateAppWidget after this
            // method returns.
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_xpanel2_medium_layout) {
            //widget_xpanel2_medium_layout
            String bgName = "bg_xpanel_02_medium.png";
            // The medium xpanel WidgetUpdater numbers run 9, 19, 20, 21 and 22, each forwarded
            // unchanged.
            WidgetUpdater widgetUpdater = new WidgetUpdater(context, remoteViews, 19);
            // MediumBackgroundCallback takes the same RemoteViews plus an int, in the position
            // where other branches pass a BitmapWidgetUpdater.
            WidgetUtils.loadWidgetBackground(
                    context,
                    bgName,
                    new MediumBackgroundCallback(remoteViews, 2)
            );
            WidgetUtils.runAndPostToMainThread(
                    context,
                    appWidgetId,
                    remoteViews,
                    widgetUpdater
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_xpanel3_medium_layout) {
            //widget_xpanel3_medium_layout
            String bgName = "bg_xpanel_03_medium.png";
            WidgetUpdater widgetUpdater = new WidgetUpdater(context, remoteViews, 20);
            WidgetUtils.loadWidgetBackground(
                    context,
                    bgName,
                    new MediumBackgroundCallback(remoteViews, 7)
            );
            WidgetUtils.runAndPostToMainThread(
                    context,
                    appWidgetId,
                    remoteViews,
                    widgetUpdater
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_xpanel4_medium_layout) {
            //widget_xpanel4_medium_layout
            String bgName = "bg_xpanel_04_medium.png";
            WidgetUpdater widgetUpdater = new WidgetUpdater(context, remoteViews, 21);
            WidgetUtils.loadWidgetBackground(
                    context,
                    bgName,
                    new MediumBackgroundCallback(remoteViews, 8)
            );
            WidgetUtils.runAndPostToMainThread(
                    context,
                    appWidgetId,
                    remoteViews,
                    widgetUpdater
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_xpanel5_medium_layout) {
            //widget_xpanel5_medium_layout
            String str = "bg_xpanel_05_medium.png";
            // Xpanel5 builds its WidgetUpdater inline rather than in a local variable, which has
            // the same effect.
            WidgetUtils.loadWidgetBackground(
                    context,
                    str,
                    new MediumBackgroundCallback(remoteViews, 9)
            );
            WidgetUtils.runAndPostToMainThread(
                    context,
                    appWidgetId,
                    remoteViews,
                    new WidgetUpdater(
                            context,
                            remoteViews,
                            22
                    )
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_weather1_medium_layout) {
            //widget_weather1_medium_layout
            String str = "bg_weather_01_medium.png";
            // Weather layouts here pass the binding to WidgetIntents.bindWeatherWidget, with
            // context as both the first and the last argument. No font names are chosen at this
            // level.
            WidgetUtils.loadWidgetBackground(
                    context,
                    str,
                    new BitmapWidgetUpdater(remoteViews, 21)
            );
            // The fourth argument differs per layout: 2 for weather1, 6 for weather2 and weather3,
            // 3 for weather4 and 4 for weather5.
            WidgetIntents.bindWeatherWidget(
                    context,
                    remoteViews,
                    appWidgetId,
                    2,
                    context
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_weather2_small_layout) {
            //widget_weather2_small_layout
            String str = "bg_weather_02_medium.png";
            // Tests the small weather2 id and loads the medium asset, while the big provider maps
            // the same id to bg_weather_02_big.png.
            WidgetUtils.loadWidgetBackground(
                    context,
                    str,
                    new BitmapWidgetUpdater(remoteViews, 22)
            );
            WidgetIntents.bindWeatherWidget(
                    context,
                    remoteViews,
                    appWidgetId,
                    6,
                    context
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_weather3_layout) {
            //widget_weather3_layout
            String str = "bg_weather_03_medium.png";
            // Weather3 shares the bindWeatherWidget value 6 with weather2, so the two differ only
            // in asset and BitmapWidgetUpdater number 23.
            WidgetUtils.loadWidgetBackground(
                    context,
                    str,
                    new BitmapWidgetUpdater(remoteViews, 23)
            );
            WidgetIntents.bindWeatherWidget(
                    context,
                    remoteViews,
                    appWidgetId,
                    6,
                    context
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_weather4_medium_layout) {
            //widget_weather4_medium_layout
            String str = "bg_weather_04_medium.png";
            WidgetUtils.loadWidgetBackground(
                    context,
                    str,
                    new BitmapWidgetUpdater(remoteViews, 24)
            );
            WidgetIntents.bindWeatherWidget(
                    context,
                    remoteViews,
                    appWidgetId,
                    3,
                    context
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_weather5_medium_layout) {
            //widget_weather5_medium_layout
            String str = "bg_weather_05_medium.png";
            WidgetUtils.loadWidgetBackground(
                    context,
                    str,
                    new BitmapWidgetUpdater(remoteViews, 25)
            );
            WidgetIntents.bindWeatherWidget(
                    context,
                    remoteViews,
                    appWidgetId,
                    4,
                    context
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_digital_clock1_medium_layout) {
            //widget_digital_clock1_medium_layout
            String str = "bg_digital_clock_01_medium.png";
            // Digital clocks 1 to 4 use BitmapWidgetUpdater 26 to 29 with WidgetUpdater 8, 10, 11
            // and 12.
            WidgetUtils.loadWidgetBackground(
                    context,
                    str,
                    new BitmapWidgetUpdater(remoteViews, 26)
            );
            WidgetUtils.runAndPostToMainThread(
                    context,
                    appWidgetId,
                    remoteViews,
                    new WidgetUpdater(
                            context,
                            remoteViews,
                            8
                    )
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_digital_clock2_medium_layout) {
            //widget_digital_clock2_medium_layout
            String str = "bg_digital_clock_02_medium.png";
            WidgetUtils.loadWidgetBackground(
                    context,
                    str,
                    new BitmapWidgetUpdater(remoteViews, 27)
            );
            WidgetUtils.runAndPostToMainThread(
                    context,
                    appWidgetId,
                    remoteViews,
                    new WidgetUpdater(
                            context,
                            remoteViews,
                            10
                    )
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_digital_clock3_medium_layout) {
            //widget_digital_clock3_medium_layout
            String str = "bg_digital_clock_03_medium.png";
            WidgetUtils.loadWidgetBackground(
                    context,
                    str,
                    new BitmapWidgetUpdater(remoteViews, 28)
            );
            WidgetUtils.runAndPostToMainThread(
                    context,
                    appWidgetId,
                    remoteViews,
                    new WidgetUpdater(
                            context,
                            remoteViews,
                            11
                    )
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_digital_clock4_small_layout) {
            //widget_digital_clock4_small_layout
            String str = "bg_digital_clock_04_medium.png";
            // The only digital clock test here on a small layout id, and it still loads the medium
            // asset.
            WidgetUtils.loadWidgetBackground(
                    context,
                    str,
                    new BitmapWidgetUpdater(remoteViews, 29)
            );
            WidgetUtils.runAndPostToMainThread(
                    context,
                    appWidgetId,
                    remoteViews,
                    new WidgetUpdater(
                            context,
                            remoteViews,
                            12
                    )
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_digital_clock5_medium_layout) {
            //widget_digital_clock5_medium_layout
            String str = "bg_digital_clock_05_medium.png";
            // Digital clock 5 switches the background to MediumBackgroundCallback 0 and is the
            // only branch in this method that also requests weather.
            WidgetUtils.loadWidgetBackground(
                    context,
                    str,
                    new MediumBackgroundCallback(remoteViews, 0)
            );
            // Uses the WidgetUpdater overload that takes RemoteViews before Context.
            WidgetUtils.runAndPostToMainThread(
                    context,
                    appWidgetId,
                    remoteViews,
                    new WidgetUpdater(
                            remoteViews,
                            context,
                            13
                    )
            );
            // The name is written fully qualified because no import in this class brings it in.
            // This app.widget.update variant takes only the widget id and an int (5).
            WeatherHelper.requestWeatherAtCurrentLocation(
                    context,
                    new app.widget.update.WeatherWidgetUpdater(
                            context,
                            remoteViews,
                            appWidgetId,
                            5
                    )
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_analog_clock1_medium_layout) {
            //widget_analog_clock1_medium_layout
            String str = "bg_analog_clock_01_medium.png";
            // Analog clock branches load through MediumBackgroundCallback 1, 3, 4, 5 and 6, and
            // push remoteViews to AppWidgetManager before starting the WidgetUpdater run.
            WidgetUtils.loadWidgetBackground(
                    context,
                    str,
                    new MediumBackgroundCallback(remoteViews, 1)
            );
            // This push comes before the click handler below is set, so the handler reaches the
            // host only with the caller's later updateAppWidget.
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
            // WidgetUpdater numbers 14 to 18 cover the five analog layouts in order.
            WidgetUtils.runAndPostToMainThread(
                    context,
                    appWidgetId,
                    remoteViews,
                    new WidgetUpdater(
                            context,
                            remoteViews,
                            14
                    )
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_analog_clock2_medium_layout) {
            //widget_analog_clock2_medium_layout
            String str = "bg_analog_clock_02_medium.png";
            WidgetUtils.loadWidgetBackground(
                    context,
                    str,
                    new MediumBackgroundCallback(remoteViews, 3)
            );
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
            WidgetUtils.runAndPostToMainThread(
                    context,
                    appWidgetId,
                    remoteViews,
                    new WidgetUpdater(
                            context,
                            remoteViews,
                            15
                    )
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_analog_clock3_medium_layout) {
            //widget_analog_clock3_medium_layout
            String str = "bg_analog_clock_03_medium.png";
            WidgetUtils.loadWidgetBackground(
                    context,
                    str,
                    new MediumBackgroundCallback(remoteViews, 4)
            );
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
            WidgetUtils.runAndPostToMainThread(
                    context,
                    appWidgetId,
                    remoteViews,
                    new WidgetUpdater(
                            context,
                            remoteViews,
                            16
                    )
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_analog_clock4_medium_layout) {
            //widget_analog_clock4_medium_layout
            String str = "bg_analog_clock_04_medium.png";
            WidgetUtils.loadWidgetBackground(
                    context,
                    str,
                    new MediumBackgroundCallback(remoteViews, 5)
            );
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
            WidgetUtils.runAndPostToMainThread(
                    context,
                    appWidgetId,
                    remoteViews,
                    new WidgetUpdater(
                            context,
                            remoteViews,
                            17
                    )
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        } else if (layoutId == R.layout.widget_analog_clock5_medium_layout) {
            //widget_analog_clock5_medium_layout
            String str = "bg_analog_clock_05_medium.png";
            WidgetUtils.loadWidgetBackground(
                    context,
                    str,
                    new MediumBackgroundCallback(remoteViews, 6)
            );
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
            WidgetUtils.runAndPostToMainThread(
                    context,
                    appWidgetId,
                    remoteViews,
                    new WidgetUpdater(
                            context,
                            remoteViews,
                            18
                    )
            );
            remoteViews.setOnClickPendingIntent(R.id.fl_root, pendingClickIntent);
        }
    }

    /**
     * Rebuilds the views from the shared default layout on every options change, then returns
     * without pushing when the bundle lacks a non-empty appWidgetSizes list. Everything
     * updateWidgetViews calls has already happened by then.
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
        // The key equals AppWidgetManager.OPTION_APPWIDGET_SIZES. A bundle without it returns
        // null, which the first test catches before isEmpty runs.
        Collection<?> list = newOptions.getParcelableArrayList("appWidgetSizes");
        if (list == null || list.isEmpty()) {
            z = true;
        } else {
            z = false;
        }
        // z is true for a null or empty size list, and the widget then keeps its previous content.
        if (z) {
            return;
        }
        // Pushes the rebuilt views, click handler included.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * There is no stored state to drop, so deletion only falls through to the framework.
     */
    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    /**
     * Only logs, at error level, when the last instance is removed.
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
     * The super call comes first so the standard widget broadcasts still reach onUpdate and the
     * other callbacks. Only ACTION_WIDGET_CLICK is handled here.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();
        if ("ACTION_WIDGET_CLICK".equals(action)) {
            // Every instance opens the same splash screen. NEW_TASK is needed when starting from a
            // receiver context, and CLEAR_TASK removes the task's existing activities before the
            // launch.
            WidgetIntents.startActivityNewTask(
                    context,
                    SplashActivity.class,
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
            );
        }
    }

    /**
     * An empty id array does nothing. Each id gets a new RemoteViews, so instances never share a
     * filled view object.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            // Read again on each iteration from the static field, so a change made between calls
            // makes later updates draw the new layout for every instance.
            int layout = WidgetFragment.defaultLayout;
            RemoteViews remoteViews = new RemoteViews(
                    context.getPackageName(),
                    layout
            );
            updateWidgetViews(context, remoteViews, layout, appWidgetId);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }
}
