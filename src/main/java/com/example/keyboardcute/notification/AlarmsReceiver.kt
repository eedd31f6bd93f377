/*
 * Handles alarm broadcasts that carry a NotificationEnum extra. The broadcast is dropped when the
 * per-enum flag in "share_prefs" is off. REMINDER only acts in the first three minutes of an hour,
 * and only once enough time has passed since the stored last run. It then calls AlarmScheduler and
 * stores the run time. If KeyboardDao's preferences allow it, it also sets an exact wake-up alarm
 * back to this receiver and enables the receiver component. Any other enum value, or a missing
 * extra, does nothing.
 */
package com.example.keyboardcute.notification

import alarms.AlarmScheduler
import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import extras.SerializableExtras
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import app.bralerex.SharedPrefs
import app.history2.KeyboardDao

/**
 * Receives alarm broadcasts and, while the notification is enabled, schedules the next alarm.
 */
class AlarmsReceiver : BroadcastReceiver() {
    public override fun onReceive(context: Context, intent: Intent) {
        // On API 33 and up the extra is read through SerializableExtras; older releases use
        // getSerializableExtra with a safe cast, so a wrong type becomes null.
        val notificationEnum: NotificationEnum? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            SerializableExtras.getAlarmEnum(intent) as NotificationEnum?
        } else {
            intent.getSerializableExtra("alarm_enum") as? NotificationEnum
        }
        val currentHour24: Int = Calendar.getInstance()[Calendar.HOUR_OF_DAY]

        // A null enum skips the enabled check and then lands in the empty else branch below.
        if (notificationEnum != null) {
            // Without a stored choice, the notification is enabled when posting is permitted
            val permissionGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                context, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
            // The flag is stored under the enum's name.
            val enabled = context.getSharedPreferences(
                "share_prefs", Context.MODE_PRIVATE
            ).getBoolean(notificationEnum.name, permissionGranted)
            if (!enabled) return
        }

        when (notificationEnum) {
            NotificationEnum.REMINDER -> {
                val currentTime = System.currentTimeMillis()
                var lastNotify: Long = 0
                val key = notificationEnum.name + "_time"
                // An unset key reads as 0, so the first run always passes the interval check.
                lastNotify =
                    context.getSharedPreferences("share_prefs", Context.MODE_PRIVATE)
                        .getLong(key, 0)
                // With intervalDays = 1 this is 43,200,000 − 3,600,000 = 39,600,000 ms, i.e. 11
                // hours; a run at 08:01 allows the next one from 19:01.
                val twelveHours: Long = (notificationEnum.intervalDays * 12 * 60 * 60 * 1000L
                        - 60 * 60 * 1000L)
                val isHoursPassed = (currentTime - lastNotify) >= twelveHours
                val currentMinute: Int = Calendar.getInstance()[Calendar.MINUTE]
                // Both conditions must hold; minutes 0 to 2 inclusive make a three-minute window
                // after each full hour.
                if (isHoursPassed && currentMinute in 0..2) {
                    AlarmScheduler.schedule(23, context, notificationEnum)
                    val currentTime = System.currentTimeMillis()
                    // Both the scheduler call and this write happen even when the exact-alarm
                    // block below is skipped.
                    SharedPrefs.setLongPref(context, notificationEnum.name + "_time", currentTime)
                    // Unlike the first check, this flag comes from KeyboardDao's preferences and
                    // defaults to true.
                    if ((KeyboardDao(context).preferences as SharedPreferences)
                            .getBoolean(notificationEnum.name, true)
                    ) {
                        val trigger: Long
                        val cal: Calendar = Calendar.getInstance()
                        // cal becomes today at hourOfDay:00:00.000.
                        cal[Calendar.HOUR_OF_DAY] = notificationEnum.hourOfDay
                        cal[Calendar.MINUTE] = 0
                        cal[Calendar.SECOND] = 0
                        cal[Calendar.MILLISECOND] = 0

                        val currentMillis = System.currentTimeMillis()

                        // If that moment has already passed, the trigger moves intervalDays ahead.
                        // For example, hourOfDay 9 at 14:00 with intervalDays 1 gives tomorrow at
                        // 09:00.
                        if (currentMillis > cal.timeInMillis) {
                            val alarmCal = Calendar.getInstance()
                            alarmCal.time = Date(cal.timeInMillis)
                            // This rebuilds today's date with cal's hour and minute, so it equals
                            // cal.timeInMillis.
                            var calendarNew = Calendar.getInstance().apply {
                                set(Calendar.HOUR_OF_DAY, alarmCal.get(Calendar.HOUR_OF_DAY))
                                set(Calendar.MINUTE, alarmCal.get(Calendar.MINUTE))
                                set(Calendar.SECOND, 0)
                                set(Calendar.MILLISECOND, 0)
                            }.time.time
                            trigger =
                                calendarNew + TimeUnit.DAYS.toMillis(notificationEnum.intervalDays.toLong())
                        } else {
                            trigger = cal.timeInMillis
                        }

                        val notifyIntent: Intent = Intent(context, AlarmsReceiver::class.java)
                        // The enum travels in the same "alarm_enum" extra that onReceive reads
                        // back.
                        notifyIntent.putExtra("alarm_enum", notificationEnum)

                        // Using the enum's requestCode gives one matching PendingIntent per enum,
                        // so setting a new alarm with it replaces the earlier alarm.
                        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
                            context, notificationEnum.requestCode, notifyIntent,
                            PendingIntent.FLAG_IMMUTABLE
                        )

                        val alarmManager: AlarmManager =
                            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

                        // With RTC_WAKEUP the alarm fires at the wall-clock trigger time, waking
                        // the device even while it is idle.
                        alarmManager.setExactAndAllowWhileIdle(
                            AlarmManager.RTC_WAKEUP, trigger, pendingIntent
                        )

                        val pm: PackageManager = context.packageManager

                        val componentName = ComponentName(context, AlarmsReceiver::class.java)
                        // Enables this receiver's component without killing the app process.
                        pm.setComponentEnabledSetting(
                            componentName,
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP
                        )
                    }
                }
            }
            else -> {}
        }

    }
}
