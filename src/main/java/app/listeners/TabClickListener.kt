/*
 * Switches the main screen's tabs. Types 0, 1 and 2 select tabs 1 to 3 (keyboard, widget and
 * wallpaper fragments), and any other type selects tab 4 (history). Each tap is debounced through
 * MainActivity.lastRateShowTime, the same 500 ms stamp the list clicks use, and the stamp is
 * renewed even when the tapped tab is already current. The first three types request an
 * interstitial before switching, with its status read from the AdsConfigUtils preferences; the
 * history tab requests none.
 */
package app.listeners

import android.content.Context
import android.os.Bundle
import android.view.View
import app.history.HistoryFragment
import ads.InterstitialAdManager
import com.example.keyboardcute.MainActivity
import com.example.keyboardcute.ui.keyboard.KeyboardFragment
import com.example.keyboardcute.ui.splash.SplashActivity
import com.example.keyboardcute.ui.wallpaper.WallpaperFragment
import com.example.keyboardcute.ui.widget.WidgetFragment
import kotlin.math.abs

class TabClickListener(
    val origin: MainActivity,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // A tap within 500 ms of the stamp, on either side, returns with no ad request and
                // no stamp update.
                if (abs(System.currentTimeMillis() - MainActivity.lastRateShowTime) <= 500L) return
                else {
                    val adsInter = InterstitialAdManager(origin, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                    // inter_tab_status defaults to 1 when it was never saved. The ad is requested
                    // even if this tab is already showing, because only the fragment swap checks
                    // currentTab.
                    val intPref = origin.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE).getInt("inter_tab_status", 1)
                    origin.showAdsInter(adsInter, intPref, false, AdCallback(1))

                    if (MainActivity.currentTab != 1) {
                        SplashActivity.adsConfigKey = "keyboard_fragment"
                        KeyboardFragment()
                        origin.showFragment(KeyboardFragment().apply { arguments = Bundle() })
                        // currentTab is stored before updateTabUi is called, and a repeat tap on
                        // tab 1 skips this block entirely.
                        MainActivity.currentTab = 1
                        origin.updateTabUi()
                    }
                    MainActivity.lastRateShowTime = System.currentTimeMillis()
                }
            }
            1 -> {
                if (abs(System.currentTimeMillis() - MainActivity.lastRateShowTime) <= 500L) return
                else {
                    val adsInter = InterstitialAdManager(origin, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                    val intPref = origin.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE).getInt("inter_tab_status", 1)
                    origin.showAdsInter(adsInter, intPref, false, AdCallback(3))

                    if (MainActivity.currentTab != 2) {
                        SplashActivity.adsConfigKey = "widget_fragment"
                        WidgetFragment()
                        origin.showFragment(WidgetFragment().apply { arguments = Bundle() })
                        MainActivity.currentTab = 2
                        origin.updateTabUi()
                    }
                    MainActivity.lastRateShowTime = System.currentTimeMillis()
                }
            }
            2 -> {
                if (abs(System.currentTimeMillis() - MainActivity.lastRateShowTime) <= 500L) return
                else {
                    val adsInter = InterstitialAdManager(origin, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                    val intPref = origin.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE).getInt("inter_tab_status", 1)
                    origin.showAdsInter(adsInter, intPref, false, AdCallback(2))

                    if (MainActivity.currentTab != 3) {
                        SplashActivity.adsConfigKey = "wallpaper_fragment"
                        // Unlike the other tabs, which pass an empty argument Bundle, the
                        // wallpaper fragment comes from newInstance.
                        origin.showFragment(WallpaperFragment().newInstance())
                        MainActivity.currentTab = 3
                        origin.updateTabUi()
                    }
                    MainActivity.lastRateShowTime = System.currentTimeMillis()
                }
            }
            else -> {
                // The history tab keeps the same debounce and stamp but skips the interstitial.
                if (abs(System.currentTimeMillis() - MainActivity.lastRateShowTime) <= 500L) return
                else {
                    if (MainActivity.currentTab != 4) {
                        SplashActivity.adsConfigKey = "history_fragment"
                        HistoryFragment()
                        origin.showFragment(HistoryFragment().apply { arguments = Bundle() })
                        MainActivity.currentTab = 4
                        origin.updateTabUi()
                    }
                    MainActivity.lastRateShowTime = System.currentTimeMillis()
                }
            }
        }
    }
}
