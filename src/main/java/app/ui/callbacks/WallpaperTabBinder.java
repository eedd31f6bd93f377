package app.ui.callbacks;

import android.view.View;
import android.widget.TextView;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.wallpaper.WallpaperFragment;
import com.example.keyboardcute.ui.wallpaper.WallpaperFragment$initFragment$1$2$1;

import tabs.TabBinder;
import tabs.TabHolder;

import app.databinding.FragmentWallpaperBinding;

/**
 * Binds each tab's custom view. tabIndex and pageCount are used only by the tab-selected listener.
 */
public final class WallpaperTabBinder implements TabBinder {
    public final WallpaperFragment fragment;
    public final int tabIndex;
    public final int pageCount;

    public WallpaperTabBinder(WallpaperFragment wallpaperFragment, int i, int i2) {
        this.fragment = wallpaperFragment;
        this.tabIndex = i;
        this.pageCount = i2;
    }

    @Override // tabs.TabBinder
    public final void bind(TabHolder tabHolder, int i) {
        tabHolder.setCustomView(R.layout.tab_item);
        View customView = tabHolder.customView;
        WallpaperFragment wallpaperFragment = this.fragment;
        if (customView != null) {
            TextView textView = (TextView) customView.findViewById(R.id.tvTab);
            if (textView != null) {
                textView.setText(wallpaperFragment.getString(((Number) wallpaperFragment.getAnimalsArray().get(i)).intValue()));
            }
        }
        ((FragmentWallpaperBinding) wallpaperFragment.getBinding()).tabLayout.addOnTabSelectedListener(new WallpaperFragment$initFragment$1$2$1(this.tabIndex, this.pageCount));
    }
}
