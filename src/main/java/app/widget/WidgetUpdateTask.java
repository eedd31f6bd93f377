/*
 * Fills one home-screen widget layout with the current time and date, chosen by an integer variant
 * from 29 numbered layouts (0 to 28) plus a fallback. The caller builds a WidgetUpdateTask from a
 * Context, the RemoteViews to fill and a variant, then calls invoke. The switch sends control to a
 * single branch. That branch formats the time with new English-locale SimpleDateFormat objects and
 * hands each string, view id, color resource, font file name and size to WidgetUtils. The three
 * fields are final and nothing else is kept between calls, so the same task can be invoked again
 * for a later refresh.
 */
package app.widget;

import android.content.Context;
import android.widget.RemoteViews;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.until.WidgetUtils;
import com.facebook.internal.CharUtils;
import helpers.WidgetIntents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import cache.support.StringUtils;
import dates.DateFormatUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Implements the Kotlin Function0 interface, so an instance can be passed wherever a no-argument
 * Kotlin lambda is expected. Because the interface is used as a raw type, invoke is declared to
 * return Object; every branch here returns Unit.INSTANCE.
 */
public final class WidgetUpdateTask implements Function0 {
    // Selects which widget layout gets filled in
    public final int variant;
    /**
     * Passed to every WidgetUtils text call. Case 1 also reads the R.string.battery label through
     * it. The digit-image calls in cases 18 to 26 take only the RemoteViews, not this Context.
     */
    public final Context context;
    /**
     * Each branch passes this same object to every call it makes, so all of one variant's updates
     * go into one RemoteViews held by the caller.
     */
    public final RemoteViews remoteViews;

    /**
     * No argument is checked here. A variant outside 0 to 28 is accepted and later takes the
     * default branch of invoke.
     */
    public WidgetUpdateTask(Context context, RemoteViews remoteViews, int variant) {
        this.variant = variant;
        this.context = context;
        this.remoteViews = remoteViews;
    }

    /**
     * Runs one branch per call and returns Unit.INSTANCE. Each call builds its own
     * SimpleDateFormat objects. That class is not thread-safe, so keeping them unshared means two
     * concurrent invokes cannot corrupt each other's formatting.
     */
    @Override
    public final Object invoke() {
        // Every case ends in its own return, so no branch falls through into the next. Any value
        // outside 0 to 28, negatives included, reaches default.
        switch (this.variant) {
            case 0: {
                RemoteViews remoteViews = this.remoteViews;
                Context context = this.context;
                // The pattern "hh:mm" is passed itself, not formatted text. hh is the 12-hour
                // field with no AM/PM marker, so 15:05 is described as "03:05".
                WidgetUtils.setDateTextBitmap(context, remoteViews, "hh:mm", R.id.time_realtime, R.color.white, "faster_one_regular.ttf", 50.0f);
                // Locale.ENGLISH keeps the weekday in English whatever the device language, e.g.
                // "Thursday". The gradient call takes two color resources, white and black90,
                // where the plain call takes one.
                WidgetUtils.setGradientTextBitmap(context, remoteViews, DateFormatUtils.formatDate(new SimpleDateFormat("EEEE", Locale.ENGLISH)), R.id.day, R.color.white, R.color.black90, "bebas_neue_regular.ttf", 22.0f);
                // The literal spaces in the pattern are kept: the two-digit day, three spaces, a
                // three-letter month, two spaces, then the four-digit year. For the 7th of March
                // the text starts "07   Mar  ".
                WidgetUtils.setTextBitmap(context, remoteViews, DateFormatUtils.formatDate(new SimpleDateFormat("dd   MMM  yyyy", Locale.ENGLISH)), R.id.day_realtime, R.color.white, "bebas_neue_regular.ttf", 18.0f);
                // Unit.INSTANCE is the Kotlin value that Function0 callers expect from a function
                // with no real result.
                return Unit.INSTANCE;
            }
            case 1: {
                RemoteViews remoteViews = this.remoteViews;
                Context context = this.context;
                // Formats new Date() directly rather than through a helper. "EEEE" gives the full
                // English day name, such as "Monday".
                String dayOfWeek = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date());
                // In this switch the Xpanel4 status-icon helper is called only here; case 2 calls
                // updateStatusIcons instead.
                WidgetUtils.updateStatusIconsXpanel4(context, remoteViews);
                // "yyyy-MM" and "dd" are passed as patterns. The first covers the four-digit year,
                // a dash and the two-digit month.
                WidgetUtils.setDateTextBitmap(context, remoteViews, "yyyy-MM", R.id.year, R.color.white, "svn_retron2000.ttf", 12.0f);
                WidgetUtils.setDateTextBitmap(context, remoteViews, "dd", R.id.day_number, R.color.white, "svn_retron2000.ttf", 20.0f);
                WidgetUtils.setTextBitmap(context, remoteViews, dayOfWeek, R.id.day, R.color.white, "svn_retron2000.ttf", 12.0f);
                // The number from WidgetUtils.getBatteryLevel is combined with "%" by
                // StringUtils.withSuffix. It is drawn in color_widget2, like the label below it.
                WidgetUtils.setTextBitmap(context, remoteViews, StringUtils.withSuffix(WidgetUtils.getBatteryLevel(context), "%"), R.id.battery, R.color.color_widget2, "svn_retron2000.ttf", 20.0f);
                // This label comes from a string resource, so Android's resource localization
                // applies to it. The day name above is always English.
                String string = context.getString(R.string.battery);
                WidgetUtils.setTextBitmap(context, remoteViews, string, R.id.tv_battery, R.color.color_widget2, "svn_retron2000.ttf", 14.0f);
                return Unit.INSTANCE;
            }
            case 2: {
                RemoteViews remoteViews = this.remoteViews;
                Context context = this.context;
                // "EEE" yields the three-letter English day name, such as "Mon".
                String dayOfWeek = DateFormatUtils.formatDate(new SimpleDateFormat("EEE", Locale.ENGLISH));
                // "MM.dd" puts the month, a dot, then the day, each as two digits: the 7th of
                // March becomes "03.07".
                String dateNow = new SimpleDateFormat("MM.dd", Locale.ENGLISH).format(new Date());
                WidgetUtils.updateStatusIcons(context, remoteViews);
                // Hours and minutes go to separate views. With the 24-hour "HH", at 15:05 img_hour
                // describes "15" and img_minute "05".
                WidgetUtils.setDateTextBitmap(context, remoteViews, "HH", R.id.img_hour, R.color.white, "svn_russell.ttf", 38.0f);
                WidgetUtils.setDateTextBitmap(context, remoteViews, "mm", R.id.img_minute, R.color.white, "svn_russell.ttf", 38.0f);
                WidgetUtils.setTextBitmap(context, remoteViews, dayOfWeek, R.id.day, R.color.white, "svn_russell.ttf", 18.0f);
                WidgetUtils.setTextBitmap(context, remoteViews, dateNow, R.id.date, R.color.white, "svn_russell.ttf", 18.0f);
                return Unit.INSTANCE;
            }
            // A weekday line at 48 in the bold face over a "MMMM d" line at 26 in the light face.
            // "MMMM d" gives the full month and a day without a leading zero, e.g. "March 7". Case
            // 12 repeats both calls and adds a time view.
            case 3: {
                WidgetUtils.setTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("EEEE", Locale.ENGLISH)), R.id.thu, R.color.white, "sf_pro_display_bold.ttf", 48.0f);
                WidgetUtils.setTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("MMMM d", Locale.ENGLISH)), R.id.ngayThang, R.color.white, "sf_pro_display_light.ttf", 26.0f);
                return Unit.INSTANCE;
            }
            // A three-view layout: weekday (thu) and full month (thang) at 26 around the two-digit
            // day (ngay) at 48. Cases 6, 8, 10 and 14 fill the same three ids with other colors
            // and fonts.
            case 4: {
                WidgetUtils.setTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("EEEE", Locale.ENGLISH)), R.id.thu, R.color.white, "poppins_regular.ttf", 26.0f);
                WidgetUtils.setTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("dd", Locale.ENGLISH)), R.id.ngay, R.color.white, "poppins_extra_bold.ttf", 48.0f);
                WidgetUtils.setTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("MMMM", Locale.ENGLISH)), R.id.thang, R.color.white, "poppins_regular.ttf", 26.0f);
                return Unit.INSTANCE;
            }
            // Uses the same ids, oswald fonts and sizes as case 7. The only difference is the
            // color, color_widget_analog2 instead of white.
            case 5: {
                WidgetUtils.setTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("EEEE", Locale.ENGLISH)), R.id.thu, R.color.color_widget_analog2, "oswald_bold.ttf", 42.0f);
                WidgetUtils.setTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("MMMM d", Locale.ENGLISH)), R.id.ngayThang, R.color.color_widget_analog2, "oswald_light.ttf", 26.0f);
                return Unit.INSTANCE;
            }
            // Same text, fonts and sizes as case 4, drawn in color_widget_analog3 instead of
            // white.
            case 6: {
                WidgetUtils.setTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("EEEE", Locale.ENGLISH)), R.id.thu, R.color.color_widget_analog3, "poppins_regular.ttf", 26.0f);
                WidgetUtils.setTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("dd", Locale.ENGLISH)), R.id.ngay, R.color.color_widget_analog3, "poppins_extra_bold.ttf", 48.0f);
                WidgetUtils.setTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("MMMM", Locale.ENGLISH)), R.id.thang, R.color.color_widget_analog3, "poppins_regular.ttf", 26.0f);
                return Unit.INSTANCE;
            }
            // Two-line layout like case 3, but with oswald bold at 42 for the weekday and oswald
            // light at 26 for the month and day.
            case 7: {
                WidgetUtils.setTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("EEEE", Locale.ENGLISH)), R.id.thu, R.color.white, "oswald_bold.ttf", 42.0f);
                WidgetUtils.setTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("MMMM d", Locale.ENGLISH)), R.id.ngayThang, R.color.white, "oswald_light.ttf", 26.0f);
                return Unit.INSTANCE;
            }
            // The only branch in this switch that draws its text in R.color.black. It uses
            // condensed fonts: light for weekday and month, bold for the day number.
            case 8: {
                WidgetUtils.setTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("EEEE", Locale.ENGLISH)), R.id.thu, R.color.black, "open_sans_condensed_light.ttf", 26.0f);
                WidgetUtils.setTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("dd", Locale.ENGLISH)), R.id.ngay, R.color.black, "open_sans_condensed_bold.ttf", 48.0f);
                WidgetUtils.setTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("MMMM", Locale.ENGLISH)), R.id.thang, R.color.black, "open_sans_condensed_light.ttf", 26.0f);
                return Unit.INSTANCE;
            }
            case 9: {
                // This is identical to case 3: same ids, fonts, sizes and color.
                WidgetUtils.setTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("EEEE", Locale.ENGLISH)), R.id.thu, R.color.white, "sf_pro_display_bold.ttf", 48.0f);
                WidgetUtils.setTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("MMMM d", Locale.ENGLISH)), R.id.ngayThang, R.color.white, "sf_pro_display_light.ttf", 26.0f);
                return Unit.INSTANCE;
            }
            // Mirrors case 4's sizes with the sf_pro fonts. The light face is used for weekday and
            // month, the bold face for the day number.
            case 10: {
                WidgetUtils.setTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("EEEE", Locale.ENGLISH)), R.id.thu, R.color.white, "sf_pro_display_light.ttf", 26.0f);
                WidgetUtils.setTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("dd", Locale.ENGLISH)), R.id.ngay, R.color.white, "sf_pro_display_bold.ttf", 48.0f);
                WidgetUtils.setTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("MMMM", Locale.ENGLISH)), R.id.thang, R.color.white, "sf_pro_display_light.ttf", 26.0f);
                return Unit.INSTANCE;
            }
            // Time only, in tv_time, as 12-hour "hh:mm" at 48. Case 13 makes the same call at 28.
            case 11: {
                WidgetUtils.setDateTextBitmap(this.context, this.remoteViews, "hh:mm", R.id.tv_time, R.color.color_widget_analog_clock8, "technology_bold_italic.ttf", 48.0f);
                return Unit.INSTANCE;
            }
            // Combines case 3's two date lines with case 13's time call, so this layout fills thu,
            // ngayThang and tv_time.
            case 12: {
                WidgetUtils.setTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("EEEE", Locale.ENGLISH)), R.id.thu, R.color.white, "sf_pro_display_bold.ttf", 48.0f);
                WidgetUtils.setTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("MMMM d", Locale.ENGLISH)), R.id.ngayThang, R.color.white, "sf_pro_display_light.ttf", 26.0f);
                WidgetUtils.setDateTextBitmap(this.context, this.remoteViews, "hh:mm", R.id.tv_time, R.color.color_widget_analog_clock8, "technology_bold_italic.ttf", 28.0f);
                return Unit.INSTANCE;
            }
            case 13: {
                WidgetUtils.setDateTextBitmap(this.context, this.remoteViews, "hh:mm", R.id.tv_time, R.color.color_widget_analog_clock8, "technology_bold_italic.ttf", 28.0f);
                return Unit.INSTANCE;
            }
            // Each of the three lines gets a gradient between color_widget_analog_clock91 and
            // color_widget_analog_clock92. Poppins medium is used for weekday and month, poppins
            // bold for the day.
            case 14: {
                WidgetUtils.setGradientTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("EEEE", Locale.ENGLISH)), R.id.thu, R.color.color_widget_analog_clock91, R.color.color_widget_analog_clock92, "poppins_medium.ttf", 26.0f);
                WidgetUtils.setGradientTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("dd", Locale.ENGLISH)), R.id.ngay, R.color.color_widget_analog_clock91, R.color.color_widget_analog_clock92, "poppins_bold.ttf", 48.0f);
                WidgetUtils.setGradientTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("MMMM", Locale.ENGLISH)), R.id.thang, R.color.color_widget_analog_clock91, R.color.color_widget_analog_clock92, "poppins_medium.ttf", 26.0f);
                return Unit.INSTANCE;
            }
            case 15: {
                // setSpacedTextBitmap takes no color argument. "HH:mm:ss" includes seconds, e.g.
                // "15:05:09". The string is fixed when invoke runs, so the seconds are only as
                // recent as the last call.
                WidgetUtils.setSpacedTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)), R.id.time, "technology_bold.ttf", 60.0f);
                return Unit.INSTANCE;
            }
            case 16: {
                // Identical to case 15 apart from the size, 64 instead of 60.
                WidgetUtils.setSpacedTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)), R.id.time, "technology_bold.ttf", 64.0f);
                return Unit.INSTANCE;
            }
            case 17: {
                // Drops the seconds and draws the time at 58, at 15:05 "15:05". Two constant
                // captions, "HOUR" and "MIN", are redrawn in the normal face on every call.
                WidgetUtils.setSpacedTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("HH:mm", Locale.ENGLISH)), R.id.time, "technology_bold.ttf", 58.0f);
                WidgetUtils.setSpacedTextBitmap(this.context, this.remoteViews, "HOUR", R.id.tv_hour, "technology_normal.ttf", 18.0f);
                WidgetUtils.setSpacedTextBitmap(this.context, this.remoteViews, "MIN", R.id.tv_min, "technology_normal.ttf", 18.0f);
                return Unit.INSTANCE;
            }
            case 18: {
                // Both the weekday and "MMMM, dd" are passed as patterns. The second describes
                // text such as "March, 07".
                WidgetUtils.setDateTextBitmap(this.context, this.remoteViews, "EEEE", R.id.day, R.color.white, "nunito_bold.ttf", 32.0f);
                WidgetUtils.setDateTextBitmap(this.context, this.remoteViews, "MMMM, dd", R.id.year, R.color.white, "nunito_light.ttf", 24.0f);
                // With Locale.ENGLISH, "HH:mm" always gives two hour digits, a colon and two
                // minute digits, e.g. "09:05".
                String format = WidgetIntents.format(new SimpleDateFormat("HH:mm", Locale.ENGLISH));
                // Keep only the four digits of the time; each digit gets its own image
                StringBuilder sb = new StringBuilder();
                // Tracing 09:05: the loop keeps '0', '9', skips ':', then keeps '0', '5', building
                // "0905".
                for (int i = 0; i < format.length(); i++) {
                    char charAt = format.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                // The four charAt calls need at least four digits. A pattern like "H:mm" would
                // give "905" at 09:05, and charAt(3) would throw StringIndexOutOfBoundsException.
                String digits = sb.toString();
                // For "0905" the four values are 0, 9, 0 and 5, taken in the same order as the
                // characters.
                int digit0 = CharUtils.toDigit(digits.charAt(0));
                int digit1 = CharUtils.toDigit(digits.charAt(1));
                int digit2 = CharUtils.toDigit(digits.charAt(2));
                int digit3 = CharUtils.toDigit(digits.charAt(3));
                // The digits go in order to hour1, hour2, minute1 and minute2. setDigitClock1
                // receives only the digit, the view id and the RemoteViews, with no Context or
                // color.
                WidgetUtils.setDigitClock1(digit0, R.id.hour1, this.remoteViews);
                WidgetUtils.setDigitClock1(digit1, R.id.hour2, this.remoteViews);
                WidgetUtils.setDigitClock1(digit2, R.id.minute1, this.remoteViews);
                WidgetUtils.setDigitClock1(digit3, R.id.minute2, this.remoteViews);
                return Unit.INSTANCE;
            }
            case 19: {
                // This is the same as case 18 at the smaller sizes 22 and 16. Cases 19 and 20 are
                // identical.
                WidgetUtils.setDateTextBitmap(this.context, this.remoteViews, "EEEE", R.id.day, R.color.white, "nunito_bold.ttf", 22.0f);
                // The month-and-day line uses the same "MMMM, dd" pattern and light face as case
                // 18, at 16.
                WidgetUtils.setDateTextBitmap(this.context, this.remoteViews, "MMMM, dd", R.id.year, R.color.white, "nunito_light.ttf", 16.0f);
                // The same digit extraction as case 18, with the same need for exactly four digits
                // in "HH:mm".
                String format = WidgetIntents.format(new SimpleDateFormat("HH:mm", Locale.ENGLISH));
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < format.length(); i++) {
                    char charAt = format.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String digits = sb.toString();
                int digit0 = CharUtils.toDigit(digits.charAt(0));
                int digit1 = CharUtils.toDigit(digits.charAt(1));
                int digit2 = CharUtils.toDigit(digits.charAt(2));
                int digit3 = CharUtils.toDigit(digits.charAt(3));
                WidgetUtils.setDigitClock1(digit0, R.id.hour1, this.remoteViews);
                WidgetUtils.setDigitClock1(digit1, R.id.hour2, this.remoteViews);
                WidgetUtils.setDigitClock1(digit2, R.id.minute1, this.remoteViews);
                WidgetUtils.setDigitClock1(digit3, R.id.minute2, this.remoteViews);
                return Unit.INSTANCE;
            }
            case 20: {
                WidgetUtils.setDateTextBitmap(this.context, this.remoteViews, "EEEE", R.id.day, R.color.white, "nunito_bold.ttf", 22.0f);
                WidgetUtils.setDateTextBitmap(this.context, this.remoteViews, "MMMM, dd", R.id.year, R.color.white, "nunito_light.ttf", 16.0f);
                String format = WidgetIntents.format(new SimpleDateFormat("HH:mm", Locale.ENGLISH));
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < format.length(); i++) {
                    char charAt = format.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String digits = sb.toString();
                int digit0 = CharUtils.toDigit(digits.charAt(0));
                int digit1 = CharUtils.toDigit(digits.charAt(1));
                int digit2 = CharUtils.toDigit(digits.charAt(2));
                int digit3 = CharUtils.toDigit(digits.charAt(3));
                WidgetUtils.setDigitClock1(digit0, R.id.hour1, this.remoteViews);
                WidgetUtils.setDigitClock1(digit1, R.id.hour2, this.remoteViews);
                WidgetUtils.setDigitClock1(digit2, R.id.minute1, this.remoteViews);
                WidgetUtils.setDigitClock1(digit3, R.id.minute2, this.remoteViews);
                return Unit.INSTANCE;
            }
            // Repeats case 18 call for call: sizes 32 and 24, and digit images through
            // setDigitClock1.
            case 21: {
                WidgetUtils.setDateTextBitmap(this.context, this.remoteViews, "EEEE", R.id.day, R.color.white, "nunito_bold.ttf", 32.0f);
                WidgetUtils.setDateTextBitmap(this.context, this.remoteViews, "MMMM, dd", R.id.year, R.color.white, "nunito_light.ttf", 24.0f);
                String format = WidgetIntents.format(new SimpleDateFormat("HH:mm", Locale.ENGLISH));
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < format.length(); i++) {
                    char charAt = format.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String digits = sb.toString();
                int digit0 = CharUtils.toDigit(digits.charAt(0));
                int digit1 = CharUtils.toDigit(digits.charAt(1));
                int digit2 = CharUtils.toDigit(digits.charAt(2));
                int digit3 = CharUtils.toDigit(digits.charAt(3));
                WidgetUtils.setDigitClock1(digit0, R.id.hour1, this.remoteViews);
                WidgetUtils.setDigitClock1(digit1, R.id.hour2, this.remoteViews);
                WidgetUtils.setDigitClock1(digit2, R.id.minute1, this.remoteViews);
                WidgetUtils.setDigitClock1(digit3, R.id.minute2, this.remoteViews);
                return Unit.INSTANCE;
            }
            // Repeats case 19 call for call, with sizes 22 and 16 and digit images through
            // setDigitClock1; case 23 below is the same again.
            case 22: {
                WidgetUtils.setDateTextBitmap(this.context, this.remoteViews, "EEEE", R.id.day, R.color.white, "nunito_bold.ttf", 22.0f);
                WidgetUtils.setDateTextBitmap(this.context, this.remoteViews, "MMMM, dd", R.id.year, R.color.white, "nunito_light.ttf", 16.0f);
                String format = WidgetIntents.format(new SimpleDateFormat("HH:mm", Locale.ENGLISH));
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < format.length(); i++) {
                    char charAt = format.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String digits = sb.toString();
                int digit0 = CharUtils.toDigit(digits.charAt(0));
                int digit1 = CharUtils.toDigit(digits.charAt(1));
                int digit2 = CharUtils.toDigit(digits.charAt(2));
                int digit3 = CharUtils.toDigit(digits.charAt(3));
                WidgetUtils.setDigitClock1(digit0, R.id.hour1, this.remoteViews);
                WidgetUtils.setDigitClock1(digit1, R.id.hour2, this.remoteViews);
                WidgetUtils.setDigitClock1(digit2, R.id.minute1, this.remoteViews);
                WidgetUtils.setDigitClock1(digit3, R.id.minute2, this.remoteViews);
                return Unit.INSTANCE;
            }
            // Same calls and sizes as cases 19, 20 and 22.
            case 23: {
                WidgetUtils.setDateTextBitmap(this.context, this.remoteViews, "EEEE", R.id.day, R.color.white, "nunito_bold.ttf", 22.0f);
                WidgetUtils.setDateTextBitmap(this.context, this.remoteViews, "MMMM, dd", R.id.year, R.color.white, "nunito_light.ttf", 16.0f);
                String format = WidgetIntents.format(new SimpleDateFormat("HH:mm", Locale.ENGLISH));
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < format.length(); i++) {
                    char charAt = format.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String digits = sb.toString();
                int digit0 = CharUtils.toDigit(digits.charAt(0));
                int digit1 = CharUtils.toDigit(digits.charAt(1));
                int digit2 = CharUtils.toDigit(digits.charAt(2));
                int digit3 = CharUtils.toDigit(digits.charAt(3));
                WidgetUtils.setDigitClock1(digit0, R.id.hour1, this.remoteViews);
                WidgetUtils.setDigitClock1(digit1, R.id.hour2, this.remoteViews);
                WidgetUtils.setDigitClock1(digit2, R.id.minute1, this.remoteViews);
                WidgetUtils.setDigitClock1(digit3, R.id.minute2, this.remoteViews);
                return Unit.INSTANCE;
            }
            case 24: {
                // The header follows case 0: a gradient weekday in white and black90 at 36 through
                // DateFormatUtils. The spaced date comes from new Date() and goes to the year view
                // at 26.
                WidgetUtils.setGradientTextBitmap(this.context, this.remoteViews, DateFormatUtils.formatDate(new SimpleDateFormat("EEEE", Locale.ENGLISH)), R.id.day, R.color.white, R.color.black90, "bebas_neue_regular.ttf", 36.0f);
                WidgetUtils.setTextBitmap(this.context, this.remoteViews, new SimpleDateFormat("dd   MMM  yyyy", Locale.ENGLISH).format(new Date()), R.id.year, R.color.white, "bebas_neue_regular.ttf", 26.0f);
                // Digits are split out the same way as in case 18. From here they go to
                // setDigitClock3 instead of setDigitClock1.
                String format = WidgetIntents.format(new SimpleDateFormat("HH:mm", Locale.ENGLISH));
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < format.length(); i++) {
                    char charAt = format.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String digits = sb.toString();
                int digit0 = CharUtils.toDigit(digits.charAt(0));
                int digit1 = CharUtils.toDigit(digits.charAt(1));
                int digit2 = CharUtils.toDigit(digits.charAt(2));
                int digit3 = CharUtils.toDigit(digits.charAt(3));
                // In this switch setDigitClock3 is used by cases 24 to 26 only; the other digit
                // layouts call setDigitClock1.
                WidgetUtils.setDigitClock3(digit0, R.id.hour1, this.remoteViews);
                WidgetUtils.setDigitClock3(digit1, R.id.hour2, this.remoteViews);
                WidgetUtils.setDigitClock3(digit2, R.id.minute1, this.remoteViews);
                WidgetUtils.setDigitClock3(digit3, R.id.minute2, this.remoteViews);
                return Unit.INSTANCE;
            }
            // Same as case 24, but the header sizes drop to 26 for the weekday and 16 for the
            // date.
            case 25: {
                WidgetUtils.setGradientTextBitmap(this.context, this.remoteViews, DateFormatUtils.formatDate(new SimpleDateFormat("EEEE", Locale.ENGLISH)), R.id.day, R.color.white, R.color.black90, "bebas_neue_regular.ttf", 26.0f);
                WidgetUtils.setTextBitmap(this.context, this.remoteViews, new SimpleDateFormat("dd   MMM  yyyy", Locale.ENGLISH).format(new Date()), R.id.year, R.color.white, "bebas_neue_regular.ttf", 16.0f);
                String format = WidgetIntents.format(new SimpleDateFormat("HH:mm", Locale.ENGLISH));
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < format.length(); i++) {
                    char charAt = format.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String digits = sb.toString();
                int digit0 = CharUtils.toDigit(digits.charAt(0));
                int digit1 = CharUtils.toDigit(digits.charAt(1));
                int digit2 = CharUtils.toDigit(digits.charAt(2));
                int digit3 = CharUtils.toDigit(digits.charAt(3));
                WidgetUtils.setDigitClock3(digit0, R.id.hour1, this.remoteViews);
                WidgetUtils.setDigitClock3(digit1, R.id.hour2, this.remoteViews);
                WidgetUtils.setDigitClock3(digit2, R.id.minute1, this.remoteViews);
                WidgetUtils.setDigitClock3(digit3, R.id.minute2, this.remoteViews);
                return Unit.INSTANCE;
            }
            // Same as case 24 with header sizes 24 and 16; only the weekday size differs from case
            // 25.
            case 26: {
                WidgetUtils.setGradientTextBitmap(this.context, this.remoteViews, DateFormatUtils.formatDate(new SimpleDateFormat("EEEE", Locale.ENGLISH)), R.id.day, R.color.white, R.color.black90, "bebas_neue_regular.ttf", 24.0f);
                WidgetUtils.setTextBitmap(this.context, this.remoteViews, new SimpleDateFormat("dd   MMM  yyyy", Locale.ENGLISH).format(new Date()), R.id.year, R.color.white, "bebas_neue_regular.ttf", 16.0f);
                String format = WidgetIntents.format(new SimpleDateFormat("HH:mm", Locale.ENGLISH));
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < format.length(); i++) {
                    char charAt = format.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String digits = sb.toString();
                int digit0 = CharUtils.toDigit(digits.charAt(0));
                int digit1 = CharUtils.toDigit(digits.charAt(1));
                int digit2 = CharUtils.toDigit(digits.charAt(2));
                int digit3 = CharUtils.toDigit(digits.charAt(3));
                WidgetUtils.setDigitClock3(digit0, R.id.hour1, this.remoteViews);
                WidgetUtils.setDigitClock3(digit1, R.id.hour2, this.remoteViews);
                WidgetUtils.setDigitClock3(digit2, R.id.minute1, this.remoteViews);
                WidgetUtils.setDigitClock3(digit3, R.id.minute2, this.remoteViews);
                return Unit.INSTANCE;
            }
            case 27: {
                // The time is drawn as 24-hour "HH:mm" at 82 in the mono bold face.
                WidgetUtils.setTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("HH:mm", Locale.ENGLISH)), R.id.time, R.color.white, "kode_mono_bold.ttf", 82.0f);
                // "EEEE,MMM dd" has no space after the comma, giving text such as "Thursday,Mar
                // 07", drawn at 30 in the regular face.
                WidgetUtils.setTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("EEEE,MMM dd", Locale.ENGLISH)), R.id.day, R.color.white, "kode_mono_regular.ttf", 30.0f);
                return Unit.INSTANCE;
            }
            // The same two views and fonts as case 27, at the smaller sizes 58 and 24.
            case 28: {
                WidgetUtils.setTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("HH:mm", Locale.ENGLISH)), R.id.time, R.color.white, "kode_mono_bold.ttf", 58.0f);
                WidgetUtils.setTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("EEEE,MMM dd", Locale.ENGLISH)), R.id.day, R.color.white, "kode_mono_regular.ttf", 24.0f);
                return Unit.INSTANCE;
            }
            // Catch-all for any other variant, negatives included. It uses case 27's layout and
            // fonts at 48 for the time and 26 for the day line.
            default: {
                WidgetUtils.setTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("HH:mm", Locale.ENGLISH)), R.id.time, R.color.white, "kode_mono_bold.ttf", 48.0f);
                WidgetUtils.setTextBitmap(this.context, this.remoteViews, WidgetIntents.format(new SimpleDateFormat("EEEE,MMM dd", Locale.ENGLISH)), R.id.day, R.color.white, "kode_mono_regular.ttf", 26.0f);
                return Unit.INSTANCE;
            }
        }
    }
}
