package com.pellaria.sdk.view

import com.cutekeyboard.emojikeyboard.aitheme.R

import java.util.Calendar

internal class FrogoActivityTextCopyright2(activity: FrogoBindActivity) : () -> String {
    private val activity: FrogoActivity = activity

    /**
     * The year is read on each call, so the text follows the device clock at that moment.
     */
    override fun invoke() =
        "${activity.getString(R.string.about_all_right_reserved)} ${activity.getString(R.string.about_copyright)} ${
            Calendar.getInstance()[Calendar.YEAR]
        }"
}
