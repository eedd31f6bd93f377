/*
 * Runs one dialog or location callback, chosen by the kind code given at construction. receiver,
 * arg1 and arg2 are cast to the types that kind expects, and the value passed to invoke is the
 * clicked view or, in the last branch, a Location that may be null. Kinds 0 and 1 show the banner,
 * build an interstitial, hand it to the fragment's showAdsInterFail with a status read from the
 * AdsConfigUtils preferences, and then dismiss the dialog. Kinds 2 to 4 forward to static unlock
 * or apply helpers. Any other kind fetches a forecast for a known location, or starts location
 * updates when none is known; a kind paired with the wrong arguments fails at its first cast.
 */
package weltelin

import ads.InterstitialAdManager
import android.app.Dialog
import android.content.Context
import android.location.Location
import android.os.Looper
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.example.keyboardcute.MainActivity
import com.example.keyboardcute.model.KeyboardModel
import com.example.keyboardcute.model.WallpaperModel
import com.example.keyboardcute.ui.dialog.DialogCallbackDispatcher
import com.example.keyboardcute.ui.keyboard.KeyboardFragment
import com.example.keyboardcute.ui.wallpaper.PreviewWallpaperActivity
import com.example.keyboardcute.ui.wallpaper.WallpaperChildFragment
import com.example.keyboardcute.ui.wallpaper.WallpaperFragment
import com.example.keyboardcute.until.WidgetUtils.show
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import app.databinding.ItemCheckboxBinding
import network.NetworkUtils
import java.io.IOException
import app.widget.CoordinateLocationCallback
import app.widget.WeatherHelper

/**
 * kind picks the branch in invoke, and the meaning of receiver, arg1 and arg2 depends on it, so
 * callers must pass them in the order that branch casts them.
 */
class DialogActionCallback(
    private val kind: Int,
    private val receiver: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
) : Function1<Any?, Unit> {

    /**
     * Builds kind 2: the binding goes into arg1 and the dialog into arg2, the reverse of the
     * parameter order, which matches the casts in branch 2.
     */
    constructor(
        activity: PreviewWallpaperActivity,
        dialog: Dialog,
        binding: ItemCheckboxBinding,
    ) : this(2, activity, binding, dialog)

    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                // unlock keyboard via ad
                val fragment = receiver as KeyboardThemeFragment
                val m = arg1 as KeyboardModel
                val dialog = arg2 as Dialog
                val view = p as AppCompatTextView
                val bannerAds = (fragment.requireActivity() as MainActivity).binding.bannerAds
                bannerAds.show()
                val ad = InterstitialAdManager(fragment.requireContext(), "ca-app-pub-0000000000000000/0000000000")
                // The status defaults to 1 when inter_unlock_keyboard_status was never stored. The
                // last argument is the continuation handed to showAdsInterFail, here
                // DialogCallbackDispatcher kind 5 on the same fragment and model.
                fragment.showAdsInterFail(
                    ad,
                    fragment.requireContext().getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
                        .getInt("inter_unlock_keyboard_status", 1),
                    true,
                    { DialogCallbackDispatcher(5, fragment, m).invoke() },
                )
                // The dialog is dismissed as soon as showAdsInterFail returns, not from inside the
                // continuation.
                dialog.dismiss()
            }
            // Same flow as kind 0 but on a KeyboardFragment, with UnlockKeyboardAction kind 1 as
            // the continuation.
            1 -> {
                // unlock keyboard via ad
                val fragment = receiver as KeyboardFragment
                val m = arg1 as KeyboardModel
                val dialog = arg2 as Dialog
                val view = p as AppCompatTextView
                val bannerAds = (fragment.requireActivity() as MainActivity).binding.bannerAds
                bannerAds.show()
                val ad = InterstitialAdManager(fragment.requireContext(), "ca-app-pub-0000000000000000/0000000000")
                fragment.showAdsInterFail(
                    ad,
                    fragment.requireContext().getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
                        .getInt("inter_unlock_keyboard_status", 1),
                    true,
                    { UnlockKeyboardAction(fragment, m, 1).invoke() },
                )
                dialog.dismiss()
            }
            2 -> {
                // arg2 and arg1 are passed in swapped order, so the dialog and the binding reach
                // applyWallpaper in its parameter order.
                PreviewWallpaperActivity.applyWallpaper(
                    receiver as PreviewWallpaperActivity,
                    arg2 as Dialog,
                    arg1 as ItemCheckboxBinding,
                    p as AppCompatTextView,
                )
            }
            3 -> {
                // Kinds 3 and 4 differ only in the fragment type; in both, the clicked view
                // arrives as a LinearLayout.
                WallpaperChildFragment.unlockWallpaper(
                    receiver as WallpaperChildFragment,
                    arg1 as WallpaperModel,
                    arg2 as Dialog,
                    p as LinearLayout,
                )
            }
            4 -> {
                WallpaperFragment.unlockWallpaper(
                    receiver as WallpaperFragment,
                    arg1 as WallpaperModel,
                    arg2 as Dialog,
                    p as LinearLayout,
                )
            }
            else -> {
                // last known location: fetch the forecast, or ask for fresh updates when none is known
                val context = receiver as Context
                @Suppress("UNCHECKED_CAST")
                val callback = arg1 as Function1<Any, Unit>
                val fusedClient = arg2 as FusedLocationProviderClient
                // The cast keeps null, and a null location selects the update-request path below.
                val location = p as Location?
                if (location != null) {
                    try {
                        // With no network, nothing is fetched and this branch does nothing more.
                        if (NetworkUtils.isNetworkAvailable(context)) {
                            WeatherHelper.fetchForecastByCoordinates(location.latitude, location.longitude, callback)
                        }
                    } catch (e: IOException) {
                        // Only IOException is caught, and it is only printed; other exceptions
                        // propagate to the caller of invoke.
                        e.printStackTrace()
                    }
                } else {
                    // Asks for high-accuracy fixes about every 5000 ms, accepting them as often as
                    // every 2000 ms.
                    val locationRequest = LocationRequest.create().apply {
                        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                        interval = 5000L
                        fastestInterval = 2000L
                    }
                    // Fixes are delivered on the main looper to a CoordinateLocationCallback,
                    // which receives the same client, context and forecast callback.
                    fusedClient.requestLocationUpdates(
                        locationRequest,
                        CoordinateLocationCallback(fusedClient, context, callback),
                        Looper.getMainLooper(),
                    )
                }
            }
        }
    }
}
