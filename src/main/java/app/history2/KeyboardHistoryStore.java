/*
 * Keeps the keyboard history in a Room database and exposes it as a LiveData list. The constructor
 * builds the process-wide KeyboardDatabase once under its lock, takes its DAO, and runs
 * loadHistory at once, so keyboards holds the stored rows as soon as the store exists. loadHistory
 * reads every row of historyKeyboardRoom, newest first, and replaces the LiveData value with a
 * fresh list. deleteFavorites only changes the table, so keyboards shows a deletion only after the
 * next loadHistory. Queries run on the calling thread, which must be the main thread because the
 * list is published with setValue.
 */
package app.history2;

import android.content.Context;
import android.database.Cursor;

import com.example.keyboardcute.database.KeyboardDatabase;
import com.example.keyboardcute.model.KeyboardModel;
import com.example.keyboardcute.until.App;

import androidx.room.util.CursorUtil;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardHistoryStore {
    /**
     * When null, deleteFavorites does nothing and loadHistory ends in the checkNotNull failure
     * below.
     */
    public final KeyboardDao dao;
    /**
     * Holds the latest list read by loadHistory, newest timeAdded first; this class replaces it
     * whole and never edits it in place.
     */
    public final MutableLiveData<List<KeyboardModel>> keyboards;

    /**
     * Uses the global App instance; if it is null while the database is not yet built, reading its
     * application context fails and so does construction.
     */
    public KeyboardHistoryStore() {
        this(App.instance);
    }

    public KeyboardHistoryStore(App app2) {
        this.keyboards = new MutableLiveData<>();
        KeyboardDatabase kBDatabase;
        // Build the shared database on first use
        synchronized (KeyboardDatabase.lock) {
            // The null test runs inside the lock, so two stores created at once on different
            // threads still build only one database instance.
            if (KeyboardDatabase.instance == null) {
                Context applicationContext = app2.getApplicationContext();
                RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, KeyboardDatabase.class, "keyboard-database");
                // Room otherwise rejects main-thread queries; it is needed because loadHistory
                // runs in the constructor and must publish with setValue on the main thread.
                builder.allowMainThreadQueries();
                // If the schema version changes without a migration, Room drops and recreates the
                // tables, so stored history is lost instead of the open failing.
                builder.fallbackToDestructiveMigration();
                KeyboardDatabase.instance = (KeyboardDatabase) builder.build();
            }
            kBDatabase = KeyboardDatabase.instance;
        }
        this.dao = kBDatabase != null ? kBDatabase.getKeyboardDao() : null;
        // Loads at once so keyboards holds data before any caller observes it, which makes
        // construction perform a database read.
        loadHistory();
    }

    /** Deletes each given keyboard in one transaction; the caller reloads the history. */
    public final void deleteFavorites(List<KeyboardModel> models) {
        KeyboardDao keyboardDao = this.dao;
        if (keyboardDao != null) {
            // Room throws here if the calling thread is inside a suspending transaction.
            keyboardDao.db.assertNotSuspendingTransaction();
            keyboardDao.db.beginTransaction();
            try {
                keyboardDao.deletionAdapter.handleMultiple(models);
                // Reached only when every deletion succeeded; if handleMultiple throws,
                // endTransaction rolls back, so no model from the list is deleted.
                keyboardDao.db.setTransactionSuccessful();
            } finally {
                keyboardDao.db.endTransaction();
            }
        }
    }

    public final void loadHistory() {
        ArrayList list;
        KeyboardDao keyboardDao = this.dao;
        if (keyboardDao != null) {
            // No bind arguments, hence 0; rows come newest first, so timeAdded values 300, 100,
            // 200 give a list ordered 300, 200, 100.
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM historyKeyboardRoom ORDER BY timeAdded DESC", 0);
            keyboardDao.database.assertNotSuspendingTransaction();
            // The false argument means the cursor is not copied into memory first, and no
            // cancellation signal is passed.
            Cursor cursor = DBUtil.query(keyboardDao.database, acquire, false, null);
            try {
                // Each index is looked up once before the loop; a missing column throws
                // IllegalArgumentException before any row is read.
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int nameKeyboardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nameKeyboard");
                int keyboardPreviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keyboardPreview");
                int bgKeyboardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bgKeyboard");
                int colorKeyboardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "colorKeyboard");
                int colorTextKeyboardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "colorTextKeyboard");
                int itemLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemLanguage");
                int itemDeleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemDelete");
                int itemEnterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemEnter");
                int itemShift1Index = CursorUtil.getColumnIndexOrThrow(cursor, "itemShift1");
                int itemShift2Index = CursorUtil.getColumnIndexOrThrow(cursor, "itemShift2");
                int itemShift3Index = CursorUtil.getColumnIndexOrThrow(cursor, "itemShift3");
                int bgShiftIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bgShift");
                int bgDeleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bgDelete");
                int bgKituIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bgKitu");
                int bgLeftIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bgLeft");
                int bgLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bgLanguage");
                int bgSpaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bgSpace");
                int bgRightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bgRight");
                int bgEnterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bgEnter");
                int bgKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bgKey");
                int timeAddedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeAdded");
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int isLoadSuccessIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLoadSuccess");
                int isSelectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
                int isOpenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOpen");
                // Sized from the row count; an empty table yields an empty list, not null.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Text columns map SQL NULL to null, and the constructor takes the columns in
                    // this fixed order, ending with timeAdded as a long; id and the three flags
                    // are set on the object afterwards.
                    KeyboardModel keyboardModel = new KeyboardModel(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.isNull(nameKeyboardIndex) ? null : cursor.getString(nameKeyboardIndex), cursor.isNull(keyboardPreviewIndex) ? null : cursor.getString(keyboardPreviewIndex), cursor.isNull(bgKeyboardIndex) ? null : cursor.getString(bgKeyboardIndex), cursor.getInt(colorKeyboardIndex), cursor.getInt(colorTextKeyboardIndex), cursor.isNull(itemLanguageIndex) ? null : cursor.getString(itemLanguageIndex), cursor.isNull(itemDeleteIndex) ? null : cursor.getString(itemDeleteIndex), cursor.isNull(itemEnterIndex) ? null : cursor.getString(itemEnterIndex), cursor.isNull(itemShift1Index) ? null : cursor.getString(itemShift1Index), cursor.isNull(itemShift2Index) ? null : cursor.getString(itemShift2Index), cursor.isNull(itemShift3Index) ? null : cursor.getString(itemShift3Index), cursor.isNull(bgShiftIndex) ? null : cursor.getString(bgShiftIndex), cursor.isNull(bgDeleteIndex) ? null : cursor.getString(bgDeleteIndex), cursor.isNull(bgKituIndex) ? null : cursor.getString(bgKituIndex), cursor.isNull(bgLeftIndex) ? null : cursor.getString(bgLeftIndex), cursor.isNull(bgLanguageIndex) ? null : cursor.getString(bgLanguageIndex), cursor.isNull(bgSpaceIndex) ? null : cursor.getString(bgSpaceIndex), cursor.isNull(bgRightIndex) ? null : cursor.getString(bgRightIndex), cursor.isNull(bgEnterIndex) ? null : cursor.getString(bgEnterIndex), cursor.isNull(bgKeyIndex) ? null : cursor.getString(bgKeyIndex), cursor.getLong(timeAddedIndex));
                    String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                    keyboardModel.id = id;
                    boolean loadSuccess = true;
                    // Any non-zero value, such as 1 or 2, counts as true and only 0 means false,
                    // the same rule the two flags below follow.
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
                // Runs even when a read throws, closing the cursor and returning the query object
                // to Room's pool.
                cursor.close();
                acquire.release();
            }
        } else {
            list = null;
        }
        // Throws NullPointerException when dao is null, so keyboards is then left unchanged rather
        // than set to null.
        Intrinsics.checkNotNull(list);
        // setValue must run on the main thread, so both loadHistory and the constructor have to be
        // called there; observers then receive the new list.
        this.keyboards.setValue(list);
    }
}
