/*
 * Starts a weather request at the current location for one widget and picks the binder variant
 * from kind. invoke builds a WeatherWidgetBinder from the stored context, views, two font names
 * and widget id, passes it to WeatherHelper.requestWeatherAtCurrentLocation, then returns Unit.
 */
package app.widget.update;

import android.content.Context;
import android.widget.RemoteViews;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.widget.WeatherHelper;
import app.widget.WeatherWidgetBinder;

public final class WeatherWidgetBigUpdate implements Function0 {
    public final int kind;
    public final Context context;
    public final RemoteViews views;
    /**
     * Both font names are passed unchanged to the binder as its third and fourth arguments.
     */
    public final String primaryFont;
    public final String secondaryFont;
    public final int appWidgetId;

    public WeatherWidgetBigUpdate(Context context, RemoteViews views, String primaryFont, String secondaryFont, int appWidgetId, int kind) {
        this.kind = kind;
        this.context = context;
        this.views = views;
        this.primaryFont = primaryFont;
        this.secondaryFont = secondaryFont;
        this.appWidgetId = appWidgetId;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Context context = this.context;
        RemoteViews views = this.views;
        String primaryFont = this.primaryFont;
        String secondaryFont = this.secondaryFont;
        int appWidgetId = this.appWidgetId;
        // kind 0 maps to binder variant 2 and kind 1 maps to 3. Every other value, negatives
        // included, falls through to 4. Each branch returns right after its request.
        switch (kind) {
            case 0: {
                WeatherHelper.requestWeatherAtCurrentLocation(context, new WeatherWidgetBinder(context, views, primaryFont, secondaryFont, appWidgetId, 2));
                return unit;
            }
            case 1: {
                WeatherHelper.requestWeatherAtCurrentLocation(context, new WeatherWidgetBinder(context, views, primaryFont, secondaryFont, appWidgetId, 3));
                return unit;
            }
            default: {
                WeatherHelper.requestWeatherAtCurrentLocation(context, new WeatherWidgetBinder(context, views, primaryFont, secondaryFont, appWidgetId, 4));
                return unit;
            }
        }
    }
}
