/*
 * Same as NewWallpaperService but with the V2 config and its own engine reference, so the two
 * services never share an engine.
 */
package com.example.keyboardcute.service

import android.service.wallpaper.WallpaperService
import app.wallpaper.WallpaperEngine
import com.magicfluids.Config

/**
 * Second fluid live wallpaper, drawing Config.LWPCurrentV2, so a new fluid can be applied while
 * NewWallpaperService is the running one.
 */
class NewWallpaperServiceV2 : WallpaperService() {
    override fun onCreateEngine(): Engine {
        val wallpaperEngine = WallpaperEngine(this, Config.LWPCurrentV2)
        // WallpaperGLSurfaceViewV2 draws into this engine's surface
        engine = wallpaperEngine
        return wallpaperEngine
    }

    companion object {
        @JvmField
        var engine: WallpaperEngine? = null
    }
}
