/*
 * Hosts the keyboard settings screen: a ViewPager2 driven by MainPagerAdapter, with a TabLayout
 * linked to it through TabLayoutMediator. getViewBinding inflates the layout and wraps the
 * required views in a binding of type Constants. setupView then wires the pager, the tabs and the
 * debounced back arrow, whose tap is handled by ClickAction.
 */
package com.example.keyboardcute.ui.settingkeyboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.base.BaseActivity;
import com.example.keyboardcute.until.WidgetUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import databinding.Constants;
import app.ui.clicks.ClickAction;

import java.util.ArrayList;

import strategies.TabConfigurationHandler;

import app.keyboard.ui2.MainPagerAdapter;

import utils.ListUtils;

import app.util2.AppUtils;

public final class SettingKeyboardActivity extends BaseActivity {
    public MainPagerAdapter pagerAdapter;
    /**
     * Three string resource ids in tab order: options, fonts, language.
     */
    public final ArrayList tabTitles = ListUtils.arrayListOf(new Integer[]{R.string.options, R.string.fonts, R.string.language});

    @Override 
    public final ViewBinding getViewBinding() {
        // Each required child is checked in turn while id tracks the current one, so the exception
        // names the first missing view; the toolbar is only checked, not kept in the binding.
        View inflate = getLayoutInflater().inflate(R.layout.activity_setting_keyboard, null, false);
        int id = R.id.back;
        AppCompatImageView back = (AppCompatImageView) AppUtils.findChildViewById(id, inflate);
        if (back != null) {
            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) AppUtils.findChildViewById(id, inflate);
            if (tabLayout != null) {
                id = R.id.toolbar;
                if (((ConstraintLayout) AppUtils.findChildViewById(id, inflate)) != null) {
                    id = R.id.viewPager2;
                    ViewPager2 viewPager2 = (ViewPager2) AppUtils.findChildViewById(id, inflate);
                    if (viewPager2 != null) {
                        return new Constants((ConstraintLayout) inflate, back, tabLayout, viewPager2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void setupView() {
        // These two neutral colours go to TabConfigurationHandler with neutral_06 first, and
        // TabLayoutMediator calls that strategy once per tab.
        int color = ContextCompat.getColor(this, R.color.neutral_04);
        int color2 = ContextCompat.getColor(this, R.color.neutral_06);
        // The adapter must be set before attach(), because TabLayoutMediator.attach throws when
        // the ViewPager2 has no adapter.
        this.pagerAdapter = new MainPagerAdapter(this, 2);
        ((Constants) getBinding()).viewPager2.setAdapter(this.pagerAdapter);
        // attach() creates one tab per adapter item and keeps tab selection and page scrolling in
        // step.
        new TabLayoutMediator(((Constants) getBinding()).tabLayout, ((Constants) getBinding()).viewPager2, new TabConfigurationHandler(color2, color, 2, this)).attach();
        // The back arrow tap is debounced and handled by ClickAction with code 1.
        WidgetUtils.setDebouncedClickListener(((Constants) getBinding()).back, new ClickAction(this, 1));
    }
}
