/*
 * Routes one-argument callbacks to a fixed set of behaviours. The integer kind chosen at
 * construction picks a branch in invoke, the target is the object acted on, and the invoke
 * argument carries per-call data. Branches close screens, send a dialog toward Wi-Fi settings,
 * hide preview progress views, handle widget taps with location checks, configure Koin, forward an
 * interstitial ad, render collection elements and type projections, append to a list, or run a
 * supplier. No state is kept beyond the two constructor values, and every cast assumes the target
 * and argument match the kind.
 */
package app.ui.clicks

import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.model.WidgetModel
import com.example.keyboardcute.ui.iap.VipActivity
import com.example.keyboardcute.ui.keyboard.KeyboardFragment
import com.example.keyboardcute.ui.settingkeyboard.SettingKeyboardActivity
import com.example.keyboardcute.until.WidgetUtils.hide
import com.example.keyboardcute.until.WidgetUtils.showFragmentToast
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.ironsource.nh_2
import com.ironsource.sdk.controller.v_2
import app.bralerex.BaseApplication
import app.bralerex.SharedPrefs.getIntPref
import app.bralerex.SharedPrefs.setIntPref
import app.databinding.PreviewImage1Binding
import app.databinding.PreviewImage2Binding
import app.databinding.PreviewImage3Binding
import app.dialog.CheckInternetDialogFragment
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import app.widget.PreviewImage1Fragment
import app.widget.PreviewImage2Fragment
import app.widget.PreviewImage3Fragment
import app.widget.UnitOrTimeSupplier
import app.widget.WidgetChildFragment
import app.garvibex.PreviewWidgetDialogFragment

/** Single-argument callback whose behaviour is chosen by [kind], acting on [target]. */
class ClickAction(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Every call through one instance takes the same branch. A target or argument of the wrong
     * type for that kind throws ClassCastException at its cast.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // Math.abs makes the 500 ms window hold in either direction from the shared
                // lastRefreshTime. For example, a gap of 300 ms keeps the activity open, and a gap
                // of 600 ms closes it.
                val activity = target as VipActivity
                // Ignore the close click when it follows another click too closely
                if (Math.abs(System.currentTimeMillis() - KeyboardFragment.lastRefreshTime) > 500) {
                    activity.finish()
                }
                Unit
            }
            1 -> {
                (target as SettingKeyboardActivity).finish()
                Unit
            }
            2 -> {
                val fragment = target as CheckInternetDialogFragment
                // startActivity needs an attached fragment, so Wi-Fi settings open only while the
                // fragment is added. dismiss runs either way.
                if (fragment.isAdded) {
                    fragment.startActivity(Intent("android.settings.WIFI_SETTINGS"))
                }
                fragment.dismiss()
                Unit
            }
            3 -> {
                val fragment = target as PreviewImage1Fragment
                // Kinds 3 to 5 do the same step for three preview fragments: they cast the binding
                // to that fragment's own binding class and hide its progress view.
                hide((fragment.binding as PreviewImage1Binding).progress)
                Unit
            }
            4 -> {
                val fragment = target as PreviewImage2Fragment
                hide((fragment.binding as PreviewImage2Binding).progress)
                Unit
            }
            5 -> {
                val fragment = target as PreviewImage3Fragment
                hide((fragment.binding as PreviewImage3Binding).progress)
                Unit
            }
            6 -> {
                val widgetChildFragment = target as WidgetChildFragment
                val widgetModel = arg as WidgetModel
                val manufacturer = Build.MANUFACTURER
                val brand = Build.BRAND
                val model = Build.MODEL
                // On the device that matches all three checks, the tap is refused with a toast and
                // no widget is stored. Manufacturer and brand are compared ignoring case, and the
                // model exactly.
                if (manufacturer.equals("Sony", ignoreCase = true) && brand.equals("Sony", ignoreCase = true) && model == "J8110") {
                    val context = widgetChildFragment.requireContext()
                    val message = widgetChildFragment.requireContext()
                        .getString(R.string.this_feature_is_not_supported_on_your_version_of_android)
                    showFragmentToast(widgetChildFragment, context, message)
                } else {
                    // The tapped widget and the action name are stored before any permission or
                    // location step runs.
                    widgetChildFragment.widget = widgetModel
                    widgetChildFragment.lastAction = "onClickItem"
                    val isWeather = widgetModel.type == "weather"
                    val alpha = widgetModel.imgDetail
                    if (isWeather) {
                        // The weather counter goes from 0 to 1 on the first tap and to 2 on each
                        // later tap, so a value of 1 means exactly one tap so far.
                        if (getIntPref(widgetChildFragment.requireContext(), "click_widget_weather") == 0) {
                            setIntPref(widgetChildFragment.requireContext(), 1, "click_widget_weather")
                        } else {
                            setIntPref(widgetChildFragment.requireContext(), 2, "click_widget_weather")
                        }
                        // Location is requested only when neither fine nor coarse permission is
                        // granted, so coarse access alone skips the request.
                        if (ContextCompat.checkSelfPermission(widgetChildFragment.requireContext(), "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(widgetChildFragment.requireContext(), "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                            widgetChildFragment.requestPermissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION")
                            // The launcher always starts first. The custom dialog is added only
                            // when the system would show no rationale, the counter is not 1, and
                            // the API level is at most 30. Showing it forces the counter to 2.
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(widgetChildFragment.requireActivity(), "android.permission.ACCESS_FINE_LOCATION") && getIntPref(widgetChildFragment.requireContext(), "click_widget_weather") != 1 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                                Log.d("TAG33232", "onViewCreated: ")
                                widgetChildFragment.showPermissionDialog()
                                setIntPref(widgetChildFragment.requireContext(), 2, "click_widget_weather")
                            }
                            // The pending flag is set whenever permission was requested. It is
                            // cleared only once the preview opens with GPS on, and the
                            // location-dialog path leaves it unchanged.
                            widgetChildFragment.locationDialogPending = true
                        } else if ((widgetChildFragment.requireContext().getSystemService("location") as LocationManager).isProviderEnabled("gps")) {
                            // toMutableList hands the preview a new list copied from imgDetail.
                            PreviewWidgetDialogFragment(alpha.toMutableList(), widgetModel, completion = UnitOrTimeSupplier(1) as () -> Unit).show(widgetChildFragment.parentFragmentManager, "PreviewWidgetDialogFragment")
                            widgetChildFragment.locationDialogPending = false
                        } else {
                            widgetChildFragment.showLocationDialog()
                        }
                    } else {
                        // Non-weather widgets skip the counter and all permission checks. They
                        // open the preview at once, with UnitOrTimeSupplier(2) as the completion
                        // instead of 1.
                        PreviewWidgetDialogFragment(alpha.toMutableList(), widgetModel, completion = UnitOrTimeSupplier(2) as () -> Unit).show(widgetChildFragment.parentFragmentManager, "PreviewWidgetDialogFragment")
                    }
                }
                Unit
            }
            7 -> {
                val application = target as BaseApplication
                val koinApplication = arg as KoinApplication
                // Makes the application Koin's Android context and sets Koin's logger to DEBUG
                // level.
                koinApplication.androidContext(application)
                koinApplication.androidLogger(Level.DEBUG)
                Unit
            }
            8 -> {
                (target as ((InterstitialAd) -> Unit)?)?.invoke(arg as InterstitialAd)
                Unit
            }
            9 -> {
                // Returns whatever v_2.a gives for the target and argument.
                v_2.a(target as v_2, arg as nh_2)
            }
            10 -> {
                // Renders one element of a collection as text. An element that is the collection
                // itself prints as a placeholder, which stops endless recursion, and a null
                // element gives "null".
                if (arg === target as AbstractCollection<*>) "(this Collection)" else arg.toString()
            }
            11 -> {
                (target as ArrayList<String>).add(arg as String)
                Unit
            }
            12 -> {
                val projection = arg as KTypeProjection
                val variance = projection.variance
                // A null variance marks a star projection and renders as "*". Otherwise the type's
                // text gets a prefix: OUT over a type shown as X gives "out X", and INVARIANT
                // gives "X" alone.
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.type
                    val render = type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> render
                        KVariance.IN -> "in " + render
                        KVariance.OUT -> "out " + render
                    }
                }
            }
            // Runs the target as a no-argument supplier, ignores arg and returns the result. Any
            // other kind concatenates target and arg, so both must be strings.
            13 -> {
                (target as () -> Any?).invoke()
            }
            else -> {
                (target as String) + (arg as String)
            }
        }
    }
}
