/*
 * Refreshes the day-of-week labels on one home-screen weather widget and starts a location update
 * for it, packaged as a no-argument callback that returns Unit. The kind field picks one of ten
 * widget styles. Each branch casts the stored provider to that style's provider class and hands a
 * new ui2 WeatherWidgetUpdate, built from the same id, provider, context and views, to
 * WeatherHelper.requestLocationUpdate. It then writes day labels, and in some styles a Today
 * label, into the views and pushes them with AppWidgetManager. The provider given must match the
 * kind, or the cast throws.
 */
package app.widget.update;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather10BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather10MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather6BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather6MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather7BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather7MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather8BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather8MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather9BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetWeather9MediumProvider;
import com.example.keyboardcute.until.WidgetUtils;

import java.util.Calendar;
import java.util.List;


import utils.ListUtils;

import helpers.WidgetIntents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.widget.WeatherHelper;

/**
 * Every field is final and set once by a constructor, and invoke only reads them. So one instance
 * can be invoked again, and each call redoes the request and the label writes from the current
 * date.
 */
public final class WeatherWidgetUpdate implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 8 map in order to the Weather 10, 6, 7, 8 and 9
     * providers, big before medium. Any other value, negatives included, goes to the Weather 9
     * medium branch.
     */
    public final int kind;
    public final Context context;
    public final RemoteViews views;
    public final int appWidgetId;
    /**
     * Held as the general AppWidgetProvider type so one class can serve all ten styles. invoke
     * downcasts it per kind, so it must be an instance of the provider class that the chosen kind
     * expects.
     */
    public final AppWidgetProvider provider;

    /**
     * Main constructor, taking id, kind, provider, context and views in that order. The ui2
     * callbacks built in invoke receive their arguments in this same positional order.
     */
    public WeatherWidgetUpdate(int appWidgetId, int kind, AppWidgetProvider provider, Context context, RemoteViews views) {
        this.kind = kind;
        this.context = context;
        this.views = views;
        this.appWidgetId = appWidgetId;
        this.provider = provider;
    }

    /** The Weather 10 medium form: kind 1. */
    public WeatherWidgetUpdate(AppWidgetProvider provider, Context context, RemoteViews views, int appWidgetId) {
        // With kind 1, invoke takes the Weather 10 medium branch and casts provider to
        // WidgetWeather10MediumProvider. Any other provider type accepted here throws only later,
        // when invoke runs.
        this(appWidgetId, 1, provider, context, views);
    }

    /**
     * Every branch ends with updateAppWidget and returns Unit.INSTANCE, which Kotlin callers of
     * Function0 receive as Unit.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        AppWidgetProvider appWidgetProvider = this.provider;
        // The branches differ only in provider class, the kind handed to the ui2 callback, the
        // view ids written, how many day labels are set, and the font, size and colour. A new
        // style should keep the same sequence: cast, request, labels, then updateAppWidget.
        switch (kind) {
            case 0: {
                Context context = this.context;
                RemoteViews views = this.views;
                int appWidgetId = this.appWidgetId;
                // The cast runs before the request. A provider of the wrong class throws
                // ClassCastException here, before any location request is made or any label is
                // written.
                WidgetWeather10BigProvider widgetProvider = (WidgetWeather10BigProvider) appWidgetProvider;
                // The ui2 callback gets kind 1, one more than this case. It receives the same
                // views object that the labels below are then written into.
                WeatherHelper.requestLocationUpdate(context, new app.keyboard.ui2.WeatherWidgetUpdate(appWidgetId, 1, widgetProvider, context, views));
                // DAY_OF_WEEK runs from Sunday 1 to Saturday 7. Adding 5
                // and taking mod 7 shifts it to a Monday-first index. Monday 2 gives 0, Saturday 7
                // gives 12 % 7 = 5, and Sunday 1 gives 6. The list must keep this order and
                // exactly seven entries.
                List days = ListUtils.asList(new String[]{"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"});
                // index of today in the Monday-first list
                int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
                // Each lookup passes today, an offset from 1 to 6, the list size 7 and the list
                // itself, and the result is cast to String, so days must hold only Strings.
                // Wednesday example: DAY_OF_WEEK is 4, so today is (4 + 5) % 7 = 2, which is Wed
                // in the list.
                String day1 = (String) WidgetIntents.getWrapped(today, 1, 7, days, "get(...)");
                String day2 = (String) WidgetIntents.getWrapped(today, 2, 7, days, "get(...)");
                String day3 = (String) WidgetIntents.getWrapped(today, 3, 7, days, "get(...)");
                String day4 = (String) WidgetIntents.getWrapped(today, 4, 7, days, "get(...)");
                String day5 = (String) WidgetIntents.getWrapped(today, 5, 7, days, "get(...)");
                String day6 = (String) WidgetIntents.getWrapped(today, 6, 7, days, "get(...)");
                // Today is written as a fixed word instead of being looked up from days. Every
                // label goes through WidgetUtils.setTextBitmap with context, views, text, view id,
                // colour resource, font asset name and size. Here that means white
                // open_sans_medium at 14 for the tv_ ids.
                WidgetUtils.setTextBitmap(context, views, "Today", R.id.tv_today, R.color.white, "open_sans_medium.ttf", 14.0f);
                WidgetUtils.setTextBitmap(context, views, day1, R.id.tv_day1, R.color.white, "open_sans_medium.ttf", 14.0f);
                WidgetUtils.setTextBitmap(context, views, day2, R.id.tv_day2, R.color.white, "open_sans_medium.ttf", 14.0f);
                WidgetUtils.setTextBitmap(context, views, day3, R.id.tv_day3, R.color.white, "open_sans_medium.ttf", 14.0f);
                WidgetUtils.setTextBitmap(context, views, day4, R.id.tv_day4, R.color.white, "open_sans_medium.ttf", 14.0f);
                WidgetUtils.setTextBitmap(context, views, day5, R.id.tv_day5, R.color.white, "open_sans_medium.ttf", 14.0f);
                WidgetUtils.setTextBitmap(context, views, day6, R.id.tv_day6, R.color.white, "open_sans_medium.ttf", 14.0f);
                // Pushes the edited views to the widget with this id. Without this call, the label
                // writes above stay in the local RemoteViews and are not shown.
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);
                return unit;
            }
            case 1: {
                // Weather 10 medium, the kind that both shorter constructors produce. It follows
                // the same flow as case 0 but writes to the day_ ids of its own layout.
                WidgetWeather10MediumProvider widgetProvider = (WidgetWeather10MediumProvider) appWidgetProvider;
                Context context = this.context;
                RemoteViews views = this.views;
                int appWidgetId = this.appWidgetId;
                // Hands kind 2 on to the ui2 callback.
                WeatherHelper.requestLocationUpdate(context, new app.keyboard.ui2.WeatherWidgetUpdate(appWidgetId, 2, widgetProvider, context, views));
                List days = ListUtils.asList(new String[]{"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"});
                // index of today in the Monday-first list
                int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
                String day1 = (String) WidgetIntents.getWrapped(today, 1, 7, days, "get(...)");
                String day2 = (String) WidgetIntents.getWrapped(today, 2, 7, days, "get(...)");
                String day3 = (String) WidgetIntents.getWrapped(today, 3, 7, days, "get(...)");
                String day4 = (String) WidgetIntents.getWrapped(today, 4, 7, days, "get(...)");
                String day5 = (String) WidgetIntents.getWrapped(today, 5, 7, days, "get(...)");
                String day6 = (String) WidgetIntents.getWrapped(today, 6, 7, days, "get(...)");
                // Uses smaller text than case 0: Today at 10 and the six day labels at 12.
                WidgetUtils.setTextBitmap(context, views, "Today", R.id.day_today, R.color.white, "open_sans_medium.ttf", 10.0f);
                WidgetUtils.setTextBitmap(context, views, day1, R.id.day_day1, R.color.white, "open_sans_medium.ttf", 12.0f);
                WidgetUtils.setTextBitmap(context, views, day2, R.id.day_day2, R.color.white, "open_sans_medium.ttf", 12.0f);
                WidgetUtils.setTextBitmap(context, views, day3, R.id.day_day3, R.color.white, "open_sans_medium.ttf", 12.0f);
                WidgetUtils.setTextBitmap(context, views, day4, R.id.day_day4, R.color.white, "open_sans_medium.ttf", 12.0f);
                WidgetUtils.setTextBitmap(context, views, day5, R.id.day_day5, R.color.white, "open_sans_medium.ttf", 12.0f);
                WidgetUtils.setTextBitmap(context, views, day6, R.id.day_day6, R.color.white, "open_sans_medium.ttf", 12.0f);
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);
                return unit;
            }
            // Weather 6 big: three day labels in sf_pro_display_light at 14, and no Today label is
            // set in this branch.
            case 2: {
                Context context = this.context;
                RemoteViews views = this.views;
                int appWidgetId = this.appWidgetId;
                WidgetWeather6BigProvider widgetProvider = (WidgetWeather6BigProvider) appWidgetProvider;
                // Hands kind 3 on to the ui2 callback.
                WeatherHelper.requestLocationUpdate(context, new app.keyboard.ui2.WeatherWidgetUpdate(appWidgetId, 3, widgetProvider, context, views));
                List days = ListUtils.asList(new String[]{"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"});
                // index of today in the Monday-first list
                int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
                // Only offsets 1 to 3 are fetched because this branch fills three day slots. The
                // list still needs all seven entries, since today can be any index from 0 to 6.
                String day1 = (String) WidgetIntents.getWrapped(today, 1, 7, days, "get(...)");
                String day2 = (String) WidgetIntents.getWrapped(today, 2, 7, days, "get(...)");
                String day3 = (String) WidgetIntents.getWrapped(today, 3, 7, days, "get(...)");
                // Labels go to tv_day1 through tv_day3 in white.
                WidgetUtils.setTextBitmap(context, views, day1, R.id.tv_day1, R.color.white, "sf_pro_display_light.ttf", 14.0f);
                WidgetUtils.setTextBitmap(context, views, day2, R.id.tv_day2, R.color.white, "sf_pro_display_light.ttf", 14.0f);
                WidgetUtils.setTextBitmap(context, views, day3, R.id.tv_day3, R.color.white, "sf_pro_display_light.ttf", 14.0f);
                // Without this push, the three labels written above are not shown.
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);
                return unit;
            }
            // Weather 6 medium. Its text is identical to case 2; only the provider class and the
            // kind handed on, 4, differ.
            case 3: {
                Context context = this.context;
                RemoteViews views = this.views;
                int appWidgetId = this.appWidgetId;
                WidgetWeather6MediumProvider widgetProvider = (WidgetWeather6MediumProvider) appWidgetProvider;
                // Hands kind 4 on to the ui2 callback.
                WeatherHelper.requestLocationUpdate(context, new app.keyboard.ui2.WeatherWidgetUpdate(appWidgetId, 4, widgetProvider, context, views));
                List days = ListUtils.asList(new String[]{"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"});
                // index of today in the Monday-first list
                int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
                String day1 = (String) WidgetIntents.getWrapped(today, 1, 7, days, "get(...)");
                String day2 = (String) WidgetIntents.getWrapped(today, 2, 7, days, "get(...)");
                String day3 = (String) WidgetIntents.getWrapped(today, 3, 7, days, "get(...)");
                WidgetUtils.setTextBitmap(context, views, day1, R.id.tv_day1, R.color.white, "sf_pro_display_light.ttf", 14.0f);
                WidgetUtils.setTextBitmap(context, views, day2, R.id.tv_day2, R.color.white, "sf_pro_display_light.ttf", 14.0f);
                WidgetUtils.setTextBitmap(context, views, day3, R.id.tv_day3, R.color.white, "sf_pro_display_light.ttf", 14.0f);
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);
                return unit;
            }
            // Weather 7 big: Today plus six day labels, all in roboto_light at 14, written to the
            // day_ ids.
            case 4: {
                Context context = this.context;
                RemoteViews views = this.views;
                int appWidgetId = this.appWidgetId;
                WidgetWeather7BigProvider widgetProvider = (WidgetWeather7BigProvider) appWidgetProvider;
                WeatherHelper.requestLocationUpdate(context, new app.keyboard.ui2.WeatherWidgetUpdate(appWidgetId, 5, widgetProvider, context, views));
                List days = ListUtils.asList(new String[]{"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"});
                // index of today in the Monday-first list
                int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
                String day1 = (String) WidgetIntents.getWrapped(today, 1, 7, days, "get(...)");
                String day2 = (String) WidgetIntents.getWrapped(today, 2, 7, days, "get(...)");
                String day3 = (String) WidgetIntents.getWrapped(today, 3, 7, days, "get(...)");
                String day4 = (String) WidgetIntents.getWrapped(today, 4, 7, days, "get(...)");
                String day5 = (String) WidgetIntents.getWrapped(today, 5, 7, days, "get(...)");
                String day6 = (String) WidgetIntents.getWrapped(today, 6, 7, days, "get(...)");
                // This is the only branch that uses roboto_light.
                WidgetUtils.setTextBitmap(context, views, "Today", R.id.day_today, R.color.white, "roboto_light.ttf", 14.0f);
                WidgetUtils.setTextBitmap(context, views, day1, R.id.day_day1, R.color.white, "roboto_light.ttf", 14.0f);
                WidgetUtils.setTextBitmap(context, views, day2, R.id.day_day2, R.color.white, "roboto_light.ttf", 14.0f);
                WidgetUtils.setTextBitmap(context, views, day3, R.id.day_day3, R.color.white, "roboto_light.ttf", 14.0f);
                WidgetUtils.setTextBitmap(context, views, day4, R.id.day_day4, R.color.white, "roboto_light.ttf", 14.0f);
                WidgetUtils.setTextBitmap(context, views, day5, R.id.day_day5, R.color.white, "roboto_light.ttf", 14.0f);
                WidgetUtils.setTextBitmap(context, views, day6, R.id.day_day6, R.color.white, "roboto_light.ttf", 14.0f);
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);
                return unit;
            }
            // Weather 7 medium: the three-label form of cases 2 and 3, in sf_pro_display_light at
            // 14, handing kind 6 on.
            case 5: {
                Context context = this.context;
                RemoteViews views = this.views;
                int appWidgetId = this.appWidgetId;
                WidgetWeather7MediumProvider widgetProvider = (WidgetWeather7MediumProvider) appWidgetProvider;
                WeatherHelper.requestLocationUpdate(context, new app.keyboard.ui2.WeatherWidgetUpdate(appWidgetId, 6, widgetProvider, context, views));
                List days = ListUtils.asList(new String[]{"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"});
                // index of today in the Monday-first list
                int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
                String day1 = (String) WidgetIntents.getWrapped(today, 1, 7, days, "get(...)");
                String day2 = (String) WidgetIntents.getWrapped(today, 2, 7, days, "get(...)");
                String day3 = (String) WidgetIntents.getWrapped(today, 3, 7, days, "get(...)");
                WidgetUtils.setTextBitmap(context, views, day1, R.id.tv_day1, R.color.white, "sf_pro_display_light.ttf", 14.0f);
                WidgetUtils.setTextBitmap(context, views, day2, R.id.tv_day2, R.color.white, "sf_pro_display_light.ttf", 14.0f);
                WidgetUtils.setTextBitmap(context, views, day3, R.id.tv_day3, R.color.white, "sf_pro_display_light.ttf", 14.0f);
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);
                return unit;
            }
            // Weather 8 big. Its label text, ids, font and sizes match case 0 exactly; only the
            // provider class and the kind handed on, 7, differ.
            case 6: {
                Context context = this.context;
                RemoteViews views = this.views;
                int appWidgetId = this.appWidgetId;
                WidgetWeather8BigProvider widgetProvider = (WidgetWeather8BigProvider) appWidgetProvider;
                WeatherHelper.requestLocationUpdate(context, new app.keyboard.ui2.WeatherWidgetUpdate(appWidgetId, 7, widgetProvider, context, views));
                List days = ListUtils.asList(new String[]{"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"});
                // index of today in the Monday-first list
                int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
                String day1 = (String) WidgetIntents.getWrapped(today, 1, 7, days, "get(...)");
                String day2 = (String) WidgetIntents.getWrapped(today, 2, 7, days, "get(...)");
                String day3 = (String) WidgetIntents.getWrapped(today, 3, 7, days, "get(...)");
                String day4 = (String) WidgetIntents.getWrapped(today, 4, 7, days, "get(...)");
                String day5 = (String) WidgetIntents.getWrapped(today, 5, 7, days, "get(...)");
                String day6 = (String) WidgetIntents.getWrapped(today, 6, 7, days, "get(...)");
                WidgetUtils.setTextBitmap(context, views, "Today", R.id.tv_today, R.color.white, "open_sans_medium.ttf", 14.0f);
                WidgetUtils.setTextBitmap(context, views, day1, R.id.tv_day1, R.color.white, "open_sans_medium.ttf", 14.0f);
                WidgetUtils.setTextBitmap(context, views, day2, R.id.tv_day2, R.color.white, "open_sans_medium.ttf", 14.0f);
                WidgetUtils.setTextBitmap(context, views, day3, R.id.tv_day3, R.color.white, "open_sans_medium.ttf", 14.0f);
                WidgetUtils.setTextBitmap(context, views, day4, R.id.tv_day4, R.color.white, "open_sans_medium.ttf", 14.0f);
                WidgetUtils.setTextBitmap(context, views, day5, R.id.tv_day5, R.color.white, "open_sans_medium.ttf", 14.0f);
                WidgetUtils.setTextBitmap(context, views, day6, R.id.tv_day6, R.color.white, "open_sans_medium.ttf", 14.0f);
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);
                return unit;
            }
            // Weather 8 medium. It mirrors case 1, with Today at 10 and days at 12 on the day_
            // ids, and hands kind 8 on.
            case 7: {
                Context context = this.context;
                RemoteViews views = this.views;
                int appWidgetId = this.appWidgetId;
                WidgetWeather8MediumProvider widgetProvider = (WidgetWeather8MediumProvider) appWidgetProvider;
                WeatherHelper.requestLocationUpdate(context, new app.keyboard.ui2.WeatherWidgetUpdate(appWidgetId, 8, widgetProvider, context, views));
                List days = ListUtils.asList(new String[]{"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"});
                // index of today in the Monday-first list
                int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
                String day1 = (String) WidgetIntents.getWrapped(today, 1, 7, days, "get(...)");
                String day2 = (String) WidgetIntents.getWrapped(today, 2, 7, days, "get(...)");
                String day3 = (String) WidgetIntents.getWrapped(today, 3, 7, days, "get(...)");
                String day4 = (String) WidgetIntents.getWrapped(today, 4, 7, days, "get(...)");
                String day5 = (String) WidgetIntents.getWrapped(today, 5, 7, days, "get(...)");
                String day6 = (String) WidgetIntents.getWrapped(today, 6, 7, days, "get(...)");
                // Today is one size step below the day labels, as in case 1.
                WidgetUtils.setTextBitmap(context, views, "Today", R.id.day_today, R.color.white, "open_sans_medium.ttf", 10.0f);
                WidgetUtils.setTextBitmap(context, views, day1, R.id.day_day1, R.color.white, "open_sans_medium.ttf", 12.0f);
                WidgetUtils.setTextBitmap(context, views, day2, R.id.day_day2, R.color.white, "open_sans_medium.ttf", 12.0f);
                WidgetUtils.setTextBitmap(context, views, day3, R.id.day_day3, R.color.white, "open_sans_medium.ttf", 12.0f);
                WidgetUtils.setTextBitmap(context, views, day4, R.id.day_day4, R.color.white, "open_sans_medium.ttf", 12.0f);
                WidgetUtils.setTextBitmap(context, views, day5, R.id.day_day5, R.color.white, "open_sans_medium.ttf", 12.0f);
                WidgetUtils.setTextBitmap(context, views, day6, R.id.day_day6, R.color.white, "open_sans_medium.ttf", 12.0f);
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);
                return unit;
            }
            // Weather 9 big: three labels like case 2, but coloured with color_widget_weather9
            // instead of white.
            case 8: {
                Context context = this.context;
                RemoteViews views = this.views;
                int appWidgetId = this.appWidgetId;
                WidgetWeather9BigProvider widgetProvider = (WidgetWeather9BigProvider) appWidgetProvider;
                WeatherHelper.requestLocationUpdate(context, new app.keyboard.ui2.WeatherWidgetUpdate(appWidgetId, 9, widgetProvider, context, views));
                List days = ListUtils.asList(new String[]{"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"});
                // index of today in the Monday-first list
                int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
                String day1 = (String) WidgetIntents.getWrapped(today, 1, 7, days, "get(...)");
                String day2 = (String) WidgetIntents.getWrapped(today, 2, 7, days, "get(...)");
                String day3 = (String) WidgetIntents.getWrapped(today, 3, 7, days, "get(...)");
                // The colour resource is the only difference from the white three-label branches.
                WidgetUtils.setTextBitmap(context, views, day1, R.id.tv_day1, R.color.color_widget_weather9, "sf_pro_display_light.ttf", 14.0f);
                WidgetUtils.setTextBitmap(context, views, day2, R.id.tv_day2, R.color.color_widget_weather9, "sf_pro_display_light.ttf", 14.0f);
                WidgetUtils.setTextBitmap(context, views, day3, R.id.tv_day3, R.color.color_widget_weather9, "sf_pro_display_light.ttf", 14.0f);
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);
                return unit;
            }
            // Weather 9 medium. It is reached for kind 9 and for any value not matched above, so
            // an unexpected kind still casts the provider to WidgetWeather9MediumProvider.
            default: {
                Context context = this.context;
                RemoteViews views = this.views;
                int appWidgetId = this.appWidgetId;
                WidgetWeather9MediumProvider widgetProvider = (WidgetWeather9MediumProvider) appWidgetProvider;
                // Hands kind 10 on, the highest value passed from this switch. This class has no
                // case 10, but the value goes to the ui2 class.
                WeatherHelper.requestLocationUpdate(context, new app.keyboard.ui2.WeatherWidgetUpdate(appWidgetId, 10, widgetProvider, context, views));
                List days = ListUtils.asList(new String[]{"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"});
                // index of today in the Monday-first list
                int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
                String day1 = (String) WidgetIntents.getWrapped(today, 1, 7, days, "get(...)");
                String day2 = (String) WidgetIntents.getWrapped(today, 2, 7, days, "get(...)");
                String day3 = (String) WidgetIntents.getWrapped(today, 3, 7, days, "get(...)");
                WidgetUtils.setTextBitmap(context, views, day1, R.id.tv_day1, R.color.color_widget_weather9, "sf_pro_display_light.ttf", 14.0f);
                WidgetUtils.setTextBitmap(context, views, day2, R.id.tv_day2, R.color.color_widget_weather9, "sf_pro_display_light.ttf", 14.0f);
                WidgetUtils.setTextBitmap(context, views, day3, R.id.tv_day3, R.color.color_widget_weather9, "sf_pro_display_light.ttf", 14.0f);
                // As in every branch, the push comes last so that all three labels are included.
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);
                return unit;
            }
        }
    }

    /**
     * Overload that takes the concrete Weather 10 medium provider. Java picks it over the
     * AppWidgetProvider form when the argument is statically a WidgetWeather10MediumProvider,
     * because it is more specific. Both forms set kind 1 and the same four other fields, so invoke
     * behaves identically whichever one is used.
     */
    public WeatherWidgetUpdate(WidgetWeather10MediumProvider provider, Context context, RemoteViews views, int appWidgetId) {
        this.kind = 1;
        this.provider = provider;
        this.context = context;
        this.views = views;
        this.appWidgetId = appWidgetId;
    }
}
