/*
 * Runs once, when the companion object is initialized. It builds a synthetic stack frame named
 * after DispatcherProvider and resolves two canonical class names, each with a literal fallback.
 */
package cache.support

import dispatch.DispatcherProvider

abstract class StackTraceRecovery {
    companion object {
        @JvmField
        val DEFAULT_INDEX: Int = 0

        // Builds the artificial boundary frame and resolves the class names, falling back to fixed names.
        init {
            // stackTrace[0] is this init block's own frame, so the synthetic element takes its
            // file name and line number.
            val boundary = Exception()
            val marker =
                "_COROUTINE.${DispatcherProvider::class.java.simpleName}"
            val fakeFrame =
                boundary.stackTrace[0].let {
                    StackTraceElement(marker, "_", it.fileName, it.lineNumber)
                }

            // The literal is used only when the lookup throws, for example when the class is
            // missing at runtime.
            val trimFromFqn =
                runCatching {
                    Class.forName(
                        "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                    ).canonicalName
                }.getOrElse {
                    "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                }

            val resumeToTrim =
                runCatching {
                    StackTraceRecovery::class.java.canonicalName
                }.getOrElse {
                    "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                }
        }
    }
}
