/*
 * Shows a reminder screen that can appear above the keyguard and wake the display, and on any tap
 * hands off to the splash screen and closes itself.
 */
package com.example.keyboardcute.notioverlay

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.ui.splash.SplashActivity
import com.example.keyboardcute.until.WidgetUtils

/**
 * The morning reminder shown over the lock screen (started from ChangOnScreenReceiver): the app's
 * name, the reminder text and an "open" button, in the app language. It shows when locked and
 * turns the screen on; a tap opens the app at its splash screen. The app's return-to-foreground
 * flow skips this screen.
 */
class NotyActivity : AppCompatActivity() {

    /**
     * Wrapping the context before super makes all of this screen's resource lookups use the stored
     * app language.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(WidgetUtils.createLocalizedContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setShowWhenLocked and setTurnScreenOn exist from API 27; older releases get the same
        // behaviour from the window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
        // The reminder and an "open" button; a tap on the button or anywhere else opens the app.
        setContentView(R.layout.activity_noty)
        val open = View.OnClickListener {
            // The splash starts with FLAG_ACTIVITY_NEW_TASK and finish() removes this screen, so
            // the reminder does not stay in the back stack.
            startActivity(Intent(this, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            finish()
        }
        window.decorView.setOnClickListener(open)
        // If the layout has no open_noty view the call is skipped, and taps on the decor view
        // still open the app.
        findViewById<View>(R.id.open_noty)?.setOnClickListener(open)
    }
}
