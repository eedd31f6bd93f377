/*
 * A WorkManager job that runs on a background thread: each run reads a notification id from its
 * input data and has AlarmScheduler post the REMINDER notification under that id.
 */
package notification

import alarms.AlarmScheduler
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.example.keyboardcute.notification.NotificationEnum

/**
 * The periodic work the splash screen schedules per NotificationItem: each run posts the keyboard
 * reminder notification, under the id given in the input key "notification_id_keyboard".
 */
class KeyboardReminderWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        // Input without the key falls back to REMINDER's request code, so every such run posts
        // under that same id.
        val notificationId = inputData.getInt(KEY_NOTIFICATION_ID, NotificationEnum.REMINDER.requestCode)
        AlarmScheduler.post(applicationContext, NotificationEnum.REMINDER, notificationId)
        // Success is reported once post returns, so WorkManager does not retry the run.
        return Result.success()
    }

    companion object {
        const val KEY_NOTIFICATION_ID = "notification_id_keyboard"
    }
}
