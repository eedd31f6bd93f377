package app.history2;

import android.content.Context;
import android.database.Cursor;

import com.example.keyboardcute.database.KeyboardDatabase;
import com.example.keyboardcute.model.KeyboardModel;
import com.example.keyboardcute.until.App;

import hm.b0_2;

import i2.a0;
import i2.w_2;
import i2.x_2;

import java.util.ArrayList;

import m3.f_2;

import v1.e0_2;

import app.util2.g_2;

/**
 * Keeps the keyboard history and its observable list together. The constructor loads the history
 * straight away, so the query runs on whichever thread builds the store.
 */
public final class KeyboardHistoryStore {
    public final KeyboardDao dao;
    public final e0_2 keyboards;

    public KeyboardHistoryStore(App app2) {
        this.keyboards = new e0_2();
        KeyboardDatabase kBDatabase;
        // Build the shared database on first use
        synchronized (KeyboardDatabase.LOCK) {
            // The check sits inside the lock so two stores built at the same time cannot both
            // create the database. Later callers reuse the one instance.
            if (KeyboardDatabase.INSTANCE == null) {
                Context applicationContext = app2.getApplicationContext();
                w_2 builder = rf.b_2.c(applicationContext, KeyboardDatabase.class, "keyboard-database");
                builder.j = true;
                builder.c();
                KeyboardDatabase.INSTANCE = (KeyboardDatabase) builder.b();
            }
            kBDatabase = KeyboardDatabase.INSTANCE;
        }
        // If no database instance exists, dao stays null and loadHistory publishes null instead of
        // querying.
        this.dao = kBDatabase != null ? kBDatabase.getKeyboardDao() : null;
        loadHistory();
    }

    public final void loadHistory() {
        ArrayList list;
        KeyboardDao keyboardDao = this.dao;
        if (keyboardDao != null) {
            // Rows arrive newest first, ordered by timeAdded, and the list keeps that order.
            a0 acquire = a0.d(0, "SELECT * FROM historyKeyboardRoom ORDER BY timeAdded DESC");
            ((x_2) keyboardDao.database).b();
            Cursor cursor = f_2.M((x_2) keyboardDao.database, acquire);
            try {
                // Column indices are resolved by name once, before the loop, so the table's column
                // order does not matter here.
                int typeIndex = b0_2.f(cursor, "type");
                int nameKeyboardIndex = b0_2.f(cursor, "nameKeyboard");
                int keyboardPreviewIndex = b0_2.f(cursor, "keyboardPreview");
                int bgKeyboardIndex = b0_2.f(cursor, "bgKeyboard");
                int colorKeyboardIndex = b0_2.f(cursor, "colorKeyboard");
                int colorTextKeyboardIndex = b0_2.f(cursor, "colorTextKeyboard");
                int itemLanguageIndex = b0_2.f(cursor, "itemLanguage");
                int itemDeleteIndex = b0_2.f(cursor, "itemDelete");
                int itemEnterIndex = b0_2.f(cursor, "itemEnter");
                int itemShift1Index = b0_2.f(cursor, "itemShift1");
                int itemShift2Index = b0_2.f(cursor, "itemShift2");
                int itemShift3Index = b0_2.f(cursor, "itemShift3");
                int bgShiftIndex = b0_2.f(cursor, "bgShift");
                int bgDeleteIndex = b0_2.f(cursor, "bgDelete");
                int bgKituIndex = b0_2.f(cursor, "bgKitu");
                int bgLeftIndex = b0_2.f(cursor, "bgLeft");
                int bgLanguageIndex = b0_2.f(cursor, "bgLanguage");
                int bgSpaceIndex = b0_2.f(cursor, "bgSpace");
                int bgRightIndex = b0_2.f(cursor, "bgRight");
                int bgEnterIndex = b0_2.f(cursor, "bgEnter");
                int bgKeyIndex = b0_2.f(cursor, "bgKey");
                int timeAddedIndex = b0_2.f(cursor, "timeAdded");
                int idIndex = b0_2.f(cursor, "id");
                int isLoadSuccessIndex = b0_2.f(cursor, "isLoadSuccess");
                int isSelectedIndex = b0_2.f(cursor, "isSelected");
                int isOpenIndex = b0_2.f(cursor, "isOpen");
                // The list is sized to the row count. An empty table gives an empty list, not
                // null.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // colorKeyboard, colorTextKeyboard and timeAdded are read without a null
                    // check, so the model always gets a number for them. Every other text column
                    // keeps SQL NULL as null.
                    KeyboardModel keyboardModel = new KeyboardModel(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.isNull(nameKeyboardIndex) ? null : cursor.getString(nameKeyboardIndex), cursor.isNull(keyboardPreviewIndex) ? null : cursor.getString(keyboardPreviewIndex), cursor.isNull(bgKeyboardIndex) ? null : cursor.getString(bgKeyboardIndex), cursor.getInt(colorKeyboardIndex), cursor.getInt(colorTextKeyboardIndex), cursor.isNull(itemLanguageIndex) ? null : cursor.getString(itemLanguageIndex), cursor.isNull(itemDeleteIndex) ? null : cursor.getString(itemDeleteIndex), cursor.isNull(itemEnterIndex) ? null : cursor.getString(itemEnterIndex), cursor.isNull(itemShift1Index) ? null : cursor.getString(itemShift1Index), cursor.isNull(itemShift2Index) ? null : cursor.getString(itemShift2Index), cursor.isNull(itemShift3Index) ? null : cursor.getString(itemShift3Index), cursor.isNull(bgShiftIndex) ? null : cursor.getString(bgShiftIndex), cursor.isNull(bgDeleteIndex) ? null : cursor.getString(bgDeleteIndex), cursor.isNull(bgKituIndex) ? null : cursor.getString(bgKituIndex), cursor.isNull(bgLeftIndex) ? null : cursor.getString(bgLeftIndex), cursor.isNull(bgLanguageIndex) ? null : cursor.getString(bgLanguageIndex), cursor.isNull(bgSpaceIndex) ? null : cursor.getString(bgSpaceIndex), cursor.isNull(bgRightIndex) ? null : cursor.getString(bgRightIndex), cursor.isNull(bgEnterIndex) ? null : cursor.getString(bgEnterIndex), cursor.isNull(bgKeyIndex) ? null : cursor.getString(bgKeyIndex), cursor.getLong(timeAddedIndex));
                    // id is not a constructor argument, so it is set after the model is built.
                    String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                    keyboardModel.id = id;
                    boolean loadSuccess = true;
                    // Only 0 counts as false. Any other stored value, such as 1 or 2, loads as
                    // true.
                    if (cursor.getInt(isLoadSuccessIndex) == 0) {
                        loadSuccess = false;
                    }
                    keyboardModel.isLoadSuccess = loadSuccess;
                    keyboardModel.isSelected = cursor.getInt(isSelectedIndex) != 0;
                    keyboardModel.isOpen = cursor.getInt(isOpenIndex) != 0;
                    arrayList.add(keyboardModel);
                }
                list = arrayList;
            } finally {
                cursor.close();
                acquire.release();
            }
        } else {
            // No DAO means the published value is null, which differs from the empty list an empty
            // table produces.
            list = null;
        }
        g_2.c(list);
        this.keyboards.i(list);
    }
}
