package app.garvibex

import android.app.Activity

/**
 * Widget-pin helper of the main screen, built lazily with the screen it serves; pinning itself
 * runs through PreviewWidgetDialogFragment.pinWidget.
 */
class GarviBexHelper(val activity: Activity)
