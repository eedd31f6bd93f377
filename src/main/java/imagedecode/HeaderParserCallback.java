package imagedecode;

import java.io.IOException;

/**
 * Runs one parse step against a reader and returns its int result.
 */
public interface HeaderParserCallback {
    int parse(ImageHeaderReader reader) throws IOException;
}
