/*
 * Glide cache key wrapping any object: its toString text, encoded with Key.CHARSET, feeds the disk
 * cache digest, while equality and hashing defer to the wrapped object.
 */
package app.keys;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import imageutil.Preconditions;

/**
 * A key that generates its unique id using its {@link Object#toString()} method.
 */
public final class ObjectKey implements Key {
    public final Object key;

    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(this.key.toString().getBytes(Key.CHARSET));
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ObjectKey)) {
            return false;
        }
        // Keys match when their wrapped objects are equal, so two distinct but equal strings map
        // to the same cache entry.
        return this.key.equals(((ObjectKey) obj).key);
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.key + "}";
    }

    public ObjectKey(Object key) {
        Preconditions.checkNotNull(key);
        this.key = key;
    }
}
