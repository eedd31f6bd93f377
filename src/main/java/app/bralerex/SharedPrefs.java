/*
 * Reads and writes values in the "share_prefs" SharedPreferences file and stores lists there as
 * JSON strings through Gson. The static methods open the file from a Context on each call and
 * write with apply(). The instance form keeps one SharedPreferences and one Gson, which it uses to
 * read a stored KeyboardModel. The second group of static methods only forwards to the first, so
 * both sets of names read and write the same keys. The list readers rebuild each list from JSON
 * and return a new empty list when nothing is stored under the key.
 */
package app.bralerex;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.keyboardcute.model.KeyboardModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.model.OptionItem;

public final class SharedPrefs {
    public final SharedPreferences prefs;

    public final Gson gson;

    public SharedPrefs(Context context) {
        this.prefs = context.getSharedPreferences("share_prefs", 0);
        this.gson = new Gson();
    }

    /**
     * Returns false when the key is missing; if the key holds a value of another type,
     * SharedPreferences throws ClassCastException.
     */
    public static boolean getBoolean(Context context, String key) {
        return context.getSharedPreferences("share_prefs", 0).getBoolean(key, false);
    }

    /**
     * Returns 0 for a missing key, so a stored 0 and an absent key cannot be told apart.
     */
    public static int getInt(Context context, String key) {
        return context.getSharedPreferences("share_prefs", 0).getInt(key, 0);
    }

    public static List getPremiumPositions(Context context) {
        SharedPreferences pref = context.getSharedPreferences("share_prefs", 0);
        Gson gson = new Gson();
        // This is null when the key is absent; Gson returns null for null input, and the check
        // below then turns that into an empty list.
        String string = pref.getString("list_pos_premium", null);
        TypeToken token = new IntegerListToken();
        Object parsed = gson.fromJson(string, TypeToken.get(token.getType()));
        List list = (List) parsed;
        // Covers both an absent key and stored JSON text null, because Gson returns null for both.
        if (list == null) {
            list = new ArrayList();
        }
        return list;
    }

    public static List getStringList(Context context, String key) {
        SharedPreferences pref = context.getSharedPreferences("share_prefs", 0);
        Gson gson = new Gson();
        String string = pref.getString(key, null);
        TypeToken token = new StringListToken();
        Object parsed = gson.fromJson(string, TypeToken.get(token.getType()));
        List list = (List) parsed;
        if (list == null) {
            list = new ArrayList();
        }
        return list;
    }

    public static String getString(Context context, String key) {
        // A missing key reads as "" rather than null, so callers need no null check.
        return context.getSharedPreferences("share_prefs", 0).getString(key, "");
    }

    public static List getItemList(Context context, String key) {
        SharedPreferences pref = context.getSharedPreferences("share_prefs", 0);
        Gson gson = new Gson();
        String string = pref.getString(key, null);
        // Only an absent key gets the empty list here. Stored JSON null comes back as null, unlike
        // the two readers above.
        if (string != null) {
            TypeToken token = new ItemListToken();
            Object parsed = gson.fromJson(string, TypeToken.get(token.getType()));
            return (List) parsed;
        }
        return new ArrayList();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editorEdit = context.getSharedPreferences("share_prefs", 0).edit();
        editorEdit.putBoolean(key, value);
        // apply() returns before the disk write finishes, but a reader in the same process sees
        // the new value at once.
        editorEdit.apply();
    }

    public static void putInt(Context context, int value, String key) {
        SharedPreferences.Editor editorEdit = context.getSharedPreferences("share_prefs", 0).edit();
        editorEdit.putInt(key, value);
        editorEdit.apply();
    }

    /**
     * putList and putListJson run the same steps; the element types written must match what the
     * reader for that key asks Gson to build.
     */
    public static void putList(Context context, List list, String key) {
        SharedPreferences.Editor editorEdit = context.getSharedPreferences("share_prefs", 0).edit();
        editorEdit.putString(key, new Gson().toJson(list));
        editorEdit.apply();
    }

    public static void putListJson(Context context, List list, String key) {
        SharedPreferences.Editor editorEdit = context.getSharedPreferences("share_prefs", 0).edit();
        editorEdit.putString(key, new Gson().toJson(list));
        editorEdit.apply();
    }

    public static void putLong(Context context, String key, long value) {
        SharedPreferences.Editor editorEdit = context.getSharedPreferences("share_prefs", 0).edit();
        editorEdit.putLong(key, value);
        editorEdit.apply();
    }

    /**
     * Both arguments are Strings, so passing key and value in the wrong order still compiles and
     * writes under the wrong key.
     */
    public static void putString(Context context, String value, String key) {
        SharedPreferences.Editor editorEdit = context.getSharedPreferences("share_prefs", 0).edit();
        editorEdit.putString(key, value);
        editorEdit.apply();
    }

    // The members below are the names the app's callers use. They read and write the same
    // "share_prefs" file and keys as the members above.

    public static int getIntPref(Context context, String key) {
        return getInt(context, key);
    }

    /**
     * Reads from the SharedPreferences passed in rather than from "share_prefs", so it works on
     * any file the caller has opened.
     */
    public static int getIntPref(SharedPreferences pref, String key) {
        return pref.getInt(key, 0);
    }

    public static void setIntPref(Context context, int value, String key) {
        putInt(context, value, key);
    }

    public static boolean getBooleanPref(Context context, String key) {
        return getBoolean(context, key);
    }

    public static void setBooleanPref(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static String getStringPref(Context context, String key) {
        return getString(context, key);
    }

    /**
     * Value before key, as in putString.
     */
    public static void setStringPref(Context context, String value, String key) {
        putString(context, value, key);
    }

    public static void setLongPref(Context context, String key, long value) {
        putLong(context, key, value);
    }

    /**
     * The stored JSON string list, or a new empty list.
     */
    public static ArrayList<String> getList(Context context, String key) {
        // Copying into a new ArrayList gives the caller its own list to change without touching
        // the one Gson returned.
        return new ArrayList<String>(getStringList(context, key));
    }

    public static void setList(Context context, List<?> list, String key) {
        putList(context, list, key);
    }

    /**
     * Forwards with the caller's key; getPremiumList only reads "list_pos_premium", so it sees
     * this list only when key is that name.
     */
    public static void setPremiumList(Context context, List<?> list, String key) {
        putList(context, list, key);
    }

    /**
     * The stored option list, or a new empty list when the key is absent.
     */
    public static List<OptionItem> getListFromJson(Context context, String key) {
        // The raw List is returned as List<OptionItem> without a check, so elements of another
        // type only fail when a caller uses one.
        return getItemList(context, key);
    }

    public static List<Integer> getPremiumList(Context context) {
        return getPremiumPositions(context);
    }

    /**
     * Reads the "keyboardModel" key from the instance's prefs and parses it with the shared Gson;
     * returns null when the key is absent.
     */
    public final KeyboardModel getKeyboardModel() {
        KeyboardModel keyboardModel;
        SharedPreferences sharedPreferences = this.prefs;
        String string = sharedPreferences.getString("keyboardModel", null);
        if (string == null) {
            keyboardModel = null;
        } else {
            // Primitive types are cast through their wrapper class
            Class modelClass = KeyboardModel.class;
            // KeyboardModel is not a primitive type, so every comparison fails and cls ends up as
            // KeyboardModel.class.
            Class cls = modelClass == Integer.TYPE ? Integer.class : modelClass == Float.TYPE ? Float.class : modelClass == Byte.TYPE ? Byte.class : modelClass == Double.TYPE ? Double.class : modelClass == Long.TYPE ? Long.class : modelClass == Character.TYPE ? Character.class : modelClass == Boolean.TYPE ? Boolean.class : modelClass == Short.TYPE ? Short.class : modelClass == Void.TYPE ? Void.class : KeyboardModel.class;
            Gson gson = this.gson;
            // Gson throws if the stored text is not valid JSON for KeyboardModel; stored JSON null
            // gives a null model.
            keyboardModel = (KeyboardModel) cls.cast(gson.fromJson(string, TypeToken.get(KeyboardModel.class)));
        }
        return keyboardModel;
    }
}
