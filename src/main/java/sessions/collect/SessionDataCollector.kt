/*
 * Collects flow values in one of two ways, chosen by kind. Kind 0 passes each value, together with
 * second, to the UpdateHandler held in first. Any other kind turns stored preferences into
 * SessionData for the collector held in first.
 */
package sessions.collect

import kotlinx.coroutines.flow.FlowCollector
import prefs.StoredPreferences
import sessiondata.SessionData
import sessionkeys.SessionKeys
import target.UpdateTarget

class SessionDataCollector(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (first as UpdateHandler).handle(second as UpdateTarget, value as Update)
            else -> {
                // Maps the stored preferences to session data and hands it to the next collector.
                @Suppress("UNCHECKED_CAST")
                val downstream = first as FlowCollector<Any?>
                val preferences = value as StoredPreferences
                // The String? cast lets a null session id pass through into SessionData.
                downstream.emit(SessionData(preferences.get(SessionKeys.SESSION_ID) as String?))
            }
        }
    }
}
