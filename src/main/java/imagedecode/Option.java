/*
 * A named setting with a default value and a KeyUpdater. Equality and hash use the key alone, and
 * Options caches the key's bytes here when it builds a disk cache key.
 */
package imagedecode;

import android.text.TextUtils;

import app.util.MessageUtils;

import updater.NoOpKeyUpdater;

public final class Option {
    public static final NoOpKeyUpdater DEFAULT_UPDATER = new NoOpKeyUpdater();
    public final String key;
    public volatile byte[] keyBytes;
    public final KeyUpdater updater;
    public final Object value;

    public Option(String key, Object value, KeyUpdater keyUpdater) {
        // isEmpty rejects both null and the empty string.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = keyUpdater;
    }

    /**
     * Takes the value before the key, the reverse of the constructor.
     */
    public static Option create(Object value, String key) {
        return new Option(key, value, DEFAULT_UPDATER);
    }

    public boolean equals(Object obj) {
        // The same key means equal, even when defaults or updaters differ.
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    public int hashCode() {
        return this.key.hashCode();
    }

    public String toString() {
        return MessageUtils.appendTwo(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
