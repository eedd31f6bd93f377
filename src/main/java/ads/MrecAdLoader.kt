/*
 * A thin Kotlin front for BannerAdManager.loadBanner: it adapts the typed (View) -> Unit callback
 * to the untyped one the manager takes, by casting the loaded banner to View.
 */
package ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

/**
 * The splash screen's medium-rectangle banner: hands on to [BannerAdManager], which loads the
 * 300x250 banner into the container. callback runs with the banner once it has loaded; onNext runs
 * when no banner comes.
 */
class MrecAdLoader(activity: Activity, adUnitId: String) {
    private val manager = BannerAdManager(activity, adUnitId)

    fun load(container: FrameLayout, callback: (View) -> Unit, onNext: () -> Unit) {
        manager.loadBanner(container, { view: Any? -> callback(view as View) }, onNext)
    }
}
