/*
 * Acts as a one-argument function whose behavior depends on kind. Kinds 0 and 1 test whether a
 * target list contains an entry's title or a font's name. Other kinds update selection flags in an
 * EditKeyboardChildFragment's list for a given background value.
 */
package weltelin

import com.example.keyboardcute.model.EditKeyboardModel
import com.example.keyboardcute.ui.keyboard.EditKeyboardActivity
import com.example.keyboardcute.ui.keyboard.EditKeyboardChildFragment
import app.model.FontModel
import app.model.KeyboardEntry

class EditKeyboardCallbacks(target: Any, kind: Int) : Function1<Any, Any> {
  val kind :Int
    = kind;
  val target : Any
  
  init {
    this.target = target;
  }
  
  public override operator fun invoke(value: Any): Any {
    when(this.kind) {
      0 -> {
        return (target as List<*>).contains((value as KeyboardEntry).title);
      }
      1 -> {
        return (target as List<*>).contains((value as FontModel).name);
      }
      else -> {
        val fragment = target as EditKeyboardChildFragment;
        val editKeyBoard = value as String;
       
        // Selection follows the value only when the activity's keyPosition equals the fragment's
        // defaultFlag value. Otherwise every item is deselected.
        if ((fragment.requireActivity() as EditKeyboardActivity).keyPosition == fragment.defaultFlag.value) {
          // Mark only the model with the matching background as selected and refresh its row.
          val filteredList: MutableList<EditKeyboardModel> = ArrayList<EditKeyboardModel>();
          for ((index, element) in fragment.list.withIndex()) {
            val item : EditKeyboardModel = element;
            var flag = false;
            if (item.bgKeyboard == editKeyBoard) {
              flag = true;
              item.isSelected = true;
              // Rows are redrawn for each match and for each row losing its selection. Rows that
              // stay unselected are not notified.
              fragment.adapter?.notifyItemChanged(index);
            } else {
              if (item.isSelected) {
                fragment.adapter?.notifyItemChanged(index);
              }
              item.isSelected = false;
            }
            if (flag) {
              filteredList.add(element)
            }
          }
        } else {
          for (item in fragment.list) {
            item.isSelected = false;
            fragment.adapter?.notifyDataSetChanged();
          }
        }

      }
    }
    // Kinds other than 0 and 1 return Unit rather than a Boolean.
    return Unit;
  }
}
