/*
 * Enumerates the alarm kinds, each carrying the schedule values and request code the alarm code
 * reads.
 */
package com.example.keyboardcute.notification

/**
 * Alarm kinds AlarmsReceiver handles, passed as the "alarm_enum" extra. intervalDays sets the
 * repeat, hourOfDay the hour the alarm fires, requestCode the PendingIntent of each kind; the
 * enum's name keys its on/off flag and its last-shown time in "share_prefs".
 */
enum class NotificationEnum(val intervalDays: Int, val hourOfDay: Int, val requestCode: Int) {
    /**
     * Repeats every day and fires at hour 20, under request code 1001.
     */
    REMINDER(1, 20, 1001)
}
