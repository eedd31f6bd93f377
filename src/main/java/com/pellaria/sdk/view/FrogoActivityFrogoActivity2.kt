/*
 * Keeps the given activity typed as FrogoActivity and returns it each time it is invoked.
 */
package com.pellaria.sdk.view

internal class FrogoActivityFrogoActivity2(activity: FrogoBindActivity) :
    () -> FrogoActivity {
    private val activity: FrogoActivity = activity

    override fun invoke() = activity
}
