/*
 * On each tap this reads the stored ad status, makes a new InterstitialAdManager and passes the
 * pin step to showAdsInter as a lambda. showAdsInter therefore decides when pinning happens,
 * rather than pinning following the call at once.
 */
package app.garvibex

import android.app.Dialog
import android.content.Context
import android.view.View
import ads.InterstitialAdManager

/**
 * The "Set widget" button (kind 0): the interstitial that "inter_widget_add_status" picks (0 none,
 * 1 AdMob, 2 MAX) goes first through PreviewWidgetDialogFragment.showAdsInter; once it is over,
 * the widget of the current page is pinned, its fonts checked under fontDir and its background
 * under bgDir (PreviewWidgetDialogFragment.pinWidget).
 */
class PreviewFontClickListener(
    private val fragment: PreviewWidgetDialogFragment,
    private val dialog: Dialog,
    private val fontDir: String,
    private val bgDir: String,
    private val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = fragment.requireContext()
        val status = context.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
            .getInt("inter_widget_add_status", 1)
        val manager = InterstitialAdManager(context, "ca-app-pub-0000000000000000/0000000000")
        fragment.showAdsInter(manager, status) {
            PreviewWidgetDialogFragment.pinWidget(dialog, fragment, fontDir, bgDir)
        }
    }
}
