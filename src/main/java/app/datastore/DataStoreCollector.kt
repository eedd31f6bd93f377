/*
 * Adapts one FlowCollector to two jobs chosen by kind. With kind 0 it unwraps each upstream state
 * object and forwards only the data value to the wrapped collector, while error and failure states
 * end collection by rethrowing their stored error. Any other kind stores each emitted SessionsData
 * into the held c_2 through its c field.
 */
package app.datastore

import app.sessions.SessionsData
import com.google.firebase.sessions.c_2
import kotlinx.coroutines.flow.FlowCollector

class DataStoreCollector(private val holder: Any, private val kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val collector = holder as FlowCollector<Any?>
                val state = value as PreviewPageTransformer
                // Only DataState reaches downstream; all three other recognised states, and any
                // unknown one, end collection by throwing.
                when (state) {
                    is DataState -> {
                        collector.emit(state.value)
                    }
                    is FailureState -> {
                        throw state.error
                    }
                    is PreviewPageClickListener -> {
                        throw IllegalStateException(
                            "This is a bug in DataStore. Please file a bug at: " +
                                    "https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    is ErrorState -> {
                        throw state.error
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            else -> {
                // Every kind other than 0 takes this path, so a value that is not SessionsData
                // fails the cast with ClassCastException.
                val sessionData = value as SessionsData
                (holder as c_2).c.set(sessionData)
            }
        }
    }
}
