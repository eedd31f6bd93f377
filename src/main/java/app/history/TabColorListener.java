/*
 * Recolours the title TextView (R.id.tvTab) inside each tab's custom view as tabs change: the
 * selected colour when a tab is selected, the unselected colour when it loses selection, and
 * nothing on reselect. Every value of type gives the same behaviour in both methods, so the switch
 * branches differ only in their case labels.
 */
package app.history;

import android.view.View;
import android.widget.TextView;

import com.cutekeyboard.emojikeyboard.aitheme.R;

import com.google.android.material.tabs.TabLayout;

public final class TabColorListener implements TabLayout.OnTabSelectedListener {
    // selects the branch; every branch colours the tab title the same way
    public final int type;
    /**
     * Applied to the tvTab text of the tab that becomes selected.
     */
    public final int selectedColor;
    /**
     * Applied to the tvTab text of the tab that loses selection.
     */
    public final int unselectedColor;

    public TabColorListener(int selectedColor, int unselctedColor, int i) {
        this.type = i;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselctedColor;
    }

    /**
     * A reselected tab already carries the selected colour, so nothing is done.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // All four branches are identical; a change to one has to be repeated in the other three
        // to keep the types consistent.
        switch (type) {
            case 0:
                TextView textView = null;
                // A null tab, a tab without a custom view, or a custom view without tvTab leaves
                // every colour unchanged.
                if (tab != null) {
                    View view = tab.getCustomView();
                    if (view != null) {
                        textView = (TextView) view.findViewById(R.id.tvTab);
                    }
                    if (textView != null) {
                        textView.setTextColor(this.selectedColor);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                TextView textView2 = null;
                if (tab != null) {
                    View view2 = tab.getCustomView();
                    if (view2 != null) {
                        textView2 = (TextView) view2.findViewById(R.id.tvTab);
                    }
                    if (textView2 != null) {
                        textView2.setTextColor(this.selectedColor);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                TextView textView3 = null;
                if (tab != null) {
                    View view3 = tab.getCustomView();
                    if (view3 != null) {
                        textView3 = (TextView) view3.findViewById(R.id.tvTab);
                    }
                    if (textView3 != null) {
                        textView3.setTextColor(this.selectedColor);
                        return;
                    }
                    return;
                }
                return;
            default:
                TextView textView4 = null;
                if (tab != null) {
                    View view4 = tab.getCustomView();
                    if (view4 != null) {
                        textView4 = (TextView) view4.findViewById(R.id.tvTab);
                    }
                    if (textView4 != null) {
                        textView4.setTextColor(this.selectedColor);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        // Unlike onTabSelected, there is no null check on tab here, so tab must be non-null or
        // getCustomView throws a NullPointerException.
        switch (type) {
            case 0:
                View view = tab.getCustomView();
                // With no custom view, or no tvTab inside it, the method returns and the old
                // colour stays.
                TextView textView = view != null ? (TextView) view.findViewById(R.id.tvTab) : null;
                if (textView == null) {
                    return;
                }
                textView.setTextColor(this.unselectedColor);
                return;
            case 1:
                View view2 = tab.getCustomView();
                TextView textView2 = view2 != null ? (TextView) view2.findViewById(R.id.tvTab) : null;
                if (textView2 == null) {
                    return;
                }
                textView2.setTextColor(this.unselectedColor);
                return;
            case 2:
                View view3 = tab.getCustomView();
                TextView textView3 = view3 != null ? (TextView) view3.findViewById(R.id.tvTab) : null;
                if (textView3 == null) {
                    return;
                }
                textView3.setTextColor(this.unselectedColor);
                return;
            default:
                View view4 = tab.getCustomView();
                TextView textView4 = view4 != null ? (TextView) view4.findViewById(R.id.tvTab) : null;
                if (textView4 == null) {
                    return;
                }
                textView4.setTextColor(this.unselectedColor);
                return;
        }
    }
}
