/*
 * Calls AlarmsReceiver and ChangOnScreenReceiver directly with the intents the system would
 * deliver, then checks what they post, schedule, start and store. The hour of day is set by moving
 * the JVM's default time zone rather than the clock, so real time keeps running and only the local
 * reading changes. One @After puts the zone back and another stops Koin. Notifications are counted
 * on the shadow NotificationManager, and started activities are read from the shadow application's
 * queue.
 */
package com.example.keyboardcute.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.notioverlay.ChangOnScreenReceiver;
import com.example.keyboardcute.notioverlay.NotyActivity;
import com.example.keyboardcute.start.Screens;
import com.example.keyboardcute.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** The reminder alarm and the morning screen-on overlay. */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    @After
    public void stopKoin() {
        // Leaves no global Koin application running once the test ends.
        GlobalContext.INSTANCE.stopKoin();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured when the test instance is built, before any test moves the zone.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Moves the default time zone so that the local time now reads hour:01. */
    private static void localTimeIs(int hour) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        int minutes = utc.get(Calendar.HOUR_OF_DAY) * 60 + utc.get(Calendar.MINUTE);
        // Worked example: at 14:30 UTC (870 minutes) with hour 21, 21*60+1-870 = 391, an offset of
        // 6 h 31 min that reads 21:01. For hour 6 the difference is -509, and floorMod turns it
        // into 931 (15 h 31 min), which reads 06:01 the next day.
        int offset = Math.floorMod(hour * 60 + 1 - minutes, 24 * 60);
        // The offset is in milliseconds, from zero to just under a day ahead of UTC, with no
        // daylight saving.
        TimeZone.setDefault(new SimpleTimeZone(offset * 60_000, "test"));
    }

    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private void reminder() {
        // The extra names which alarm fired; REMINDER takes the reminder path.
        new AlarmsReceiver().onReceive(app, new Intent(app, AlarmsReceiver.class)
                .putExtra("alarm_enum", NotificationEnum.REMINDER));
    }

    private int posted() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size();
    }

    @Test
    public void reminderPostsOnceAndSetsTheNextAlarm() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // Granted so that posting is allowed; the next test grants it too, so its empty counts
        // come from the switch and the minute, not from the permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        localTimeIs(21);
        reminder();
        assertEquals(1, posted());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertNotNull(shown.getSmallIcon());
        assertEquals(app.getString(R.string.reminder_text), shadowOf(shown).getContentText().toString());
        // After posting, the receiver has stored a positive REMINDER_time in share_prefs.
        assertTrue(prefs("share_prefs").getLong("REMINDER_time", 0) > 0);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The alarm the receiver set for the next reminder, read from the shadow AlarmManager.
        long trigger = shadowOf(alarms).getNextScheduledAlarm().triggerAtTime;
        // The trigger is read back in the shifted default zone, where 20 is the local hour.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(trigger);
        // 21:01 is past 20:00, so the next one is tomorrow at 20:00.
        assertEquals(20, at.get(Calendar.HOUR_OF_DAY));
        assertTrue(trigger > System.currentTimeMillis());

        // A second alarm in the same window posts nothing more.
        reminder();
        assertEquals(1, posted());
    }

    @Test
    public void reminderWaitsForItsMinuteAndItsSwitch() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        localTimeIs(21);
        // With the REMINDER switch stored as false, nothing is posted even at 21:01.
        prefs("share_prefs").edit().putBoolean("REMINDER", false).commit();
        reminder();
        assertEquals(0, posted());
        // Removing the key returns the switch to its default, so the next empty count comes from
        // the time alone.
        prefs("share_prefs").edit().remove("REMINDER").commit();
        // The zone moves 30 minutes further, making the local time 21:31 instead of 21:01, and
        // again nothing is posted.
        TimeZone.setDefault(new SimpleTimeZone(TimeZone.getDefault().getRawOffset() + 30 * 60_000, "half"));
        reminder();
        assertEquals(0, posted());
    }

    @Test
    public void screenOnInTheMorningShowsTheOverlayOncePerDay() {
        // 06:01 local falls in the morning window; the 09:01 used in the last test does not.
        localTimeIs(6);
        ShadowSettings.setCanDrawOverlays(true);
        // Overlays are allowed, and the power manager reports the device as not interactive when
        // the screen-on broadcast arrives.
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        new ChangOnScreenReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        // Runs any work the receiver posted to the main thread before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertNotNull(shown);
        assertEquals(NotyActivity.class.getName(), shown.getComponent().getClassName());
        // Showing the overlay stores a false value in data_app_alarm; the second screen-on on the
        // same day then starts nothing.
        assertTrue(prefs("data_app_alarm").getAll().containsValue(false));

        new ChangOnScreenReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void overlayShowsTheReminderAndItsButtonOpensTheApp() {
        // Built directly, without the receiver, to check its content and its button on their own.
        NotyActivity overlay = Robolectric.buildActivity(NotyActivity.class).setup().get();
        assertTrue(Screens.texts(overlay.getWindow().getDecorView()).contains(app.getString(R.string.reminder_text)));
        Screens.touch(overlay.findViewById(R.id.open_noty));
        assertEquals(SplashActivity.class.getName(), shadowOf(overlay).getNextStartedActivity().getComponent().getClassName());
        assertTrue(overlay.isFinishing());
    }

    @Test
    public void screenOnOutsideTheMorningDoesNothing() {
        localTimeIs(9);
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        new ChangOnScreenReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        // Outside the morning the receiver also leaves no false value in data_app_alarm.
        assertFalse(prefs("data_app_alarm").getAll().containsValue(false));
    }
}
