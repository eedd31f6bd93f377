/*
 * Adapts a Kotlin function into a LiveData Observer, calling it with each new value and discarding
 * its result.
 */
package observers

import androidx.lifecycle.Observer

/**
 * Passes each LiveData value on to [function]. [kind] tells which screen observes; the
 * keyboard preview uses 9.
 */
class FunctionObserver<T>(val kind: Int, val function: (T) -> Any?) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
