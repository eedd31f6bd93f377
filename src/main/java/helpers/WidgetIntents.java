/*
 * Every group has one method that does the work and aliases that forward their arguments
 * unchanged, so changing the base method changes every alias. Nothing is stored: all methods are
 * static and no instance can be made. The tap helpers return intents or set them on RemoteViews,
 * and none of them pushes views to AppWidgetManager. bindWeather hands the lookup to WeatherHelper
 * together with a WeatherWidgetUpdater built from the widget's views, id and variant.
 */
package helpers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.RemoteViews;

import com.example.keyboardcute.weather.model.CurrentWeatherResponse;
import com.example.keyboardcute.weather.model.WeatherItem;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.widget.WeatherHelper;
import app.widget.update.WeatherWidgetUpdater;
import kotlin.jvm.internal.Intrinsics;

/**
 * The widget providers' shared steps, one body for the many names the providers call them by:
 * the tap intent, opening an activity from a tap, the argument checks of the AppWidgetProvider
 * callbacks, the onDeleted log line, the tap PendingIntent and the weather binding.
 */
public final class WidgetIntents {

    private WidgetIntents() {
    }

    // ----- tap intent: an explicit broadcast back to the provider with the widget id -----

    public static Intent createIntent(Context context, Class<?> cls, String action, String key, int appWidgetId) {
        // Naming the provider class makes the intent explicit. The action lets the receiver tell
        // taps apart, and the extra under key carries the widget id.
        Intent intent = new Intent(context, cls);
        intent.setAction(action);
        // The receiver must read the id back with the same key. When PendingIntents are matched,
        // extras do not count, so intents for two widgets that differ only in this id need
        // different request codes from the caller.
        intent.putExtra(key, appWidgetId);
        return intent;
    }

    public static Intent createActionIntent(Context context, Class<?> cls, String action, String key, int appWidgetId) {
        // This and every other create or build method below is an alias of createIntent and
        // returns exactly the same intent.
        return createIntent(context, cls, action, key, appWidgetId);
    }

    public static Intent createBroadcastIntent(Context context, Class<?> cls, String action, String key, int appWidgetId) {
        return createIntent(context, cls, action, key, appWidgetId);
    }

    public static Intent createWidgetIntent(Context context, Class<?> cls, String action, String key, int appWidgetId) {
        return createIntent(context, cls, action, key, appWidgetId);
    }

    public static Intent createWidgetClickIntent(Context context, Class<?> cls, String action, String key, int appWidgetId) {
        return createIntent(context, cls, action, key, appWidgetId);
    }

    public static Intent buildIntent(Context context, Class<?> cls, String action, String key, int appWidgetId) {
        return createIntent(context, cls, action, key, appWidgetId);
    }

    public static Intent buildClickIntent(Context context, Class<?> cls, String action, String key, int appWidgetId) {
        return createIntent(context, cls, action, key, appWidgetId);
    }

    // ----- open an activity from a receiver (the caller passes NEW_TASK | CLEAR_TASK) -----

    public static void startActivity(Context context, Class<?> cls, int flags) {
        // From a receiver or any other non-activity context, flags must include
        // FLAG_ACTIVITY_NEW_TASK or startActivity throws.
        Intent intent = new Intent(context, cls);
        // setFlags replaces the intent's flags instead of adding to them, so flags must hold every
        // flag wanted.
        intent.setFlags(flags);
        context.startActivity(intent);
    }

    public static void startActivityFromWidget(Context context, Class<?> cls, int flags) {
        // Like the aliases below, this forwards flags unchanged. The names with ClearTop or
        // NewTask add no flag of their own.
        startActivity(context, cls, flags);
    }

    public static void startActivityWithFlags(Context context, Class<?> cls, int flags) {
        startActivity(context, cls, flags);
    }

    public static void launchActivity(Context context, Class<?> cls, int flags) {
        startActivity(context, cls, flags);
    }

    public static void openSpecialActivity(Context context, Class<?> cls, int flags) {
        startActivity(context, cls, flags);
    }

    public static void startActivityClearTop(Context context, Class<?> cls, int flags) {
        startActivity(context, cls, flags);
    }

    public static void startActivityNewTask(Context context, Class<?> cls, int flags) {
        startActivity(context, cls, flags);
    }

    // ----- the not-null checks of onUpdate / onAppWidgetOptionsChanged -----

    public static void checkUpdateArgs(Object first, String firstName, Object second, String secondName, Object third, String thirdName) {
        // Each check throws, naming that parameter, as soon as its value is null. They run in
        // order, so the first null argument is the one reported.
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(third, thirdName);
    }

    public static void checkUpdateParams(Object first, String firstName, Object second, String secondName, Object third, String thirdName) {
        // All check aliases run the same three checks. None looks inside the values, so an empty
        // id array passes.
        checkUpdateArgs(first, firstName, second, secondName, third, thirdName);
    }

    public static void checkUpdateArgsNotNull(Object first, String firstName, Object second, String secondName, Object third, String thirdName) {
        checkUpdateArgs(first, firstName, second, secondName, third, thirdName);
    }

    public static void checkArrayParamsNotNull(Object first, String firstName, Object second, String secondName, Object third, String thirdName) {
        checkUpdateArgs(first, firstName, second, secondName, third, thirdName);
    }

    public static void checkParametersWithIds(Object first, String firstName, Object second, String secondName, Object third, String thirdName) {
        checkUpdateArgs(first, firstName, second, secondName, third, thirdName);
    }

    public static void checkOptionsArgs(Object first, String firstName, Object second, String secondName, Object third, String thirdName) {
        checkUpdateArgs(first, firstName, second, secondName, third, thirdName);
    }

    public static void checkOptionsParams(Object first, String firstName, Object second, String secondName, Object third, String thirdName) {
        checkUpdateArgs(first, firstName, second, secondName, third, thirdName);
    }

    public static void checkOptionsArgsNotNull(Object first, String firstName, Object second, String secondName, Object third, String thirdName) {
        checkUpdateArgs(first, firstName, second, secondName, third, thirdName);
    }

    public static void checkParamsNotNull(Object first, String firstName, Object second, String secondName, Object third, String thirdName) {
        checkUpdateArgs(first, firstName, second, secondName, third, thirdName);
    }

    public static void checkParameters(Object first, String firstName, Object second, String secondName, Object third, String thirdName) {
        checkUpdateArgs(first, firstName, second, secondName, third, thirdName);
    }

    // ----- onDeleted log: ("onDeleted: ", [12, 13], tag) logs "onDeleted: [12, 13]" -----

    public static void logIds(String prefix, int[] ids, String tag) {
        // Logs at error level. A null array prints as "null", so ("onDeleted: ", null, tag) logs
        // "onDeleted: null", and an empty one logs "onDeleted: []".
        Log.e(tag, prefix + Arrays.toString(ids));
    }

    public static void logArray(String prefix, int[] ids, String tag) {
        // Alias of logIds, as are the three below.
        logIds(prefix, ids, tag);
    }

    public static void logDeleted(String prefix, int[] ids, String tag) {
        logIds(prefix, ids, tag);
    }

    public static void logIntArray(String prefix, int[] ids, String tag) {
        logIds(prefix, ids, tag);
    }

    public static void logWidgetIds(String prefix, int[] ids, String tag) {
        logIds(prefix, ids, tag);
    }

    // ----- the tap PendingIntent on a view; the caller pushes the views -----

    public static void setViewClickIntent(Context context, int appWidgetId, RemoteViews views, int viewId, PendingIntent pendingIntent) {
        // Only views, viewId and pendingIntent are used. The tap works only after the caller
        // passes views on through AppWidgetManager.
        views.setOnClickPendingIntent(viewId, pendingIntent);
    }

    public static void setClickPendingIntent(Context context, int appWidgetId, RemoteViews views, int viewId, PendingIntent pendingIntent) {
        // Alias of setViewClickIntent, as is bindClickIntent.
        setViewClickIntent(context, appWidgetId, views, viewId, pendingIntent);
    }

    public static void bindClickIntent(Context context, int appWidgetId, RemoteViews views, int viewId, PendingIntent pendingIntent) {
        setViewClickIntent(context, appWidgetId, views, viewId, pendingIntent);
    }

    // ----- weather -----

    /** Fetches the weather at the current location and renders it into views with that variant. */
    public static void bindWeather(Context context, RemoteViews views, int appWidgetId, int variant, Context appContext) {
        // appContext goes to the location lookup, while context, views, id and variant go into the
        // updater that WeatherHelper is handed. Nothing in this method pushes the views.
        WeatherHelper.requestWeatherAtCurrentLocation(appContext, new WeatherWidgetUpdater(context, views, appWidgetId, variant));
    }

    public static void bindWeatherWidget(Context context, RemoteViews views, int appWidgetId, int variant, Context appContext) {
        // Alias of bindWeather with the same argument order.
        bindWeather(context, views, appWidgetId, variant, appContext);
    }

    /** The condition icon of the item's weather code. */
    public static void setWeatherIcon(WeatherItem item, RemoteViews views, int viewId) {
        views.setImageViewResource(viewId, WeatherHelper.getWeatherIcon(item.getId()));
    }

    public static void setImageViewFile(WeatherItem item, RemoteViews views, int viewId) {
        // Alias of setWeatherIcon: it sets a drawable resource from the weather code, not a file.
        setWeatherIcon(item, views, viewId);
    }

    /** The place name of the response (the name field). */
    public static String locationText(CurrentWeatherResponse response, String name) {
        // A null response throws, naming the given name. A null place name comes back as null.
        Intrinsics.checkNotNullParameter(response, name);
        return response.getName();
    }

    /** ("L:", 19, "°") gives "L:19°"; a null value reads "null". */
    public static String joinParts(String prefix, Integer value, String suffix) {
        return prefix + value + suffix;
    }

    public static String withSuffix(Integer value, String suffix) {
        // (19, "°") gives "19°". A null value gives "null°".
        return value + suffix;
    }

    // ----- dates, lists, prefs -----

    public static String formatNow(SimpleDateFormat format) {
        // Formats the moment of the call in the pattern and time zone of the given format. format
        // below does the same.
        return format.format(new Date());
    }

    public static String format(SimpleDateFormat format) {
        return format.format(new Date());
    }

    /** The entry (today + offset) days on in a week list: getWrapped(5, 3, 7, days, ...) is days[1]. */
    public static Object getWrapped(int today, int offset, int size, List<?> list, String message) {
        // % size wraps past the end of the week: today 5 plus offset 3 is 8, and 8 % 7 = 1. today
        // + offset must not be negative and size must not exceed list.size(), or get throws.
        Object value = list.get((today + offset) % size);
        // A null entry throws with message, so callers never get null back.
        Intrinsics.checkNotNullExpressionValue(value, message);
        return value;
    }

    public static void putInt(SharedPreferences prefs, String key, int value) {
        // apply updates the in-memory values at once, so a read right after sees the new value;
        // the write to disk happens later, without a result.
        prefs.edit().putInt(key, value).apply();
    }
}
