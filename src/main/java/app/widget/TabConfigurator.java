/*
 * Configures each tab for a TabLayoutMediator. It inflates the tab_custom layout and sets the
 * tab's title from the fragment's titleResIds at the same position. Position 0 starts in the
 * selected look, with its Lottie icon shown and its text in the selected colour. Every other tab
 * has its icon hidden and its text in the unselected colour. Each call also registers a
 * TabColorListener on the fragment's tab layout with the same two colours.
 */
package app.widget;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.widget.WidgetFragment;
import com.example.keyboardcute.until.WidgetUtils;

import databinding.FragmentWidgetBinding;
import app.history.TabColorListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final WidgetFragment fragment;
    public final int selectedColor;
    public final int unselectedColor;

    public TabConfigurator(WidgetFragment fragment, int selectedColor, int unselectedColor) {
        this.fragment = fragment;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tabHolder, int position) {
        LottieAnimationView lottieAnimationView;
        TextView textView;
        // Every tab gets its own inflated view, and each lookup below goes through getCustomView
        // and is null-checked, so a missing view or id is skipped rather than throwing.
        tabHolder.setCustomView(R.layout.tab_custom);
        View view = tabHolder.getCustomView();
        if (!(view == null || (textView = (TextView) view.findViewById(R.id.tvTab)) == null)) {
            // titleResIds is read by position, so it needs at least as many entries as there are
            // pages; otherwise get throws IndexOutOfBoundsException.
            textView.setText(this.fragment.getString(((Number) this.fragment.titleResIds.get(position)).intValue()));
        }
        int selected = this.selectedColor;
        int unselected = this.unselectedColor;
        // The first tab starts selected
        if (position == 0) {
            View view2 = tabHolder.getCustomView();
            if (!(view2 == null || (lottieAnimationView = (LottieAnimationView) view2.findViewById(R.id.lottieIcon)) == null)) {
                WidgetUtils.show2(lottieAnimationView);
            }
            View view3 = tabHolder.getCustomView();
            TextView textView2 = view3 != null ? (TextView) view3.findViewById(R.id.tvTab) : null;
            if (textView2 != null) {
                textView2.setTextColor(selected);
            }
        } else {
            // All tabs after the first start unselected: the icon is hidden and the text is drawn
            // in the unselected colour.
            View view4 = tabHolder.getCustomView();
            LottieAnimationView lottieAnimationView2 = view4 != null ? (LottieAnimationView) view4.findViewById(R.id.lottieIcon) : null;
            if (lottieAnimationView2 != null) {
                WidgetUtils.hide(lottieAnimationView2);
            }
            View view5 = tabHolder.getCustomView();
            TextView textView3 = view5 != null ? (TextView) view5.findViewById(R.id.tvTab) : null;
            if (textView3 != null) {
                textView3.setTextColor(unselected);
            }
        }
        ((FragmentWidgetBinding) this.fragment.getBinding()).tabLayout.addOnTabSelectedListener(new TabColorListener(selected, unselected, 3));
    }
}
