/*
 * Writes a data object to a file under Options and reports the outcome as a boolean.
 */
package imagedecode;

import java.io.File;

public interface FileEncoder {
    boolean encode(Object data, File file, Options options);
}
