/*
 * Acts as a one-argument callback that either shows a loaded keyboard preview in a list row or
 * fills one home-screen weather widget from a forecast. The constructor used fixes which job runs:
 * the adapter constructor stores kind 0 with adapter, row position, view holder and model, while
 * the widget constructor stores a caller-chosen kind with widget id, context and RemoteViews, in
 * the same five loosely typed fields. invoke switches on that kind, casts the fields back to the
 * types its branch expects, and passes its argument to one of ten layout-specific fill methods.
 * Each fill method reads the first forecast entry as today and asks WeatherHelper for upcoming
 * days, icons and the area name. It records every label through WidgetUtils onto the RemoteViews
 * and pushes the batch with AppWidgetManager as its final step.
 */
package app.keyboard.ui2

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.model.KeyboardModel
import com.example.keyboardcute.until.WidgetUtils
import com.example.keyboardcute.weather.model.ForecastResponse
import app.widget.WeatherHelper
import java.util.Locale

/**
 * Implementing Function1 lets an instance be passed wherever an (Any?) -> Unit lambda is expected.
 * The argument's real type depends on widgetKind: a Bitmap for kind 0 and a ForecastResponse for
 * every other kind, and a value of any other type fails at the cast in the chosen branch.
 */
class WeatherWidgetUpdate : Function1<Any?, Unit> {
    /**
     * Selects the branch in invoke. 0 is the keyboard-preview path and 1 to 9 each name one
     * layout; every other value, including 10, negatives and anything larger, falls through to
     * updateWeather9Medium.
     */
    @JvmField
    val widgetKind: Int

    /**
     * Holds the AppWidgetProvider from the widget constructor or the KeyboardAdapter from the
     * adapter constructor. Only the kind-0 branch reads it, and it casts it back to
     * KeyboardAdapter.
     */
    @JvmField
    val widgetProvider: Any

    /**
     * Holds a Context for weather kinds, which the fill methods use for strings, the area lookup
     * and AppWidgetManager. For kind 0 it holds the KeyboardViewHolder instead, so a field's
     * meaning is only valid together with the kind it was built with.
     */
    @JvmField
    val widgetContext: Any

    /**
     * For weather kinds this is the RemoteViews that every fill method records its changes onto
     * before pushing it. For kind 0 it is the row's KeyboardModel, whose keyboardPreview decides
     * whether the lock icon shows.
     */
    @JvmField
    val widgetViews: Any

    /**
     * For weather kinds this is the widget id passed to updateAppWidget. For kind 0 it is the
     * adapter row position, which indexes adapter.keyboards and is compared with the position-6
     * lock threshold.
     */
    @JvmField
    val widgetAppWidgetId: Int

    /**
     * Widget constructor. The caller picks widgetKind, and it must not be 0, because kind 0 would
     * cast the provider to KeyboardAdapter and the context to KeyboardViewHolder and throw. The
     * RemoteViews given here is mutated by the chosen fill method and then pushed under
     * widgetAppWidgetId.
     */
    constructor(
        widgetAppWidgetId: Int,
        widgetKind: Int,
        provider: AppWidgetProvider,
        context: Context,
        views: RemoteViews
    ) {
        this.widgetKind = widgetKind
        this.widgetProvider = provider
        this.widgetContext = context
        this.widgetViews = views
        this.widgetAppWidgetId = widgetAppWidgetId
    }

    /**
     * Adapter constructor. The kind is forced to 0 so that invoke takes the preview branch. The
     * position goes into the id field, and the holder and model go into the context and views
     * fields, which is why all three are typed Any.
     */
    constructor(adapter: KeyboardAdapter, position: Int, holder: KeyboardViewHolder, model: KeyboardModel) {
        this.widgetKind = 0
        this.widgetProvider = adapter
        this.widgetAppWidgetId = position
        this.widgetContext = holder
        this.widgetViews = model
    }

    /**
     * Fills the large kind-5 layout: today's condition text and icon, current, high and low
     * temperatures, area name and date, then six forecast days with a high, a low and an icon
     * each. It needs list[0] to exist and filterUpcomingDays to return at least seven entries,
     * since indices 1 to 6 are read. Fewer entries throw before updateAppWidget is reached, so no
     * update is pushed for this widget.
     */
    private fun updateWeather7Big(response: Any?) {
        val context = widgetContext as Context
        val views = widgetViews as RemoteViews
        // A null response, or one of another type, throws at this cast before any view is touched.
        val weatherResponse = response as ForecastResponse
        // The first forecast entry is treated as today; an empty list throws
        // IndexOutOfBoundsException here.
        val firstDay = weatherResponse.list[0]
        // Each weather entry writes to the same text and image views. When there are several
        // entries, the image view ends up with the icon of the last entry, because RemoteViews
        // applies recorded actions in order.
        for (weather in firstDay.weather) {
            val weatherDescription = weather.description
            var description: String
            // A null or empty description falls back to the localized sunny string, so an entry
            // without text still produces a label.
            if (weatherDescription == "" || weatherDescription == null) {
                description = context.getString(R.string.sunny)
            } else {
                description = weatherDescription
                if (description.length > 0) {
                    // Only the first character is capitalised, using Locale.ROOT so that the
                    // result does not depend on the device language; for example, "light rain"
                    // becomes "Light rain".
                    description = description.substring(0, 1).uppercase(Locale.ROOT) + description.substring(1)
                }
            }
            WidgetUtils.setTextBitmap(context, views, description, R.id.tv_weather, R.color.white, "roboto_light.ttf", 14f)
            views.setImageViewResource(R.id.img_weather_today, WeatherHelper.getWeatherIcon(weather.id))
        }
        WidgetUtils.setTextBitmap(context, views, "${firstDay.temp.day.toInt()}\u00b0", R.id.temperature,
            R.color.white, "roboto_bold.ttf", 46f)
        // Builds the combined label; for example, a max of 25.4 and a min of 14.8 give "25°/14°C".
        WidgetUtils.setTextBitmap(context, views,
            "${firstDay.temp.max.toInt()}\u00b0/${firstDay.temp.min.toInt()}\u00b0C", R.id.temperature_max_min,
            R.color.white, "roboto_light.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${firstDay.temp.max.toInt()}\u00b0", R.id.temp_max_today,
            R.color.white, "roboto_light.ttf", 14f)
        // Lows use the layout's accent colour and highs use white, here and in every forecast row
        // below.
        WidgetUtils.setTextBitmap(context, views, "${firstDay.temp.min.toInt()}\u00b0", R.id.temp_min_today,
            R.color.color_widget_weather7, "roboto_light.ttf", 14f)
        // The area name is looked up from the city's latitude and longitude through WeatherHelper,
        // not read from a name field of the response.
        WidgetUtils.setTextBitmap(context, views,
            WeatherHelper.getAreaName(context, weatherResponse.city.coord.lat, weatherResponse.city.coord.lon),
            R.id.location, R.color.white, "roboto_bold.ttf", 26f)
        // Takes a date pattern rather than finished text. In SimpleDateFormat letters, "dd/MM EEE"
        // means day, month and short weekday.
        WidgetUtils.setDateTextBitmap(context, views, "dd/MM EEE", R.id.day, R.color.white, "roboto_light.ttf", 16f)
        // Index 0 of the returned list is never read here; the forecast slots day1 to day6 map to
        // indices 1 to 6.
        val upcomingDays = WeatherHelper.filterUpcomingDays(weatherResponse)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[1].temp.max.toInt()}\u00b0", R.id.temp_max_day1,
            R.color.white, "roboto_light.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[1].temp.min.toInt()}\u00b0", R.id.temp_min_day1,
            R.color.color_widget_weather7, "roboto_light.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[2].temp.max.toInt()}\u00b0", R.id.temp_max_day2,
            R.color.white, "roboto_light.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[2].temp.min.toInt()}\u00b0", R.id.temp_min_day2,
            R.color.color_widget_weather7, "roboto_light.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[3].temp.max.toInt()}\u00b0", R.id.temp_max_day3,
            R.color.white, "roboto_light.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[3].temp.min.toInt()}\u00b0", R.id.temp_min_day3,
            R.color.color_widget_weather7, "roboto_light.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[4].temp.max.toInt()}\u00b0", R.id.temp_max_day4,
            R.color.white, "roboto_light.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[4].temp.min.toInt()}\u00b0", R.id.temp_min_day4,
            R.color.color_widget_weather7, "roboto_light.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[5].temp.max.toInt()}\u00b0", R.id.temp_max_day5,
            R.color.white, "roboto_light.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[5].temp.min.toInt()}\u00b0", R.id.temp_min_day5,
            R.color.color_widget_weather7, "roboto_light.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[6].temp.max.toInt()}\u00b0", R.id.temp_max_day6,
            R.color.white, "roboto_light.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[6].temp.min.toInt()}\u00b0", R.id.temp_min_day6,
            R.color.color_widget_weather7, "roboto_light.ttf", 14f)
        // Each forecast day's weather[0] must exist; an empty weather list throws here, and the
        // push at the end does not run.
        views.setImageViewResource(R.id.img_weather_day1, WeatherHelper.getWeatherIcon(upcomingDays[1].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day2, WeatherHelper.getWeatherIcon(upcomingDays[2].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day3, WeatherHelper.getWeatherIcon(upcomingDays[3].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day4, WeatherHelper.getWeatherIcon(upcomingDays[4].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day5, WeatherHelper.getWeatherIcon(upcomingDays[5].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day6, WeatherHelper.getWeatherIcon(upcomingDays[6].weather[0].id))
        // RemoteViews setters only record actions, so nothing changes on screen until this call
        // sends the whole batch for this widget id. That is why it has to stay the last step.
        AppWidgetManager.getInstance(context).updateAppWidget(widgetAppWidgetId, views)
    }

    /**
     * Kind-6 variant of the kind-5 layout, with smaller text and only three forecast days, each
     * shown as one combined high/low label plus an icon. Unlike the big version, it sets no icon
     * for today and no separate high and low views for today. It reads upcoming indices 1 to 3, so
     * at least four entries are needed.
     */
    private fun updateWeather7Medium(response: Any?) {
        val context = widgetContext as Context
        val views = widgetViews as RemoteViews
        val weatherResponse = response as ForecastResponse
        val firstDay = weatherResponse.list[0]
        val weatherList = firstDay.weather
        // When the weather list is null, the loop is skipped and this call leaves the condition
        // label unset, while the rest of the widget still renders.
        if (weatherList != null) {
            for (weather in weatherList) {
                val weatherDescription = weather.description
                var description: String
                if (weatherDescription == "" || weatherDescription == null) {
                    description = context.getString(R.string.sunny)
                } else {
                    description = weatherDescription
                    if (description.length > 0) {
                        description = description.substring(0, 1).uppercase(Locale.ROOT) + description.substring(1)
                    }
                }
                WidgetUtils.setTextBitmap(context, views, description, R.id.tv_weather, R.color.white, "roboto_light.ttf", 14f)
            }
        }
        // Today's main figure is drawn at 38, smaller than the 46 used by the big layout; toInt()
        // truncates it the same way.
        WidgetUtils.setTextBitmap(context, views, "${firstDay.temp.day.toInt()}\u00b0", R.id.temperature,
            R.color.white, "roboto_bold.ttf", 38f)
        WidgetUtils.setTextBitmap(context, views,
            "${firstDay.temp.max.toInt()}\u00b0/${firstDay.temp.min.toInt()}\u00b0C", R.id.temperature_max_min,
            R.color.white, "roboto_light.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views,
            WeatherHelper.getAreaName(context, weatherResponse.city.coord.lat, weatherResponse.city.coord.lon),
            R.id.location, R.color.white, "roboto_bold.ttf", 16f)
        WidgetUtils.setDateTextBitmap(context, views, "dd/MM EEE", R.id.day, R.color.white, "roboto_light.ttf", 16f)
        val upcomingDays = WeatherHelper.filterUpcomingDays(weatherResponse)
        // Each forecast row packs both values into one string; for example, 18.2 and 9.7 become
        // "18°/9°C".
        WidgetUtils.setTextBitmap(context, views,
            "${upcomingDays[1].temp.max.toInt()}\u00b0/${upcomingDays[1].temp.min.toInt()}\u00b0C", R.id.temperature1,
            R.color.white, "roboto_light.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views,
            "${upcomingDays[2].temp.max.toInt()}\u00b0/${upcomingDays[2].temp.min.toInt()}\u00b0C", R.id.temperature2,
            R.color.white, "roboto_light.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views,
            "${upcomingDays[3].temp.max.toInt()}\u00b0/${upcomingDays[3].temp.min.toInt()}\u00b0C", R.id.temperature3,
            R.color.white, "roboto_light.ttf", 14f)
        views.setImageViewResource(R.id.img_weather_day1, WeatherHelper.getWeatherIcon(upcomingDays[1].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day2, WeatherHelper.getWeatherIcon(upcomingDays[2].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day3, WeatherHelper.getWeatherIcon(upcomingDays[3].weather[0].id))
        // Runs only after every label and icon has been recorded; an exception in any earlier step
        // skips it.
        AppWidgetManager.getInstance(context).updateAppWidget(widgetAppWidgetId, views)
    }

    /**
     * Fills the kind-7 layout in Open Sans fonts. It sets both the main and today condition icons
     * from each weather entry, labels today's high and low with "H:" and "L:", and adds humidity,
     * wind speed, wind direction and visibility rows. Six forecast days follow, so at least seven
     * upcoming entries are needed.
     */
    private fun updateWeather8Big(response: Any?) {
        val context = widgetContext as Context
        val views = widgetViews as RemoteViews
        val weatherResponse = response as ForecastResponse
        val firstDay = weatherResponse.list[0]
        for (weather in firstDay.weather) {
            val weatherDescription = weather.description
            var description: String
            if (weatherDescription == "" || weatherDescription == null) {
                description = context.getString(R.string.sunny)
            } else {
                description = weatherDescription
                if (description.length > 0) {
                    description = description.substring(0, 1).uppercase(Locale.ROOT) + description.substring(1)
                }
            }
            WidgetUtils.setTextBitmap(context, views, description, R.id.tv_weather, R.color.white, "open_sans_medium.ttf", 14f)
            // Both icon views get the same resource from the same entry; with several entries, the
            // last one wins for both.
            views.setImageViewResource(R.id.img_weather, WeatherHelper.getWeatherIcon(weather.id))
            views.setImageViewResource(R.id.img_weather_today, WeatherHelper.getWeatherIcon(weather.id))
        }
        // Builds a single label; for example, a max of 25.6 and a min of 14.2 give "H:25° L:14°".
        WidgetUtils.setTextBitmap(context, views,
            "H:${firstDay.temp.max.toInt()}\u00b0 L:${firstDay.temp.min.toInt()}\u00b0", R.id.temperature_max_min,
            R.color.white, "open_sans_medium.ttf", 14f)
        // The high label carries its own " / " separator, so together with the separately coloured
        // low label it reads as "25° / 14°".
        WidgetUtils.setTextBitmap(context, views, "${firstDay.temp.max.toInt()}\u00b0 / ", R.id.temp_max_today,
            R.color.white, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${firstDay.temp.min.toInt()}\u00b0", R.id.temp_min_today,
            R.color.color_widget_weather8, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${firstDay.temp.day.toInt()}\u00b0", R.id.temperature,
            R.color.white, "open_sans_bold.ttf", 50f)
        WidgetUtils.setTextBitmap(context, views,
            WeatherHelper.getAreaName(context, weatherResponse.city.coord.lat, weatherResponse.city.coord.lon),
            R.id.location, R.color.white, "open_sans_medium.ttf", 22f)
        WidgetUtils.setDateTextBitmap(context, views, "EEEE", R.id.calendar, R.color.white, "open_sans_medium.ttf", 20f)
        // The row captions are fixed English literals, not resource lookups, so the device
        // language does not change them.
        WidgetUtils.setTextBitmap(context, views, "Humidity: ", R.id.tv_humidity, R.color.color_widget_weather8,
            "open_sans_400.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "Wind: ", R.id.tv_wind, R.color.color_widget_weather8,
            "open_sans_400.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "Visibility: ", R.id.tv_visibility, R.color.color_widget_weather8,
            "open_sans_400.ttf", 14f)
        // Humidity is printed as its string form followed by %, and wind speed as its string form
        // followed by " m/s" and three trailing spaces; neither value is rounded here.
        WidgetUtils.setTextBitmap(context, views, "${firstDay.humidity}%", R.id.humidity, R.color.white,
            "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${firstDay.speed} m/s   ", R.id.wind, R.color.white,
            "open_sans_medium.ttf", 14f)
        // Adding 22.5 centres each sector on its heading. For example, 350 gives 372.5/45 = 8.27,
        // which truncates to 8, and 8 % 8 = 0 selects "N"; 100 gives 2.72, index 2, "E". Values
        // below -22.5 make the index negative, and the array access throws.
        val deg = firstDay.deg
        // Wind direction as one of eight 45-degree compass sectors
        WidgetUtils.setTextBitmap(context, views,
            arrayOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")[((deg + 22.5) / 45).toInt() % 8],
            R.id.deg, R.color.white, "open_sans_medium.ttf", 14f)
        // Visibility is the fixed text "10.0km"; no field of the response feeds it.
        WidgetUtils.setTextBitmap(context, views, "10.0km", R.id.visibility, R.color.white, "open_sans_medium.ttf", 14f)
        // Fetched only after all of today's labels have been recorded; the forecast rows that
        // follow read indices 1 to 6.
        val upcomingDays = WeatherHelper.filterUpcomingDays(weatherResponse)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[1].temp.max.toInt()}\u00b0 / ", R.id.temp_max_day1,
            R.color.white, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[1].temp.min.toInt()}\u00b0", R.id.temp_min_day1,
            R.color.color_widget_weather8, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[2].temp.max.toInt()}\u00b0 / ", R.id.temp_max_day2,
            R.color.white, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[2].temp.min.toInt()}\u00b0", R.id.temp_min_day2,
            R.color.color_widget_weather8, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[3].temp.max.toInt()}\u00b0 / ", R.id.temp_max_day3,
            R.color.white, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[3].temp.min.toInt()}\u00b0", R.id.temp_min_day3,
            R.color.color_widget_weather8, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[4].temp.max.toInt()}\u00b0 / ", R.id.temp_max_day4,
            R.color.white, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[4].temp.min.toInt()}\u00b0", R.id.temp_min_day4,
            R.color.color_widget_weather8, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[5].temp.max.toInt()}\u00b0 / ", R.id.temp_max_day5,
            R.color.white, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[5].temp.min.toInt()}\u00b0", R.id.temp_min_day5,
            R.color.color_widget_weather8, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[6].temp.max.toInt()}\u00b0 / ", R.id.temp_max_day6,
            R.color.white, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[6].temp.min.toInt()}\u00b0", R.id.temp_min_day6,
            R.color.color_widget_weather8, "open_sans_medium.ttf", 14f)
        // Each forecast icon comes from the first weather entry of that day, mapped by the
        // standard icon set.
        views.setImageViewResource(R.id.img_weather_day1, WeatherHelper.getWeatherIcon(upcomingDays[1].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day2, WeatherHelper.getWeatherIcon(upcomingDays[2].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day3, WeatherHelper.getWeatherIcon(upcomingDays[3].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day4, WeatherHelper.getWeatherIcon(upcomingDays[4].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day5, WeatherHelper.getWeatherIcon(upcomingDays[5].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day6, WeatherHelper.getWeatherIcon(upcomingDays[6].weather[0].id))
        // Sends the batch for this widget id; until this line runs, none of the changes above are
        // visible.
        AppWidgetManager.getInstance(context).updateAppWidget(widgetAppWidgetId, views)
    }

    /**
     * Fills the kind-8 layout: the kind-7 content minus the condition text and the H:/L: label, at
     * smaller sizes. Today's low and the six forecast lows use color_widget_weather7, while the
     * row captions use color_widget_weather8. Six forecast days are read, so at least seven
     * upcoming entries are needed.
     */
    private fun updateWeather8Medium(response: Any?) {
        val context = widgetContext as Context
        val views = widgetViews as RemoteViews
        val weatherResponse = response as ForecastResponse
        val firstDay = weatherResponse.list[0]
        // Only icons come from the weather entries here. No description is rendered, so the sunny
        // fallback does not apply in this layout.
        for (weather in firstDay.weather) {
            views.setImageViewResource(R.id.img_weather, WeatherHelper.getWeatherIcon(weather.id))
            views.setImageViewResource(R.id.img_weather_today, WeatherHelper.getWeatherIcon(weather.id))
        }
        // This high label has no " / " separator, unlike the same view in the big variant.
        WidgetUtils.setTextBitmap(context, views, "${firstDay.temp.max.toInt()}\u00b0", R.id.temp_max_today,
            R.color.white, "open_sans_medium.ttf", 12f)
        WidgetUtils.setTextBitmap(context, views, "${firstDay.temp.min.toInt()}\u00b0", R.id.temp_min_today,
            R.color.color_widget_weather7, "open_sans_medium.ttf", 12f)
        WidgetUtils.setTextBitmap(context, views, "${firstDay.temp.day.toInt()}\u00b0", R.id.temperature,
            R.color.white, "open_sans_bold.ttf", 40f)
        WidgetUtils.setTextBitmap(context, views,
            WeatherHelper.getAreaName(context, weatherResponse.city.coord.lat, weatherResponse.city.coord.lon),
            R.id.location, R.color.white, "open_sans_medium.ttf", 18f)
        WidgetUtils.setDateTextBitmap(context, views, "EEEE", R.id.calendar, R.color.white, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "Humidity: ", R.id.tv_humidity, R.color.color_widget_weather8,
            "open_sans_400.ttf", 10f)
        WidgetUtils.setTextBitmap(context, views, "Wind: ", R.id.tv_wind, R.color.color_widget_weather8,
            "open_sans_400.ttf", 10f)
        WidgetUtils.setTextBitmap(context, views, "Visibility: ", R.id.tv_visibility, R.color.color_widget_weather8,
            "open_sans_400.ttf", 12f)
        WidgetUtils.setTextBitmap(context, views, "${firstDay.humidity}%", R.id.humidity, R.color.white,
            "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${firstDay.speed} m/s   ", R.id.wind, R.color.white,
            "open_sans_medium.ttf", 14f)
        // A few more sector cases: 200 gives 222.5/45 = 4.94, index 4, "S"; 337.4 gives 7.99,
        // index 7, "NW"; 337.5 reaches exactly 8, which % 8 wraps back to "N".
        val deg = firstDay.deg
        // Wind direction as one of eight 45-degree compass sectors
        WidgetUtils.setTextBitmap(context, views,
            arrayOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")[((deg + 22.5) / 45).toInt() % 8],
            R.id.deg, R.color.white, "open_sans_medium.ttf", 14f)
        // Uses the same fixed visibility text as the big layout, at size 14.
        WidgetUtils.setTextBitmap(context, views, "10.0km", R.id.visibility, R.color.white, "open_sans_medium.ttf", 14f)
        val upcomingDays = WeatherHelper.filterUpcomingDays(weatherResponse)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[1].temp.max.toInt()}\u00b0", R.id.temp_max_day1,
            R.color.white, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[1].temp.min.toInt()}\u00b0", R.id.temp_min_day1,
            R.color.color_widget_weather7, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[2].temp.max.toInt()}\u00b0", R.id.temp_max_day2,
            R.color.white, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[2].temp.min.toInt()}\u00b0", R.id.temp_min_day2,
            R.color.color_widget_weather7, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[3].temp.max.toInt()}\u00b0", R.id.temp_max_day3,
            R.color.white, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[3].temp.min.toInt()}\u00b0", R.id.temp_min_day3,
            R.color.color_widget_weather7, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[4].temp.max.toInt()}\u00b0", R.id.temp_max_day4,
            R.color.white, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[4].temp.min.toInt()}\u00b0", R.id.temp_min_day4,
            R.color.color_widget_weather7, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[5].temp.max.toInt()}\u00b0", R.id.temp_max_day5,
            R.color.white, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[5].temp.min.toInt()}\u00b0", R.id.temp_min_day5,
            R.color.color_widget_weather7, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[6].temp.max.toInt()}\u00b0", R.id.temp_max_day6,
            R.color.white, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[6].temp.min.toInt()}\u00b0", R.id.temp_min_day6,
            R.color.color_widget_weather7, "open_sans_medium.ttf", 14f)
        views.setImageViewResource(R.id.img_weather_day1, WeatherHelper.getWeatherIcon(upcomingDays[1].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day2, WeatherHelper.getWeatherIcon(upcomingDays[2].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day3, WeatherHelper.getWeatherIcon(upcomingDays[3].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day4, WeatherHelper.getWeatherIcon(upcomingDays[4].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day5, WeatherHelper.getWeatherIcon(upcomingDays[5].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day6, WeatherHelper.getWeatherIcon(upcomingDays[6].weather[0].id))
        // Pushes the accumulated RemoteViews once all forecast rows are in place.
        AppWidgetManager.getInstance(context).updateAppWidget(widgetAppWidgetId, views)
    }

    /**
     * Fills the kind-9 layout in SF Pro fonts with two accent colours. The area name and the L:/H:
     * labels are written before the condition, followed by the detail rows and three forecast
     * days. Together with its medium variant, it is the only layout here that takes icons from
     * getWeatherIconAlt, for today and for the forecast alike. It reads upcoming indices 1 to 3,
     * so four entries are needed.
     */
    private fun updateWeather9Big(response: Any?) {
        val context = widgetContext as Context
        val views = widgetViews as RemoteViews
        val weatherResponse = response as ForecastResponse
        val firstDay = weatherResponse.list[0]
        WidgetUtils.setTextBitmap(context, views,
            WeatherHelper.getAreaName(context, weatherResponse.city.coord.lat, weatherResponse.city.coord.lon),
            R.id.location, R.color.color_widget_weather9, "sf_pro_display_light.ttf", 24f)
        // Low and high go to separate views with prefixes; for example, a min of 14.8 gives
        // "L:14°" and a max of 25.6 gives "H:25°".
        WidgetUtils.setTextBitmap(context, views, "L:${firstDay.temp.min.toInt()}\u00b0", R.id.temperature_min,
            R.color.color_widget_weather9, "sf_pro_display_light.ttf", 18f)
        WidgetUtils.setTextBitmap(context, views, "H:${firstDay.temp.max.toInt()}\u00b0", R.id.temperature_max,
            R.color.color_widget_weather9, "sf_pro_display_light.ttf", 18f)
        // With an empty weather list, this loop does nothing: the condition text and icon stay
        // unset by this call, while every later label still renders.
        for (weather in firstDay.weather) {
            val weatherDescription = weather.description
            var description: String
            if (weatherDescription == "" || weatherDescription == null) {
                description = context.getString(R.string.sunny)
            } else {
                description = weatherDescription
                if (description.length > 0) {
                    description = description.substring(0, 1).uppercase(Locale.ROOT) + description.substring(1)
                }
            }
            WidgetUtils.setTextBitmap(context, views, description, R.id.tv_weather, R.color.color_widget_weather9,
                "sf_pro_display_light.ttf", 18f)
            // Uses the Alt icon set for today, matching the Alt forecast icons below.
            views.setImageViewResource(R.id.img_weather, WeatherHelper.getWeatherIconAlt(weather.id))
        }
        WidgetUtils.setTextBitmap(context, views, "${firstDay.temp.day.toInt()}\u00b0", R.id.temperature,
            R.color.color_widget_weather9, "sf_pro_display_bold.ttf", 46f)
        // Captions use color_widget_weather9_1, while the values next to them use
        // color_widget_weather9.
        WidgetUtils.setTextBitmap(context, views, "Humidity: ", R.id.tv_humidity, R.color.color_widget_weather9_1,
            "sf_pro_display_light.ttf", 16f)
        WidgetUtils.setTextBitmap(context, views, "Wind: ", R.id.tv_wind, R.color.color_widget_weather9_1,
            "sf_pro_display_light.ttf", 16f)
        WidgetUtils.setTextBitmap(context, views, "Visibility: ", R.id.tv_visibility, R.color.color_widget_weather9_1,
            "sf_pro_display_light.ttf", 16f)
        WidgetUtils.setTextBitmap(context, views, "${firstDay.humidity}%", R.id.humidity, R.color.color_widget_weather9,
            "sf_pro_display_light.ttf", 16f)
        WidgetUtils.setTextBitmap(context, views, "${firstDay.speed} m/s   ", R.id.wind, R.color.color_widget_weather9,
            "sf_pro_display_light.ttf", 16f)
        val deg = firstDay.deg
        // Wind direction as one of eight 45-degree compass sectors
        WidgetUtils.setTextBitmap(context, views,
            arrayOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")[((deg + 22.5) / 45).toInt() % 8],
            R.id.deg, R.color.color_widget_weather9, "sf_pro_display_light.ttf", 16f)
        WidgetUtils.setTextBitmap(context, views, "10.0km", R.id.visibility, R.color.color_widget_weather9,
            "sf_pro_display_light.ttf", 16f)
        val upcomingDays = WeatherHelper.filterUpcomingDays(weatherResponse)
        // Same combined high/low format as the other three-day layouts, e.g. "18°/9°C", drawn in
        // this layout's accent colour.
        WidgetUtils.setTextBitmap(context, views,
            "${upcomingDays[1].temp.max.toInt()}\u00b0/${upcomingDays[1].temp.min.toInt()}\u00b0C", R.id.temperature1,
            R.color.color_widget_weather9, "sf_pro_display_light.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views,
            "${upcomingDays[2].temp.max.toInt()}\u00b0/${upcomingDays[2].temp.min.toInt()}\u00b0C", R.id.temperature2,
            R.color.color_widget_weather9, "sf_pro_display_light.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views,
            "${upcomingDays[3].temp.max.toInt()}\u00b0/${upcomingDays[3].temp.min.toInt()}\u00b0C", R.id.temperature3,
            R.color.color_widget_weather9, "sf_pro_display_light.ttf", 14f)
        // The forecast icons also come from getWeatherIconAlt, each from the day's first weather
        // entry.
        views.setImageViewResource(R.id.img_weather_day1, WeatherHelper.getWeatherIconAlt(upcomingDays[1].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day2, WeatherHelper.getWeatherIconAlt(upcomingDays[2].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day3, WeatherHelper.getWeatherIconAlt(upcomingDays[3].weather[0].id))
        // Final push of everything recorded above for this widget id.
        AppWidgetManager.getInstance(context).updateAppWidget(widgetAppWidgetId, views)
    }

    /**
     * Kind 10 and any other kind not listed in invoke land here. Renders the kind-9 layout without
     * the detail rows and at smaller sizes, still with Alt icons and three forecast days.
     */
    private fun updateWeather9Medium(response: Any?) {
        val context = widgetContext as Context
        val views = widgetViews as RemoteViews
        val weatherResponse = response as ForecastResponse
        val firstDay = weatherResponse.list[0]
        WidgetUtils.setTextBitmap(context, views,
            WeatherHelper.getAreaName(context, weatherResponse.city.coord.lat, weatherResponse.city.coord.lon),
            R.id.location, R.color.color_widget_weather9, "sf_pro_display_light.ttf", 18f)
        WidgetUtils.setTextBitmap(context, views, "L:${firstDay.temp.min.toInt()}\u00b0", R.id.temperature_min,
            R.color.color_widget_weather9, "sf_pro_display_light.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "H:${firstDay.temp.max.toInt()}\u00b0", R.id.temperature_max,
            R.color.color_widget_weather9, "sf_pro_display_light.ttf", 14f)
        for (weather in firstDay.weather) {
            val weatherDescription = weather.description
            var description: String
            if (weatherDescription == "" || weatherDescription == null) {
                description = context.getString(R.string.sunny)
            } else {
                description = weatherDescription
                if (description.length > 0) {
                    description = description.substring(0, 1).uppercase(Locale.ROOT) + description.substring(1)
                }
            }
            WidgetUtils.setTextBitmap(context, views, description, R.id.tv_weather, R.color.color_widget_weather9,
                "sf_pro_display_light.ttf", 16f)
            views.setImageViewResource(R.id.img_weather, WeatherHelper.getWeatherIconAlt(weather.id))
        }
        // The main temperature is drawn at 40 here, against 46 in the big variant.
        WidgetUtils.setTextBitmap(context, views, "${firstDay.temp.day.toInt()}\u00b0", R.id.temperature,
            R.color.color_widget_weather9, "sf_pro_display_bold.ttf", 40f)
        // Called after today's labels are recorded. A forecast list with fewer than four entries
        // still throws at the reads below, and since the push is then skipped, none of today's
        // labels appear either.
        val upcomingDays = WeatherHelper.filterUpcomingDays(weatherResponse)
        WidgetUtils.setTextBitmap(context, views,
            "${upcomingDays[1].temp.max.toInt()}\u00b0/${upcomingDays[1].temp.min.toInt()}\u00b0C", R.id.temperature1,
            R.color.color_widget_weather9, "sf_pro_display_light.ttf", 12f)
        WidgetUtils.setTextBitmap(context, views,
            "${upcomingDays[2].temp.max.toInt()}\u00b0/${upcomingDays[2].temp.min.toInt()}\u00b0C", R.id.temperature2,
            R.color.color_widget_weather9, "sf_pro_display_light.ttf", 12f)
        WidgetUtils.setTextBitmap(context, views,
            "${upcomingDays[3].temp.max.toInt()}\u00b0/${upcomingDays[3].temp.min.toInt()}\u00b0C", R.id.temperature3,
            R.color.color_widget_weather9, "sf_pro_display_light.ttf", 12f)
        views.setImageViewResource(R.id.img_weather_day1, WeatherHelper.getWeatherIconAlt(upcomingDays[1].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day2, WeatherHelper.getWeatherIconAlt(upcomingDays[2].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day3, WeatherHelper.getWeatherIconAlt(upcomingDays[3].weather[0].id))
        // Pushes the batch only after all three forecast rows and icons are recorded.
        AppWidgetManager.getInstance(context).updateAppWidget(widgetAppWidgetId, views)
    }

    /**
     * Dispatches on widgetKind. Kinds 1 to 9 map to the fill methods as big/medium pairs per
     * style, in the order 10, 6, 7, 8, 9, and any other non-zero value runs updateWeather9Medium.
     * p0 is passed through unchanged, and each branch casts it to the type it needs.
     */
    override operator fun invoke(p0: Any?) {
        when (this.widgetKind) {
            // Kind 0 is produced only by the adapter constructor, so here the three object fields
            // are cast back to adapter, holder and model.
            0 -> {
                val adapter = widgetProvider as KeyboardAdapter
                val holder = widgetContext as KeyboardViewHolder
                val model = widgetViews as KeyboardModel
                // p0 must be the loaded preview Bitmap. The next statement marks the entry at this
                // position in adapter.keyboards as loaded, looking it up by position rather than
                // through the stored model.
                val bitmap = p0 as Bitmap
                (adapter.keyboards[widgetAppWidgetId] as KeyboardModel).isLoadSuccess = true
                val resources = adapter.context.resources
                // Wraps the bitmap so its corners are clipped. cornerRadius is in pixels, so 16
                // looks smaller on denser screens.
                val drawable = RoundedBitmapDrawableFactory.create(resources, bitmap)
                drawable.cornerRadius = 16f
                holder.keyboardImage.setImageDrawable(drawable)
                // Example: at position 7, with a keyboardPreview not in unlockedList, the lock is
                // shown; at position 7 with the preview listed, or at any position from 0 to 5, it
                // is hidden. Setting visibility in both directions means the result does not
                // depend on the holder's previous state.
                val imgLock = holder.premiumImage
                // Items from position 6 on stay locked until purchased
                if (widgetAppWidgetId >= 6 && !adapter.unlockedList.contains(model.keyboardPreview)) {
                    WidgetUtils.showView(imgLock)
                } else {
                    WidgetUtils.hideView(imgLock)
                }
            }
            1 -> updateWeather10Big(p0)
            2 -> updateWeather10Medium(p0)
            3 -> updateWeather6Big(p0)
            4 -> updateWeather6Medium(p0)
            5 -> updateWeather7Big(p0)
            6 -> updateWeather7Medium(p0)
            7 -> updateWeather8Big(p0)
            8 -> updateWeather8Medium(p0)
            9 -> updateWeather9Big(p0)
            else -> updateWeather9Medium(p0)
        }
    }

    /**
     * Fills the kind-1 layout. It matches updateWeather8Big step for step, except that every
     * accent colour is color_widget_weather10 and the forecast lows use it too. It reads upcoming
     * indices 1 to 6, so seven entries are needed.
     */
    private fun updateWeather10Big(response: Any?) {
        val context = widgetContext as Context
        val views = widgetViews as RemoteViews
        val weatherResponse = response as ForecastResponse
        val firstDay = weatherResponse.list[0]
        // Sets the condition text and both today icons per entry; with several entries, the last
        // entry's icon is the one that remains.
        for (weather in firstDay.weather) {
            val weatherDescription = weather.description
            var description: String
            if (weatherDescription == "" || weatherDescription == null) {
                description = context.getString(R.string.sunny)
            } else {
                description = weatherDescription
                if (description.length > 0) {
                    description = description.substring(0, 1).uppercase(Locale.ROOT) + description.substring(1)
                }
            }
            // The capitalised description, or the sunny fallback, is drawn in white Open Sans at
            // size 14.
            WidgetUtils.setTextBitmap(context, views, description, R.id.tv_weather, R.color.white, "open_sans_medium.ttf", 14f)
            views.setImageViewResource(R.id.img_weather, WeatherHelper.getWeatherIcon(weather.id))
            views.setImageViewResource(R.id.img_weather_today, WeatherHelper.getWeatherIcon(weather.id))
        }
        WidgetUtils.setTextBitmap(context, views,
            "H:${firstDay.temp.max.toInt()}\u00b0 L:${firstDay.temp.min.toInt()}\u00b0", R.id.temperature_max_min,
            R.color.white, "open_sans_medium.ttf", 14f)
        // The " / " suffix lets this white high label and the accent-coloured low label read as
        // one "high / low" pair.
        WidgetUtils.setTextBitmap(context, views, "${firstDay.temp.max.toInt()}\u00b0 / ", R.id.temp_max_today,
            R.color.white, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${firstDay.temp.min.toInt()}\u00b0", R.id.temp_min_today,
            R.color.color_widget_weather10, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${firstDay.temp.day.toInt()}\u00b0", R.id.temperature,
            R.color.white, "open_sans_bold.ttf", 50f)
        WidgetUtils.setTextBitmap(context, views,
            WeatherHelper.getAreaName(context, weatherResponse.city.coord.lat, weatherResponse.city.coord.lon),
            R.id.location, R.color.white, "open_sans_medium.ttf", 22f)
        // The SimpleDateFormat letters "EEEE" give the full weekday name, such as Tuesday, rather
        // than a date.
        WidgetUtils.setDateTextBitmap(context, views, "EEEE", R.id.calendar, R.color.white, "open_sans_medium.ttf", 20f)
        WidgetUtils.setTextBitmap(context, views, "Humidity: ", R.id.tv_humidity, R.color.color_widget_weather10,
            "open_sans_400.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "Wind: ", R.id.tv_wind, R.color.color_widget_weather10,
            "open_sans_400.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "Visibility: ", R.id.tv_visibility, R.color.color_widget_weather10,
            "open_sans_400.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${firstDay.humidity}%", R.id.humidity, R.color.white,
            "open_sans_medium.ttf", 14f)
        // The speed is inserted exactly as its string form, followed by " m/s" and three trailing
        // spaces that are part of the rendered text.
        WidgetUtils.setTextBitmap(context, views, "${firstDay.speed} m/s   ", R.id.wind, R.color.white,
            "open_sans_medium.ttf", 14f)
        // Sector bounds: 22.4 gives 44.9/45, which truncates to 0, "N", while 22.5 gives exactly
        // 1, "NE". Likewise, 292.5 gives 315/45 = 7, "NW". Each heading therefore owns the range
        // from 22.5 below it up to just under 22.5 above it.
        val deg = firstDay.deg
        // Wind direction as one of eight 45-degree compass sectors
        WidgetUtils.setTextBitmap(context, views,
            arrayOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")[((deg + 22.5) / 45).toInt() % 8],
            R.id.deg, R.color.white, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "10.0km", R.id.visibility, R.color.white, "open_sans_medium.ttf", 14f)
        // Six forecast rows follow, so the returned list needs at least seven entries.
        val upcomingDays = WeatherHelper.filterUpcomingDays(weatherResponse)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[1].temp.max.toInt()}\u00b0 / ", R.id.temp_max_day1,
            R.color.white, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[1].temp.min.toInt()}\u00b0", R.id.temp_min_day1,
            R.color.color_widget_weather10, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[2].temp.max.toInt()}\u00b0 / ", R.id.temp_max_day2,
            R.color.white, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[2].temp.min.toInt()}\u00b0", R.id.temp_min_day2,
            R.color.color_widget_weather10, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[3].temp.max.toInt()}\u00b0 / ", R.id.temp_max_day3,
            R.color.white, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[3].temp.min.toInt()}\u00b0", R.id.temp_min_day3,
            R.color.color_widget_weather10, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[4].temp.max.toInt()}\u00b0 / ", R.id.temp_max_day4,
            R.color.white, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[4].temp.min.toInt()}\u00b0", R.id.temp_min_day4,
            R.color.color_widget_weather10, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[5].temp.max.toInt()}\u00b0 / ", R.id.temp_max_day5,
            R.color.white, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[5].temp.min.toInt()}\u00b0", R.id.temp_min_day5,
            R.color.color_widget_weather10, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[6].temp.max.toInt()}\u00b0 / ", R.id.temp_max_day6,
            R.color.white, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[6].temp.min.toInt()}\u00b0", R.id.temp_min_day6,
            R.color.color_widget_weather10, "open_sans_medium.ttf", 14f)
        // Forecast icons use the standard set from each day's first weather entry; an empty
        // weather list on any of these days throws.
        views.setImageViewResource(R.id.img_weather_day1, WeatherHelper.getWeatherIcon(upcomingDays[1].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day2, WeatherHelper.getWeatherIcon(upcomingDays[2].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day3, WeatherHelper.getWeatherIcon(upcomingDays[3].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day4, WeatherHelper.getWeatherIcon(upcomingDays[4].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day5, WeatherHelper.getWeatherIcon(upcomingDays[5].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day6, WeatherHelper.getWeatherIcon(upcomingDays[6].weather[0].id))
        // Pushes the batch for this widget id as the final step.
        AppWidgetManager.getInstance(context).updateAppWidget(widgetAppWidgetId, views)
    }

    /**
     * Fills the kind-2 layout: the kind-1 content without condition text or the H:/L: label, at
     * smaller sizes, with every accent in color_widget_weather10. It has six forecast days, so
     * seven upcoming entries are needed.
     */
    private fun updateWeather10Medium(response: Any?) {
        val context = widgetContext as Context
        val views = widgetViews as RemoteViews
        val weatherResponse = response as ForecastResponse
        val firstDay = weatherResponse.list[0]
        // This loop only sets icons. With no weather entries, neither today icon is set by this
        // call.
        for (weather in firstDay.weather) {
            views.setImageViewResource(R.id.img_weather, WeatherHelper.getWeatherIcon(weather.id))
            views.setImageViewResource(R.id.img_weather_today, WeatherHelper.getWeatherIcon(weather.id))
        }
        WidgetUtils.setTextBitmap(context, views, "${firstDay.temp.max.toInt()}\u00b0", R.id.temp_max_today,
            R.color.white, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${firstDay.temp.min.toInt()}\u00b0", R.id.temp_min_today,
            R.color.color_widget_weather10, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${firstDay.temp.day.toInt()}\u00b0", R.id.temperature,
            R.color.white, "open_sans_bold.ttf", 40f)
        WidgetUtils.setTextBitmap(context, views,
            WeatherHelper.getAreaName(context, weatherResponse.city.coord.lat, weatherResponse.city.coord.lon),
            R.id.location, R.color.white, "open_sans_medium.ttf", 18f)
        WidgetUtils.setDateTextBitmap(context, views, "EEEE", R.id.calendar, R.color.white, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "Humidity: ", R.id.tv_humidity, R.color.color_widget_weather10,
            "open_sans_400.ttf", 10f)
        WidgetUtils.setTextBitmap(context, views, "Wind: ", R.id.tv_wind, R.color.color_widget_weather10,
            "open_sans_400.ttf", 10f)
        WidgetUtils.setTextBitmap(context, views, "Visibility: ", R.id.tv_visibility, R.color.color_widget_weather10,
            "open_sans_400.ttf", 12f)
        // The detail values drop to size 12 here, while the forecast rows stay at 14.
        WidgetUtils.setTextBitmap(context, views, "${firstDay.humidity}%", R.id.humidity, R.color.white,
            "open_sans_medium.ttf", 12f)
        WidgetUtils.setTextBitmap(context, views, "${firstDay.speed} m/s   ", R.id.wind, R.color.white,
            "open_sans_medium.ttf", 12f)
        // Examples: 180 gives 202.5/45 = 4.5, which truncates to index 4, "S"; 270 gives 6.5,
        // index 6, "W".
        val deg = firstDay.deg
        // Wind direction as one of eight 45-degree compass sectors
        WidgetUtils.setTextBitmap(context, views,
            arrayOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")[((deg + 22.5) / 45).toInt() % 8],
            R.id.deg, R.color.white, "open_sans_medium.ttf", 12f)
        WidgetUtils.setTextBitmap(context, views, "10.0km", R.id.visibility, R.color.white, "open_sans_medium.ttf", 12f)
        val upcomingDays = WeatherHelper.filterUpcomingDays(weatherResponse)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[1].temp.max.toInt()}\u00b0", R.id.temp_max_day1,
            R.color.white, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[1].temp.min.toInt()}\u00b0", R.id.temp_min_day1,
            R.color.color_widget_weather10, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[2].temp.max.toInt()}\u00b0", R.id.temp_max_day2,
            R.color.white, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[2].temp.min.toInt()}\u00b0", R.id.temp_min_day2,
            R.color.color_widget_weather10, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[3].temp.max.toInt()}\u00b0", R.id.temp_max_day3,
            R.color.white, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[3].temp.min.toInt()}\u00b0", R.id.temp_min_day3,
            R.color.color_widget_weather10, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[4].temp.max.toInt()}\u00b0", R.id.temp_max_day4,
            R.color.white, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[4].temp.min.toInt()}\u00b0", R.id.temp_min_day4,
            R.color.color_widget_weather10, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[5].temp.max.toInt()}\u00b0", R.id.temp_max_day5,
            R.color.white, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[5].temp.min.toInt()}\u00b0", R.id.temp_min_day5,
            R.color.color_widget_weather10, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[6].temp.max.toInt()}\u00b0", R.id.temp_max_day6,
            R.color.white, "open_sans_medium.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${upcomingDays[6].temp.min.toInt()}\u00b0", R.id.temp_min_day6,
            R.color.color_widget_weather10, "open_sans_medium.ttf", 14f)
        views.setImageViewResource(R.id.img_weather_day1, WeatherHelper.getWeatherIcon(upcomingDays[1].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day2, WeatherHelper.getWeatherIcon(upcomingDays[2].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day3, WeatherHelper.getWeatherIcon(upcomingDays[3].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day4, WeatherHelper.getWeatherIcon(upcomingDays[4].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day5, WeatherHelper.getWeatherIcon(upcomingDays[5].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day6, WeatherHelper.getWeatherIcon(upcomingDays[6].weather[0].id))
        // Sends all recorded changes; an exception in any earlier line means this update is not
        // pushed.
        AppWidgetManager.getInstance(context).updateAppWidget(widgetAppWidgetId, views)
    }

    /**
     * Fills the kind-3 layout in SF Pro fonts, with white text and color_widget_weather6 captions.
     * It shows today's min and max as bare degree values in separate views, the condition text and
     * icon, the detail rows, and three forecast days with combined high/low labels and standard
     * icons. It reads upcoming indices 1 to 3, so four entries are needed.
     */
    private fun updateWeather6Big(response: Any?) {
        val context = widgetContext as Context
        val views = widgetViews as RemoteViews
        val weatherResponse = response as ForecastResponse
        val firstDay = weatherResponse.list[0]
        WidgetUtils.setTextBitmap(context, views,
            WeatherHelper.getAreaName(context, weatherResponse.city.coord.lat, weatherResponse.city.coord.lon),
            R.id.location, R.color.white, "sf_pro_display_light.ttf", 24f)
        // These labels have no L:/H: prefix, unlike the kind-9 layout that writes to the same view
        // ids.
        WidgetUtils.setTextBitmap(context, views, "${firstDay.temp.min.toInt()}\u00b0", R.id.temperature_min,
            R.color.white, "sf_pro_display_light.ttf", 18f)
        WidgetUtils.setTextBitmap(context, views, "${firstDay.temp.max.toInt()}\u00b0", R.id.temperature_max,
            R.color.white, "sf_pro_display_light.ttf", 18f)
        for (weather in firstDay.weather) {
            val weatherDescription = weather.description
            var description: String
            if (weatherDescription == "" || weatherDescription == null) {
                description = context.getString(R.string.sunny)
            } else {
                description = weatherDescription
                if (description.length > 0) {
                    description = description.substring(0, 1).uppercase(Locale.ROOT) + description.substring(1)
                }
            }
            WidgetUtils.setTextBitmap(context, views, description, R.id.tv_weather, R.color.white,
                "sf_pro_display_light.ttf", 18f)
            // Standard icon set here, whereas the kind-9 layout maps the same weather id through
            // getWeatherIconAlt.
            views.setImageViewResource(R.id.img_weather, WeatherHelper.getWeatherIcon(weather.id))
        }
        WidgetUtils.setTextBitmap(context, views, "${firstDay.temp.day.toInt()}\u00b0", R.id.temperature,
            R.color.white, "sf_pro_display_bold.ttf", 46f)
        WidgetUtils.setTextBitmap(context, views, "Humidity: ", R.id.tv_humidity, R.color.color_widget_weather6,
            "sf_pro_display_light.ttf", 16f)
        WidgetUtils.setTextBitmap(context, views, "Wind: ", R.id.tv_wind, R.color.color_widget_weather6,
            "sf_pro_display_light.ttf", 16f)
        WidgetUtils.setTextBitmap(context, views, "Visibility: ", R.id.tv_visibility, R.color.color_widget_weather6,
            "sf_pro_display_light.ttf", 16f)
        WidgetUtils.setTextBitmap(context, views, "${firstDay.humidity}%", R.id.humidity, R.color.white,
            "sf_pro_display_light.ttf", 16f)
        WidgetUtils.setTextBitmap(context, views, "${firstDay.speed} m/s   ", R.id.wind, R.color.white,
            "sf_pro_display_light.ttf", 16f)
        val deg = firstDay.deg
        // Wind direction as one of eight 45-degree compass sectors
        WidgetUtils.setTextBitmap(context, views,
            arrayOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")[((deg + 22.5) / 45).toInt() % 8],
            R.id.deg, R.color.white, "sf_pro_display_light.ttf", 16f)
        // Visibility is the fixed "10.0km" text, drawn white at size 16.
        WidgetUtils.setTextBitmap(context, views, "10.0km", R.id.visibility, R.color.white,
            "sf_pro_display_light.ttf", 16f)
        // Fetched after all of today's rows are recorded; only indices 1 to 3 are read below.
        val upcomingDays = WeatherHelper.filterUpcomingDays(weatherResponse)
        WidgetUtils.setTextBitmap(context, views,
            "${upcomingDays[1].temp.max.toInt()}\u00b0/${upcomingDays[1].temp.min.toInt()}\u00b0C", R.id.temperature1,
            R.color.white, "sf_pro_display_light.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views,
            "${upcomingDays[2].temp.max.toInt()}\u00b0/${upcomingDays[2].temp.min.toInt()}\u00b0C", R.id.temperature2,
            R.color.white, "sf_pro_display_light.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views,
            "${upcomingDays[3].temp.max.toInt()}\u00b0/${upcomingDays[3].temp.min.toInt()}\u00b0C", R.id.temperature3,
            R.color.white, "sf_pro_display_light.ttf", 14f)
        views.setImageViewResource(R.id.img_weather_day1, WeatherHelper.getWeatherIcon(upcomingDays[1].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day2, WeatherHelper.getWeatherIcon(upcomingDays[2].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day3, WeatherHelper.getWeatherIcon(upcomingDays[3].weather[0].id))
        // Pushes the finished RemoteViews for this widget id.
        AppWidgetManager.getInstance(context).updateAppWidget(widgetAppWidgetId, views)
    }

    /**
     * Fills the kind-4 layout: the kind-3 content without the detail rows, at smaller sizes, with
     * three forecast days and standard icons.
     */
    private fun updateWeather6Medium(response: Any?) {
        val context = widgetContext as Context
        val views = widgetViews as RemoteViews
        val weatherResponse = response as ForecastResponse
        val firstDay = weatherResponse.list[0]
        WidgetUtils.setTextBitmap(context, views,
            WeatherHelper.getAreaName(context, weatherResponse.city.coord.lat, weatherResponse.city.coord.lon),
            R.id.location, R.color.white, "sf_pro_display_light.ttf", 18f)
        WidgetUtils.setTextBitmap(context, views, "${firstDay.temp.min.toInt()}\u00b0", R.id.temperature_min,
            R.color.white, "sf_pro_display_light.ttf", 14f)
        WidgetUtils.setTextBitmap(context, views, "${firstDay.temp.max.toInt()}\u00b0", R.id.temperature_max,
            R.color.white, "sf_pro_display_light.ttf", 14f)
        // Each weather entry overwrites the condition text and icon, so with several entries the
        // last entry's icon is shown.
        for (weather in firstDay.weather) {
            val weatherDescription = weather.description
            var description: String
            if (weatherDescription == "" || weatherDescription == null) {
                description = context.getString(R.string.sunny)
            } else {
                description = weatherDescription
                if (description.length > 0) {
                    description = description.substring(0, 1).uppercase(Locale.ROOT) + description.substring(1)
                }
            }
            WidgetUtils.setTextBitmap(context, views, description, R.id.tv_weather, R.color.white,
                "sf_pro_display_light.ttf", 16f)
            views.setImageViewResource(R.id.img_weather, WeatherHelper.getWeatherIcon(weather.id))
        }
        WidgetUtils.setTextBitmap(context, views, "${firstDay.temp.day.toInt()}\u00b0", R.id.temperature,
            R.color.white, "sf_pro_display_bold.ttf", 40f)
        // A list shorter than four entries throws at the reads below, and then nothing recorded
        // here is pushed.
        val upcomingDays = WeatherHelper.filterUpcomingDays(weatherResponse)
        WidgetUtils.setTextBitmap(context, views,
            "${upcomingDays[1].temp.max.toInt()}\u00b0/${upcomingDays[1].temp.min.toInt()}\u00b0C", R.id.temperature1,
            R.color.white, "sf_pro_display_light.ttf", 12f)
        WidgetUtils.setTextBitmap(context, views,
            "${upcomingDays[2].temp.max.toInt()}\u00b0/${upcomingDays[2].temp.min.toInt()}\u00b0C", R.id.temperature2,
            R.color.white, "sf_pro_display_light.ttf", 12f)
        WidgetUtils.setTextBitmap(context, views,
            "${upcomingDays[3].temp.max.toInt()}\u00b0/${upcomingDays[3].temp.min.toInt()}\u00b0C", R.id.temperature3,
            R.color.white, "sf_pro_display_light.ttf", 12f)
        views.setImageViewResource(R.id.img_weather_day1, WeatherHelper.getWeatherIcon(upcomingDays[1].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day2, WeatherHelper.getWeatherIcon(upcomingDays[2].weather[0].id))
        views.setImageViewResource(R.id.img_weather_day3, WeatherHelper.getWeatherIcon(upcomingDays[3].weather[0].id))
        // Final push; it must stay after every setter because RemoteViews only records actions
        // until this call.
        AppWidgetManager.getInstance(context).updateAppWidget(widgetAppWidgetId, views)
    }
}
