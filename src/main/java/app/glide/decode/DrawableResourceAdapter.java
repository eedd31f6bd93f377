/*
 * Wraps a Drawable as a resource whose behaviour depends on variant: one kind for a plain
 * drawable, another for a p5.c_2 drawable. a prepares a bitmap for drawing ahead of time, c
 * releases what the variant holds, d reports the resource class and getSize estimates its bytes.
 * The p5.c_2 paths reach through b.a into a state object holding the current bitmap l, targets i,
 * k and m, and a loader in field a whose arrays and bitmap are handed back through the reader's
 * d_3 and c objects.
 */
package app.glide.decode;

import a5.k_2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import h5.g_2;

import p5.e_2;
import p5.h_2;

public final class DrawableResourceAdapter extends DrawableWrapper {
    /**
     * The methods switch on this value. a treats only 1 as the p5.c_2 case, while c, d and getSize
     * treat every value other than 0 that way.
     */
    public final int variant;

    public DrawableResourceAdapter(Drawable drawable, int variant) {
        super(drawable);
        this.variant = variant;
    }

    @Override
    public final void a() {
        int variant = this.variant;
        Drawable drawable = this.drawable;
        switch (variant) {
            case 1:
                ((p5.c_2) drawable).b.a.l.prepareToDraw();
                return;
            default:
                // In the plain branch the type is checked at run time. A BitmapDrawable gets its
                // bitmap prepared, a p5.c_2 gets its state bitmap prepared, and any other drawable
                // is left alone.
                if (drawable instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    bitmap.prepareToDraw();
                    return;
                }
                if (drawable instanceof p5.c_2) {
                    ((p5.c_2) drawable).b.a.l.prepareToDraw();
                    return;
                }
                return;
        }
    }

    @Override
    public final void c() {
        switch (variant) {
            case 0:
                // A plain drawable has nothing to release.
                return;
            default:
                // Stops the animation and hands all frame buffers back to their pools.
                p5.c_2 gifDrawable = (p5.c_2) drawable;
                gifDrawable.stop();
                gifDrawable.f = true;
                h_2 gifState = gifDrawable.b.a;
                gifState.c.clear();
                Bitmap pendingTarget = gifState.l;
                // The bitmap is passed to the state's e and the field cleared, so the state no
                // longer points at a bitmap it has given away.
                if (pendingTarget != null) {
                    gifState.e.a(pendingTarget);
                    gifState.l = null;
                }
                gifState.f = false;
                e_2 target1 = gifState.i;
                k_2 bd = gifState.d;
                // Each of targets i, k and m is passed to d's c and then nulled, in that order. An
                // empty slot is skipped.
                if (target1 != null) {
                    bd.c(target1);
                    gifState.i = null;
                }
                e_2 target2 = gifState.k;
                if (target2 != null) {
                    bd.c(target2);
                    gifState.k = null;
                }
                e_2 target3 = gifState.m;
                if (target3 != null) {
                    bd.c(target3);
                    gifState.m = null;
                }
                c5.e_2 gifFrameLoader = (c5.e_2) gifState.a;
                gifFrameLoader.l = null;
                byte[] bytes = gifFrameLoader.i;
                m3.e_2 gifFrameReader = gifFrameLoader.c;
                // Each loader array (i, then j, then e) is handed to d_3's h only when both the
                // array and d_3 are non-null. Otherwise no hand-back is made.
                if (bytes != null && ((g_2) gifFrameReader.d_3) != null) {
                    g_2 bitmapPool = (g_2) gifFrameReader.d_3;
                    bitmapPool.h(bytes);
                }
                int[] pixels = gifFrameLoader.j;
                if (pixels != null && ((g_2) gifFrameReader.d_3) != null) {
                    g_2 bitmapPool2 = (g_2) gifFrameReader.d_3;
                    bitmapPool2.h(pixels);
                }
                Bitmap bitmap = gifFrameLoader.m;
                // The loader's bitmap m goes to the reader's c, and then m, d and s are cleared
                // whether or not there was a bitmap.
                if (bitmap != null) {
                    ((h5.c_2) gifFrameReader.c).a(bitmap);
                }
                gifFrameLoader.m = null;
                gifFrameLoader.d = null;
                gifFrameLoader.s = null;
                byte[] data = gifFrameLoader.e;
                if (data != null && ((g_2) gifFrameReader.d_3) != null) {
                    g_2 decodeJob = (g_2) gifFrameReader.d_3;
                    decodeJob.h(data);
                }
                // j is set only after every release step above has run.
                gifState.j = true;
                return;
        }
    }

    @Override
    public final Class d() {
        switch (variant) {
            case 0:
                // Reports the run-time class of the wrapped drawable, not DrawableWrapper.
                return drawable.getClass();
            default:
                return p5.c_2.class;
        }
    }

    @Override
    public final int getSize() {
        int variant = this.variant;
        Drawable drawable2 = this.drawable;
        switch (variant) {
            case 0:
                // Four bytes per pixel of the intrinsic size, with a floor of 1. For example, 100
                // by 50 gives 20000, while a drawable whose intrinsic width is -1 and height is 10
                // gives -40, which is clamped to 1.
                return Math.max(1, drawable2.getIntrinsicHeight() * drawable2.getIntrinsicWidth() * 4);
            default:
                p5.c_2 gifDrawable = (p5.c_2) drawable2;
                h_2 gifFrameLoader = gifDrawable.b.a;
                c5.e_2 target2 = (c5.e_2) gifFrameLoader.a;
                // The sum of the loader buffer's limit, byte array i, four bytes per entry of int
                // array j, and the state's n. For example, limits 1000, 4096 bytes and 256 ints
                // give 1000 + 4096 + 1024 = 6120, plus n. Arrays i and j must be non-null here.
                int capacity = target2.d.limit();
                byte[] bytes = target2.i;
                int size = bytes.length + capacity;
                int i = target2.j.length * 4;
                return size + i + gifFrameLoader.n;
        }
    }
}
