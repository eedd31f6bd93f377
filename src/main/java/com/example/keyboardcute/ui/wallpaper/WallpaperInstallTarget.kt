/*
 * Receives the bitmap Glide loaded for installation and sets it as the home wallpaper, the lock
 * wallpaper or both, according to the dialog's checkboxes. It then dismisses the loading dialog,
 * shows a success toast, saves MainActivity.previousScreen and finishes the activity. A failed
 * load only dismisses the dialog and shows an error toast, so the activity stays open.
 */
package com.example.keyboardcute.ui.wallpaper

import android.annotation.SuppressLint
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.MainActivity
import com.example.keyboardcute.until.WidgetUtils
import app.databinding.ItemCheckboxBinding
import helper.WallpaperHelper
import prefs.AppPrefs

class WallpaperInstallTarget(
    private val bindingDialog: ItemCheckboxBinding,
    private val wallpaperManager: WallpaperManager,
    private val activity: PreviewWallpaperActivity
) : SimpleTarget<Bitmap?>() {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        activity.dialogLoading.dismiss()
        val mess = activity.getString(R.string.wallpaper_installed_error)
        WidgetUtils.showCustomToast(activity, activity, mess)
    }

    /**
     * Turns off lint's API-level check for the helper calls below.
     */
    @SuppressLint("NewApi")
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        // checkBox3 is tested first, so it wins even when box 1 or 2 is also checked. With no box
        // checked, no wallpaper is set, but the success path below still runs.
        if (bindingDialog.checkBox3.isChecked) {
            WallpaperHelper.setHomeWallpaper(wallpaperManager, resource)
            WallpaperHelper.setLockWallpaper(wallpaperManager, resource)
        } else if (bindingDialog.checkBox1.isChecked) {
            WallpaperHelper.setHomeWallpaper(wallpaperManager, resource)
        } else if (bindingDialog.checkBox2.isChecked) {
            WallpaperHelper.setLockWallpaper(wallpaperManager, resource)
        }
        activity.apply {
            dialogLoading.dismiss()
            val mess = getString(R.string.wallpaper_installed_successfully)
            WidgetUtils.showCustomToast(activity, activity, mess)
            AppPrefs.save(MainActivity.previousScreen)
            finish()
        }
    }

}
