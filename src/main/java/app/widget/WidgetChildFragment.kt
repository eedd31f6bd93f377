/*
 * Shows one tab of widget styles in a two-column grid, chosen by the "type" argument: either an
 * exact type filter over WidgetCatalog.widgets or, for "trending", a list written out here.
 * onViewCreated builds that list into a new WidgetAdapter, attaches it with a GridLayoutManager
 * and registers the location permission launcher. It then runs a location check only when the
 * model held in widget is a weather widget. Without any location permission it just logs, and with
 * GPS off it opens showLocationDialog, whose change button leads on to showPermissionDialog and
 * its permission request. With GPS on, a preview dialog opens once if one of those dialogs set
 * locationDialogPending and the shared debugFlag is false.
 */
package app.widget

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.FragmentWidgetChildBinding
import app.databinding.LayoutDialogDeviceLocationBinding
import app.databinding.LayoutDialogPermissionLocationBinding
import app.keyboard.ui2.WidgetAdapter
import app.garvibex.PreviewWidgetDialogFragment
import app.ui.clicks.ClickAction
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.model.WidgetModel
import com.example.keyboardcute.ui.base.BaseFragment
import com.example.keyboardcute.until.WidgetUtils.setDebouncedClickListener
import androidx.activity.result.contract.ActivityResultContracts

class WidgetChildFragment : BaseFragment<FragmentWidgetChildBinding>() {
    /**
     * The key is read on first use. If the argument is missing, the type falls back to an empty
     * string, which the else branch then matches only against widgets whose type is empty.
     */
    private val widgetTypeLazy = lazy {
        // The value is cached after the first read, so a later change to the fragment's arguments
        // doesn't change which list this fragment shows.
        arguments?.getString("type") ?: ""
    }
    /**
     * Null until onViewCreated creates it, which is why every use goes through a safe call.
     */
    private var adapter: WidgetAdapter? = null
    /**
     * onViewCreated reads this once, after setting the click handlers, to decide on the location
     * check. A value set after the view is created only counts the next time onViewCreated runs.
     */
    var widget: WidgetModel? = null
    /**
     * Assigned in onViewCreated. Reading it before then throws
     * UninitializedPropertyAccessException, for example by calling showPermissionDialog earlier
     * and pressing grant.
     */
    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    /** Cleared by the permission dialog's buttons. */
    @JvmField
    var isShowingDialog = false

    override fun getViewBinding(): FragmentWidgetChildBinding {
        // Inflated with the fragment's own layout inflater and no parent view.
        return FragmentWidgetChildBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Runs the whole setup in a fixed order: build the list, hand it to a new adapter, attach the
     * adapter and grid, register the permission launcher, set the click handlers, and finally run
     * the weather location check. The trending entries are written out here rather than taken from
     * WidgetCatalog, so their fonts and layouts need not match the catalog entry with the same
     * type and number. Trending analog 5, for example, lists its layouts as small, medium, small.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made every time the view is created, so a recreated view starts from a
        // freshly built list.
        adapter = WidgetAdapter(requireContext())

        // Every named type except "trending" keeps the entries of WidgetCatalog.widgets whose
        // type equals the key exactly. "trending" is a fixed, hand-ordered mix of types, and that
        // order is the order shown in the grid. In each model the preview image list runs small,
        // medium, big, as the file names show.
        val widgets = when (widgetTypeLazy.value) {
            "anolog_clock" -> WidgetCatalog.widgets.filter { it.type == "anolog_clock" }.toMutableList()
            "digital_clock" -> WidgetCatalog.widgets.filter { it.type == "digital_clock" }.toMutableList()
            "xpanel" -> WidgetCatalog.widgets.filter { it.type == "xpanel" }.toMutableList()
            "weather" -> WidgetCatalog.widgets.filter { it.type == "weather" }.toMutableList()
            "trending" -> arrayListOf(WidgetModel(5,"anolog_clock",
                listOf(
                    "https://cdn.example/images/widget/img_review/" + "analog_clock_small_5.png",
                    "https://cdn.example/images/widget/img_review/" + "analog_clock_medium_5.png",
                    "https://cdn.example/images/widget/img_review/" + "analog_clock_big_5.png"),
                listOf(
                    "https://cdn.example/images/widget/font/" + "open_sans_condensed_bold.ttf",
                    "https://cdn.example/images/widget/font/" + "open_sans_condensed_light.ttf"
                ),
                listOf(
                    R.layout.widget_analog_clock5_small_layout,
                    R.layout.widget_analog_clock5_medium_layout,
                    R.layout.widget_analog_clock5_small_layout)
            ),
                WidgetModel(
                    4,"digital_clock",
                    listOf(
                        "https://cdn.example/images/widget/img_review/" + "digital_clock_small_4.png",
                        "https://cdn.example/images/widget/img_review/" + "digital_clock_medium_4.png",
                        "https://cdn.example/images/widget/img_review/" + "digital_clock_big_4.png"),
                    listOf(
                        "https://cdn.example/images/widget/font/" + "faster_one_regular.ttf",
                        "https://cdn.example/images/widget/font/" + "bebas_neue_regular.ttf"
                    ),
                    listOf(
                        R.layout.widget_digital_clock4_small_layout,
                        R.layout.widget_digital_clock4_small_layout,
                        R.layout.widget_digital_clock4_small_layout)
                ),
                WidgetModel(
                    2,"weather",
                    listOf(
                        "https://cdn.example/images/widget/img_review/" + "weather_small_2.png",
                        "https://cdn.example/images/widget/img_review/" + "weather_medium_2.png",
                        "https://cdn.example/images/widget/img_review/" + "weather_big_2.png"),
                    listOf(
                        "https://cdn.example/images/widget/font/" + "sf_pro_display_bold.ttf",
                        "https://cdn.example/images/widget/font/" + "sf_pro_display_light.ttf"
                    ),
                    listOf(
                        R.layout.widget_weather2_small_layout,
                        R.layout.widget_weather2_small_layout,
                        R.layout.widget_weather2_small_layout)
                ),
                WidgetModel(
                    1,"anolog_clock",
                    listOf(
                        "https://cdn.example/images/widget/img_review/" + "analog_clock_small_1.png",
                        "https://cdn.example/images/widget/img_review/" + "analog_clock_medium_1.png",
                        "https://cdn.example/images/widget/img_review/" + "analog_clock_big_1.png"),
                    listOf(
                        "https://cdn.example/images/widget/font/" + "poppins_extra_bold.ttf",
                        "https://cdn.example/images/widget/font/" + "poppins_regular.ttf"
                    ),
                    listOf(
                        R.layout.widget_analog_clock1_small_layout,
                        R.layout.widget_analog_clock1_medium_layout,
                        R.layout.widget_analog_clock1_small_layout)
                ),
                WidgetModel(
                    4,"xpanel",
                    listOf(
                        "https://cdn.example/images/widget/img_review/" + "xpanel_small_4.png",
                        "https://cdn.example/images/widget/img_review/" + "xpanel_medium_4.png",
                        "https://cdn.example/images/widget/img_review/" + "xpanel_big_4.png"),
                    listOf(
                        "https://cdn.example/images/widget/font/" + "svn_retron2000.ttf",
                    ),
                    listOf(
                        R.layout.widget_xpanel4_small_layout,
                        R.layout.widget_xpanel4_medium_layout,
                        R.layout.widget_xpanel4_big_layout)
                ),
                WidgetModel(
                    3,"digital_clock",
                    listOf(
                        "https://cdn.example/images/widget/img_review/" + "digital_clock_small_3.png",
                        "https://cdn.example/images/widget/img_review/" + "digital_clock_medium_3.png",
                        "https://cdn.example/images/widget/img_review/" + "digital_clock_big_3.png"),
                    listOf(
                        "https://cdn.example/images/widget/font/" + "faster_one_regular.ttf",
                        "https://cdn.example/images/widget/font/" + "bebas_neue_regular.ttf"
                    ),
                    listOf(
                        R.layout.widget_digital_clock3_small_layout,
                        R.layout.widget_digital_clock3_medium_layout,
                        R.layout.widget_digital_clock3_small_layout)
                ),
                WidgetModel(
                    5,"digital_clock",
                    listOf(
                        "https://cdn.example/images/widget/img_review/" + "digital_clock_small_5.png",
                        "https://cdn.example/images/widget/img_review/" + "digital_clock_medium_5.png",
                        "https://cdn.example/images/widget/img_review/" + "digital_clock_big_5.png"),
                    listOf(
                        "https://cdn.example/images/widget/font/" + "digital_777.ttf",
                        "https://cdn.example/images/widget/font/" + "svn_arial.ttf"
                    ),
                    listOf(
                        R.layout.widget_digital_clock5_small_layout,
                        R.layout.widget_digital_clock5_medium_layout,
                        R.layout.widget_digital_clock5_big_layout)
                ),
                WidgetModel(
                    4,"weather",
                    listOf(
                        "https://cdn.example/images/widget/img_review/" + "weather_small_4.png",
                        "https://cdn.example/images/widget/img_review/" + "weather_medium_4.png",
                        "https://cdn.example/images/widget/img_review/" + "weather_big_4.png"),
                    listOf(
                        "https://cdn.example/images/widget/font/" + "sf_pro_display_light.ttf",
                        "https://cdn.example/images/widget/font/" + "sf_pro_display_bold.ttf"
                    ),
                    listOf(
                        R.layout.widget_weather4_small_layout,
                        R.layout.widget_weather4_medium_layout,
                        R.layout.widget_weather4_big_layout)
                ),
                WidgetModel(
                    2,"anolog_clock",
                    listOf(
                        "https://cdn.example/images/widget/img_review/" + "analog_clock_small_2.png",
                        "https://cdn.example/images/widget/img_review/" + "analog_clock_medium_2.png",
                        "https://cdn.example/images/widget/img_review/" + "analog_clock_big_2.png"),
                    listOf(
                        "https://cdn.example/images/widget/font/" + "oswald_bold.ttf",
                        "https://cdn.example/images/widget/font/" + "oswald_light.ttf"
                    ),
                    listOf(R.layout.widget_analog_clock2_small_layout,
                        R.layout.widget_analog_clock2_medium_layout,
                        R.layout.widget_analog_clock2_small_layout)
                ),
                WidgetModel(
                    3,"xpanel",
                    listOf(
                        "https://cdn.example/images/widget/img_review/" + "xpanel_small_3.png",
                        "https://cdn.example/images/widget/img_review/" + "xpanel_medium_3.png",
                        "https://cdn.example/images/widget/img_review/" + "xpanel_big_3.png"
                    ),
                    listOf(
                        "https://cdn.example/images/widget/font/" + "faster_one_regular.ttf",
                        "https://cdn.example/images/widget/font/" + "bebas_neue_regular.ttf"
                    ),
                    listOf(
                        R.layout.widget_xpanel3_small_layout,
                        R.layout.widget_xpanel3_medium_layout,
                        R.layout.widget_xpanel3_big_layout)
                ),
                WidgetModel(
                    5,"xpanel",
                    listOf(
                        "https://cdn.example/images/widget/img_review/" + "xpanel_small_5.png",
                        "https://cdn.example/images/widget/img_review/" + "xpanel_medium_5.png",
                        "https://cdn.example/images/widget/img_review/" + "xpanel_big_5.png"
                    ),
                    listOf(
                        "https://cdn.example/images/widget/font/" + "svn_russell.ttf",
                    ),
                    listOf(
                        R.layout.widget_xpanel5_small_layout,
                        R.layout.widget_xpanel5_medium_layout,
                        R.layout.widget_xpanel5_big_layout)
                )
            )
            else -> WidgetCatalog.widgets.filter { it.type == widgetTypeLazy.value }.toMutableList()
        }
        // The list is set and refreshed before the adapter is attached to the RecyclerView, so the
        // first layout pass already sees the full data.
        adapter?.widgets = widgets
        // adapter is a mutable nullable property, so it still needs the safe call even though it
        // was assigned a few lines up.
        with(adapter) {
            this?.notifyDataSetChanged()
        }
        with(binding) {
            // RecyclerView lays out nothing until it also has a layout manager, so attaching the
            // adapter first shows nothing early.
            rcvAll.adapter = adapter
            // The grid has two columns, so with one span per item each row holds two widgets.
            val gridLayoutManager = GridLayoutManager(requireContext(), 2)
            // Returning 1 for every position matches GridLayoutManager's default span size, so
            // each item fills one of the two columns.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Mỗi item chiếm 1 cột
                    return 1
                }
            }

            // Each row holds two items, so an odd count leaves the last row half full. The 11
            // analog styles, for example, make six rows with one item in the last.
            rcvAll.layoutManager = gridLayoutManager
        }
        // Android requires registerForActivityResult to be called before the fragment reaches
        // STARTED. onViewCreated runs before onStart, so registering here is in time, but moving
        // this into a click handler would throw.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { }
        adapter?.onEmptyClick = {
        }
        // The tapped item is kept in widget, which the location check below reads for its type and
        // for the preview.
        adapter?.onItemClick = { item ->
            ClickAction(this, 6).invoke(item)
        }
        // Location handling applies only when the selected widget's type is exactly "weather".
        if (widget?.type == "weather") {
            // Kiểm tra quyền truy cập vị trí
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                // Either fine or coarse location is enough to continue. Only when both are missing
                // does this branch log and go no further.
                Log.e("TAG33659", "onViewCreated:33 $lastAction")
            } else {
                // Reached when at least one of the two location permissions is granted, for
                // example coarse only.
                val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Only the GPS provider is checked. A device with network location on but GPS off
                // still gets the location dialog.
                val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                // With GPS on, this leads to the possible preview. With GPS off, it opens the
                // location dialog, which also sets locationDialogPending for a later run.
                if (isGpsEnabled) {
                    // Show the preview once, after a location prompt was shown
                    widget?.let {
                        // debugFlag lives in the companion object, so it is shared by every
                        // instance of this fragment for the life of the process.
                        // locationDialogPending is set only by the two dialogs below, so the
                        // preview appears only after one of them was built.
                        if (!debugFlag && locationDialogPending) {
                            // ArrayList(...) copies the model's image list, so the dialog gets its
                            // own list. A null imgDetail makes the !! throw NullPointerException.
                            val imgDetail = ArrayList(it.imgDetail!!)  // Non-null here
                            // onConfirm is an empty lambda, so confirming starts no action in this
                            // fragment. The dialog is added to parentFragmentManager with its
                            // class name as tag.
                            PreviewWidgetDialogFragment(
                                imgDetail,
                                it,
                                onConfirm = {}
                            ).show(parentFragmentManager, "PreviewWidgetDialogFragment")
                            // Clearing the flag means a single location or permission prompt leads
                            // to at most one preview.
                            locationDialogPending = false
                        }
                    }
                } else {
                    // Trace for one fragment instance: with GPS off, this dialog sets
                    // locationDialogPending to true. If the view is later created again with GPS
                    // on and debugFlag false, the preview opens and the flag returns to false. A
                    // new fragment instance starts with the flag false and shows no preview until
                    // a dialog is built again.
                    showLocationDialog()
                }
            }
        }
    }
    /**
     * Set when either dialog is built, not when the user acts on it. Closing the dialog with its
     * close or cancel button still leaves it true.
     */
    var locationDialogPending = false
    /**
     * Asks the user to turn on device location. It checks neither permission nor GPS itself;
     * onViewCreated calls it only when a permission is granted and GPS is off. Close just
     * dismisses, while change moves on to showPermissionDialog.
     */
    fun showLocationDialog() {
        val bindingDialog = LayoutDialogDeviceLocationBinding.inflate(layoutInflater)
        // requireContext throws IllegalStateException when the fragment isn't attached, so this
        // method and showPermissionDialog may only be called while it is attached.
        val dialog = Dialog(requireContext())
        dialog.apply {
            // requestWindowFeature must run before setContentView, or the platform throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            // window is non-null for a Dialog created with an Activity context, which
            // requireContext() provides while the fragment is attached.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.apply {
                // The animation style is set on the window before the dialog is shown, so it also
                // covers the opening animation.
                attributes.windowAnimations = R.style.DialogAnimation
            }
            // The window background is transparent, so only the inflated layout's own background
            // is visible.
            setContentView(bindingDialog.root)
            // This later call wins over setCancelable(true): back presses and outside taps don't
            // dismiss the dialog, so only its buttons close it.
            setCancelable(false)
            // Each call sets it again, so building the dialog twice before a preview still leads
            // to only one preview.
            locationDialogPending = true
            window!!.apply {
                // The attributes are edited and then assigned back, because assigning them is what
                // makes the window apply the new gravity and size.
                val params = attributes
                // The dialog is centred, so the leftover 10% of width splits equally: 54 px on
                // each side at 1080 px.
                params.gravity = Gravity.CENTER
                // Width is 90% of the screen width. For example, 1080 px gives 972 px.
                params.width = (resources.displayMetrics.widthPixels * 0.9).toInt()
                // Height follows the layout's content, while width stays at the computed 90%.
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes = params
            }
        }

        // Close only dismisses this dialog and requests nothing.
        bindingDialog.close.setDebouncedClickListener {
            dialog.dismiss()
        }
        // The permission dialog is built and shown before this one is dismissed, so one of the two
        // is always on screen.
        bindingDialog.change.setDebouncedClickListener {
            showPermissionDialog()
            dialog.dismiss()
        }
        // show comes after both listeners are attached, so the buttons work as soon as the dialog
        // appears.
        dialog.show()
    }

    /**
     * Explains the location permission and offers to request it. It is reached from the location
     * dialog's change button and sets up its window the same way as showLocationDialog.
     */
    fun showPermissionDialog() {
        val bindingDialog = LayoutDialogPermissionLocationBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext())
        dialog.apply {
            // requestWindowFeature must run before setContentView, or the platform throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.apply {
                attributes.windowAnimations = R.style.DialogAnimation
            }
            setContentView(bindingDialog.root)
            // As in showLocationDialog, this overrides the earlier setCancelable(true), so only
            // cancel and grant close the dialog.
            setCancelable(false)
            // Reaching this dialog keeps locationDialogPending true, since the location dialog
            // before it already set it.
            locationDialogPending  = true
            window!!.apply {
                val params = attributes
                params.gravity = Gravity.CENTER
                // Width is 90% of the screen width. For example, 1080 px gives 972 px.
                params.width = (resources.displayMetrics.widthPixels * 0.9).toInt()
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                // Assigning params back applies the centred 90% width, the same numbers as in
                // showLocationDialog.
                attributes = params
            }
        }

        // Cancel only dismisses, so no permission request is made and the grid stays as it is.
        bindingDialog.cancel.setDebouncedClickListener {
            dialog.dismiss()
        }
        bindingDialog.grant.setDebouncedClickListener {
            // Dismissing first takes this dialog off screen before the permission request starts.
            dialog.dismiss()
            // Only ACCESS_FINE_LOCATION is requested. The launcher's callback ignores the result,
            // so a grant is noticed only when onViewCreated runs its permission check again.
            requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        // As in showLocationDialog, show runs last, after both buttons have their listeners.
        dialog.show()
    }
    /**
     * Printed by the log line in onViewCreated when both location permissions are missing. Nothing
     * in this class changes it from the empty string.
     */
    var lastAction = ""
    /**
     * While debugFlag is true, the preview branch in onViewCreated is skipped for every instance.
     */
    companion object{
        /**
         * Because this is static, the value carries over between fragment instances and survives
         * fragment recreation within the same process.
         */
        var debugFlag = false
    }
}
