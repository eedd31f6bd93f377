/*
 * Supplies the four intro pages to a ViewPager through FragmentPagerAdapter, creating a fresh
 * fragment whenever the pager asks for a position.
 */
package app.keyboard.ui2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import intro.IntroPage1Fragment;
import intro.IntroPage2Fragment;
import intro.IntroPage3Fragment;
import intro.IntroPage4Fragment;

public final class MainPagerAdapter2 extends FragmentPagerAdapter {

    public MainPagerAdapter2(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final int getCount() {
        // Must match the cases in getItem. Positions 0 to 3 each map to their own intro page.
        return 4;
    }

    @Override
    public final Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new IntroPage1Fragment();
            case 1:
                return new IntroPage2Fragment();
            case 2:
                return new IntroPage3Fragment();
            case 3:
                return new IntroPage4Fragment();
            // Any position outside 0 to 3 falls back to the first intro page instead of throwing.
            default:
                return new IntroPage1Fragment();
        }
    }
}
