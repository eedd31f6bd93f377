package notification

/**
 * A daily keyboard reminder: state 1 means enabled; hour and minute give the time of day at which
 * the periodic work first runs. The splash screen schedules each enabled item under the unique
 * name "keyboard_notification_id_<id>".
 */
class NotificationItem(
    val id: Int = 1,
    val state: Int = 1,
    val hour: Int = 20,
    val minute: Int = 0
)
