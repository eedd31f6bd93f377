/*
 * RoomDatabase subclass exposing a single KeyboardDao, with a static instance slot and lock for
 * callers to share.
 */
package com.example.keyboardcute.database;

import androidx.room.RoomDatabase;

import app.history2.KeyboardDao;


public abstract class KeyboardDatabase extends RoomDatabase {
    public static final Object lock = new Object();
    public static KeyboardDatabase instance;

    public abstract KeyboardDao getKeyboardDao();

}
