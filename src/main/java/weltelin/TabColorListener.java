package weltelin;

import android.view.View;
import android.widget.TextView;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.keyboard.EditKeyboardActivity;

import utils.DateFormatUtils;

/**
 * Recolors the tvTab text when selection changes and records the selected tab index in
 * keyPosition.
 */
public final class TabColorListener implements ef.e_2 {
    public final EditKeyboardActivity activity;
    public final int selectedColor;
    public final int unselectedColor;

    public TabColorListener(EditKeyboardActivity editKeyboardActivity, int selectedColor, int unselectedColor) {
        this.activity = editKeyboardActivity;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
    }

    @Override
    public final void onTabReselected(ef.h_2 tab) {
    }

    @Override
    public final void onTabSelected(ef.h_2 tab) {
        EditKeyboardActivity editKeyboardActivity = this.activity;
        if (tab != null) {
            // With a null tab, keyPosition keeps its previous value, and that value is what gets
            // logged.
            editKeyboardActivity.keyPosition = tab.d;
        }
        DateFormatUtils.logValue("onTabSelected:currentViewpager ", editKeyboardActivity.keyPosition, "DevTag");
        if (tab != null) {
            View view = tab.e;
            TextView textView = view != null ? (TextView) view.findViewById(R.id.tvTab) : null;
            if (textView != null) {
                textView.setTextColor(this.selectedColor);
            }
        }
    }

    @Override
    public final void onTabUnselected(ef.h_2 tab) {
        TextView textView;
        // tab must not be null here, because tab.e is read without the check that onTabSelected
        // makes.
        View view = tab.e;
        if (view != null) {
            textView = (TextView) view.findViewById(R.id.tvTab);
        } else {
            textView = null;
        }
        if (textView != null) {
            textView.setTextColor(this.unselectedColor);
        }
    }
}
