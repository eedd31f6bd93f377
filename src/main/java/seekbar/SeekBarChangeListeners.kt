/*
 * Connects a SeekBar to one of two sound screens. Every progress change stores a volume between 0
 * and 1 on the screen, and lifting the finger plays that screen's current sound, so the new level
 * is heard at once.
 */
package seekbar

import android.widget.SeekBar
import com.example.keyboardcute.ui.keyboard.ChangeSoundActivity
import com.example.keyboardcute.ui.keyboard.EditKeyboardActivity

/**
 * The key-sound volume bar: the position, as a share of the bar's maximum, becomes the screen's
 * volume, and releasing the bar plays the chosen sound at that volume. [kind] 2 is the keyboard
 * editor, any other kind the sound screen.
 */
class SeekBarChangeListeners(val activity: Any, val kind: Int) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // A max of 0 gives volume 0 rather than a division by zero, and progress 35 of max 100
        // gives 0.35. Changes made from code rather than by the user are stored too.
        val volume = if (seekBar.max > 0) progress.toFloat() / seekBar.max else 0f
        when (kind) {
            2 -> (activity as EditKeyboardActivity).volume = volume
            else -> (activity as ChangeSoundActivity).volume = volume
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        when (kind) {
            // The sound plays only on release, not during the drag, so one adjustment plays it
            // once, at the volume just stored.
            2 -> (activity as EditKeyboardActivity).let { it.playSound(it.currentSoundIndex) }
            else -> (activity as ChangeSoundActivity).let { it.playSound(it.selectedIndex) }
        }
    }
}
