/*
 * Builds and posts reminder notifications on one shared channel. schedule dispatches by kind and
 * uses the reminder's requestCode as the notification id. Each NotificationEnum value therefore
 * has its own slot, and a repeat of the same reminder replaces the earlier one. post returns
 * without a word when notifications are off, or when notify throws SecurityException.
 */
package alarms

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.notification.NotificationEnum
import com.example.keyboardcute.ui.splash.SplashActivity
import com.example.keyboardcute.until.WidgetUtils

/**
 * Posts the reminder notifications. schedule is the merged entry the alarm receiver calls; kind
 * 23 posts the notification of the given alarm kind.
 */
object AlarmScheduler {
    private const val CHANNEL_ID = "keyboard_reminder"

    @JvmStatic
    fun schedule(kind: Int, context: Context, notificationEnum: NotificationEnum) {
        when (kind) {
            // Any other kind is ignored and nothing is posted.
            23 -> post(context, notificationEnum, notificationEnum.requestCode)
        }
    }

    /**
     * Shows the reminder (the app's name and the reminder text, in the app language) under
     * notificationId; a tap opens the app at its splash screen. Nothing is posted while
     * notifications are not permitted.
     */
    @JvmStatic
    fun post(context: Context, notificationEnum: NotificationEnum, notificationId: Int) {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) {
            return
        }
        val appName = context.applicationInfo.loadLabel(context.packageManager).toString()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O; creating one that already exists does not add a
            // duplicate.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val openIntent = Intent(context, SplashActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The requestCode keeps one PendingIntent per reminder, and FLAG_UPDATE_CURRENT replaces
        // the stored intent. FLAG_IMMUTABLE states the mutability that newer Android versions
        // require.
        val contentIntent = PendingIntent.getActivity(
            context, notificationEnum.requestCode, openIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The text comes from a localized context, and auto-cancel removes the notification once
        // it is tapped.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(appName)
            .setContentText(WidgetUtils.createLocalizedContext(context).getString(R.string.reminder_text))
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        try {
            manager.notify(notificationId, notification)
        } catch (_: SecurityException) {
        }
    }
}
