/*
 * Shows the saved keyboard history and lets the user either open one keyboard or select several
 * and delete them. The store's keyboards LiveData drives the RecyclerView: a non-empty list is
 * copied into KeyboardAdapter2 and shown, and any other value shows the empty layout instead.
 * Adapter callbacks, buttons on the host MainActivity's toolbar and DeleteConfirmDialog all share
 * the selectedItems and allSelected fields. History is reloaded on every resume. Every pause runs
 * exitSelectionMode, which puts the activity's toolbar back to its normal buttons and clears the
 * selection.
 */
package app.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentHistoryKeyboardBinding
import app.history2.KeyboardHistoryStore
import app.keyboard.ui2.KeyboardAdapter2
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.MainActivity
import com.example.keyboardcute.model.KeyboardModel
import com.example.keyboardcute.ui.base.BaseFragment
import com.example.keyboardcute.ui.keyboard.KeyboardIME
import com.example.keyboardcute.ui.keyboard.PreviewKeyboardActivity
import com.example.keyboardcute.ui.splash.SplashActivity
import com.example.keyboardcute.until.WidgetUtils.hide
import com.example.keyboardcute.until.WidgetUtils.setDebouncedClickListener
import com.example.keyboardcute.until.WidgetUtils.show2
import com.example.keyboardcute.until.WidgetUtils.showFragmentToast
import com.google.gson.Gson
import androidx.viewbinding.ViewBindings

class HistoryFragment2 : BaseFragment<FragmentHistoryKeyboardBinding>() {
    /**
     * Created in onViewCreated, so adapter callbacks and the list observer only exist after the
     * view is built.
     */
    var adapter: KeyboardAdapter2? = null
    @JvmField
    val selectedItems: ArrayList<KeyboardModel> = ArrayList()
    /**
     * Created on first access, which is either the observer registration in onViewCreated or
     * loadHistory in onResume, and then kept for the life of the fragment.
     */
    val historyViewModel by lazy { KeyboardHistoryStore() }
    @JvmField
    var selectionMode = false
    /**
     * True when selectedItems has as many entries as the current history list. It decides whether
     * the select-all button clears the selection or fills it.
     */
    var allSelected = false
    /**
     * One dialog instance is shared by the empty-row click and the delete button; its onConfirm is
     * assigned in onViewCreated.
     */
    val deleteDialog by lazy { DeleteConfirmDialog() }
    companion object {
        const val defaultFlag = 0
    }

    override fun getViewBinding(): FragmentHistoryKeyboardBinding {
        // Inflated with no parent. Only empty and rcvAll reach the binding; body_empty and
        // img_empty are checked for presence only.
        val view = layoutInflater.inflate(R.layout.fragment_history_keyboard, null, false)
        // Resolve the required child views; the first one that is missing is reported.
        var missingId = R.id.body_empty
        // missingId is moved forward before each lookup, so a failed lookup leaves it naming that
        // view. For example, if rcv_all is absent, the code falls through with missingId =
        // R.id.rcv_all.
        if ((ViewBindings.findChildViewById<View>(view, R.id.body_empty) as AppCompatTextView?) != null) {
            missingId = R.id.empty
            val empty = ViewBindings.findChildViewById<View>(view, R.id.empty) as ConstraintLayout?
            if (empty != null) {
                missingId = R.id.img_empty
                if ((ViewBindings.findChildViewById<View>(view, R.id.img_empty) as AppCompatImageView?) != null) {
                    missingId = R.id.rcv_all
                    val rcvAll = ViewBindings.findChildViewById<View>(view, R.id.rcv_all) as RecyclerView?
                    if (rcvAll != null) {
                        // The root must be a ConstraintLayout; any other root type throws
                        // ClassCastException here.
                        return FragmentHistoryKeyboardBinding(view as ConstraintLayout, empty, rcvAll)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen with checkboxes showing would leave MainActivity's toolbar in
        // selection state, so it is reset here.
        exitSelectionMode()
    }

    override fun onResume() {
        super.onResume()
        // The new value reaches the observer registered in onViewCreated, which rebuilds the list.
        historyViewModel.loadHistory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (selectionMode) {
                    exitSelectionMode()
                } else {
                    // No navigation graph hosts this screen: the activity's own back handling runs
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when this fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        adapter = KeyboardAdapter2(requireContext())
        historyViewModel.keyboards.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                val keyboardAdapter = adapter!!
                keyboardAdapter.items.clear()
                keyboardAdapter.items.addAll(it)
                keyboardAdapter.notifyDataSetChanged()
                // The adapter is attached only once a non-empty list arrives, so the RecyclerView
                // has no adapter before then.
                binding.rcvAll.adapter = adapter
                binding.rcvAll.show2()
                binding.empty.hide()
            } else {
                binding.rcvAll.hide()
                binding.empty.show2()
            }
        }
        // Opens the same delete dialog with whatever is currently selected; onConfirm does nothing
        // when the selection is empty.
        adapter?.onEmptyClick = {
            deleteDialog.show(requireActivity().supportFragmentManager, "delete_dialog")
        }
        // A long press turns on checkboxes for every row and preselects the pressed keyboard.
        // (KeyboardAdapter2 runs onItemClick on a long press and onItemLongClick on a tap.)
        adapter?.onItemClick = { keyboard: KeyboardModel ->
            if (isAdded) {
                (requireActivity() as MainActivity).binding.deleteKeyboard.show2()
                (requireActivity() as MainActivity).binding.selectAllKeyboard.show2()

                (requireActivity() as MainActivity).binding.itemMenu.hide()
                (requireActivity() as MainActivity).binding.closeHistoryKeyboard.show2()
                (requireActivity() as MainActivity).binding.btNavigation.hide()
            }
            adapter?.showCheckbox = true
            adapter?.items?.let { items ->
                items.indices.forEach {
                    // Each row is notified with a payload instead of a full data-set change, so
                    // rows can switch their checkbox without a complete rebind.
                    adapter?.notifyItemChanged(it, "PAYLOAD_SHOW_CHECKBOX")
                }
            }
            if (!selectedItems.contains(keyboard)) {
                // The contains check stops a keyboard that is already selected from being added a
                // second time.
                selectedItems.add(keyboard)
            }
            adapter?.setSelectedItems(selectedItems)
            if (selectedItems.size == historyViewModel.keyboards.value!!.size) {
                (requireActivity() as MainActivity).binding.selectAllKeyboard.setImageResource(
                    R.drawable.ic_select_all_history
                )
            } else {
                (requireActivity() as MainActivity).binding.selectAllKeyboard.setImageResource(
                    R.drawable.ic_checkbox_white
                )
            }
            allSelected = selectedItems.size == historyViewModel.keyboards.value!!.size
            adapter?.setSelectedItems(selectedItems)
        }
        // The selectionMode parameter comes from the adapter and shadows the field. Outside
        // selection mode a tap opens the keyboard; in selection mode it toggles the keyboard.
        // Example: with 3 keyboards and 2 selected, selecting the third makes the size 3, which
        // sets allSelected and shows the select-all icon.
        adapter?.onItemLongClick = { keyboard: KeyboardModel, selectionMode: Boolean ->
            if (!selectionMode) {
                SplashActivity.adsNoticeValue = "KeyboardChild"
                val bundle = Bundle()
                bundle.putSerializable("object_keyboard", keyboard)
                // Stored as a boxed Integer through putSerializable.
                bundle.putSerializable("COLOR_ICON", 0)
                startActivity(Intent(requireContext(), PreviewKeyboardActivity::class.java).apply {
                    putExtras(bundle)
                })
                // The chosen keyboard reaches KeyboardIME in two ways: as an extra on a service
                // intent with a custom action, and as Gson JSON under "keyboardModel" in
                // share_prefs.
                val intent = Intent(requireContext(), KeyboardIME::class.java)
                intent.action = "com.example.DATA_ACTION"
                intent.putExtra("keyboardModel", keyboard)
                val prefs = requireContext().getSharedPreferences("share_prefs", Context.MODE_PRIVATE)
                val json = Gson().toJson(keyboard)
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                prefs.edit().putString("keyboardModel", json).apply()
                requireContext().startService(intent)
            } else {
                if (selectedItems.contains(keyboard)) {
                    selectedItems.remove(keyboard)
                } else {
                    selectedItems.add(keyboard)
                }
                // Requires the store to have emitted a list, because value!! throws on null.
                allSelected =
                    selectedItems.size == historyViewModel.keyboards.value!!.size
                if (selectedItems.size == historyViewModel.keyboards.value!!.size) {
                    (requireActivity() as MainActivity).binding.selectAllKeyboard.setImageResource(
                        R.drawable.ic_select_all_history
                    )
                } else {
                    (requireActivity() as MainActivity).binding.selectAllKeyboard.setImageResource(
                        R.drawable.ic_checkbox_white
                    )
                }
                adapter?.setSelectedItems(selectedItems)
            }
        }
        (requireActivity() as MainActivity).binding.selectAllKeyboard.setOnClickListener {
            // Works as a toggle. When everything is selected it clears the selection. Otherwise it
            // replaces the selection with the full current list, or with nothing if no list has
            // arrived yet.
            if (allSelected) {
                allSelected = false
                selectedItems.clear()
                (requireActivity() as MainActivity).binding.selectAllKeyboard.setImageResource(
                    R.drawable.ic_checkbox_white
                )
            } else {
                allSelected = true
                // Clearing before addAll keeps items that were already selected from appearing
                // twice.
                selectedItems.clear()
                selectedItems.addAll(historyViewModel.keyboards.value ?: mutableListOf())
                (requireActivity() as MainActivity).binding.selectAllKeyboard.setImageResource(
                    R.drawable.ic_select_all_history
                )
            }
            adapter?.setSelectedItems(selectedItems)
        }
        (requireActivity() as MainActivity).binding.deleteKeyboard.setDebouncedClickListener {
            // An empty selection shows a toast instead of opening the dialog.
            if (selectedItems.size > 0) {
                deleteDialog.show(requireActivity().supportFragmentManager, "delete_dialog")
            } else {
                showFragmentToast(requireContext(), getString(R.string.you_need_to_choose))
            }
        }
        (requireActivity() as MainActivity).binding.closeHistoryKeyboard.setDebouncedClickListener {
            exitSelectionMode()
        }
        deleteDialog.onConfirm = {
            if (selectedItems.size > 0) {
                // Deletes the selected keyboards and then reloads, so the observer redraws the
                // list without them.
                historyViewModel.deleteFavorites(selectedItems)
                historyViewModel.loadHistory()
                adapter?.setSelectedItems(selectedItems)
                selectedItems.clear()
            }
        }
    }

    fun exitSelectionMode() {
        // requireActivity throws when the fragment is detached, so the toolbar is reset only while
        // it is added. The adapter and the selection are reset in both cases.
        if (isAdded) {
            (requireActivity() as MainActivity).binding.closeHistoryKeyboard.hide()
            (requireActivity() as MainActivity).binding.deleteKeyboard.hide()
            (requireActivity() as MainActivity).binding.selectAllKeyboard.hide()

            (requireActivity() as MainActivity).binding.itemMenu.show2()
            (requireActivity() as MainActivity).binding.btNavigation.show2()
        }
        // Hides the checkboxes on every row through the same payload used when entering selection
        // mode.
        adapter?.showCheckbox = false
        adapter?.items?.let { items ->
            items.indices.forEach {
                adapter?.notifyItemChanged(it, "PAYLOAD_SHOW_CHECKBOX")
            }
        }
        selectedItems.clear()
    }

}
