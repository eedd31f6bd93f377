/*
 * Static helpers, callable from Java through @JvmStatic, that mostly serve home-screen widgets
 * built on RemoteViews. They read device state (Wi-Fi, SIM, Bluetooth, network, battery,
 * brightness, free storage) and set matching drawables. Where a widget shows text, they render it
 * into bitmaps with font files from the app's files directory and set those bitmaps on ImageViews.
 * Widget refresh runs either through repeating AlarmManager broadcasts to WidgetUpdateReceiver,
 * keyed by widget id, or through a main-thread Handler loop whose current runnable per widget id
 * is kept in widgetTicks, the object's only property. The rest covers Glide loading, custom
 * toasts, window setup, keyboard checks and pin requests, followed by alias names that forward to
 * the same implementations.
 */
package com.example.keyboardcute.until

import android.view.WindowInsets
import app.iap.logging.NetworkProvider
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.graphics.createBitmap
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.bralerex.DebouncedClickListener
import app.bralerex.GlideImageListener
import app.bralerex.SharedPrefs
import app.imageload.ResultCallback
import prefs.AppPrefs
import kotlin.coroutines.CoroutineContext
import com.bumptech.glide.Glide
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.ui.keyboard.EditKeyboardCallback
import com.example.keyboardcute.ui.widget.GarviBexReceiver
import com.example.keyboardcute.ui.widget.WidgetUpdateReceiver
import jobs.UpdateJob
import androidx.core.content.ContextCompat
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.bumptech.glide.request.target.Target
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

/**
 * The widget, view and loading helpers, reachable as WidgetUtils.x from Java and Kotlin.
 */
object WidgetUtils {

/**
 * Picks one of two xpanel4 drawables for each of Wi-Fi, SIM and Bluetooth from the live device
 * state, so every call overwrites all three icons. Only the RemoteViews object is changed here.
 * The home screen changes only once the caller passes these views to AppWidgetManager.
 */
@JvmStatic fun updateStatusIconsXpanel4(context: Context, views: RemoteViews) {
    if (isWifiEnabled(context)) {
        views.setImageViewResource(R.id.img_wifi, R.drawable.ic_wifi_on_xpanel4) // WiFi bật
    } else {
        views.setImageViewResource(R.id.img_wifi, R.drawable.ic_wifi_off_xpanel4) // WiFi tắt
    }

    if (isSimReady(context)) {
        views.setImageViewResource(R.id.img_signal, R.drawable.ic_signal_on_xpanel4) // Sim sẵn sàng
    } else {
        views.setImageViewResource(R.id.img_signal, R.drawable.ic_signal_off_xpanel4) // Không có Sim
    }

    if (isBluetoothEnabled()) {
        views.setImageViewResource(R.id.img_bluetooth, R.drawable.ic_bluetooth_on_xpanel4) // Bluetooth bật
    } else {
        views.setImageViewResource(R.id.img_bluetooth, R.drawable.ic_bluetooth_off_xpanel4) // Bluetooth tắt
    }
}

/**
 * Wraps action in a DebouncedClickListener with a 500 ms window. This replaces any click listener
 * the view already had, since a View holds a single OnClickListener. Every click alias near the
 * end of the object comes through here.
 */
@JvmStatic fun setDebouncedClickListener(view: View, action: (View) -> Any?) {
    view.setOnClickListener(DebouncedClickListener(500L, action))
}

/**
 * Sets the same three icons as updateStatusIconsXpanel4, plus a fourth on R.id.img_hotspots that
 * follows isWifiMetered. That check is true whenever the active network is not Wi-Fi with
 * internet, including when there is no active network at all.
 */
@JvmStatic fun updateStatusIconsWithHotspots(context: Context, views: RemoteViews) {
    if (isWifiEnabled(context)) {
        views.setImageViewResource(R.id.img_wifi, R.drawable.ic_wifi_on_xpanel4) // WiFi bật
    } else {
        views.setImageViewResource(R.id.img_wifi, R.drawable.ic_wifi_off_xpanel4) // WiFi tắt
    }
    if (isSimReady(context)) {
        views.setImageViewResource(
            R.id.img_signal, R.drawable.ic_signal_on_xpanel4
        ) // Sim sẵn sàng
    } else {
        views.setImageViewResource(
            R.id.img_signal, R.drawable.ic_signal_off_xpanel4
        ) // Không có Sim
    }
    if (isBluetoothEnabled()) {
        views.setImageViewResource(
            R.id.img_bluetooth,
            R.drawable.ic_bluetooth_on_xpanel4
        ) // Bluetooth bật
    } else {
        views.setImageViewResource(
            R.id.img_bluetooth,
            R.drawable.ic_bluetooth_off_xpanel4
        ) // Bluetooth tắt
    }
    if (isWifiMetered(context)) {
        views.setImageViewResource(
            R.id.img_hotspots,
            R.drawable.ic_hotspots_on_xpanel4
        ) // WiFi Hotspots bật
    } else {
        views.setImageViewResource(
            R.id.img_hotspots,
            R.drawable.ic_hotspots_off_xpanel4
        ) // WiFi Hotspots tắt
    }
}

/**
 * Writes the bitmap as PNG, a lossless format for which the quality value 100 has no effect.
 * Exactly one callback normally runs, on the caller's thread: onSuccess when compress returns
 * true, onError with an IOException when compress returns false, or onError with the thrown
 * exception when the file can't be opened or written. onSuccess runs inside use, before the stream
 * is closed. An exception thrown by onSuccess itself lands in the catch and triggers onError as
 * well.
 */
@JvmStatic fun saveBitmapToFile(
    bitmap: Bitmap, outputFile: File, onSuccess: () -> Unit, onError: (Throwable) -> Unit
) {
    try {
        FileOutputStream(outputFile).use { out ->
            val success = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            if (success) {
                onSuccess()
            } else {
                onError(IOException("Failed to compress bitmap"))
            }
        }
    } catch (e: Exception) {
        onError(e)
    }
}

/**
 * Builds a Context whose resources use the language saved under PREF_SETTING_LANGUAGE, falling
 * back to the system language when nothing is saved. The passed context is left unchanged; only
 * the returned one carries the new locale. Locale.setDefault also changes the process-wide
 * default, so default-locale formatting elsewhere, such as String.format in getFreeStorageText,
 * follows the chosen language from then on.
 */
@SuppressLint("UseKtx")
@JvmStatic fun createLocalizedContext(context: Context): Context {
    var language = SharedPrefs.getString(context, "PREF_SETTING_LANGUAGE")
    if (language == "") {
        language = Resources.getSystem().configuration.locale.language
    }
    Log.d("TAG", "getLocalizedContext: $language")

    // Copying the configuration keeps the passed context's own Configuration object unchanged,
    // since setLocale below mutates the copy.
    val configuration = Configuration(context.resources.configuration)
    // Only a language code is used, so any region of the system locale is dropped: the fallback
    // path reads just the language of the system locale.
    val locale = Locale(language)
    Locale.setDefault(locale)
    configuration.setLocale(locale)
    return context.createConfigurationContext(configuration)
}

/**
 * The block starts once, the first time the owner reaches RESUMED, and then runs to its end unless
 * the owner is destroyed. Any LifecycleOwner is accepted.
 */
@JvmStatic fun launchWhenResumed(fragment: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) {
    fragment.launchWhenResumed(block)
}

/**
 * Free space is the number of blocks available to the app times the block size, divided by 1024³.
 * For example, 1,310,720 blocks of 4096 bytes is 5,368,709,120 bytes, which prints as "5.0 GB".
 * The path is the data partition from Environment.getDataDirectory. String.format uses the default
 * locale, so some languages print a decimal comma, as in "5,0 GB".
 */
@JvmStatic fun getFreeStorageText(): String {
    val stat = StatFs(Environment.getDataDirectory().path)
    val freeInGb =
        (stat.availableBlocksLong.toDouble() * stat.blockSizeLong.toDouble()) / (1024 * 1024 * 1024)
    return String.format("%.1f GB", freeInGb)
}

/**
 * True only for SIM_STATE_READY. An absent SIM, a PIN- or PUK-locked SIM, or one that is still
 * loading all return false.
 */
@JvmStatic fun isSimReady(context: Context): Boolean {
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    return telephonyManager.simState == TelephonyManager.SIM_STATE_READY
}


@JvmStatic fun loadDrawableFromAssets(context: Context, assetPath: String): Drawable {
    val inputStream = context.assets.open(assetPath.replace("file:///android_asset/", ""))
    return Drawable.createFromStream(inputStream, null)!!
}

/**
 * Returns false only when there is an active network that uses Wi-Fi transport and has the
 * internet capability. Every other case returns true: cellular, Ethernet, or no active network at
 * all, where the capabilities are null. The hotspot icons and labels in this object follow this
 * value.
 */
@JvmStatic fun isWifiMetered(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetwork
    val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

    return !(networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))

}



/**
 * Requires NET_CAPABILITY_VALIDATED, which the system sets only after confirming that the network
 * reaches the internet. So a Wi-Fi network behind a sign-in portal gives false here, while
 * isNetworkConnected can still give true. Any exception, such as a SecurityException when the
 * network-state permission is missing, yields false.
 */
@JvmStatic fun hasInternetCapability(context: Context): Boolean {
    return try {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
        networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
    } catch (e: Exception) {
        false
    }
}

/**
 * Draws text onto a transparent bitmap, using the font file filesDir/font/<fileName>, and sets
 * that bitmap on the ImageView resId. color is a color resource id resolved through ContextCompat,
 * and size is in dp. Any failure, such as Typeface.createFromFile throwing for a font file that
 * doesn't exist there, is logged and leaves the view as it was. The catch takes Throwable, so
 * errors such as OutOfMemoryError are swallowed too.
 */
@JvmStatic fun setTextBitmap(
    context: Context,
    views: RemoteViews,
    text: String,
    resId: Int,
    color: Int,
    fileName: String,
    size: Float
) {
    try {
        // The font must already exist under the app's private files directory; assets are not
        // searched.
        val fontPath = context.filesDir.absolutePath + "/font/$fileName"

        // Converts dp to pixels with the screen density: size 14 at density 3.0 gives 42 px.
        val textSizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, size, context.resources.displayMetrics
        )

        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = textSizePx
            this.color = ContextCompat.getColor(context, color)
            typeface = Typeface.createFromFile(fontPath)
        }

        // Tính toán chiều rộng và chiều cao cần thiết cho bitmap
        val textWidth = paint.measureText(text)
        val fontMetrics = paint.fontMetrics
        // fontMetrics.top is the negative distance from the baseline to the highest point of any
        // glyph in the font, and bottom is the distance below it. So this height fits every glyph
        // of the font, not only those in text. For example, top -40 and bottom 11 give 51 px, and
        // with the padding the bitmap is 59 px tall.
        val textHeight = (fontMetrics.bottom - fontMetrics.top)

        val padding = 8f // đệm thêm một chút nếu cần
        // Sizes are truncated to whole pixels. The 8 px padding keeps an empty text at an 8 px
        // wide bitmap, so createBitmap never receives width 0.
        val bitmap = createBitmap((textWidth + padding).toInt(), (textHeight + padding).toInt())
        val canvas = Canvas(bitmap)
        canvas.drawColor(
            Color.TRANSPARENT,
            PorterDuff.Mode.CLEAR
        ) // nền trong suốt (không bắt buộc)

        // Vẽ chữ
        canvas.drawText(text, 4f, (4 - fontMetrics.top), paint)

        views.setImageViewBitmap(resId, bitmap)
    } catch (e: Throwable) {
        Log.d("TAG", "setText Exception: $e")
    }
}

/**
 * Works like setTextBitmap, but the size comes from the tight ink bounds of this particular text.
 * The fill is a vertical gradient from startColor at the top to endColor at the bottom; both
 * colors are resource ids. Failures are logged and leave the view unchanged; here only Exception
 * is caught, not other Throwables.
 */
@JvmStatic fun setGradientTextBitmap(
    context: Context,
    views: RemoteViews,
    text: String,
    resId: Int,
    startColor: Int, // Màu đầu
    endColor: Int,   // Màu cuối
    font: String,
    size: Float
) {
    try {
        val fontPath = context.filesDir.absolutePath + "/font/$font"

        val textSizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, size, context.resources.displayMetrics
        )

        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = textSizePx
            typeface = Typeface.createFromFile(fontPath)
        }

        // Tính toán kích thước text
        val rect = Rect()
        // getTextBounds gives the box of the actual ink, relative to the baseline origin. top is
        // negative above the baseline, and left can be nonzero because of glyph side bearings. For
        // example, a box from left 3, top -30 to right 40, bottom 0 gives width 37 and height 30,
        // and so a 41×34 bitmap.
        paint.getTextBounds(text, 0, text.length, rect)

        val textWidth = rect.width()
        val textHeight = rect.height()

        // Tạo bitmap với kích thước phù hợp
        val bitmap =
            Bitmap.createBitmap(textWidth + 4, textHeight + 4, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // Tạo gradient
        paint.shader = LinearGradient(
            0f,
            0f,
            0f,
            textHeight.toFloat(), // Gradient dọc từ trên xuống dưới
            ContextCompat.getColor(context, startColor),
            ContextCompat.getColor(context, endColor),
            Shader.TileMode.CLAMP
        )

        // Vẽ text trên bitmap
        canvas.drawText(text, 2f - rect.left, 2f - rect.top, paint)

        // Hiển thị bitmap lên RemoteViews
        views.setImageViewBitmap(resId, bitmap)
    } catch (e: Exception) {
        Log.d("TAG", "setText: $e")
    }
}

/**
 * Splits text on '\n' and draws each line centered horizontally, in tinos_italic.ttf from
 * filesDir/font with color_widget_xpanel8. The result always goes to R.id.content. The bitmap is
 * as wide as the widest line and as tall as the line count times 1.2 × the text size.
 */
@JvmStatic fun setMultilineTextBitmap(
    context: Context, remoteViews: RemoteViews, text: String, size: Float
) {
    try {
        val fontPath = context.filesDir.absolutePath + "/font/tinos_italic.ttf"
        val textSizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, size, context.resources.displayMetrics
        )

        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = textSizePx
            color = ContextCompat.getColor(context, R.color.color_widget_xpanel8)
            typeface = Typeface.createFromFile(fontPath)
        }

        // Chia dòng
        val lines = text.split("\n")
        // Example: size 12 dp at density 2.5 gives 30 px text and 36 px per line, so "AB\nC" has
        // two lines and a 72 px tall bitmap. Baselines sit at 36 and 72.
        val lineHeight = (textSizePx * 1.2f) // tăng thêm 1 ít khoảng cách dòng

        // Tính chiều rộng lớn nhất
        var maxWidth = 0f
        for (line in lines) {
            val width = paint.measureText(line)
            if (width > maxWidth) maxWidth = width
        }

        // Tính chiều cao bitmap
        val textHeight = lines.size * lineHeight

        // Tạo bitmap
        val bitmap = createBitmap(maxWidth.toInt(), textHeight.toInt())
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.TRANSPARENT)

        // Vẽ từng dòng căn giữa
        for (i in lines.indices) {
            val lineText = lines[i]
            val lineWidth = paint.measureText(lineText)
            // Centering example: a 60 px line in a 100 px wide bitmap starts at x 20.
            val x = (maxWidth - lineWidth) / 2 // căn giữa
            val y = lineHeight * (i + 1) // đúng vị trí từng dòng
            canvas.drawText(lineText, x, y, paint)
        }

        remoteViews.setImageViewBitmap(R.id.content, bitmap)

    } catch (e: Exception) {
        Log.d("TAG", "setText: $e")
    }
}

/**
 * Same tight-bounds layout as setGradientTextBitmap, drawn in plain white with 0.1 em of extra
 * letter spacing. At 40 px text size, that is 4 px more between characters.
 */
@JvmStatic fun setSpacedTextBitmap(
    context: Context,
    views: RemoteViews,
    text: String,
    resId: Int,
    font: String,
    size: Float
) {
    try {
        val fontPath = context.filesDir.absolutePath + "/font/$font"

        val textSizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, size, context.resources.displayMetrics
        )

        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = textSizePx
            color = ContextCompat.getColor(context, R.color.white)
            letterSpacing = 0.1f
            typeface = Typeface.createFromFile(fontPath)
        }

        // Tính toán kích thước text
        val rect = Rect()
        paint.getTextBounds(text, 0, text.length, rect)

        val textWidth = rect.width()
        val textHeight = rect.height()

        // Tạo bitmap với kích thước phù hợp
        val bitmap =
            createBitmap(textWidth + 4, textHeight + 4)
        val canvas = Canvas(bitmap)

        // Vẽ text lên bitmap
        canvas.drawText(text, 2f - rect.left, 2f - rect.top, paint)

        // Hiển thị bitmap lên RemoteViews
        views.setImageViewBitmap(resId, bitmap)
    } catch (e: Exception) {
        Log.d("TAG", "setText: $e")
    }
}

/**
 * Formats the current time with the given SimpleDateFormat pattern in English, then draws each
 * '\n'-separated line of the result stacked top to bottom. A pattern can embed the newline as a
 * quoted literal, as setDateTimeTextBitmap does with "MMMM'\n'd EEE". An invalid pattern throws
 * IllegalArgumentException, which is caught and logged, leaving the view unchanged.
 */
@JvmStatic fun setDateTextBitmap(
    context: Context,
    views: RemoteViews,
    format: String,
    resId: Int,
    color: Int,
    font: String,
    size: Float
) {
    try {
        val fontPath = context.filesDir.absolutePath + "/font/$font"

        val textSizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, size, context.resources.displayMetrics
        )

        val dateFormat = SimpleDateFormat(format, Locale.ENGLISH)
        val textDate = dateFormat.format(Date())

        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = textSizePx
            this.color = ContextCompat.getColor(context, color)
            typeface = Typeface.createFromFile(fontPath)
        }

        val lines = textDate.split("\n") // Chia thành nhiều dòng
        val rect = Rect()

        // Tính toán chiều rộng lớn nhất của text
        var maxWidth = 0
        var totalHeight = 0
        for (line in lines) {
            paint.getTextBounds(line, 0, line.length, rect)
            totalHeight += rect.height()
            if (rect.width() > maxWidth) maxWidth = rect.width()
        }

        // Tạo bitmap theo kích thước của toàn bộ text
        val bitmap = createBitmap(maxWidth + 4, totalHeight + 4)
        val canvas = Canvas(bitmap)

        // Vẽ từng dòng text lên canvas
        var currentY = 2f
        // Each line's ink top is placed at currentY, and currentY then grows by that line's ink
        // height. In the example, the first line starts at 2 and the second at 30.
        for (line in lines) {
            paint.getTextBounds(line, 0, line.length, rect)
            canvas.drawText(line, 2f - rect.left, currentY - rect.top, paint)
            currentY += rect.height()
        }

        // Hiển thị bitmap lên RemoteViews
        views.setImageViewBitmap(resId, bitmap)
    } catch (e: Exception) {
        Log.d("TAG", "setText: $e")
    }
}

/**
 * Draws text turned a quarter turn counter-clockwise, so it reads from bottom to top. The bitmap
 * is as wide as the font's ascent-to-descent height and as tall as the text's advance width. color
 * is a resource id and size is in dp.
 */
@JvmStatic fun setVerticalTextBitmap(
    context: Context,
    remoteViews: RemoteViews,
    text: String,
    resId: Int,
    color: Int,
    font: String,
    size: Float
) {
    try {
        val fontPath = context.filesDir.absolutePath + "/font/$font"
        val textSizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            size,
            context.resources.displayMetrics
        )

        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = textSizePx
            this.color = ContextCompat.getColor(context, color)
            typeface = Typeface.createFromFile(fontPath)
        }

        // Tính chiều cao text gốc
        val fontMetrics = paint.fontMetrics
        // ascent is negative, so descent - ascent is the full line height: ascent -37 and descent
        // 10 give 47. An empty text measures 0, so the bitmap height is 0 and createBitmap throws;
        // the exception is caught and logged.
        val textHeight = (fontMetrics.descent - fontMetrics.ascent).toInt()
        val textWidth = paint.measureText(text).toInt()

        // Tạo bitmap
        val bitmap = createBitmap(textHeight, textWidth)
        val canvas = Canvas(bitmap)

        // Xoay canvas để vẽ chữ theo chiều dọc
        canvas.rotate(-90f)
        canvas.translate(-textWidth.toFloat(), 0f)

        // Vẽ chữ ngang
        canvas.drawText(text, 0f, -fontMetrics.ascent, paint)

        // Gửi bitmap về màn hình
        remoteViews.setImageViewBitmap(resId, bitmap)

    } catch (e: Exception) {
        Log.d("TAG", "setText: $e")
    }
}

/**
 * Maps a single digit from 0 to 9 to its digital_clock1 drawable and sets it on the given view id.
 * Callers split numbers first: 47 becomes one call with 4 and one with 7. Any other value,
 * including 10 or -1, throws IllegalArgumentException, and no view is changed.
 */
@JvmStatic fun setDigitClock1(i: Int, day_10_id: Int, views: RemoteViews) {
    when (i) {
        0 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock1_0
            )
        }

        1 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock1_1
            )
        }

        2 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock1_2
            )
        }

        3 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock1_3
            )
        }

        4 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock1_4
            )
        }

        5 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock1_5
            )
        }

        6 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock1_6
            )
        }

        7 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock1_7
            )
        }

        8 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock1_8
            )
        }

        9 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock1_9
            )
        }

        else -> {
            throw IllegalArgumentException("Invalid digit: $i")
        }
    }
}

/**
 * Same digit-to-drawable rule as setDigitClock1, using the digital_clock3 drawables; values
 * outside 0 to 9 throw.
 */
@JvmStatic fun setDigitClock3(i: Int, day_10_id: Int, views: RemoteViews) {
    when (i) {
        0 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock3_0
            )
        }

        1 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock3_1
            )
        }

        2 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock3_2
            )
        }

        3 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock3_3
            )
        }

        4 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock3_4
            )
        }

        5 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock3_5
            )
        }

        6 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock3_6
            )
        }

        7 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock3_7
            )
        }

        8 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock3_8
            )
        }

        9 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock3_9
            )
        }

        else -> {
            throw IllegalArgumentException("Invalid digit: $i")
        }
    }
}

/**
 * Same digit-to-drawable rule as setDigitClock1, using the digital_clock5 drawables; values
 * outside 0 to 9 throw.
 */
@JvmStatic fun setDigitClock5(i: Int, day_10_id: Int, views: RemoteViews) {
    when (i) {
        0 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock5_0
            )
        }

        1 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock5_1
            )
        }

        2 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock5_2
            )
        }

        3 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock5_3
            )
        }

        4 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock5_4
            )
        }

        5 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock5_5
            )
        }

        6 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock5_6
            )
        }

        7 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock5_7
            )
        }

        8 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock5_8
            )
        }

        9 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock5_9
            )
        }

        else -> {
            throw IllegalArgumentException("Invalid digit: $i")
        }
    }
}

/**
 * Same digit-to-drawable rule as setDigitClock1, using the digital_clock7 drawables; values
 * outside 0 to 9 throw.
 */
@JvmStatic fun setDigitClock7(i: Int, day_10_id: Int, views: RemoteViews) {
    when (i) {
        0 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock7_0
            )
        }

        1 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock7_1
            )
        }

        2 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock7_2
            )
        }

        3 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock7_3
            )
        }

        4 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock7_4
            )
        }

        5 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock7_5
            )
        }

        6 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock7_6
            )
        }

        7 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock7_7
            )
        }

        8 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock7_8
            )
        }

        9 -> {
            views.setImageViewResource(
                day_10_id, R.drawable.digital_clock7_9
            )
        }

        else -> {
            throw IllegalArgumentException("Invalid digit: $i")
        }
    }
}

/**
 * Draws the current date as two lines: the full month name, then the day number followed by the
 * short weekday. The text is English, in open_sans_bold.ttf with color_widget2. The bitmap always
 * goes to R.id.day_realtime, whatever widget the RemoteViews belongs to. Lines are stacked by
 * their ink heights with a fixed 20 px gap between them.
 */
@JvmStatic fun setDateTimeTextBitmap(
    context: Context,
    remoteViews: RemoteViews,
    size: Float
) {
    try {
        val fontPath =
            context.filesDir.absolutePath + "/font/open_sans_bold.ttf"
        val textSizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, size, context.resources.displayMetrics
        )


        val dateFormat = SimpleDateFormat("MMMM'\n'd EEE", Locale.ENGLISH)
        val textDate = dateFormat.format(Date())

        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = textSizePx
            this.color = ContextCompat.getColor(context, R.color.color_widget2)
            typeface = Typeface.createFromFile(fontPath)
        }

        val lines = textDate.split("\n") // Chia thành nhiều dòng
        val rect = Rect()

        // Tính toán chiều rộng và chiều cao của text
        var maxWidth = 0
        var totalHeight = 0
        for (line in lines) {
            paint.getTextBounds(line, 0, line.length, rect)
            val lineHeight = rect.height()
            // 20 px is added after every line and then removed once after the loop, so only the
            // gaps between lines remain. Line heights 30 and 24 give 30 + 20 + 24 = 74, and the
            // bitmap is 78 px tall.
            totalHeight += lineHeight + 20
            if (rect.width() > maxWidth) maxWidth = rect.width()
        }
        totalHeight -= 20

        // Tạo bitmap với kích thước phù hợp
        val bitmap = createBitmap(maxWidth + 4, totalHeight + 4)
        val canvas = Canvas(bitmap)

        // Vẽ từng dòng text lên canvas
        var currentY = 2f
        for (line in lines) {
            paint.getTextBounds(line, 0, line.length, rect)
            canvas.drawText(line, 2f - rect.left, currentY - rect.top, paint)
            // The same 20 px gap moves the next line's ink top down: in the example, the second
            // line starts at 2 + 30 + 20 = 52.
            currentY += rect.height() + 20// Cộng thêm height cho dòng sau
        }

        // Hiển thị bitmap lên RemoteViews
        remoteViews.setImageViewBitmap(R.id.day_realtime, bitmap)
    } catch (e: Exception) {
        Log.d("TAG", "setText: $e")
    }
}

/**
 * Downloads to destPath on Dispatchers.IO, after passing url through NetworkProvider.assetUrl,
 * with 60 s connect and read timeouts. Both callbacks run on the IO thread, so any UI work in them
 * needs a switch to the main thread. Reading inputStream throws for HTTP status codes of 400 and
 * above, so those responses reach onError. An exception thrown by onSuccess also reaches onError.
 */
@JvmStatic suspend fun downloadFile(
    url: String, destPath: String, onSuccess: () -> Unit, onError: (Throwable) -> Unit
) = withContext(Dispatchers.IO) {
    return@withContext try {
        // From here on, this local url shadows the String parameter of the same name.
        val url = URL(NetworkProvider.assetUrl(url))
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = 60_000
        connection.readTimeout = 60_000

        connection.inputStream.use { input ->
            FileOutputStream(destPath).use { output ->
                input.copyTo(output)
            }
            // onSuccess runs after the output file has been flushed and closed, but while the
            // connection's input stream is still open.
            onSuccess()
        }
    } catch (e: Exception) {
        onError(e)
    }
}

/**
 * Draws the view into a new bitmap at its current laid-out size. Before layout, width or height is
 * 0 and createBitmap throws IllegalArgumentException. draw() also paints the view's own background
 * into the bitmap.
 */
@JvmStatic fun viewToBitmap(view: View): Bitmap {
    val bitmap = createBitmap(view.width, view.height)
    val canvas = Canvas(bitmap)
    view.draw(canvas)
    return bitmap
}

/**
 * Sets a repeating inexact RTC_WAKEUP alarm that sends an UPDATE_WIDGET broadcast, carrying the
 * widget id, to WidgetUpdateReceiver; the first one comes about 1 s from now. RTC_WAKEUP wakes the
 * device for each delivery. onSuccess runs once, synchronously, right after scheduling, and the
 * UpdateJob is returned after complete() has been called on it.
 */
@JvmStatic fun scheduleUpdateEverySecond(
    context: Context,
    appWidgetId: Int,
    remoteViews: RemoteViews,
    data: CoroutineContext,
    onSuccess: () -> Any?
): UpdateJob {
    val intent = Intent(context, WidgetUpdateReceiver::class.java).apply {
        putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        action = "UPDATE_WIDGET"
    }

    // The request code is the widget id, so each widget gets its own PendingIntent. A later call
    // for the same id matches the same PendingIntent, because extras don't count when intents are
    // compared. AlarmManager then replaces that widget's earlier alarm, including one set by the
    // 30-second or 12-hour variants.
    val pendingIntent = PendingIntent.getBroadcast(
        context,
        appWidgetId,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val triggerTime = System.currentTimeMillis() + 1000
    val interval = 1000L // 1 second

    // Inexact repeating alarms let the system shift and batch deliveries, so the 1000 ms interval
    // is a request, not a fixed period. runAndPostToMainThread is the per-second loop driven by a
    // Handler instead.
    alarmManager.setInexactRepeating(
        AlarmManager.RTC_WAKEUP,
        triggerTime,
        interval,
        pendingIntent
    )
    onSuccess()
    val job = UpdateJob()
    job.complete()
    return job
}

/**
 * Same as scheduleUpdateEverySecond with a 30,000 ms first delay and interval. It uses the same
 * PendingIntent per widget id, so it replaces any alarm that the other two schedulers set for that
 * widget.
 */
@JvmStatic fun scheduleUpdateEvery30Seconds(
    context: Context,
    appWidgetId: Int,
    remoteViews: RemoteViews,
    data: CoroutineContext,
    onSuccess: () -> Any?
): UpdateJob {
    val intent = Intent(context, WidgetUpdateReceiver::class.java).apply {
        putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        action = "UPDATE_WIDGET"
    }

    val pendingIntent = PendingIntent.getBroadcast(
        context,
        appWidgetId,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val triggerTime = System.currentTimeMillis() + 30000
    val interval = 30000L // 30 seconds

    alarmManager.setInexactRepeating(
        AlarmManager.RTC_WAKEUP,
        triggerTime,
        interval,
        pendingIntent
    )
    onSuccess()
    val job = UpdateJob()
    job.complete()
    return job
}

/**
 * Takes no RemoteViews but otherwise matches the other two schedulers. 12 × 60 × 60 × 1000 =
 * 43,200,000 ms, which fits in an Int before toLong.
 */
@JvmStatic fun scheduleUpdateEvery12Hours(
    context: Context,
    appWidgetId: Int,
    data: CoroutineContext,
    onSuccess: () -> Any?
): UpdateJob {
    val intent = Intent(context, WidgetUpdateReceiver::class.java).apply {
        putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        action = "UPDATE_WIDGET"
    }

    val pendingIntent = PendingIntent.getBroadcast(
        context,
        appWidgetId,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val triggerTime = System.currentTimeMillis() + (12 * 60 * 60 * 1000)
    val interval = (12 * 60 * 60 * 1000).toLong() // 12 hours

    alarmManager.setInexactRepeating(
        AlarmManager.RTC_WAKEUP,
        triggerTime,
        interval,
        pendingIntent
    )
    onSuccess()
    val job = UpdateJob()
    job.complete()
    return job
}


/**
 * GONE removes the view from layout entirely, while setInvisible's INVISIBLE keeps the space the
 * view takes.
 */
@JvmStatic fun hide(view: View) {
    view.visibility = View.GONE
}

@JvmStatic fun show2(view: View) {
    view.visibility = View.VISIBLE
}

@JvmStatic fun setInvisible(view: View) {
    view.visibility = View.INVISIBLE
}

/**
 * loadDrawableFromAssets and both asset-drawable loaders strip this prefix again, so a path built
 * here can be passed straight to them.
 */
@JvmStatic fun getDataKeyboardAssetPath(n: String): String {
    return "file:///android_asset/data_keyboard/$n"
}

/**
 * Appends n to the review-image base address without any URL encoding; getFontUrl below builds
 * font addresses the same way.
 */
@JvmStatic fun getReviewImageUrl(n: String): String {
    return "https://cdn.example/files/images/widget/img_review/$n"
}

@JvmStatic fun getFontUrl(n: String): String {
    return "https://cdn.example/files/images/widget/font/$n"
}

/**
 * Loads file, a path or URL that Glide accepts, as a bitmap into imageView with default request
 * options. The listener is a GlideImageListener of kind 0 wrapping onClick, cast unchecked to
 * RequestListener<Bitmap>. When context is an Activity, Glide.with ties the request to that
 * Activity's lifecycle.
 */
@JvmStatic fun loadImage(
    context: Context,
    file: String,
    imageView: ImageView,
    onClick: (Any?) -> Any?
) {
    Glide.with(context)
        .asBitmap()
        .load(file)
        .apply(RequestOptions())
        .listener(
            GlideImageListener(
                0,
                onClick
            ) as RequestListener<Bitmap>
        )
        .into(imageView)
}

/**
 * Lays the dialog's window out under the system bars, with a transparent status bar and dark
 * status-bar icons, then hides the status and navigation bars. IMMERSIVE_STICKY lets a swipe
 * reveal the bars for a while. Call this once the dialog has its window: the pre-R branch uses !!
 * and throws when window is null.
 */
@JvmStatic fun setDialogFullscreen(dialog: Dialog) {
    dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    dialog.window?.statusBarColor = Color.TRANSPARENT
    dialog.window?.decorView?.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

    // Window.insetsController exists from API 30; older versions go through the ViewCompat
    // controller on the decor view.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        dialog.window?.insetsController?.let { controller ->
            controller.hide(WindowInsets.Type.systemBars())
        }
    } else {
        val controller = ViewCompat.getWindowInsetsController(dialog.window!!.decorView)
        controller?.hide(WindowInsetsCompat.Type.systemBars())
    }
}

/**
 * color is a color resource id, resolved through ContextCompat. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
 * lets the window paint the status bar, so statusBarColor takes effect.
 */
@JvmStatic fun setStatusBarColor(activity: Activity, color: Int) {
    val window = activity.window
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = ContextCompat.getColor(activity, color)
}

/**
 * The same request as loadImage, with centerCrop and a GlideImageListener of kind 1 wrapping the
 * EditKeyboardCallback.
 */
@JvmStatic fun loadGif(
    context: Context,
    file: String,
    imageView: ImageView,
    onClick: EditKeyboardCallback
) {
    Glide.with(context)
        .asBitmap()
        .load(file)
        .centerCrop()
        .apply(RequestOptions())
        .listener(
            GlideImageListener(
                1,
                onClick
            ) as RequestListener<Bitmap>
        ) // listener riêng cho gif
        .into(imageView)
}

/**
 * Shows a white spinner, with a 4 px stroke and a 20 px radius, as the placeholder while data
 * loads. The spinner is started before the request, so it already animates when Glide first shows
 * it. The listener is a GlideImageListener of kind 4 wrapping onLoaded.
 */
@JvmStatic fun loadImageWithProgress(view: ImageView, data: String, onLoaded: (Boolean) -> Unit) {
    // Vòng xoay loading hiển thị trong lúc tải ảnh
    val progressDrawable = CircularProgressDrawable(view.context)
    progressDrawable.strokeWidth = 4f
    progressDrawable.centerRadius = 20f
    progressDrawable.setColorSchemeColors(ContextCompat.getColor(view.context, R.color.white))
    progressDrawable.start()
    Glide.with(view.context)
        .asBitmap()
        .load(data)
        .placeholder(progressDrawable)
        .listener(
            GlideImageListener(
                4,
                onLoaded
            ) as RequestListener<Bitmap>
        )
        .into(view)
}

/**
 * Loads filesDir/bg_widget/nameBg without a view and delivers it through a ResultCallback target
 * of kind 2 wrapping onResourceReady. SIZE_ORIGINAL for both sides skips downsampling, so the
 * bitmap's memory grows with the image file's pixel size.
 */
@JvmStatic fun loadWidgetBackground(
    context: Context,
    nameBg: String,
    onResourceReady: (Bitmap) -> Unit
) {
    val path = context.filesDir.absolutePath + "/bg_widget" + "/" + nameBg

    val request = Glide.with(context)
        .asBitmap()
        .load(path)
        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)

    request.into(
        ResultCallback(
            onResourceReady,
            2
        )
    )
}

/**
 * For each of Wi-Fi, SIM and Bluetooth, sets both a status icon and the matching on or off switch
 * image, btn_on_widget_expanel5 or btn_off_widget_expanel5.
 */
@JvmStatic fun updateSwipeStatus(context: Context, views: RemoteViews) {
    if (isWifiEnabled(context)) {
        views.setImageViewResource(R.id.img_wifi, R.drawable.ic_wifi) // WiFi bật
        views.setImageViewResource(
            R.id.swipe_wifi, R.drawable.btn_on_widget_expanel5
        ) // WiFi bật
    } else {
        views.setImageViewResource(
            R.id.img_wifi, R.drawable.ic_wifi_disconect
        ) // WiFi tắt
        views.setImageViewResource(
            R.id.swipe_wifi, R.drawable.btn_off_widget_expanel5
        ) // WiFi tắt
    }

    if (isSimReady(context)) {
        views.setImageViewResource(
            R.id.img_signal, R.drawable.ic_signal
        ) // Sim sẵn sàng
        views.setImageViewResource(
            R.id.swipe_signal, R.drawable.btn_on_widget_expanel5
        ) // Sim sẵn sàng
    } else {
        views.setImageViewResource(
            R.id.img_signal, R.drawable.ic_signal_disconect
        ) // Không có Sim
        views.setImageViewResource(
            R.id.swipe_signal, R.drawable.btn_off_widget_expanel5
        ) // Không có Sim
    }

    if (isBluetoothEnabled()) {
        views.setImageViewResource(
            R.id.img_bluetooth, R.drawable.ic_bluetooth
        ) // Bluetooth bật
        views.setImageViewResource(
            R.id.swipe_bluetooth, R.drawable.btn_on_widget_expanel5
        ) // Bluetooth bật
    } else {
        views.setImageViewResource(
            R.id.img_bluetooth, R.drawable.ic_bluetooth_off
        ) // Bluetooth tắt
        views.setImageViewResource(
            R.id.swipe_bluetooth, R.drawable.btn_off_widget_expanel5
        ) // Bluetooth tắt
    }
}

/**
 * Inflates layout_toast, puts s into its R.id.body TextView, and shows it as a custom-view toast.
 * The toast is cancelled after 1 s, earlier than LENGTH_SHORT would end it. Handler() binds to the
 * calling thread's Looper, so this must run on a thread with a Looper, such as the main thread.
 * The layout must contain R.id.body, or the !! throws.
 */
@JvmStatic fun showFragmentToast(fragment: Fragment, context: Context, s: String) {
    val layoutInflater = fragment.layoutInflater
    // With a null parent, the root view's layout params from the XML are not applied.
    val layout = layoutInflater.inflate(R.layout.layout_toast, null)

    val tv = layout.findViewById<TextView>(R.id.body)
    tv!!.text = s

    val toast = Toast(context.applicationContext)
    toast.duration = Toast.LENGTH_SHORT
    toast.view = layout
    toast.show()

    val handler = Handler()
    handler.postDelayed({
        toast.cancel()
    }, 1_000)
}

/**
 * registerReceiver with a null receiver returns the last sticky ACTION_BATTERY_CHANGED intent
 * without registering anything. The percentage is level / scale × 100, truncated: level 45 with
 * scale 100 gives 45, and level 3 with scale 5 gives 60. A null intent gives 100.
 */
@JvmStatic fun getBatteryLevel(context: Context): Int {
    val batteryStatus: Intent? =
        context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    return if (batteryStatus != null) {
        val level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        (level / scale.toFloat() * 100).toInt()
    } else {
        100
    }
}

/**
 * For each of Wi-Fi, SIM and Bluetooth, sets an icon and draws an on or off label through
 * setTextBitmap, in open_sans_400.ttf with color_widget2 at textSize dp. If the font file is
 * missing, the labels stay as they were while the icons still update.
 */
@JvmStatic fun updateStatusWithLabels(context: Context, views: RemoteViews, textSize: Float) {
    if (isWifiEnabled(context)) {
        views.setImageViewResource(
            R.id.img_wifi, R.drawable.ic_wifi2
        ) // WiFi bật
        setTextBitmap(
            context,
            views,
            context.getString(R.string.on),
            R.id.tv_wifi,
            R.color.color_widget2,
            "open_sans_400.ttf",
            textSize
        )
    } else {
        views.setImageViewResource(
            R.id.img_wifi, R.drawable.ic_wifi2_disconect
        ) // WiFi tắt
        setTextBitmap(
            context,
            views,
            context.getString(R.string.off),
            R.id.tv_wifi,
            R.color.color_widget2,
            "open_sans_400.ttf",
            textSize
        )
    }

    if (isSimReady(context)) {
        views.setImageViewResource(
            R.id.img_signal, R.drawable.ic_signal2
        ) // Sim sẵn sàng
        setTextBitmap(
            context,
            views,
            context.getString(R.string.on),
            R.id.tv_signal,
            R.color.color_widget2,
            "open_sans_400.ttf",
            textSize
        )
    } else {
        views.setImageViewResource(
            R.id.img_signal, R.drawable.ic_signal2_disconect
        ) // Không có Sim
        setTextBitmap(
            context,
            views,
            context.getString(R.string.off),
            R.id.tv_signal,
            R.color.color_widget2,
            "open_sans_400.ttf",
            textSize
        )
    }

    if (isBluetoothEnabled()) {
        views.setImageViewResource(
            R.id.img_bluetooth, R.drawable.ic_bluetooth2
        ) // Bluetooth bật
        setTextBitmap(
            context,
            views,
            context.getString(R.string.on),
            R.id.tv_bluetooth,
            R.color.color_widget2,
            "open_sans_400.ttf",
            textSize
        )
    } else {
        views.setImageViewResource(
            R.id.img_bluetooth, R.drawable.ic_bluetooth2_off
        ) // Bluetooth tắt
        setTextBitmap(
            context,
            views,
            context.getString(R.string.off),
            R.id.tv_bluetooth,
            R.color.color_widget2,
            "open_sans_400.ttf",
            textSize
        )
    }
}


/**
 * Sets xpanel6_true on today's weekday view and xpanel6_false on the six others, with the views
 * listed Monday first. Calendar numbers Sunday as 1, so Sunday has to be mapped to index 6
 * explicitly. The -1 branch would leave every day unmarked.
 */
@JvmStatic fun highlightDayOfWeek(remoteViews: RemoteViews) {
    val calendar = Calendar.getInstance()
    val day = calendar.get(Calendar.DAY_OF_WEEK)
    val allDayViewIds = listOf(
        R.id.thu_hai,
        R.id.thu_ba,        // your IDs for day letters
        R.id.thu_tu,
        R.id.thu_nam,
        R.id.thu_sau,
        R.id.thu_bay,
        R.id.chu_nhat
    )

    val activeIndex = when (day) {
        Calendar.MONDAY -> 0
        Calendar.TUESDAY -> 1
        Calendar.WEDNESDAY -> 2
        Calendar.THURSDAY -> 3
        Calendar.FRIDAY -> 4
        Calendar.SATURDAY -> 5
        Calendar.SUNDAY -> 6
        else -> -1
    }

    allDayViewIds.forEachIndexed { index, id ->
        val resId = if (index == activeIndex) {
            R.drawable.xpanel6_true
        } else {
            R.drawable.xpanel6_false
        }
        remoteViews.setImageViewResource(id, resId)
    }
}

/**
 * Runs the same three checks as updateSwipeStatus but sets only the icons, with no switch images.
 */
@JvmStatic fun updateStatusIcons(context: Context, views: RemoteViews) {
    if (isWifiEnabled(context)) {
        views.setImageViewResource(R.id.img_wifi, R.drawable.ic_wifi) // WiFi bật
    } else {
        views.setImageViewResource(R.id.img_wifi, R.drawable.ic_wifi_disconect) // WiFi tắt
    }

    if (isSimReady(context)) {
        views.setImageViewResource(R.id.img_signal, R.drawable.ic_signal) // Sim sẵn sàng
    } else {
        views.setImageViewResource(R.id.img_signal, R.drawable.ic_signal_disconect) // Không có Sim
    }

    if (isBluetoothEnabled()) {
        views.setImageViewResource(R.id.img_bluetooth, R.drawable.ic_bluetooth) // Bluetooth bật
    } else {
        views.setImageViewResource(R.id.img_bluetooth, R.drawable.ic_bluetooth_off) // Bluetooth tắt
    }
}

/**
 * Uses the older activeNetworkInfo: true when an active network exists and is connected, without
 * checking that it reaches the internet the way hasInternetCapability does. Only
 * NullPointerException is caught; any other exception propagates to the caller.
 */
@JvmStatic fun isNetworkConnected(context: Context): Boolean {
    val isConnected: Boolean
    try {

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        isConnected = activeNetwork != null && activeNetwork.isConnected
    } catch (e: NullPointerException) {
        e.printStackTrace()
        return false
    }

    return isConnected
}

/**
 * Asks the launcher to let the user pin a widget of provider class c. Once it is pinned, the
 * system sends the callback broadcast to GarviBexReceiver with action APPWIDGET_UPDATE and the
 * extra widget_setted set to widgetSet. Launchers without pin support get a toast instead.
 */
@JvmStatic fun requestPinWidget(context: Context, c: Class<out AppWidgetProvider?>, widgetSet: String) {
    val appWidgetManager = AppWidgetManager.getInstance(context)
    val myProvider = ComponentName(context, c)
    val widgetSettingIntent = Intent(context, GarviBexReceiver::class.java)
    widgetSettingIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
    widgetSettingIntent.putExtra("widget_setted", widgetSet)

    if (appWidgetManager.isRequestPinAppWidgetSupported()) {
        val extras = Bundle().apply { putString("ggg", "ggg") }

        // Request code 0 with FLAG_UPDATE_CURRENT makes every pin request share one PendingIntent.
        // Each new call overwrites the widget_setted extra of the previous one.
        val widgetSettingPendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            widgetSettingIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        appWidgetManager.requestPinAppWidget(
            myProvider, extras, widgetSettingPendingIntent
        )
    } else {
        Toast.makeText(
            context,
            context.getString(R.string.this_feature_is_not_supported_on_your_version_of_android),
            Toast.LENGTH_SHORT
        ).show()
    }
}

/**
 * Same body as requestPinWidget, including the shared request code 0 and the overwritten
 * widget_setted extra.
 */
@JvmStatic fun requestPinWidgetB(context: Context, c: Class<out AppWidgetProvider?>, widgetSet: String) {
    val appWidgetManager = AppWidgetManager.getInstance(context)
    val myProvider = ComponentName(context, c)
    val widgetSettingIntent = Intent(context, GarviBexReceiver::class.java)
    widgetSettingIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
    widgetSettingIntent.putExtra("widget_setted", widgetSet)

    if (appWidgetManager.isRequestPinAppWidgetSupported()) {
        val extras = Bundle().apply { putString("ggg", "ggg") }

        val widgetSettingPendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            widgetSettingIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        appWidgetManager.requestPinAppWidget(
            myProvider, extras, widgetSettingPendingIntent
        )
    } else {
        Toast.makeText(
            context,
            context.getString(R.string.this_feature_is_not_supported_on_your_version_of_android),
            Toast.LENGTH_SHORT
        ).show()
    }
}

/**
 * Same body as requestPinWidget, including the shared request code 0 and the overwritten
 * widget_setted extra.
 */
@JvmStatic fun requestPinWidgetC(context: Context, c: Class<out AppWidgetProvider?>, widgetSet: String) {
    val appWidgetManager = AppWidgetManager.getInstance(context)
    val myProvider = ComponentName(context, c)
    val widgetSettingIntent = Intent(context, GarviBexReceiver::class.java)
    widgetSettingIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
    widgetSettingIntent.putExtra("widget_setted", widgetSet)

    if (appWidgetManager.isRequestPinAppWidgetSupported()) {
        val extras = Bundle().apply { putString("ggg", "ggg") }

        val widgetSettingPendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            widgetSettingIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        appWidgetManager.requestPinAppWidget(
            myProvider, extras, widgetSettingPendingIntent
        )
    } else {
        Toast.makeText(
            context,
            context.getString(R.string.this_feature_is_not_supported_on_your_version_of_android),
            Toast.LENGTH_SHORT
        ).show()
    }
}

/**
 * Reads SCREEN_BRIGHTNESS, which the code scales as a value from 0 to 255: 128 gives "50%" and 255
 * gives "100%". If the setting is not found, the value stays 0 and the result is "0%".
 */
@SuppressLint("DefaultLocale")
@JvmStatic fun getScreenBrightnessPercent(contentResolver: ContentResolver): String {
    var screenBrightness = 0
    try {
        screenBrightness = Settings.System.getInt(
            contentResolver, Settings.System.SCREEN_BRIGHTNESS
        )
    } catch (e: Settings.SettingNotFoundException) {
        e.printStackTrace()
    }

    // Dividing by 255.0 avoids integer division; toInt then truncates, so 50.2 becomes 50.
    val brightnessPercent = (screenBrightness / 255.0 * 100).toInt()
    return "$brightnessPercent%"
}

/**
 * requireActivity throws IllegalStateException when the fragment is not attached, so this works
 * only between attach and detach. color is a color resource id.
 */
@JvmStatic fun setFragmentStatusBarColor(fragment: Fragment, color: Int) {
    val window = fragment.requireActivity().window
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = ContextCompat.getColor(fragment.requireActivity(), color)
}

/**
 * Reports whether the Wi-Fi radio is switched on, not whether it is connected to a network.
 * WifiManager is taken from the application context.
 */
@JvmStatic fun isWifiEnabled(context: Context): Boolean {
    val wifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    return wifiManager.isWifiEnabled
}


/**
 * Same as showFragmentToast, but inflated from the activity's inflater, placed at the bottom
 * center 100 px up, and cancelled after 1.5 s.
 */
@JvmStatic fun showCustomToast(activity: Activity, context: Context, s: String) {
    val layoutInflater = activity.layoutInflater
    val layout = layoutInflater.inflate(R.layout.layout_toast, null)

    val tv = layout.findViewById<TextView>(R.id.body)
    tv!!.text = s

    //Khởi tạo toast
    val toast = Toast(context.applicationContext)
    toast.duration = Toast.LENGTH_SHORT
    toast.view = layout
    toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 100)
    toast.show()

    val handler = Handler()
    handler.postDelayed({
        toast.cancel()
    }, 1500)
}

/**
 * Hides the soft keyboard for the window that holds searchEditText, with flags 0. When the view is
 * not attached to a window, windowToken is null and nothing is hidden.
 */
@JvmStatic fun hideSoftKeyboard(searchEditText: AppCompatEditText, activity: Activity) {
    val inputMethodManager =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(searchEditText.windowToken, 0)
}

/**
 * Xpanel6 variant of updateStatusWithLabels with Wi-Fi, hotspot and Bluetooth rows. On labels use
 * color_widget_xpanel6 and off labels color_widget_xpanel6_1, all in righteous_regular.ttf at a
 * fixed 12 dp. The hotspot row follows isWifiMetered, so it shows on for any active network other
 * than Wi-Fi with internet, and also with no network.
 */
@JvmStatic fun updateStatusWithLabelsXpanel6(context: Context, views: RemoteViews) {
    if (isWifiEnabled(context)) {
        views.setImageViewResource(
            R.id.img_wifi, R.drawable.ic_wifi_on_xpanel6
        ) // WiFi bật
        setTextBitmap(
            context,
            views,
            context.getString(R.string.on),
            R.id.tv_wifi,
            R.color.color_widget_xpanel6,
            "righteous_regular.ttf",
            12f
        )
    } else {
        views.setImageViewResource(
            R.id.img_wifi, R.drawable.ic_wifi_off_xpanel6
        ) // WiFi tắt
        setTextBitmap(
            context,
            views,
            context.getString(R.string.off),
            R.id.tv_wifi,
            R.color.color_widget_xpanel6_1,
            "righteous_regular.ttf",
            12f
        )
    }

    if (isWifiMetered(context)) {
        views.setImageViewResource(
            R.id.img_hotspots, R.drawable.ic_hotspots_on_xpanel6
        )
        setTextBitmap(
            context,
            views,
            context.getString(R.string.on),
            R.id.tv_hotspots,
            R.color.color_widget_xpanel6,
            "righteous_regular.ttf",
            12f
        )
    } else {
        views.setImageViewResource(
            R.id.img_hotspots, R.drawable.ic_hotspots_off_xpanel6
        )
        setTextBitmap(
            context,
            views,
            context.getString(R.string.off),
            R.id.tv_hotspots,
            R.color.color_widget_xpanel6_1,
            "righteous_regular.ttf",
            12f
        )
    }

    if (isBluetoothEnabled()) {
        views.setImageViewResource(
            R.id.img_bluetooth, R.drawable.ic_bluetooth_on_xpanel6
        ) // Bluetooth bật
        setTextBitmap(
            context,
            views,
            context.getString(R.string.on),
            R.id.tv_bluetooth,
            R.color.color_widget_xpanel6,
            "righteous_regular.ttf",
            12f
        )
    } else {
        views.setImageViewResource(
            R.id.img_bluetooth, R.drawable.ic_bluetooth_off_xpanel6
        ) // Bluetooth tắt
        setTextBitmap(
            context,
            views,
            context.getString(R.string.off),
            R.id.tv_bluetooth,
            R.color.color_widget_xpanel6_1,
            "righteous_regular.ttf",
            12f
        )
    }
}

@JvmStatic fun loadScaledAssetDrawable(context: Context, c: Context, s: String?): BitmapDrawable {
    //Tính toán display
    val displayMetrics = DisplayMetrics()
    val activity: Activity? = AppPrefs.getInstance().currentActivity
    if (activity != null) {
        val windowManager = activity.windowManager
        if (windowManager != null) {
            val display = windowManager.defaultDisplay
            if (display != null) {
                display.getMetrics(displayMetrics)
            }
        }
    }
    // heightPixels stays 0 when AppPrefs has no current activity or that activity has no display.
    // In that case the side already stored under DisplayMetrics is used as it is, since it was
    // divided by 30 before it was saved.
    var heightPixelDefault = displayMetrics.heightPixels
    if (heightPixelDefault == 0) heightPixelDefault = SharedPrefs.getInt(c, "DisplayMetrics")
    else heightPixelDefault = heightPixelDefault / 30

    // Saved on every call, so the latest side wins for later calls made without an activity.
    SharedPrefs.putInt(c, heightPixelDefault, "DisplayMetrics")

    val inputStream = context.assets.open(s!!.replace("file:///android_asset/", ""))
    val drawable = Drawable.createFromStream(inputStream, null)!!
    val bitmap: Bitmap = (drawable as BitmapDrawable).bitmap
    // filter false scales with nearest-neighbour sampling, and both sides get the same length
    // whatever the source's aspect ratio.
    val resizedBitmap =
        Bitmap.createScaledBitmap(bitmap, heightPixelDefault, heightPixelDefault, false)

    return BitmapDrawable(
        context.resources,
        resizedBitmap
    )
}

/**
 * Same loading and sizing as loadScaledAssetDrawable, including the DisplayMetrics write. It then
 * tints the result with bgColor, a color resource id, in SRC_IN mode: the icon's alpha shape is
 * kept and every visible pixel takes that color.
 */
@JvmStatic fun loadTintedAssetDrawable(
    context: Context, c: Context, s: String?, @ColorRes bgColor: Int
): BitmapDrawable {
    //Tính toán display
    val displayMetrics = DisplayMetrics()
    val activity: Activity? = AppPrefs.getInstance().currentActivity
    if (activity != null) {
        val windowManager = activity.windowManager
        if (windowManager != null) {
            val display = windowManager.defaultDisplay
            if (display != null) {
                display.getMetrics(displayMetrics)
            }
        }
    }
    var heightPixelDefault = displayMetrics.heightPixels
    if (heightPixelDefault == 0) heightPixelDefault = SharedPrefs.getInt(c, "DisplayMetrics")
    else heightPixelDefault = heightPixelDefault / 30

    SharedPrefs.putInt(c, heightPixelDefault, "DisplayMetrics")

    val inputStream = context.assets.open(s!!.replace("file:///android_asset/", ""))
    val drawable = Drawable.createFromStream(inputStream, null)!!
    val bitmap: Bitmap = (drawable as BitmapDrawable).bitmap
    val resizedBitmap =
        Bitmap.createScaledBitmap(bitmap, heightPixelDefault, heightPixelDefault, false)

    val resizedDrawable = BitmapDrawable(
        context.resources,
        resizedBitmap
    )
    resizedDrawable.setColorFilter(
        ContextCompat.getColor(context, bgColor), PorterDuff.Mode.SRC_IN
    )
    return resizedDrawable
}

/**
 * True when any enabled input method belongs to this app's package. The match is by package name
 * only, so any input-method service in this package counts.
 */
@JvmStatic fun isKeyboardEnabled(activity: Activity): Boolean {
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val enabledInputMethods = imm.enabledInputMethodList
    return enabledInputMethods.any { it.serviceInfo.packageName == activity.packageName }
}

/**
 * Compares the system's default input method setting with
 * "<package>/com.example.keyboardcute.ui.keyboard.KeyboardIME" by exact string equality.
 */
@JvmStatic fun isKeyboardDefault(activity: Activity): Boolean {
    val defaultInputMethod =
        Settings.Secure.getString(activity.contentResolver, "default_input_method")
    val myInputMethod = "${activity.packageName}/com.example.keyboardcute.ui.keyboard.KeyboardIME"
    return defaultInputMethod == myInputMethod
}

/** The per-second loop that runAndPostToMainThread started last for each widget id. */
private val widgetTicks = HashMap<Int, Runnable>()

/**
 * onSuccess runs once on the caller's thread, then again every 1000 ms on the main thread while
 * the widget is placed. The same RemoteViews instance is pushed on every tick, so onSuccess must
 * change that instance for the widget to change. A later call for the same widget id takes over.
 */
@JvmStatic fun runAndPostToMainThread(context: Context, appWidgetId: Int, remoteViews: RemoteViews, onSuccess: () -> Any?) {
    onSuccess()

    // The handler is bound to the main looper, so every tick, and every onSuccess call after the
    // first, runs on the main thread whatever thread called this method.
    val mainHandler = Handler(Looper.getMainLooper())
    val tick = object : Runnable {
        override fun run() {
            // The loop ends once a later call took over or the widget was removed.
            if (widgetTicks[appWidgetId] !== this) return
            // getAppWidgetInfo returns null once the id is no longer bound to a placed widget.
            // Removing the widget therefore ends the loop at its next tick and drops its map
            // entry.
            if (AppWidgetManager.getInstance(context).getAppWidgetInfo(appWidgetId) == null) {
                widgetTicks.remove(appWidgetId)
                return
            }
            // Cập nhật widget trên main thread rồi lặp lại
            onSuccess()
            // updateAppWidget sends the whole RemoteViews, replacing the widget's previous views
            // on every tick.
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews)
            mainHandler.postDelayed(this, 1000L)
        }
    }
    // The runnable is registered before it is posted, so its first run passes the identity check.
    // Overwriting the entry for an id is what makes an older loop for that id stop at its next
    // tick.
    widgetTicks[appWidgetId] = tick
    mainHandler.post(tick)
}

/**
 * Masks out the night bits of uiMode, so other uiMode fields don't affect the result. It follows
 * the configuration of the given context, which can differ from the system setting when that
 * context carries an override.
 */
@JvmStatic fun isDarkMode(context: Context): Boolean {
    return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

/**
 * getDefaultAdapter is null on a device without Bluetooth hardware, which gives false.
 */
@JvmStatic fun isBluetoothEnabled(): Boolean {
    val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    return bluetoothAdapter != null && bluetoothAdapter.isEnabled
}

/**
 * Matches serviceClass by class name in the list from getRunningServices. From Android 8.0 that
 * list holds only the caller's own services, so it answers only for this app's services.
 */
@JvmStatic fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (info in activityManager.getRunningServices(Int.MAX_VALUE)) {
        if (serviceClass.name == info.service.className) {
            return true
        }
    }
    return false
}

// ----- the names callers use for the helpers above -----

@JvmStatic fun setText(context: Context, views: RemoteViews, text: String, resId: Int, color: Int, font: String, size: Float) =
    setTextBitmap(context, views, text, resId, color, font, size)

/**
 * drawText, setStyledText and setText all draw through setTextBitmap with unchanged arguments; no
 * extra styling is added.
 */
@JvmStatic fun drawText(context: Context, views: RemoteViews, text: String, resId: Int, color: Int, font: String, size: Float) =
    setTextBitmap(context, views, text, resId, color, font, size)

@JvmStatic fun setStyledText(context: Context, views: RemoteViews, text: String, resId: Int, color: Int, font: String, size: Float) =
    setTextBitmap(context, views, text, resId, color, font, size)

/**
 * setDateText and drawDateText are setDateTextBitmap, so their third argument is a
 * SimpleDateFormat pattern, not literal text.
 */
@JvmStatic fun setDateText(context: Context, views: RemoteViews, format: String, resId: Int, color: Int, font: String, size: Float) =
    setDateTextBitmap(context, views, format, resId, color, font, size)

@JvmStatic fun drawDateText(context: Context, views: RemoteViews, format: String, resId: Int, color: Int, font: String, size: Float) =
    setDateTextBitmap(context, views, format, resId, color, font, size)

/**
 * Draws the vertical two-color gradient of setGradientTextBitmap; no shadow is drawn.
 */
@JvmStatic fun setTextWithShadow(context: Context, views: RemoteViews, text: String, resId: Int, startColor: Int, endColor: Int, font: String, size: Float) =
    setGradientTextBitmap(context, views, text, resId, startColor, endColor, font, size)

/**
 * Each digit alias passes a single digit from 0 to 9 to one setDigitClock set and throws outside
 * that range. setDigitalDigit and setClock5Digit both use the digital_clock5 drawables.
 */
@JvmStatic fun setNunitoDigit(i: Int, viewId: Int, views: RemoteViews) = setDigitClock1(i, viewId, views)

@JvmStatic fun setBebasDigit(i: Int, viewId: Int, views: RemoteViews) = setDigitClock3(i, viewId, views)

@JvmStatic fun setDigitalDigit(i: Int, viewId: Int, views: RemoteViews) = setDigitClock5(i, viewId, views)

@JvmStatic fun setClock5Digit(i: Int, viewId: Int, views: RemoteViews) = setDigitClock5(i, viewId, views)

@JvmStatic fun setClock7Digit(i: Int, viewId: Int, views: RemoteViews) = setDigitClock7(i, viewId, views)

/**
 * Both return the percentage text of getScreenBrightnessPercent, such as "50%".
 */
@JvmStatic fun getBrightness(contentResolver: ContentResolver): String = getScreenBrightnessPercent(contentResolver)

@JvmStatic fun getBrightnessText(contentResolver: ContentResolver): String = getScreenBrightnessPercent(contentResolver)

/**
 * Both return getFreeStorageText's one-decimal GB text, formatted in the default locale.
 */
@JvmStatic fun getFreeStorage(): String = getFreeStorageText()

@JvmStatic fun getStorageText(): String = getFreeStorageText()

/**
 * Both set the Wi-Fi, SIM and Bluetooth icons and on or off labels of updateStatusWithLabels.
 */
@JvmStatic fun updateSystemInfo(context: Context, views: RemoteViews, textSize: Float) = updateStatusWithLabels(context, views, textSize)

@JvmStatic fun setXpanel2Header(context: Context, views: RemoteViews, textSize: Float) = updateStatusWithLabels(context, views, textSize)

/**
 * Always writes the two-line month and day text into R.id.day_realtime.
 */
@JvmStatic fun setXpanel2Details(context: Context, views: RemoteViews, size: Float) = setDateTimeTextBitmap(context, views, size)

/**
 * Sets only the three plain status icons through updateStatusIcons; no clock view is touched.
 */
@JvmStatic fun setupRealtimeClock(context: Context, views: RemoteViews) = updateStatusIcons(context, views)

/**
 * Both set the xpanel4 Wi-Fi, SIM and Bluetooth icons.
 */
@JvmStatic fun setupRetroWidget(context: Context, views: RemoteViews) = updateStatusIconsXpanel4(context, views)

@JvmStatic fun updateWidgetExtras(context: Context, views: RemoteViews) = updateStatusIconsXpanel4(context, views)

/**
 * Both set status icons and on or off switch images through updateSwipeStatus; prepareClockViews
 * touches no clock view.
 */
@JvmStatic fun setupRussellWidget(context: Context, views: RemoteViews) = updateSwipeStatus(context, views)

@JvmStatic fun prepareClockViews(context: Context, views: RemoteViews) = updateSwipeStatus(context, views)

@JvmStatic fun isWifiOn(context: Context): Boolean = isWifiEnabled(context)

@JvmStatic fun isBluetoothOn(): Boolean = isBluetoothEnabled()

@JvmStatic fun isSignalOn(context: Context): Boolean = isSimReady(context)

/**
 * True also when there is no active network at all, because isWifiMetered returns true in that
 * case.
 */
@JvmStatic fun isHotspotOn(context: Context): Boolean = isWifiMetered(context)

/**
 * isOnline and hasInternet require a validated network, while hasNetwork only needs a connected
 * one.
 */
@JvmStatic fun isOnline(context: Context): Boolean = hasInternetCapability(context)

@JvmStatic fun hasNetwork(context: Context): Boolean = isNetworkConnected(context)

@JvmStatic fun hasInternet(context: Context): Boolean = hasInternetCapability(context)

@JvmStatic fun isKeyboardSelected(activity: Activity): Boolean = isKeyboardDefault(activity)

@JvmStatic fun loadDrawable(context: Context, assetPath: String): Drawable = loadDrawableFromAssets(context, assetPath)

/**
 * Sizes the icon to one thirtieth of the screen height, and writes the DisplayMetrics pref as a
 * side effect.
 */
@JvmStatic fun loadIcon(context: Context, c: Context, s: String?): BitmapDrawable = loadScaledAssetDrawable(context, c, s)

@JvmStatic fun loadTintedIcon(context: Context, c: Context, s: String?, @ColorRes bgColor: Int): BitmapDrawable =
    loadTintedAssetDrawable(context, c, s, bgColor)

@JvmStatic fun getAssetPath(n: String): String = getDataKeyboardAssetPath(n)

@JvmStatic fun captureView(view: View): Bitmap = viewToBitmap(view)

/**
 * The overload is chosen by the first argument: a Fragment gets showFragmentToast (1 s, default
 * position), and an Activity gets showCustomToast (bottom, 1.5 s).
 */
@JvmStatic fun showToast(fragment: Fragment, context: Context, s: String) = showFragmentToast(fragment, context, s)

@JvmStatic fun showToast(activity: Activity, context: Context, s: String) = showCustomToast(activity, context, s)

@JvmStatic fun showMessage(fragment: Fragment, context: Context, s: String) = showFragmentToast(fragment, context, s)

@JvmStatic @JvmName("showFragmentToastExt") fun Fragment.showFragmentToast(context: Context, s: String) = showFragmentToast(this, context, s)

@JvmStatic @JvmName("showMessageExt") fun Fragment.showMessage(context: Context, s: String) = showFragmentToast(this, context, s)

/** Runs the block on the main thread in the owner's lifecycleScope. */
@JvmStatic fun launchMain(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) {
    // lifecycleScope cancels the block when the owner is destroyed, and Dispatchers.Main starts it
    // on the main thread.
    owner.lifecycleScope.launch(Dispatchers.Main, block = block)
}

// Visibility: show/visible/visible2 = VISIBLE, hide/gone = GONE, invisible/setInvisible = INVISIBLE.

@JvmStatic fun show(view: View) = show2(view)

@JvmStatic fun visible(view: View) = show2(view)

@JvmStatic fun visible2(view: View) = show2(view)

@JvmStatic fun showView(view: View) = show2(view)

@JvmStatic fun gone(view: View) = hide(view)

@JvmStatic fun hideView(view: View) = hide(view)

@JvmStatic fun invisible(view: View) = setInvisible(view)

/** Blocks a second, quick tap: the view takes taps again after 500 ms, as the debounced clicks do. */
@JvmStatic fun disable(view: View) {
    // Disables the view at once and re-enables it 500 ms later through a runnable posted on the
    // view's own message queue.
    view.isEnabled = false
    view.postDelayed({ view.isEnabled = true }, 500L)
}

@JvmStatic @JvmName("showExt") fun View.show() = show2(this)

@JvmStatic @JvmName("show2Ext") fun View.show2() = show2(this)

@JvmStatic @JvmName("visibleExt") fun View.visible() = show2(this)

@JvmStatic @JvmName("visible2Ext") fun View.visible2() = show2(this)

@JvmStatic @JvmName("hideExt") fun View.hide() = hide(this)

@JvmStatic @JvmName("goneExt") fun View.gone() = hide(this)

@JvmStatic @JvmName("invisibleExt") fun View.invisible() = setInvisible(this)

@JvmStatic @JvmName("setInvisibleExt") fun View.setInvisible() = setInvisible(this)

// Clicks: every name below is the 500 ms debounced click of setDebouncedClickListener.

@JvmStatic fun setOnClick(view: View, action: (View) -> Unit) = setDebouncedClickListener(view, action)

/**
 * An action returning Unit fits the (View) -> Any? parameter of setDebouncedClickListener, because
 * function types accept a narrower return type.
 */
@JvmStatic fun setSafeClick(view: View, action: (View) -> Unit) = setDebouncedClickListener(view, action)

@JvmStatic fun setOnSafeClickListener(view: View, action: (View) -> Unit) = setDebouncedClickListener(view, action)

@JvmStatic fun setSafeClickListener(view: View, action: (View) -> Unit) = setDebouncedClickListener(view, action)

@JvmStatic fun itemClick(view: View, action: (View) -> Unit) = setDebouncedClickListener(view, action)

@JvmStatic @JvmName("setDebouncedClickListenerExt") fun View.setDebouncedClickListener(action: (View) -> Unit) = setDebouncedClickListener(this, action)

@JvmStatic @JvmName("setDebouncedClickExt") fun View.setDebouncedClick(action: (View) -> Unit) = setDebouncedClickListener(this, action)

@JvmStatic @JvmName("onClickExt") fun View.onClick(action: (View) -> Unit) = setDebouncedClickListener(this, action)

@JvmStatic @JvmName("clickWithDebounceExt") fun View.clickWithDebounce(action: (View) -> Unit) = setDebouncedClickListener(this, action)

/**
 * clickScale adds no scale animation; it is the same 500 ms debounced click.
 */
@JvmStatic @JvmName("clickScaleExt") fun View.clickScale(action: (View) -> Unit) = setDebouncedClickListener(this, action)

/** Widens the dialog's window to the screen width. */
@JvmStatic @JvmName("adjustDialogToScreenSizeExt") fun Dialog.adjustDialogToScreenSize() {
    window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
}

// Ads are only requested with a working connection: a network and internet capability.

@JvmStatic fun isAdsEnabled(context: Context): Boolean = isNetworkConnected(context)

/**
 * canShowAds needs a validated network, so a Wi-Fi network behind a sign-in portal passes
 * isAdsEnabled but fails canShowAds.
 */
@JvmStatic fun canShowAds(context: Context): Boolean = hasInternetCapability(context)

// The key text built by MessageUtils.buildKey (prefix, index, separator), which nothing calls;
// returns the text unchanged.
@JvmStatic fun transform(text: String): String = text

/**
 * Loads the preview at path into view and hands the bitmap to onLoaded once it is ready, like
 * loadImage (kind 2 of GlideImageListener).
 */
@JvmStatic fun loadBlurredImage(view: ImageView, path: String?, onLoaded: (Any?) -> Any?) {
    // Plain RequestOptions add no transformation, so the bitmap is loaded as stored. The
    // GlideImageListener of kind 2 wraps onLoaded.
    Glide.with(view.context)
        .asBitmap()
        .load(path)
        .apply(RequestOptions())
        .listener(GlideImageListener(2, onLoaded) as RequestListener<Bitmap>)
        .into(view)
}

/** loadImage without a separate context: the view's own context loads file into it (kind 3); onLoaded gets the loaded bitmap. */
@JvmStatic fun loadImage(imageView: ImageView, file: String?, onLoaded: (Bitmap) -> Any?) {
    // This loadImage overload is chosen when the first argument is the ImageView.
    // Glide.with(imageView.context) follows the lifecycle of the view's context.
    Glide.with(imageView.context)
        .asBitmap()
        .load(file)
        .apply(RequestOptions())
        .listener(GlideImageListener(3, onLoaded) as RequestListener<Bitmap>)
        .into(imageView)
}
}
