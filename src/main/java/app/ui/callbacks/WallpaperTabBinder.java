/*
 * Configures each tab of the wallpaper fragment's TabLayout for a TabLayoutMediator. It inflates a
 * custom tab layout, labels the tab from the fragment's string-resource array, and attaches a
 * TabColorListener built from the held tab index and page count.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.TextView;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.wallpaper.WallpaperFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.history.TabColorListener;

import app.databinding.FragmentWallpaperBinding;

public final class WallpaperTabBinder implements TabLayoutMediator.TabConfigurationStrategy {
    public final WallpaperFragment fragment;
    public final int tabIndex;
    public final int pageCount;

    public WallpaperTabBinder(WallpaperFragment wallpaperFragment, int i, int i2) {
        this.fragment = wallpaperFragment;
        this.tabIndex = i;
        this.pageCount = i2;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tabHolder, int i) {
        // The custom view must be set before getCustomView, which otherwise returns the tab's
        // prior view or null.
        tabHolder.setCustomView(R.layout.tab_item);
        View customView = tabHolder.getCustomView();
        WallpaperFragment wallpaperFragment = this.fragment;
        // A missing custom view or tvTab only skips the label; the listener below is still added,
        // once for every tab configured.
        if (customView != null) {
            TextView textView = (TextView) customView.findViewById(R.id.tvTab);
            if (textView != null) {
                // The array holds string resource IDs, so position i selects the ID and getString
                // resolves it; a position past the array's size throws.
                textView.setText(wallpaperFragment.getString(((Number) wallpaperFragment.getAnimalsArray().get(i)).intValue()));
            }
        }
        ((FragmentWallpaperBinding) wallpaperFragment.getBinding()).tabLayout.addOnTabSelectedListener(new TabColorListener(this.tabIndex, this.pageCount, 0));
    }
}
