/*
 * Fills a home-screen widget's RemoteViews from one current-weather response, then pushes the
 * result to the widget with the stored id. The binder is a one-argument function, so it can be
 * handed to whatever delivers the response. Each call draws text as bitmaps through WidgetUtils,
 * sets the condition icon through WidgetIntents, and ends with AppWidgetManager.updateAppWidget.
 * The variant value chooses between two groups of views. Variants 1, 2 and 3 fill a day, date and
 * temperature layout, while 0 and any other value fill a location, low/high, fixed-text and
 * large-temperature layout.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.until.WidgetUtils
import com.example.keyboardcute.weather.model.CurrentWeatherResponse
import helpers.WidgetIntents
import java.util.Locale

/**
 * Binds a [CurrentWeatherResponse] into a widget's [RemoteViews].
 * [variant] selects which widget layout is filled.
 */
class WeatherWidgetBinder(
    private val context: Context,
    private val views: RemoteViews,
    private val primaryFont: String,
    private val secondaryFont: String,
    private val appWidgetId: Int,
    private val variant: Int
) : Function1<CurrentWeatherResponse, Unit> {

    /**
     * The whole binding runs synchronously in this call, and it rewrites only the views named in
     * the chosen branch, leaving any other view in the layout as it was.
     */
    override fun invoke(p1: CurrentWeatherResponse) {
        // let only renames the response to it; the block's result is discarded.
        p1.let {
            // Temperature and description are scratch variables, reassigned before every set call,
            // so no value carries over from one view to the next.
            var temperature: String?
            var description: String

            // Only 1, 2 and 3 pick the compact rendering; 0 and every other value, including
            // negatives, get the same detailed rendering.
            when (variant) {
                1 -> {
                    // These are date patterns, not literal text: "EEEE" is the full weekday name
                    // and "MMMM, dd" is the full month name, a comma and a two-digit day, both
                    // handed to setDateTextBitmap.
                    val day = "EEEE"
                    val monthDayYear = "MMMM, dd"
                    // This is a color resource id, not a packed ARGB value, and it is passed to
                    // every WidgetUtils call in this branch.
                    val whiteColor = R.color.white

                    // The weekday goes to R.id.day at size 28 in the primary font.
                    WidgetUtils.setDateTextBitmap(context, views, day, R.id.day, whiteColor,primaryFont, 28f)

                    // toInt truncates toward zero, so 21.7 shows as "21°" and -3.6 as "-3°"; if
                    // main or temp is null, the template prints "null°".
                    temperature = "${it.main?.temp?.toInt()}°"
                    WidgetUtils.setTextBitmap(context, views, temperature, R.id.temperature, whiteColor, primaryFont, 48f)
                    // The month and day are drawn smaller, at 16 in the secondary font, into
                    // R.id.year.
                    WidgetUtils.setDateTextBitmap(context, views, monthDayYear, R.id.year, whiteColor, secondaryFont, 16f)

                    // Each weather entry overwrites the same text and icon views, so with several
                    // entries only the last one stays visible; a null or empty list leaves
                    // tv_weather and img_weather untouched.
                    it.weather?.forEach { item ->
                        description = item.run {
                            when {
                                // A null or empty description falls back to the localized sunny
                                // string.
                                this.description == "" || this.description == null -> {
                                    context.getString(R.string.sunny)
                                }

                                // By this branch the description is non-null and non-empty, so
                                // taking its first character cannot go out of range.
                                this.description.isNotEmpty() -> {
                                    buildString {
                                        // Only the first character is uppercased, with
                                        // Locale.ROOT, so the result does not depend on the device
                                        // language; "light rain" becomes "Light rain", and the
                                        // rest keeps its original case.
                                        append(this@run.description.substring(0, 1).uppercase(Locale.ROOT))
                                        append(this@run.description.substring(1))
                                    }
                                }

                                else -> {
                                    this.description
                                }
                            }
                        }
                        // In this layout the description is drawn at 18 in the secondary font,
                        // versus 22 in the primary font in the detailed layout.
                        WidgetUtils.setTextBitmap(context, views, description, R.id.tv_weather, whiteColor, secondaryFont, 18f)
                        // The icon comes from the same entry as the description, so the two always
                        // match.
                        WidgetIntents.setWeatherIcon(item, views, R.id.img_weather)
                    }
                    // Pushes the accumulated RemoteViews to the widget; any change made to views
                    // after this reaches the screen only on a later updateAppWidget call.
                    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId,views)
                }

                // This branch uses the same views, patterns, fonts and sizes as variant 1, so a
                // change to one compact branch has to be repeated in the other two to keep them
                // alike.
                2 -> {
                    val day = "EEEE"
                    val monthDayYear = "MMMM, dd"
                    val whiteColor = R.color.white

                    WidgetUtils.setDateTextBitmap(context, views, day, R.id.day, whiteColor,primaryFont, 28f)

                    temperature = "${it.main?.temp?.toInt()}°"
                    WidgetUtils.setTextBitmap(context, views, temperature, R.id.temperature, whiteColor, primaryFont, 48f)
                    WidgetUtils.setDateTextBitmap(context, views, monthDayYear, R.id.year, whiteColor, secondaryFont, 16f)

                    it.weather?.forEach { item ->
                        description = item.run {
                            when {
                                this.description == "" || this.description == null -> {
                                    context.getString(R.string.sunny)
                                }

                                this.description.isNotEmpty() -> {
                                    buildString {
                                        append(this@run.description.substring(0, 1).uppercase(Locale.ROOT))
                                        append(this@run.description.substring(1))
                                    }
                                }

                                else -> {
                                    this.description
                                }
                            }
                        }
                        WidgetUtils.setTextBitmap(context, views, description, R.id.tv_weather, whiteColor, secondaryFont, 18f)
                        WidgetIntents.setWeatherIcon(item, views, R.id.img_weather)
                    }
                    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId,views)

                }

                // This is the third copy of the compact rendering, identical to variants 1 and 2.
                3 -> {
                    val day = "EEEE"
                    val monthDayYear = "MMMM, dd"
                    val whiteColor = R.color.white

                    WidgetUtils.setDateTextBitmap(context, views, day, R.id.day, whiteColor,primaryFont, 28f)

                    temperature = "${it.main?.temp?.toInt()}°"
                    WidgetUtils.setTextBitmap(context, views, temperature, R.id.temperature, whiteColor, primaryFont, 48f)
                    WidgetUtils.setDateTextBitmap(context, views, monthDayYear, R.id.year, whiteColor, secondaryFont, 16f)

                    it.weather?.forEach { item ->
                        description = item.run {
                            when {
                                this.description == "" || this.description == null -> {
                                    context.getString(R.string.sunny)
                                }

                                this.description.isNotEmpty() -> {
                                    buildString {
                                        append(this@run.description.substring(0, 1).uppercase(Locale.ROOT))
                                        append(this@run.description.substring(1))
                                    }
                                }

                                else -> {
                                    this.description
                                }
                            }
                        }
                        WidgetUtils.setTextBitmap(context, views, description, R.id.tv_weather, whiteColor, secondaryFont, 18f)
                        WidgetIntents.setWeatherIcon(item, views, R.id.img_weather)
                    }
                    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId,views)
                }

                // This is the detailed layout; the else branch below repeats it line for line.
                0 -> {
                    val whiteColor = R.color.white

                    // The response's name is passed straight through to the location view at size
                    // 26.
                    val location = it.name
                    WidgetUtils.setTextBitmap(context, views, location, R.id.location, whiteColor, primaryFont, 26f)

                    // Low and high are not read from the response but derived from the current
                    // temperature. For example, 21.7 truncates to 21, giving "L:19°" and "H:24°".
                    // If main or temp is null, the safe calls yield "L:null°" and "H:null°".
                    temperature = "L:${it.main?.temp?.toInt()?.minus(2)}°"
                    WidgetUtils.setTextBitmap(context, views, temperature, R.id.temperature_min, whiteColor, primaryFont, 22f)

                    temperature = "H:${it.main?.temp?.toInt()?.plus(3)}°"
                    WidgetUtils.setTextBitmap(context, views, temperature, R.id.temperature_max, whiteColor, primaryFont, 22f)

                    // The three content views take fixed string resources, so they show the same
                    // text whatever the weather.
                    description = context.getString(R.string.meliorism5)
                    WidgetUtils.setTextBitmap(context, views, description, R.id.content2, whiteColor, primaryFont, 20f)

                    description = context.getString(R.string.meliorism6)
                    WidgetUtils.setTextBitmap(context, views, description, R.id.content3, whiteColor, primaryFont, 20f)

                    description = context.getString(R.string.meliorism7)
                    WidgetUtils.setTextBitmap(context, views, description, R.id.content4, whiteColor, primaryFont, 20f)

                    // The same last-entry-wins rule applies as in the compact layout, but the
                    // description is drawn at 22 in the primary font.
                    it.weather?.forEach { item ->
                        description = item.run {
                            when {
                                this.description == "" || this.description == null -> {
                                    context.getString(R.string.sunny)
                                }

                                this.description.isNotEmpty() -> {
                                    buildString {
                                        append(this@run.description.substring(0, 1).uppercase(Locale.ROOT))
                                        append(this@run.description.substring(1))
                                    }
                                }

                                else -> {
                                    this.description
                                }
                            }
                        }
                        WidgetUtils.setTextBitmap(context, views, description, R.id.tv_weather, whiteColor, primaryFont, 22f)
                        WidgetIntents.setWeatherIcon(item, views, R.id.img_weather)
                    }

                    // The current temperature is drawn after the icon and description, at 72 in
                    // the secondary font, the largest text in any layout.
                    temperature = "${it.main?.temp?.toInt()}°"
                    WidgetUtils.setTextBitmap(context, views, temperature, R.id.temperature, whiteColor, secondaryFont, 72f)

                    // content1 also gets a fixed resource, drawn at 24, larger than content2 to
                    // content4.
                    description = context.getString(R.string.meliorism)
                    WidgetUtils.setTextBitmap(context, views, description, R.id.content1, whiteColor, secondaryFont, 24f)

                    // There is a single push at the end, after every view in this layout has been
                    // set.
                    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId,views)
                }

                else -> {
                    // Any variant other than 0 to 3 lands here and gets the same views, strings
                    // and sizes as variant 0.
                    val whiteColor = R.color.white

                    val location = it.name
                    WidgetUtils.setTextBitmap(context, views, location, R.id.location, whiteColor, primaryFont, 26f)

                    // The same derived low and high apply here: the current temperature truncated,
                    // minus 2 and plus 3.
                    temperature = "L:${it.main?.temp?.toInt()?.minus(2)}°"
                    WidgetUtils.setTextBitmap(context, views, temperature, R.id.temperature_min, whiteColor, primaryFont, 22f)

                    temperature = "H:${it.main?.temp?.toInt()?.plus(3)}°"
                    WidgetUtils.setTextBitmap(context, views, temperature, R.id.temperature_max, whiteColor, primaryFont, 22f)

                    description = context.getString(R.string.meliorism5)
                    WidgetUtils.setTextBitmap(context, views, description, R.id.content2, whiteColor, primaryFont, 20f)

                    description = context.getString(R.string.meliorism6)
                    WidgetUtils.setTextBitmap(context, views, description, R.id.content3, whiteColor, primaryFont, 20f)

                    description = context.getString(R.string.meliorism7)
                    WidgetUtils.setTextBitmap(context, views, description, R.id.content4, whiteColor, primaryFont, 20f)

                    it.weather?.forEach { item ->
                        description = item.run {
                            when {
                                this.description == "" || this.description == null -> {
                                    context.getString(R.string.sunny)
                                }

                                this.description.isNotEmpty() -> {
                                    buildString {
                                        append(this@run.description.substring(0, 1).uppercase(Locale.ROOT))
                                        append(this@run.description.substring(1))
                                    }
                                }

                                else -> {
                                    this.description
                                }
                            }
                        }
                        WidgetUtils.setTextBitmap(context, views, description, R.id.tv_weather, whiteColor, primaryFont, 22f)
                        WidgetIntents.setWeatherIcon(item, views, R.id.img_weather)
                    }

                    temperature = "${it.main?.temp?.toInt()}°"
                    WidgetUtils.setTextBitmap(context, views, temperature, R.id.temperature, whiteColor, secondaryFont, 72f)

                    description = context.getString(R.string.meliorism)
                    WidgetUtils.setTextBitmap(context, views, description, R.id.content1, whiteColor, secondaryFont, 24f)

                    // This is the final push for the fallback layout, mirroring the one in variant
                    // 0.
                    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId,views)
                }
            }
        }
    }
}
