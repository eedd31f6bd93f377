/*
 * Reads image headers from an InputStream or a ByteBuffer: getType yields the ImageHeaderParser
 * image type and getOrientation an int, each given a g_2.
 */
package imagedecode;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import h5.g_2;

public interface ImageHeaderReader {
    int getOrientation(InputStream is, g_2 byteArrayPool) throws IOException;

    int getOrientation(ByteBuffer buffer, g_2 byteArrayPool) throws IOException;

    ImageHeaderParser$ImageType getType(InputStream is) throws IOException;

    ImageHeaderParser$ImageType getType(ByteBuffer buffer) throws IOException;
}
