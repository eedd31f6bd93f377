/*
 * Picks a renderer and font files from the widget's kind code, then starts a weather request at
 * the current location with that renderer as the receiver. The task is a Kotlin Function0, so
 * whoever schedules it calls invoke() with no arguments. Context, views, widget id and kind are
 * captured once in the constructor and reused on every run. invoke() draws nothing itself, and
 * each run builds a new renderer.
 */
package app.widget.update;

import android.content.Context;
import android.widget.RemoteViews;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.widget.WeatherHelper;
import app.widget.WeatherWidgetBinder;

/**
 * The 12-hour weather task of the widgets that show the current weather: it asks for the weather at
 * the current location and hands it to the renderer of that style, which fills and pushes the
 * views. kind: 0 to 2 digital clock 5 big/medium/small (temperature), 3 weather 10 small, 4/5
 * weather 1 medium/small, 6/7 weather 2, 8/9 weather 3, 10/11 weather 4, 12/13 weather 5
 * big/medium, 14 to 18 weather 5 to 9 small.
 */
public final class ClockTickTask implements Function0 {
    public final Context context;
    public final RemoteViews views;
    public final int appWidgetId;
    /**
     * Selects the switch branch; values without their own case, such as 0 to 3 and 15 to 17, fall
     * to the default.
     */
    public final int kind;

    public ClockTickTask(Context context, RemoteViews views, int appWidgetId, int kind) {
        this.context = context;
        this.views = views;
        this.appWidgetId = appWidgetId;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        RemoteViews views = this.views;
        int appWidgetId = this.appWidgetId;
        switch (this.kind) {
            case 4:
            case 5:
                // Weather 1: the same renderer and fonts as the big widget (WeatherWidget1Update).
                WeatherHelper.requestWeatherAtCurrentLocation(context, new app.widget.WeatherWidgetUpdater(context, views, "sf_pro_display_light.ttf", "sf_pro_display_bold.ttf", "sf_pro_display_thin.ttf", appWidgetId, 1));
                break;
            case 6:
            case 7:
                // Binder renderers take two font files, and the last argument picks the layout
                // variant (2 here).
                WeatherHelper.requestWeatherAtCurrentLocation(context, new WeatherWidgetBinder(context, views, "sf_pro_display_bold.ttf", "sf_pro_display_light.ttf", appWidgetId, 2));
                break;
            case 8:
            case 9:
                WeatherHelper.requestWeatherAtCurrentLocation(context, new WeatherWidgetBinder(context, views, "sf_pro_display_bold.ttf", "sf_pro_display_light.ttf", appWidgetId, 3));
                break;
            case 10:
            case 11:
                // The font order is swapped relative to weather 2, 3 and 5: light comes first,
                // bold second.
                WeatherHelper.requestWeatherAtCurrentLocation(context, new WeatherWidgetBinder(context, views, "sf_pro_display_light.ttf", "sf_pro_display_bold.ttf", appWidgetId, 4));
                break;
            case 12:
            case 13:
            case 14:
                // 14 shares variant 0 with 12 and 13 and uses the same fonts.
                WeatherHelper.requestWeatherAtCurrentLocation(context, new WeatherWidgetBinder(context, views, "sf_pro_display_bold.ttf", "sf_pro_display_light.ttf", appWidgetId, 0));
                break;
            case 18:
                // Weather 9: the weather9 colours with SF Pro (variant 0).
                WeatherHelper.requestWeatherAtCurrentLocation(context, new WeatherWidgetUpdater(context, views, appWidgetId, 0));
                break;
            default:
                // Digital clock 5, weather 10 small and weather 6 to 8 small: white Open Sans.
                WeatherHelper.requestWeatherAtCurrentLocation(context, new WeatherWidgetUpdater(context, views, appWidgetId, 1));
                break;
        }
        // Unit.INSTANCE is the Kotlin no-value result that Function0 callers expect.
        return Unit.INSTANCE;
    }
}
