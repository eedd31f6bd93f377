/*
 * Lists one category of keyboard themes in a two-column grid and lets the user apply or unlock
 * them. onViewCreated runs initView, which takes the parent KeyboardFragment's models through
 * themes, reads the unlocked list from SharedPrefs and connects the adapter's three listeners to
 * helper objects that hold this fragment. applyKeyboard opens PreviewKeyboardActivity, stores the
 * model as JSON in "share_prefs" and starts KeyboardIME with it, stopping it first if it is
 * already running. showPreviewDialog builds a dialog with the theme's name and preview, a native
 * ad chosen by a stored setting, and buttons to close or unlock.
 */
package weltelin

import app.keyboard.ui2.KeyboardAdapter
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bralerex.SharedPrefs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.MainActivity
import com.example.keyboardcute.model.KeyboardModel
import com.example.keyboardcute.ui.base.BaseFragment
import com.example.keyboardcute.ui.keyboard.KeyboardFragment
import com.example.keyboardcute.ui.keyboard.KeyboardIME
import com.example.keyboardcute.ui.keyboard.PreviewKeyboardActivity
import com.example.keyboardcute.ui.splash.SplashActivity
import com.example.keyboardcute.until.WidgetUtils.clickWithDebounce
import com.example.keyboardcute.until.WidgetUtils.hide
import com.example.keyboardcute.until.WidgetUtils.show
import com.google.gson.Gson
import app.databinding.ListPanelBinding
import app.layoutbinding.DialogOpenKeyboardBinding
import app.ads.NativeAdManager
import nativead.NativeAdLanguage
import timber.log.Timber

class KeyboardThemeFragment : BaseFragment<ListPanelBinding>() {
    /**
     * Set only by initView, so it cannot be read before onViewCreated; keyboardAdapter checks
     * isInitialized for that reason.
     */
    lateinit var adapter: KeyboardAdapter
    /**
     * Cleared and refilled on each initView call, so calling it again does not duplicate themes.
     */
    val items = arrayListOf<Any>()

    /** Themes unlocked by watching an ad, as stored under "list_keyboard_un_lock". */
    var unlockedKeyboards: MutableList<String> = ArrayList()

    /** This page's theme list, once initView has built it. */
    val keyboardAdapter: KeyboardAdapter?
        get() = if (::adapter.isInitialized) adapter else null

    companion object {
        @JvmField
        val DEFAULT_PAGE = 0
        @JvmField
        val PAGE_INDEX = 0
    }

    /** A two-column list filling the page. */
    override fun getViewBinding(): ListPanelBinding {
        // The view tree is built in code instead of inflated, and the binding is made directly
        // from the two views.
        val root = ConstraintLayout(requireContext())
        val recyclerView = RecyclerView(requireContext()).apply {
            // A generated id lets Android save and restore the list's state, which it does only
            // for views that have ids.
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Span count 2 gives the two columns.
            layoutManager = GridLayoutManager(requireContext(), 2)
        }
        root.addView(recyclerView)
        return ListPanelBinding(root, recyclerView)
    }

    /**
     * Shows [items], this page's themes: a tap on a loaded theme applies it or asks to unlock it
     * (SelectionHandler); one still loading asks to wait, and without a network a toast says so
     * (FragmentActionLambda).
     */
    fun initView() {
        items.clear()
        // requireArguments throws if the fragment has no arguments; a missing "type" gives null,
        // which keeps only models whose type is also null.
        items.addAll(themes(requireArguments().getString("type")))
        // Read before the adapter is created, so the adapter gets the stored list.
        unlockedKeyboards = SharedPrefs.getList(requireContext(), "list_keyboard_un_lock")
        adapter = KeyboardAdapter(requireContext())
        adapter.unlockedList = unlockedKeyboards
        adapter.setKeyboards(items)
        adapter.setOnItemClickListener(SelectionHandler(this, 3))
        adapter.setOnUnlockClickListener(FragmentActionLambda(this, 0))
        // The same FragmentActionLambda class serves both the unlock and the preview listener,
        // told apart only by its second argument.
        adapter.setOnPreviewClickListener(FragmentActionLambda(this, 1))
        binding.recyclerView.adapter = adapter
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * The themes of one category ("type"): the home screen's built-in themes of that category, all
     * of them under "for_you", each with its preview and background from the asset host.
     */
    fun themes(type: String?): List<KeyboardModel> {
        // If the parent is not a KeyboardFragment, the cast gives null and orEmpty gives an empty
        // list, so the page shows no themes.
        val all = (parentFragment as? KeyboardFragment)?.keyboardModels.orEmpty()
        // With type "for_you" every model passes; with another type, such as "cute", only models
        // of that type pass. substringAfterLast turns "a/b/c.png" into "c.png" and leaves a name
        // without a slash unchanged.
        return all.filter { type == "for_you" || it.type == type }.map {
            // A new model is built, so the parent's models keep their original paths; all other
            // fields are copied in the same order.
            KeyboardModel(
                it.type, it.nameKeyboard,
                getPreviewUrl(it.keyboardPreview.substringAfterLast('/')),
                getBackgroundUrl(it.bgKeyboard.substringAfterLast('/')),
                it.colorKeyboard, it.colorTextKeyboard, it.itemLanguage, it.itemDelete, it.itemEnter,
                it.itemShift1, it.itemShift2, it.itemShift3, it.bgShift, it.bgDelete, it.bgKitu,
                it.bgLeft, it.bgLanguage, it.bgSpace, it.bgRight, it.bgEnter, it.bgKey
            )
        }
    }

    fun getBackgroundUrl(fileName: String): String {
        // The file name is appended with no encoding, so it must already be a valid path segment.
        return "https://assets.example/images/theme_keyboard/bgKeyboardThemes/$fileName"
    }

    fun getPreviewUrl(fileName: String): String {
        return "https://assets.example/images/theme_keyboard/keyboardThemesPreview/$fileName"
    }

    fun applyKeyboard(keyboardModel: KeyboardModel) {
        // These are static fields on other classes, so whatever screen reads them next sees these
        // values.
        SplashActivity.adsNoticeValue = "KeyboardChild"
        MainActivity.previousScreen = "HISTORY_KEYBOARD_FRAGMENT"
        val bundle = Bundle()
        bundle.putSerializable("object_keyboard", keyboardModel)
        bundle.putSerializable("COLOR_ICON", 0)

        val intent = Intent(requireContext(), PreviewKeyboardActivity::class.java)
        intent.putExtras(bundle)
        // The preview activity is started first; the service restart below runs right after
        // without waiting for it.
        startActivity(intent)

        val keyboardIntent = Intent(requireContext(), KeyboardIME::class.java)
        keyboardIntent.setAction("com.example.DATA_ACTION")
        keyboardIntent.putExtra("keyboardModel", keyboardModel)
        // The JSON copy under "keyboardModel" stays after the intent is gone; apply writes to disk
        // later, but the in-memory prefs already hold the new value.
        val sharedPreferences = requireContext().getSharedPreferences(
            "share_prefs",
            Context.MODE_PRIVATE
        )
        val gson = Gson()
        val json = gson.toJson(keyboardModel)
        sharedPreferences.edit().putString("keyboardModel", json).apply()
        // "activity" is the value of Context.ACTIVITY_SERVICE.
        val manager = requireContext().getSystemService("activity") as ActivityManager
        var serviceRunning = false
        // On newer Android versions this returns only the app's own services, which includes
        // KeyboardIME; the loop stops at the first class-name match.
        for (runningServices in manager.getRunningServices(Int.MAX_VALUE)) {
            if (KeyboardIME::class.java.name == runningServices.service.className) {
                serviceRunning = true
                break
            }
        }
        // Restart the keyboard service so it picks up the new model
        if (serviceRunning) {
            // stopService matches the service by its component, so the action and extra on the
            // intent do not affect it.
            requireContext().stopService(keyboardIntent)
        }
        requireContext().startService(keyboardIntent)
    }

    fun showPreviewDialog(item: KeyboardModel) {
        val dialogBinding = DialogOpenKeyboardBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            // A Dialog has its window once it is constructed, so the !! holds here.
            window!!.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                attributes.windowAnimations = R.style.DialogAnimation
            }
            setContentView(dialogBinding.root)
            // The later setCancelable(false) is the one that holds, so back presses and outside
            // taps don't dismiss; the close image and download are the only exits.
            setCancelable(false)
            (requireActivity() as MainActivity).binding.bannerAds.hide()
            // The dialog takes 90% of the screen width, so a 1080 px screen gives 972 px, and its
            // height wraps the content.
            window?.setLayout((resources.displayMetrics.widthPixels * 0.90).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        (dialogBinding.actionText as android.widget.TextView).setText(item.nameKeyboard)

        // Glide.with(this) ties the request to this fragment's lifecycle; the preview becomes the
        // background of closeImage.
        Glide.with(this)
            .load(item.keyboardPreview)
            .placeholder(null)
            .into(
                object : CustomViewTarget<View, Drawable>(dialogBinding.closeImage) {
                    override fun onResourceReady(
                        resource: Drawable, transition: Transition<in Drawable>?,
                    ) {
                        // The view is shown on both success and failure, so it appears even
                        // without a preview.
                        if (view.isGone) view.show()
                        view.background = resource
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (view.isGone) view.show()
                    }

                    // Empty, so a cleared request leaves the last background in place.
                    override fun onResourceCleared(placeholder: Drawable?) {}
                },
            )

        val sharedPreferences =
            requireContext().getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
        // 0: no ad, 1: AdMob native ad, 2: AppLovin MAX native ad
        when (sharedPreferences.getInt("native_download_status", 1)){
            // With no ad, the download button is shown at once and the ad area is hidden.
            0 -> {
                dialogBinding.progress.hide()
                dialogBinding.download.show()
                dialogBinding.layoutAds.hide()

            }  1 -> {
            dialogBinding.nativeAdMediumView.show()
            dialogBinding.maxNativeAdMediumView.hide()
            // A new loader is made for each dialog, and its shimmer runs until the ad loads; if
            // loading fails, the ad area is hidden and the progress and download views are shown.
            var nativeAdLanguage = NativeAdLanguage(requireContext(), "ca-app-pub-0000000000000000/0000000000")
            dialogBinding.nativeAdMediumView.setShimmerVisible(true)
            nativeAdLanguage.loadAdLanguage(
                onAdLoaded = { dialogBinding.nativeAdMediumView.setShimmerVisible(false) },
                onAdFailedToLoad = {
                    dialogBinding.layoutAds.hide()
                    dialogBinding.progress.show()
                    dialogBinding.download.show()
                }
            )
        }
            2 -> {
                dialogBinding.nativeAdMediumView.hide()
                dialogBinding.maxNativeAdMediumView.show()
                val adManager = NativeAdManager(requireContext())

                // The success lambda is empty, so the MAX view stays visible as set above; on
                // failure both ad views are hidden and the download button is shown.
                adManager.loadAd(
                    {
                    } ,
                    {
                        dialogBinding.nativeAdMediumView.hide()
                        dialogBinding.maxNativeAdMediumView.hide()

                        dialogBinding.progress.show()
                        dialogBinding.download.show()
                    })
            }
        }

        // This control only closes the dialog and does not apply the theme.
        dialogBinding.downloadText.clickWithDebounce {
            dialog.dismiss()
        }

        // Unlocks through the ad: once it closes or fails to fill, the theme is applied and its
        // preview recorded under "list_keyboard_un_lock" (DialogCallbackDispatcher kind 5).
        dialogBinding.download.clickWithDebounce {
            DialogActionCallback(0, this, item, dialog).invoke(it)
        }

        // Shown last, after the content, size, ad and click handlers are all in place.
        dialog.show()
    }
}
