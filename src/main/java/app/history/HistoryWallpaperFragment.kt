/*
 * Shows the wallpaper history list. It inflates its layout into a binding, creates a
 * WallpaperAdapter2, loads wallpapers from a WallpaperHistoryStore and observes the list for as
 * long as the view exists. Adapter callbacks and the select-all, delete and close buttons in the
 * activity are wired to handler objects that receive this fragment. WallpaperSelectHandler changes
 * selectedWallpapers, allSelected and the adapter directly. exitSelectionMode undoes selection
 * state and runs on every pause, so leaving the page always ends selection mode.
 */
package app.history

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.FragmentWallpaperHistoryBinding
import app.history2.WallpaperHistoryStore
import app.keyboard.ui2.WallpaperAdapter2
import clicklisteners.ClickDispatcher
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.MainActivity
import com.example.keyboardcute.model.WallpaperModel
import com.example.keyboardcute.ui.base.BaseFragment
import com.example.keyboardcute.until.WidgetUtils
import r1.BackPressCallback

class HistoryWallpaperFragment : BaseFragment<FragmentWallpaperHistoryBinding>() {

    /**
     * Null until onViewCreated builds it. Only this fragment can replace it, but handlers may read
     * it.
     */
    var adapter: WallpaperAdapter2? = null
        private set
    val viewModel by lazy { WallpaperHistoryStore() }

    /**
     * Kept as a plain field because WallpaperSelectHandler adds and removes models here by
     * equality.
     */
    @JvmField
    val selectedWallpapers = ArrayList<WallpaperModel>()

    /**
     * WallpaperSelectHandler sets this to true only when the selection count equals the size of
     * the loaded list.
     */
    var allSelected = false
    @JvmField
    var editMode = false
    val deleteDialog by lazy { DeleteConfirmDialog() }
    override fun getViewBinding(): FragmentWallpaperHistoryBinding {
        val view = layoutInflater.inflate(R.layout.fragment_history_wallpaper, null, false)
        // missingId is updated before each lookup, so the exception names the first view that is
        // absent. For example, if img_empty is missing, the chain stops with missingId equal to
        // img_empty.
        var missingId = R.id.body_empty
        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.body_empty) != null) {
            missingId = R.id.empty
            val empty = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.empty)
            if (empty != null) {
                missingId = R.id.img_empty
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.img_empty) != null) {
                    missingId = R.id.rcv_all
                    val rcvAll = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rcv_all)
                    if (rcvAll != null) {
                        return FragmentWallpaperHistoryBinding(view as ConstraintLayout, empty, rcvAll)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        const val PAGE_SIZE = 0
    }

    override fun onPause() {
        super.onPause()
        exitSelectionMode()
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadWallpapers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            BackPressCallback(this, 3))

        adapter = WallpaperAdapter2(requireContext())
        viewModel.loadWallpapers()

        // The view is the lifecycle owner, so this observer stays registered for the
        // view's lifetime, not the activity's.
        viewModel.wallpapers.observe(viewLifecycleOwner, Observer(WallpaperHistoryHandler(this, 0)))

        adapter?.onItemClick = DeleteWallpaperAction(this, 0)
        @Suppress("UNCHECKED_CAST")
        adapter?.onItemLongClick = WallpaperSelectHandler(this) as Function3<Any?, Any?, Any?, Any?>
        adapter?.onDownloadClick = (WallpaperHistoryHandler(this, 1))

        (requireActivity() as MainActivity).binding.selectAllWallpaper.setOnClickListener(
            ClickDispatcher(this, 4))
        // These buttons belong to MainActivity's binding, not to this fragment's layout.
        WidgetUtils.setDebouncedClickListener((requireActivity() as MainActivity).binding.deleteWallpaper,
            WallpaperHistoryHandler(this, 2))

        WidgetUtils.setDebouncedClickListener((requireActivity() as MainActivity).binding.closeHistoryWallpaper,
            WallpaperHistoryHandler(this, 3))

        deleteDialog.onConfirm = DeleteWallpaperAction(this, 1)
    }

    fun exitSelectionMode() {
        // requireActivity throws when the fragment is detached, so the activity controls are
        // touched only while it is added. The adapter reset and the clearing of the selection
        // still run either way.
        if (isAdded) {
            val binding = (requireActivity() as MainActivity).binding
            WidgetUtils.hide(binding.closeHistoryWallpaper)
            WidgetUtils.hide(binding.deleteWallpaper)
            WidgetUtils.hide(binding.selectAllWallpaper)
            WidgetUtils.show2(binding.itemMenu)
            WidgetUtils.show2(binding.btNavigation)
        }
        // Setting showCheckbox alone does not redraw any rows. Each position is notified with a
        // payload so the adapter can refresh just the checkbox instead of rebinding the whole row.
        adapter?.let {
            it.showCheckbox = false
            for (i in it.models.indices) {
                it.notifyItemChanged(i, "PAYLOAD_SHOW_CHECKBOX")
            }
        }
        selectedWallpapers.clear()
    }
}
