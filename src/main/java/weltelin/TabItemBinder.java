/*
 * Configures each tab that a TabLayoutMediator creates. It inflates tab_item as the tab's custom
 * view and sets the tvTab text from a list of string resource ids indexed by position. Mode 0
 * takes the titles from an EditKeyboardActivity's tabTitleIds, and any other mode takes them from
 * a KeyboardFragment's titleResIds. The held object must match the mode or the cast throws. Each
 * call also adds a color listener to the host's tab layout.
 */
package weltelin;

import android.view.View;
import android.widget.TextView;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.keyboard.EditKeyboardActivity;
import com.example.keyboardcute.ui.keyboard.KeyboardFragment;

import databinding.ActivityEditKeyboardBinding;
import databinding.FragmentKeyboardBinding;

public final class TabItemBinder implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final int mode;
    public final Object activity;
    public final int selectedColor;
    public final int unselectedColor;

    public TabItemBinder(int selectedColor, int unselectedColor, int mode, Object obj) {
        this.mode = mode;
        this.activity = obj;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
    }

    @Override
    public final void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
        int mode = this.mode;
        int unselectedColor = this.unselectedColor;
        int selectedColor = this.selectedColor;
        Object obj = this.activity;
        switch (mode) {
            case 0:
                EditKeyboardActivity editKeyboardActivity = (EditKeyboardActivity) obj;
                TextView textView = null;
                // The custom view must be set before tab.getCustomView() is read. Without it the lookup finds no
                // view and the title is skipped.
                tab.setCustomView(R.layout.tab_item);
                View view = tab.getCustomView();
                if (view != null) {
                    textView = (TextView) view.findViewById(R.id.tvTab);
                }
                if (textView != null) {
                    // position indexes tabTitleIds directly, so the list needs an entry for every
                    // tab the mediator creates; for example, position 2 reads the third id. Each
                    // entry is a Number unboxed to an int resource id.
                    textView.setText(editKeyboardActivity.getString(((Number) editKeyboardActivity.tabTitleIds.get(position)).intValue()));
                }
                ((ActivityEditKeyboardBinding) editKeyboardActivity.getBinding()).tabLayout.addOnTabSelectedListener(new TabColorListener(editKeyboardActivity, selectedColor, unselectedColor));
                return;
            default:
                KeyboardFragment keyboardFragment = (KeyboardFragment) obj;
                TextView textView2 = null;
                tab.setCustomView(R.layout.tab_item);
                View view2 = tab.getCustomView();
                if (view2 != null) {
                    textView2 = (TextView) view2.findViewById(R.id.tvTab);
                }
                if (textView2 != null) {
                    textView2.setText(keyboardFragment.getString(((Number) keyboardFragment.titleResIds.get(position)).intValue()));
                }
                ((FragmentKeyboardBinding) keyboardFragment.getBinding()).tabLayout.addOnTabSelectedListener(new app.history.TabColorListener(selectedColor, unselectedColor, 1));
                return;
        }
    }
}
