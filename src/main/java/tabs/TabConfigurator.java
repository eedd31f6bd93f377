/*
 * TabLayoutMediator calls onConfigureTab once for each pager position while it links the history
 * screen's tab strip to its pages. Each call inflates the custom tab view, looks up the title for
 * that position, colours it by position and adds colour tracking to the binding's tabLayout. The
 * fragment's tabTitles and binding are both read during the call, so its view must already exist
 * when the mediator attaches.
 */
package tabs;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import app.databinding.HistoryBinding;
import app.history.HistoryFragment;
import app.history.TabColorListener;

/**
 * Tab strategy of the history screen (kind 1 = HistoryFragment): each tab gets the tab_custom view
 * with its title from the fragment's tabTitles, the first tab starts in the selected colour, and the
 * titles follow the selection through a TabColorListener.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int selectedColor;
    public final int unselectedColor;
    public final int kind;
    public final Fragment fragment;

    public TabConfigurator(int selectedColor, int unselectedColor, int kind, Fragment fragment) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Any fragment other than a HistoryFragment fails this cast with ClassCastException.
        HistoryFragment historyFragment = (HistoryFragment) this.fragment;
        tab.setCustomView(R.layout.tab_custom);
        View view = tab.getCustomView();
        TextView title = view != null ? (TextView) view.findViewById(R.id.tvTab) : null;
        if (title != null) {
            List titles = historyFragment.tabTitles;
            // tabTitles holds string resource ids as Numbers and is indexed directly by position,
            // so it needs one entry per page; a missing entry throws IndexOutOfBoundsException.
            title.setText(historyFragment.getString(((Number) titles.get(position)).intValue()));
            title.setTextColor(position == 0 ? this.selectedColor : this.unselectedColor);
        }
        ((HistoryBinding) historyFragment.getBinding()).tabLayout.addOnTabSelectedListener(new TabColorListener(this.selectedColor, this.unselectedColor, 0));
    }
}
