/*
 * Switches the keyboard editor between its background, key and sound tabs. Each listener is built
 * with one mode and three view groups held in ObjectRefs; on click it makes that mode's group
 * visible and the other two invisible, sets the hindKeyboard view, and gives the chosen tab button
 * the highlighted drawable and primary tint while the other two get the plain drawable and neutral
 * tint. The groups are read from the refs at click time, so their lists can be assigned after the
 * listener is attached, but each element must then be an Iterable of Views.
 */
package weltelin

import android.view.View
import androidx.core.content.ContextCompat
import databinding.ActivityEditKeyboardBinding
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.ui.keyboard.EditKeyboardActivity
import com.example.keyboardcute.until.WidgetUtils
import kotlin.jvm.internal.Ref

/**
 * Switches between the three edit tabs: shows the views of the tab picked by [mode],
 * hides the others and highlights the matching tab icon.
 */
class TabColorClickListener(
    private val groupOne: Ref.ObjectRef<out Any>,
    private val groupTwo: Ref.ObjectRef<out Any>,
    private val groupThree: Ref.ObjectRef<out Any>,
    private val activity: EditKeyboardActivity,
    private val mode: Int
) : View.OnClickListener {

    /**
     * Any mode other than 0 or 1 selects the sound tab.
     */
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val backgroundChanged = EditKeyboardActivity.isBackgroundChanged
                // Mode 0 is the background tab: its group is shown and the key and sound groups
                // are made invisible.
                for (item in (groupOne.element as Iterable<*>)) {
                    WidgetUtils.show(item as View)
                }
                for (item in (groupTwo.element as Iterable<*>)) {
                    WidgetUtils.setInvisible(item as View)
                }
                for (item in (groupThree.element as Iterable<*>)) {
                    WidgetUtils.setInvisible(item as View)
                }
                // The blur seekbar shows only once the background has been changed; applying a
                // preset clears that flag, so it stays hidden then. No other branch touches the
                // seekbar, so it keeps its state on the other tabs.
                if (EditKeyboardActivity.isBackgroundChanged) {
                    WidgetUtils.show((activity.binding as ActivityEditKeyboardBinding).seekbarBlur)
                } else {
                    WidgetUtils.setInvisible((activity.binding as ActivityEditKeyboardBinding).seekbarBlur)
                }
                // hindKeyboard is shown on the background and sound tabs and hidden on the key
                // tab.
                WidgetUtils.show((activity.binding as ActivityEditKeyboardBinding).hindKeyboard)
                // The background button gets the primary light drawable and primary tint; the key
                // and sound buttons get the plain drawable and neutral tint.
                val background = ContextCompat.getDrawable(activity, R.drawable.rounded_10px_primary_light)
                val binding = activity.binding as ActivityEditKeyboardBinding
                binding.btnBgKeyboard.background = background
                (activity.binding as ActivityEditKeyboardBinding).btnBgKey.background =
                    ContextCompat.getDrawable(activity, R.drawable.rounded_10px_03)
                (activity.binding as ActivityEditKeyboardBinding).btnSound.background =
                    ContextCompat.getDrawable(activity, R.drawable.rounded_10px_03)
                (activity.binding as ActivityEditKeyboardBinding).btnBgKeyboard.setColorFilter(ContextCompat.getColor(activity, R.color.primary_01))
                (activity.binding as ActivityEditKeyboardBinding).btnBgKey.setColorFilter(ContextCompat.getColor(activity, R.color.neutral_05))
                (activity.binding as ActivityEditKeyboardBinding).btnSound.setColorFilter(ContextCompat.getColor(activity, R.color.neutral_05))
            }
            1 -> {
                val backgroundChanged = EditKeyboardActivity.isBackgroundChanged
                // Mode 1 is the key tab: only the second group is shown.
                for (item in (groupOne.element as Iterable<*>)) {
                    WidgetUtils.setInvisible(item as View)
                }
                for (item in (groupTwo.element as Iterable<*>)) {
                    WidgetUtils.show(item as View)
                }
                for (item in (groupThree.element as Iterable<*>)) {
                    WidgetUtils.setInvisible(item as View)
                }
                // Unlike the groups, which use setInvisible, hindKeyboard is switched off here
                // through hide.
                WidgetUtils.hide((activity.binding as ActivityEditKeyboardBinding).hindKeyboard)
                val binding = activity.binding as ActivityEditKeyboardBinding
                binding.btnBgKeyboard.background = ContextCompat.getDrawable(activity, R.drawable.rounded_10px_03)
                // Here the key button takes the highlighted drawable.
                val background2 = ContextCompat.getDrawable(activity, R.drawable.rounded_10px_primary_light)
                val binding2 = activity.binding as ActivityEditKeyboardBinding
                binding2.btnBgKey.background = background2
                (activity.binding as ActivityEditKeyboardBinding).btnSound.background =
                    ContextCompat.getDrawable(activity, R.drawable.rounded_10px_03)
                (activity.binding as ActivityEditKeyboardBinding).btnBgKeyboard.setColorFilter(ContextCompat.getColor(activity, R.color.neutral_05))
                (activity.binding as ActivityEditKeyboardBinding).btnBgKey.setColorFilter(ContextCompat.getColor(activity, R.color.primary_01))
                (activity.binding as ActivityEditKeyboardBinding).btnSound.setColorFilter(ContextCompat.getColor(activity, R.color.neutral_05))
            }
            else -> {
                val backgroundChanged = EditKeyboardActivity.isBackgroundChanged
                // Sound tab: only the third group is shown.
                for (item in (groupOne.element as Iterable<*>)) {
                    WidgetUtils.setInvisible(item as View)
                }
                for (item in (groupTwo.element as Iterable<*>)) {
                    WidgetUtils.setInvisible(item as View)
                }
                for (item in (groupThree.element as Iterable<*>)) {
                    WidgetUtils.show(item as View)
                }
                WidgetUtils.show((activity.binding as ActivityEditKeyboardBinding).hindKeyboard)
                val binding = activity.binding as ActivityEditKeyboardBinding
                binding.btnBgKeyboard.background = ContextCompat.getDrawable(activity, R.drawable.rounded_10px_03)
                (activity.binding as ActivityEditKeyboardBinding).btnBgKey.background =
                    ContextCompat.getDrawable(activity, R.drawable.rounded_10px_03)
                // The sound button takes the highlight; the colour filters below tint it primary
                // and the other two neutral.
                val background3 = ContextCompat.getDrawable(activity, R.drawable.rounded_10px_primary_light)
                val binding3 = activity.binding as ActivityEditKeyboardBinding
                binding3.btnSound.background = background3
                (activity.binding as ActivityEditKeyboardBinding).btnBgKeyboard.setColorFilter(ContextCompat.getColor(activity, R.color.neutral_05))
                (activity.binding as ActivityEditKeyboardBinding).btnBgKey.setColorFilter(ContextCompat.getColor(activity, R.color.neutral_05))
                (activity.binding as ActivityEditKeyboardBinding).btnSound.setColorFilter(ContextCompat.getColor(activity, R.color.primary_01))
            }
        }
    }
}
