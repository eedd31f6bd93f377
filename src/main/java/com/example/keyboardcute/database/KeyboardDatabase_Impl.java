/*
 * Concrete Room database over the single table historyKeyboardRoom. Room asks it for an
 * invalidation tracker and an open helper while building the database. The helper wraps a
 * RoomOpenHelper whose delegate is a SchemaCallback constructed with this object.
 * onDatabaseCreated and onDatabaseOpened replay the builder's callbacks. clearAllTables empties
 * the table and compacts the file, and getKeyboardDao hands out one lazily built DAO.
 */
package com.example.keyboardcute.database;

import android.content.Context;

import e3.SchemaCallback;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


import app.history2.KeyboardDao;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardDatabase_Impl extends KeyboardDatabase {
    /**
     * Written once under the lock in getKeyboardDao; volatile lets the unlocked fast-path read see
     * a fully built DAO.
     */
    public volatile KeyboardDao _keyboardDao;

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so the tracker receives no shadow-table or view entries.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only historyKeyboardRoom is tracked, so observers are notified for writes to that table
        // alone.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "historyKeyboardRoom");
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper compares these identity strings with the schema identity recorded in the
        // file it opens.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new SchemaCallback(this, 1, 2), "3684700aec4efc7c82211db9c42eaccb", "7b2b662a84b5137e4bc16071880970d3");
        final Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        final String name = configuration.name;
        final SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
        // The factory chosen on the builder makes the real helper; a null name gives an in-memory
        // database.
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(KeyboardDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `historyKeyboardRoom`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // In the finally block, so the WAL checkpoint and compaction run even when the delete
            // throws.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Called by the schema callback once the database is open: keeps it for the open check and
     * starts change tracking, then runs the builder's callbacks.
     */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        // Stored first so the base class already treats the database as open while the tracker and
        // callbacks run.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).onOpen(db);
            }
        }
    }

    /**
     * Called by the schema callback when the database file is first created.
     */
    public final void onDatabaseCreated(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).onCreate(db);
            }
        }
    }

    @Override
    public final KeyboardDao getKeyboardDao() {
        // Double-checked locking: the unlocked read is the fast path, and the repeat check under
        // the lock stops two racing threads from each building a DAO; if A and B both see null, A
        // builds it and B then returns A's instance.
        if (_keyboardDao != null) {
            return _keyboardDao;
        } else {
            synchronized (this) {
                if(_keyboardDao == null) {
                    _keyboardDao = new KeyboardDao(this);
                }
                return _keyboardDao;
            }
        }
    }
}
