/*
 * Fills an Android RemoteViews widget layout with the current time, date, weekday and some device
 * status, choosing one of about thirty layouts by an integer index. The caller builds an instance
 * with a Context, the RemoteViews to fill and the index, then calls invoke(), which returns Unit
 * and writes everything into that RemoteViews object. invoke() handles most layouts inline and
 * hands indexes 21–23 and 27 upward to private helpers for two panel families; index 0 runs the
 * code after the switch. The work of styling text, drawing clock digits and reading battery,
 * brightness, storage and radio state goes through WidgetUtils. Each date and time string is
 * formatted with Locale.ENGLISH, so names like weekdays stay English whatever the device language.
 */
package app.widget.update;

import android.content.ContentResolver;
import android.content.Context;
import android.widget.RemoteViews;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.until.WidgetUtils;
import com.facebook.internal.CharUtils;

import dates.DateFormatUtils;
import helpers.WidgetIntents;
import cache.support.StringUtils;
import kotlin.collections.CollectionsKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the RemoteViews of one widget type, chosen by index, when invoked.
 */
public final class WidgetUpdater implements Function0<Object> {
    /**
     * Picks the layout that invoke() fills. 0 runs the block after the switch, 1–28 have explicit
     * cases, and any other value, including a negative one, falls into the default branch and is
     * treated as index 29 and up would be.
     */
    public final int index;
    /**
     * Passed to every WidgetUtils call and used directly for getString and getContentResolver, so
     * it must stay valid for as long as invoke() may run.
     */
    public final Context context;
    /**
     * The single output of this class: every branch mutates this object in place and invoke()
     * returns only Unit, so whatever sends these views to the widget host has to use this same
     * instance after invoke().
     */
    public final RemoteViews views;

    /**
     * Takes the Context first; the other constructor takes the RemoteViews first. Both leave the
     * three fields in the same state, so either can be used.
     */
    public WidgetUpdater(Context context, RemoteViews remoteViews, int i) {
        this.index = i;
        this.context = context;
        this.views = remoteViews;
    }

    /**
     * Same field assignments as the Context-first constructor, only the parameter order differs;
     * the int is still the layout index read by invoke().
     */
    public WidgetUpdater(RemoteViews remoteViews, Context context, int index) {
        this.index = index;
        this.views = remoteViews;
        this.context = context;
    }

    /**
     * Fills the largest panel of the xpanel10 family (index 21): four radio icons, battery
     * percent, brightness, a three-part date and a free-storage figure, all in the same text
     * colour resource.
     */
    private final void updateXpanel10() {
        RemoteViews remoteViews = this.views;
        Context context = this.context;
        int wifiOn = R.drawable.ic_wifi_on_xpanel10;
        int wifiOff = R.drawable.ic_wifi_off_xpanel10;
        // Each of the four status checks below picks between an on and an off drawable, so the
        // icon is rewritten on every update and never keeps a stale state from an earlier one.
        if (WidgetUtils.isWifiOn(context)) {
            remoteViews.setImageViewResource(R.id.img_wifi, wifiOn);
        } else {
            remoteViews.setImageViewResource(R.id.img_wifi, wifiOff);
        }
        if (WidgetUtils.isBluetoothOn()) {
            remoteViews.setImageViewResource(R.id.img_bluetooth, R.drawable.ic_bluetooth_on_xpanel10);
        } else {
            remoteViews.setImageViewResource(R.id.img_bluetooth, R.drawable.ic_bluetooth_off_xpanel10);
        }
        if (WidgetUtils.isHotspotOn(context)) {
            remoteViews.setImageViewResource(R.id.img_hotspots, R.drawable.ic_hotspots_on_xpanel10);
        } else {
            remoteViews.setImageViewResource(R.id.img_hotspots, R.drawable.ic_hotspots_off_xpanel10);
        }
        if (WidgetUtils.isSignalOn(context)) {
            remoteViews.setImageViewResource(R.id.img_signal, R.drawable.ic_signal_on_xpanel10);
        } else {
            remoteViews.setImageViewResource(R.id.img_signal, R.drawable.ic_signal_off_xpanel10);
        }
        // Appends a percent sign to whatever getBatteryLevel yields, so a level of 85 is shown as
        // "85%".
        String batteryPercentage = StringUtils.concat(WidgetUtils.getBatteryLevel(context), "%");
        int battery = R.id.battery;
        int widgetXpanel10 = R.color.color_widget_xpanel10;
        String boldFont = "sf_pro_display_bold.ttf";
        WidgetUtils.setText(context, remoteViews, batteryPercentage, battery, widgetXpanel10, boldFont, 16.0f);
        // getBrightness reads through the ContentResolver; the Kotlin null check throws a
        // NullPointerException straight away instead of letting a null reach that call.
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        WidgetUtils.setText(context, remoteViews, WidgetUtils.getBrightness(contentResolver), R.id.brightness, widgetXpanel10, boldFont, 16.0f);
        // Three date parts go into separate views: "EEEE" is the full English weekday name in
        // light type, "dd" a two-digit day of month in large bold type, and "MMM, yyyy" a short
        // month name, a comma and the four-digit year.
        WidgetUtils.setDateText(context, remoteViews, "EEEE", R.id.day, widgetXpanel10, "sf_pro_display_light.ttf", 14.0f);
        WidgetUtils.setDateText(context, remoteViews, "dd", R.id.day_number, widgetXpanel10, boldFont, 32.0f);
        String lightFont = "sf_pro_display_light.ttf";
        WidgetUtils.setDateText(context, remoteViews, "MMM, yyyy", R.id.thang_nam, widgetXpanel10, lightFont, 14.0f);
        // This label is a literal English string, not a string resource, so it does not follow the
        // device language the way the xpanel2 labels below do.
        WidgetUtils.setText(context, remoteViews, "Storage residue", R.id.tv_storage, widgetXpanel10, lightFont, 16.0f);
        // The free-storage text comes ready-made from WidgetUtils and is shown at 30sp, the
        // largest text in this panel.
        WidgetUtils.setText(context, remoteViews, WidgetUtils.getFreeStorage(), R.id.storage, widgetXpanel10, boldFont, 30.0f);
    }

    /**
     * Fills the medium xpanel10 panel (index 22): a seven-day strip with today highlighted, the
     * four radio icons, month, year, day number, battery and brightness, but no storage figure.
     */
    private final void updateXpanel10Medium() {
        String boldFont = "sf_pro_display_bold.ttf";
        Context context = this.context;
        RemoteViews remoteViews = this.views;
        String lightFont = "sf_pro_display_light.ttf";
        int yearColor = R.color.color_widget_xpanel10_1;
        Calendar instance = Calendar.getInstance();
        // Calendar numbers the week from Sunday = 1 to Saturday = 7, while the strip below starts
        // on Monday, so the switch shifts every value down by two and moves Sunday to the end.
        int dayOfWeekFromCalendar = instance.get(Calendar.DAY_OF_WEEK);
        // Index of today in a week that starts on Monday
        int todayIndex = -1;
        // Trace: a Thursday gives DAY_OF_WEEK 5, which maps to 3, so the fourth entry of each list
        // below is highlighted; a Sunday gives 1, which maps to 6, the last entry. DAY_OF_WEEK is
        // always 1–7, so one case always matches and -1 never survives.
        switch (dayOfWeekFromCalendar) {
            case Calendar.MONDAY /* 2 */:
                todayIndex = 0;
                break;
            case Calendar.TUESDAY /* 3 */:
                todayIndex = 1;
                break;
            case Calendar.WEDNESDAY /* 4 */:
                todayIndex = 2;
                break;
            case Calendar.THURSDAY /* 5 */:
                todayIndex = 3;
                break;
            case Calendar.FRIDAY /* 6 */:
                todayIndex = 4;
                break;
            case Calendar.SATURDAY /* 7 */:
                todayIndex = 5;
                break;
            case Calendar.SUNDAY /* 1 */:
                todayIndex = 6;
                break;
        }
        // The three lists run in parallel: position n in backgroundIds, labelIds and dayNames all
        // refer to the same day, and todayIndex is compared against that position, so reordering
        // one list without the others puts the highlight on the wrong label.
        List<Integer> backgroundIds = CollectionsKt.listOf(new Integer[]{R.id.bg_thu_hai, R.id.bg_thu_ba, R.id.bg_thu_tu, R.id.bg_thu_nam, R.id.bg_thu_sau, R.id.bg_thu_bay, R.id.bg_chu_nhat});
        List<Integer> labelIds = CollectionsKt.listOf(new Integer[]{R.id.tv_thu_hai, R.id.tv_thu_ba, R.id.tv_thu_tu, R.id.tv_thu_nam, R.id.tv_thu_sau, R.id.tv_thu_bay, R.id.tv_chu_nhat});
        // Day labels are fixed English abbreviations, not formatted from the calendar, so they
        // ignore the device locale.
        List<String> dayNames = CollectionsKt.listOf(new String[]{"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"});
        int backgroundIndex = 0;
        // The counter runs alongside the for-each loop so each view ID can be matched against
        // todayIndex.
        for (Object obj : backgroundIds) {
            int next = backgroundIndex + 1;
            // The check throws only if the counter has wrapped past Integer.MAX_VALUE into
            // negatives, which a seven-entry list cannot reach.
            if (backgroundIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int viewId = ((Number) obj).intValue();
            // Resource 0 gives an image view no drawable, so writing it to the six other days
            // clears any highlight left from an earlier update and leaves exactly one day with the
            // highlight.
            int background = backgroundIndex == todayIndex ? R.drawable.bg_day_xpanel10 : 0;
            remoteViews.setImageViewResource(viewId, background);
            backgroundIndex = next;
        }
        int labelIndex = 0;
        for (Object obj2 : labelIds) {
            int next = labelIndex + 1;
            if (labelIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int viewId = ((Number) obj2).intValue();
            // Today's label turns white to stand out on the highlight drawable; every other day
            // keeps the panel's normal text colour.
            int color = labelIndex == todayIndex ? R.color.white : R.color.color_widget_xpanel10;
            // dayNames is read by the same index as the view ID list, so both lists need seven
            // entries or get() throws IndexOutOfBoundsException.
            WidgetUtils.setText(context, remoteViews, (String) dayNames.get(labelIndex), viewId, color, lightFont, 12.0f);
            labelIndex = next;
        }
        // Same on/off icon choice as the large panel, repeated for the four radios.
        int wifiOn = R.drawable.ic_wifi_on_xpanel10;
        if (WidgetUtils.isWifiOn(context)) {
            remoteViews.setImageViewResource(R.id.img_wifi, wifiOn);
        } else {
            remoteViews.setImageViewResource(R.id.img_wifi, R.drawable.ic_wifi_off_xpanel10);
        }
        int bluetoothOn = R.drawable.ic_bluetooth_on_xpanel10;
        if (WidgetUtils.isBluetoothOn()) {
            remoteViews.setImageViewResource(R.id.img_bluetooth, bluetoothOn);
        } else {
            remoteViews.setImageViewResource(R.id.img_bluetooth, R.drawable.ic_bluetooth_off_xpanel10);
        }
        int hotspotsOn = R.drawable.ic_hotspots_on_xpanel10;
        if (WidgetUtils.isHotspotOn(context)) {
            remoteViews.setImageViewResource(R.id.img_hotspots, hotspotsOn);
        } else {
            remoteViews.setImageViewResource(R.id.img_hotspots, R.drawable.ic_hotspots_off_xpanel10);
        }
        int signalOn = R.drawable.ic_signal_on_xpanel10;
        if (WidgetUtils.isSignalOn(context)) {
            remoteViews.setImageViewResource(R.id.img_signal, signalOn);
        } else {
            remoteViews.setImageViewResource(R.id.img_signal, R.drawable.ic_signal_off_xpanel10);
        }
        // "MMMM" writes the full English month name into the view with id R.id.day, while the year
        // goes into its own view in a second colour resource.
        WidgetUtils.setDateText(context, remoteViews, "MMMM", R.id.day, R.color.color_widget_xpanel10, lightFont, 16.0f);
        WidgetUtils.setDateText(context, remoteViews, "yyyy", R.id.year, yearColor, lightFont, 16.0f);
        // "dd" is always two digits, so the 9th shows as "09".
        WidgetUtils.setDateText(context, remoteViews, "dd", R.id.day_number, R.color.color_widget_xpanel10, boldFont, 34.0f);
        // Same percent-sign formatting as the large panel.
        String batteryPercentage = StringUtils.concat(WidgetUtils.getBatteryLevel(context), "%");
        int battery = R.id.battery;
        int widgetXpanel10 = R.color.color_widget_xpanel10;
        WidgetUtils.setText(context, remoteViews, batteryPercentage, battery, widgetXpanel10, boldFont, 16.0f);
        // Same non-null check on the resolver before brightness is read.
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        WidgetUtils.setText(context, remoteViews, WidgetUtils.getBrightness(contentResolver), R.id.brightness, widgetXpanel10, boldFont, 16.0f);
    }

    /**
     * Fills the small xpanel10 panel (index 23). It has the same week strip and date as the medium
     * one but smaller labels (8sp instead of 12sp), no hotspot icon and 14sp battery and
     * brightness text.
     */
    private final void updateXpanel10Small() {
        String boldFont = "sf_pro_display_bold.ttf";
        Context context = this.context;
        RemoteViews remoteViews = this.views;
        String lightFont = "sf_pro_display_light.ttf";
        Calendar instance = Calendar.getInstance();
        // Same Sunday-last mapping as the medium panel: 2 (Monday) becomes 0 and 1 (Sunday)
        // becomes 6.
        int dayOfWeekFromCalendar = instance.get(Calendar.DAY_OF_WEEK);
        // Index of today in a week that starts on Monday
        int todayIndex = -1;
        switch (dayOfWeekFromCalendar) {
            case Calendar.MONDAY /* 2 */:
                todayIndex = 0;
                break;
            case Calendar.TUESDAY /* 3 */:
                todayIndex = 1;
                break;
            case Calendar.WEDNESDAY /* 4 */:
                todayIndex = 2;
                break;
            case Calendar.THURSDAY /* 5 */:
                todayIndex = 3;
                break;
            case Calendar.FRIDAY /* 6 */:
                todayIndex = 4;
                break;
            case Calendar.SATURDAY /* 7 */:
                todayIndex = 5;
                break;
            case Calendar.SUNDAY /* 1 */:
                todayIndex = 6;
                break;
        }
        // The three lists must stay aligned by position, as in the medium panel, because one index
        // addresses all three.
        List<Integer> backgroundIds = CollectionsKt.listOf(new Integer[]{R.id.bg_thu_hai, R.id.bg_thu_ba, R.id.bg_thu_tu, R.id.bg_thu_nam, R.id.bg_thu_sau, R.id.bg_thu_bay, R.id.bg_chu_nhat});
        List<Integer> labelIds = CollectionsKt.listOf(new Integer[]{R.id.tv_thu_hai, R.id.tv_thu_ba, R.id.tv_thu_tu, R.id.tv_thu_nam, R.id.tv_thu_sau, R.id.tv_thu_bay, R.id.tv_chu_nhat});
        List<String> dayNames = CollectionsKt.listOf(new String[]{"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"});
        int backgroundIndex = 0;
        for (Object obj : backgroundIds) {
            int next = backgroundIndex + 1;
            // This guard only fires after integer wrap-around, which seven entries cannot reach.
            if (backgroundIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int viewId = ((Number) obj).intValue();
            // Only today's background gets the highlight drawable; the value 0 clears the other
            // six.
            int background = backgroundIndex == todayIndex ? R.drawable.bg_day_xpanel10 : 0;
            remoteViews.setImageViewResource(viewId, background);
            backgroundIndex = next;
        }
        int labelIndex = 0;
        for (Object obj2 : labelIds) {
            int next = labelIndex + 1;
            if (labelIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int viewId = ((Number) obj2).intValue();
            // White marks today's label; the other six use the panel colour.
            int color = labelIndex == todayIndex ? R.color.white : R.color.color_widget_xpanel10;
            // Labels here are 8sp, the smallest size in the file, to fit the compact strip.
            WidgetUtils.setText(context, remoteViews, (String) dayNames.get(labelIndex), viewId, color, lightFont, 8.0f);
            labelIndex = next;
        }
        int wifiOn = R.drawable.ic_wifi_on_xpanel10;
        if (WidgetUtils.isWifiOn(context)) {
            remoteViews.setImageViewResource(R.id.img_wifi, wifiOn);
        } else {
            remoteViews.setImageViewResource(R.id.img_wifi, R.drawable.ic_wifi_off_xpanel10);
        }
        // Unlike the two larger xpanel10 panels, this one never updates a hotspot icon; only wifi,
        // bluetooth and signal are set.
        if (WidgetUtils.isBluetoothOn()) {
            remoteViews.setImageViewResource(R.id.img_bluetooth, R.drawable.ic_bluetooth_on_xpanel10);
        } else {
            remoteViews.setImageViewResource(R.id.img_bluetooth, R.drawable.ic_bluetooth_off_xpanel10);
        }
        if (WidgetUtils.isSignalOn(context)) {
            remoteViews.setImageViewResource(R.id.img_signal, R.drawable.ic_signal_on_xpanel10);
        } else {
            remoteViews.setImageViewResource(R.id.img_signal, R.drawable.ic_signal_off_xpanel10);
        }
        // One colour resource is held in a local and reused for month, day number, battery and
        // brightness; only the year uses a second colour.
        int widgetXpanel10 = R.color.color_widget_xpanel10;
        WidgetUtils.setDateText(context, remoteViews, "MMMM", R.id.day, widgetXpanel10, lightFont, 16.0f);
        WidgetUtils.setDateText(context, remoteViews, "yyyy", R.id.year, R.color.color_widget_xpanel10_1, lightFont, 16.0f);
        // The day number is 30sp here against 34sp in the medium panel.
        WidgetUtils.setDateText(context, remoteViews, "dd", R.id.day_number, widgetXpanel10, boldFont, 30.0f);
        // Percent sign appended as in the other panels, for example "85%".
        String batteryPercentage = StringUtils.concat(WidgetUtils.getBatteryLevel(context), "%");
        int battery = R.id.battery;
        WidgetUtils.setText(context, remoteViews, batteryPercentage, battery, widgetXpanel10, boldFont, 14.0f);
        // Null check on the resolver, as in the other panels, before brightness is read.
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        WidgetUtils.setText(context, remoteViews, WidgetUtils.getBrightness(contentResolver), R.id.brightness, widgetXpanel10, boldFont, 14.0f);
    }

    /**
     * Runs one full update of the layout chosen by index and always returns Unit.INSTANCE, so
     * Kotlin callers can treat it as a plain () -> Unit block. Every branch reads the clock at
     * call time, so the views show the moment of this call and change only when invoke() is called
     * again.
     */
    @Override
    public final Object invoke() {
        int i = this.index;
        // Index 0 skips the switch and runs the four-digit clock block at the end of the method;
        // every other value is handled inside the switch and returns from there.
        if (i != 0) {
            switch (i) {
                case 1: {
                    // Case 1 is the digit-clock layout that also has month/day digits and a
                    // weekday line. It matches index 0 except that the time caption is 22sp
                    // instead of 32sp.
                    String time = WidgetIntents.formatNow(new SimpleDateFormat("HH:mm", Locale.ENGLISH));
                    StringBuilder timeBuilder = new StringBuilder();
                    // Keeps only digit characters, so "09:47" becomes "0947" and the colon is
                    // dropped. With an English locale, "HH:mm" always yields exactly four ASCII
                    // digits, which the four charAt calls below rely on.
                    for (int pos = 0; pos < time.length(); pos++) {
                        char ch = time.charAt(pos);
                        if (Character.isDigit(ch)) {
                            timeBuilder.append(ch);
                        }
                    }
                    String timeDigits = timeBuilder.toString();
                    // Positions 0–3 of "0947" are '0', '9', '4', '7': two hour digits, then two
                    // minute digits. Each is passed to CharUtils.toDigit before being drawn.
                    int hour1 = CharUtils.toDigit(timeDigits.charAt(0));
                    int hour2 = CharUtils.toDigit(timeDigits.charAt(1));
                    int minute1 = CharUtils.toDigit(timeDigits.charAt(2));
                    int minute2 = CharUtils.toDigit(timeDigits.charAt(3));
                    // Each digit is placed into its own view through setClock5Digit, so the clock
                    // is made of four separate digit views rather than one text view.
                    WidgetUtils.setClock5Digit(hour1, R.id.hour1, this.views);
                    WidgetUtils.setClock5Digit(hour2, R.id.hour2, this.views);
                    WidgetUtils.setClock5Digit(minute1, R.id.minute1, this.views);
                    WidgetUtils.setClock5Digit(minute2, R.id.minute2, this.views);
                    // The caption comes from a string resource, so it follows the app's
                    // translations, while the digits above do not.
                    WidgetUtils.setText(this.context, this.views, this.context.getString(R.string.time), R.id.tvTime, R.color.black, "svn_arial.ttf", 22.0f);
                    // "MM/dd" gives two month digits and two day digits; dropping the slash leaves
                    // four characters. A month and day written as "03/07" becomes "0307", so
                    // month1 = '0', month2 = '3', date1 = '0', date2 = '7'.
                    String monthDate = WidgetIntents.formatNow(new SimpleDateFormat("MM/dd", Locale.ENGLISH));
                    StringBuilder dateBuilder = new StringBuilder();
                    for (int pos = 0; pos < monthDate.length(); pos++) {
                        char ch = monthDate.charAt(pos);
                        if (Character.isDigit(ch)) {
                            dateBuilder.append(ch);
                        }
                    }
                    String dateDigits = dateBuilder.toString();
                    int month1 = CharUtils.toDigit(dateDigits.charAt(0));
                    int month2 = CharUtils.toDigit(dateDigits.charAt(1));
                    int date1 = CharUtils.toDigit(dateDigits.charAt(2));
                    int date2 = CharUtils.toDigit(dateDigits.charAt(3));
                    // The date digits use the same setClock5Digit routine as the time, so they
                    // share the clock digit style.
                    WidgetUtils.setClock5Digit(month1, R.id.month1, this.views);
                    WidgetUtils.setClock5Digit(month2, R.id.month2, this.views);
                    WidgetUtils.setClock5Digit(date1, R.id.date1, this.views);
                    WidgetUtils.setClock5Digit(date2, R.id.date2, this.views);
                    WidgetUtils.setText(this.context, this.views, this.context.getString(R.string.month_date), R.id.month_date, R.color.black, "svn_arial.ttf", 12.0f);
                    // "E" gives the short English weekday name such as "Mon", drawn in the
                    // digital-style font at 32sp.
                    String dayName = WidgetIntents.formatNow(new SimpleDateFormat("E", Locale.ENGLISH));
                    int dayId = R.id.day;
                    int black = R.color.black;
                    WidgetUtils.setText(this.context, this.views, dayName, dayId, black, "digital_777.ttf", 32.0f);
                    WidgetUtils.setText(this.context, this.views, this.context.getString(R.string.day), R.id.tvDay, black, "svn_arial.ttf", 12.0f);
                    return Unit.INSTANCE;
                }
                // Case 2 repeats case 1 with smaller type: the time caption is 16sp, the weekday
                // is 20sp and its caption 8sp.
                case 2: {
                    String time = WidgetIntents.formatNow(new SimpleDateFormat("HH:mm", Locale.ENGLISH));
                    StringBuilder timeBuilder = new StringBuilder();
                    for (int pos = 0; pos < time.length(); pos++) {
                        char ch = time.charAt(pos);
                        if (Character.isDigit(ch)) {
                            timeBuilder.append(ch);
                        }
                    }
                    // Same digit extraction as case 1: "HH:mm" always leaves four characters after
                    // the colon is removed.
                    String timeDigits = timeBuilder.toString();
                    int hour1 = CharUtils.toDigit(timeDigits.charAt(0));
                    int hour2 = CharUtils.toDigit(timeDigits.charAt(1));
                    int minute1 = CharUtils.toDigit(timeDigits.charAt(2));
                    int minute2 = CharUtils.toDigit(timeDigits.charAt(3));
                    WidgetUtils.setClock5Digit(hour1, R.id.hour1, this.views);
                    WidgetUtils.setClock5Digit(hour2, R.id.hour2, this.views);
                    WidgetUtils.setClock5Digit(minute1, R.id.minute1, this.views);
                    WidgetUtils.setClock5Digit(minute2, R.id.minute2, this.views);
                    WidgetUtils.setText(this.context, this.views, this.context.getString(R.string.time), R.id.tvTime, R.color.black, "svn_arial.ttf", 16.0f);
                    String monthDate = WidgetIntents.formatNow(new SimpleDateFormat("MM/dd", Locale.ENGLISH));
                    StringBuilder dateBuilder = new StringBuilder();
                    for (int pos = 0; pos < monthDate.length(); pos++) {
                        char ch = monthDate.charAt(pos);
                        if (Character.isDigit(ch)) {
                            dateBuilder.append(ch);
                        }
                    }
                    // Month and day digits are split the same way as in case 1.
                    String dateDigits = dateBuilder.toString();
                    int month1 = CharUtils.toDigit(dateDigits.charAt(0));
                    int month2 = CharUtils.toDigit(dateDigits.charAt(1));
                    int date1 = CharUtils.toDigit(dateDigits.charAt(2));
                    int date2 = CharUtils.toDigit(dateDigits.charAt(3));
                    WidgetUtils.setClock5Digit(month1, R.id.month1, this.views);
                    WidgetUtils.setClock5Digit(month2, R.id.month2, this.views);
                    WidgetUtils.setClock5Digit(date1, R.id.date1, this.views);
                    WidgetUtils.setClock5Digit(date2, R.id.date2, this.views);
                    WidgetUtils.setText(this.context, this.views, this.context.getString(R.string.month_date), R.id.month_date, R.color.black, "svn_arial.ttf", 12.0f);
                    // The weekday is formatted inline and drawn at 20sp, smaller than case 1's
                    // 32sp.
                    WidgetUtils.setText(this.context, this.views, WidgetIntents.formatNow(new SimpleDateFormat("E", Locale.ENGLISH)), R.id.day, R.color.black, "digital_777.ttf", 20.0f);
                    WidgetUtils.setText(this.context, this.views, this.context.getString(R.string.day), R.id.tvDay, R.color.black, "svn_arial.ttf", 8.0f);
                    return Unit.INSTANCE;
                }
                // Cases 3, 4 and 5 are the same layout at three sizes: hour and minute as separate
                // large numbers, plus a "EEE, MMM dd" date line. Only the font sizes differ
                // (140/42, 86/28 and 56/22).
                case 3: {
                    SimpleDateFormat hourFormat = new SimpleDateFormat("HH", Locale.ENGLISH);
                    DateFormat minuteFormat = new SimpleDateFormat("mm", Locale.ENGLISH);
                    // The hour goes through DateFormatUtils.formatNow while the minute is
                    // formatted directly from a new Date; each call reads the clock on its own.
                    String hour = DateFormatUtils.formatNow(hourFormat);
                    String minute = minuteFormat.format(new Date());
                    // Kotlin's checkNotNull throws a NullPointerException if formatting returned
                    // null, before the value reaches setText.
                    Intrinsics.checkNotNull(hour);
                    WidgetUtils.setText(this.context, this.views, hour, R.id.hour_realtime, R.color.white, "bebas_neue_regular.ttf", 140.0f);
                    Intrinsics.checkNotNull(minute);
                    WidgetUtils.setText(this.context, this.views, minute, R.id.mini_realtime, R.color.white, "bebas_neue_regular.ttf", 140.0f);
                    // For a Thursday the 7th, "EEE, MMM dd" yields text such as "Thu, Mar 07": a
                    // short weekday, a short month and a two-digit day.
                    WidgetUtils.setDateText(this.context, this.views, "EEE, MMM dd", R.id.day_realtime, R.color.color_widget_digital_clock6, "bebas_neue_regular.ttf", 42.0f);
                    return Unit.INSTANCE;
                }
                // Same as case 3, with 86sp hour and minute and a 28sp date line.
                case 4: {
                    SimpleDateFormat hourFormat = new SimpleDateFormat("HH", Locale.ENGLISH);
                    DateFormat minuteFormat = new SimpleDateFormat("mm", Locale.ENGLISH);
                    String hour = DateFormatUtils.formatNow(hourFormat);
                    String minute = minuteFormat.format(new Date());
                    Intrinsics.checkNotNull(hour);
                    WidgetUtils.setText(this.context, this.views, hour, R.id.hour_realtime, R.color.white, "bebas_neue_regular.ttf", 86.0f);
                    Intrinsics.checkNotNull(minute);
                    WidgetUtils.setText(this.context, this.views, minute, R.id.mini_realtime, R.color.white, "bebas_neue_regular.ttf", 86.0f);
                    WidgetUtils.setDateText(this.context, this.views, "EEE, MMM dd", R.id.day_realtime, R.color.color_widget_digital_clock6, "bebas_neue_regular.ttf", 28.0f);
                    return Unit.INSTANCE;
                }
                // Smallest of the three: 56sp hour and minute, 22sp date line.
                case 5: {
                    SimpleDateFormat hourFormat = new SimpleDateFormat("HH", Locale.ENGLISH);
                    DateFormat minuteFormat = new SimpleDateFormat("mm", Locale.ENGLISH);
                    String hour = DateFormatUtils.formatNow(hourFormat);
                    String minute = minuteFormat.format(new Date());
                    Intrinsics.checkNotNull(hour);
                    WidgetUtils.setText(this.context, this.views, hour, R.id.hour_realtime, R.color.white, "bebas_neue_regular.ttf", 56.0f);
                    Intrinsics.checkNotNull(minute);
                    WidgetUtils.setText(this.context, this.views, minute, R.id.mini_realtime, R.color.white, "bebas_neue_regular.ttf", 56.0f);
                    WidgetUtils.setDateText(this.context, this.views, "EEE, MMM dd", R.id.day_realtime, R.color.color_widget_digital_clock6, "bebas_neue_regular.ttf", 22.0f);
                    return Unit.INSTANCE;
                }
                // Cases 6–8 use setClock7Digit rather than setClock5Digit for the four time
                // digits, and show a full weekday and a "dd, MMM" date instead of month and day
                // digits.
                case 6: {
                    String time = WidgetIntents.formatNow(new SimpleDateFormat("HH:mm", Locale.ENGLISH));
                    StringBuilder timeBuilder = new StringBuilder();
                    for (int pos = 0; pos < time.length(); pos++) {
                        char ch = time.charAt(pos);
                        if (Character.isDigit(ch)) {
                            timeBuilder.append(ch);
                        }
                    }
                    // Same extraction as the other digit clocks, so "18:05" gives digits '1', '8',
                    // '0', '5'.
                    String timeDigits = timeBuilder.toString();
                    int hour1 = CharUtils.toDigit(timeDigits.charAt(0));
                    int hour2 = CharUtils.toDigit(timeDigits.charAt(1));
                    int minute1 = CharUtils.toDigit(timeDigits.charAt(2));
                    int minute2 = CharUtils.toDigit(timeDigits.charAt(3));
                    WidgetUtils.setClock7Digit(hour1, R.id.hour1, this.views);
                    WidgetUtils.setClock7Digit(hour2, R.id.hour2, this.views);
                    WidgetUtils.setClock7Digit(minute1, R.id.minute1, this.views);
                    WidgetUtils.setClock7Digit(minute2, R.id.minute2, this.views);
                    // "EEEE" gives the full English weekday name; "dd, MMM" puts the two-digit day
                    // before a short month, as in "07, Mar".
                    String dayOfWeek = DateFormatUtils.formatNow(new SimpleDateFormat("EEEE", Locale.ENGLISH));
                    String dayMonth = new SimpleDateFormat("dd, MMM", Locale.ENGLISH).format(new Date());
                    Intrinsics.checkNotNull(dayOfWeek);
                    // Case 6 writes both text lines with drawText instead of setText, at 38sp and
                    // 42sp.
                    WidgetUtils.drawText(this.context, this.views, dayOfWeek, R.id.day_of_week, R.color.white, "open_sans_400.ttf", 38.0f);
                    Intrinsics.checkNotNull(dayMonth);
                    WidgetUtils.drawText(this.context, this.views, dayMonth, R.id.day, R.color.color_widget_digital_clock7, "open_sans_bold.ttf", 42.0f);
                    return Unit.INSTANCE;
                }
                // Case 7 has the same content as case 6 but writes the two text lines with
                // setText, at the smaller sizes 26sp and 18sp.
                case 7: {
                    String time = WidgetIntents.formatNow(new SimpleDateFormat("HH:mm", Locale.ENGLISH));
                    StringBuilder timeBuilder = new StringBuilder();
                    for (int pos = 0; pos < time.length(); pos++) {
                        char ch = time.charAt(pos);
                        if (Character.isDigit(ch)) {
                            timeBuilder.append(ch);
                        }
                    }
                    String timeDigits = timeBuilder.toString();
                    int hour1 = CharUtils.toDigit(timeDigits.charAt(0));
                    int hour2 = CharUtils.toDigit(timeDigits.charAt(1));
                    int minute1 = CharUtils.toDigit(timeDigits.charAt(2));
                    int minute2 = CharUtils.toDigit(timeDigits.charAt(3));
                    WidgetUtils.setClock7Digit(hour1, R.id.hour1, this.views);
                    WidgetUtils.setClock7Digit(hour2, R.id.hour2, this.views);
                    WidgetUtils.setClock7Digit(minute1, R.id.minute1, this.views);
                    WidgetUtils.setClock7Digit(minute2, R.id.minute2, this.views);
                    String dayOfWeek = DateFormatUtils.formatNow(new SimpleDateFormat("EEEE", Locale.ENGLISH));
                    String dayMonth = new SimpleDateFormat("dd, MMM", Locale.ENGLISH).format(new Date());
                    // Both strings are null-checked before use, as in case 6.
                    Intrinsics.checkNotNull(dayOfWeek);
                    WidgetUtils.setText(this.context, this.views, dayOfWeek, R.id.day_of_week, R.color.white, "open_sans_400.ttf", 26.0f);
                    Intrinsics.checkNotNull(dayMonth);
                    WidgetUtils.setText(this.context, this.views, dayMonth, R.id.day, R.color.color_widget_digital_clock7, "open_sans_bold.ttf", 18.0f);
                    return Unit.INSTANCE;
                }
                // Case 8 goes back to drawText, at sizes between cases 6 and 7 (28sp weekday, 32sp
                // date).
                case 8: {
                    String time = WidgetIntents.formatNow(new SimpleDateFormat("HH:mm", Locale.ENGLISH));
                    StringBuilder timeBuilder = new StringBuilder();
                    for (int pos = 0; pos < time.length(); pos++) {
                        char ch = time.charAt(pos);
                        if (Character.isDigit(ch)) {
                            timeBuilder.append(ch);
                        }
                    }
                    String timeDigits = timeBuilder.toString();
                    int hour1 = CharUtils.toDigit(timeDigits.charAt(0));
                    int hour2 = CharUtils.toDigit(timeDigits.charAt(1));
                    int minute1 = CharUtils.toDigit(timeDigits.charAt(2));
                    int minute2 = CharUtils.toDigit(timeDigits.charAt(3));
                    WidgetUtils.setClock7Digit(hour1, R.id.hour1, this.views);
                    WidgetUtils.setClock7Digit(hour2, R.id.hour2, this.views);
                    WidgetUtils.setClock7Digit(minute1, R.id.minute1, this.views);
                    WidgetUtils.setClock7Digit(minute2, R.id.minute2, this.views);
                    String dayOfWeek = DateFormatUtils.formatNow(new SimpleDateFormat("EEEE", Locale.ENGLISH));
                    String dayMonth = new SimpleDateFormat("dd, MMM", Locale.ENGLISH).format(new Date());
                    Intrinsics.checkNotNull(dayOfWeek);
                    WidgetUtils.drawText(this.context, this.views, dayOfWeek, R.id.day_of_week, R.color.white, "open_sans_400.ttf", 28.0f);
                    Intrinsics.checkNotNull(dayMonth);
                    WidgetUtils.drawText(this.context, this.views, dayMonth, R.id.day, R.color.color_widget_digital_clock7, "open_sans_bold.ttf", 32.0f);
                    return Unit.INSTANCE;
                }
                // Cases 9, 11 and 13 draw a date line in black and a seven-letter week row with
                // today in black and the other days in a separate colour resource; they differ in
                // font sizes. "yyyy - MM - dd" puts spaces around each dash, with a four-digit
                // year and two-digit month and day.
                case 9: {
                    WidgetUtils.setText(this.context, this.views, WidgetIntents.formatNow(new SimpleDateFormat("yyyy - MM - dd", Locale.ENGLISH)), R.id.day, R.color.black, "technology_italic.ttf", 42.0f);
                    int todayIndex;
                    // Same Monday-first mapping as the xpanel10 panels: Calendar's Sunday (1)
                    // becomes 6 and Monday (2) becomes 0.
                    switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
                        case Calendar.MONDAY /* 2 */:
                            todayIndex = 0;
                            break;
                        case Calendar.TUESDAY /* 3 */:
                            todayIndex = 1;
                            break;
                        case Calendar.WEDNESDAY /* 4 */:
                            todayIndex = 2;
                            break;
                        case Calendar.THURSDAY /* 5 */:
                            todayIndex = 3;
                            break;
                        case Calendar.FRIDAY /* 6 */:
                            todayIndex = 4;
                            break;
                        case Calendar.SATURDAY /* 7 */:
                            todayIndex = 5;
                            break;
                        case Calendar.SUNDAY /* 1 */:
                            todayIndex = 6;
                            break;
                        // DAY_OF_WEEK is always 1–7, so this branch is not reached in practice. If
                        // it were, -1 would match no position and no letter would be highlighted.
                        default:
                            todayIndex = -1;
                            break;
                    }
                    // View IDs and letters are aligned by position, and todayIndex picks one
                    // position, so the lists must keep the same order and length.
                    List<Integer> dayIds = CollectionsKt.listOf(new Integer[]{R.id.thu_hai, R.id.thu_ba, R.id.thu_tu, R.id.thu_nam, R.id.thu_sau, R.id.thu_bay, R.id.chu_nhat});
                    // "T" and "S" each appear twice, so only the position, not the letter, tells
                    // Tuesday from Thursday and Saturday from Sunday.
                    List<String> dayLetters = CollectionsKt.listOf(new String[]{"M", "T", "W", "T", "F", "S", "S"});
                    int dayIndex = 0;
                    for (Object obj : dayIds) {
                        int next = dayIndex + 1;
                        // This guard only fires after integer wrap-around of the counter, which
                        // seven entries cannot reach.
                        if (dayIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        int viewId = ((Number) obj).intValue();
                        // Today's letter is black; the other six use the row colour resource. Each
                        // letter is rewritten every call, so yesterday's highlight is replaced.
                        int color = dayIndex == todayIndex ? R.color.black : R.color.color_widget_digital_clock8;
                        WidgetUtils.setText(this.context, this.views, (String) dayLetters.get(dayIndex), viewId, color, "open_sans_400.ttf", 24.0f);
                        dayIndex = next;
                    }
                    return Unit.INSTANCE;
                }
                // Cases 10, 12 and 14 show only the time in black, with seconds ("HH:mm:ss", for
                // example "18:05:42"), at 68sp, 58sp and 38sp.
                case 10: {
                    WidgetUtils.setText(this.context, this.views, WidgetIntents.formatNow(new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)), R.id.time, R.color.black, "technology_bold_italic.ttf", 68.0f);
                    return Unit.INSTANCE;
                }
                // Case 11 is case 9 with a 22sp date line and 16sp letters.
                case 11: {
                    WidgetUtils.setText(this.context, this.views, WidgetIntents.formatNow(new SimpleDateFormat("yyyy - MM - dd", Locale.ENGLISH)), R.id.day, R.color.black, "technology_italic.ttf", 22.0f);
                    int todayIndex;
                    switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
                        case Calendar.MONDAY /* 2 */:
                            todayIndex = 0;
                            break;
                        case Calendar.TUESDAY /* 3 */:
                            todayIndex = 1;
                            break;
                        case Calendar.WEDNESDAY /* 4 */:
                            todayIndex = 2;
                            break;
                        case Calendar.THURSDAY /* 5 */:
                            todayIndex = 3;
                            break;
                        case Calendar.FRIDAY /* 6 */:
                            todayIndex = 4;
                            break;
                        case Calendar.SATURDAY /* 7 */:
                            todayIndex = 5;
                            break;
                        case Calendar.SUNDAY /* 1 */:
                            todayIndex = 6;
                            break;
                        default:
                            todayIndex = -1;
                            break;
                    }
                    List<Integer> dayIds = CollectionsKt.listOf(new Integer[]{R.id.thu_hai, R.id.thu_ba, R.id.thu_tu, R.id.thu_nam, R.id.thu_sau, R.id.thu_bay, R.id.chu_nhat});
                    List<String> dayLetters = CollectionsKt.listOf(new String[]{"M", "T", "W", "T", "F", "S", "S"});
                    int dayIndex = 0;
                    for (Object obj : dayIds) {
                        int next = dayIndex + 1;
                        if (dayIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        int viewId = ((Number) obj).intValue();
                        // Highlight colouring as in case 9.
                        int color = dayIndex == todayIndex ? R.color.black : R.color.color_widget_digital_clock8;
                        WidgetUtils.setText(this.context, this.views, (String) dayLetters.get(dayIndex), viewId, color, "open_sans_400.ttf", 16.0f);
                        dayIndex = next;
                    }
                    return Unit.INSTANCE;
                }
                // Seconds-clock in black at 58sp.
                case 12: {
                    WidgetUtils.setText(this.context, this.views, WidgetIntents.formatNow(new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)), R.id.time, R.color.black, "technology_bold_italic.ttf", 58.0f);
                    return Unit.INSTANCE;
                }
                // Case 13 has the same arguments as case 11: 22sp date and 16sp letters.
                case 13: {
                    WidgetUtils.setText(this.context, this.views, WidgetIntents.formatNow(new SimpleDateFormat("yyyy - MM - dd", Locale.ENGLISH)), R.id.day, R.color.black, "technology_italic.ttf", 22.0f);
                    int todayIndex;
                    switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
                        case Calendar.MONDAY /* 2 */:
                            todayIndex = 0;
                            break;
                        case Calendar.TUESDAY /* 3 */:
                            todayIndex = 1;
                            break;
                        case Calendar.WEDNESDAY /* 4 */:
                            todayIndex = 2;
                            break;
                        case Calendar.THURSDAY /* 5 */:
                            todayIndex = 3;
                            break;
                        case Calendar.FRIDAY /* 6 */:
                            todayIndex = 4;
                            break;
                        case Calendar.SATURDAY /* 7 */:
                            todayIndex = 5;
                            break;
                        case Calendar.SUNDAY /* 1 */:
                            todayIndex = 6;
                            break;
                        default:
                            todayIndex = -1;
                            break;
                    }
                    List<Integer> dayIds = CollectionsKt.listOf(new Integer[]{R.id.thu_hai, R.id.thu_ba, R.id.thu_tu, R.id.thu_nam, R.id.thu_sau, R.id.thu_bay, R.id.chu_nhat});
                    List<String> dayLetters = CollectionsKt.listOf(new String[]{"M", "T", "W", "T", "F", "S", "S"});
                    int dayIndex = 0;
                    for (Object obj : dayIds) {
                        int next = dayIndex + 1;
                        if (dayIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        int viewId = ((Number) obj).intValue();
                        int color = dayIndex == todayIndex ? R.color.black : R.color.color_widget_digital_clock8;
                        WidgetUtils.setText(this.context, this.views, (String) dayLetters.get(dayIndex), viewId, color, "open_sans_400.ttf", 16.0f);
                        dayIndex = next;
                    }
                    return Unit.INSTANCE;
                }
                // Smallest black seconds-clock, 38sp.
                case 14: {
                    WidgetUtils.setText(this.context, this.views, WidgetIntents.formatNow(new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)), R.id.time, R.color.black, "technology_bold_italic.ttf", 38.0f);
                    return Unit.INSTANCE;
                }
                // Cases 15, 17 and 19 repeat 9, 11 and 13 in white, with a different colour
                // resource for the days that are not today.
                case 15: {
                    WidgetUtils.setText(this.context, this.views, WidgetIntents.formatNow(new SimpleDateFormat("yyyy - MM - dd", Locale.ENGLISH)), R.id.day, R.color.white, "technology_italic.ttf", 42.0f);
                    int todayIndex;
                    switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
                        case Calendar.MONDAY /* 2 */:
                            todayIndex = 0;
                            break;
                        case Calendar.TUESDAY /* 3 */:
                            todayIndex = 1;
                            break;
                        case Calendar.WEDNESDAY /* 4 */:
                            todayIndex = 2;
                            break;
                        case Calendar.THURSDAY /* 5 */:
                            todayIndex = 3;
                            break;
                        case Calendar.FRIDAY /* 6 */:
                            todayIndex = 4;
                            break;
                        case Calendar.SATURDAY /* 7 */:
                            todayIndex = 5;
                            break;
                        case Calendar.SUNDAY /* 1 */:
                            todayIndex = 6;
                            break;
                        default:
                            todayIndex = -1;
                            break;
                    }
                    List<Integer> dayIds = CollectionsKt.listOf(new Integer[]{R.id.thu_hai, R.id.thu_ba, R.id.thu_tu, R.id.thu_nam, R.id.thu_sau, R.id.thu_bay, R.id.chu_nhat});
                    List<String> dayLetters = CollectionsKt.listOf(new String[]{"M", "T", "W", "T", "F", "S", "S"});
                    int dayIndex = 0;
                    for (Object obj : dayIds) {
                        int next = dayIndex + 1;
                        if (dayIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        int viewId = ((Number) obj).intValue();
                        // On this white variant, today's letter is white and the others use the
                        // second colour resource.
                        int color = dayIndex == todayIndex ? R.color.white : R.color.color_widget_digital_clock9;
                        WidgetUtils.setText(this.context, this.views, (String) dayLetters.get(dayIndex), viewId, color, "open_sans_400.ttf", 24.0f);
                        dayIndex = next;
                    }
                    return Unit.INSTANCE;
                }
                // Cases 16, 18 and 20 repeat 10, 12 and 14 in white, at 68sp, 58sp and 38sp.
                case 16: {
                    WidgetUtils.setText(this.context, this.views, WidgetIntents.formatNow(new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)), R.id.time, R.color.white, "technology_bold_italic.ttf", 68.0f);
                    return Unit.INSTANCE;
                }
                // Same as case 15 with a 22sp date line and 16sp letters.
                case 17: {
                    WidgetUtils.setText(this.context, this.views, WidgetIntents.formatNow(new SimpleDateFormat("yyyy - MM - dd", Locale.ENGLISH)), R.id.day, R.color.white, "technology_italic.ttf", 22.0f);
                    int todayIndex;
                    switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
                        case Calendar.MONDAY /* 2 */:
                            todayIndex = 0;
                            break;
                        case Calendar.TUESDAY /* 3 */:
                            todayIndex = 1;
                            break;
                        case Calendar.WEDNESDAY /* 4 */:
                            todayIndex = 2;
                            break;
                        case Calendar.THURSDAY /* 5 */:
                            todayIndex = 3;
                            break;
                        case Calendar.FRIDAY /* 6 */:
                            todayIndex = 4;
                            break;
                        case Calendar.SATURDAY /* 7 */:
                            todayIndex = 5;
                            break;
                        case Calendar.SUNDAY /* 1 */:
                            todayIndex = 6;
                            break;
                        default:
                            todayIndex = -1;
                            break;
                    }
                    List<Integer> dayIds = CollectionsKt.listOf(new Integer[]{R.id.thu_hai, R.id.thu_ba, R.id.thu_tu, R.id.thu_nam, R.id.thu_sau, R.id.thu_bay, R.id.chu_nhat});
                    List<String> dayLetters = CollectionsKt.listOf(new String[]{"M", "T", "W", "T", "F", "S", "S"});
                    int dayIndex = 0;
                    for (Object obj : dayIds) {
                        int next = dayIndex + 1;
                        if (dayIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        int viewId = ((Number) obj).intValue();
                        // Highlight colouring matches case 15.
                        int color = dayIndex == todayIndex ? R.color.white : R.color.color_widget_digital_clock9;
                        WidgetUtils.setText(this.context, this.views, (String) dayLetters.get(dayIndex), viewId, color, "open_sans_400.ttf", 16.0f);
                        dayIndex = next;
                    }
                    return Unit.INSTANCE;
                }
                // White seconds-clock at 58sp.
                case 18: {
                    WidgetUtils.setText(this.context, this.views, WidgetIntents.formatNow(new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)), R.id.time, R.color.white, "technology_bold_italic.ttf", 58.0f);
                    return Unit.INSTANCE;
                }
                // Case 19 has the same arguments as case 17.
                case 19: {
                    WidgetUtils.setText(this.context, this.views, WidgetIntents.formatNow(new SimpleDateFormat("yyyy - MM - dd", Locale.ENGLISH)), R.id.day, R.color.white, "technology_italic.ttf", 22.0f);
                    int todayIndex;
                    switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
                        case Calendar.MONDAY /* 2 */:
                            todayIndex = 0;
                            break;
                        case Calendar.TUESDAY /* 3 */:
                            todayIndex = 1;
                            break;
                        case Calendar.WEDNESDAY /* 4 */:
                            todayIndex = 2;
                            break;
                        case Calendar.THURSDAY /* 5 */:
                            todayIndex = 3;
                            break;
                        case Calendar.FRIDAY /* 6 */:
                            todayIndex = 4;
                            break;
                        case Calendar.SATURDAY /* 7 */:
                            todayIndex = 5;
                            break;
                        case Calendar.SUNDAY /* 1 */:
                            todayIndex = 6;
                            break;
                        default:
                            todayIndex = -1;
                            break;
                    }
                    List<Integer> dayIds = CollectionsKt.listOf(new Integer[]{R.id.thu_hai, R.id.thu_ba, R.id.thu_tu, R.id.thu_nam, R.id.thu_sau, R.id.thu_bay, R.id.chu_nhat});
                    List<String> dayLetters = CollectionsKt.listOf(new String[]{"M", "T", "W", "T", "F", "S", "S"});
                    int dayIndex = 0;
                    for (Object obj : dayIds) {
                        int next = dayIndex + 1;
                        if (dayIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        int viewId = ((Number) obj).intValue();
                        int color = dayIndex == todayIndex ? R.color.white : R.color.color_widget_digital_clock9;
                        WidgetUtils.setText(this.context, this.views, (String) dayLetters.get(dayIndex), viewId, color, "open_sans_400.ttf", 16.0f);
                        dayIndex = next;
                    }
                    return Unit.INSTANCE;
                }
                // Smallest white seconds-clock, 38sp.
                case 20: {
                    WidgetUtils.setText(this.context, this.views, WidgetIntents.formatNow(new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)), R.id.time, R.color.white, "technology_bold_italic.ttf", 38.0f);
                    return Unit.INSTANCE;
                }
                // Indexes 21, 22 and 23 hand over to the large, medium and small xpanel10 helpers,
                // which fill their views from the same fields.
                case 21:
                    updateXpanel10();
                    return Unit.INSTANCE;
                case 22:
                    updateXpanel10Medium();
                    return Unit.INSTANCE;
                case 23:
                    updateXpanel10Small();
                    return Unit.INSTANCE;
                // Cases 24–26 refresh status icons through WidgetUtils, then write a 12-hour time
                // and a short date. "hh:mm" has no AM/PM marker, so 21:05 is shown as "09:05".
                case 24: {
                    WidgetUtils.updateStatusIcons(this.context, this.views);
                    // The time and date come from setDateText patterns, unlike the digit clocks,
                    // which split the time into separate digit views.
                    WidgetUtils.setDateText(this.context, this.views, "hh:mm", R.id.time_realtime, R.color.white, "svn_days.ttf", 50.0f);
                    WidgetUtils.setDateText(this.context, this.views, "EEE, MMM d", R.id.day_realtime, R.color.white, "svn_bariol.ttf", 28.0f);
                    return Unit.INSTANCE;
                }
                // Case 25 passes exactly the same arguments as case 24.
                case 25: {
                    WidgetUtils.updateStatusIcons(this.context, this.views);
                    WidgetUtils.setDateText(this.context, this.views, "hh:mm", R.id.time_realtime, R.color.white, "svn_days.ttf", 50.0f);
                    WidgetUtils.setDateText(this.context, this.views, "EEE, MMM d", R.id.day_realtime, R.color.white, "svn_bariol.ttf", 28.0f);
                    return Unit.INSTANCE;
                }
                // Case 26 is the same layout as 24 with smaller type: 32sp time and 18sp date.
                case 26: {
                    WidgetUtils.updateStatusIcons(this.context, this.views);
                    WidgetUtils.setDateText(this.context, this.views, "hh:mm", R.id.time_realtime, R.color.white, "svn_days.ttf", 32.0f);
                    WidgetUtils.setDateText(this.context, this.views, "EEE, MMM d", R.id.day_realtime, R.color.white, "svn_bariol.ttf", 18.0f);
                    return Unit.INSTANCE;
                }
                // Indexes 27 and 28 go to the large and medium xpanel2 helpers.
                case 27:
                    updateXpanel2Big();
                    return Unit.INSTANCE;
                case 28:
                    updateXpanel2Medium();
                    return Unit.INSTANCE;
                // Every index not matched above, including 29, larger values and negatives, is
                // filled as the small xpanel2 panel.
                default:
                    updateXpanel2Small();
                    return Unit.INSTANCE;
            }
        }
        // Index 0 path: the digit clock of case 1 with the time caption at 32sp instead of 22sp;
        // the rest of its arguments are the same. "HH:mm" leaves four digits once the colon is
        // dropped.
        String time = WidgetIntents.formatNow(new SimpleDateFormat("HH:mm", Locale.ENGLISH));
        StringBuilder timeBuilder = new StringBuilder();
        for (int pos = 0; pos < time.length(); pos++) {
            char ch = time.charAt(pos);
            if (Character.isDigit(ch)) {
                timeBuilder.append(ch);
            }
        }
        String timeDigits = timeBuilder.toString();
        // The four characters are split into hour and minute digits, for example "2359" gives '2',
        // '3', '5', '9'.
        int hour1 = CharUtils.toDigit(timeDigits.charAt(0));
        int hour2 = CharUtils.toDigit(timeDigits.charAt(1));
        int minute1 = CharUtils.toDigit(timeDigits.charAt(2));
        int minute2 = CharUtils.toDigit(timeDigits.charAt(3));
        WidgetUtils.setClock5Digit(hour1, R.id.hour1, this.views);
        WidgetUtils.setClock5Digit(hour2, R.id.hour2, this.views);
        WidgetUtils.setClock5Digit(minute1, R.id.minute1, this.views);
        WidgetUtils.setClock5Digit(minute2, R.id.minute2, this.views);
        // The caption is taken from a string resource, so it follows the app's translations.
        WidgetUtils.setText(this.context, this.views, this.context.getString(R.string.time), R.id.tvTime, R.color.black, "svn_arial.ttf", 32.0f);
        // Month/day digits are split the same way: "MM/dd" loses its slash and leaves four
        // characters.
        String monthDate = WidgetIntents.formatNow(new SimpleDateFormat("MM/dd", Locale.ENGLISH));
        StringBuilder dateBuilder = new StringBuilder();
        for (int pos = 0; pos < monthDate.length(); pos++) {
            char ch = monthDate.charAt(pos);
            if (Character.isDigit(ch)) {
                dateBuilder.append(ch);
            }
        }
        String dateDigits = dateBuilder.toString();
        int month1 = CharUtils.toDigit(dateDigits.charAt(0));
        int month2 = CharUtils.toDigit(dateDigits.charAt(1));
        int date1 = CharUtils.toDigit(dateDigits.charAt(2));
        int date2 = CharUtils.toDigit(dateDigits.charAt(3));
        WidgetUtils.setClock5Digit(month1, R.id.month1, this.views);
        WidgetUtils.setClock5Digit(month2, R.id.month2, this.views);
        WidgetUtils.setClock5Digit(date1, R.id.date1, this.views);
        WidgetUtils.setClock5Digit(date2, R.id.date2, this.views);
        WidgetUtils.setText(this.context, this.views, this.context.getString(R.string.month_date), R.id.month_date, R.color.black, "svn_arial.ttf", 12.0f);
        // Short English weekday, 32sp in the digital font, followed by its 12sp caption.
        String dayName = WidgetIntents.formatNow(new SimpleDateFormat("E", Locale.ENGLISH));
        int dayId = R.id.day;
        int black = R.color.black;
        WidgetUtils.setText(this.context, this.views, dayName, dayId, black, "digital_777.ttf", 32.0f);
        WidgetUtils.setText(this.context, this.views, this.context.getString(R.string.day), R.id.tvDay, black, "svn_arial.ttf", 12.0f);
        return Unit.INSTANCE;
    }

    /**
     * Fills the large xpanel2 panel (index 27): a header, four translated labels, a details block,
     * a 12-hour time with AM/PM, and battery, brightness and storage values, all in one colour
     * resource.
     */
    private final void updateXpanel2Big() {
        Context context = this.context;
        RemoteViews remoteViews = this.views;
        // The header and the details block are drawn by WidgetUtils at the size given here; this
        // method sets only the size.
        WidgetUtils.setXpanel2Header(context, remoteViews, 16.0f);
        int tv_storage = R.color.color_widget2;
        // Labels come from string resources, and each is checked non-null so a missing value fails
        // here with a NullPointerException instead of inside setText.
        String string = context.getString(R.string.storage);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        WidgetUtils.setText(context, remoteViews, string, R.id.tv_storage, tv_storage, "open_sans_400.ttf", 14.0f);
        int tv_residue = R.color.color_widget2;
        String string2 = context.getString(R.string.residue);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        WidgetUtils.setText(context, remoteViews, string2, R.id.tv_residue, tv_residue, "open_sans_400.ttf", 14.0f);
        int title_battery = R.color.color_widget2;
        String string3 = context.getString(R.string.battery);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        WidgetUtils.setText(context, remoteViews, string3, R.id.title_battery, title_battery, "open_sans_400.ttf", 16.0f);
        int tv_brightness = R.color.color_widget2;
        String string4 = context.getString(R.string.brightness);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        WidgetUtils.setText(context, remoteViews, string4, R.id.tv_brightness, tv_brightness, "open_sans_400.ttf", 14.0f);
        // The details block is drawn at 18sp in this panel, against 14sp in the medium one and
        // 26sp in the small one.
        WidgetUtils.setXpanel2Details(context, remoteViews, 18.0f);
        int time_realtime = R.color.color_widget2;
        // "hh:mm a" adds the English AM/PM marker, so 21:05 shows as "09:05 PM".
        WidgetUtils.setDateText(context, remoteViews, "hh:mm a", R.id.time_realtime, time_realtime, "open_sans_bold.ttf", 26.0f);
        int tv_battery = R.color.color_widget2;
        String boldFont = "open_sans_bold.ttf";
        // The battery percent is built the same way as in the xpanel10 panels, for example "85%",
        // and drawn at 32sp.
        WidgetUtils.setText(context, remoteViews, StringUtils.concat(WidgetUtils.getBatteryLevel(context), "%"), R.id.tv_battery, tv_battery, boldFont, 32.0f);
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        // The colour passed for brightness is the value held in the local named time_realtime,
        // which is the same colour resource as every other value in this panel.
        WidgetUtils.setText(context, remoteViews, WidgetUtils.getBrightness(contentResolver), R.id.brightness, time_realtime, boldFont, 28.0f);
        // The free-storage text comes ready-made from WidgetUtils and is drawn in the
        // medium-weight font at 20sp.
        String storageText = WidgetUtils.getFreeStorage();
        int storageId = R.id.storage;
        int storage = R.color.color_widget2;
        WidgetUtils.setText(context, remoteViews, storageText, storageId, storage, "open_sans_medium.ttf", 20.0f);
    }

    /**
     * Same steps and resources as the large xpanel2 panel with mostly smaller sizes: 12sp header,
     * 10–12sp labels, 14sp details, 24sp time and 16sp storage. The battery stays at 32sp.
     */
    private final void updateXpanel2Medium() {
        Context context = this.context;
        RemoteViews remoteViews = this.views;
        // The header size is 12sp, the same as in the small panel.
        WidgetUtils.setXpanel2Header(context, remoteViews, 12.0f);
        int tv_storage = R.color.color_widget2;
        String string = context.getString(R.string.storage);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        WidgetUtils.setText(context, remoteViews, string, R.id.tv_storage, tv_storage, "open_sans_400.ttf", 10.0f);
        int tv_residue = R.color.color_widget2;
        String string2 = context.getString(R.string.residue);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        WidgetUtils.setText(context, remoteViews, string2, R.id.tv_residue, tv_residue, "open_sans_400.ttf", 10.0f);
        int title_battery = R.color.color_widget2;
        String string3 = context.getString(R.string.battery);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        WidgetUtils.setText(context, remoteViews, string3, R.id.title_battery, title_battery, "open_sans_400.ttf", 12.0f);
        int tv_brightness = R.color.color_widget2;
        String string4 = context.getString(R.string.brightness);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        WidgetUtils.setText(context, remoteViews, string4, R.id.tv_brightness, tv_brightness, "open_sans_400.ttf", 12.0f);
        // The details block is drawn at 14sp here.
        WidgetUtils.setXpanel2Details(context, remoteViews, 14.0f);
        int time_realtime = R.color.color_widget2;
        // The time keeps its AM/PM marker, at 24sp.
        WidgetUtils.setDateText(context, remoteViews, "hh:mm a", R.id.time_realtime, time_realtime, "open_sans_bold.ttf", 24.0f);
        int tv_battery = R.color.color_widget2;
        String boldFont = "open_sans_bold.ttf";
        // The battery value stays at 32sp, the same as the large panel.
        WidgetUtils.setText(context, remoteViews, StringUtils.concat(WidgetUtils.getBatteryLevel(context), "%"), R.id.tv_battery, tv_battery, boldFont, 32.0f);
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        // As in the large panel, brightness reuses the time's colour local, which holds the same
        // colour resource.
        WidgetUtils.setText(context, remoteViews, WidgetUtils.getBrightness(contentResolver), R.id.brightness, time_realtime, boldFont, 26.0f);
        String storageText = WidgetUtils.getFreeStorage();
        int storageId = R.id.storage;
        int storage = R.color.color_widget2;
        WidgetUtils.setText(context, remoteViews, storageText, storageId, storage, "open_sans_medium.ttf", 16.0f);
    }

    /**
     * Fills the small xpanel2 panel (index 28 is medium; this one runs for every unmatched index).
     * It sets only the header, the battery title, the details block and the battery percent, with
     * no time, brightness or storage.
     */
    private final void updateXpanel2Small() {
        Context context = this.context;
        RemoteViews remoteViews = this.views;
        WidgetUtils.setXpanel2Header(context, remoteViews, 12.0f);
        int title_battery = R.color.color_widget2;
        String string = context.getString(R.string.battery);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The battery title is larger here (18sp) than in the bigger panels, since it is one of
        // the few elements left.
        WidgetUtils.setText(context, remoteViews, string, R.id.title_battery, title_battery, "open_sans_400.ttf", 18.0f);
        // Details are drawn at 26sp, the largest of the three xpanel2 sizes.
        WidgetUtils.setXpanel2Details(context, remoteViews, 26.0f);
        int tv_battery = R.color.color_widget2;
        // The percent sign is appended to the battery level, for example "85%", and drawn at 28sp
        // bold.
        WidgetUtils.setText(context, remoteViews, StringUtils.concat(WidgetUtils.getBatteryLevel(context), "%"), R.id.tv_battery, tv_battery, "open_sans_bold.ttf", 28.0f);
    }
}
