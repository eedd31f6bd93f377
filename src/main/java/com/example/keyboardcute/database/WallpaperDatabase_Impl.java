package com.example.keyboardcute.database;

import android.content.Context;

import e3.SchemaCallback;

import i2.b_2;
import i2.m_2;
import i2.z_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m2.d;
import m2.f_2;

import app.history2.WallpaperDao;

import app.util2.g_2;

public final class WallpaperDatabase_Impl extends WallpaperDatabase {
    public volatile WallpaperDao _wallpaperDao;

    @Override
    public final m_2 d() {
        // Both maps are empty, so m_2 receives no shadow-table or view entries.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new m_2(this, _shadowTablesMap, _viewTables, "historyWallpaperRoom");
    }

    @Override
    public final f_2 e(b_2 configuration) {
        final z_2 _openCallback = new z_2(configuration, new SchemaCallback(this, 1, 3), "5ddd28d44053aa9e09cb8c0ee40fba67", "bb566ab7dcfd0438fceef6059a3cd2a5");
        final Context context = configuration.a;
        g_2.f(context, "context");
        final String name = configuration.b;
        final d config = new d(context, name, _openCallback, false, false);
        return configuration.c.a(config);
    }

    @Override
    public final List f(LinkedHashMap autoMigrationSpecs) {
        // No automatic migrations; each call returns a new empty list.
        return new ArrayList<>();
    }

    @Override
    public final Set h() {
        return new HashSet<>();
    }

    @Override
    public final Map i() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // WallpaperDao is registered with an empty converter list.
        _typeConvertersMap.put(WallpaperDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final WallpaperDao getWallpaperDao() {
        // Double-checked locking: the volatile field makes the unlocked read see only a fully
        // built DAO, and the second null check inside the lock stops two threads each creating
        // one.
        if (_wallpaperDao != null) {
            return _wallpaperDao;
        } else {
            synchronized (this) {
                if(_wallpaperDao == null) {
                    _wallpaperDao = new WallpaperDao(this);
                }
                return _wallpaperDao;
            }
        }
    }
}
