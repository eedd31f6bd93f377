package app.history2;

import android.content.Context;
import android.database.Cursor;

import com.example.keyboardcute.database.WallpaperDatabase;
import com.example.keyboardcute.model.WallpaperModel;
import com.example.keyboardcute.until.App;

import dm.s_2;

import hm.b0_2;

import i2.a0;
import i2.w_2;
import i2.x_2;

import java.util.ArrayList;
import java.util.List;

import m3.f_2;

import v1.e0_2;

import app.util2.g_2;
import app.util2.i_2;

/**
 * Keeps the wallpaper history and its observable list. The list is loaded once at construction and
 * again whenever loadWallpapers is called.
 */
public final class WallpaperHistoryStore {
    public final WallpaperDao dao;
    public final e0_2 wallpapers;

    public WallpaperHistoryStore(App app2) {
        this.wallpapers = new e0_2();
        WallpaperDatabase wallpaperDatabase;
        // Build the shared database on first use
        synchronized (WallpaperDatabase.LOCK) {
            // The check sits inside the lock so concurrent constructors share one database
            // instance.
            if (WallpaperDatabase.INSTANCE == null) {
                Context applicationContext = app2.getApplicationContext();
                w_2 builder = rf.b_2.c(applicationContext, WallpaperDatabase.class, "wallpaper-database");
                builder.j = true;
                builder.c();
                WallpaperDatabase.INSTANCE = (WallpaperDatabase) builder.b();
            }
            wallpaperDatabase = WallpaperDatabase.INSTANCE;
        }
        // A null DAO turns both saveWallpaper and loadWallpapers into no-ops that publish nothing
        // useful.
        this.dao = wallpaperDatabase != null ? wallpaperDatabase.getWallpaperDao() : null;
        loadWallpapers();
    }

    /**
     * A null model or a missing DAO is ignored without error. Saving does not refresh the
     * wallpapers list; call loadWallpapers for that.
     */
    public final void saveWallpaper(WallpaperModel wallpaperModel) {
        if (wallpaperModel != null) {
            WallpaperDao wallpaperDao = this.dao;
            if (wallpaperDao != null) {
                x_2 database = (x_2) wallpaperDao.database;
                database.b();
                database.c();
                try {
                    ((i2.d) wallpaperDao.insertionAdapter).g(wallpaperModel);
                    // If the insert throws, this call is skipped, but database.k() in the finally
                    // block still runs.
                    database.p();
                } finally {
                    database.k();
                }
            }
        }
    }

    public final void loadWallpapers() {
        List list;
        WallpaperDao wallpaperDao = this.dao;
        if (wallpaperDao != null) {
            a0 acquire = a0.d(0, "SELECT * FROM historyWallpaperRoom ORDER BY timeAdded DESC");
            ((x_2) wallpaperDao.database).b();
            Cursor cursor = f_2.M((x_2) wallpaperDao.database, acquire);
            try {
                int sttIndex = b0_2.f(cursor, "stt");
                int typeIndex = b0_2.f(cursor, "type");
                int imgDetailIndex = b0_2.f(cursor, "imgDetail");
                int idIndex = b0_2.f(cursor, "id");
                int isLoadSuccessIndex = b0_2.f(cursor, "isLoadSuccess");
                int isSelectedIndex = b0_2.f(cursor, "isSelected");
                int timeAddedIndex = b0_2.f(cursor, "timeAdded");
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // stt is read without a null check, so it is never null in the model.
                    int stt = cursor.getInt(sttIndex);
                    String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                    String imgDetail = cursor.isNull(imgDetailIndex) ? null : cursor.getString(imgDetailIndex);
                    // imgDetail holds a JSON list of strings
                    vm.b_2 json = vm.b_2.d;
                    xm.a_2 module = json.b;
                    int ignoredValue = s_2.c;
                    WallpaperModel wallpaperModel = new WallpaperModel(stt, type, (List) json.a(f_2.O(module, i_2.b(gl.b_2.g(i_2.d(String.class)))), imgDetail));
                    String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                    wallpaperModel.id = id;
                    // isSelected has three states: SQL NULL stays null, 0 becomes false, and any
                    // other value becomes true.
                    Boolean selected = null;
                    wallpaperModel.isLoadSuccess = cursor.getInt(isLoadSuccessIndex) != 0;
                    Integer selectedValue = cursor.isNull(isSelectedIndex) ? null : Integer.valueOf(cursor.getInt(isSelectedIndex));
                    if (selectedValue != null) {
                        selected = Boolean.valueOf(selectedValue.intValue() != 0);
                    }
                    wallpaperModel.isSelected = selected;
                    // timeAdded is set after construction because the constructor does not take
                    // it.
                    wallpaperModel.timeAdded = cursor.getLong(timeAddedIndex);
                    arrayList.add(wallpaperModel);
                }
                list = arrayList;
            } finally {
                // The cursor is closed and the query released even if JSON parsing throws.
                cursor.close();
                acquire.release();
            }
        } else {
            list = null;
        }
        g_2.c(list);
        this.wallpapers.i(list);
    }
}
