/*
 * Decoders say through handles whether they accept a source, then decode it at a size into an a0.
 */
package imagedecode;

import g5.a0;

import java.io.IOException;

public interface ImageDecoder2 {
    a0 decode(Object source, int width, int height, Options options) throws IOException;

    boolean handles(Object source, Options options) throws IOException;
}
