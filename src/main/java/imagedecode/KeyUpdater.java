/*
 * Receives an option's key bytes, its value and the MessageDigest of a disk cache key.
 */
package imagedecode;

import java.security.MessageDigest;

public interface KeyUpdater {
    void update(byte[] key, Object value, MessageDigest messageDigest);
}
