/*
 * Bridges PixelCopy's finished callback to S9.a, passing the shared completed flag, the S9
 * instance and the copy result code.
 */
package app.dispatch

import android.view.PixelCopy
import com.inmobi.media.S9
import kotlin.jvm.internal.Ref

class PixelCopyListener(
    private val completed: Ref.BooleanRef,
    private val ad: S9
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        S9.a(completed, ad, copyResult)
    }
}
