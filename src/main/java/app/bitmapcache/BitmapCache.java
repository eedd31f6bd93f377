/*
 * Keeps image assets in a map passed in by the caller and fills in their bitmaps. It also stores a
 * base URL forced to end in a slash and an application context taken from a View callback.
 */
package app.bitmapcache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

import asset.ImageAsset;

public final class BitmapCache {
    public final Context appContext;
    public final String baseUrl;
    public final Map entries;
    public static final Object lock = new Object();

    public BitmapCache(Drawable.Callback callback, String baseUrl, Map bitmaps) {
        // A null or empty URL is stored as it is. Any other URL lacking a trailing slash gets one,
        // so "img" becomes "img/".
        if (!TextUtils.isEmpty(baseUrl) && baseUrl.charAt(baseUrl.length() - 1) != '/') {
            baseUrl = baseUrl + "/";
        }
        this.baseUrl = baseUrl;
        this.entries = bitmaps;
        // Only a View callback yields a context. Any other callback, including null, leaves
        // appContext null.
        if (!(callback instanceof View)) {
            this.appContext = null;
            return;
        }
        this.appContext = ((View) callback).getContext().getApplicationContext();
    }

    public final void putBitmap(String key, Bitmap bitmap) {
        synchronized (BitmapCache.lock) {
            // The key must already map to an ImageAsset in entries. The lock is static, so
            // putBitmap calls on every instance exclude one another.
            ImageAsset asset = (ImageAsset) this.entries.get(key);
            asset.bitmap = bitmap;
        }
    }
}
