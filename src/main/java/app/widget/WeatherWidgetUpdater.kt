/*
 * Acts as a callback that takes a CurrentWeatherResponse and writes it into an app widget's
 * RemoteViews. Each text goes to WidgetUtils.setTextBitmap with a target view id, white, one of
 * three font families and a size. The weather icon goes through WidgetIntents.setImageViewFile,
 * and the filled views are pushed with AppWidgetManager.updateAppWidget for the stored widget id.
 * The variant fixed at construction picks between two branches that fill the same view ids and
 * differ only in the sizes of content3 and content4 and in a debug log line.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.util.Log
import android.widget.RemoteViews
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.until.WidgetUtils
import com.example.keyboardcute.weather.model.CurrentWeatherResponse
import helpers.WidgetIntents
import java.util.Locale

/**
 * Implements Function1, so an instance can be passed wherever a (CurrentWeatherResponse) -> Unit
 * is expected. All inputs are fixed at construction, and invoke may run again with fresh data.
 */
class WeatherWidgetUpdater(
    context: Context,
    remoteViews: RemoteViews,
    fontFamily: String,
    fontFamily1: String,
    fontSmallFamily: String,
    appWidgetId: Int,
    openWidget: Int
) : kotlin.jvm.functions.Function1<CurrentWeatherResponse, Unit> {
    val context: Context
    val views: RemoteViews
    val fontFamily: String
    /**
     * Takes the fontFamily1 argument and is used for the large temperature and for content1.
     */
    val bigFontFamily: String
    val smallFontFamily: String
    val appWidgetId: Int
    /**
     * Copied from openWidget: 0 selects the first branch of invoke, and any other value, negative
     * ones included, selects the second.
     */
    val variant: Int

    init {
        this.context = context
        this.views = remoteViews
        this.fontFamily = fontFamily
        this.bigFontFamily = fontFamily1
        this.smallFontFamily = fontSmallFamily
        this.appWidgetId = appWidgetId
        this.variant = openWidget
    }


    /**
     * name is interpolated into a template, so a null name is shown as the text null in the
     * location view.
     */
    override fun invoke(weatherResponse: CurrentWeatherResponse) {
        if (variant == 0) {
            WidgetUtils.setTextBitmap(
                context,
                views,
                "${weatherResponse.name}",
                R.id.location,
                R.color.white,
                fontFamily,
                26f
            )
            // Low is the current value minus 2 and high is plus 3, so a temp of 20 gives L:18°
            // and H:23°. toInt throws NumberFormatException on a non-integer such as "20.5". When
            // main is null, string concatenation yields "L:null°".
            WidgetUtils.setTextBitmap(
                context,
                views,
                "L:" + weatherResponse.main?.let { it.temp.toInt() - 2 } + "\u00b0",
                R.id.temperature_min,
                R.color.white,
                fontFamily,
                22f
            )
            WidgetUtils.setTextBitmap(
                context,
                views,
                "H:" + weatherResponse.main?.let { it.temp.toInt() + 3 } + "\u00b0",
                R.id.temperature_max,
                R.color.white,
                fontFamily,
                22f
            )

            WidgetUtils.setTextBitmap(
                context,
                views,
                context.getString(R.string.the_ritual4),
                R.id.content3,
                R.color.white,
                fontFamily,
                20f
            )
            WidgetUtils.setTextBitmap(
                context,
                views,
                context.getString(R.string.the_ritual3),
                R.id.content4,
                R.color.white,
                fontFamily,
                18f
            )


            // A null weather list means neither tv_weather nor img_weather is set in this call.
            // Each item writes to the same two view ids, so with several items the last item's
            // calls are the last ones applied.
            weatherResponse.weather?.forEach { item ->
                var description = if (item.description == "" || item.description == null) {
                    // An empty or null description falls back to the sunny string resource.
                    context.getString(R.string.sunny)
                } else {
                    item.description.let {
                        // Upper-cases only the first character, using Locale.ROOT, and keeps the
                        // rest, so "light rain" becomes "Light rain".
                        if (it.isNotEmpty()) it.substring(0, 1).uppercase(Locale.ROOT) + it.substring(1) else it
                    }
                }
                WidgetUtils.setTextBitmap(
                    context,
                    views,
                    description,
                    R.id.tv_weather,
                    R.color.white,
                    fontFamily,
                    22f
                )
                // The whole item is passed, so choosing the icon is left to
                // WidgetIntents.setImageViewFile.
                WidgetIntents.setImageViewFile(item, views, R.id.img_weather)
            }
            // With a null main the template renders "null°".
            WidgetUtils.setTextBitmap(
                context,
                views,
                "${weatherResponse.main?.let { it.temp.toInt() }}\u00b0",
                R.id.temperature,
                R.color.white,
                bigFontFamily,
                72f
            )
            // content1 to content4 show fixed string resources, not response data.
            WidgetUtils.setTextBitmap(
                context,
                views,
                context.getString(R.string.hygge),
                R.id.content1,
                R.color.white,
                bigFontFamily,
                24f
            )
            WidgetUtils.setTextBitmap(
                context,
                views,
                context.getString(R.string.danish),
                R.id.content2,
                R.color.white,
                smallFontFamily,
                22f
            )

            // Must come after every setter above, because only the changes already made to views
            // are sent to the widget in this push.
            var appWidgetManager = AppWidgetManager.getInstance(context)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        } else {
            Log.d("TAG33265", "setData:11 ")
            WidgetUtils.setTextBitmap(
                context,
                views,
                "${weatherResponse.name}",
                R.id.location,
                R.color.white,
                fontFamily,
                26f
            )
            // Same offsets as the first branch: a temp of 5 gives L:3° and H:8°.
            WidgetUtils.setTextBitmap(
                context,
                views,
                "L:" + weatherResponse.main?.let { it.temp.toInt() - 2 } + "\u00b0",
                R.id.temperature_min,
                R.color.white,
                fontFamily,
                22f
            )
            WidgetUtils.setTextBitmap(
                context,
                views,
                "H:" + weatherResponse.main?.let { it.temp.toInt() + 3 } + "\u00b0",
                R.id.temperature_max,
                R.color.white,
                fontFamily,
                22f
            )

            // Drawn at 22f here, against 20f when variant is 0.
            WidgetUtils.setTextBitmap(
                context,
                views,
                context.getString(R.string.the_ritual4),
                R.id.content3,
                R.color.white,
                fontFamily,
                22f
            )
            // Drawn at 20f here, against 18f when variant is 0.
            WidgetUtils.setTextBitmap(
                context,
                views,
                context.getString(R.string.the_ritual3),
                R.id.content4,
                R.color.white,
                fontFamily,
                20f
            )


            // Same fallback and capitalisation as the first branch. A null or empty description
            // becomes the sunny string; otherwise only the first letter is upper-cased.
            weatherResponse.weather?.forEach { item ->
                var description = if (item.description == "" || item.description == null) {
                    context.getString(R.string.sunny)
                } else {
                    item.description.let {
                        if (it.isNotEmpty()) it.substring(0, 1).uppercase(Locale.ROOT) + it.substring(1) else it
                    }
                }

                WidgetUtils.setTextBitmap(
                    context,
                    views,
                    description,
                    R.id.tv_weather,
                    R.color.white,
                    fontFamily,
                    22f
                )
                WidgetIntents.setImageViewFile(item, views, R.id.img_weather)
            }

            // A temp that is not an integer throws here as in the first branch, before
            // updateAppWidget runs, so the widget gets no update from this call.
            WidgetUtils.setTextBitmap(
                context,
                views,
                "${weatherResponse.main?.let { it.temp.toInt() }}\u00b0",
                R.id.temperature,
                R.color.white,
                bigFontFamily,
                72f
            )
            WidgetUtils.setTextBitmap(
                context,
                views,
                context.getString(R.string.hygge),
                R.id.content1,
                R.color.white,
                bigFontFamily,
                24f
            )
            WidgetUtils.setTextBitmap(
                context,
                views,
                context.getString(R.string.danish),
                R.id.content2,
                R.color.white,
                smallFontFamily,
                22f
            )

            var appWidgetManager = AppWidgetManager.getInstance(context)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
