/*
 * Draws a current-weather response into a widget's RemoteViews and pushes the result to the home
 * screen. The class is a function of CurrentWeatherResponse, so it can be handed over directly as
 * the callback that receives the response. variant 0 selects one color and font set, and every
 * other value selects white Open Sans plus a "Today," label and a date. Both branches derive the
 * low and high figures from the single current temperature, fill the description and icon from
 * each weather item, and call updateAppWidget last, because edits to RemoteViews reach the widget
 * only through that call.
 */
package app.widget.update

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.until.WidgetUtils
import com.example.keyboardcute.weather.model.CurrentWeatherResponse
import com.example.keyboardcute.weather.model.WeatherItem
import app.widget.WeatherHelper
import helpers.WidgetIntents
import cache.support.StringUtils
import java.util.Locale

/**
 * context, views, widgetId and variant are fixed per instance; the same views object is mutated
 * and then pushed on every invoke.
 */
class WeatherWidgetUpdater(
    private val context: Context,
    private val views: RemoteViews,
    private val widgetId: Int,
    private val variant: Int
) : (CurrentWeatherResponse) -> Unit {

    /** The same renderer with the views first, as the small generic widget builds it. */
    constructor(views: RemoteViews, context: Context, widgetId: Int, variant: Int) :
        this(context, views, widgetId, variant)

    /**
     * Picks the style by variant and returns right after pushing the views.
     */
    override fun invoke(response: CurrentWeatherResponse) {
        when (this.variant) {
            0 -> {
                WidgetUtils.setStyledText(
                    this.context,
                    this.views,
                    WidgetIntents.locationText(response, "it"),
                    R.id.location,
                    R.color.color_widget_weather9,
                    "sf_pro_display_light.ttf",
                    18.0f
                )
                // The low figure is the temperature truncated toward zero, minus 2; for example,
                // 21.7 gives 21 and then 19 between "L:" and "°". A null main passes null instead.
                WidgetUtils.setStyledText(
                    this.context,
                    this.views,
                    WidgetIntents.joinParts("L:", if (response.main != null) response.main!!.temp.toInt() - 2 else null, "°"),
                    R.id.temperature_min,
                    R.color.color_widget_weather9,
                    "sf_pro_display_light.ttf",
                    14.0f
                )
                // The high figure is the truncated temperature plus 3, so 21.7 gives 24.
                WidgetUtils.setStyledText(
                    this.context,
                    this.views,
                    WidgetIntents.joinParts("H:", if (response.main != null) response.main!!.temp.toInt() + 3 else null, "°"),
                    R.id.temperature_max,
                    R.color.color_widget_weather9,
                    "sf_pro_display_light.ttf",
                    14.0f
                )
                // Every item writes the same text and icon views, so the last item in the list
                // decides what is shown. A null list leaves both views as they were.
                val weatherList = response.weather
                if (weatherList != null) {
                    val iterator = weatherList.iterator()
                    while (iterator.hasNext()) {
                        val item: WeatherItem? = iterator.next()

                        var ztring: String
                        // A null element in the list throws here. A null or empty description
                        // shows the localized R.string.sunny text instead.
                        if (item!!.description == "" || item.description == null) {
                            ztring = this.context.getString(R.string.sunny)
                        } else {
                            val description = item.description
                            if (description.length > 0) {
                                val builder = StringBuilder()
                                // The description goes through the StringUtils helpers with
                                // Locale.ROOT, so the result does not depend on the device locale.
                                val head = StringUtils.appendUppercased(
                                    StringUtils.takeFirst(
                                        description,
                                        0,
                                        "null cannot be cast to non-null type java.lang.String"
                                    ),
                                    Locale.ROOT,
                                    "toUpperCase(...)",
                                    builder,
                                    description,
                                    1
                                )
                                ztring = StringUtils.buildWith(
                                    head,
                                    "substring(...)",
                                    builder,
                                    head
                                )
                            } else {
                                ztring = description
                            }
                        }

                        WidgetUtils.setStyledText(
                            this.context,
                            this.views,
                            ztring,
                            R.id.tv_weather,
                            R.color.color_widget_weather9,
                            "sf_pro_display_light.ttf",
                            16.0f
                        )
                        // The icon resource is chosen from the item's id by
                        // WeatherHelper.getWeatherIconAlt.
                        this.views.setImageViewResource(
                            R.id.img_weather,
                            WeatherHelper.getWeatherIconAlt(item.id)
                        )
                    }
                }
                // The main figure is the truncated temperature with a degree suffix, drawn bold
                // and larger than the low and high figures.
                WidgetUtils.setStyledText(
                    this.context,
                    this.views,
                    WidgetIntents.withSuffix(if (response.main != null) response.main!!.temp.toInt() else null, "°"),
                    R.id.temperature,
                    R.color.color_widget_weather9,
                    "sf_pro_display_bold.ttf",
                    36.0f
                )
                // Nothing set above appears on screen until this call hands the views to the
                // widget with this id.
                AppWidgetManager.getInstance(this.context).updateAppWidget(this.widgetId, this.views)
                return
            }
            else -> {
                // Any variant other than 0 lands here, including negative values.
                WidgetUtils.setStyledText(
                    this.context,
                    this.views,
                    WidgetIntents.locationText(response, "it"),
                    R.id.location,
                    R.color.white,
                    "open_sans_medium.ttf",
                    18.0f
                )
                WidgetUtils.setStyledText(
                    this.context,
                    this.views,
                    WidgetIntents.joinParts("L:", if (response.main != null) response.main!!.temp.toInt() - 2 else null, "°"),
                    R.id.temperature_min,
                    R.color.white,
                    "open_sans_400.ttf",
                    14.0f
                )
                WidgetUtils.setStyledText(
                    this.context,
                    this.views,
                    WidgetIntents.joinParts("H:", if (response.main != null) response.main!!.temp.toInt() + 3 else null, "°"),
                    R.id.temperature_max,
                    R.color.white,
                    "open_sans_400.ttf",
                    14.0f
                )
                // A fixed label that only this branch shows, next to the date below.
                WidgetUtils.setStyledText(
                    this.context,
                    this.views,
                    "Today,",
                    R.id.tv_today,
                    R.color.white,
                    "open_sans_400.ttf",
                    12.0f
                )
                // The "MMM dd" pattern is passed to WidgetUtils.setDateText for the time_realtime
                // view.
                WidgetUtils.setDateText(
                    this.context,
                    this.views,
                    "MMM dd",
                    R.id.time_realtime,
                    R.color.white,
                    "open_sans_400.ttf",
                    12.0f
                )
                val weatherList = response.weather
                if (weatherList != null) {
                    val iterator = weatherList.iterator()
                    while (iterator.hasNext()) {
                        val item: WeatherItem? = iterator.next()

                        var ztring: String
                        if (item!!.description == "" || item.description == null) {
                            ztring = this.context.getString(R.string.sunny)
                        } else {
                            val description = item.description
                            if (description.length > 0) {
                                val builder = StringBuilder()
                                val head = StringUtils.appendUppercased(
                                    StringUtils.takeFirst(
                                        description,
                                        0,
                                        "null cannot be cast to non-null type java.lang.String"
                                    ),
                                    Locale.ROOT,
                                    "toUpperCase(...)",
                                    builder,
                                    description,
                                    1
                                )
                                ztring = StringUtils.buildWith(
                                    head,
                                    "substring(...)",
                                    builder,
                                    head
                                )
                            } else {
                                ztring = description
                            }
                        }

                        WidgetUtils.setStyledText(
                            this.context,
                            this.views,
                            ztring,
                            R.id.tv_weather,
                            R.color.white,
                            "open_sans_400.ttf",
                            12.0f
                        )
                        // The icon is set through WidgetIntents.setWeatherIcon with the whole
                        // item, rather than by item id as in variant 0.
                        WidgetIntents.setWeatherIcon(item, this.views, R.id.img_weather)
                    }
                }
                // The same truncated temperature as in variant 0, drawn at 28 instead of 36.
                WidgetUtils.setStyledText(
                    this.context,
                    this.views,
                    WidgetIntents.withSuffix(if (response.main != null) response.main!!.temp.toInt() else null, "°"),
                    R.id.temperature,
                    R.color.white,
                    "open_sans_bold.ttf",
                    28.0f
                )
                // Pushes this branch's views, replacing whatever the widget showed before.
                AppWidgetManager.getInstance(this.context).updateAppWidget(this.widgetId, this.views)
                return
            }
        }
    }
}
