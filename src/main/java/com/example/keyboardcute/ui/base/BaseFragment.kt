/*
 * Provides a Fragment base that creates a ViewBinding in onCreateView and exposes it through a
 * non-null getter, and runs interstitial ad flows gated by a time check. Each show method compares
 * the time since AppPrefs.lastStopTime with "time_show_ads" in the "AdsConfigUtils" preferences,
 * and either runs the callback at once or starts a flow. A flow shows the loading dialog, sets the
 * shared AppPrefs.showingAd flag, opens a full-screen dialog when "native_full_status" is 1, then
 * asks an InterstitialAdManager or a new AdState to load, passing action objects tagged with
 * integer codes. The companion handlers take the fragment explicitly and dismiss the dialogs, set
 * the status-bar colour, and then either show the loaded ad once resumed or end the flow with a
 * no-network toast.
 */
package com.example.keyboardcute.ui.base

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import prefs.AppPrefs
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.until.WidgetUtils
import ads.FullScreenAdDialog
import ads.InterstitialAdManager
import ads2.AdsLoadingDialog
import app.ads.AdState
import app.preview.AdDismissCallback
import app.preview.BaseFragmentAction
import app.preview.BaseFragmentDispatch
import app.preview.AdsFragmentAction
import app.preview.FragmentAdAction
import kotlin.jvm.internal.Ref
import androidx.viewbinding.ViewBinding

    /**
     * Base for fragments built on a ViewBinding binding. It also runs the interstitial ad
     * flows, whose callback classes call back into the companion handlers below.
     */
    abstract class BaseFragment<VB : ViewBinding> : Fragment()  {

        /**
         * Backing field for binding; it stays null until onCreateView assigns it from
         * getViewBinding.
         */
        private var _binding: VB? = null
        /**
         * Created in onViewCreated, so it is null before then and the ?. calls skip it; each ad
         * flow shows it and the companion handlers and onStop dismiss it.
         */
        var dialogLoadingAds: AdsLoadingDialog? = null
        @JvmField
        var dialogFullScreenAdmob: FullScreenAdDialog? = null
        /**
         * The !! throws NullPointerException if read before onCreateView has stored the binding.
         */
        val binding: VB
            get() = _binding!!

        /**
         * Subclasses build and return their binding here; onCreateView calls it each time the view
         * is created.
         */
        abstract fun getViewBinding(): VB

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            // Stored before root is read, because binding dereferences _binding with !! on the
            // next line.
            _binding = getViewBinding()
            return binding.root
        }


        override fun onStop() {
            super.onStop()
            // Dismisses the loading dialog when the fragment stops, so it is not left showing
            // while the fragment is off screen.
            if (dialogLoadingAds != null) {
                dialogLoadingAds!!.dismiss()
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // requireActivity throws if the fragment is not attached; the dialog is rebuilt each
            // time a view is created.
            dialogLoadingAds = AdsLoadingDialog(requireActivity())
        }

        /**
         * Type 0 runs the callback without an ad, 1 loads through adManager, and 2 loads through a
         * new AdState; any other type, once the time check passes, does nothing and never invokes
         * the callback.
         */
        fun showAdsInter(
            adManager: InterstitialAdManager?,
            type: Int,
            callback: (() -> Unit)? = null
        ) {
            val currentTime = System.currentTimeMillis()
            // Elapsed milliseconds since the last stop must be strictly greater than time_show_ads
            // (default 1); e.g. lastStopTime 10000, now 10500, time_show_ads 1000 gives 500 > 1000
            // false, so the else branch runs the callback with no ad.
            if (currentTime - AppPrefs.getInstance()
                    .lastStopTime > requireContext().getSharedPreferences(
                    "AdsConfigUtils",
                    Context.MODE_PRIVATE
                ).getInt("time_show_ads", 1)
            ) {
                when (type) {
                    0 -> callback?.invoke()
                    1 -> {
                        // The loading dialog and showingAd = true are set before loading starts;
                        // the handlers reached through the action objects later dismiss the dialog
                        // and, on the end paths, clear the flag.
                        dialogLoadingAds?.show()
                        AppPrefs.getInstance().showingAd = true

                        // native_full_status defaults to 1, so a missing key also opens the
                        // full-screen dialog; the callback goes into its AdDismissCallback.
                        if (requireContext().getSharedPreferences(
                                "AdsConfigUtils",
                                Context.MODE_PRIVATE
                            )
                                .getInt("native_full_status", 1) == 1) {
                            dialogFullScreenAdmob = FullScreenAdDialog(requireActivity(), AdDismissCallback(6, callback))
                            dialogFullScreenAdmob?.show()
                        }
                        // The safe call skips loading entirely when adManager is null; the two
                        // action objects carry the fragment, the callback and a per-branch integer
                        // code.
                        adManager?.loadAd(
                            BaseFragmentAction(this, adManager, callback, 1),
                            AdsFragmentAction(this, callback, 3)
                        )
                    }

                    2 -> {
                        // The AdState is wrapped in a Ref.ObjectRef so the action objects and the
                        // companion coroutine handlers all read the same instance through
                        // ads.element.
                        val ads = Ref.ObjectRef<AdState>()
                        // Each call builds a fresh AdState on the hosting activity rather than
                        // reusing an earlier one.
                        ads.element = AdState(requireActivity())
                        dialogLoadingAds?.show()
                        AppPrefs.getInstance().showingAd = true

                        if (requireContext().getSharedPreferences(
                                "AdsConfigUtils",
                                Context.MODE_PRIVATE
                            )
                                .getInt("native_full_status", 1) == 1) {
                            dialogFullScreenAdmob = FullScreenAdDialog(requireActivity(), AdDismissCallback(7, callback))
                            dialogFullScreenAdmob?.show()
                        }
                        // Unlike type 1, the callback is not passed to either action here; it only
                        // reaches the full-screen dialog's AdDismissCallback.
                        ads.element.loadAd(
                            AdCallbackAction(this, ads, 1),
                            FragmentAdAction(this, 7)
                        )
                    }
                }
            } else {
                callback?.invoke()
            }
        }

        /**
         * Same flow as showAdsInter, but the time check uses >= and showNetworkNotice changes type
         * 0 and is forwarded to the failure action.
         */
        fun showAdsInterFail(
            adManager: InterstitialAdManager?,
            type: Int,
            showNetworkNotice: Boolean = false,
            callback: (() -> Unit)? = null
        ) {
            val currentTime = System.currentTimeMillis()
            // With >=, an elapsed time exactly equal to time_show_ads starts the flow here, while
            // showAdsInter would run the callback instead.
            if (currentTime - AppPrefs.getInstance()
                    .lastStopTime >= requireContext().getSharedPreferences(
                    "AdsConfigUtils",
                    Context.MODE_PRIVATE
                ).getInt("time_show_ads", 1)
            ) {
                when (type) {
                    0 -> {
                        // When showNetworkNotice is set, type 0 shows the no-network toast and the
                        // callback is not invoked.
                        if (showNetworkNotice) {
                            WidgetUtils.showFragmentToast(
                                this,
                                requireContext(),
                                getString(R.string.no_network)
                            )
                        } else {
                            callback?.invoke()
                        }
                    }

                    1 -> {
                        dialogLoadingAds?.show()
                        AppPrefs.getInstance().showingAd = true

                        // Logs native_full_status before the same key is read again for the branch
                        // below.
                        Log.d(
                            "TAG21212sd",
                            "showAdsInterFail: ${
                                requireContext().getSharedPreferences(
                                    "AdsConfigUtils",
                                    Context.MODE_PRIVATE
                                )
                                    .getInt("native_full_status", 1)
                            }"
                        )
                        if (requireContext().getSharedPreferences(
                                "AdsConfigUtils",
                                Context.MODE_PRIVATE
                            )
                                .getInt("native_full_status", 1) == 1) {
                            dialogFullScreenAdmob = FullScreenAdDialog(requireActivity(), AdDismissCallback(8, callback))
                            dialogFullScreenAdmob?.show()
                        }
                        // BaseFragmentDispatch receives showNetworkNotice, which handleAdsFailure
                        // and handleAdsFailureSafe use to choose between ending with a toast and
                        // running the callback.
                        adManager?.loadAd(
                            BaseFragmentAction(this, adManager, callback, 2),
                            BaseFragmentDispatch(showNetworkNotice, this, callback, 1)
                        )

                    }

                    2 -> {
                        val ads = Ref.ObjectRef<AdState>()
                        ads.element = AdState(requireActivity())
                        dialogLoadingAds?.show()
                        AppPrefs.getInstance().showingAd = true
                        if (requireContext().getSharedPreferences(
                                "AdsConfigUtils",
                                Context.MODE_PRIVATE
                            )
                                .getInt("native_full_status", 1) == 1) {
                            dialogFullScreenAdmob = FullScreenAdDialog(requireActivity(), AdDismissCallback(9, callback))
                            dialogFullScreenAdmob?.show()
                        }
                        ads.element.loadAd(
                            AdCallbackAction(this, ads, 2),
                            FragmentAdAction(this, 8)
                        )
                    }
                }
            } else {
                callback?.invoke()
            }
        }
        /**
         * Like showAdsInterFail with a strict > check, plus failCallback, which runs only on type
         * 0.
         */
        fun showAdsInterFail1(
            adManager: InterstitialAdManager?,
            type: Int,
            showNetworkNotice: Boolean = false,
            callback: (() -> Unit)? = null,
            failCallback: (() -> Unit)? = null
        ) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppPrefs.getInstance()
                    .lastStopTime > requireContext().getSharedPreferences(
                    "AdsConfigUtils",
                    Context.MODE_PRIVATE
                ).getInt("time_show_ads", 1)
            ) {
                when (type) {
                    0 -> {
                        // Type 0 ignores showNetworkNotice: it always runs failCallback, then
                        // shows the toast, and never runs callback.
                        failCallback?.invoke()
                        WidgetUtils.showFragmentToast(this, requireContext(), getString(R.string.no_network))
                    }

                    1 -> {
                        dialogLoadingAds?.show()
                        AppPrefs.getInstance().showingAd = true

                        if (requireContext().getSharedPreferences(
                                "AdsConfigUtils",
                                Context.MODE_PRIVATE
                            )
                                .getInt("native_full_status", 1) == 1) {
                            dialogFullScreenAdmob = FullScreenAdDialog(requireActivity(), AdDismissCallback(4, callback))
                            dialogFullScreenAdmob?.show()
                        }
                        adManager?.loadAd(
                            BaseFragmentAction(this, adManager, callback, 0),
                            BaseFragmentDispatch(showNetworkNotice, this, callback, 0)
                        )

                    }

                    2 -> {
                        val ads = Ref.ObjectRef<AdState>()
                        ads.element = AdState(requireActivity())
                        dialogLoadingAds?.show()
                        AppPrefs.getInstance().showingAd = true
                        if (requireContext().getSharedPreferences(
                                "AdsConfigUtils",
                                Context.MODE_PRIVATE
                            )
                                .getInt("native_full_status", 1) == 1) {
                            dialogFullScreenAdmob = FullScreenAdDialog(requireActivity(), AdDismissCallback(5, callback))
                            dialogFullScreenAdmob?.show()
                        }
                        // Uses code 0 for AdCallbackAction and 6 for FragmentAdAction; the other
                        // AdState flows use different codes, and the handlers cannot tell flows
                        // apart by anything else.
                        ads.element.loadAd(AdCallbackAction(this, ads, 0), FragmentAdAction(this, 6))
                    }
                }
            } else {
                callback?.invoke()
            }
        }

        // Handlers invoked by the ad callback classes.
        companion object {
            const val DEFAULT_MODE = 0

            @JvmStatic
            fun showInterFail1Coroutine(self: BaseFragment<*>, ads: Ref.ObjectRef<AdState>) {
                WidgetUtils.setFragmentStatusBarColor(self, R.color.black)
                self.dialogLoadingAds?.dismiss()
                WidgetUtils.launchWhenResumed(self) {
                    ads.element.showAd(
                        self.requireActivity(), FragmentAdAction(
                            self,
                            5
                        )
                    )
                }
            }

            @JvmStatic
            fun handleNativeFullStatus(self: BaseFragment<*>, callback: (() -> Unit)?) {
                if (self.requireContext()
                        .getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
                        .getInt("native_full_status", 1) == 1
                ) {
                    WidgetUtils.setFragmentStatusBarColor(self, R.color.transparent)
                    self.dialogLoadingAds?.dismiss()
                    // Every handler in this companion dismisses the full-screen dialog with mode
                    // 5.
                    self.dialogFullScreenAdmob?.let { dialog ->
                        dialog.dismissWithMode(5)
                    }
                } else {
                    // No full-screen dialog exists in this case, so the flag is cleared and the
                    // callback runs directly.
                    AppPrefs.getInstance().showingAd = false
                    callback?.invoke()
                }
            }

            @JvmStatic
            fun showInterFail1WithAd(
                self: BaseFragment<*>,
                adManager: InterstitialAdManager,
                callback: (() -> Unit)?
            ) {
                // Same order as the other show handlers: black status bar, loading dialog
                // dismissed, then the ad is shown from the launchWhenResumed block.
                WidgetUtils.setFragmentStatusBarColor(self, R.color.black)
                self.dialogLoadingAds?.dismiss()
                WidgetUtils.launchWhenResumed(self) {
                    // The callback travels inside AdsFragmentAction code 2, next to
                    // FragmentAdAction code 4.
                    adManager.showAd(
                        self.requireActivity(),
                        AdsFragmentAction(self, callback, 2),
                        FragmentAdAction(self, 4)
                    )
                }
            }

            @JvmStatic
            fun showAdsInterWithAd(
                self: BaseFragment<*>,
                adManager: InterstitialAdManager,
                callback: (() -> Unit)?
            ) {
                // Shows the manager's ad using AdsFragmentAction code 0 and FragmentAdAction code
                // 0.
                WidgetUtils.setFragmentStatusBarColor(self, R.color.black)
                self.dialogLoadingAds?.dismiss()
                WidgetUtils.launchWhenResumed(self) {
                    adManager.showAd(
                        self.requireActivity(),
                        AdsFragmentAction(self, callback, 0),
                        FragmentAdAction(self, 0)
                    )
                }
            }

            @JvmStatic
            fun hideAdsLoadingAndShowFullScreen(self: BaseFragment<*>) {
                // Clears the loading and full-screen dialogs without touching showingAd or running
                // any callback.
                WidgetUtils.setFragmentStatusBarColor(self, R.color.transparent)
                self.dialogLoadingAds?.dismiss()
                self.dialogFullScreenAdmob?.let { dialog ->
                    dialog.dismissWithMode(5)
                }
            }

            @JvmStatic
            fun showAdsInterCoroutine(self: BaseFragment<*>, ads: Ref.ObjectRef<AdState>) {
                // Shows the AdState ad with FragmentAdAction code 1.
                WidgetUtils.setFragmentStatusBarColor(self, R.color.black)
                self.dialogLoadingAds?.dismiss()
                WidgetUtils.launchWhenResumed(self) {
                    ads.element.showAd(
                        self.requireActivity(), FragmentAdAction(
                            self,
                            1
                        )
                    )
                }
            }

            @JvmStatic
            fun showAdsInterFailCoroutine(self: BaseFragment<*>, ads: Ref.ObjectRef<AdState>) {
                // Shows the AdState ad with FragmentAdAction code 3.
                WidgetUtils.setFragmentStatusBarColor(self, R.color.black)
                self.dialogLoadingAds?.dismiss()
                WidgetUtils.launchWhenResumed(self) {
                    ads.element.showAd(
                        self.requireActivity(), FragmentAdAction(
                            self,
                            3
                        )
                    )
                }
            }

            @JvmStatic
            fun endAdsFlowNoNetwork(self: BaseFragment<*>) {
                // Status bar back to transparent, dialogs dismissed, showingAd cleared, then the
                // toast; requireContext throws if the fragment has detached by the time this runs.
                WidgetUtils.setFragmentStatusBarColor(self, R.color.transparent)
                self.dialogLoadingAds?.dismiss()
                AppPrefs.getInstance().showingAd = false
                self.dialogFullScreenAdmob?.let { dialog ->
                    dialog.dismissWithMode(5)
                }
                WidgetUtils.showFragmentToast(self, self.requireContext(), self.getString(R.string.no_network))
            }

            @JvmStatic
            fun endAdsFlow(self: BaseFragment<*>) {
                // Same body as endAdsFlowNoNetwork.
                WidgetUtils.setFragmentStatusBarColor(self, R.color.transparent)
                self.dialogLoadingAds?.dismiss()
                AppPrefs.getInstance().showingAd = false
                self.dialogFullScreenAdmob?.let { dialog ->
                    dialog.dismissWithMode(5)
                }
                WidgetUtils.showFragmentToast(self, self.requireContext(), self.getString(R.string.no_network))
            }

            @JvmStatic
            fun handleAdsFailure(
                showNetworkNotice: Boolean,
                self: BaseFragment<*>,
                callback: (() -> Unit)?
            ) {
                // A set showNetworkNotice always ends the flow with the toast; otherwise the
                // outcome depends on native_full_status.
                if (showNetworkNotice) {
                    endAdsFlow(self)
                } else {
                    if (self.requireContext()
                            .getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
                            .getInt("native_full_status", 1) == 1
                    ) {
                        // This branch dismisses the dialogs and shows the toast but leaves
                        // showingAd as it is and does not run the callback here.
                        WidgetUtils.setFragmentStatusBarColor(self, R.color.transparent)
                        self.dialogLoadingAds?.dismiss()
                        WidgetUtils.showFragmentToast(self, self.requireContext(), self.getString(R.string.no_network))
                        self.dialogFullScreenAdmob?.let { dialog ->
                            dialog.dismissWithMode(5)
                        }
                    } else {
                        // Without a full-screen dialog the flag is cleared and the callback runs
                        // directly.
                        AppPrefs.getInstance().showingAd = false
                        callback?.invoke()
                    }
                }
            }

            @JvmStatic
            fun showInterFailWithLoading(
                self: BaseFragment<*>,
                adManager: InterstitialAdManager,
                callback: (() -> Unit)?
            ) {
                WidgetUtils.setFragmentStatusBarColor(self, R.color.black)
                // Unlike the other show handlers, this sets showingAd to true again before
                // showing.
                AppPrefs.getInstance().showingAd = true
                self.dialogLoadingAds?.dismiss()
                WidgetUtils.launchWhenResumed(self) {
                    adManager.showAd(
                        self.requireActivity(),
                        AdsFragmentAction(self, callback, 1),
                        FragmentAdAction(self, 2)
                    )
                }
            }

            @JvmStatic
            fun handleAdsFailureSafe(
                showNetworkNotice: Boolean,
                self: BaseFragment<*>,
                callback: (() -> Unit)?
            ) {
                // Same decisions as handleAdsFailure, but detached fragments are tolerated: status
                // bar and toast calls are made only while isAdded, because requireContext would
                // throw otherwise.
                if (showNetworkNotice) {
                    self.dialogLoadingAds?.dismiss()
                    if (self.isAdded) {
                        WidgetUtils.setFragmentStatusBarColor(self, R.color.transparent)
                    }
                    AppPrefs.getInstance().showingAd = false
                    self.dialogFullScreenAdmob?.let { dialog ->
                        dialog.dismissWithMode(5)
                    }
                    if (self.isAdded) {
                        WidgetUtils.showFragmentToast(self, self.requireContext(), self.getString(R.string.no_network))
                    }
                } else {
                    // A null context falls back to 1, so a detached fragment takes the dismiss
                    // branch; for example, context null gives null ?: 1, which equals 1, the
                    // dialogs are dismissed, and the isAdded check skips the toast.
                    if ((self.context
                            ?.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
                            ?.getInt("native_full_status", 1) ?: 1) == 1
                    ) {
                        self.dialogLoadingAds?.dismiss()
                        if (self.isAdded) {
                            WidgetUtils.setFragmentStatusBarColor(self, R.color.transparent)
                            WidgetUtils.showFragmentToast(self, self.requireContext(), self.getString(R.string.no_network))
                        }
                        self.dialogFullScreenAdmob?.let { dialog ->
                            dialog.dismissWithMode(5)
                        }
                    } else {
                        // Clears the flag and runs the callback even if the fragment is no longer
                        // attached.
                        AppPrefs.getInstance().showingAd = false
                        callback?.invoke()
                    }
                }
            }
        }
    }
