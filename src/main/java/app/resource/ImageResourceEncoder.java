/*
 * Wraps sources of its kind without decoding them. Type 0 wraps a bitmap in a type 0
 * ImageResource, type 1 wraps a drawable in an o5.c_2 or yields null for a null drawable, and any
 * other type wraps a file. The requested width, height and options are ignored.
 */
package app.resource;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * Wraps an already available bitmap, drawable or file as a resource, chosen by {@code type}.
 */
public final class ImageResourceEncoder implements d5.k_2 {
    public final int type;

    public ImageResourceEncoder(int i) {
        this.type = i;
    }

    @Override
    public final g5.a0 a(Object obj, int width, int height, d5.j_2 options) {
        switch (this.type) {
            case 0:
                return new ImageResource((Bitmap) obj, 0);
            case 1:
                Drawable drawable = (Drawable) obj;
                return drawable != null ? new o5.c_2(drawable, 0) : null;
            default:
                return new ImageResource((File) obj);
        }
    }

    @Override
    public final boolean b(Object source, d5.j_2 options) {
        switch (this.type) {
            case 0:
                // Every type answers true; the casts still reject a source of the wrong class,
                // while null passes.
                Bitmap bitmap = (Bitmap) source;
                return true;
            case 1:
                Drawable drawable = (Drawable) source;
                return true;
            default:
                File file = (File) source;
                return true;
        }
    }
}
