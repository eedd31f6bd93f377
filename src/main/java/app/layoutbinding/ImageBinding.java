/*
 * Holds a root layout and one image view, with kind deciding how getRoot casts the root: to
 * FrameLayout for kind 0 and to ConstraintLayout for every other kind.
 */
package app.layoutbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageBinding implements ViewBinding {
    public final ViewGroup root;
    public final ImageView imageView;
    /** The same view as imageView, under the id of the sticker cell (kind 2). */
    public final ImageView imageViewGif;
    public final int kind;

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return (FrameLayout) root;
            case 1, 2:
                return this.getConstraintRoot();
            default:
                return this.getConstraintRoot();
        }
    }

    /**
     * Both branches make the same cast, which holds only when kind is not 0.
     */
    public final ConstraintLayout getConstraintRoot() {
        int kind = this.kind;
        ViewGroup root = this.root;
        switch (kind) {
            case 1:
                return (ConstraintLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }

    /**
     * imageView and imageViewGif receive the same view. The root must match kind, because getRoot
     * casts it without checking; for example, kind 2 with a FrameLayout root throws
     * ClassCastException.
     */
    public ImageBinding(ViewGroup root, ImageView image, int kind) {
        this.kind = kind;
        this.root = root;
        this.imageView = image;
        this.imageViewGif = image;
    }
}
