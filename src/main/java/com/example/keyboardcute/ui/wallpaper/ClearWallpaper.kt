/*
 * Resets the device wallpaper to the system default on the IO dispatcher; any exception is printed
 * rather than thrown to the calling coroutine.
 */
package com.example.keyboardcute.ui.wallpaper

import android.app.WallpaperManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun clearWallpaper(activity: PreviewWallpaperActivity) {
    withContext(Dispatchers.IO) {
        val wallpaperManager = WallpaperManager.getInstance(activity.applicationContext)
        try {
            wallpaperManager.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
