/*
 * Hands each wallpaper instance its own VideoEngine; the companion keeps state those engines
 * share.
 */
package com.example.keyboardcute.service

import android.service.wallpaper.WallpaperService
import app.wallpaper.VideoEngine

/**
 * Video live wallpaper: VideoEngine plays PreviewWallpaperActivity.pathVideo on the wallpaper
 * surface.
 */
class VideoLiveWallpaperService : WallpaperService() {
    override fun onCreateEngine(): Engine = VideoEngine(this)

    /**
     * A single static field, so every engine reads and writes the same position.
     */
    companion object {
        // Playback position of the video, in milliseconds
        @JvmField
        var position: Int = 0
    }
}
