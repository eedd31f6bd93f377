/*
 * Maps Options to chosen values and falls back to each option's default on lookup. As a Key it
 * feeds every entry into a MessageDigest through that option's KeyUpdater.
 */
package imagedecode;

import app.io.stream.HashCachedMap;

import java.security.MessageDigest;

public final class Options implements com.bumptech.glide.load.Key {
    public final HashCachedMap values = new HashCachedMap();

    @Override // com.bumptech.glide.load.Key
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Entries go in index order, so the digest depends on that order. Key bytes are encoded
        // once with Key.CHARSET and kept on the Option.
        for (int i = 0; i < this.values.d; i++) {
            Option option = (Option) this.values.h(i);
            Object value = this.values.m(i);
            KeyUpdater updater = option.updater;
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(com.bumptech.glide.load.Key.CHARSET);
            }
            updater.update(option.keyBytes, value, messageDigest);
        }
    }

    public Object getValue(Option option) {
        HashCachedMap hashCachedMap = this.values;
        // Checked first, so an option that was set to null returns null, not its default.
        if (hashCachedMap.containsKey(option)) {
            return hashCachedMap.getOrDefault(option, null);
        }
        return option.value;
    }

    public boolean equals(Object o) {
        return (o instanceof Options) && this.values.equals(((Options) o).values);
    }

    public int hashCode() {
        return this.values.hashCode();
    }

    public String toString() {
        return "Options{values=" + this.values + "}";
    }
}
