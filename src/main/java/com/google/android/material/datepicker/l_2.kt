package com.google.android.material.datepicker

import android.view.View
import android.widget.Checkable

/**
 * The date picker's state for its input-mode toggle (Material's MaterialDatePicker): C is the
 * confirm button, enabled while the selection in e() is complete (U); A is the toggle, p the input
 * mode (0 calendar, 1 text); j marks the toggle's state on its view and i shows the page of the
 * current mode.
 */
class l_2<S>(
    @JvmField var C: View,
    @JvmField var A: Checkable,
    private val selection: Selection,
    private val onModeChanged: (Int) -> Unit = {}
) {
    /** The picker's selection; U tells whether it is complete. */
    interface Selection {
        fun U(): Boolean
    }

    @JvmField
    var p: Int = 0

    fun e(): Selection = selection

    fun j(toggle: Checkable) {
        (toggle as? View)?.isActivated = toggle.isChecked
    }

    fun i() {
        onModeChanged(p)
    }
}
