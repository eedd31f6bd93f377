/*
 * Configures each tab as TabLayoutMediator attaches a TabLayout to its pager. It puts tab_custom
 * into the tab, titles it from the string resource id at the tab's position in activity.tabTitles,
 * and colours it. Each call also registers a TabColorListener on the activity's tabLayout, and
 * that listener recolours the titles when the selection changes.
 */
package strategies;

import android.view.View;
import android.widget.TextView;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.settingkeyboard.SettingKeyboardActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import app.history.TabColorListener;
import databinding.Constants;

/**
 * Tab strategy of the keyboard settings screen (kind 2 = SettingKeyboardActivity): each tab gets
 * the tab_custom view titled from the activity's tabTitles, the first tab starts in the selected
 * colour, and the titles follow the selection through a TabColorListener.
 */
public final class TabConfigurationHandler implements TabLayoutMediator.TabConfigurationStrategy {
    public final int selectedColor;
    public final int unselectedColor;
    public final int kind;
    public final SettingKeyboardActivity activity;

    public TabConfigurationHandler(int selectedColor, int unselectedColor, int kind, SettingKeyboardActivity activity) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setCustomView(R.layout.tab_custom);
        View view = tab.getCustomView();
        // If the custom view or its tvTab is missing, the tab gets no title or colour from here,
        // but the listener is still added.
        TextView title = view != null ? (TextView) view.findViewById(R.id.tvTab) : null;
        if (title != null) {
            List titles = this.activity.tabTitles;
            // tabTitles holds resource ids as Numbers, and position must fall inside it: position
            // 2 needs at least three entries, or get throws IndexOutOfBoundsException.
            title.setText(this.activity.getString(((Number) titles.get(position)).intValue()));
            // Only position 0 starts in the selected colour, matching TabLayout's default
            // selection of the first tab; later colour changes come from the listener.
            title.setTextColor(position == 0 ? this.selectedColor : this.unselectedColor);
        }
        ((Constants) this.activity.getBinding()).tabLayout.addOnTabSelectedListener(new TabColorListener(this.selectedColor, this.unselectedColor, 0));
    }
}
