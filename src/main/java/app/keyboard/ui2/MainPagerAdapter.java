/*
 * Supplies a fixed set of pages to a ViewPager2, chosen by kind: three preview pages, two history
 * pages, or three keyboard setting pages. getItemCount returns 2 for the history set and 3
 * otherwise. createFragment builds a new fragment for the requested position on every call. The
 * FragmentManager constructor always uses the preview set, while the activity constructor takes
 * kind from the caller.
 */
package app.keyboard.ui2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.history.HistoryFragment2;
import app.history.HistoryWallpaperFragment;
import app.keyboard.ui.FontsFragment;
import app.keyboard.ui.OptionKeyboardFragment;
import app.widget.PreviewImage1Fragment;
import app.widget.PreviewImage2Fragment;
import app.widget.PreviewImage3Fragment;

import cache.support.StringUtils;

import com.example.keyboardcute.ui.base.BaseFragment;
import com.example.keyboardcute.ui.settingkeyboard.LanguageSettingKeyboardFragment;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public MainPagerAdapter(FragmentManager fragmentManager, androidx.lifecycle.Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.kind = 0;
    }

    public MainPagerAdapter(FragmentActivity activity, int kind) {
        super(activity);
        this.kind = kind;
    }

    // 0: preview pages, 1: history pages, otherwise keyboard setting pages
    public final int kind;

    @Override
    public final Fragment createFragment(int position) {
        // Preview pages: 0 gives PreviewImage1Fragment, 1 gives PreviewImage2Fragment, 2 gives
        // PreviewImage3Fragment, and any other position falls back to PreviewImage1Fragment. Each
        // page receives its position as the currentTab argument.
        switch (kind) {
            case 0:
                Fragment previewFragment;
                if (position == 0) {
                    previewFragment = new PreviewImage1Fragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentTab", position);
                    previewFragment.setArguments(bundle);
                } else if (position == 1) {
                    previewFragment = new PreviewImage2Fragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentTab", position);
                    previewFragment.setArguments(bundle);
                } else if (position != 2) {
                    previewFragment = new PreviewImage1Fragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentTab", position);
                    previewFragment.setArguments(bundle);
                } else {
                    previewFragment = new PreviewImage3Fragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentTab", position);
                    previewFragment.setArguments(bundle);
                }
                return previewFragment;
            case 1:
                BaseFragment historyFragment;
                if (position == 0) {
                    historyFragment = new HistoryFragment2();
                } else if (position != 1) {
                    // History has two pages, so any position other than 0 or 1 throws. With
                    // getItemCount at 2, the pager does not request any other position.
                    throw new IllegalArgumentException(StringUtils.concatWithInt("Invalid position: ", position));
                } else {
                    historyFragment = new HistoryWallpaperFragment();
                }
                return historyFragment;
            default:
                BaseFragment settingFragment;
                if (position == 0) {
                    settingFragment = new OptionKeyboardFragment();
                } else if (position == 1) {
                    settingFragment = new FontsFragment();
                } else if (position != 2) {
                    // Setting pages cover positions 0 to 2; position 3 would throw, with a message
                    // built from the position.
                    throw new IllegalArgumentException(StringUtils.concatWithInt("Invalid position: ", position));
                } else {
                    settingFragment = new LanguageSettingKeyboardFragment();
                }
                return settingFragment;
        }
    }

    @Override
    public final int getItemCount() {
        switch (kind) {
            case 1:
                return 2;
            default:
                return 3;
        }
    }
}
