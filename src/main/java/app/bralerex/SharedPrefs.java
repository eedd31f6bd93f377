package app.bralerex;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.keyboardcute.model.KeyboardModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Every static helper here opens the same "share_prefs" file in mode 0, so values written
 * statically are visible to this instance's prefs field.
 */
public final class SharedPrefs {
    public final SharedPreferences prefs;

    public final com.google.gson.a_2 gson;

    public SharedPrefs(Context context) {
        this.prefs = context.getSharedPreferences("share_prefs", 0);
        this.gson = new com.google.gson.a_2();
    }

    public static boolean getBoolean(Context context, String key) {
        return context.getSharedPreferences("share_prefs", 0).getBoolean(key, false);
    }

    public static int getInt(Context context, String key) {
        return context.getSharedPreferences("share_prefs", 0).getInt(key, 0);
    }

    /**
     * A missing key or a parse result of null falls back to a new empty list, so callers never
     * receive null.
     */
    public static List getPremiumPositions(Context context) {
        SharedPreferences pref = context.getSharedPreferences("share_prefs", 0);
        com.google.gson.a_2 gson = new com.google.gson.a_2();
        String string = pref.getString("list_pos_premium", null);
        rh.a_2 token = new IntegerListToken();
        Object parsed = gson.b(string, new rh.a_2<>(token.b));
        List list = (List) parsed;
        if (list == null) {
            list = new ArrayList();
        }
        return list;
    }

    /**
     * Same fallback as getPremiumPositions: a missing key or a null parse result gives a new empty
     * list.
     */
    public static List getStringList(Context context, String key) {
        SharedPreferences pref = context.getSharedPreferences("share_prefs", 0);
        com.google.gson.a_2 gson = new com.google.gson.a_2();
        String string = pref.getString(key, null);
        rh.a_2 token = new StringListToken();
        Object parsed = gson.b(string, new rh.a_2<>(token.b));
        List list = (List) parsed;
        if (list == null) {
            list = new ArrayList();
        }
        return list;
    }

    public static String getString(Context context, String key) {
        return context.getSharedPreferences("share_prefs", 0).getString(key, "");
    }

    /**
     * Only an absent key maps to a new empty list; a stored string is parsed and its result
     * returned unchanged.
     */
    public static List getItemList(Context context, String key) {
        SharedPreferences pref = context.getSharedPreferences("share_prefs", 0);
        com.google.gson.a_2 gson = new com.google.gson.a_2();
        String string = pref.getString(key, null);
        if (string != null) {
            rh.a_2 token = new ItemListToken();
            Object parsed = gson.b(string, new rh.a_2<>(token.b));
            return (List) parsed;
        }
        return new ArrayList();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editorEdit = context.getSharedPreferences("share_prefs", 0).edit();
        editorEdit.putBoolean(key, value);
        editorEdit.apply();
    }

    /**
     * The value comes before the key here, unlike putBoolean and putLong; swapped arguments still
     * compile when both are strings.
     */
    public static void putInt(Context context, int value, String key) {
        SharedPreferences.Editor editorEdit = context.getSharedPreferences("share_prefs", 0).edit();
        editorEdit.putInt(key, value);
        editorEdit.apply();
    }

    /**
     * apply() queues the write asynchronously, so a read straight after sees the in-memory value
     * before it reaches disk.
     */
    public static void putList(Context context, List list, String key) {
        SharedPreferences.Editor editorEdit = context.getSharedPreferences("share_prefs", 0).edit();
        editorEdit.putString(key, new com.google.gson.a_2().f(list));
        editorEdit.apply();
    }

    /**
     * Writes exactly what putList writes, so lists from either method read back through the same
     * getters.
     */
    public static void putListJson(Context context, List list, String key) {
        SharedPreferences.Editor editorEdit = context.getSharedPreferences("share_prefs", 0).edit();
        editorEdit.putString(key, new com.google.gson.a_2().f(list));
        editorEdit.apply();
    }

    public static void putLong(Context context, String key, long value) {
        SharedPreferences.Editor editorEdit = context.getSharedPreferences("share_prefs", 0).edit();
        editorEdit.putLong(key, value);
        editorEdit.apply();
    }

    /**
     * Value before key, as in putInt.
     */
    public static void putString(Context context, String value, String key) {
        SharedPreferences.Editor editorEdit = context.getSharedPreferences("share_prefs", 0).edit();
        editorEdit.putString(key, value);
        editorEdit.apply();
    }

    /**
     * Returns null when "keyboardModel" has never been stored.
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
            // KeyboardModel is not a primitive type, so this always resolves to
            // KeyboardModel.class.
            Class cls = modelClass == Integer.TYPE ? Integer.class : modelClass == Float.TYPE ? Float.class : modelClass == Byte.TYPE ? Byte.class : modelClass == Double.TYPE ? Double.class : modelClass == Long.TYPE ? Long.class : modelClass == Character.TYPE ? Character.class : modelClass == Boolean.TYPE ? Boolean.class : modelClass == Short.TYPE ? Short.class : modelClass == Void.TYPE ? Void.class : KeyboardModel.class;
            com.google.gson.a_2 gson = this.gson;
            keyboardModel = (KeyboardModel) cls.cast(gson.b(string, new rh.a_2<>(KeyboardModel.class)));
        }
        return keyboardModel;
    }
}
