/*
 * ViewPager2 adapter whose pages come from a list of fragments that callers fill.
 */
package app.keyboard.ui2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class WallpaperPagerAdapter extends FragmentStateAdapter {
    /**
     * createFragment returns the stored instance at index i instead of building a new one, and the
     * page count is simply the list size.
     */
    public List fragments = new ArrayList();

    public WallpaperPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final Fragment createFragment(int i) {
        return (Fragment) this.fragments.get(i);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

}
