/*
 * Glide cache key that adds no bytes to the disk cache digest; one shared instance is exposed.
 */
package app.keys;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
	
	public static final EmptySignature instance;
	
	@Override
	public final void updateDiskCacheKey(MessageDigest messageDigest) {
	}
	
	static {
		instance = new EmptySignature();
	}
	
	@Override
	public String toString() {
		return "EmptySignature";
	}
	
}
