/*
 * Glide bitmap target for the open-keyboard dialog's preview: when a bitmap is ready it is wrapped
 * in a rounded drawable with a 20-pixel corner radius and set on the binding's closeImage view.
 * The two constructors differ only in the fragment type they store and the mode they record, 0 for
 * KeyboardThemeFragment and 1 for KeyboardFragment, and mode decides which cast onResourceReady
 * uses to reach that fragment's resources.
 */
package weltelin;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import app.layoutbinding.DialogOpenKeyboardBinding;
import com.example.keyboardcute.ui.base.BaseFragment;
import com.example.keyboardcute.ui.keyboard.KeyboardFragment;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

public final class KeyboardImageTarget extends BitmapImageViewTarget {
    /**
     * Fixed by the constructor used, so the cast in onResourceReady always matches the stored
     * fragment.
     */
    public final int mode;
    public final BaseFragment fragment;
    /**
     * Source of closeImage, the view that receives the rounded drawable.
     */
    public final DialogOpenKeyboardBinding viewHolder;

    public KeyboardImageTarget(KeyboardFragment keyboardFragment, DialogOpenKeyboardBinding dialogOpenKeyboardBinding, AppCompatImageView appCompatImageView) {
        super(appCompatImageView);
        this.mode = 1;
        this.fragment = keyboardFragment;
        this.viewHolder = dialogOpenKeyboardBinding;
    }

    @Override
    protected final void setResource(Bitmap obj) {
        Bitmap bitmap;
        switch (this.mode) {
            case 0:
                bitmap = obj;
                break;
            default:
                bitmap = obj;
                break;
        }
    }

    public final void onBitmapSet(Bitmap bitmap) {
    }

    /**
     * Does not call the superclass, so the transition argument is ignored and the drawable is set
     * directly.
     */
    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        int mode = this.mode;
        DialogOpenKeyboardBinding dialogOpenKeyboardBinding = this.viewHolder;
        BaseFragment baseFragment = this.fragment;
        switch (mode) {
            case 0: {
                setResource(bitmap);
                Resources resources = ((KeyboardThemeFragment) baseFragment).getResources();
                // Passing the fragment's Resources gives the drawable its target density;
                // getResources throws if the fragment is detached.
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(resources, bitmap);
                roundedBitmapDrawable.setCornerRadius(20.0f);
                ((AppCompatImageView) dialogOpenKeyboardBinding.closeImage).setImageDrawable(roundedBitmapDrawable);
                return;
            }
            default: {
                setResource(bitmap);
                Resources resources = ((KeyboardFragment) baseFragment).getResources();
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(resources, bitmap);
                roundedBitmapDrawable.setCornerRadius(20.0f);
                ((AppCompatImageView) dialogOpenKeyboardBinding.closeImage).setImageDrawable(roundedBitmapDrawable);
                return;
            }
        }
    }

    public KeyboardImageTarget(KeyboardThemeFragment keyboardThemeFragment, DialogOpenKeyboardBinding dialogOpenKeyboardBinding, AppCompatImageView appCompatImageView) {
        super(appCompatImageView);
        this.mode = 0;
        this.fragment = keyboardThemeFragment;
        this.viewHolder = dialogOpenKeyboardBinding;
    }
}
