/*
 * Hosts the history screen, with keyboard and wallpaper pages in a ViewPager2 tied to a TabLayout.
 * getViewBinding inflates the layout and fails with the name of the first required view that is
 * missing. onViewCreated attaches a MainPagerAdapter and picks the starting page from
 * MainActivity.currentScreen. It then joins tabs and pages through a TabLayoutMediator whose
 * configurator receives two neutral colours and this fragment.
 */
package app.history;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.MainActivity;
import com.example.keyboardcute.ui.base.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import logging.LogHelper;

import tabs.TabConfigurator;

import app.keyboard.ui2.MainPagerAdapter;

import app.databinding.HistoryBinding;

import app.util2.AppUtils;

public final class HistoryFragment extends BaseFragment<HistoryBinding> {
    public static final int DEFAULT;
    public MainPagerAdapter adapter;
    /**
     * String resource IDs in tab order: keyboard first, wallpaper second, matching pages 0 and 1
     * chosen in onViewCreated.
     */
    public final ArrayList tabTitles;

    static {
        DEFAULT = 0;
    }

    public HistoryFragment() {
        Integer[] titles = new Integer[2];
        int i = R.string.keyboard;
        titles[0] = Integer.valueOf(i);
        titles[1] = Integer.valueOf(R.string.wallpaper);
        this.tabTitles = CollectionsKt.arrayListOf(titles);
    }

    @Override
    public final HistoryBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_history, null, false);
        // i tracks the ID being looked up, so the exception names the missing view; for example, a
        // missing viewPager2 is reported by its resource name.
        int i = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) AppUtils.findChildViewById(R.id.tabLayout, view);
        if (tabLayout != null) {
            i = R.id.viewPager2;
            ViewPager2 viewPager2 = (ViewPager2) AppUtils.findChildViewById(R.id.viewPager2, view);
            if (viewPager2 != null) {
                return new HistoryBinding((ConstraintLayout) view, tabLayout, viewPager2);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // neutral_04 and neutral_06 are passed to TabConfigurator with neutral_06 first.
        int color = ContextCompat.getColor(requireContext(), R.color.neutral_04);
        int color2 = ContextCompat.getColor(requireContext(), R.color.neutral_06);
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // A new adapter is created each time the view is created and stored in the field.
        this.adapter = new MainPagerAdapter(activity, 1);
        ((HistoryBinding) getBinding()).viewPager2.setAdapter(this.adapter);
        LogHelper.logMessage("initFragment:isSetKeyboardOrWallpaperSuccess = ", MainActivity.currentScreen, "TAG53321");
        LogHelper.logMessage("initFragment:inPreview = ", MainActivity.previousScreen, "TAG53321");
        // Page 0 for the keyboard history marker, page 1 for wallpaper; any other value leaves the
        // pager on its default page. Passing false switches pages without a smooth-scroll
        // animation.
        if (Intrinsics.areEqual(MainActivity.currentScreen, "HISTORY_KEYBOARD_FRAGMENT")) {
            ((HistoryBinding) getBinding()).viewPager2.setCurrentItem(0, false);
        } else if (Intrinsics.areEqual(MainActivity.currentScreen, "HISTORY_WALLPAPER_FRAGMENT")) {
            ((HistoryBinding) getBinding()).viewPager2.setCurrentItem(1, false);
        }
        TabLayoutMediator mediator = new TabLayoutMediator(((HistoryBinding) getBinding()).tabLayout, ((HistoryBinding) getBinding()).viewPager2, new TabConfigurator(color2, color, 1, this));
        // TabLayoutMediator.attach needs the pager's adapter to be set already, which is why
        // setAdapter comes first.
        mediator.attach();
    }
}
