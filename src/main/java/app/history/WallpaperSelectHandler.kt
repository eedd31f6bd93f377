/*
 * Handles a long-press on a history wallpaper. Outside selection mode, it opens a preview of the
 * wallpaper if it is downloaded. In selection mode, it toggles the model in the fragment's
 * selectedWallpapers, then updates the select-all icon, allSelected and the adapter.
 */
package app.history

import android.content.Intent
import android.os.Bundle
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.MainActivity
import com.example.keyboardcute.model.WallpaperModel
import com.example.keyboardcute.ui.wallpaper.FluidPreviewActivity
import com.example.keyboardcute.ui.wallpaper.PreviewWallpaperActivity
import com.example.keyboardcute.until.WidgetUtils
import kotlin.jvm.functions.Function3

class WallpaperSelectHandler(private val fragment: HistoryWallpaperFragment) : Function3<WallpaperModel, Int, Boolean, Unit> {

    override fun invoke(model: WallpaperModel, position: Int, selectionMode: Boolean) {
        if (!selectionMode) {
            // A wallpaper that is not yet downloaded only gets a toast; the screen does not
            // change.
            if (model.isDownloaded) {
                MainActivity.pendingScreen = "history"
                MainActivity.previousScreen = "HISTORY_WALLPAPER_FRAGMENT"
                val bundle = Bundle()
                bundle.putSerializable("wallpaper_select", model)
                // The match is exact and case-sensitive. Only the type "Fluid" opens
                // FluidPreviewActivity; any other value, including null, opens
                // PreviewWallpaperActivity.
                if (model.type== "Fluid"){
                    val intent = Intent(fragment.requireActivity(), FluidPreviewActivity::class.java)
                    intent.putExtras(bundle)
                    fragment.startActivity(intent)
                }else{
                    val intent = Intent(fragment.requireActivity(), PreviewWallpaperActivity::class.java)
                    intent.putExtras(bundle)
                    fragment.startActivity(intent)
                }



            } else {
                WidgetUtils.showFragmentToast(fragment,
                    fragment.requireContext(),
                    fragment.getString(R.string.loading_please_wait)
                )
            }
        } else {
            // Toggles by equality: tapping a selected model removes it, and tapping it again adds
            // it back.
            if (fragment.selectedWallpapers.contains(model)) {
                fragment.selectedWallpapers.remove(model)
            } else {
                fragment.selectedWallpapers.add(model)
            }
            // The value!! call needs the list to be loaded, or it throws. For example, with 3
            // wallpapers, selecting the third gives 3 == 3 and shows the select-all icon;
            // deselecting one gives 2 and switches back to the plain checkbox.
            if (fragment.selectedWallpapers.size == fragment.viewModel.wallpapers.value!!.size) {
                (fragment.requireActivity() as MainActivity).binding.selectAllWallpaper.setImageResource(R.drawable.ic_select_all_history)
                fragment.allSelected = true
            } else {
                (fragment.requireActivity() as MainActivity).binding.selectAllWallpaper.setImageResource(R.drawable.ic_checkbox_white)
                fragment.allSelected = false
            }
            // Passes the fragment's live list, not a copy, after every toggle.
            fragment.adapter?.updateSelection(fragment.selectedWallpapers)
        }
    }
}
