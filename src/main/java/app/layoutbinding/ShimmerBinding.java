/*
 * Holds up to ten views of several layouts, whose root is a ConstraintLayout for kinds 0 and 1 and
 * a ShimmerFrameLayout for kind 2 and above. A fixed kind-0 constructor maps named views onto the
 * generic fields. A general constructor takes the kind and, for shimmer kinds, copies rightButton
 * into shimmerView. getRoot chooses the cast of the root by kind.
 */
package app.layoutbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

public final class ShimmerBinding implements ViewBinding {
    public final ViewGroup root;
    public final ImageView imageView;
    public final View titleView;
    public final View group;
    public final View progressIndicator;
    public final View linearLayout;
    public final View descriptionView;
    public final View rightButton;
    public final View recyclerView;
    public final View leftButton;
    public final int kind;
    /** For kinds 2 and up, the shimmer to start and stop (the view kept in rightButton); null otherwise. */
    public final View shimmerView;

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return this.getConstraintRoot();
            case 1:
                return this.getConstraintRoot();
            default:
                return (ShimmerFrameLayout) root;
        }
    }

    /**
     * Kind 0: clip_list goes to recyclerView, dots to linearLayout, status_icon to leftButton and
     * button_action to rightButton. shimmerView is null, as for any kind below 2.
     */
    public ShimmerBinding(ConstraintLayout parent, ImageView icon, TextView text_title, Group view_group, CircularProgressIndicator progress_indicator, RecyclerView clip_list, LinearLayoutCompat dots, ImageButton status_icon, ImageButton button_action, TextView text_description) {
        this.kind = 0;
        this.root = parent;
        this.imageView = icon;
        this.titleView = text_title;
        this.group = view_group;
        this.progressIndicator = progress_indicator;
        this.recyclerView = clip_list;
        this.linearLayout = dots;
        this.leftButton = status_icon;
        this.rightButton = button_action;
        this.descriptionView = text_description;
        this.shimmerView = null;
    }

    /**
     * Both branches cast root to ConstraintLayout, which holds only for kinds 0 and 1; for a
     * shimmer kind the cast throws ClassCastException.
     */
    public final ConstraintLayout getConstraintRoot() {
        switch (this.kind) {
            case 0:
                return (ConstraintLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }

    /**
     * Kind decides which root type getRoot expects. For example, kind 1 needs a ConstraintLayout
     * root and leaves shimmerView null, while kind 2 needs a ShimmerFrameLayout root and sets
     * shimmerView to the rightButton argument.
     */
    public ShimmerBinding(ViewGroup root, ImageView imageView, View titleView, View descriptionView, View group, View progressIndicator, View recyclerView, View linearLayout, View leftButton, ViewGroup rightButton, int kind) {
        this.kind = kind;
        this.root = root;
        this.imageView = imageView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.group = group;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.linearLayout = linearLayout;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.shimmerView = kind >= 2 ? rightButton : null;
    }
}
