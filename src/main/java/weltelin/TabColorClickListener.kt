package weltelin

import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.EditKeyboardBinding
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.ui.keyboard.EditKeyboardActivity
import com.example.keyboardcute.until.WidgetUtils
import kotlin.jvm.internal.Ref

/**
 * Switches between the three edit tabs: shows the views of the tab picked by [mode],
 * hides the others and highlights the matching tab icon.
 */
class TabColorClickListener(
    private val groupOne: Ref.ObjectRef<Any>,
    private val groupTwo: Ref.ObjectRef<Any>,
    private val groupThree: Ref.ObjectRef<Any>,
    private val activity: EditKeyboardActivity,
    private val mode: Int
) : View.OnClickListener {

    /**
     * The group lists are read from their Ref holders on each click, so a list assigned after
     * construction is still used. Each element must be an Iterable of Views.
     */
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val backgroundChanged = EditKeyboardActivity.backgroundChanged
                // The picked tab's group is shown and the other two are set invisible, so only one
                // group is visible after any click.
                for (item in (groupOne.element as Iterable<*>)) {
                    WidgetUtils.show(item as View)
                }
                for (item in (groupTwo.element as Iterable<*>)) {
                    WidgetUtils.setInvisible(item as View)
                }
                for (item in (groupThree.element as Iterable<*>)) {
                    WidgetUtils.setInvisible(item as View)
                }
                // Only tab 0 touches seekbarBlur. It appears only once backgroundChanged is true,
                // and tabs 1 and 2 leave it as it was.
                if (EditKeyboardActivity.backgroundChanged) {
                    WidgetUtils.show((activity.binding as EditKeyboardBinding).seekbarBlur)
                } else {
                    WidgetUtils.setInvisible((activity.binding as EditKeyboardBinding).seekbarBlur)
                }
                // hindKeyboard is shown on tabs 0 and 2 and hidden on tab 1.
                WidgetUtils.show((activity.binding as EditKeyboardBinding).hindKeyboard)
                // All three icons are restyled on every click. The picked tab gets the
                // primary_light background with a primary_01 tint, and the others get
                // rounded_10px_03 with neutral_05, which clears the previous highlight.
                val background = ContextCompat.getDrawable(activity, R.drawable.rounded_10px_primary_light)
                val binding = activity.binding as EditKeyboardBinding
                binding.iconTabOne.background = background
                (activity.binding as EditKeyboardBinding).iconTabTwo.background =
                    ContextCompat.getDrawable(activity, R.drawable.rounded_10px_03)
                (activity.binding as EditKeyboardBinding).iconTabThree.background =
                    ContextCompat.getDrawable(activity, R.drawable.rounded_10px_03)
                (activity.binding as EditKeyboardBinding).iconTabOne.setColorFilter(ContextCompat.getColor(activity, R.color.primary_01))
                (activity.binding as EditKeyboardBinding).iconTabTwo.setColorFilter(ContextCompat.getColor(activity, R.color.neutral_05))
                (activity.binding as EditKeyboardBinding).iconTabThree.setColorFilter(ContextCompat.getColor(activity, R.color.neutral_05))
            }
            1 -> {
                val backgroundChanged = EditKeyboardActivity.backgroundChanged
                for (item in (groupOne.element as Iterable<*>)) {
                    WidgetUtils.setInvisible(item as View)
                }
                for (item in (groupTwo.element as Iterable<*>)) {
                    WidgetUtils.show(item as View)
                }
                for (item in (groupThree.element as Iterable<*>)) {
                    WidgetUtils.setInvisible(item as View)
                }
                // Tab 1 hides hindKeyboard, which tabs 0 and 2 show again.
                WidgetUtils.hide((activity.binding as EditKeyboardBinding).hindKeyboard)
                val binding = activity.binding as EditKeyboardBinding
                binding.iconTabOne.background = ContextCompat.getDrawable(activity, R.drawable.rounded_10px_03)
                val background2 = ContextCompat.getDrawable(activity, R.drawable.rounded_10px_primary_light)
                val binding2 = activity.binding as EditKeyboardBinding
                binding2.iconTabTwo.background = background2
                (activity.binding as EditKeyboardBinding).iconTabThree.background =
                    ContextCompat.getDrawable(activity, R.drawable.rounded_10px_03)
                (activity.binding as EditKeyboardBinding).iconTabOne.setColorFilter(ContextCompat.getColor(activity, R.color.neutral_05))
                (activity.binding as EditKeyboardBinding).iconTabTwo.setColorFilter(ContextCompat.getColor(activity, R.color.primary_01))
                (activity.binding as EditKeyboardBinding).iconTabThree.setColorFilter(ContextCompat.getColor(activity, R.color.neutral_05))
            }
            else -> {
                val backgroundChanged = EditKeyboardActivity.backgroundChanged
                for (item in (groupOne.element as Iterable<*>)) {
                    WidgetUtils.setInvisible(item as View)
                }
                for (item in (groupTwo.element as Iterable<*>)) {
                    WidgetUtils.setInvisible(item as View)
                }
                for (item in (groupThree.element as Iterable<*>)) {
                    WidgetUtils.show(item as View)
                }
                WidgetUtils.show((activity.binding as EditKeyboardBinding).hindKeyboard)
                val binding = activity.binding as EditKeyboardBinding
                binding.iconTabOne.background = ContextCompat.getDrawable(activity, R.drawable.rounded_10px_03)
                (activity.binding as EditKeyboardBinding).iconTabTwo.background =
                    ContextCompat.getDrawable(activity, R.drawable.rounded_10px_03)
                val background3 = ContextCompat.getDrawable(activity, R.drawable.rounded_10px_primary_light)
                val binding3 = activity.binding as EditKeyboardBinding
                binding3.iconTabThree.background = background3
                (activity.binding as EditKeyboardBinding).iconTabOne.setColorFilter(ContextCompat.getColor(activity, R.color.neutral_05))
                (activity.binding as EditKeyboardBinding).iconTabTwo.setColorFilter(ContextCompat.getColor(activity, R.color.neutral_05))
                (activity.binding as EditKeyboardBinding).iconTabThree.setColorFilter(ContextCompat.getColor(activity, R.color.primary_01))
            }
        }
    }
}
