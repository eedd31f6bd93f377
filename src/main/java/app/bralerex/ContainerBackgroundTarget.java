/*
 * Takes a Drawable loaded by Glide, sets it as the background of one row inside a LinearLayout,
 * and recolors that row's two text views with a color resource. Glide's Object callback casts the
 * resource and forwards it with NoTransition to the Drawable overload. Both viewMode branches do
 * the same view work, except that mode 0 casts the context to Activity first.
 */
package app.bralerex;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.databinding.ItemTextRowBinding;

public final class ContainerBackgroundTarget extends CustomTarget {

    public final int viewMode;
    public final LinearLayout container;
    /**
     * Position of the row in container; ViewGroupKt.get throws IndexOutOfBoundsException when it
     * is negative or not below the child count.
     */
    public final int childIndex;
    public final Context context;

    /**
     * Resolved through ContextCompat.getColor each time a resource arrives, and applied to both
     * text views.
     */
    public final int colorRes;

    public ContainerBackgroundTarget(LinearLayout container, int childIndex, Context context, int colorRes, int viewMode) {
        super();
        this.viewMode = viewMode;
        this.container = container;
        this.childIndex = childIndex;
        this.context = context;
        this.colorRes = colorRes;

    }

    /**
     * Nothing is undone here, so the last background and text colors stay on the row after the
     * request is cleared.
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
                View lin = androidx.core.view.ViewGroupKt.get(this.container, childIndex);
                lin.setBackground(resource);

                // The row must contain the views ItemTextRowBinding expects, or bind throws.
                ItemTextRowBinding bind = ItemTextRowBinding.bind(lin);
                // In this mode context must be an Activity, or the cast throws ClassCastException
                // after the background is already set.
                bind.firstText.setTextColor(ContextCompat.getColor((Activity) this.context, colorRes));
                ((AppCompatTextView) bind.secondText).setTextColor(ContextCompat.getColor((Activity) this.context, colorRes));
                break;
            default:
                View linContainer = androidx.core.view.ViewGroupKt.get(this.container, childIndex);
                linContainer.setBackground(resource);

                ItemTextRowBinding bindContainer = ItemTextRowBinding.bind(linContainer);
                bindContainer.firstText.setTextColor(ContextCompat.getColor(this.context, colorRes));
                ((AppCompatTextView) bindContainer.secondText).setTextColor(ContextCompat.getColor(this.context, colorRes));
        }
    }


}
