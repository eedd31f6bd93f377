package app.garvibex

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.keyboard.ui2.MainPagerAdapter
import app.layoutbinding.ShimmerBinding
import app.ads.AdState
import app.ads.NativeAdManager
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.model.WidgetModel
import com.example.keyboardcute.until.App
import com.example.keyboardcute.until.WidgetUtils
import com.example.keyboardcute.ui.dialog.DialogCallbackDispatcher
import com.melrovik.libads.CustomNativeLanguageNew
import com.melrovik.max.MaxNativeAdLargeView
import ads.FullScreenAdCallback
import ads.FullScreenAdDialog
import ads.AdmobNativeAdLoader
import ads.InterstitialAdManager
import ads2.AdsLoadingDialog
import kotlin.jvm.internal.Ref
import vi.FileUtils

/**
 * Dialog that previews widgets in a pager, shows a native ad
 * and shows interstitial ads before continuing.
 */
class PreviewWidgetDialogFragment() : DialogFragment() {

    private var adsManager: AdsLoadingDialog? = null
    /**
     * This holds the most recent full-screen dialog and is replaced on every showAdsInter call.
     */
    private var nativeAdLoader: FullScreenAdDialog?=null

    /**
     * This is assigned in onCreateDialog; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ShimmerBinding

    private lateinit var adapter: MainPagerAdapter

    var widgetModel: WidgetModel? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // There is no parent, so the root's layout params are not applied; the dialog window sizes
        // it instead.
        val root = LayoutInflater.from(context).inflate(R.layout.layout_dialog_preview_widget, null, false)
        // Every view of the layout is required
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val exit = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.exit)
            ?: throw missingView(R.id.exit)
        val layoutAds = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.layout_ads)
            ?: throw missingView(R.id.layout_ads)
        val maxNativeAdMediumView = ViewBindings.findChildViewById<MaxNativeAdLargeView>(root, R.id.maxNativeAdMediumView)
            ?: throw missingView(R.id.maxNativeAdMediumView)
        val nativeAdPreviewWidget = ViewBindings.findChildViewById<CustomNativeLanguageNew>(root, R.id.nativeAdPreviewWidget)
            ?: throw missingView(R.id.nativeAdPreviewWidget)
        val progress = ViewBindings.findChildViewById<ProgressBar>(root, R.id.progress)
            ?: throw missingView(R.id.progress)
        val progressExit = ViewBindings.findChildViewById<ProgressBar>(root, R.id.progress_exit)
            ?: throw missingView(R.id.progress_exit)
        val setWidget = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.set_widget)
            ?: throw missingView(R.id.set_widget)
        val title = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.title)
            ?: throw missingView(R.id.title)
        val viewPager = ViewBindings.findChildViewById<ViewPager2>(root, R.id.viewPager)
            ?: throw missingView(R.id.viewPager)
        binding = ShimmerBinding(
            root as ConstraintLayout, exit, layoutAds, maxNativeAdMediumView, nativeAdPreviewWidget,
            progress, progressExit, setWidget, title, viewPager, 1
        )
        val dialog =  Dialog(requireContext())

        // Window features must be requested before setContentView, or the dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        WidgetUtils.setDialogFullscreen(dialog)
        // Neither back nor an outside touch closes the dialog, so leaving goes through the exit
        // and set-widget buttons.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        dialog.window!!.apply {
            val params = attributes
            params.gravity = Gravity.BOTTOM // Dock to bottom
            params.x = 100
            params.width = resources.displayMetrics.widthPixels // Screen width
            attributes = params
        }
        val adsManager = AdsLoadingDialog(requireActivity())
        this.adsManager = adsManager
        val sharedPreferences = requireContext().getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
        // The stored mode picks the native ad: 0 none, 1 AdMob view, 2 Max view. It defaults to 1
        // when the key is absent. Any other value changes no visibility and loads no ad.
        val native_preview_widget = sharedPreferences.getInt("native_preview_widget_status", 1)
        when (native_preview_widget){
            // With no ad, the buttons are shown at once and both spinners are hidden.
            0->{
                WidgetUtils.hide(binding.layoutAds)
                WidgetUtils.setInvisible(binding.progress)
                WidgetUtils.setInvisible(binding.progressExit)
                WidgetUtils.show2(binding.exit)
                WidgetUtils.show2(binding.setWidget)
            }
            1->{
                WidgetUtils.show2(binding.nativeAdPreviewWidget)
                WidgetUtils.hide(binding.maxNativeAdMediumView)
                val serviceAdmob = AdmobNativeAdLoader(requireContext(), "ca-app-pub-0000000000000000/0000000000")
                binding.nativeAdPreviewWidget.showLoading(true)
                serviceAdmob.loadAd(PreviewPageClickListener(this, 0),PreviewPageClickListener(this, 1))
            }
            2->{
                WidgetUtils.hide(binding.nativeAdPreviewWidget)
                WidgetUtils.show2(binding.maxNativeAdMediumView)
                NativeAdManager(requireContext()).loadAd(PreviewPageClickListener(this, 2),PreviewPageClickListener(this, 3))
            }
        }

        // Adapter setup
        adapter = MainPagerAdapter(childFragmentManager, lifecycle)
        binding.viewPager.adapter = adapter

        // Gap + peek
        binding.viewPager.offscreenPageLimit = 1

        // Worked numbers for a 1080 px wide screen: padding 162 px, offset -388 px (-388.8
        // truncated toward zero by toInt).
        val pageWidth = resources.displayMetrics.widthPixels
        val pagePadding = (pageWidth * 0.15).toInt() // balance gap & peek
        val offset = (-pageWidth * 0.36).toInt()

        binding.viewPager.setPageTransformer(
            PreviewPageTransformer(
                pagePadding,
                offset
            )
        )

        // RecyclerView padding (ViewPager2 inner)
        val recyclerView = binding.viewPager.getChildAt(0) as RecyclerView
        // Equal side padding narrows each page to width minus twice the padding, e.g. 1080 - 2*162
        // = 756 px. Turning off clipToPadding lets the neighbouring pages draw into that padding
        // so they peek in.
        recyclerView.setPadding(pagePadding, 0, pagePadding, 0)
        recyclerView.clipToPadding = false

        WidgetUtils.setDebouncedClickListener(binding.exit,PreviewPageClickListener(this,4))

        val importFile = FileUtils.concat(requireContext().filesDir.absolutePath,"/font")
        val dirBgShortcut = FileUtils.concat(requireContext().filesDir.absolutePath,"/bg_widget")
        WidgetUtils.setDebouncedClickListener(binding.setWidget, PreviewFontClickListener(this,dialog,importFile,dirBgShortcut,0))

        return dialog
    }

    /**
     * id 0 continues at once, 1 loads through the given manager, and 2 loads through a new
     * AdState, ignoring manager. Any other id does nothing, and onContinue never runs.
     */
    fun showAdsInter(manager: InterstitialAdManager,id:Int, onContinue: () -> Unit) {
        Log.d("TAG3s5d6juj", "showAdsInter: $id")
        when(id){
            0->{
                Log.d("TAG3s5d6juj", "OFF: ")
                onContinue()
            }
            1->{
                Log.d("TAG3s5d6juj", "ADMOB: ")
                // This is null before onCreateDialog has run, so no loading dialog is shown.
                adsManager?.show()
                App.instance.showAdsSecondAction=true
                val sharedPreferences = requireContext().getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
                val native_full = sharedPreferences.getInt("native_full_status", 1)
                if (native_full==1){
                    // onContinue only runs when this full-screen dialog is dismissed. It is not
                    // passed to the loadAd listeners, so when native_full_status is not 1, nothing
                    // here calls it.
                    nativeAdLoader = FullScreenAdDialog(requireActivity(),object : FullScreenAdCallback {
                        override fun onDismissFullScreenContent() {
                            onContinue.invoke()
                        }

                    }).also { it.showAd() }
                }
                manager.loadAd(DialogCallbackDispatcher(0,this,manager), AdsFailedListener(this,4))
            }
            2->{
                val state = Ref.ObjectRef<AdState>()
                state.element = AdState(requireActivity())
                adsManager?.show()
                App.instance.showAdsSecondAction=true
                val sharedPreferences = requireContext().getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
                val native_full = sharedPreferences.getInt("native_full_status", 1)
                if (native_full==1){
                    nativeAdLoader = FullScreenAdDialog(requireActivity(),object : FullScreenAdCallback {
                        override fun onDismissFullScreenContent() {
                            onContinue.invoke()
                        }

                    }).also { it.showAd() }
                }
                state.element.loadAd(
                    DialogCallbackDispatcher(1,this,state),
                    AdsFailedListener(this, 5)
                )
            }
        }
    }

}
