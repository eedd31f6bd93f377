/*
 * Creates a fluid engine for each wallpaper instance and publishes the newest one for the drawing
 * code.
 */
package com.example.keyboardcute.service

import android.service.wallpaper.WallpaperService
import app.wallpaper.WallpaperEngine
import com.magicfluids.Config

/**
 * Fluid live wallpaper drawing the settings in Config.LWPCurrent. FluidPreviewActivity applies
 * through this service or NewWallpaperServiceV2, whichever is not running.
 */
class NewWallpaperService : WallpaperService() {
    override fun onCreateEngine(): Engine {
        val wallpaperEngine = WallpaperEngine(this, Config.LWPCurrent)
        // WallpaperGLSurfaceView draws into this engine's surface
        engine = wallpaperEngine
        return wallpaperEngine
    }

    companion object {
        @JvmField
        var engine: WallpaperEngine? = null
    }
}
