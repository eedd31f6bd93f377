package com.example.keyboardcute.database;

import i2.x_2;

import app.history2.KeyboardDao;

import s8.WidgetPrefs;

public abstract class KeyboardDatabase extends x_2 {
    public static final WidgetPrefs lock = new WidgetPrefs();
    public static KeyboardDatabase instance;

    /**
     * Implemented in KeyboardDatabase_Impl, which builds the DAO once and caches it.
     */
    public abstract KeyboardDao getKeyboardDao();

}
