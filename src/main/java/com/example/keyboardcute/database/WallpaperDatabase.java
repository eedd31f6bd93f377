/*
 * RoomDatabase subclass exposing a single WallpaperDao, with a static instance slot and lock
 * object for callers.
 */
package com.example.keyboardcute.database;


import androidx.room.RoomDatabase;

import app.history2.WallpaperDao;

public abstract class WallpaperDatabase extends RoomDatabase {

    public static final Object lock = new Object();
    public static WallpaperDatabase instance;
    public abstract WallpaperDao getWallpaperDao();

}
