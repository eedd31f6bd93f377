package app.ui.callbacks;

import android.view.View;
import android.widget.TextView;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.wallpaper.WallpaperFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.databinding.FragmentWallpaperBinding;
import app.history.TabColorListener;

/**
 * Tab strategy of the wallpaper tab (the same steps as WallpaperTabBinder): each tab gets the
 * tab_item view titled from the fragment's animalsArray, and the titles follow the selection.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final WallpaperFragment fragment;
    public final int unselectedColor;
    public final int selectedColor;

    public TabConfigurator(WallpaperFragment fragment, int unselectedColor, int selectedColor) {
        this.fragment = fragment;
        this.unselectedColor = unselectedColor;
        this.selectedColor = selectedColor;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setCustomView(R.layout.tab_item);
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView textView = (TextView) customView.findViewById(R.id.tvTab);
            if (textView != null) {
                textView.setText(fragment.getString(((Number) fragment.getAnimalsArray().get(position)).intValue()));
            }
        }
        ((FragmentWallpaperBinding) fragment.getBinding()).tabLayout.addOnTabSelectedListener(new TabColorListener(selectedColor, unselectedColor, 0));
    }
}
