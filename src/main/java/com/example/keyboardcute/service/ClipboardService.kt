/*
 * Listens for primary-clip changes for as long as the service lives and turns each new text into a
 * history entry. The companion list is loaded on create and written back after each change, so the
 * service and the panel work on the same in-memory list.
 */
package com.example.keyboardcute.service

import android.app.Service
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.IBinder
import app.bralerex.SharedPrefs

/**
 * Keeps the keyboard's clipboard history: while "is_turn_clipboard" is on, each text put on the
 * system clipboard goes to the front of clipboardList (no duplicates, at most 50 entries) and the
 * list is saved under "list_clipboard".
 */
class ClipboardService : Service() {

    private var clipboardManager: ClipboardManager? = null

    private val clipListener = ClipboardManager.OnPrimaryClipChangedListener {
        val clip = clipboardManager?.primaryClip ?: return@OnPrimaryClipChangedListener
        if (clip.itemCount == 0) return@OnPrimaryClipChangedListener
        // coerceToText also yields text for URI or intent items; only the first item of a clip is
        // recorded.
        val text = clip.getItemAt(0).coerceToText(this)?.toString()
        if (text.isNullOrEmpty()) return@OnPrimaryClipChangedListener
        // The preference is read on every change, so turning the history off takes effect without
        // restarting the service.
        if (!SharedPrefs.getBooleanPref(this, "is_turn_clipboard")) return@OnPrimaryClipChangedListener
        // A text already in the list is neither added nor moved to the front, yet the list is
        // still saved below.
        if (!clipboardList.any { it == text }) clipboardList.add(0, text)
        // Each change adds at most one entry, so dropping the last one keeps the cap: 50 entries
        // plus a new one gives 51, and the oldest goes.
        if (clipboardList.size > 50) clipboardList.removeAt(clipboardList.size - 1)
        SharedPrefs.setPremiumList(this, clipboardList, "list_clipboard")
    }

    override fun onCreate() {
        super.onCreate()
        // Loaded before the listener is registered, so new entries go in front of the saved
        // history rather than replacing it.
        clipboardList = SharedPrefs.getList(this, "list_clipboard")
        clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboardManager?.addPrimaryClipChangedListener(clipListener)
    }

    /**
     * START_STICKY has the system recreate the service after a kill, which runs onCreate again and
     * reloads the list.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        clipboardManager?.removePrimaryClipChangedListener(clipListener)
        super.onDestroy()
    }

    companion object {
        /**
         * The keyboard's clipboard history, newest first, shared by the tools panel and its
         * listeners. It is kept at 50 entries and saved under "list_clipboard" by the code that
         * changes it.
         */
        @JvmField
        var clipboardList: MutableList<String> = ArrayList()
    }
}
