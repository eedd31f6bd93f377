/*
 * Forwards each ValueAnimator frame to a progress-text updater for one TextView, with an index
 * fixed at construction choosing between the fluid preview screen and the wallpaper preview
 * screen.
 */
package app.ui.callbacks;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.example.keyboardcute.ui.wallpaper.FluidPreviewActivity;
import com.example.keyboardcute.ui.wallpaper.PreviewWallpaperActivity;

public final class FluidAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int index;
    public final TextView view;

    public FluidAnimatorListener(TextView textView, int i) {
        this.index = i;
        this.view = textView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.index;
        TextView textView = this.view;
        // Only index 0 reaches FluidPreviewActivity; every other value, negatives included, goes
        // to PreviewWallpaperActivity.
        switch (i) {
            case 0:
                FluidPreviewActivity.updateProgressText(textView, valueAnimator);
                return;
            default:
                PreviewWallpaperActivity.updateProgressText(textView, valueAnimator);
                return;
        }
    }
}
