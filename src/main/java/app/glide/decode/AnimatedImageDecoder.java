/*
 * Decodes image data through the platform ImageDecoder and first decides whether the data is worth
 * decoding. One class serves two input kinds, chosen by sourceType: 0 means a ByteBuffer, and any
 * other value means an InputStream. handles finds the image type using the list in the
 * controller's b field, and for streams also the object in its c field. It accepts only animated
 * WebP, or animated AVIF from API 31. decode wraps the input in an ImageDecoder.Source and passes
 * it, with the requested size and options, to NativeAdController's static g.
 */
package app.glide.decode;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import imagedecode.ImageDecoder2;

import imagedecode.j_2;

import g5.a0;

import h5.g_2;

import app.io.stream.Closer;
import app.util2.AppUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AnimatedImageDecoder implements ImageDecoder2 {
    /**
     * Both methods cast obj by this value, so the caller must pass the matching input kind or get
     * a ClassCastException.
     */
    public final int sourceType;
    public final m3.NativeAdController decoder;

    public AnimatedImageDecoder(m3.NativeAdController callback, int sourceType) {
        this.sourceType = sourceType;
        this.decoder = callback;
    }

    @Override
    public final a0 decode(Object obj, int width, int height, j_2 edge2) throws IOException {
        int sourceType = this.sourceType;
        m3.NativeAdController callback = this.decoder;
        switch (sourceType) {
            case 0:
                ImageDecoder.Source source = ImageDecoder.createSource((ByteBuffer)obj);
                // Throws NullPointerException if no controller was given, even though g is called
                // statically.
                callback.getClass();
                return m3.NativeAdController.g(source, width, height, edge2);
            default:
                // The stream goes through Closer.b before the source is made, unlike the buffer
                // path, which uses the ByteBuffer directly.
                source = ImageDecoder.createSource(Closer.b((InputStream)obj));
                callback.getClass();
                return m3.NativeAdController.g(source, width, height, edge2);
        }
    }

    @Override
    public final boolean handles(Object obj, j_2 edge2) throws IOException {
        boolean z = false;
        int sourceType = this.sourceType;
        m3.NativeAdController callback = this.decoder;
        switch (sourceType) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                List list = (List) callback.b;
                ImageHeaderParser$ImageType type = AppUtils.getImageTypeFromBuffer(list, byteBuffer);

                // Animated AVIF is only decodable from API 31 on.
                boolean isAnimationWebp = type == ImageHeaderParser$ImageType.ANIMATED_WEBP;
                if (Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser$ImageType.ANIMATED_AVIF) {
                    z = true;
                }
                // A non-short-circuit OR of two flags already computed. For example, ANIMATED_WEBP
                // on API 28 gives true, and ANIMATED_AVIF on API 30 gives false.
                return isAnimationWebp | z;
            default:
                InputStream inputStream = (InputStream) obj;
                g_2 pool = (g_2) callback.c;
                list = (List) callback.b;
                type = AppUtils.getImageType(pool, inputStream, list);

                // Same rule as the buffer branch. Only the way the type is found differs.
                isAnimationWebp = type == ImageHeaderParser$ImageType.ANIMATED_WEBP;
                if (Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser$ImageType.ANIMATED_AVIF) {
                    z = true;
                }
                return isAnimationWebp | z;
        }
    }
}
