/*
 * Process-lifetime singleton: savedTab starts at 0 and is lost when the process ends.
 */
package app.prefs

/**
 * App-wide keyboard and widget state held for the process. savedTab is the layout id of the widget
 * last sent to the pin request (PreviewWidgetDialogFragment.pinWidget).
 */
object PrefsKeyboard {
    @JvmStatic
    var savedTab: Int = 0
}
