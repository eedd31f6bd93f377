/*
 * Fills a widget's RemoteViews with the current time and date, battery level, screen brightness,
 * free storage and Wi-Fi, SIM and Bluetooth state, for one of several layouts. The integer variant
 * given at construction picks one of eighteen switch branches: 0 through 16 each have their own,
 * and every other value takes the default. Each branch writes text through WidgetUtils helpers
 * that take a font asset name, a size, a color resource and a target view id. Icon swaps and
 * progress bars go straight to RemoteViews. The only result is the changes recorded on the views
 * object the caller supplied; invoke itself returns Unit.
 */
package app.widget.update;

import android.content.Context;
import android.widget.RemoteViews;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel3BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel3MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel3SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel4SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel5MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel5SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel6BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel6MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel6SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel7BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel7MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel7SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel8BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel8MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel8SmallProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel9BigProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel9MediumProvider;
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel9SmallProvider;
import com.example.keyboardcute.until.WidgetUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import cache.support.StringUtils;
import dates.DateFormatUtils;
import kotlin.jvm.functions.Function0;

/**
 * Implements the raw Kotlin Function0, so an instance can be passed wherever a zero-argument
 * function is expected, and invoke returns Object. Each instance keeps its three inputs for its
 * whole life, and every invoke reads device state and the clock afresh, so calling it again on the
 * same object refreshes the same views with newer values.
 */
public final class WidgetUpdateTask implements Function0 {

    /**
     * Selects the branch in invoke. Values 0 to 16 map to explicit cases. Any other value,
     * including negatives and 17 or more, runs the default branch, so no value is rejected.
     */
    public final int variant;
    /**
     * Used for getString lookups and for the content resolver passed to the brightness helper. It
     * is also handed to every WidgetUtils call, which may need it for fonts or colors.
     */
    public final Context context;
    /**
     * Every branch changes this object in place. RemoteViews only records the actions, and they
     * reach the screen only after the caller hands this same object to the widget host.
     */
    public final RemoteViews views;

    /**
     * The parameter order (context, views, variant) differs from the field order. Nothing is
     * checked here, so a null context or views is accepted and could only cause trouble once
     * invoke runs.
     */
    public WidgetUpdateTask(Context context, RemoteViews remoteViews, int i) {
        this.variant = i;
        this.context = context;
        this.views = remoteViews;
    }

    /**
     * Every branch ends with its own return of Unit.INSTANCE, so control never falls through from
     * one case into the next, and the switch needs no break statements.
     */
    @Override
    public final Object invoke() {
        // The fields are copied into locals once, so all branches work on the same context and
        // views references. Some branches alias them again under case-specific names, and those
        // still point to the same objects.
        RemoteViews views = this.views;
        Context context = this.context;
        Unit unit = Unit.INSTANCE;
        // Cases come in groups that set the same view ids and differ mainly in font sizes. The
        // groups are 0–2, 3 alone, 4–5, 6–8, 9–11, 12–14, and 15, 16 plus the default.
        switch (this.variant) {
            case 0: {

                int defaultZero = WidgetXpanel3BigProvider.DEFAULT_CODE;
                Locale locale = Locale.ENGLISH;
                // EEEE with Locale.ENGLISH yields the full English weekday name whatever language
                // the device uses. New formatter objects are built on every invoke, so no
                // formatter state carries over between calls.
                SimpleDateFormat mClock = new SimpleDateFormat("EEEE", locale);
                // The spaces in the pattern are copied literally. The output is a two-digit day,
                // three spaces, the abbreviated English month, two spaces and a four-digit year.
                SimpleDateFormat mCalendar = new SimpleDateFormat("dd   MMM  yyyy", locale);

                // The formatter is passed to DateFormatUtils.formatNow rather than formatted here.
                // Case 3 instead calls format(new Date()) directly, and cases 4 and 5 use both
                // styles side by side.
                String day = DateFormatUtils.formatNow(mClock);

                String month = DateFormatUtils.formatNow(mCalendar);

                // Cập nhật từng phần tử trong layout
                WidgetUtils.setDateTextBitmap(context, views, "hh:mm", R.id.time_realtime, R.color.white, "faster_one_regular.ttf", 68f);

                // The time view just above is handed the raw pattern hh:mm for the helper to
                // apply. The day name here arrives already formatted, and it is the only text in
                // this file drawn with two color resources, white and black90, instead of one.
                WidgetUtils.setGradientTextBitmap(context, views, day, R.id.day, R.color.white, R.color.black90,"bebas_neue_regular.ttf", 36f );
                // Despite the variable name, this holds the whole day–month–year string from the
                // second formatter, not just the month.
                WidgetUtils.setTextBitmap(context, views, month, R.id.day_realtime, R.color.white,"bebas_neue_regular.ttf", 28f);

                // Cập nhật ProgressBar
                int batteryLevel = WidgetUtils.getBatteryLevel(context);
                // The bar's maximum is 100 and the progress is the battery level, with the bar in
                // determinate mode. A level of 40 fills 40% of the bar. ProgressBar clamps any
                // value outside 0 to 100 to the nearest end.
                views.setProgressBar(R.id.linearProgressBar, 100, batteryLevel, false);


                return unit;
            }
            // Same steps and view ids as case 0. Only the sizes shrink: 48 for the time, 28 for
            // the day name and 22 for the date line.
            case 1: {

                int defaultZero4 = WidgetXpanel3MediumProvider.DEFAULT_CODE;
                Locale locale4 = Locale.ENGLISH;
                SimpleDateFormat mclock4 = new SimpleDateFormat("EEEE", locale4);
                SimpleDateFormat mCalendar4 = new SimpleDateFormat("dd   MMM  yyyy", locale4);

                String day4 = DateFormatUtils.formatNow(mclock4);

                String month4 = DateFormatUtils.formatNow(mCalendar4);

                // Cập nhật từng phần tử trong layout
                WidgetUtils.setDateTextBitmap(context, views, "hh:mm", R.id.time_realtime, R.color.white, "faster_one_regular.ttf", 48f);

                WidgetUtils.setGradientTextBitmap(context, views, day4, R.id.day, R.color.white, R.color.black90,"bebas_neue_regular.ttf", 28f );
                WidgetUtils.setTextBitmap(context, views, month4, R.id.day_realtime, R.color.white,"bebas_neue_regular.ttf", 22f);

                // Cập nhật ProgressBar
                int batteryLevel4 = WidgetUtils.getBatteryLevel(context);
                views.setProgressBar(R.id.linearProgressBar, 100, batteryLevel4, false);


                return unit;
            }
            // Same text steps as cases 0 and 1 at sizes 50, 22 and 18, but this branch sets no
            // progress bar, so only the three text views are changed.
            case 2: {
                int defaultZero3 = WidgetXpanel3SmallProvider.DEFAULT_CODE;
                Locale locale3 = Locale.ENGLISH;
                SimpleDateFormat mclock3 = new SimpleDateFormat("EEEE", locale3);
                SimpleDateFormat mCalendar3 = new SimpleDateFormat("dd   MMM  yyyy", locale3);

                String day3 = DateFormatUtils.formatNow(mclock3);

                String month3 = DateFormatUtils.formatNow(mCalendar3);

                // Cập nhật từng phần tử trong layout
                WidgetUtils.setDateTextBitmap(context, views, "hh:mm", R.id.time_realtime, R.color.white, "faster_one_regular.ttf", 50f);

                WidgetUtils.setGradientTextBitmap(context, views, day3, R.id.day, R.color.white, R.color.black90,"bebas_neue_regular.ttf", 22f );
                WidgetUtils.setTextBitmap(context, views, month3, R.id.day_realtime, R.color.white,"bebas_neue_regular.ttf", 18f);


                return unit;
            }
            case 3: {
                int defaultNum = WidgetXpanel4SmallProvider.DEFAULT_CODE;
                // Formats the weekday directly against the current time. The year–month and
                // day-number views below instead receive patterns for the helper to apply.
                SimpleDateFormat format1 = new SimpleDateFormat("EEEE", Locale.ENGLISH);
                String weekday1 = format1.format(new Date());
                // A status-icon helper that only this case uses. It receives just the context and
                // views, so which ids it changes is decided inside WidgetUtils.
                WidgetUtils.updateStatusIconsXpanel4(context, views);

                // As a SimpleDateFormat pattern, yyyy-MM gives a four-digit year, a hyphen and a
                // zero-padded month. The day view below uses dd, which pads too, so the seventh of
                // a month reads 07.
                WidgetUtils.setDateTextBitmap(context, views, "yyyy-MM", R.id.year, R.color.white, "svn_retron2000.ttf", 12f);
                WidgetUtils.setDateTextBitmap(context, views, "dd", R.id.day_number, R.color.white, "svn_retron2000.ttf", 20f);
                WidgetUtils.setTextBitmap(context, views, weekday1, R.id.day, R.color.white, "svn_retron2000.ttf", 12f);

                int batteryLevel4 = WidgetUtils.getBatteryLevel(context);
                // The level is passed with a percent sign to the concatenation helper to build the
                // displayed battery value.
                String batteryText = StringUtils.concat(batteryLevel4, "%");
                WidgetUtils.setTextBitmap(context,views, batteryText, R.id.battery, R.color.color_widget4, "svn_retron2000.ttf", 20f);
                // This label comes from a string resource, so it follows the app's translations.
                // Case 6 writes the literal "Battery" for the same tv_battery id.
                String batteryText2 = context.getString(R.string.battery);
                WidgetUtils.setTextBitmap(context, views, batteryText2, R.id.tv_battery, R.color.color_widget4, "svn_retron2000.ttf", 14f);


                return unit;
            }
            // Draws hour and minute into separate views, img_hour and img_minute, next to an
            // abbreviated weekday and a month.day date. Case 5 repeats this at sizes 38 and 18
            // instead of 52 and 22.
            case 4: {

                int defaultNum5 = WidgetXpanel5MediumProvider.DEFAULT_ZERO;
                Locale defaultLocale5 = Locale.ENGLISH;

                // format thứ
                SimpleDateFormat dayOfWeekFormat5 = new SimpleDateFormat("EEE", defaultLocale5);
                // EEE gives the three-letter English weekday, for example Mon, instead of the full
                // name EEEE shown in cases 0 to 2.
                String dayOfWeek5 = DateFormatUtils.formatNow(dayOfWeekFormat5);

                // format ngày
                SimpleDateFormat mDateFormat5 = new SimpleDateFormat("MM.dd", defaultLocale5);
                // MM.dd puts the zero-padded month first and the day second, joined by a literal
                // dot, so the third of the month in March reads 03.03.
                String currentDate5 = mDateFormat5.format(new Date());

                // update layout
                WidgetUtils.updateSwipeStatus(context, views);

                // Read as SimpleDateFormat patterns, HH is the 24-hour field (00–23) and mm the
                // minutes. At 2:05 in the afternoon the hour view gets 14 and the minute view gets
                // 05.
                WidgetUtils.setDateTextBitmap(context, views, "HH", R.id.img_hour, R.color.white, "svn_russell.ttf", 52f);
                WidgetUtils.setDateTextBitmap(context, views, "mm", R.id.img_minute, R.color.white, "svn_russell.ttf", 52f);
                WidgetUtils.setTextBitmap(context, views, dayOfWeek5, R.id.day, R.color.white, "svn_russell.ttf", 22f);
                WidgetUtils.setTextBitmap(context, views, currentDate5, R.id.date, R.color.white, "svn_russell.ttf", 22f);


                return unit;
            }
            // Mirrors case 4 step for step, except that the status call is updateStatusIcons
            // rather than updateSwipeStatus and all text is smaller.
            case 5: {
                int defaultNum6 = WidgetXpanel5SmallProvider.DEFAULT_ZERO;
                Locale defaultLocale = Locale.ENGLISH;

                // format thứ
                SimpleDateFormat dayOfWeekFormat = new SimpleDateFormat("EEE", defaultLocale);
                String dayOfWeek = DateFormatUtils.formatNow(dayOfWeekFormat);

                // format ngày
                SimpleDateFormat mDateFormat = new SimpleDateFormat("MM.dd", defaultLocale);
                String currentDate = mDateFormat.format(new Date());

                // update layout
                WidgetUtils.updateStatusIcons(context, views);

                WidgetUtils.setDateTextBitmap(context, views, "HH", R.id.img_hour, R.color.white, "svn_russell.ttf", 38f);
                WidgetUtils.setDateTextBitmap(context, views, "mm", R.id.img_minute, R.color.white, "svn_russell.ttf", 38f);
                WidgetUtils.setTextBitmap(context, views, dayOfWeek, R.id.day, R.color.white, "svn_russell.ttf", 18f);
                WidgetUtils.setTextBitmap(context, views, currentDate, R.id.date, R.color.white, "svn_russell.ttf", 18f);


                return unit;
            }
            // The largest layout of its group. It combines a status helper, clock and date,
            // brightness, battery and storage values with labels, and a Monday-to-Sunday row with
            // one day highlighted.
            case 6: {
                int defaultNum6x6 = WidgetXpanel6BigProvider.DEFAULT_ZERO;

                // This helper is shared with case 7. Case 8 sets the Wi-Fi, signal and Bluetooth
                // icons itself instead of calling it.
                WidgetUtils.updateStatusWithLabelsXpanel6(context, views);

                // Unlike most text in this branch, the time uses the color_widget_xpanel6
                // resource. The day and month views use white.
                WidgetUtils.setDateTextBitmap(context, views, "hh:mm", R.id.time_realtime, R.color.color_widget_xpanel6, "righteous_regular.ttf", 50f);
                WidgetUtils.setDateTextBitmap(context, views, "dd", R.id.day_number, R.color.white, "righteous_regular.ttf", 28f);
                // MMM, yyyy gives the abbreviated English month, a comma, a space and the
                // four-digit year, written into the view with id may.
                WidgetUtils.setDateTextBitmap(context, views, "MMM, yyyy", R.id.may, R.color.white, "righteous_regular.ttf", 16f);

                // Brightness, Battery, Storage
                String brightnessPercent = WidgetUtils.getScreenBrightnessPercent(context.getContentResolver());
                // The brightness helper gets only the content resolver and already returns a
                // string, so its format is decided inside WidgetUtils.
                WidgetUtils.setTextBitmap(context, views, brightnessPercent,R.id.brightness, R.color.color_widget_xpanel6, "righteous_regular.ttf", 12f);

                int batteryLevel6 = WidgetUtils.getBatteryLevel(context);
                // The integer battery level becomes the displayed text by adding a percent sign,
                // the same way as in the other branches.
                String batteryText6 = StringUtils.concat(batteryLevel6, "%");
                WidgetUtils.setTextBitmap(context, views, batteryText6, R.id.battery, R.color.color_widget_xpanel6, "righteous_regular.ttf", 20f);

                // getFreeStorageText takes no arguments, so it needs no context to produce the
                // storage value.
                String storageText = WidgetUtils.getFreeStorageText();
                WidgetUtils.setTextBitmap(context, views, storageText, R.id.storage, R.color.color_widget_xpanel6, "righteous_regular.ttf", 20f);

                // Labels
                WidgetUtils.setTextBitmap(context, views, "Battery", R.id.tv_battery, R.color.color_widget_xpanel6_1, "righteous_regular.ttf", 14f);
                // The Battery and Storage labels are literals, not resources, so they read the
                // same in every locale.
                WidgetUtils.setTextBitmap(context, views, "Storage", R.id.tv_storage, R.color.color_widget_xpanel6_1, "righteous_regular.ttf", 14f);

                // Days of week
                WidgetUtils.highlightDayOfWeek(views);
                // The seven literals give a Monday-first week across these ids, and they are set
                // on every run even though they never change. highlightDayOfWeek, called just
                // before, receives only the views, so the weekday it picks is worked out inside
                // WidgetUtils.
                WidgetUtils.setTextBitmap(context, views, "Mon", R.id.tv_thu_hai, R.color.color_widget_xpanel6, "svn_book_antiqua.ttf", 12f);
                WidgetUtils.setTextBitmap(context, views, "Tue", R.id.tv_thu_ba, R.color.color_widget_xpanel6, "svn_book_antiqua.ttf", 12f);
                WidgetUtils.setTextBitmap(context, views, "Wed", R.id.tv_thu_tu, R.color.color_widget_xpanel6, "svn_book_antiqua.ttf", 12f);
                WidgetUtils.setTextBitmap(context, views, "Thu", R.id.tv_thu_nam, R.color.color_widget_xpanel6, "svn_book_antiqua.ttf", 12f);
                WidgetUtils.setTextBitmap(context, views, "Fri", R.id.tv_thu_sau, R.color.color_widget_xpanel6, "svn_book_antiqua.ttf", 12f);
                WidgetUtils.setTextBitmap(context, views, "Sat", R.id.tv_thu_bay, R.color.color_widget_xpanel6, "svn_book_antiqua.ttf", 12f);
                WidgetUtils.setTextBitmap(context, views, "Sun", R.id.tv_chu_nhat, R.color.color_widget_xpanel6, "svn_book_antiqua.ttf", 12f);


                return unit;
            }
            // Shares the status helper with case 6 but shows two content strings instead of the
            // weekday row. Its time is only 28 against case 6's 50.
            case 7: {
                int defaultNum7 = WidgetXpanel6MediumProvider.DEFAULT_ZERO;

                // Update status
                WidgetUtils.updateStatusWithLabelsXpanel6(context, views);
                WidgetUtils.setDateTextBitmap(context, views, "hh:mm", R.id.time_realtime, R.color.color_widget_xpanel6, "righteous_regular.ttf", 28f);
                // The weekday arrives here as the EEEE pattern for the helper, while cases 0 to 2
                // format it themselves before handing over finished text.
                WidgetUtils.setDateTextBitmap(context, views, "EEEE", R.id.day, R.color.white, "righteous_regular.ttf", 10f);
                WidgetUtils.setDateTextBitmap(context, views, "dd", R.id.day_number, R.color.white, "righteous_regular.ttf", 12f);
                WidgetUtils.setDateTextBitmap(context, views, "MMM, yyyy", R.id.may, R.color.white, "righteous_regular.ttf", 10f);

                // Storage value and storage label are both drawn at 20, while battery and
                // brightness use 12 in this branch.
                WidgetUtils.setTextBitmap(context, views, WidgetUtils.getFreeStorageText(), R.id.storage, R.color.color_widget_xpanel6, "righteous_regular.ttf", 20f);
                WidgetUtils.setTextBitmap(context, views, "Storage", R.id.tv_storage, R.color.color_widget_xpanel6_1, "righteous_regular.ttf", 20f);

                int battery = WidgetUtils.getBatteryLevel(context);
                String batteryText = StringUtils.concat(battery, "%");
                WidgetUtils.setTextBitmap(context, views, batteryText, R.id.battery, R.color.color_widget_xpanel6, "righteous_regular.ttf", 12f);

                String brightness = WidgetUtils.getScreenBrightnessPercent(context.getContentResolver());
                WidgetUtils.setTextBitmap(context, views, brightness, R.id.brightness, R.color.color_widget_xpanel6, "righteous_regular.ttf", 12f);

                // The two content texts come from string resources and use a different font from
                // the rest of the branch.
                String contentText = context.getString(R.string.content_xpanel6_1);
                WidgetUtils.setTextBitmap(context, views, contentText, R.id.content1, R.color.color_widget_xpanel6, "svn_book_antiqua.ttf", 12f);

                String contentText2 = context.getString(R.string.content_xpanel6_2);
                WidgetUtils.setTextBitmap(context, views, contentText2, R.id.content2, R.color.color_widget_xpanel6, "svn_book_antiqua.ttf", 12f);


                return unit;
            }
            // Sets the three connectivity icons directly from boolean checks rather than through a
            // status helper. It then adds time, brightness, battery and the date, and highlights
            // the day of week without drawing the weekday labels that case 6 adds.
            case 8: {
                int defaultNum8 = WidgetXpanel6SmallProvider.DEFAULT_ZERO;
                // Plain aliases of the shared locals. Every change still lands on the same views
                // object that the caller passed in.
                Context mcontext8 = context;
                RemoteViews views8 = views;

                if (WidgetUtils.isWifiEnabled(mcontext8)) {
                    // Both branches of each check write the same view id, so the icon always
                    // matches the current state, whatever an earlier run left there.
                    views8.setImageViewResource(R.id.img_wifi, R.drawable.ic_wifi_on_xpanel6);
                } else {
                    views8.setImageViewResource(R.id.img_wifi, R.drawable.ic_wifi_off_xpanel6);
                }

                if (WidgetUtils.isSimReady(mcontext8)) {
                    views8.setImageViewResource(R.id.img_signal, R.drawable.ic_signal_on_xpanel6);
                } else {
                    views8.setImageViewResource(R.id.img_signal, R.drawable.ic_signal_off_xpanel6);
                }

                if (WidgetUtils.isBluetoothEnabled()) {
                    // isBluetoothEnabled takes no context, unlike the Wi-Fi and SIM checks before
                    // it.
                    views8.setImageViewResource(R.id.img_bluetooth, R.drawable.ic_bluetooth_on_xpanel6);
                } else {
                    views8.setImageViewResource(R.id.img_bluetooth, R.drawable.ic_bluetooth_off_xpanel6);
                }
                // This branch draws only the clock time, with no weekday view, before brightness
                // and battery.
                WidgetUtils.setDateTextBitmap(mcontext8, views8, "hh:mm", R.id.time_realtime, R.color.color_widget_xpanel6, "righteous_regular.ttf", 30f);

                // Brightness
                String brightnessText8 = WidgetUtils.getScreenBrightnessPercent(mcontext8.getContentResolver());
                WidgetUtils.setTextBitmap(mcontext8, views8, brightnessText8, R.id.brightness, R.color.color_widget_xpanel6, "righteous_regular.ttf", 18f);

                // Battery
                int batteryLevel8 = WidgetUtils.getBatteryLevel(mcontext8);
                String batteryText8 = StringUtils.concat(batteryLevel8, "%");
                // Battery is drawn at 20 and brightness at 18, both in the accent color. The date
                // parts that follow use white.
                WidgetUtils.setTextBitmap(mcontext8, views8, batteryText8, R.id.battery, R.color.color_widget_xpanel6, "righteous_regular.ttf", 20f);

                // Day number
                WidgetUtils.setDateTextBitmap(mcontext8, views8, "dd", R.id.day_number, R.color.white, "righteous_regular.ttf", 18f);

                // Month & Year
                WidgetUtils.setDateTextBitmap(mcontext8, views8, "MMM, yyyy", R.id.may, R.color.white, "righteous_regular.ttf", 16f);

                // Highlight day of week
                WidgetUtils.highlightDayOfWeek(views8);


                return unit;
            }
            // The large layout of a three-size group. It shows month and day, Wi-Fi and SIM with
            // On/Off words, a Bluetooth icon, a battery figure, a 12-hour time with AM/PM, storage
            // and brightness.
            case 9: {
                int defaultNum9 = WidgetXpanel7BigProvider.DEFAULT_ZERO;

                // MMMM is the full month name, while d EEE on the next view gives an unpadded day
                // and a short weekday, so the seventh on a Monday reads 7 Mon.
                WidgetUtils.setDateTextBitmap(context, views, "MMMM", R.id.thang, R.color.white, "open_sans_medium.ttf", 16f);
                WidgetUtils.setDateTextBitmap(context, views, "d EEE", R.id.day_realtime, R.color.white, "open_sans_bold.ttf", 20f);

                // WiFi status
                if (WidgetUtils.isWifiEnabled(context)) {
                    // The on and off branches differ only in the drawable and the string resource.
                    // Every run rewrites both the icon and the label, so they never disagree.
                    views.setImageViewResource(R.id.img_wifi, R.drawable.ic_wifi_on_xpanel7);
                    String wifiText = context.getString(R.string.on);
                    WidgetUtils.setTextBitmap(context, views, wifiText, R.id.tv_wifi, R.color.white, "open_sans_medium.ttf", 14f);
                } else {
                    views.setImageViewResource(R.id.img_wifi, R.drawable.ic_wifi_off_xpanel7);
                    String wifiText = context.getString(R.string.off);
                    WidgetUtils.setTextBitmap(context, views, wifiText, R.id.tv_wifi, R.color.white, "open_sans_medium.ttf", 14f);
                }

                // Signal (SIM) status
                if (WidgetUtils.isSimReady(context)) {
                    // The signal row follows isSimReady, not live signal strength; the check's
                    // true or false alone chooses the icon and word.
                    views.setImageViewResource(R.id.img_signal, R.drawable.ic_signal_on_xpanel7);
                    String signalText = context.getString(R.string.on);
                    WidgetUtils.setTextBitmap(context, views, signalText, R.id.tv_signal, R.color.white, "open_sans_medium.ttf", 14f);
                } else {
                    views.setImageViewResource(R.id.img_signal, R.drawable.ic_signal_off_xpanel7);
                    String signalText = context.getString(R.string.off);
                    WidgetUtils.setTextBitmap(context, views, signalText, R.id.tv_signal, R.color.white, "open_sans_medium.ttf", 14f);
                }

                // Bluetooth status
                if (WidgetUtils.isBluetoothEnabled()) {
                    // Only the icon follows the Bluetooth state here. The label set after this
                    // block is the literal word Bluetooth either way, unlike cases 10 and 11,
                    // which write On or Off.
                    views.setImageViewResource(R.id.img_bluetooth, R.drawable.ic_bluetooth_on_xpanel7);
                } else {
                    views.setImageViewResource(R.id.img_bluetooth, R.drawable.ic_bluetooth_off_xpanel7);
                }
                WidgetUtils.setTextBitmap(context, views, "Bluetooth", R.id.tv_bluetooth, R.color.white, "open_sans_medium.ttf", 16f);

                // Battery
                String batteryTitle = context.getString(R.string.battery);
                // In this branch the battery caption goes to title_battery and the number to
                // tv_battery. Cases 12 to 14 put the caption in tv_battery and the number in
                // battery.
                WidgetUtils.setTextBitmap(context, views, batteryTitle, R.id.title_battery, R.color.white, "open_sans_400.ttf", 16f);

                int batteryLevel = WidgetUtils.getBatteryLevel(context);
                String batteryLevelText = StringUtils.concat(batteryLevel, "%");
                WidgetUtils.setTextBitmap(context, views, batteryLevelText, R.id.tv_battery, R.color.white, "open_sans_bold.ttf", 32f);
                // The a in hh:mm a adds an AM/PM marker to the 12-hour time, unlike the hh:mm
                // pattern of cases 0 to 2 and 6 to 8.
                WidgetUtils.setDateTextBitmap(context, views, "hh:mm a", R.id.time_realtime, R.color.white, "open_sans_bold.ttf", 26f);

                // Storage
                WidgetUtils.setTextBitmap(context, views, "Storage residue", R.id.tv_storage, R.color.white, "open_sans_400.ttf", 14f);
                // The caption "Storage residue" is a literal. The value beside it comes from the
                // argument-free storage helper.
                WidgetUtils.setTextBitmap(context, views, WidgetUtils.getFreeStorageText(), R.id.storage, R.color.white, "open_sans_bold.ttf", 20f);

                // Brightness
                WidgetUtils.setTextBitmap(context, views, "Bright", R.id.tv_brightness, R.color.white, "open_sans_400.ttf", 14f);
                String brightness = WidgetUtils.getScreenBrightnessPercent(context.getContentResolver());
                // The brightness figure is drawn at 28, the second-largest text in this branch
                // after the battery value at 32.
                WidgetUtils.setTextBitmap(context, views, brightness, R.id.brightness, R.color.white, "open_sans_bold.ttf", 28f);


                return unit;
            }
            // Same structure as case 9 with smaller text. It also adds On/Off text for Bluetooth,
            // a storage caption from a string resource, and a separate residue caption.
            case 10: {
                int defaultNum10 = WidgetXpanel7MediumProvider.DEFAULT_ID;

                WidgetUtils.setDateTextBitmap(context, views, "MMMM", R.id.thang, R.color.white, "open_sans_medium.ttf", 12f);
                WidgetUtils.setDateTextBitmap(context, views, "d EEE", R.id.day_realtime, R.color.white, "open_sans_bold.ttf", 14f);

                // WiFi status
                if (WidgetUtils.isWifiEnabled(context)) {
                    views.setImageViewResource(R.id.img_wifi, R.drawable.ic_wifi_on_xpanel7);
                    String wifiText = context.getString(R.string.on);
                    WidgetUtils.setTextBitmap(context, views, wifiText, R.id.tv_wifi, R.color.white, "open_sans_medium.ttf", 10f);
                } else {
                    views.setImageViewResource(R.id.img_wifi, R.drawable.ic_wifi_off_xpanel7);
                    String offText = context.getString(R.string.off);
                    WidgetUtils.setTextBitmap(context, views, offText, R.id.tv_wifi, R.color.white, "open_sans_medium.ttf", 10f);
                }

                // Signal (SIM) status
                if (WidgetUtils.isSimReady(context)) {
                    views.setImageViewResource(R.id.img_signal, R.drawable.ic_signal_on_xpanel7);
                    String signalText = context.getString(R.string.on);
                    WidgetUtils.setTextBitmap(context, views, signalText, R.id.tv_signal, R.color.white, "open_sans_medium.ttf", 10f);
                } else {
                    views.setImageViewResource(R.id.img_signal, R.drawable.ic_signal_off_xpanel7);
                    String signalText = context.getString(R.string.off);
                    WidgetUtils.setTextBitmap(context, views, signalText, R.id.tv_signal, R.color.white, "open_sans_medium.ttf", 10f);
                }

                // Bluetooth status
                if (WidgetUtils.isBluetoothEnabled()) {
                    // Unlike case 9, Bluetooth gets an On/Off label from resources in both states,
                    // so all three connectivity rows read alike.
                    views.setImageViewResource(R.id.img_bluetooth, R.drawable.ic_bluetooth_on_xpanel7);
                    String bluetoothText = context.getString(R.string.on);
                    WidgetUtils.setTextBitmap(context, views, bluetoothText, R.id.tv_bluetooth, R.color.white, "open_sans_medium.ttf", 10f);
                } else {
                    views.setImageViewResource(R.id.img_bluetooth, R.drawable.ic_bluetooth_off_xpanel7);
                    String bluetoothText = context.getString(R.string.off);
                    WidgetUtils.setTextBitmap(context, views, bluetoothText, R.id.tv_bluetooth, R.color.white, "open_sans_medium.ttf", 10f);
                }

                // Battery
                String batteryTitle = context.getString(R.string.battery);
                // At 24, the battery caption is larger than the battery value at 20 in this
                // branch, the reverse of case 9.
                WidgetUtils.setTextBitmap(context, views, batteryTitle, R.id.title_battery, R.color.white, "open_sans_400.ttf", 24f);

                int batteryLevel = WidgetUtils.getBatteryLevel(context);
                String batteryLevelText = StringUtils.concat(batteryLevel, "%");
                WidgetUtils.setTextBitmap(context, views, batteryLevelText, R.id.tv_battery, R.color.white, "open_sans_medium.ttf", 20f);
                WidgetUtils.setDateTextBitmap(context, views, "hh:mm a", R.id.time_realtime, R.color.white, "open_sans_bold.ttf", 20f);

                // Brightness
                String brightnessTitle = "Bright";
                // "Bright" stays a literal here while the storage and residue captions below come
                // from string resources.
                WidgetUtils.setTextBitmap(context, views, brightnessTitle, R.id.tv_brightness, R.color.white, "open_sans_400.ttf", 12f);

                String brightness = WidgetUtils.getScreenBrightnessPercent(context.getContentResolver());
                WidgetUtils.setTextBitmap(context, views, brightness, R.id.brightness, R.color.white, "open_sans_bold.ttf", 18f);

                // Storage
                String storageTitle = context.getString(R.string.storage);
                WidgetUtils.setTextBitmap(context, views, storageTitle, R.id.tv_storage, R.color.white, "open_sans_400.ttf", 12f);
                WidgetUtils.setTextBitmap(context, views, WidgetUtils.getFreeStorageText(), R.id.storage, R.color.white, "open_sans_bold.ttf", 18f);

                // Residue
                String residueTitle = context.getString(R.string.residue);
                // Only a caption is written for tv_residue. No value view for residue is set in
                // this branch; the free-storage value goes to the storage id above.
                WidgetUtils.setTextBitmap(context, views, residueTitle, R.id.tv_residue, R.color.white, "open_sans_400.ttf", 12f);


                return unit;
            }
            // The small member of the group. It keeps month and day, the three connectivity rows
            // with On/Off words and the battery, and drops time, brightness and storage.
            case 11: {
                int defaultNum11 = WidgetXpanel7SmallProvider.DEFAULT_ID;

                WidgetUtils.setDateTextBitmap(context, views, "MMMM", R.id.thang, R.color.white, "open_sans_medium.ttf", 12f);
                WidgetUtils.setDateTextBitmap(context, views, "d EEE", R.id.day_realtime, R.color.white, "open_sans_bold.ttf", 14f);

                // WiFi status
                if (WidgetUtils.isWifiEnabled(context)) {
                    views.setImageViewResource(R.id.img_wifi, R.drawable.ic_wifi_on_xpanel7);
                    String wifiText = context.getString(R.string.on);
                    WidgetUtils.setTextBitmap(context, views, wifiText, R.id.tv_wifi, R.color.white, "open_sans_medium.ttf", 12f);
                } else {
                    views.setImageViewResource(R.id.img_wifi, R.drawable.ic_wifi_off_xpanel7);
                    String offText = context.getString(R.string.off);
                    WidgetUtils.setTextBitmap(context, views, offText, R.id.tv_wifi, R.color.white, "open_sans_medium.ttf", 12f);
                }

                // Signal (SIM) status
                if (WidgetUtils.isSimReady(context)) {
                    views.setImageViewResource(R.id.img_signal, R.drawable.ic_signal_on_xpanel7);
                    String signalText = context.getString(R.string.on);
                    WidgetUtils.setTextBitmap(context, views, signalText, R.id.tv_signal, R.color.white, "open_sans_medium.ttf", 12f);
                } else {
                    views.setImageViewResource(R.id.img_signal, R.drawable.ic_signal_off_xpanel7);
                    String signalText = context.getString(R.string.off);
                    WidgetUtils.setTextBitmap(context, views, signalText, R.id.tv_signal, R.color.white, "open_sans_medium.ttf", 12f);
                }

                // Bluetooth status
                if (WidgetUtils.isBluetoothEnabled()) {
                    views.setImageViewResource(R.id.img_bluetooth, R.drawable.ic_bluetooth_on_xpanel7);
                    String bluetoothText = context.getString(R.string.on);
                    WidgetUtils.setTextBitmap(context, views, bluetoothText, R.id.tv_bluetooth, R.color.white, "open_sans_medium.ttf", 12f);
                } else {
                    views.setImageViewResource(R.id.img_bluetooth, R.drawable.ic_bluetooth_off_xpanel7);
                    String bluetoothText = context.getString(R.string.off);
                    WidgetUtils.setTextBitmap(context, views, bluetoothText, R.id.tv_bluetooth, R.color.white, "open_sans_medium.ttf", 12f);
                }

                // Battery
                String batteryTitle = context.getString(R.string.battery);
                // The caption at 18 and the value at 20 are the last writes. Views from cases 9
                // and 10 that this branch leaves out are never touched.
                WidgetUtils.setTextBitmap(context, views, batteryTitle, R.id.title_battery, R.color.white, "open_sans_400.ttf", 18f);

                int batteryLevel = WidgetUtils.getBatteryLevel(context);
                String batteryLevelText = StringUtils.concat(batteryLevel, "%");
                WidgetUtils.setTextBitmap(context, views, batteryLevelText, R.id.tv_battery, R.color.white, "open_sans_medium.ttf", 20f);


                return unit;
            }
            // The large layout of another group. It shows year–month, day number and weekday in
            // italic serif fonts, Wi-Fi and Bluetooth with On/Off words, a fixed heart image,
            // time, battery text and bar, and a quote split across several lines.
            case 12: {
                int defaultId12 = WidgetXpanel8BigProvider.DEFAULT_ID;
                Context mcontext12 = context;
                // Further aliases of context and views, which every statement in this branch uses
                // instead.
                RemoteViews views12 = views;


                // ===== Year - Month =====
                WidgetUtils.setDateTextBitmap(mcontext12, views12, "yyyy - MM", R.id.year_month, R.color.color_widget_xpanel8, "tinos_italic.ttf", 22f);

                // ===== Day Number =====
                WidgetUtils.setDateTextBitmap(mcontext12, views12, "dd", R.id.day, R.color.color_widget_xpanel8, "tinos_bold_italic.ttf", 48f);

                // ===== Day of Week =====
                WidgetUtils.setDateTextBitmap(mcontext12, views12, "EEEE", R.id.day_of_week, R.color.color_widget_xpanel8, "tinos_italic.ttf", 22f);

                // ===== WIFI =====
                if (WidgetUtils.isWifiEnabled(mcontext12)) {
                    // No SIM row in this group; only Wi-Fi and Bluetooth are checked, each writing
                    // both icon and text.
                    views12.setImageViewResource(R.id.img_wifi, R.drawable.ic_wifi_on_xpanel8);
                    String onText = mcontext12.getString(R.string.on);
                    WidgetUtils.setTextBitmap(mcontext12, views12, onText, R.id.tv_wifi, R.color.color_widget_xpanel8, "tinos_italic.ttf", 14f);
                } else {
                    views12.setImageViewResource(R.id.img_wifi, R.drawable.ic_wifi_off_xpanel8);
                    String offText = mcontext12.getString(R.string.off);
                    WidgetUtils.setTextBitmap(mcontext12, views12, offText, R.id.tv_wifi, R.color.color_widget_xpanel8, "tinos_italic.ttf", 14f);
                }

                // ===== BLUETOOTH =====
                if (WidgetUtils.isBluetoothEnabled()) {
                    views12.setImageViewResource(R.id.img_bluetooth, R.drawable.ic_bluetooth_on_xpanel8);
                    String btOnText = mcontext12.getString(R.string.on);
                    WidgetUtils.setTextBitmap(mcontext12, views12, btOnText, R.id.tv_bluetooth, R.color.color_widget_xpanel8, "tinos_italic.ttf", 14f);
                } else {
                    views12.setImageViewResource(R.id.img_bluetooth, R.drawable.ic_bluetooth_off_xpanel8);
                    String btOffText = mcontext12.getString(R.string.off);
                    WidgetUtils.setTextBitmap(mcontext12, views12, btOffText, R.id.tv_bluetooth, R.color.color_widget_xpanel8, "tinos_italic.ttf", 14f);
                }

                // ===== HEART =====
                views12.setImageViewResource(R.id.heart, R.drawable.heart_xpanel8_big);

                // ===== TIME =====
                WidgetUtils.setDateTextBitmap(mcontext12, views12, "hh:mm a", R.id.time_realtime, R.color.color_widget_xpanel8, "tinos_bold_italic.ttf", 24f);

                // ===== BATTERY TEXT =====
                String batteryLabel = mcontext12.getString(R.string.battery);
                // Here tv_battery gets the translated caption and battery gets the number, the
                // opposite of cases 9 to 11.
                WidgetUtils.setTextBitmap(mcontext12, views12, batteryLabel, R.id.tv_battery, R.color.color_widget_xpanel8, "tinos_italic.ttf", 16f);

                // ===== BATTERY LEVEL =====
                int batteryLevel12 = WidgetUtils.getBatteryLevel(mcontext12);
                String batteryValue = StringUtils.concat(batteryLevel12, "%");
                // The battery number is white while every other text in this branch uses
                // color_widget_xpanel8.
                WidgetUtils.setTextBitmap(mcontext12, views12, batteryValue, R.id.battery, R.color.white, "tinos_italic.ttf", 14f);

                // ===== PROGRESS BAR =====
                views12.setProgressBar(R.id.linearProgressBar, 100, WidgetUtils.getBatteryLevel(mcontext12), false);

                // ===== MULTI-LINE TEXT =====
                WidgetUtils.setMultilineTextBitmap(mcontext12, views12,
                        "You can’t make a \n cloudy day a \n sunny day, but you \n can embrace it \n and decide it’s \n going to be a good \n day after all.",
                        16f);


                return unit;
            }
            // Same items as case 12 at smaller sizes. The heart drawable is the medium variant and
            // is set last. The quote is broken at different points and drawn at 8 instead of 16.
            case 13: {
                int defaultId13 = WidgetXpanel8MediumProvider.DEFAULT_ID;
                Context mcontext13 = context;
                RemoteViews views13 = views;


                // ===== Year - Month =====
                WidgetUtils.setDateTextBitmap(mcontext13, views13, "yyyy - MM", R.id.year_month, R.color.color_widget_xpanel8, "tinos_italic.ttf", 16f);

                // ===== Day Number =====
                WidgetUtils.setDateTextBitmap(mcontext13, views13, "dd", R.id.day, R.color.color_widget_xpanel8, "tinos_bold_italic.ttf", 22f);

                // ===== Day of Week =====
                WidgetUtils.setDateTextBitmap(mcontext13, views13, "EEEE", R.id.day_of_week, R.color.color_widget_xpanel8, "tinos_italic.ttf", 16f);

                // ===== WIFI =====
                if (WidgetUtils.isWifiEnabled(mcontext13)) {
                    views13.setImageViewResource(R.id.img_wifi, R.drawable.ic_wifi_on_xpanel8);
                    String onText = mcontext13.getString(R.string.on);
                    WidgetUtils.setTextBitmap(mcontext13, views13, onText, R.id.tv_wifi, R.color.color_widget_xpanel8, "tinos_italic.ttf", 12f);
                } else {
                    views13.setImageViewResource(R.id.img_wifi, R.drawable.ic_wifi_off_xpanel8);
                    String offText = mcontext13.getString(R.string.off);
                    WidgetUtils.setTextBitmap(mcontext13, views13, offText, R.id.tv_wifi, R.color.color_widget_xpanel8, "tinos_italic.ttf", 12f);
                }

                // ===== BLUETOOTH =====
                if (WidgetUtils.isBluetoothEnabled()) {
                    views13.setImageViewResource(R.id.img_bluetooth, R.drawable.ic_bluetooth_on_xpanel8);
                    String btOnText = mcontext13.getString(R.string.on);
                    WidgetUtils.setTextBitmap(mcontext13, views13, btOnText, R.id.tv_bluetooth, R.color.color_widget_xpanel8, "tinos_italic.ttf", 12f);
                } else {
                    views13.setImageViewResource(R.id.img_bluetooth, R.drawable.ic_bluetooth_off_xpanel8);
                    String btOffText = mcontext13.getString(R.string.off);
                    WidgetUtils.setTextBitmap(mcontext13, views13, btOffText, R.id.tv_bluetooth, R.color.color_widget_xpanel8, "tinos_italic.ttf", 12f);
                }

                // ===== BATTERY TEXT =====
                String batteryLabel = mcontext13.getString(R.string.battery);
                // The caption and the number are both at 12 in this medium layout, so neither
                // stands out by size.
                WidgetUtils.setTextBitmap(mcontext13, views13, batteryLabel, R.id.tv_battery, R.color.color_widget_xpanel8, "tinos_italic.ttf", 12f);

                // ===== BATTERY LEVEL =====
                int batteryLevel13 = WidgetUtils.getBatteryLevel(mcontext13);
                String batteryValue = StringUtils.concat(batteryLevel13, "%");
                // As in case 12, the number is white while the caption uses the group's accent
                // color.
                WidgetUtils.setTextBitmap(mcontext13, views13, batteryValue, R.id.battery, R.color.white, "tinos_italic.ttf", 12f);

                // ===== PROGRESS BAR =====
                views13.setProgressBar(R.id.linearProgressBar, 100, WidgetUtils.getBatteryLevel(mcontext13), false);

                // ===== TIME =====
                WidgetUtils.setDateTextBitmap(mcontext13, views13, "hh:mm a", R.id.time_realtime, R.color.color_widget_xpanel8, "tinos_bold_italic.ttf", 20f);

                // ===== MULTI-LINE TEXT =====
                WidgetUtils.setMultilineTextBitmap(mcontext13, views13,
                        "You can’t make a \n cloudy day a sunny \n day, but you can \n embrace it and \n decide it’s going to \n be a good day \n after all.", 8f);

                // ===== HEART ICON =====
                views13.setImageViewResource(R.id.heart, R.drawable.heart_xpanel8_medium);


                return unit;
            }
            // The small layout of the group keeps date, Wi-Fi, Bluetooth and battery, and leaves
            // out the time, heart image and quote.
            case 14: {
                int defaultId14 = WidgetXpanel8SmallProvider.DEFAULT_ID;
                Context mcontext14 = context;
                RemoteViews views14 = views;

                // ===== Year - Month =====
                WidgetUtils.setDateTextBitmap(mcontext14, views14, "yyyy - MM", R.id.year_month, R.color.color_widget_xpanel8, "tinos_italic.ttf", 14f);

                // ===== Day Number =====
                WidgetUtils.setDateTextBitmap(mcontext14, views14, "dd", R.id.day, R.color.color_widget_xpanel8, "tinos_bold_italic.ttf", 22f);

                // ===== Day of Week =====
                WidgetUtils.setDateTextBitmap(mcontext14, views14, "EEEE", R.id.day_of_week, R.color.color_widget_xpanel8, "tinos_italic.ttf", 14f);

                // ===== WIFI =====
                if (WidgetUtils.isWifiEnabled(mcontext14)) {
                    views14.setImageViewResource(R.id.img_wifi, R.drawable.ic_wifi_on_xpanel8);
                    String onText = mcontext14.getString(R.string.on);
                    WidgetUtils.setTextBitmap(mcontext14, views14, onText, R.id.tv_wifi, R.color.color_widget_xpanel8, "tinos_italic.ttf", 14f);
                } else {
                    views14.setImageViewResource(R.id.img_wifi, R.drawable.ic_wifi_off_xpanel8);
                    String offText = mcontext14.getString(R.string.off);
                    WidgetUtils.setTextBitmap(mcontext14, views14, offText, R.id.tv_wifi, R.color.color_widget_xpanel8, "tinos_italic.ttf", 14f);
                }

                // ===== BLUETOOTH =====
                if (WidgetUtils.isBluetoothEnabled()) {
                    views14.setImageViewResource(R.id.img_bluetooth, R.drawable.ic_bluetooth_on_xpanel8);
                    String btOnText = mcontext14.getString(R.string.on);
                    WidgetUtils.setTextBitmap(mcontext14, views14, btOnText, R.id.tv_bluetooth, R.color.color_widget_xpanel8, "tinos_italic.ttf", 14f);
                } else {
                    views14.setImageViewResource(R.id.img_bluetooth, R.drawable.ic_bluetooth_off_xpanel8);
                    String btOffText = mcontext14.getString(R.string.off);
                    WidgetUtils.setTextBitmap(mcontext14, views14, btOffText, R.id.tv_bluetooth, R.color.color_widget_xpanel8, "tinos_italic.ttf", 14f);
                }

                // ===== BATTERY TEXT =====
                String batteryLabel = mcontext14.getString(R.string.battery);
                // Caption and number share size 14 with the Wi-Fi and Bluetooth texts, so every
                // text in this branch except the date views is drawn at one size.
                WidgetUtils.setTextBitmap(mcontext14, views14, batteryLabel, R.id.tv_battery, R.color.color_widget_xpanel8, "tinos_italic.ttf", 14f);

                // ===== BATTERY LEVEL =====
                int batteryLevel14 = WidgetUtils.getBatteryLevel(mcontext14);
                String batteryValue = StringUtils.concat(batteryLevel14, "%");
                WidgetUtils.setTextBitmap(mcontext14, views14, batteryValue, R.id.battery, R.color.white, "tinos_italic.ttf", 14f);

                // ===== PROGRESS BAR =====
                views14.setProgressBar(R.id.linearProgressBar, 100, WidgetUtils.getBatteryLevel(mcontext14), false);


                return unit;
            }
            // Icon-only status rows, four of them including a hotspot icon, then battery caption,
            // value and bar, and brightness caption and value. No date or time is drawn in this
            // branch.
            case 15: {
                int defaultId15 = WidgetXpanel9BigProvider.DEFAULT_ID;
                Context mcontext15 = context;
                RemoteViews views15 = views;


                // WIFI
                if (WidgetUtils.isWifiEnabled(mcontext15)) {
                    views15.setImageViewResource(R.id.img_wifi, R.drawable.wifi_on_xpanel9);
                } else {
                    views15.setImageViewResource(R.id.img_wifi, R.drawable.wifi_off_xpanel9);
                }

                // SIGNAL
                if (WidgetUtils.isSimReady(mcontext15)) {
                    views15.setImageViewResource(R.id.img_signal, R.drawable.signal_on_xpanel9);
                } else {
                    views15.setImageViewResource(R.id.img_signal, R.drawable.signal_off_xpanel9);
                }

                // HOTSPOT
                if (WidgetUtils.isWifiMetered(mcontext15)) {
                    // The hotspot icon follows isWifiMetered. True shows hotspots_on_xpanel9 and
                    // false shows hotspots_off_xpanel9; no other check affects it.
                    views15.setImageViewResource(R.id.img_hotspots, R.drawable.hotspots_on_xpanel9);
                } else {
                    views15.setImageViewResource(R.id.img_hotspots, R.drawable.hotspots_off_xpanel9);
                }

                // BLUETOOTH
                if (WidgetUtils.isBluetoothEnabled()) {
                    // Bluetooth uses the same on/off drawable pair as in case 16 and the default
                    // branch. Only the icon changes; no On/Off text is written.
                    views15.setImageViewResource(R.id.img_bluetooth, R.drawable.bluetooth_on_xpanel9);
                } else {
                    views15.setImageViewResource(R.id.img_bluetooth, R.drawable.bluetooth_off_xpanel9);
                }

                // BATTERY TEXT
                WidgetUtils.setTextBitmap(mcontext15, views15, "Battery", R.id.tv_battery, R.color.color_widget_xpanel9, "ibm_plex_sans_light.ttf", 12f);

                // BATTERY LEVEL
                int batteryLevel15 = WidgetUtils.getBatteryLevel(mcontext15);
                String batteryValue15 = StringUtils.concat(batteryLevel15, "%");
                // The value is white in the bold font while its caption above uses
                // color_widget_xpanel9 in the light font.
                WidgetUtils.setTextBitmap(mcontext15, views15, batteryValue15, R.id.battery, R.color.white, "ibm_plex_sans_bold.ttf", 16f);

                // PROGRESS BAR
                views15.setProgressBar(R.id.linearProgressBar, 100, WidgetUtils.getBatteryLevel(mcontext15), false);

                // BRIGHTNESS TEXT
                WidgetUtils.setTextBitmap(mcontext15, views15, "Brightness", R.id.tv_brightness, R.color.color_widget_xpanel9, "ibm_plex_sans_light.ttf", 12f);

                // BRIGHTNESS LEVEL
                String brightnessValue = WidgetUtils.getScreenBrightnessPercent(mcontext15.getContentResolver());
                // The brightness value is drawn at 18. Case 16, otherwise identical, uses 16.
                WidgetUtils.setTextBitmap(mcontext15, views15, brightnessValue, R.id.brightness, R.color.color_widget_xpanel9, "ibm_plex_sans_bold.ttf", 18f);


                return unit;
            }
            // Identical to case 15, including the four icons and the literal captions. The only
            // difference is the brightness value's size.
            case 16: {
                int defaultId16 = WidgetXpanel9MediumProvider.DEFAULT_ID;
                Context mcontext16 = context;
                RemoteViews views16 = views;


                // WIFI
                if (WidgetUtils.isWifiEnabled(mcontext16)) {
                    views16.setImageViewResource(R.id.img_wifi, R.drawable.wifi_on_xpanel9);
                } else {
                    views16.setImageViewResource(R.id.img_wifi, R.drawable.wifi_off_xpanel9);
                }

                // SIGNAL
                if (WidgetUtils.isSimReady(mcontext16)) {
                    views16.setImageViewResource(R.id.img_signal, R.drawable.signal_on_xpanel9);
                } else {
                    views16.setImageViewResource(R.id.img_signal, R.drawable.signal_off_xpanel9);
                }

                // HOTSPOT
                if (WidgetUtils.isWifiMetered(mcontext16)) {
                    views16.setImageViewResource(R.id.img_hotspots, R.drawable.hotspots_on_xpanel9);
                } else {
                    views16.setImageViewResource(R.id.img_hotspots, R.drawable.hotspots_off_xpanel9);
                }

                // BLUETOOTH
                if (WidgetUtils.isBluetoothEnabled()) {
                    views16.setImageViewResource(R.id.img_bluetooth, R.drawable.bluetooth_on_xpanel9);
                } else {
                    views16.setImageViewResource(R.id.img_bluetooth, R.drawable.bluetooth_off_xpanel9);
                }

                // BATTERY TEXT
                WidgetUtils.setTextBitmap(mcontext16, views16, "Battery", R.id.tv_battery, R.color.color_widget_xpanel9, "ibm_plex_sans_light.ttf", 12f);

                // BATTERY LEVEL
                int batteryLevel17 = WidgetUtils.getBatteryLevel(mcontext16);
                String batteryValue16 = StringUtils.concat(batteryLevel17, "%");
                WidgetUtils.setTextBitmap(mcontext16, views16, batteryValue16, R.id.battery, R.color.white, "ibm_plex_sans_bold.ttf", 16f);

                // PROGRESS BAR
                views16.setProgressBar(R.id.linearProgressBar, 100, WidgetUtils.getBatteryLevel(mcontext16), false);

                // BRIGHTNESS TEXT
                WidgetUtils.setTextBitmap(mcontext16, views16, "Brightness", R.id.tv_brightness, R.color.color_widget_xpanel9, "ibm_plex_sans_light.ttf", 12f);

                // BRIGHTNESS LEVEL
                String brightnessValue16 = WidgetUtils.getScreenBrightnessPercent(mcontext16.getContentResolver());
                // The last write of this branch. Like case 15, it leaves every date and time view
                // alone.
                WidgetUtils.setTextBitmap(mcontext16, views16, brightnessValue16, R.id.brightness, R.color.color_widget_xpanel9, "ibm_plex_sans_bold.ttf", 16f);


                return unit;
            }
            // Runs for every variant outside 0 to 16. It shows Wi-Fi and Bluetooth icons, storage,
            // battery and a battery bar, and skips the signal and hotspot icons of cases 15 and
            // 16.
            default: {
                int defaultId17 = WidgetXpanel9SmallProvider.STABLE;
                Context mcontext17 = context;
                RemoteViews views17 = views;


                // WIFI
                if (WidgetUtils.isWifiEnabled(mcontext17)) {
                    // Only two status icons are set here, so img_signal and img_hotspots are never
                    // written by this branch.
                    views17.setImageViewResource(R.id.img_wifi, R.drawable.wifi_on_xpanel9);
                } else {
                    views17.setImageViewResource(R.id.img_wifi, R.drawable.wifi_off_xpanel9);
                }

                // BLUETOOTH
                if (WidgetUtils.isBluetoothEnabled()) {
                    views17.setImageViewResource(R.id.img_bluetooth, R.drawable.bluetooth_on_xpanel9);
                } else {
                    views17.setImageViewResource(R.id.img_bluetooth, R.drawable.bluetooth_off_xpanel9);
                }

                // STORAGE TEXT
                WidgetUtils.setTextBitmap(mcontext17, views17, "Storage:", R.id.tv_storage, R.color.white, "ibm_plex_sans_light.ttf", 16f);
                // The "Storage:" caption carries its own colon. Both caption and value are white
                // at 16.
                WidgetUtils.setTextBitmap(mcontext17, views17, WidgetUtils.getFreeStorageText(), R.id.storage, R.color.white, "ibm_plex_sans_bold.ttf", 16f);

                // BATTERY TEXT
                WidgetUtils.setTextBitmap(mcontext17, views17, "Battery", R.id.tv_battery, R.color.white, "ibm_plex_sans_light.ttf", 16f);

                // BATTERY LEVEL
                int batteryLevel18 = WidgetUtils.getBatteryLevel(mcontext17);
                String batteryValue17 = StringUtils.concat(batteryLevel18, "%");
                // Battery caption and value are both white at 16, unlike cases 15 and 16, which
                // use the accent color for the caption.
                WidgetUtils.setTextBitmap(mcontext17, views17, batteryValue17, R.id.battery, R.color.white, "ibm_plex_sans_bold.ttf", 16f);

                // PROGRESS BAR
                views17.setProgressBar(R.id.linearProgressBar, 100, WidgetUtils.getBatteryLevel(mcontext17), false);


                // After the bar is set, the branch returns the same Unit.INSTANCE as every other
                // case.
                return unit;
            }

        }
    }
}
