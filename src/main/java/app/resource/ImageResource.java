/*
 * Wraps one image payload and reports its class, value and byte size by a type code: 0 for a
 * bitmap, 1 for a byte array, 2 for an animated drawable, and 3 (set by the File constructor) for
 * a file or other object. The general constructor takes the caller's type as given, so a type that
 * does not match the object only fails later, as a ClassCastException in get, getSize or c.
 */
package app.resource;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * Resource holding a bitmap, a byte array, an animated drawable or a file, chosen by {@code type}.
 */
public final class ImageResource implements g5.a0 {
    public final int type;
    public final Object data;

    public ImageResource(byte[] data) {
        this.type = 1;
        a5.b_2.h(data);
        this.data = data;
    }

    public ImageResource(File file) {
        this.type = 3;
        a5.b_2.h(file);
        this.data = file;
    }

    public ImageResource(Object obj, int type) {
        this.type = type;
        this.data = obj;
    }

    @Override
    public final Class d() {
        switch (this.type) {
            case 0:
                return Bitmap.class;
            case 1:
                return byte[].class;
            case 2:
                return Drawable.class;
            default:
                // Type 3 and any unknown type report the data's runtime class, which throws if
                // data is null.
                return this.data.getClass();
        }
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return (Bitmap) this.data;
            case 1:
                return (byte[]) this.data;
            case 2:
                return (AnimatedImageDrawable) this.data;
            default:
                return this.data;
        }
    }

    @Override
    public final int getSize() {
        int bytesPerPixel = 1;
        switch (this.type) {
            case 0:
                return x5.m_2.c((Bitmap) this.data);
            case 1:
                return ((byte[]) this.data).length;
            case 2:
                int byteCount;
                AnimatedImageDrawable drawable = (AnimatedImageDrawable) this.data;
                // Example: a 100 by 50 drawable gives 5000 pixels, times 4 bytes for ARGB_8888,
                // doubled to 40000.
                byteCount = drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight();
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                char[] chars = x5.m_2.a;
                // ALPHA_8 keeps the starting 1, RGBA_F16 gives 8, RGB_565 and ARGB_4444 give 2 and
                // the rest give 4; with the config fixed above, the factor is always 4.
                switch (config) {
                    case ALPHA_8:
                        break;
                    default:
                        switch (config) {
                            case RGBA_F16:
                                bytesPerPixel = 8;
                                break;
                            case RGB_565:
                            case ARGB_4444:
                                bytesPerPixel = 2;
                                break;
                            default:
                                bytesPerPixel = 4;
                                break;
                        }
                }
                // Pixel count times bytes per pixel, doubled
                return (byteCount * bytesPerPixel) * 2;
            default:
                // Files and other objects count as size 1, whatever their content.
                return 1;
        }
    }

    @Override
    public final void c() {
        switch (this.type) {
            // Only the animated drawable is stopped and stripped of its callbacks; other types
            // release nothing here.
            case 2:
                AnimatedImageDrawable drawable = (AnimatedImageDrawable) this.data;
                drawable.stop();
                drawable.clearAnimationCallbacks();
            default:
        }
    }
}
