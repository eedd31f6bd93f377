/*
 * Java callers reach this top-level function as ToastsKt.showToast, the class Kotlin generates for
 * this file.
 */
package util

import android.app.Activity
import android.widget.Toast

/** Shows [message] briefly over [activity]. */
fun showToast(activity: Activity, message: String) {
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
}
