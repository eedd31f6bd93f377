/*
 * Callback that computes an int from an ImageHeaderParser and may throw IOException.
 */
package imagedecode;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface HeaderParserCallback {
    int parse(ImageHeaderParser reader) throws IOException;
}
