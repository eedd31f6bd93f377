package android.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.a_2

object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * runCatching swallows any exception from building the handler, including reflection failures,
     * so initializing this object never fails here.
     */
    init {
        // Builds the main-thread dispatcher; a failure leaves it null.
        val mainDispatcher: MainDispatcher? = runCatching { a_2(createMainHandler(Looper.getMainLooper())) }.getOrNull()
    }

    /**
     * Creates a new Handler associated with the given [Looper].
     *
     * For API levels 28 (Android P) and above, it calls `Handler.createAsync()` through reflection.
     *
     * For API levels below 28, it attempts to use reflection to call the hidden constructor
     * `Handler(Looper, Handler.Callback, boolean)`.
     *
     * If that constructor is missing, it falls back to a standard `Handler(looper)`.
     *
     * @param looper The looper that the handler will run on.
     * @return A new Handler instance.
     */
    fun createMainHandler(looper: Looper): Handler {
        return when {
            // For Android P and above, call Handler.createAsync() through reflection.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                // createAsync is static, so it is invoked with a null receiver; reflection errors
                // here reach the caller.
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }

            // For Android versions below P, try to use the hidden constructor.
            else -> {
                try {
                    // Only NoSuchMethodException falls back; other reflection failures, such as
                    // access errors, propagate.
                    val constructor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                    )
                    // The third argument true asks for an asynchronous handler; no callback is
                    // set.
                    constructor.newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    // If the hidden constructor is missing, fall back to the standard constructor.
                    Handler(looper)
                }
            }
        }
    }
}
