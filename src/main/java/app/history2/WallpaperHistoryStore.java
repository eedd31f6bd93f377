/*
 * Keeps the wallpaper history in a Room database and exposes it as a LiveData list. The
 * constructor opens the process-wide WallpaperDatabase once under its lock and loads at once.
 * saveWallpaper inserts one row inside a transaction, and loadWallpapers rereads the whole table
 * newest first, decoding each row's image list from JSON. Saving does not touch wallpapers, so a
 * reload is needed before observers see the new row.
 */
package app.history2;

import android.content.Context;
import android.database.Cursor;

import com.example.keyboardcute.database.WallpaperDatabase;
import com.example.keyboardcute.model.WallpaperModel;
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
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

public final class WallpaperHistoryStore {
    /**
     * When null, saveWallpaper does nothing and loadWallpapers fails at checkNotNull.
     */
    public final WallpaperDao dao;
    public final MutableLiveData<List<WallpaperModel>> wallpapers;

    public WallpaperHistoryStore() {
        this(App.instance);
    }

    public WallpaperHistoryStore(App app2) {
        this.wallpapers = new MutableLiveData<>();
        WallpaperDatabase wallpaperDatabase;
        // Build the shared database on first use
        synchronized (WallpaperDatabase.lock) {
            // Checked under the lock, so concurrent constructions share one instance; main-thread
            // queries are allowed because the constructor reads synchronously and publishes with
            // setValue.
            if (WallpaperDatabase.instance == null) {
                Context applicationContext = app2.getApplicationContext();
                RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, WallpaperDatabase.class, "wallpaper-database");
                builder.allowMainThreadQueries();
                // A schema change without a migration drops and recreates the tables, losing saved
                // wallpapers instead of failing to open.
                builder.fallbackToDestructiveMigration();
                WallpaperDatabase.instance = (WallpaperDatabase) builder.build();
            }
            wallpaperDatabase = WallpaperDatabase.instance;
        }
        this.dao = wallpaperDatabase != null ? wallpaperDatabase.getWallpaperDao() : null;
        loadWallpapers();
    }

    public final void saveWallpaper(WallpaperModel wallpaperModel) {
        // A null model or a null dao is ignored silently: nothing is inserted and no error is
        // raised.
        if (wallpaperModel != null) {
            WallpaperDao wallpaperDao = this.dao;
            if (wallpaperDao != null) {
                RoomDatabase database = wallpaperDao.database;
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // wallpapers is not refreshed here; loadWallpapers must run afterwards for the
                    // new row to appear.
                    wallpaperDao.insertionAdapter.insert(wallpaperModel);
                    // If the insert throws, this call is skipped, but database.endTransaction() in the finally
                    // block still runs.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            }
        }
    }

    public final void loadWallpapers() {
        List list;
        WallpaperDao wallpaperDao = this.dao;
        if (wallpaperDao != null) {
            // Ordered newest first by timeAdded, which is the order the published list keeps.
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM historyWallpaperRoom ORDER BY timeAdded DESC", 0);
            wallpaperDao.database.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(wallpaperDao.database, acquire, false, null);
            try {
                // Each index is looked up once; a missing column throws before any row is read.
                int sttIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stt");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int imgDetailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imgDetail");
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int isLoadSuccessIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLoadSuccess");
                int isSelectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
                int timeAddedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeAdded");
                // An empty table yields an empty list, not null.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    int stt = cursor.getInt(sttIndex);
                    String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                    String imgDetail = cursor.isNull(imgDetailIndex) ? null : cursor.getString(imgDetailIndex);
                    // imgDetail holds a JSON list of strings
                    Json json = Json.Default;
                    SerializersModule module = json.getSerializersModule();
                    // Each row is decoded with a List of String serializer; malformed JSON throws,
                    // the finally block still closes the cursor, and wallpapers keeps its old
                    // value.
                    WallpaperModel wallpaperModel = new WallpaperModel(stt, type, (List) json.decodeFromString(SerializersKt.serializer(module, Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(String.class)))), imgDetail));
                    String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                    wallpaperModel.id = id;
                    Boolean selected = null;
                    // The isLoadSuccess column feeds isDownloaded, and any non-zero value counts
                    // as true.
                    wallpaperModel.isDownloaded = cursor.getInt(isLoadSuccessIndex) != 0;
                    // Unlike the other flag, isSelected is a nullable Boolean: NULL stays null, 0
                    // gives FALSE, and 1 gives TRUE.
                    Integer selectedValue = cursor.isNull(isSelectedIndex) ? null : Integer.valueOf(cursor.getInt(isSelectedIndex));
                    if (selectedValue != null) {
                        selected = Boolean.valueOf(selectedValue.intValue() != 0);
                    }
                    wallpaperModel.isSelected = selected;
                    wallpaperModel.timeAdded = cursor.getLong(timeAddedIndex);
                    arrayList.add(wallpaperModel);
                }
                list = arrayList;
            } finally {
                cursor.close();
                // Returns the query object to Room's pool after the cursor closes, whether or not
                // a row failed.
                acquire.release();
            }
        } else {
            list = null;
        }
        // Throws NullPointerException when dao is null, so the LiveData is never set to null.
        Intrinsics.checkNotNull(list);
        // Must run on the main thread because setValue is used; the new list replaces the previous
        // value whole.
        this.wallpapers.setValue(list);
    }
}
