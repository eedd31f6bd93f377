package retrofit2

import go.Preferences
import hm.Dispatch
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object c_2 {
    // Suspends the caller and hands the exception to a task run on the dispatcher.
    @JvmStatic
    suspend fun suspendAndThrow(e: Exception) {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            Dispatch.dispatcher.dispatch(continuation.context, Preferences(0, continuation, e))
            // Returning COROUTINE_SUSPENDED keeps the caller suspended until the dispatched task
            // resumes it.
            COROUTINE_SUSPENDED
        }
    }
}
