/*
 * Redraws a home-screen widget's RemoteViews each time it is invoked, picking one of two layouts
 * by variant. Variants 0 and 2 fill a large panel with year-month, day number, weekday, hour,
 * minute, battery, free storage and brightness, then pass the views to
 * WidgetUtils.updateWidgetExtras. Every other variant prepares the clock views and fills a clock
 * panel with time, short weekday, date and fixed body strings. Every text goes through the
 * WidgetUtils drawing helpers with the same theme string, a colour resource and a size, and the
 * call returns Unit.
 */
package app.widget;

import android.content.ContentResolver;
import android.content.Context;
import android.widget.RemoteViews;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.until.WidgetUtils;

import cache.support.StringUtils;
import dates.DateFormatUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WidgetRefresher implements Function0 {
    public final int variant;
    public final Context context;
    public final RemoteViews remoteViews;
    public final String theme;

    public WidgetRefresher(Context context, RemoteViews remoteViews, String str, int i10) {
        this.variant = i10;
        this.context = context;
        this.remoteViews = remoteViews;
        this.theme = str;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        RemoteViews remoteViews = this.remoteViews;
        String str = this.theme;
        // Variant 1 and any value other than 0 or 2 fall through to the clock panel.
        switch (this.variant) {
            case 0:
            case 2: {
                // Big panel: date, clock, battery, storage and brightness
                String day = DateFormatUtils.formatCurrentDate(new SimpleDateFormat("EEEE", Locale.ENGLISH));
                // drawDateText takes a date pattern rather than finished text, unlike drawText,
                // which takes a ready string.
                WidgetUtils.drawDateText(context, remoteViews, "yyyy-MM", R.id.year, R.color.white, str, 22.0F);
                WidgetUtils.drawDateText(context, remoteViews, "dd", R.id.day_number, R.color.white, str, 42.0F);
                WidgetUtils.drawText(context, remoteViews, day, R.id.day, R.color.white, str, 22.0F);
                // "HH" is the 24-hour hour, so 9 pm is drawn as 21. Hour and minute go into
                // separate views.
                WidgetUtils.drawDateText(context, remoteViews, "HH", R.id.img_hour, R.color.color_widget4, str, 26.0F);
                WidgetUtils.drawDateText(context, remoteViews, "mm", R.id.img_minute, R.color.color_widget4, str, 26.0F);
                // The battery level is joined with a percent sign, so a level of 85 reads 85%.
                WidgetUtils.drawText(context, remoteViews,
                        StringUtils.concat(WidgetUtils.getBatteryLevel(context), "%"), R.id.battery,
                        R.color.color_widget4, str, 18.0F);
                WidgetUtils.drawText(context, remoteViews, context.getString(R.string.battery), R.id.tv_battery,
                        R.color.color_widget4, str, 12.0F);
                WidgetUtils.drawText(context, remoteViews, WidgetUtils.getFreeStorage(), R.id.storage,
                        R.color.color_widget4, str, 32.0F);
                WidgetUtils.drawText(context, remoteViews, context.getString(R.string.storage1), R.id.tv_storage,
                        R.color.color_widget4, str, 12.0F);
                WidgetUtils.drawText(context, remoteViews, context.getString(R.string.residue1), R.id.tv_residue,
                        R.color.color_widget4, str, 12.0F);
                WidgetUtils.drawText(context, remoteViews, context.getString(R.string.brightness), R.id.tv_brightness,
                        R.color.white, str, 12.0F);
                ContentResolver contentResolver = context.getContentResolver();
                // Brightness is the only reading here that goes through the content resolver.
                WidgetUtils.drawText(context, remoteViews, WidgetUtils.getBrightness(contentResolver),
                        R.id.brightness, R.color.white, str, 32.0F);
                // This update runs after every text in the panel has been drawn, and the clock
                // branch never calls it.
                WidgetUtils.updateWidgetExtras(context, remoteViews);
                return Unit.INSTANCE;
            }
            default: {
                // Clock panel: time, short day, date and body text
                Locale locale = Locale.ENGLISH;
                // "EEE" gives the short weekday, such as Mon, again fixed to English.
                String day = DateFormatUtils.formatCurrentDate(new SimpleDateFormat("EEE", locale));
                // "MM.dd" puts the month before the day with a dot, so the fifth of March reads
                // 03.05.
                String date = new SimpleDateFormat("MM.dd", locale).format(new Date());
                // The clock views are prepared before anything is drawn into them.
                WidgetUtils.prepareClockViews(context, remoteViews);
                // Hour and minute use the same 74 size, much larger than the 26 used in the big
                // panel.
                WidgetUtils.drawDateText(context, remoteViews, "HH", R.id.img_hour, R.color.white, str, 74.0F);
                WidgetUtils.drawDateText(context, remoteViews, "mm", R.id.img_minute, R.color.white, str, 74.0F);
                WidgetUtils.drawText(context, remoteViews, day, R.id.day, R.color.white, str, 32.0F);
                WidgetUtils.drawText(context, remoteViews, date, R.id.date, R.color.white, str, 32.0F);
                WidgetUtils.drawText(context, remoteViews, context.getString(R.string.body_widget_epanel5_1),
                        R.id.body_content1, R.color.white, str, 14.0F);
                WidgetUtils.drawText(context, remoteViews, context.getString(R.string.body_widget_epanel5_2),
                        R.id.body_content2, R.color.white, str, 14.0F);
                // The author line is drawn at size 8, the smallest text in either layout.
                WidgetUtils.drawText(context, remoteViews, context.getString(R.string.author_widget_epanel5),
                        R.id.author, R.color.white, str, 8.0F);
                return Unit.INSTANCE;
            }
        }
    }
}
