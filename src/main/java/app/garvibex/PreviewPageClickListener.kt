/*
 * kind fixes which branch runs for every call. invoke reads fragment.binding at call time, so it
 * must run while the fragment's binding exists, and each branch casts a generic binding view to
 * the type it needs.
 */
package app.garvibex

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.example.keyboardcute.until.WidgetUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.melrovik.libads.CustomNativeLanguageNew
import com.melrovik.max.MaxNativeAdLargeView

/**
 * The preview dialog's ad and exit callbacks. kind 0: the AdMob native ad loaded; 1: the AdMob load
 * failed; 2: the MAX native view loaded; 3: the MAX load failed; 4: the exit button closes the
 * dialog. Every ad outcome ends with the exit and set-widget buttons shown and both spinners gone.
 * The views are the dialog's binding: imageView = exit, titleView = layout_ads, descriptionView =
 * the MAX frame, group = the AdMob view, progressIndicator/recyclerView = the two spinners,
 * linearLayout = set widget.
 */
class PreviewPageClickListener(
    private val fragment: PreviewWidgetDialogFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val binding = fragment.binding
        when (kind) {
            0 -> {
                val nativeAdView = binding.group as CustomNativeLanguageNew
                nativeAdView.setShimmerVisible(false)
                // value must be a NativeAd here and a MaxNativeAdView for kind 2; any other type
                // throws a ClassCastException.
                nativeAdView.setNativeAd(value as NativeAd)
                WidgetUtils.show2(nativeAdView)
                showButtons()
            }
            2 -> {
                val frame = binding.descriptionView as MaxNativeAdLargeView
                // Old children are removed first, so a second loaded ad replaces the first rather
                // than stacking beside it.
                frame.removeAllViews()
                frame.addView(value as MaxNativeAdView)
                // Unlike kind 0, this branch does not make the frame visible; it keeps whatever
                // visibility it had.
                showButtons()
            }
            // value is ignored and no view is touched, so the spinners and buttons stay as they
            // are.
            4 -> fragment.dismiss()
            else -> {
                // 1 and 3: no ad, so the ad area goes and the buttons come up at once.
                (binding.titleView as ConstraintLayout).visibility = View.GONE
                showButtons()
            }
        }
    }

    private fun showButtons() {
        val binding = fragment.binding
        WidgetUtils.show2(binding.imageView)
        WidgetUtils.show2(binding.linearLayout)
        WidgetUtils.setInvisible(binding.progressIndicator)
        WidgetUtils.setInvisible(binding.recyclerView)
    }
}
