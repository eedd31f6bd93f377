package weltelin;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import app.layoutbinding.DialogOpenKeyboardBinding;
import com.example.keyboardcute.ui.base.BaseFragment;
import com.example.keyboardcute.ui.keyboard.KeyboardFragment;
import drawable.BitmapRoundedDrawable;
import drawable.RoundedDrawable;
import imagerequest.ImageTransition;
import imagetarget.BitmapViewTarget;
import imagetransition.FallbackTransition;

/**
 * Shows a loaded bitmap in the dialog's closeImage as a rounded drawable. Mode is 0 when built for
 * KeyboardThemeFragment and 1 for KeyboardFragment, and it decides which fragment's resources are
 * read.
 */
public final class KeyboardImageTarget extends BitmapViewTarget {
    public final int mode;
    public final BaseFragment fragment;
    public final DialogOpenKeyboardBinding viewHolder;

    public KeyboardImageTarget(KeyboardFragment keyboardFragment, DialogOpenKeyboardBinding dialogOpenKeyboardBinding, AppCompatImageView appCompatImageView) {
        super(appCompatImageView, 0);
        this.mode = 1;
        this.fragment = keyboardFragment;
        this.viewHolder = dialogOpenKeyboardBinding;
    }

    @Override
    public final void setResource(Object obj) {
        Bitmap bitmap;
        switch (this.mode) {
            case 0:
                bitmap = (Bitmap) obj;
                break;
            default:
                bitmap = (Bitmap) obj;
                break;
        }
    }

    @Override
    public final void onBitmapSet(Bitmap bitmap) {
    }

    public final void onResourceReady(Bitmap bitmap, ImageTransition transition) {
        int mode = this.mode;
        DialogOpenKeyboardBinding dialogOpenKeyboardBinding = this.viewHolder;
        BaseFragment baseFragment = this.fragment;
        switch (mode) {
            case 0: {
                setBitmap(bitmap);
                // This cast holds because only the KeyboardThemeFragment constructor sets mode 0.
                Resources resources = ((KeyboardThemeFragment) baseFragment).getResources();
                RoundedDrawable roundedBitmapDrawable = new BitmapRoundedDrawable(resources, bitmap);
                // Fixed corner radius of 20.0, the same in both modes.
                roundedBitmapDrawable.setCornerRadius(20.0f);
                ((AppCompatImageView) dialogOpenKeyboardBinding.closeImage).setImageDrawable(roundedBitmapDrawable);
                return;
            }
            default: {
                setBitmap(bitmap);
                Resources resources = ((KeyboardFragment) baseFragment).getResources();
                RoundedDrawable roundedBitmapDrawable = new BitmapRoundedDrawable(resources, bitmap);
                roundedBitmapDrawable.setCornerRadius(20.0f);
                ((AppCompatImageView) dialogOpenKeyboardBinding.closeImage).setImageDrawable(roundedBitmapDrawable);
                return;
            }
        }
    }

    public KeyboardImageTarget(KeyboardThemeFragment keyboardThemeFragment, DialogOpenKeyboardBinding dialogOpenKeyboardBinding, AppCompatImageView appCompatImageView) {
        super(appCompatImageView, 0);
        this.mode = 0;
        this.fragment = keyboardThemeFragment;
        this.viewHolder = dialogOpenKeyboardBinding;
    }

    @Override
    public final void onResourceReady(Object obj, ImageTransition transition) {
        FallbackTransition fallbackTransition = FallbackTransition.INSTANCE;
        switch (this.mode) {
            case 0:
                onResourceReady((Bitmap) obj, fallbackTransition);
                return;
            default:
                onResourceReady((Bitmap) obj, fallbackTransition);
                return;
        }
    }
}
