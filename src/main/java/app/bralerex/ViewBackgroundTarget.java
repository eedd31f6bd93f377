/*
 * Takes a Drawable loaded by Glide, sets it as the background of a single view bound as
 * DialogDeleteBinding, then recolors its children with a color resource. Glide's Object callback
 * casts the resource to Drawable and forwards it with NoTransition to the Drawable overload.
 * viewMode 0 colors only the label text, and any other value also applies the color as a filter on
 * the icon image. The context is used as given, with no Activity cast.
 */
package app.bralerex;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.databinding.DialogDeleteBinding;

public final class ViewBackgroundTarget extends CustomTarget {

    public final int viewMode;

    public final View targetView;

    public final Context context;

    public final int colorRes;

    public ViewBackgroundTarget(View targetView, Context context, int colorRes, int viewMode) {
        super();
        this.viewMode = viewMode;
        this.targetView = targetView;
        this.context = context;
        this.colorRes = colorRes;

    }

    /**
     * Empty, so a cleared request leaves the background and colors in place.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }

    /**
     * The transition Glide passes in is ignored, and NoTransition.get() is used in both modes. The resource
     * must be a Drawable, or the cast throws.
     */
    @Override
    public final void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        Transition defaultTransition = com.bumptech.glide.request.transition.NoTransition.get();
        switch (viewMode) {
            case 0:
                onResourceReady((Drawable) resource, defaultTransition);
                break;
            default:
                onResourceReady((Drawable) resource, defaultTransition);
        }
    }

    public final void onResourceReady(@NonNull Drawable resource, @Nullable Transition transition) {
        switch (viewMode) {
            case 0:
                this.targetView.setBackground(resource);

                // targetView must contain the views this binding requires, or bind throws after
                // the background is already set.
                DialogDeleteBinding binding = DialogDeleteBinding.bind(targetView);
                ((AppCompatTextView) binding.labelText).setTextColor(ContextCompat.getColor(this.context, colorRes));

                break;
            default:
                this.targetView.setBackground(resource);

                // Unlike mode 0, this branch also tints iconImage, resolving the same color
                // resource a second time for the label.
                DialogDeleteBinding deleteDialogBinding = DialogDeleteBinding.bind(targetView);
                ((AppCompatImageView) deleteDialogBinding.iconImage).setColorFilter(ContextCompat.getColor(this.context, colorRes));
                ((AppCompatTextView) deleteDialogBinding.labelText).setTextColor(ContextCompat.getColor(this.context, colorRes));
        }
    }

}
