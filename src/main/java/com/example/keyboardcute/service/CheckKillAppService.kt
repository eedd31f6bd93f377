/*
 * Runs only to receive onTaskRemoved, which a started service gets when its app's task is removed
 * from recents.
 */
package com.example.keyboardcute.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.example.keyboardcute.until.App

/**
 * Started by the main screen to notice the app being swiped away from recents: the task's removal
 * marks the app as no longer in the foreground and ends the service.
 */
class CheckKillAppService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * With START_NOT_STICKY a killed process does not bring the service back until the main screen
     * starts it again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        App.instance?.isForeground = false
        stopSelf()
    }
}
