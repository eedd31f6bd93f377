/*
 * Builds the one-shot effect for a key press. createOneShot exists only from API 26, so callers
 * must check the level first.
 */
package app.vibration

import android.os.Build
import android.os.VibrationEffect
import androidx.annotation.RequiresApi

/** The key-press buzz: 20 ms at the device's default strength. */
object VibrationHelper {
    const val DURATION_MS = 20L

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun createEffect(): VibrationEffect =
        VibrationEffect.createOneShot(DURATION_MS, VibrationEffect.DEFAULT_AMPLITUDE)
}
