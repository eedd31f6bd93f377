/*
 * Wraps SharedPrefs int access around a held Context so callers need only a key.
 */
package app.prefs;

import android.content.Context;

import app.bralerex.SharedPrefs;

/**
 * Stored settings of the app, in the same "share_prefs" file as SharedPrefs.
 */
public final class PreferenceRepository {
    public final Context context;

    public PreferenceRepository(Context context) {
        this.context = context;
    }

    public final int getInt(String key) {
        return SharedPrefs.getIntPref(this.context, key);
    }

    public final void putInt(String key, int value) {
        // SharedPrefs takes the value before the key, the reverse of this method's order.
        SharedPrefs.setIntPref(this.context, value, key);
    }
}
