/*
 * Wraps one widget refresh as a Kotlin no-argument callback: invoke asks WeatherHelper for weather
 * at the current location and hands it a WeatherWidgetUpdater built from the stored context, views
 * and widget id, with three fixed font asset names and kind 1, then returns Unit.
 */
package app.widget.update;

import android.content.Context;
import android.widget.RemoteViews;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.widget.WeatherHelper;
import app.widget.WeatherWidgetUpdater;

public final class WeatherWidget1Update implements Function0 {
    public final Context context;
    public final RemoteViews views;
    public final int appWidgetId;

    public WeatherWidget1Update(Context context, RemoteViews views, int appWidgetId) {
        this.context = context;
        this.views = views;
        this.appWidgetId = appWidgetId;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        RemoteViews views = this.views;
        int appWidgetId = this.appWidgetId;
        WeatherHelper.requestWeatherAtCurrentLocation(context, new WeatherWidgetUpdater(context, views, "sf_pro_display_light.ttf", "sf_pro_display_bold.ttf", "sf_pro_display_thin.ttf", appWidgetId, 1));
        return Unit.INSTANCE;
    }
}
