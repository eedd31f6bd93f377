package app.garvibex

import android.app.Dialog
import android.view.View

/**
 * The "Set widget" button: pins the widget of the current page, checking its fonts under fontDir
 * and its background under bgDir (PreviewWidgetDialogFragment.pinWidget).
 */
class PreviewFontClickListener(
    private val fragment: PreviewWidgetDialogFragment,
    private val dialog: Dialog,
    private val fontDir: String,
    private val bgDir: String,
    private val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        PreviewWidgetDialogFragment.pinWidget(dialog, fragment, fontDir, bgDir)
    }
}
