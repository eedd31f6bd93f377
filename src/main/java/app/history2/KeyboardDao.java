/*
 * Serves two unrelated roles, chosen by constructor. The RoomDatabase constructor sets the
 * database fields and both adapters and leaves preferences null; the Context constructor opens
 * share_prefs and leaves every database field null. A caller must use only the fields its
 * constructor set. The insert adapter writes a KeyboardModel into 26 numbered parameters, the
 * delete adapter binds only the id, and both route strings through bindText.
 */
package app.history2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.keyboardcute.model.KeyboardModel;

/**
 * Room DAO of the table historyKeyboardRoom, built by KeyboardDatabase_Impl. db and database name
 * the same database; the adapters insert (replacing a row with the same id) and delete by id.
 */
public final class KeyboardDao {
    public final RoomDatabase db;
    public final RoomDatabase database;
    public final EntityInsertionAdapter<KeyboardModel> insertAdapter;
    public final EntityInsertionAdapter<KeyboardModel> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<KeyboardModel> deletionAdapter;
    // Only the Context constructor (AlarmsReceiver) fills this: the per-reminder flags in share_prefs
    public final SharedPreferences preferences;

    public KeyboardDao(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.database = roomDatabase;
        // Set to null explicitly because every final field must be assigned in each constructor.
        this.preferences = null;
        this.insertAdapter = new EntityInsertionAdapter<KeyboardModel>(roomDatabase) {
            @Override
            public String createQuery() {
                // The column order fixes the parameter numbers that bind uses, so moving or adding
                // a column without matching bind puts values in the wrong columns.
                return "INSERT OR REPLACE INTO `historyKeyboardRoom` (`type`,`nameKeyboard`,`keyboardPreview`,`bgKeyboard`,`colorKeyboard`,`colorTextKeyboard`,`itemLanguage`,`itemDelete`,`itemEnter`,`itemShift1`,`itemShift2`,`itemShift3`,`bgShift`,`bgDelete`,`bgKitu`,`bgLeft`,`bgLanguage`,`bgSpace`,`bgRight`,`bgEnter`,`bgKey`,`timeAdded`,`id`,`isLoadSuccess`,`isSelected`,`isOpen`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, KeyboardModel entity) {
                String[] texts = {entity.type, entity.nameKeyboard, entity.keyboardPreview, entity.bgKeyboard};
                // SQLite parameters count from 1, so texts[0], type, goes to 1 and texts[3],
                // bgKeyboard, goes to 4.
                for (int i = 0; i < texts.length; i++) {
                    bindText(statement, i + 1, texts[i]);
                }
                statement.bindLong(5, entity.colorKeyboard);
                statement.bindLong(6, entity.colorTextKeyboard);
                String[] items = {entity.itemLanguage, entity.itemDelete, entity.itemEnter, entity.itemShift1, entity.itemShift2, entity.itemShift3, entity.bgShift, entity.bgDelete, entity.bgKitu, entity.bgLeft, entity.bgLanguage, entity.bgSpace, entity.bgRight, entity.bgEnter, entity.bgKey};
                for (int i = 0; i < items.length; i++) {
                    // These fill indexes 7 to 21: itemLanguage at i = 0 goes to 7 and bgKey at i =
                    // 14 goes to 21, which leaves 22 for timeAdded.
                    bindText(statement, i + 7, items[i]);
                }
                statement.bindLong(22, entity.timeAdded);
                bindText(statement, 23, entity.id);
                // Booleans are stored as 1 or 0, since the statement has no boolean binding.
                statement.bindLong(24, entity.isLoadSuccess ? 1 : 0);
                statement.bindLong(25, entity.isSelected ? 1 : 0);
                statement.bindLong(26, entity.isOpen ? 1 : 0);
            }
        };
        this.insertionAdapter = this.insertAdapter;
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<KeyboardModel>(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `historyKeyboardRoom` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, KeyboardModel entity) {
                // Only id is read, so the model's other fields don't matter. A null id binds NULL,
                // and since id = NULL is never true in SQL, nothing is deleted.
                bindText(statement, 1, entity.id);
            }
        };
    }

    public KeyboardDao(Context context) {
        this.db = null;
        this.database = null;
        this.insertAdapter = null;
        this.insertionAdapter = null;
        this.deletionAdapter = null;
        this.preferences = context.getSharedPreferences("share_prefs", Context.MODE_PRIVATE);
    }

    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        // bindString does not take null, so a null field is bound as SQL NULL instead.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
