/*
 * Builds a Bundle holding the id and the app's package name and writes it, after the event name,
 * as one info-level log line.
 */
package util

import android.content.Context
import android.os.Bundle
import android.util.Log

/**
 * Records a usage event, such as a category picked in a keyboard panel, with the id of what was
 * picked. Events go to the log under the tag "EventLogger".
 */
object EventLogger {
    private const val TAG = "EventLogger"

    @JvmStatic
    fun log(context: Context, id: Any?, event: String) {
        val params = Bundle().apply {
            // Kotlin's toString on a nullable value turns a null id into the text "null" instead
            // of throwing.
            putString("id", id.toString())
            putString("package", context.packageName)
        }
        Log.i(TAG, "$event $params")
    }
}
