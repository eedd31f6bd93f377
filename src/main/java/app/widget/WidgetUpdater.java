/*
 * Writes one widget's content into a RemoteViews, using clock text, calendar text and device
 * readings passed through WidgetUtils helpers. An instance holds a Context, the RemoteViews to
 * fill and an integer kind. Its invoke method switches on kind and runs one layout's steps against
 * those two shared objects. Three private helpers hold the steps for kind 26, kind 28 and the
 * default branch, and every other kind is written inline. The only state is three final fields and
 * every formatter is built inside the call, so invoke can run again on the same instance. Because
 * the class implements Kotlin's Function0, it can be passed where a no-argument function returning
 * Unit is expected.
 */
package app.widget;

import android.content.ContentResolver;
import android.content.Context;
import android.widget.RemoteViews;

import cache.support.StringUtils;
import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.widget.WidgetBigProvider;
import com.example.keyboardcute.ui.widget.WidgetMediumProvider;
import com.example.keyboardcute.ui.widget.WidgetSmallProvider;
import com.example.keyboardcute.until.WidgetUtils;
import com.facebook.internal.CharUtils;
import dates.DateFormatUtils;
import helpers.WidgetIntents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Fills one widget's RemoteViews with the current time, date or device readings. The field kind
 * picks which layout invoke writes. Each SimpleDateFormat is built fresh at the point of use.
 * SimpleDateFormat is not thread-safe, so hoisting one into a shared static field would need
 * synchronization.
 */
public final class WidgetUpdater implements Function0 {
    /**
     * Set once by either constructor. It is used for resource strings, for the ContentResolver
     * behind the brightness readings, and as the first argument to every WidgetUtils text call.
     */
    public final Context context;
    /**
     * Branch selector for invoke. Values 0 through 28 each have their own case. Any other value,
     * negatives included, falls through to updateBattery.
     */
    public final int kind;
    /**
     * Receives every write made by invoke and the helpers. The constructors store the reference
     * they are given, so the changes land in the object the caller passed in.
     */
    public final RemoteViews views;

    /**
     * Produces the same state as the (RemoteViews, Context, int) constructor at the bottom. Only
     * the parameter order differs, so the argument order at the call site must match the overload
     * chosen.
     */
    public WidgetUpdater(Context context, RemoteViews views, int id) {
        // No argument is checked. The id is stored as kind exactly as given, so any int is
        // accepted, and a value with no case of its own selects the battery layout in invoke.
        this.kind = id;
        this.context = context;
        this.views = views;
    }

    /**
     * Layout for kind 28. It runs the same steps as cases 5 and 13 with the smallest font sizes
     * (16, 12, 20 and 8). Edits to the steps belong in all three places.
     */
    private final void updateDigitalClock() {
        // These locals are the same objects as the fields, so writes through remoteViews, views
        // and context2 all reach this.views and this.context.
        Context context = this.context;
        RemoteViews remoteViews = this.views;
        // Locale.ENGLISH keeps the formatter's digits ASCII and its weekday and month names
        // English whatever the device locale.
        String time = WidgetIntents.formatNow(new SimpleDateFormat("HH:mm", Locale.ENGLISH));
        // keep only the digits of the formatted time
        StringBuilder filterTo = new StringBuilder();
        int length = time.length();
        // Walks every char of the formatted time. For 09:05 it appends 0 and 9, skips the colon,
        // then appends 0 and 5, which gives 0905.
        for (int index = 0; index < length; index++) {
            char item = time.charAt(index);
            if (Character.isDigit(item)) {
                filterTo.append(item);
            }
        }
        // The filtered string feeds the four charAt reads below. For 23:59 it is 2359, so the four
        // slots get 2, 3, 5 and 9.
        String filteredDoubles = filterTo.toString();
        String digits = filteredDoubles;
        // The filter leaves exactly four digits for HH:mm, so 09:05 becomes 0905: indices 0-1 are
        // the hour and 2-3 the minute. HH is zero-padded, which keeps an early hour in two slots.
        // If fewer than four digits survived, charAt would throw StringIndexOutOfBoundsException.
        int hour1 = CharUtils.toDigit(digits.charAt(0));
        int hour2 = CharUtils.toDigit(digits.charAt(1));
        int minute1 = CharUtils.toDigit(digits.charAt(2));
        int minute2 = CharUtils.toDigit(digits.charAt(3));
        RemoteViews views = remoteViews;
        // Each digit goes to its own slot view through setDigitalDigit. For 0905, hour1 gets 0,
        // hour2 gets 9, minute1 gets 0 and minute2 gets 5.
        WidgetUtils.setDigitalDigit(hour1, R.id.hour1, views);
        WidgetUtils.setDigitalDigit(hour2, R.id.hour2, views);
        WidgetUtils.setDigitalDigit(minute1, R.id.minute1, views);
        WidgetUtils.setDigitalDigit(minute2, R.id.minute2, views);
        Context context2 = context;
        // The label comes from string resources, so it follows the context's configuration, while
        // the clock values above are always formatted in English.
        String string = context.getString(R.string.time);
        // The tvTime label is 16 here. Cases 5 and 13 use 32 and 22 for the same view.
        WidgetUtils.setText(context2, views, string, R.id.tvTime, R.color.black, "svn_arial.ttf", 16.0f);
        // MM/dd is also zero-padded on both fields, so the four indices are fixed. For example,
        // month 3, day 7 gives 03/07, filtered to 0307: month1 0, month2 3, day1 0, day2 7.
        String time3 = WidgetIntents.formatNow(new SimpleDateFormat("MM/dd", Locale.ENGLISH));
        StringBuilder filterTo4 = new StringBuilder();
        int length2 = time3.length();
        // Same digit filter as the time loop above. Here it removes the slash, so the result has
        // month digits first and day digits second.
        for (int index2 = 0; index2 < length2; index2++) {
            char item2 = time3.charAt(index2);
            if (Character.isDigit(item2)) {
                filterTo4.append(item2);
            }
        }
        String filteredDoubles2 = filterTo4.toString();
        String time5 = filteredDoubles2;
        // The indices mirror the time split. A single-digit month keeps its leading 0 in month1,
        // and a month such as 11 puts 1 in both month slots.
        int month1 = CharUtils.toDigit(time5.charAt(0));
        int month2 = CharUtils.toDigit(time5.charAt(1));
        int day1 = CharUtils.toDigit(time5.charAt(2));
        int day2 = CharUtils.toDigit(time5.charAt(3));
        // The day digits go to the date1 and date2 views, while the month digits use month1 and
        // month2.
        WidgetUtils.setDigitalDigit(month1, R.id.month1, views);
        WidgetUtils.setDigitalDigit(month2, R.id.month2, views);
        WidgetUtils.setDigitalDigit(day1, R.id.date1, views);
        WidgetUtils.setDigitalDigit(day2, R.id.date2, views);
        // The month_date label is 12 in all three copies of this layout: here, in case 5 and in
        // case 13.
        String string2 = context2.getString(R.string.month_date);
        WidgetUtils.setText(context2, views, string2, R.id.month_date, R.color.black, "svn_arial.ttf", 12.0f);
        // A single E gives the short English weekday, for example Mon.
        String time6 = WidgetIntents.formatNow(new SimpleDateFormat("E", Locale.ENGLISH));
        // The weekday uses a different typeface from the labels. At 20 it is the smallest of the
        // three copies; cases 5 and 13 use 32.
        WidgetUtils.setText(context2, views, time6, R.id.day, R.color.black, "digital_777.ttf", 20.0f);
        // The weekday label is the last write, at size 8. Cases 5 and 13 use 12 for it.
        String day = context2.getString(R.string.day);
        WidgetUtils.setText(context2, views, day, R.id.tvDay, R.color.black, "svn_arial.ttf", 8.0f);
    }

    /**
     * Layout for kind 26. Its steps match cases 3 and 11; only the font sizes differ (24 and 16
     * here).
     */
    private final void updateDateTime() {
        // These locals alias the two fields, as in the other helpers, so every write below goes to
        // this.views.
        Context context = this.context;
        RemoteViews views = this.views;
        // One English locale drives all three formatters in this method.
        Locale locale = Locale.ENGLISH;
        SimpleDateFormat dayOfWeekFormat = new SimpleDateFormat("EEEE", locale);
        // The runs of spaces are literal and reach the widget text unchanged, for example "07
        // Mar" followed by two spaces and the year. Changing the spacing changes what every layout
        // using this pattern shows.
        DateFormat dateFormatDMonthyyyy = new SimpleDateFormat("dd   MMM  yyyy", locale);
        // The two date strings take different routes. The weekday goes through
        // DateFormatUtils.formatNow, and the date line goes through DateFormat.format on a new
        // Date.
        String nameDayOfWeek = DateFormatUtils.formatNow(dayOfWeekFormat);
        String dateDMonthyyyy = dateFormatDMonthyyyy.format(new Date());
        // The weekday is 24 with a black90 shadow. Cases 3 and 11 make the same call at 36 and 26.
        WidgetUtils.setTextWithShadow(context, views, nameDayOfWeek, R.id.day, R.color.white, R.color.black90, "bebas_neue_regular.ttf", 24.0f);
        // The date line is written to the year view at 16, the same as case 11 and below case 3's
        // 26.
        WidgetUtils.setText(context, views, dateDMonthyyyy, R.id.year, R.color.white, "bebas_neue_regular.ttf", 16.0f);
        // The time formatter reuses the same English locale object as the two date formatters
        // above.
        String timeHHmm = WidgetIntents.formatNow(new SimpleDateFormat("HH:mm", locale));
        StringBuilder filterTo = new StringBuilder();
        int length = timeHHmm.length();
        // Same filter as updateDigitalClock: only digit chars survive, so the colon of HH:mm is
        // dropped.
        for (int index = 0; index < length; index++) {
            char item = timeHHmm.charAt(index);
            if (Character.isDigit(item)) {
                filterTo.append(item);
            }
        }
        StringBuilder builder = filterTo;
        String digits = builder.toString();
        String time = digits;
        // Same four-digit split as in updateDigitalClock: indices 0-1 are hours and 2-3 are
        // minutes.
        int hour1 = CharUtils.toDigit(time.charAt(0));
        int hour2 = CharUtils.toDigit(time.charAt(1));
        int minute1 = CharUtils.toDigit(time.charAt(2));
        int minute2 = CharUtils.toDigit(time.charAt(3));
        // Digits go through setBebasDigit, as in cases 3 and 11. The Nunito and digital layouts
        // use setNunitoDigit and setDigitalDigit for the same four view ids.
        WidgetUtils.setBebasDigit(hour1, R.id.hour1, views);
        WidgetUtils.setBebasDigit(hour2, R.id.hour2, views);
        WidgetUtils.setBebasDigit(minute1, R.id.minute1, views);
        WidgetUtils.setBebasDigit(minute2, R.id.minute2, views);
    }

    /**
     * Default branch of invoke, so every kind outside 0..28 lands here. It fills only the battery
     * title, the date and the level, which is a subset of the fields that cases 6 and 19 fill.
     */
    private final void updateBattery() {
        Context context = this.context;
        RemoteViews views = this.views;
        Context context2 = context;
        // updateSystemInfo runs first with size 12, the same value case 19 passes, before the
        // three texts this layout sets itself.
        WidgetUtils.updateSystemInfo(context, views, 12.0f);
        // The title string comes from resources, and color_widget2 is the colour of every text
        // this method writes.
        String string = context.getString(R.string.battery);
        WidgetUtils.setText(context2, views, string, R.id.title_battery, R.color.color_widget2, "open_sans_400.ttf", 18.0f);
        // The quoted newline puts the full month name on one line and "d EEE" on the next, for
        // example March, then 7 Mon on a second line. d is not zero-padded.
        WidgetUtils.setDateText(context, views, "MMMM'\n'd EEE", R.id.day_realtime, R.color.color_widget2, "open_sans_bold.ttf", 26.0f);
        // Battery label is the level from getBatteryLevel followed by a percent sign.
        String batteryText = StringUtils.concat(WidgetUtils.getBatteryLevel(context), "%");
        // At 28 this value is smaller than the 32 that cases 6 and 19 use for the same tv_battery
        // view.
        WidgetUtils.setText(context2, views, batteryText, R.id.tv_battery, R.color.color_widget2, "open_sans_bold.ttf", 28.0f);
    }

    /**
     * Writes the layout selected by kind into views. Many branches are copies of each other. 0 and
     * 2 are identical. 8, 10, 23 and 25 are identical, with the same steps as 0 but smaller fonts.
     * Other sibling groups share their steps and differ only in sizes: 1, 9 and 24; 3, 11 and 26;
     * 4, 12 and 27; 5, 13 and 28; 6, 19 and the default; 7 and 20. Cases 14, 16 and 18 share view
     * ids and differ in color and font. Cases 15 and 17 differ only in color. A change to one
     * layout usually needs the same edit in its siblings. Every branch returns Unit.INSTANCE, so the
     * return value never varies with kind.
     */
    @Override
    public final Object invoke() {
        // Every case ends in its own return, so no case falls into the next one. The default is
        // reached only when kind matches none of the 29 labels.
        switch (this.kind) {
            case 0: {
                // Kind 0 writes the weekday, a month-and-day line, and then four clock digits
                // through setNunitoDigit. The local aliases are the same objects as the fields.
                RemoteViews viewsRef = this.views;
                Context contextRef = this.context;
                Context context = contextRef;
                RemoteViews views = viewsRef;
                // setDateText receives a pattern instead of finished text, unlike setText. Here
                // EEEE gives the full weekday, for example Monday.
                WidgetUtils.setDateText(context, views, "EEEE", R.id.day, R.color.white, "nunito_bold.ttf", 32.0f);
                // MMMM, dd gives the full month name, a comma and a zero-padded day, for example
                // March, 07.
                WidgetUtils.setDateText(context, views, "MMMM, dd", R.id.year, R.color.white, "nunito_light.ttf", 24.0f);
                // HH:mm is split into single digits below, one per view id, rather than shown as
                // one string.
                String time = WidgetIntents.formatNow(new SimpleDateFormat("HH:mm", Locale.ENGLISH));
                StringBuilder filterTo = new StringBuilder();
                int length = time.length();
                // For 09:05 this loop appends 0, 9, 0 and 5 and skips the colon, which gives the
                // four-char string read below.
                for (int index = 0; index < length; index++) {
                    char item = time.charAt(index);
                    if (Character.isDigit(item)) {
                        filterTo.append(item);
                    }
                }
                StringBuilder builder = filterTo;
                String digitsFromDate = builder.toString();
                String digits = digitsFromDate;
                // The hour digits are at indices 0 and 1 and the minute digits at 2 and 3. For
                // 23:59 the string is 2359, giving 2, 3, 5 and 9.
                int hourD1 = CharUtils.toDigit(digits.charAt(0));
                int hourD2 = CharUtils.toDigit(digits.charAt(1));
                int minuteD1 = CharUtils.toDigit(digits.charAt(2));
                int minuteD2 = CharUtils.toDigit(digits.charAt(3));
                // The four setNunitoDigit calls target hour1, hour2, minute1 and minute2. The
                // other digit layouts use the same view ids with different helpers.
                WidgetUtils.setNunitoDigit(hourD1, R.id.hour1, views);
                WidgetUtils.setNunitoDigit(hourD2, R.id.hour2, views);
                WidgetUtils.setNunitoDigit(minuteD1, R.id.minute1, views);
                WidgetUtils.setNunitoDigit(minuteD2, R.id.minute2, views);
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 sets up the realtime clock views and then fills two pattern-based texts.
                // It does no digit splitting.
                RemoteViews viewsRef = this.views;
                RemoteViews rv = viewsRef;
                // setupRealtimeClock runs before both setDateText calls on the same views, and
                // cases 9 and 24 keep that order.
                WidgetUtils.setupRealtimeClock(this.context, rv);
                // hh is 12-hour with no am/pm marker, so 01:05 and 13:05 both show as 01:05. Cases
                // 6 and 19 use "hh:mm a" when the marker is wanted.
                WidgetUtils.setDateText(this.context, rv, "hh:mm", R.id.time_realtime, R.color.white, "svn_days.ttf", 50.0f);
                // "EEE, MMM d" gives short weekday, short month and an unpadded day, for example
                // Mon, Mar 7.
                WidgetUtils.setDateText(this.context, rv, "EEE, MMM d", R.id.day_realtime, R.color.white, "svn_bariol.ttf", 28.0f);
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 repeats case 0 step for step, including sizes 32 and 24 and the
                // setNunitoDigit calls.
                RemoteViews viewsRef = this.views;
                Context contextRef = this.context;
                Context context = contextRef;
                RemoteViews views = viewsRef;
                WidgetUtils.setDateText(context, views, "EEEE", R.id.day, R.color.white, "nunito_bold.ttf", 32.0f);
                WidgetUtils.setDateText(context, views, "MMMM, dd", R.id.year, R.color.white, "nunito_light.ttf", 24.0f);
                String time = WidgetIntents.formatNow(new SimpleDateFormat("HH:mm", Locale.ENGLISH));
                StringBuilder filterTo = new StringBuilder();
                int length = time.length();
                for (int index = 0; index < length; index++) {
                    // The same digit filter as case 0, turning HH:mm into four digits.
                    char item = time.charAt(index);
                    if (Character.isDigit(item)) {
                        filterTo.append(item);
                    }
                }
                StringBuilder builder = filterTo;
                String digitsFromDate = builder.toString();
                String digits = digitsFromDate;
                // Same split as case 0: hour digits at indices 0 and 1, minute digits at 2 and 3.
                int hourD1 = CharUtils.toDigit(digits.charAt(0));
                int hourD2 = CharUtils.toDigit(digits.charAt(1));
                int minuteD1 = CharUtils.toDigit(digits.charAt(2));
                int minuteD2 = CharUtils.toDigit(digits.charAt(3));
                WidgetUtils.setNunitoDigit(hourD1, R.id.hour1, views);
                WidgetUtils.setNunitoDigit(hourD2, R.id.hour2, views);
                WidgetUtils.setNunitoDigit(minuteD1, R.id.minute1, views);
                WidgetUtils.setNunitoDigit(minuteD2, R.id.minute2, views);
                return Unit.INSTANCE;
            }
            case 3: {
                // Kind 3 is the largest of the three Bebas layouts, with the weekday at 36 and the
                // date line at 26.
                RemoteViews viewsRef = this.views;
                RemoteViews rv = viewsRef;
                // One locale is shared by both formatters here, so the weekday name and the month
                // abbreviation stay in English together.
                Locale locale = Locale.ENGLISH;
                SimpleDateFormat dayOfWeekFormat = new SimpleDateFormat("EEEE", locale);
                DateFormat dateFormatDMonthyyyy = new SimpleDateFormat("dd   MMM  yyyy", locale);
                // As in updateDateTime, the weekday goes through DateFormatUtils.formatNow while
                // the date line is formatted on a new Date.
                String nameDayOfWeek = DateFormatUtils.formatNow(dayOfWeekFormat);
                String dateDMonthyyyy = dateFormatDMonthyyyy.format(new Date());
                // Weekday is drawn with a shadow color in addition to the text color; the date
                // line below has no shadow.
                WidgetUtils.setTextWithShadow(this.context, rv, nameDayOfWeek, R.id.day, R.color.white, R.color.black90, "bebas_neue_regular.ttf", 36.0f);
                // The date line has the same text as in updateDateTime and case 11, and only its
                // size differs.
                WidgetUtils.setText(this.context, rv, dateDMonthyyyy, R.id.year, R.color.white, "bebas_neue_regular.ttf", 26.0f);
                // The time formatter reuses the same locale object, so all three texts in this
                // branch are English.
                String time = WidgetIntents.formatNow(new SimpleDateFormat("HH:mm", locale));
                StringBuilder filterTo = new StringBuilder();
                int length = time.length();
                for (int index = 0; index < length; index++) {
                    char item = time.charAt(index);
                    if (Character.isDigit(item)) {
                        filterTo.append(item);
                    }
                }
                StringBuilder builder = filterTo;
                String digitsFromDate = builder.toString();
                String digits = digitsFromDate;
                // For 18:40 the filtered string is 1840, so the Bebas slots get 1, 8, 4 and 0.
                int hourD1 = CharUtils.toDigit(digits.charAt(0));
                int hourD2 = CharUtils.toDigit(digits.charAt(1));
                int minuteD1 = CharUtils.toDigit(digits.charAt(2));
                int minuteD2 = CharUtils.toDigit(digits.charAt(3));
                WidgetUtils.setBebasDigit(hourD1, R.id.hour1, rv);
                WidgetUtils.setBebasDigit(hourD2, R.id.hour2, rv);
                WidgetUtils.setBebasDigit(minuteD1, R.id.minute1, rv);
                WidgetUtils.setBebasDigit(minuteD2, R.id.minute2, rv);
                return Unit.INSTANCE;
            }
            case 4: {
                // Kind 4 needs only two views, time and day, and does no digit filtering.
                RemoteViews viewsRef = this.views;
                RemoteViews rv = viewsRef;
                Locale locale = Locale.ENGLISH;
                // HH is the 24-hour form, so 13:05 stays 13:05 here, unlike the hh patterns of
                // cases 1, 7, 9, 20 and 24.
                String time = WidgetIntents.formatNow(new SimpleDateFormat("HH:mm", locale));
                // Unlike the digit branches, the time goes into a single text view with its colon,
                // for example 09:05.
                WidgetUtils.setText(this.context, rv, time, R.id.time, R.color.white, "kode_mono_bold.ttf", 82.0f);
                // No space follows the comma in this pattern, so the text reads like Monday,Mar
                // 07. The dd field is zero-padded.
                String nameDayOfWeek = WidgetIntents.formatNow(new SimpleDateFormat("EEEE,MMM dd", locale));
                // The day line is 30 here, 24 in case 12 and 26 in case 27.
                WidgetUtils.setText(this.context, rv, nameDayOfWeek, R.id.day, R.color.white, "kode_mono_regular.ttf", 30.0f);
                return Unit.INSTANCE;
            }
            case 5: {
                // Kind 5 is the largest digital-clock layout: tvTime label 32 and weekday 32.
                RemoteViews viewsRef = this.views;
                RemoteViews rv = viewsRef;
                // The time is split into digits exactly as in updateDigitalClock.
                String time = WidgetIntents.formatNow(new SimpleDateFormat("HH:mm", Locale.ENGLISH));
                StringBuilder filterTo = new StringBuilder();
                int length = time.length();
                for (int index = 0; index < length; index++) {
                    char item = time.charAt(index);
                    if (Character.isDigit(item)) {
                        filterTo.append(item);
                    }
                }
                StringBuilder builder = filterTo;
                String digitsFromDate = builder.toString();
                String digits = digitsFromDate;
                // For 07:45 the filtered string is 0745, so hourD1 is 0, hourD2 is 7, minuteD1 is
                // 4 and minuteD2 is 5.
                int hourD1 = CharUtils.toDigit(digits.charAt(0));
                int hourD2 = CharUtils.toDigit(digits.charAt(1));
                int minuteD1 = CharUtils.toDigit(digits.charAt(2));
                int minuteD2 = CharUtils.toDigit(digits.charAt(3));
                // setDigitalDigit fills the four clock slots here, as it does in
                // updateDigitalClock and case 13.
                WidgetUtils.setDigitalDigit(hourD1, R.id.hour1, rv);
                WidgetUtils.setDigitalDigit(hourD2, R.id.hour2, rv);
                WidgetUtils.setDigitalDigit(minuteD1, R.id.minute1, rv);
                WidgetUtils.setDigitalDigit(minuteD2, R.id.minute2, rv);
                // context2 is this.context under another name. It is used only for getString,
                // while the setText calls pass this.context directly.
                Context context2 = this.context;
                String string = context2.getString(R.string.time);
                // The tvTime label is 32 here, against 22 in case 13 and 16 in updateDigitalClock.
                WidgetUtils.setText(this.context, rv, string, R.id.tvTime, R.color.black, "svn_arial.ttf", 32.0f);
                // Same fixed four-digit split as in updateDigitalClock: 0-1 month, 2-3 day.
                String date = WidgetIntents.formatNow(new SimpleDateFormat("MM/dd", Locale.ENGLISH));
                StringBuilder dateFilterTo = new StringBuilder();
                int dateLength = date.length();
                // Same filter applied to MM/dd. The slash is dropped, so the result is always
                // month digits followed by day digits.
                for (int index = 0; index < dateLength; index++) {
                    char item = date.charAt(index);
                    if (Character.isDigit(item)) {
                        dateFilterTo.append(item);
                    }
                }
                StringBuilder dateBuilder = dateFilterTo;
                String dateDigitsFromDate = dateBuilder.toString();
                String dateDigits = dateDigitsFromDate;
                // The month digits come first and the day digits second, so monthD1 is 0 for any
                // month below 10.
                int monthD1 = CharUtils.toDigit(dateDigits.charAt(0));
                int monthD2 = CharUtils.toDigit(dateDigits.charAt(1));
                int dayD1 = CharUtils.toDigit(dateDigits.charAt(2));
                int dayD2 = CharUtils.toDigit(dateDigits.charAt(3));
                // The day digits go to the date1 and date2 views, matching updateDigitalClock.
                WidgetUtils.setDigitalDigit(monthD1, R.id.month1, rv);
                WidgetUtils.setDigitalDigit(monthD2, R.id.month2, rv);
                WidgetUtils.setDigitalDigit(dayD1, R.id.date1, rv);
                WidgetUtils.setDigitalDigit(dayD2, R.id.date2, rv);
                String string2 = context2.getString(R.string.month_date);
                WidgetUtils.setText(this.context, rv, string2, R.id.month_date, R.color.black, "svn_arial.ttf", 12.0f);
                String dayOfWeek = WidgetIntents.formatNow(new SimpleDateFormat("E", Locale.ENGLISH));
                // The weekday is 32 here and in case 13, against 20 in updateDigitalClock.
                WidgetUtils.setText(this.context, rv, dayOfWeek, R.id.day, R.color.black, "digital_777.ttf", 32.0f);
                String string3 = context2.getString(R.string.day);
                // The weekday label is 12 here and in case 13, against 8 in updateDigitalClock.
                WidgetUtils.setText(this.context, rv, string3, R.id.tvDay, R.color.black, "svn_arial.ttf", 12.0f);
                return Unit.INSTANCE;
            }
            case 6: {
                // Kind 6 is the full system-info layout. It writes four resource labels, a
                // two-line date, a 12-hour time with marker, then the battery, brightness and
                // storage values.
                RemoteViews viewsRef = this.views;
                RemoteViews rv = viewsRef;
                // Size 16 here against 12 in case 19 and in updateBattery; the three copies keep
                // their sizes separately.
                WidgetUtils.updateSystemInfo(this.context, rv, 16.0f);
                // context3 and the later context4 to context7 all refer to this.context; the
                // renamed locals change nothing.
                Context context3 = this.context;
                String string4 = context3.getString(R.string.storage);
                // The storage and residue labels are 14 here, against 10 in case 19.
                WidgetUtils.setText(context3, rv, string4, R.id.tv_storage, R.color.color_widget2, "open_sans_400.ttf", 14.0f);
                Context context4 = context3;
                String string5 = context3.getString(R.string.residue);
                WidgetUtils.setText(context4, rv, string5, R.id.tv_residue, R.color.color_widget2, "open_sans_400.ttf", 14.0f);
                Context context5 = context3;
                String string6 = context3.getString(R.string.battery);
                // The battery title is 16 here, 12 in case 19 and 18 in updateBattery.
                WidgetUtils.setText(context5, rv, string6, R.id.title_battery, R.color.color_widget2, "open_sans_400.ttf", 16.0f);
                Context context6 = context3;
                String string7 = context3.getString(R.string.brightness);
                // The brightness label is 14 here, against 12 in case 19.
                WidgetUtils.setText(context6, rv, string7, R.id.tv_brightness, R.color.color_widget2, "open_sans_400.ttf", 14.0f);
                // The quoted newline splits the month name and "d EEE" onto two lines inside one
                // view.
                WidgetUtils.setDateText(context3, rv, "MMMM'\n'd EEE", R.id.day_realtime, R.color.color_widget2, "open_sans_bold.ttf", 18.0f);
                // The a marker makes the 12-hour time unambiguous, for example 01:05 PM.
                WidgetUtils.setDateText(context3, rv, "hh:mm a", R.id.time_realtime, R.color.color_widget2, "open_sans_bold.ttf", 26.0f);
                // The battery value is built the same way as in updateBattery and case 19, so a
                // level of 85 gives 85%.
                String batteryText = StringUtils.concat(WidgetUtils.getBatteryLevel(this.context), "%");
                // At 32 this matches case 19 and is larger than the 28 in updateBattery.
                WidgetUtils.setText(this.context, rv, batteryText, R.id.tv_battery, R.color.color_widget2, "open_sans_bold.ttf", 32.0f);
                Context context7 = context3;
                // Brightness is read through the context's ContentResolver, so it reflects the
                // device setting at the time invoke runs.
                ContentResolver contentResolver = context3.getContentResolver();
                // The returned brightness text is written to the brightness view unchanged, at 28.
                String brightnessText = WidgetUtils.getBrightnessText(contentResolver);
                WidgetUtils.setText(context7, rv, brightnessText, R.id.brightness, R.color.color_widget2, "open_sans_bold.ttf", 28.0f);
                // Storage text takes no context argument, unlike the battery and brightness
                // readings.
                String storageText = WidgetUtils.getStorageText();
                // The storage value is 20 here in a medium weight, against 16 in case 19.
                WidgetUtils.setText(context7, rv, storageText, R.id.storage, R.color.color_widget2, "open_sans_medium.ttf", 20.0f);
                return Unit.INSTANCE;
            }
            case 7: {
                // Kind 7 combines a 12-hour time, a shadowed weekday, a spaced date line and a
                // battery progress bar.
                RemoteViews viewsRef = this.views;
                RemoteViews rv = viewsRef;
                Locale locale = Locale.ENGLISH;
                SimpleDateFormat dayOfWeekFormat = new SimpleDateFormat("EEEE", locale);
                SimpleDateFormat dateFormatDMonthyyyy = new SimpleDateFormat("dd   MMM  yyyy", locale);
                // Both strings here go through DateFormatUtils.formatNow, unlike cases 3 and 11,
                // which format the date line with format on a new Date.
                String nameDayOfWeek = DateFormatUtils.formatNow(dayOfWeekFormat);
                String dateDMonthyyyy = DateFormatUtils.formatNow(dateFormatDMonthyyyy);
                // 12-hour clock with no marker, as in case 1.
                WidgetUtils.setDateText(this.context, rv, "hh:mm", R.id.time_realtime, R.color.white, "faster_one_regular.ttf", 68.0f);
                WidgetUtils.setTextWithShadow(this.context, rv, nameDayOfWeek, R.id.day, R.color.white, R.color.black90, "bebas_neue_regular.ttf", 36.0f);
                // The date line goes to day_realtime, not to the year view that the Bebas digit
                // layouts use.
                WidgetUtils.setText(this.context, rv, dateDMonthyyyy, R.id.day_realtime, R.color.white, "bebas_neue_regular.ttf", 28.0f);
                // The progress bar max is fixed at 100, so the battery level reads as a
                // percentage: 85 fills 85 percent of the bar. ProgressBar clamps progress to its
                // range, so values outside 0..100 show as empty or full. false keeps the bar
                // determinate so the fill is drawn.
                int batteryLevel = WidgetUtils.getBatteryLevel(this.context);
                rv.setProgressBar(R.id.linearProgressBar, 100, batteryLevel, false);
                return Unit.INSTANCE;
            }
            case 8: {
                // Kind 8 writes the same views as case 0: day, year and the four digit slots.
                RemoteViews viewsRef = this.views;
                Context contextRef = this.context;
                Context context = contextRef;
                RemoteViews views = viewsRef;
                // Same steps as case 0 with fonts 22 and 16 instead of 32 and 24.
                WidgetUtils.setDateText(context, views, "EEEE", R.id.day, R.color.white, "nunito_bold.ttf", 22.0f);
                WidgetUtils.setDateText(context, views, "MMMM, dd", R.id.year, R.color.white, "nunito_light.ttf", 16.0f);
                String time = WidgetIntents.formatNow(new SimpleDateFormat("HH:mm", Locale.ENGLISH));
                StringBuilder filterTo = new StringBuilder();
                int length = time.length();
                for (int index = 0; index < length; index++) {
                    char item = time.charAt(index);
                    if (Character.isDigit(item)) {
                        filterTo.append(item);
                    }
                }
                StringBuilder builder = filterTo;
                String digitsFromDate = builder.toString();
                String digits = digitsFromDate;
                // For 12:30 the filtered string is 1230, giving 1, 2, 3 and 0 for the Nunito
                // slots.
                int hourD1 = CharUtils.toDigit(digits.charAt(0));
                int hourD2 = CharUtils.toDigit(digits.charAt(1));
                int minuteD1 = CharUtils.toDigit(digits.charAt(2));
                int minuteD2 = CharUtils.toDigit(digits.charAt(3));
                WidgetUtils.setNunitoDigit(hourD1, R.id.hour1, views);
                WidgetUtils.setNunitoDigit(hourD2, R.id.hour2, views);
                WidgetUtils.setNunitoDigit(minuteD1, R.id.minute1, views);
                WidgetUtils.setNunitoDigit(minuteD2, R.id.minute2, views);
                return Unit.INSTANCE;
            }
            case 9: {
                // Kind 9 repeats case 1, with setupRealtimeClock running before the two texts.
                RemoteViews viewsRef = this.views;
                RemoteViews rv = viewsRef;
                // This setup call comes first, as in cases 1 and 24.
                WidgetUtils.setupRealtimeClock(this.context, rv);
                // Same sizes as case 1. Only case 24 shrinks this layout.
                WidgetUtils.setDateText(this.context, rv, "hh:mm", R.id.time_realtime, R.color.white, "svn_days.ttf", 50.0f);
                WidgetUtils.setDateText(this.context, rv, "EEE, MMM d", R.id.day_realtime, R.color.white, "svn_bariol.ttf", 28.0f);
                return Unit.INSTANCE;
            }
            case 10: {
                // Kind 10 is a copy of case 8, with sizes 22 and 16.
                RemoteViews viewsRef = this.views;
                Context contextRef = this.context;
                Context context = contextRef;
                RemoteViews views = viewsRef;
                WidgetUtils.setDateText(context, views, "EEEE", R.id.day, R.color.white, "nunito_bold.ttf", 22.0f);
                WidgetUtils.setDateText(context, views, "MMMM, dd", R.id.year, R.color.white, "nunito_light.ttf", 16.0f);
                String time = WidgetIntents.formatNow(new SimpleDateFormat("HH:mm", Locale.ENGLISH));
                StringBuilder filterTo = new StringBuilder();
                int length = time.length();
                for (int index = 0; index < length; index++) {
                    char item = time.charAt(index);
                    if (Character.isDigit(item)) {
                        filterTo.append(item);
                    }
                }
                StringBuilder builder = filterTo;
                String digitsFromDate = builder.toString();
                String digits = digitsFromDate;
                // Same four-index split as case 0. A time with fewer digits than HH:mm produces
                // would make these reads throw.
                int hourD1 = CharUtils.toDigit(digits.charAt(0));
                int hourD2 = CharUtils.toDigit(digits.charAt(1));
                int minuteD1 = CharUtils.toDigit(digits.charAt(2));
                int minuteD2 = CharUtils.toDigit(digits.charAt(3));
                WidgetUtils.setNunitoDigit(hourD1, R.id.hour1, views);
                WidgetUtils.setNunitoDigit(hourD2, R.id.hour2, views);
                WidgetUtils.setNunitoDigit(minuteD1, R.id.minute1, views);
                WidgetUtils.setNunitoDigit(minuteD2, R.id.minute2, views);
                return Unit.INSTANCE;
            }
            case 11: {
                RemoteViews viewsRef = this.views;
                RemoteViews rv = viewsRef;
                Locale locale = Locale.ENGLISH;
                SimpleDateFormat dayOfWeekFormat = new SimpleDateFormat("EEEE", locale);
                DateFormat dateFormatDMonthyyyy = new SimpleDateFormat("dd   MMM  yyyy", locale);
                String nameDayOfWeek = DateFormatUtils.formatNow(dayOfWeekFormat);
                String dateDMonthyyyy = dateFormatDMonthyyyy.format(new Date());
                WidgetUtils.setTextWithShadow(this.context, rv, nameDayOfWeek, R.id.day, R.color.white, R.color.black90, "bebas_neue_regular.ttf", 26.0f);
                WidgetUtils.setText(this.context, rv, dateDMonthyyyy, R.id.year, R.color.white, "bebas_neue_regular.ttf", 16.0f);
                String time = WidgetIntents.formatNow(new SimpleDateFormat("HH:mm", locale));
                StringBuilder filterTo = new StringBuilder();
                int length = time.length();
                for (int index = 0; index < length; index++) {
                    char item = time.charAt(index);
                    if (Character.isDigit(item)) {
                        filterTo.append(item);
                    }
                }
                StringBuilder builder = filterTo;
                String digitsFromDate = builder.toString();
                String digits = digitsFromDate;
                int hourD1 = CharUtils.toDigit(digits.charAt(0));
                int hourD2 = CharUtils.toDigit(digits.charAt(1));
                int minuteD1 = CharUtils.toDigit(digits.charAt(2));
                int minuteD2 = CharUtils.toDigit(digits.charAt(3));
                // Same Bebas digit calls as case 3 and updateDateTime; only the text sizes above
                // differ.
                WidgetUtils.setBebasDigit(hourD1, R.id.hour1, rv);
                WidgetUtils.setBebasDigit(hourD2, R.id.hour2, rv);
                WidgetUtils.setBebasDigit(minuteD1, R.id.minute1, rv);
                WidgetUtils.setBebasDigit(minuteD2, R.id.minute2, rv);
                return Unit.INSTANCE;
            }
            case 12: {
                // Kind 12 is the middle size of the kode_mono layout: its time is 58, between case
                // 4's 82 and case 27's 48.
                RemoteViews viewsRef = this.views;
                RemoteViews rv = viewsRef;
                Locale locale = Locale.ENGLISH;
                String time = WidgetIntents.formatNow(new SimpleDateFormat("HH:mm", locale));
                // Same layout as case 4 at a smaller time size (58 against 82).
                WidgetUtils.setText(this.context, rv, time, R.id.time, R.color.white, "kode_mono_bold.ttf", 58.0f);
                // The day line is 24, the smallest of the three copies; case 4 uses 30 and case 27
                // uses 26.
                String nameDayOfWeek = WidgetIntents.formatNow(new SimpleDateFormat("EEEE,MMM dd", locale));
                WidgetUtils.setText(this.context, rv, nameDayOfWeek, R.id.day, R.color.white, "kode_mono_regular.ttf", 24.0f);
                return Unit.INSTANCE;
            }
            case 13: {
                // Kind 13 is the mid-size digital layout, with the tvTime label at 22 and the
                // weekday at 32.
                RemoteViews viewsRef = this.views;
                RemoteViews rv = viewsRef;
                String time = WidgetIntents.formatNow(new SimpleDateFormat("HH:mm", Locale.ENGLISH));
                StringBuilder filterTo = new StringBuilder();
                int length = time.length();
                for (int index = 0; index < length; index++) {
                    char item = time.charAt(index);
                    if (Character.isDigit(item)) {
                        filterTo.append(item);
                    }
                }
                StringBuilder builder = filterTo;
                String digitsFromDate = builder.toString();
                String digits = digitsFromDate;
                int hourD1 = CharUtils.toDigit(digits.charAt(0));
                int hourD2 = CharUtils.toDigit(digits.charAt(1));
                int minuteD1 = CharUtils.toDigit(digits.charAt(2));
                int minuteD2 = CharUtils.toDigit(digits.charAt(3));
                WidgetUtils.setDigitalDigit(hourD1, R.id.hour1, rv);
                WidgetUtils.setDigitalDigit(hourD2, R.id.hour2, rv);
                WidgetUtils.setDigitalDigit(minuteD1, R.id.minute1, rv);
                WidgetUtils.setDigitalDigit(minuteD2, R.id.minute2, rv);
                // context10 aliases this.context and is used only to read the resource labels.
                Context context10 = this.context;
                String string8 = context10.getString(R.string.time);
                WidgetUtils.setText(this.context, rv, string8, R.id.tvTime, R.color.black, "svn_arial.ttf", 22.0f);
                // Same fixed four-digit split of MM/dd as in updateDigitalClock.
                String date = WidgetIntents.formatNow(new SimpleDateFormat("MM/dd", Locale.ENGLISH));
                StringBuilder dateFilterTo = new StringBuilder();
                int dateLength = date.length();
                for (int index = 0; index < dateLength; index++) {
                    char item = date.charAt(index);
                    if (Character.isDigit(item)) {
                        dateFilterTo.append(item);
                    }
                }
                StringBuilder dateBuilder = dateFilterTo;
                String dateDigitsFromDate = dateBuilder.toString();
                String dateDigits = dateDigitsFromDate;
                // For a day below 10, dayD1 is 0 because dd in MM/dd is zero-padded.
                int monthD1 = CharUtils.toDigit(dateDigits.charAt(0));
                int monthD2 = CharUtils.toDigit(dateDigits.charAt(1));
                int dayD1 = CharUtils.toDigit(dateDigits.charAt(2));
                int dayD2 = CharUtils.toDigit(dateDigits.charAt(3));
                WidgetUtils.setDigitalDigit(monthD1, R.id.month1, rv);
                WidgetUtils.setDigitalDigit(monthD2, R.id.month2, rv);
                WidgetUtils.setDigitalDigit(dayD1, R.id.date1, rv);
                WidgetUtils.setDigitalDigit(dayD2, R.id.date2, rv);
                String string9 = context10.getString(R.string.month_date);
                WidgetUtils.setText(this.context, rv, string9, R.id.month_date, R.color.black, "svn_arial.ttf", 12.0f);
                String dayOfWeek = WidgetIntents.formatNow(new SimpleDateFormat("E", Locale.ENGLISH));
                // The weekday is 32, the same as case 5.
                WidgetUtils.setText(this.context, rv, dayOfWeek, R.id.day, R.color.black, "digital_777.ttf", 32.0f);
                String string10 = context10.getString(R.string.day);
                WidgetUtils.setText(this.context, rv, string10, R.id.tvDay, R.color.black, "svn_arial.ttf", 12.0f);
                return Unit.INSTANCE;
            }
            case 14: {
                // Kind 14 writes three separately formatted strings into the thu, ngay and thang
                // views, all in white.
                RemoteViews viewsRef = this.views;
                RemoteViews rv = viewsRef;
                Locale locale = Locale.ENGLISH;
                // Each field gets its own SimpleDateFormat, so the weekday, the day and the month
                // come from three separate formatNow calls.
                String nameDayOfWeek = WidgetIntents.formatNow(new SimpleDateFormat("EEEE", locale));
                WidgetUtils.setText(this.context, rv, nameDayOfWeek, R.id.thu, R.color.white, "poppins_regular.ttf", 26.0f);
                // dd is zero-padded, so day 7 shows as 07. Cases 15 and 17 use an unpadded d
                // instead.
                String date = WidgetIntents.formatNow(new SimpleDateFormat("dd", locale));
                WidgetUtils.setText(this.context, rv, date, R.id.ngay, R.color.white, "poppins_extra_bold.ttf", 48.0f);
                // MMMM gives the full English month name, for example March.
                String month = WidgetIntents.formatNow(new SimpleDateFormat("MMMM", locale));
                WidgetUtils.setText(this.context, rv, month, R.id.thang, R.color.white, "poppins_regular.ttf", 26.0f);
                return Unit.INSTANCE;
            }
            case 15: {
                // Kind 15 writes only two views, thu and ngayThang, in color_widget_analog2.
                RemoteViews viewsRef = this.views;
                RemoteViews rv = viewsRef;
                Locale locale = Locale.ENGLISH;
                String nameDayOfWeek = WidgetIntents.formatNow(new SimpleDateFormat("EEEE", locale));
                // The weekday uses oswald_bold at 42, larger than the 26 used by the three-view
                // layouts.
                WidgetUtils.setText(this.context, rv, nameDayOfWeek, R.id.thu, R.color.color_widget_analog2, "oswald_bold.ttf", 42.0f);
                // MMMM d gives the full month name and an unpadded day, for example March 7.
                String dateTime = WidgetIntents.formatNow(new SimpleDateFormat("MMMM d", locale));
                WidgetUtils.setText(this.context, rv, dateTime, R.id.ngayThang, R.color.color_widget_analog2, "oswald_light.ttf", 26.0f);
                return Unit.INSTANCE;
            }
            case 16: {
                // Kind 16 repeats case 14's views, fonts and sizes in color_widget_analog3.
                RemoteViews viewsRef = this.views;
                RemoteViews rv = viewsRef;
                Locale locale = Locale.ENGLISH;
                String nameDayOfWeek = WidgetIntents.formatNow(new SimpleDateFormat("EEEE", locale));
                WidgetUtils.setText(this.context, rv, nameDayOfWeek, R.id.thu, R.color.color_widget_analog3, "poppins_regular.ttf", 26.0f);
                // Zero-padded dd, as in case 14, so day 7 shows as 07.
                String date = WidgetIntents.formatNow(new SimpleDateFormat("dd", locale));
                WidgetUtils.setText(this.context, rv, date, R.id.ngay, R.color.color_widget_analog3, "poppins_extra_bold.ttf", 48.0f);
                String month = WidgetIntents.formatNow(new SimpleDateFormat("MMMM", locale));
                WidgetUtils.setText(this.context, rv, month, R.id.thang, R.color.color_widget_analog3, "poppins_regular.ttf", 26.0f);
                return Unit.INSTANCE;
            }
            case 17: {
                // Kind 17 is case 15 in white.
                RemoteViews viewsRef = this.views;
                RemoteViews rv = viewsRef;
                Locale locale = Locale.ENGLISH;
                String nameDayOfWeek = WidgetIntents.formatNow(new SimpleDateFormat("EEEE", locale));
                WidgetUtils.setText(this.context, rv, nameDayOfWeek, R.id.thu, R.color.white, "oswald_bold.ttf", 42.0f);
                // MMMM d as in case 15, so the day is not padded.
                String dateTime = WidgetIntents.formatNow(new SimpleDateFormat("MMMM d", locale));
                WidgetUtils.setText(this.context, rv, dateTime, R.id.ngayThang, R.color.white, "oswald_light.ttf", 26.0f);
                return Unit.INSTANCE;
            }
            case 18: {
                // Kind 18 uses case 14's views and sizes in black, with open_sans_condensed fonts.
                RemoteViews viewsRef = this.views;
                RemoteViews rv = viewsRef;
                Locale locale = Locale.ENGLISH;
                String nameDayOfWeek = WidgetIntents.formatNow(new SimpleDateFormat("EEEE", locale));
                WidgetUtils.setText(this.context, rv, nameDayOfWeek, R.id.thu, R.color.black, "open_sans_condensed_light.ttf", 26.0f);
                // The day number is 48 in a bold weight, like cases 14 and 16.
                String date = WidgetIntents.formatNow(new SimpleDateFormat("dd", locale));
                WidgetUtils.setText(this.context, rv, date, R.id.ngay, R.color.black, "open_sans_condensed_bold.ttf", 48.0f);
                String month = WidgetIntents.formatNow(new SimpleDateFormat("MMMM", locale));
                WidgetUtils.setText(this.context, rv, month, R.id.thang, R.color.black, "open_sans_condensed_light.ttf", 26.0f);
                return Unit.INSTANCE;
            }
            case 19: {
                // Kind 19 is the compact copy of case 6, writing the same views at mostly smaller
                // sizes.
                RemoteViews viewsRef = this.views;
                RemoteViews rv = viewsRef;
                // The system-info text size is 12 here, like updateBattery, against 16 in case 6.
                WidgetUtils.updateSystemInfo(this.context, rv, 12.0f);
                Context context11 = this.context;
                String string11 = context11.getString(R.string.storage);
                // The storage and residue labels are 10 here, against 14 in case 6.
                WidgetUtils.setText(context11, rv, string11, R.id.tv_storage, R.color.color_widget2, "open_sans_400.ttf", 10.0f);
                Context context12 = context11;
                String string12 = context11.getString(R.string.residue);
                WidgetUtils.setText(context12, rv, string12, R.id.tv_residue, R.color.color_widget2, "open_sans_400.ttf", 10.0f);
                Context context13 = context11;
                String string13 = context11.getString(R.string.battery);
                WidgetUtils.setText(context13, rv, string13, R.id.title_battery, R.color.color_widget2, "open_sans_400.ttf", 12.0f);
                Context context14 = context11;
                String string14 = context11.getString(R.string.brightness);
                WidgetUtils.setText(context14, rv, string14, R.id.tv_brightness, R.color.color_widget2, "open_sans_400.ttf", 12.0f);
                // Same two-line month and weekday pattern as case 6, at the same size 18.
                WidgetUtils.setDateText(context11, rv, "MMMM'\n'd EEE", R.id.day_realtime, R.color.color_widget2, "open_sans_bold.ttf", 18.0f);
                // The time is 24 here, against 26 in case 6.
                WidgetUtils.setDateText(context11, rv, "hh:mm a", R.id.time_realtime, R.color.color_widget2, "open_sans_bold.ttf", 24.0f);
                String batteryText = StringUtils.concat(WidgetUtils.getBatteryLevel(this.context), "%");
                // The battery value stays at 32, as in case 6.
                WidgetUtils.setText(this.context, rv, batteryText, R.id.tv_battery, R.color.color_widget2, "open_sans_bold.ttf", 32.0f);
                Context context15 = context11;
                ContentResolver contentResolver = context11.getContentResolver();
                String brightnessText = WidgetUtils.getBrightnessText(contentResolver);
                // The brightness value is 26 here, against 28 in case 6.
                WidgetUtils.setText(context15, rv, brightnessText, R.id.brightness, R.color.color_widget2, "open_sans_bold.ttf", 26.0f);
                String storageText = WidgetUtils.getStorageText();
                // The storage value is 16 here, against 20 in case 6.
                WidgetUtils.setText(context15, rv, storageText, R.id.storage, R.color.color_widget2, "open_sans_medium.ttf", 16.0f);
                return Unit.INSTANCE;
            }
            case 20: {
                // Kind 20 is a smaller copy of case 7 with the same views and progress bar.
                RemoteViews viewsRef = this.views;
                RemoteViews rv = viewsRef;
                Locale locale = Locale.ENGLISH;
                SimpleDateFormat dayOfWeekFormat = new SimpleDateFormat("EEEE", locale);
                SimpleDateFormat dateFormatDMonthyyyy = new SimpleDateFormat("dd   MMM  yyyy", locale);
                String nameDayOfWeek = DateFormatUtils.formatNow(dayOfWeekFormat);
                String dateDMonthyyyy = DateFormatUtils.formatNow(dateFormatDMonthyyyy);
                // 12-hour clock with no marker, at a smaller size than case 7 (48 against 68).
                WidgetUtils.setDateText(this.context, rv, "hh:mm", R.id.time_realtime, R.color.white, "faster_one_regular.ttf", 48.0f);
                WidgetUtils.setTextWithShadow(this.context, rv, nameDayOfWeek, R.id.day, R.color.white, R.color.black90, "bebas_neue_regular.ttf", 28.0f);
                WidgetUtils.setText(this.context, rv, dateDMonthyyyy, R.id.day_realtime, R.color.white, "bebas_neue_regular.ttf", 22.0f);
                // The level is read into an int and passed as the progress value, as in case 7.
                int batteryLevel = WidgetUtils.getBatteryLevel(this.context);
                // Max 100 again, so the bar fill equals the battery percentage.
                rv.setProgressBar(R.id.linearProgressBar, 100, batteryLevel, false);
                return Unit.INSTANCE;
            }
            case 21: {
                // Kind 21 is the retron layout: year and month, day number, weekday, hour and
                // minute, then the battery, storage and brightness readings.
                RemoteViews viewsRef = this.views;
                RemoteViews rv = viewsRef;
                // The weekday is formatted here while the other date fields go through setDateText
                // with their own patterns.
                String day2 = DateFormatUtils.formatNow(new SimpleDateFormat("EEEE", Locale.ENGLISH));
                // yyyy-MM gives a four-digit year, a dash and a two-digit month.
                WidgetUtils.setDateText(this.context, rv, "yyyy-MM", R.id.year, R.color.white, "svn_retron2000.ttf", 12.0f);
                // dd keeps the day at two digits, for example 07.
                WidgetUtils.setDateText(this.context, rv, "dd", R.id.day_number, R.color.white, "svn_retron2000.ttf", 22.0f);
                Context context16 = this.context;
                // The weekday formatted above is written at 12, the same size as the year line.
                WidgetUtils.setText(context16, rv, day2, R.id.day, R.color.white, "svn_retron2000.ttf", 12.0f);
                // HH and mm are set as separate texts in 24-hour form, zero-padded, for example 09
                // and 05. This differs from the 12-hour hh used by the realtime branches.
                WidgetUtils.setDateText(this.context, rv, "HH", R.id.img_hour, R.color.color_widget4, "svn_retron2000.ttf", 22.0f);
                WidgetUtils.setDateText(this.context, rv, "mm", R.id.img_minute, R.color.color_widget4, "svn_retron2000.ttf", 22.0f);
                // Here the battery value goes to the battery view and the resource label goes to
                // tv_battery. In cases 6 and 19, tv_battery holds the value instead.
                WidgetUtils.setText(this.context, rv, StringUtils.concat(WidgetUtils.getBatteryLevel(this.context), "%"), R.id.battery, R.color.color_widget4, "svn_retron2000.ttf", 20.0f);
                Context context17 = this.context;
                String string15 = context17.getString(R.string.battery);
                WidgetUtils.setText(context17, rv, string15, R.id.tv_battery, R.color.color_widget4, "svn_retron2000.ttf", 14.0f);
                // The storage value is 12, in the same retron font and color_widget4 as the
                // battery texts.
                WidgetUtils.setText(this.context, rv, WidgetUtils.getStorageText(), R.id.storage, R.color.color_widget4, "svn_retron2000.ttf", 12.0f);
                Context context18 = this.context;
                String string16 = context18.getString(R.string.residue1);
                // This label uses R.string.residue1, not the R.string.residue used in cases 6 and
                // 19.
                WidgetUtils.setText(context18, rv, string16, R.id.tv_residue, R.color.color_widget4, "svn_retron2000.ttf", 8.0f);
                Context context19 = this.context;
                String string17 = context19.getString(R.string.brightness);
                // The brightness label and value are white, unlike the color_widget4 battery and
                // storage texts.
                WidgetUtils.setText(context19, rv, string17, R.id.tv_brightness, R.color.white, "svn_retron2000.ttf", 14.0f);
                // context18 is the same object as this.context, so the resolver is the widget
                // context's resolver.
                ContentResolver contentResolver = context18.getContentResolver();
                // The brightness text is passed straight into setText without a local, at 22.
                WidgetUtils.setText(this.context, rv, WidgetUtils.getBrightnessText(contentResolver), R.id.brightness, R.color.white, "svn_retron2000.ttf", 22.0f);
                // The retro setup runs after all texts in this branch have been set. In case 22
                // the corresponding setup call comes before its texts.
                WidgetUtils.setupRetroWidget(this.context, rv);
                return Unit.INSTANCE;
            }
            case 22: {
                // Kind 22 is the russell layout: one setup call followed by four texts.
                RemoteViews viewsRef = this.views;
                RemoteViews rv = viewsRef;
                Locale locale = Locale.ENGLISH;
                // EEE gives the short weekday, for example Mon.
                String day3 = DateFormatUtils.formatNow(new SimpleDateFormat("EEE", locale));
                // MM.dd keeps both fields zero-padded with a dot between them, for example 03.07.
                SimpleDateFormat dateFormatMMdd = new SimpleDateFormat("MM.dd", locale);
                // Formatted with format on a new Date directly, like the date line in
                // updateDateTime.
                String date2 = dateFormatMMdd.format(new Date());
                WidgetUtils.setupRussellWidget(this.context, rv);
                // Hours and minutes are separate 24-hour texts, the same as case 21, but in a
                // larger font.
                WidgetUtils.setDateText(this.context, rv, "HH", R.id.img_hour, R.color.white, "svn_russell.ttf", 52.0f);
                WidgetUtils.setDateText(this.context, rv, "mm", R.id.img_minute, R.color.white, "svn_russell.ttf", 52.0f);
                // The short weekday and the MM.dd date share size 22.
                WidgetUtils.setText(this.context, rv, day3, R.id.day, R.color.white, "svn_russell.ttf", 22.0f);
                WidgetUtils.setText(this.context, rv, date2, R.id.date, R.color.white, "svn_russell.ttf", 22.0f);
                return Unit.INSTANCE;
            }
            case 23: {
                // views5 is the only alias in this case; the context is read from the field in
                // each call.
                RemoteViews views5 = this.views;
                // Identical to cases 8, 10 and 25, including the font sizes.
                WidgetUtils.setDateText(this.context, views5, "EEEE", R.id.day, R.color.white, "nunito_bold.ttf", 22.0f);
                WidgetUtils.setDateText(this.context, views5, "MMMM, dd", R.id.year, R.color.white, "nunito_light.ttf", 16.0f);
                String time = WidgetIntents.formatNow(new SimpleDateFormat("HH:mm", Locale.ENGLISH));
                StringBuilder filterTo = new StringBuilder();
                int length = time.length();
                for (int index = 0; index < length; index++) {
                    char item = time.charAt(index);
                    if (Character.isDigit(item)) {
                        filterTo.append(item);
                    }
                }
                StringBuilder builder = filterTo;
                String digitsFromDate = builder.toString();
                String digits = digitsFromDate;
                // Same split as case 8: indices 0 and 1 are the hour, 2 and 3 the minute.
                int hourD1 = CharUtils.toDigit(digits.charAt(0));
                int hourD2 = CharUtils.toDigit(digits.charAt(1));
                int minuteD1 = CharUtils.toDigit(digits.charAt(2));
                int minuteD2 = CharUtils.toDigit(digits.charAt(3));
                WidgetUtils.setNunitoDigit(hourD1, R.id.hour1, views5);
                WidgetUtils.setNunitoDigit(hourD2, R.id.hour2, views5);
                WidgetUtils.setNunitoDigit(minuteD1, R.id.minute1, views5);
                WidgetUtils.setNunitoDigit(minuteD2, R.id.minute2, views5);
                return Unit.INSTANCE;
            }
            case 24: {
                // Kind 24 is the compact realtime layout, running setupRealtimeClock before its
                // two texts.
                RemoteViews views6 = this.views;
                WidgetUtils.setupRealtimeClock(this.context, views6);
                // Same as cases 1 and 9 but at smaller sizes (32 and 18).
                WidgetUtils.setDateText(this.context, views6, "hh:mm", R.id.time_realtime, R.color.white, "svn_days.ttf", 32.0f);
                WidgetUtils.setDateText(this.context, views6, "EEE, MMM d", R.id.day_realtime, R.color.white, "svn_bariol.ttf", 18.0f);
                return Unit.INSTANCE;
            }
            case 25: {
                // Kind 25 is the fourth copy of the small Nunito layout, with sizes 22 and 16 like
                // cases 8, 10 and 23.
                RemoteViews views7 = this.views;
                WidgetUtils.setDateText(this.context, views7, "EEEE", R.id.day, R.color.white, "nunito_bold.ttf", 22.0f);
                WidgetUtils.setDateText(this.context, views7, "MMMM, dd", R.id.year, R.color.white, "nunito_light.ttf", 16.0f);
                String time = WidgetIntents.formatNow(new SimpleDateFormat("HH:mm", Locale.ENGLISH));
                StringBuilder filterTo = new StringBuilder();
                int length = time.length();
                for (int index = 0; index < length; index++) {
                    char item = time.charAt(index);
                    if (Character.isDigit(item)) {
                        filterTo.append(item);
                    }
                }
                StringBuilder builder = filterTo;
                String digitsFromDate = builder.toString();
                String digits = digitsFromDate;
                // For 06:15 the filtered string is 0615, giving 0, 6, 1 and 5.
                int hourD1 = CharUtils.toDigit(digits.charAt(0));
                int hourD2 = CharUtils.toDigit(digits.charAt(1));
                int minuteD1 = CharUtils.toDigit(digits.charAt(2));
                int minuteD2 = CharUtils.toDigit(digits.charAt(3));
                WidgetUtils.setNunitoDigit(hourD1, R.id.hour1, views7);
                WidgetUtils.setNunitoDigit(hourD2, R.id.hour2, views7);
                WidgetUtils.setNunitoDigit(minuteD1, R.id.minute1, views7);
                WidgetUtils.setNunitoDigit(minuteD2, R.id.minute2, views7);
                return Unit.INSTANCE;
            }
            // Shared steps with cases 3 and 11 live in updateDateTime.
            case 26:
                // The helper writes into this.views; the case itself only returns Unit.
                updateDateTime();
                return Unit.INSTANCE;
            case 27: {
                // Kind 27 has the smallest time of the kode_mono layouts, at 48.
                RemoteViews viewsRef = this.views;
                RemoteViews rv = viewsRef;
                Locale locale = Locale.ENGLISH;
                String time = WidgetIntents.formatNow(new SimpleDateFormat("HH:mm", locale));
                // Same as cases 4 and 12 with a 48 time font. Its day font is 26, larger than case
                // 12's 24.
                WidgetUtils.setText(this.context, rv, time, R.id.time, R.color.white, "kode_mono_bold.ttf", 48.0f);
                String nameDayOfWeek = WidgetIntents.formatNow(new SimpleDateFormat("EEEE,MMM dd", locale));
                WidgetUtils.setText(this.context, rv, nameDayOfWeek, R.id.day, R.color.white, "kode_mono_regular.ttf", 26.0f);
                return Unit.INSTANCE;
            }
            // Shared steps with cases 5 and 13 live in updateDigitalClock.
            case 28:
                // The helper reads the clock and writes every view itself; the case itself only
                // returns Unit.
                updateDigitalClock();
                return Unit.INSTANCE;
            // Catch-all: any kind without its own case, negatives included, renders the battery
            // layout.
            default:
                // The return value is Unit here too, so a caller cannot tell the default from a
                // matched kind by what invoke returns.
                updateBattery();
                return Unit.INSTANCE;
        }
    }

    /**
     * Same state as the (Context, RemoteViews, int) constructor above; only the parameter order
     * differs.
     */
    public WidgetUpdater(RemoteViews views, Context context, int id) {
        // Assigns the same three fields as the first constructor. Because both overloads take a
        // Context and a RemoteViews in opposite order, the argument types decide which one runs.
        this.kind = id;
        this.views = views;
        this.context = context;
    }
}
