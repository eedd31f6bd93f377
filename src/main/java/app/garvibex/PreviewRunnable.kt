/*
 * isAdded skips a late run after the fragment is gone, and the state-loss variant avoids a throw
 * if the activity has already saved its state.
 */
package app.garvibex

/**
 * Posted one second after pinWidget (kind 2): pinWidget closes only the dialog window, so this
 * removes the dialog fragment itself once the pin request or toast is under way.
 */
class PreviewRunnable(
    private val fragment: PreviewWidgetDialogFragment,
    private val kind: Int
) : Runnable {
    override fun run() {
        if (fragment.isAdded) {
            fragment.dismissAllowingStateLoss()
        }
    }
}
