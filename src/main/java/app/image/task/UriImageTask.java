/*
 * Runnable holding a Uri and an ImageView that, when run, hands both to one of three
 * ImageViewUtils calls chosen by mode.
 */
package app.image.task;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class UriImageTask implements Runnable {
    public final int mode;
    public final Uri uri;
    public final ImageView imageView;

    /**
     * This form always sets mode 0, so run calls b.
     */
    public UriImageTask(Uri uri, ImageView imageView) {
        this.mode = 0;
        this.uri = uri;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ImageView imageView = this.imageView;
        Uri uri = this.uri;
        // Mode 1 selects e; any value other than 0 or 1, such as 2 or -1, falls through to f.
        switch (i) {
            case 0:
                ImageViewUtils.b(uri, imageView);
                return;
            case 1:
                ImageViewUtils.e(uri, imageView);
                return;
            default:
                ImageViewUtils.f(uri, imageView);
                return;
        }
    }

    /**
     * Lets the caller pick the mode; the argument order differs from the two-argument constructor.
     */
    public UriImageTask(ImageView imageView, Uri uri, int i) {
        this.mode = i;
        this.imageView = imageView;
        this.uri = uri;
    }
}
