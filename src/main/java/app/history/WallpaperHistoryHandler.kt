/*
 * Carries out HistoryWallpaperFragment's list and toolbar callbacks through one single-argument
 * function, with routeId choosing which one runs. Route 0 observes the wallpaper history list,
 * route 1 enters selection mode from a pressed wallpaper, route 2 handles the toolbar delete
 * button, and any other id handles the toolbar close button. Every route reads or changes the
 * fragment's members directly: adapter, binding, selectedWallpapers, allSelected, deleteDialog and
 * viewModel.
 */
package app.history

import androidx.appcompat.widget.AppCompatImageView
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.MainActivity
import com.example.keyboardcute.model.WallpaperModel
import com.example.keyboardcute.until.WidgetUtils.hide
import com.example.keyboardcute.until.WidgetUtils.show2
import com.example.keyboardcute.until.WidgetUtils.showFragmentToast

class WallpaperHistoryHandler(
    val self: HistoryWallpaperFragment,
    val routeId: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (routeId) {
            0 -> {
                // A null or empty list shows the empty layout and hides the RecyclerView.
                val wallPapers = p1 as List<WallpaperModel>?
                if (!wallPapers.isNullOrEmpty()) {
                    // Requires the fragment's adapter to exist before the first non-empty list
                    // arrives.
                    val wallpaperAdapter = self.adapter!!
                    wallpaperAdapter.models.clear()
                    wallpaperAdapter.models.addAll(wallPapers)
                    wallpaperAdapter.notifyDataSetChanged()
                    self.binding.rcvAll.adapter = self.adapter
                    self.binding.rcvAll.show2()
                    self.binding.empty.hide()
                } else {
                    self.binding.rcvAll.hide()
                    self.binding.empty.show2()
                }
                return
            }
            1 -> {
                val wallPaper = p1 as WallpaperModel
                if (self.isAdded) {
                    (self.requireActivity() as MainActivity).binding.deleteWallpaper.show2()
                    (self.requireActivity() as MainActivity).binding.selectAllWallpaper.show2()

                    (self.requireActivity() as MainActivity).binding.itemMenu.hide()
                    (self.requireActivity() as MainActivity).binding.closeHistoryWallpaper.show2()
                    (self.requireActivity() as MainActivity).binding.btNavigation.hide()
                }
                self.adapter?.showCheckbox = true
                self.adapter?.models?.let { items ->
                    items.indices.forEach {
                        // Every row is notified with a payload so its checkbox can appear without
                        // a full rebind.
                        self.adapter?.notifyItemChanged(it, "PAYLOAD_SHOW_CHECKBOX")
                    }
                }
                // The pressed wallpaper is added only if it is not already selected.
                if (!self.selectedWallpapers.contains(wallPaper)) {
                    self.selectedWallpapers.add(wallPaper)
                }
                self.adapter?.updateSelection(self.selectedWallpapers)
                // Example: with 5 wallpapers and this press making 5 selected, the select-all icon
                // is shown and allSelected becomes true. value!! throws if no list has been
                // emitted yet.
                if (self.selectedWallpapers.size == self.viewModel.wallpapers.value!!.size) {
                    (self.requireActivity() as MainActivity).binding.selectAllWallpaper.setImageResource(R.drawable.ic_select_all_history)
                } else {
                    (self.requireActivity() as MainActivity).binding.selectAllWallpaper.setImageResource(R.drawable.ic_checkbox_white)
                }
                self.allSelected = self.selectedWallpapers.size == self.viewModel.wallpapers.value!!.size
                self.adapter?.updateSelection(self.selectedWallpapers)
                return
            }
            2 -> {
                // The cast only checks that the clicked view is an image view; p1 is not otherwise
                // used.
                p1 as AppCompatImageView
                // An empty selection shows a toast instead of the confirmation dialog.
                if (self.selectedWallpapers.size > 0) {
                    self.deleteDialog.show(
                        self.requireActivity().supportFragmentManager,
                        "delete_dialog"
                    )
                } else {
                    self.showFragmentToast(self.requireContext(), self.getString(R.string.you_need_to_choose))
                }
                return
            }
            else -> {
                p1 as AppCompatImageView
                // The close button hands all clean-up to the fragment's exitSelectionMode.
                self.exitSelectionMode()
                return
            }
        }
    }
}
