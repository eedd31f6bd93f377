/*
 * Acts as the Room open-helper delegate for either of two databases, choosing the keyboard or
 * wallpaper history table by the concrete type of the database it holds. Room calls
 * createAllTables and onCreate for a new file, dropAllTables on destructive rebuilds,
 * onValidateSchema to check the table, and onOpen on each open. create, drop and validate share
 * isKeyboard, while onCreate and onOpen forward to the matching _Impl class.
 */
package e3;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.example.keyboardcute.database.KeyboardDatabase_Impl;
import com.example.keyboardcute.database.WallpaperDatabase_Impl;

import java.util.Arrays;
import java.util.List;

/**
 * Schema of the two history databases (RoomOpenHelper's delegate): creates, drops and checks the
 * one table of the database it was built for. kind 1 is the history schema; version is the schema
 * version (2 for keyboards, 3 for wallpapers).
 */
public final class SchemaCallback extends RoomOpenHelper.Delegate {
    public final RoomDatabase database;
    public final int kind;

    private static final String KEYBOARD_TABLE = "historyKeyboardRoom";
    private static final String WALLPAPER_TABLE = "historyWallpaperRoom";

    /**
     * These names must match the CREATE statements below, 26 columns for keyboards and 7 for
     * wallpapers.
     */
    private static final List<String> KEYBOARD_COLUMNS = Arrays.asList("type", "nameKeyboard", "keyboardPreview", "bgKeyboard", "colorKeyboard", "colorTextKeyboard", "itemLanguage", "itemDelete", "itemEnter", "itemShift1", "itemShift2", "itemShift3", "bgShift", "bgDelete", "bgKitu", "bgLeft", "bgLanguage", "bgSpace", "bgRight", "bgEnter", "bgKey", "timeAdded", "id", "isLoadSuccess", "isSelected", "isOpen");
    private static final List<String> WALLPAPER_COLUMNS = Arrays.asList("stt", "type", "imgDetail", "id", "isLoadSuccess", "isSelected", "timeAdded");

    public SchemaCallback(RoomDatabase database, int kind, int version) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    /**
     * Any database that is not KeyboardDatabase_Impl counts as the wallpaper one for create, drop
     * and validate. onCreate and onOpen, by contrast, test both types and ignore any other.
     */
    private boolean isKeyboard() {
        return this.database instanceof KeyboardDatabase_Impl;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        if (isKeyboard()) {
            // IF NOT EXISTS makes a repeat call harmless. id is the text primary key, and the flag
            // and color columns are INTEGER NOT NULL.
            db.execSQL("CREATE TABLE IF NOT EXISTS `historyKeyboardRoom` (`type` TEXT, `nameKeyboard` TEXT, `keyboardPreview` TEXT, `bgKeyboard` TEXT, `colorKeyboard` INTEGER NOT NULL, `colorTextKeyboard` INTEGER NOT NULL, `itemLanguage` TEXT, `itemDelete` TEXT, `itemEnter` TEXT, `itemShift1` TEXT, `itemShift2` TEXT, `itemShift3` TEXT, `bgShift` TEXT, `bgDelete` TEXT, `bgKitu` TEXT, `bgLeft` TEXT, `bgLanguage` TEXT, `bgSpace` TEXT, `bgRight` TEXT, `bgEnter` TEXT, `bgKey` TEXT, `timeAdded` INTEGER NOT NULL, `id` TEXT NOT NULL, `isLoadSuccess` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isOpen` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        } else {
            // Unlike the keyboard table, isSelected here is a nullable INTEGER.
            db.execSQL("CREATE TABLE IF NOT EXISTS `historyWallpaperRoom` (`stt` INTEGER NOT NULL, `type` TEXT, `imgDetail` TEXT, `id` TEXT NOT NULL, `isLoadSuccess` INTEGER NOT NULL, `isSelected` INTEGER, `timeAdded` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // Drops only the one table this database owns; the literal names must stay equal to
        // KEYBOARD_TABLE and WALLPAPER_TABLE.
        db.execSQL(isKeyboard() ? "DROP TABLE IF EXISTS `historyKeyboardRoom`" : "DROP TABLE IF EXISTS `historyWallpaperRoom`");
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        if (this.database instanceof KeyboardDatabase_Impl) {
            ((KeyboardDatabase_Impl) this.database).onDatabaseCreated(db);
        } else if (this.database instanceof WallpaperDatabase_Impl) {
            ((WallpaperDatabase_Impl) this.database).onDatabaseCreated(db);
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        if (this.database instanceof KeyboardDatabase_Impl) {
            ((KeyboardDatabase_Impl) this.database).onDatabaseOpened(db);
        } else if (this.database instanceof WallpaperDatabase_Impl) {
            ((WallpaperDatabase_Impl) this.database).onDatabaseOpened(db);
        }
    }

    /**
     * The table is valid when it exists with every column the DAO writes.
     */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Worked case: a wallpaper table with every column but imgDetail makes containsAll false.
        // The message then names the table, the TableInfo found and the expected list.
        String table = isKeyboard() ? KEYBOARD_TABLE : WALLPAPER_TABLE;
        List<String> columns = isKeyboard() ? KEYBOARD_COLUMNS : WALLPAPER_COLUMNS;
        // For a missing table TableInfo has no columns, so validation fails rather than throwing.
        TableInfo found = TableInfo.read(db, table);
        // Only names are compared. Column types, NOT NULL, the primary key and any extra columns
        // go unchecked.
        if (!found.columns.keySet().containsAll(columns)) {
            return new RoomOpenHelper.ValidationResult(false, table + "(" + found + ") lacks some of the columns " + columns);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
