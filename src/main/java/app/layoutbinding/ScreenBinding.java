/*
 * Binds a root group and four views for several screen layouts told apart by kind: kind 0 has a
 * CoordinatorLayout root, and every other kind has a ConstraintLayout root. Two constructors fill
 * the four slots in different orders. The alias fields imgDetail, title and view are then set from
 * the first, third and fourth slots, so in both constructors they hold the same views as those
 * slots.
 */
package app.layoutbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

public final class ScreenBinding implements ViewBinding {

    public final ViewGroup group;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final int kind;
    /** Names of item_option_keyboard (kind 2) for the views above: img_deatil, title and view. */
    public final View imgDetail;
    public final View title;
    public final View view;

    /**
     * Slots follow the argument order: button, list, status_title and status_text land in
     * firstView to fourthView. For kind 0, view_group must be a CoordinatorLayout, because getRoot
     * casts it.
     */
    public ScreenBinding(ViewGroup view_group, View button, View list, View status_title, View status_text, int kind) {
        this.kind = kind;
        this.group = view_group;
        this.firstView = button;
        this.secondView = list;
        this.thirdView = status_title;
        this.fourthView = status_text;
        // These lines read the blank finals assigned just above, so they must stay after those
        // assignments.
        this.imgDetail = this.firstView;
        this.title = this.thirdView;
        this.view = this.fourthView;
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return (CoordinatorLayout) this.group;
            case 1, 2, 3, 4:
                return this.getConstraintRoot();
            default:
                return this.getConstraintRoot();
        }
    }

    /**
     * This form puts button in thirdView and appbar in firstView, so title aliases button and
     * imgDetail aliases appbar. For example, new ScreenBinding(root, b, a, l, s, 1).title is b.
     */
    public ScreenBinding(ConstraintLayout root, TextView button, TextView appbar, View list, TextView status_title, int kind) {
        this.kind = kind;
        this.group = root;
        this.thirdView = button;
        this.firstView = appbar;
        this.secondView = list;
        this.fourthView = status_title;
        this.imgDetail = this.firstView;
        this.title = this.thirdView;
        this.view = this.fourthView;
    }

    /**
     * Every branch makes the same cast, so this works only for a ConstraintLayout group; for kind
     * 0 the CoordinatorLayout root makes the cast throw ClassCastException.
     */
    public final ConstraintLayout getConstraintRoot() {
        int kind = this.kind;
        ViewGroup group = this.group;
        switch (kind) {
            case 1:
                return (ConstraintLayout) group;
            case 2:
                return (ConstraintLayout) group;
            case 3:
                return (ConstraintLayout) group;
            case 4:
                return (ConstraintLayout) group;
            default:
                return (ConstraintLayout) group;
        }
    }
}
