/*
 * A callback with no action that only records which tab it belongs to.
 */
package app.listeners

/**
 * What a bottom tab runs once its interstitial is over; tab is 1 (keyboards), 2 (wallpapers) or 3
 * (widgets). The tab itself is switched by TabClickListener at the tap, so nothing is left to do.
 */
class AdCallback(val tab: Int) : () -> Unit {
    override fun invoke() {
    }
}
