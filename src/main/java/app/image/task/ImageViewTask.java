/*
 * Runnable that carries an SDK object, a bitmap and an ImageView and, when run, passes all three
 * to one of two ImageViewUtils calls chosen by mode.
 */
package app.image.task;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.j_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class ImageViewTask implements Runnable {
    public final int mode;
    public final j_2 sdk;
    public final Bitmap bitmap;
    public final ImageView imageView;

    public ImageViewTask(j_2 sdk, Bitmap bitmap, ImageView imageView, int i) {
        this.mode = i;
        this.sdk = sdk;
        this.bitmap = bitmap;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ImageView imageView = this.imageView;
        Bitmap bitmap = this.bitmap;
        j_2 sdk = this.sdk;
        // Only mode 0 selects d; any other value, such as 1 or 5, falls through to g.
        switch (i) {
            case 0:
                ImageViewUtils.d(sdk, bitmap, imageView);
                return;
            default:
                ImageViewUtils.g(sdk, bitmap, imageView);
                return;
        }
    }
}
