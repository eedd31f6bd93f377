/*
 * Pages a ViewPager2 through a list of fragments supplied by the caller: createFragment returns
 * the element at the requested position, and getItemCount is the list size. setFragments swaps in
 * a new list and calls notifyDataSetChanged; until then the list is empty and no pages show. kind
 * is stored, but every branch behaves the same way.
 */
package app.keyboard.ui2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class FragmentListAdapter extends FragmentStateAdapter {
    public final int kind;
    public List fragments = new ArrayList<>();

    public FragmentListAdapter(FragmentManager fragmentManager, androidx.lifecycle.Lifecycle lifecycle, int kind) {
        super(fragmentManager, lifecycle);
        this.kind = kind;
        switch (kind) {
            default:
                this.fragments = new ArrayList<>();
                return;
            case 1:
                return;
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (kind) {
            case 0:
                // Returns the fragment instance held in the list, without making a new one.
                return (Fragment) this.fragments.get(position);
            default:
                return (Fragment) this.fragments.get(position);
        }
    }

    @Override
    public final int getItemCount() {
        switch (kind) {
            case 0:
                return this.fragments.size();
            default:
                return this.fragments.size();
        }
    }

    /**
     * Keeps the list reference without copying it. Later changes the caller makes to the list show
     * only after another notify.
     */
    public final void setFragments(List listFragment) {
        switch (kind) {
            case 0:
                this.fragments = listFragment;
                notifyDataSetChanged();
                return;
            default:
                this.fragments = listFragment;
                notifyDataSetChanged();
                return;
        }
    }
}
