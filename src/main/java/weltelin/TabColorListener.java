/*
 * Recolors tab titles on the edit keyboard screen. The selected tab's tvTab text takes
 * selectedColor, and the tab being left takes unselectedColor. On selection it also stores the tab
 * position in the activity's keyPosition and logs it. Reselecting a tab does nothing.
 */
package weltelin;

import android.view.View;
import android.widget.TextView;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.keyboard.EditKeyboardActivity;

import dates.DateFormatUtils;

public final class TabColorListener implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
    public final EditKeyboardActivity activity;
    public final int selectedColor;
    public final int unselectedColor;

    public TabColorListener(EditKeyboardActivity editKeyboardActivity, int selectedColor, int unselectedColor) {
        this.activity = editKeyboardActivity;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
    }

    @Override
    public final void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
        EditKeyboardActivity editKeyboardActivity = this.activity;
        if (tab != null) {
            // When tab is null, keyPosition keeps its previous value, and that old value is what
            // gets logged.
            editKeyboardActivity.keyPosition = tab.getPosition();
        }
        DateFormatUtils.logValue("onTabSelected:currentViewpager ", editKeyboardActivity.keyPosition, "DevTag");
        if (tab != null) {
            View view = tab.getCustomView();
            // A tab with no custom view, or whose view has no tvTab, keeps its current text color.
            TextView textView = view != null ? (TextView) view.findViewById(R.id.tvTab) : null;
            if (textView != null) {
                textView.setTextColor(this.selectedColor);
            }
        }
    }

    @Override
    public final void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {
        TextView textView;
        // tab must not be null here, because tab.getCustomView() is read without the check that onTabSelected
        // makes.
        View view = tab.getCustomView();
        // The same null checks as on selection apply, so tabs without a tvTab are left uncolored.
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
