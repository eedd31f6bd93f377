/*
 * A Function0 whose invoke() refills one RemoteViews object: it updates the status icons, draws
 * the date parts, the English weekday, and the battery level with its label, then sets the root's
 * tap intent and returns Unit. It only changes the views and never calls AppWidgetManager, so
 * whoever runs it must push the views afterwards for the home screen to change. The date is read
 * afresh on each run.
 */
package widgettask;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.until.WidgetUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import cache.support.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The 30-second content task of the xpanel 4 medium widget (kind 1): status icons, year-month, day
 * number, weekday and battery in svn_retron2000, as the small xpanel 4 draws them, with the tap
 * PendingIntent kept on the root view.
 */
public final class PendingIntentUpdater implements Function0 {
    public final int kind;
    public final PendingIntent pendingIntent;
    public final Context context;
    public final RemoteViews views;

    public PendingIntentUpdater(int kind, PendingIntent pendingIntent, Context context, RemoteViews views) {
        this.kind = kind;
        this.pendingIntent = pendingIntent;
        this.context = context;
        this.views = views;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        RemoteViews views = this.views;
        // Locale.ENGLISH keeps the weekday name in English, for example "Monday", whatever the
        // device language.
        String weekday = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date());
        WidgetUtils.updateStatusIconsXpanel4(context, views);
        // The helper is given SimpleDateFormat patterns: "yyyy-MM" is a four-digit year, a dash
        // and a two-digit month, and "dd" below is the day of the month with a leading zero.
        WidgetUtils.setDateTextBitmap(context, views, "yyyy-MM", R.id.year, R.color.white, "svn_retron2000.ttf", 12f);
        WidgetUtils.setDateTextBitmap(context, views, "dd", R.id.day_number, R.color.white, "svn_retron2000.ttf", 20f);
        WidgetUtils.setTextBitmap(context, views, weekday, R.id.day, R.color.white, "svn_retron2000.ttf", 12f);
        String batteryText = StringUtils.concat(WidgetUtils.getBatteryLevel(context), "%");
        WidgetUtils.setTextBitmap(context, views, batteryText, R.id.battery, R.color.color_widget4, "svn_retron2000.ttf", 20f);
        WidgetUtils.setTextBitmap(context, views, context.getString(R.string.battery), R.id.tv_battery, R.color.color_widget4, "svn_retron2000.ttf", 14f);
        // The tap intent is applied again on each run together with the content, so every pushed
        // copy of these views keeps the root clickable.
        views.setOnClickPendingIntent(R.id.fl_root, this.pendingIntent);
        return Unit.INSTANCE;
    }
}
