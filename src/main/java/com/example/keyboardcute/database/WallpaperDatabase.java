package com.example.keyboardcute.database;

import b9.AppPrefs;

import i2.x_2;

import app.history2.WallpaperDao;

public abstract class WallpaperDatabase extends x_2 {

    public static final AppPrefs lock = new AppPrefs();
    public static WallpaperDatabase instance;
    /**
     * Implemented in WallpaperDatabase_Impl, which builds the DAO once and caches it.
     */
    public abstract WallpaperDao getWallpaperDao();

}
