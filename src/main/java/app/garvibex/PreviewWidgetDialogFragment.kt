/*
 * Shows a non-cancelable dialog docked at the bottom of the screen that pages through widget
 * previews in a ViewPager2, fills an ad slot chosen by the native_preview_widget_status
 * preference, and attaches click listeners to the exit and set-widget views. onCreateDialog builds
 * the binding by hand and creates the loading dialog kept in adsManager, which pinWidget and
 * showAdsInter read later. pinWidget dismisses the dialog, runs onConfirm and stores the current
 * page's layout in PrefsKeyboard.savedTab. On Android O or later it then picks one provider class
 * from three inputs, provided at least one of the model's font files or the page's image file
 * exists on disk: the page index (0 small, 1 medium, 2 big), the model type and its stt number.
 * showAdsInter branches on an id: 0 continues at once, while 1 and 2 show the loading dialog,
 * build a full-screen dialog whose dismissal calls onContinue, and load an interstitial through
 * the given manager or through a new AdState.
 */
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
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import app.keyboard.ui2.MainPagerAdapter
import app.layoutbinding.ShimmerBinding
import app.prefs.PrefsKeyboard
import app.widget.WidgetChildFragment
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.model.WidgetModel
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock10BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock10MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock10SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock16BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock16MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock16SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock1BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock1MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock1SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock2BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock2MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock2SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock3BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock3MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock3SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock4BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock4MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock4SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock5BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock5MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock5SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock6BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock6MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock6SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock7BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock7MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock7SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock8BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock8MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock8SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock9BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock9MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetAnalogClock9SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock10BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock10MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock10SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock1BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock1MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock1SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock2BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock2MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock2SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock3BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock3MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock3SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock4BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock4MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock4SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock5BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock5MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock5SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock6BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock6MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock6SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock7BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock7MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock7SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock8BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock8MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock8SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock9BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock9MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetDigitalClock9SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetWeather10BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetWeather10MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetWeather10SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetWeather1BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetWeather1MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetWeather1SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetWeather2BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetWeather2MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetWeather2SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetWeather3BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetWeather3MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetWeather3SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetWeather4BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetWeather4MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetWeather4SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetWeather5BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetWeather5MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetWeather5SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetWeather6BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetWeather6MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetWeather6SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetWeather7BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetWeather7MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetWeather7SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetWeather8BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetWeather8MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetWeather8SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetWeather9BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetWeather9MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetWeather9SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel10BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel10MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel10SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel1BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel1MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel1SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel2BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel2MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel2SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel3BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel3MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel3SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel4BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel4MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel4SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel5BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel5MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel5SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel6BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel6MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel6SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel7BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel7MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel7SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel8BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel8MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel8SmallProvider
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel9BigProvider
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel9MediumProvider
import com.example.keyboardcute.ui.widget.provider.WidgetXpanel9SmallProvider
import com.example.keyboardcute.until.WidgetUtils
import app.ads.AdState
import app.ads.NativeAdManager
import com.example.keyboardcute.until.App
import com.example.keyboardcute.ui.dialog.DialogCallbackDispatcher
import com.melrovik.libads.CustomNativeLanguageNew
import com.melrovik.max.MaxNativeAdLargeView
import ads.FullScreenAdCallback
import ads.FullScreenAdDialog
import ads.AdmobNativeAdLoader
import ads.InterstitialAdManager
import kotlin.jvm.internal.Ref
import ads2.AdsLoadingDialog
import java.io.File

/**
 * Dialog that previews widgets in a pager, shows a native ad
 * and shows interstitial ads before continuing.
 *
 * paths needs one entry per page that can be pinned: index 0 small, 1 medium, 2 big. With fewer
 * than three entries, pinning a larger page throws IndexOutOfBoundsException.
 */
class PreviewWidgetDialogFragment(
    paths: ArrayList<String>,
    var model: WidgetModel?,
    val onConfirm: (() -> Unit)?,
) : DialogFragment() {

    /** The no-argument form the system uses to recreate the dialog. */
    constructor() : this(ArrayList(), null, null)

    /** The form ClickAction uses: a copy of the preview paths and a completion callback. */
    constructor(paths: MutableList<String>, model: WidgetModel?, completion: (() -> Unit)?) :
        this(ArrayList(paths), model, completion)

    /**
     * pinWidget lives here and takes the fragment as a parameter, so it reaches everything through
     * fragment.model, fragment.binding, fragment.paths and fragment.onConfirm rather than through
     * this.
     */
    companion object {
        const val DEFAULT_INDEX = 0

        // Pins the widget of the selected page (0 small, 1 medium, 2 big) if its font or image file is present.
        fun pinWidget(
            dialog: Dialog,
            fragment: PreviewWidgetDialogFragment,
            isEnable: String,
            isEnable2: String
        ) {
            // The shared WidgetChildFragment.debugFlag is cleared first, whatever happens
            // afterwards: a successful pin, the downloading toast, an unmatched type or stt, or
            // the old-Android toast.
            WidgetChildFragment.debugFlag = false
            // The dialog closes before any check runs, so both toasts below appear after the
            // preview is gone. binding, model and paths are plain properties and stay readable
            // after the dismiss.
            dialog.dismiss()
            // onConfirm is nullable: the no-argument constructor passes null, and then nothing
            // runs here. When set, it runs before the pin request, so it cannot tell whether the
            // files were found.
            fragment.onConfirm?.invoke()

            // Saves the listLayout entry at the pager's current index: on page 1, savedTab becomes
            // listLayout[1]. A listLayout shorter than the page index throws
            // IndexOutOfBoundsException, and a null model throws NullPointerException through !!.
            PrefsKeyboard.savedTab =
                fragment.model!!.listLayout[(fragment.binding.rightButton as ViewPager2).currentItem]

            // Pin requests are limited to API 26 (Android O) and above. Older devices get only the
            // unsupported-version toast, and both branches still reach the delayed PreviewRunnable
            // at the end.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The page index sets the widget size and the helper used: 0 goes to Small
                // providers, requestPinWidgetC and paths[0]; 1 goes to Medium providers,
                // requestPinWidgetB and paths[1]; 2 goes to Big providers, requestPinWidget and
                // paths[2]. Any other index pins nothing.
                when ((fragment.binding.rightButton as ViewPager2).currentItem) {
                    // Page 0 has three sub-branches, one for each font count. Each checks the
                    // imgDetail[0] image, and when any checked file exists, all three reach the
                    // same Small provider for a given type and stt.
                    0 -> {
                        // The font count decides how many font paths are tested. Only sizes 1, 2
                        // and 3 are handled: an empty listFont, or four or more fonts, matches no
                        // branch, so nothing is pinned and no toast appears.
                        if (fragment.model!!.listFont.size == 1) {
                            // Keeps only the text after the last slash and puts it under isEnable.
                            // For example, "fonts/a.ttf" with isEnable "dir" becomes "dir/a.ttf",
                            // and a name with no slash is used whole. A null entry makes !! throw
                            // NullPointerException.
                            val font1 =
                                "$isEnable/${fragment.model!!.listFont[0]?.substringAfterLast("/")!!}"
                            // The toast shows only when both the font file and the imgDetail[0]
                            // file are missing; if either one exists, the pin goes ahead.
                            // imgDetail needs at least one entry, and its name is placed under
                            // isEnable2.
                            if (!File(font1).exists() && !File(
                                    "$isEnable2/${fragment.model!!.imgDetail[0]?.substringAfterLast("/")!!}"
                                ).exists()
                            ) {
                                // This branch pins nothing: the user sees the downloading string,
                                // and the PreviewRunnable is still posted one second later.
                                WidgetUtils.showFragmentToast(
                                    fragment,
                                    fragment.requireContext(),
                                    fragment.getString(R.string.downloading)
                                )
                            } else {

                                // type must match one of these four strings exactly, including the
                                // spelling "anolog_clock". Any other type pins nothing on this
                                // page, with no toast.
                                when (fragment.model!!.type) {
                                    "digital_clock" -> {
                                        // digital_clock accepts stt 1 to 10. Any other stt, such
                                        // as 0 or 11, matches no case, so no pin request is made.
                                        when (fragment.model!!.stt) {
                                            // Page 0, one font, digital_clock, stt 1. It is
                                            // reached only after font1 or the imgDetail[0] file
                                            // was found on disk.
                                            1 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock1SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 2 picks WidgetDigitalClock2SmallProvider. In
                                            // this ladder, the number in each class name always
                                            // equals the stt value.
                                            2 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock2SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 3 sends a small-size request through
                                            // requestPinWidgetC, the helper used only for page 0.
                                            3 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock3SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 4 maps to the fourth small digital provider. The
                                            // two-font and three-font branches choose this same
                                            // class again.
                                            4 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock4SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 5 passes paths[0], the first preview path,
                                            // together with the small digital-clock provider
                                            // numbered 5.
                                            5 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock5SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 6 on page 0 gets the Small class. The same stt
                                            // on page 1 would get
                                            // WidgetDigitalClock6MediumProvider instead.
                                            6 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock6SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 7 leads to small digital provider 7.
                                            // requireContext throws IllegalStateException if the
                                            // fragment is no longer attached.
                                            7 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock7SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 8 is one of ten digital_clock cases here, and
                                            // all of them share paths[0] and requestPinWidgetC.
                                            8 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock8SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 9 selects WidgetDigitalClock9SmallProvider,
                                            // which no other case in this one-font page-0 branch
                                            // uses.
                                            9 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock9SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 10 is the highest digital_clock number handled;
                                            // 11 or more leaves this when unmatched.
                                            10 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock10SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }
                                        }
                                    }

                                    "weather" -> {
                                        // weather also covers stt 1 to 10, with Small providers on
                                        // this page. An unmatched stt skips the pin, but the
                                        // delayed runnable still runs.
                                        when (fragment.model!!.stt) {
                                            // Page 0, one font, weather, stt 1: the first small
                                            // weather provider, with paths[0].
                                            1 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetWeather1SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 2 for weather. The class differs from the
                                            // digital_clock stt 2 case only in its type family.
                                            2 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetWeather2SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 3 leads to WidgetWeather3SmallProvider. A model
                                            // changes provider family only through its type
                                            // string, never through stt alone.
                                            3 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetWeather3SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 4 weather on page 0. The page-1 and page-2
                                            // branches map the same stt to the Medium and Big
                                            // weather classes.
                                            4 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetWeather4SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 5 selects the fifth small weather provider. It
                                            // needs paths to have at least one entry.
                                            5 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetWeather5SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 6 weather small request. It is reached here only
                                            // when the single font or the first image exists.
                                            6 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetWeather6SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 7 maps one-to-one onto
                                            // WidgetWeather7SmallProvider.
                                            7 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetWeather7SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 8 weather: a small-size request made through
                                            // requestPinWidgetC.
                                            8 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetWeather8SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 9 weather on page 0 with one font listed.
                                            9 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetWeather9SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 10 is the last weather number handled; weather
                                            // has no stt 16 case, unlike anolog_clock.
                                            10 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetWeather10SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }
                                        }
                                    }

                                    "xpanel" -> {
                                        // xpanel follows the same 1-to-10 scheme with its own
                                        // Small providers.
                                        when (fragment.model!!.stt) {
                                            // Page 0, one font, xpanel, stt 1:
                                            // WidgetXpanel1SmallProvider with paths[0].
                                            1 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetXpanel1SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 2 xpanel. The number matches the class name, as
                                            // in every other type.
                                            2 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetXpanel2SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 3 selects the third small xpanel provider.
                                            3 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetXpanel3SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 4 xpanel. The two-font and three-font versions
                                            // of this case name the same class.
                                            4 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetXpanel4SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 5 xpanel small request, reached only if one of
                                            // the checked files exists.
                                            5 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetXpanel5SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 6 xpanel on page 0. Medium and Big counterparts
                                            // exist in the page-1 and page-2 ladders.
                                            6 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetXpanel6SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 7 picks WidgetXpanel7SmallProvider.
                                            7 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetXpanel7SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 8 xpanel. paths[0] is the preview path handed to
                                            // the helper.
                                            8 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetXpanel8SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 9 xpanel small variant.
                                            9 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetXpanel9SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 10 ends the xpanel cases; larger numbers pin
                                            // nothing.
                                            10 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetXpanel10SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }
                                        }
                                    }

                                    "anolog_clock" -> {
                                        // anolog_clock accepts stt 1 to 10 and also 16. Values 11
                                        // to 15 have no case here, so stt 12, for example, pins
                                        // nothing.
                                        when (fragment.model!!.stt) {
                                            // Page 0, one font, anolog_clock, stt 1:
                                            // WidgetAnalogClock1SmallProvider. The class name
                                            // spells Analog, while the type string does not.
                                            1 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock1SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 2 selects the second small analog provider.
                                            2 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock2SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 3 analog small request with paths[0].
                                            3 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock3SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 4 analog. The same class is reached again under
                                            // two and three fonts.
                                            4 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock4SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 5 maps onto WidgetAnalogClock5SmallProvider.
                                            5 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock5SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 6 analog small, reached only after the existence
                                            // check passed.
                                            6 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock6SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 7 analog on page 0.
                                            7 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock7SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 8 picks the eighth small analog provider.
                                            8 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock8SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 9 analog small request.
                                            9 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock9SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 10 analog. The next handled value after this one
                                            // is 16, not 11.
                                            10 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock10SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 16 jumps straight from 10. Only anolog_clock has
                                            // a case for 16, on every page and font count.
                                            16 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock16SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (fragment.model!!.listFont.size == 2) {
                            // With two fonts, two candidate paths are built under isEnable from
                            // listFont[0] and listFont[1], each cut down to its last path segment.
                            val font1 =
                                "$isEnable/${fragment.model!!.listFont[0]?.substringAfterLast("/")!!}"
                            // The second font gets the same treatment. A null listFont[1] throws
                            // NullPointerException through !! before any file is checked.
                            val font2 =
                                "$isEnable/${fragment.model!!.listFont[1]?.substringAfterLast("/")!!}"
                            // The toast shows only when font1, font2 and the imgDetail[0] file are
                            // all missing. For example, if only font2 exists, the check is false
                            // and the pin proceeds.
                            if (!File(font1).exists() && !File(font2).exists() && !File(
                                    "$isEnable2/${fragment.model!!.imgDetail[0]?.substringAfterLast("/")!!}"
                                ).exists()
                            ) {
                                // Shows the downloading string for the two-font case; nothing is
                                // pinned, and the dialog is already closed.
                                WidgetUtils.showFragmentToast(
                                    fragment,
                                    fragment.requireContext(),
                                    fragment.getString(R.string.downloading)
                                )
                            } else {

                                // Same type dispatch as the one-font branch. The font count
                                // affects only the existence check, never the chosen provider.
                                when (fragment.model!!.type) {
                                    "digital_clock" -> {
                                        // digital_clock with two fonts still accepts only stt 1 to
                                        // 10.
                                        when (fragment.model!!.stt) {
                                            // Page 0, two fonts, digital_clock, stt 1. This is
                                            // identical to the one-font case of the same stt.
                                            1 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock1SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 2 reaches WidgetDigitalClock2SmallProvider after
                                            // the three-way existence check.
                                            2 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock2SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 3 small digital request with paths[0].
                                            3 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock3SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 4 digital. With two fonts, either font alone or
                                            // the image is enough to get here.
                                            4 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock4SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 5 selects the fifth small digital provider.
                                            5 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock5SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 6 digital on page 0 with two fonts.
                                            6 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock6SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 7 maps one-to-one onto the provider numbered 7.
                                            7 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock7SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 8 small digital, sent through requestPinWidgetC.
                                            8 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock8SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 9 picks WidgetDigitalClock9SmallProvider.
                                            9 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock9SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 10, the last digital_clock case in this branch.
                                            10 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock10SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }
                                        }
                                    }

                                    "weather" -> {
                                        // weather with two fonts: stt 1 to 10, Small providers.
                                        when (fragment.model!!.stt) {
                                            // Page 0, two fonts, weather, stt 1.
                                            1 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetWeather1SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 2 weather small provider.
                                            2 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetWeather2SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 3 weather. paths[0] is passed, as in every
                                            // page-0 call.
                                            3 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetWeather3SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 4 picks WidgetWeather4SmallProvider.
                                            4 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetWeather4SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 5 weather small request.
                                            5 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetWeather5SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 6 weather, reached only if font1, font2 or the
                                            // imgDetail[0] file exists.
                                            6 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetWeather6SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 7 weather on page 0.
                                            7 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetWeather7SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 8 maps to the eighth small weather class.
                                            8 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetWeather8SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 9 weather small variant.
                                            9 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetWeather9SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 10 closes the weather cases for two fonts.
                                            10 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetWeather10SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }
                                        }
                                    }

                                    "xpanel" -> {
                                        // xpanel with two fonts uses the same 1-to-10 mapping as
                                        // with one font.
                                        when (fragment.model!!.stt) {
                                            // Page 0, two fonts, xpanel, stt 1.
                                            1 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetXpanel1SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 2 picks WidgetXpanel2SmallProvider.
                                            2 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetXpanel2SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 3 xpanel small request.
                                            3 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetXpanel3SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 4 xpanel on page 0.
                                            4 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetXpanel4SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 5 maps to the fifth small xpanel provider.
                                            5 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetXpanel5SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 6 xpanel, with paths[0] as the preview path.
                                            6 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetXpanel6SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 7 xpanel small variant.
                                            7 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetXpanel7SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 8 xpanel, sent through requestPinWidgetC.
                                            8 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetXpanel8SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 9 picks WidgetXpanel9SmallProvider.
                                            9 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetXpanel9SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 10 is the last xpanel case here.
                                            10 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetXpanel10SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }
                                        }
                                    }

                                    "anolog_clock" -> {
                                        // anolog_clock with two fonts: stt 1 to 10 plus 16, with
                                        // nothing for 11 to 15.
                                        when (fragment.model!!.stt) {
                                            // Page 0, two fonts, anolog_clock, stt 1.
                                            1 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock1SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 2 analog small provider.
                                            2 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock2SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 3 picks WidgetAnalogClock3SmallProvider.
                                            3 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock3SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 4 analog small request.
                                            4 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock4SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 5 analog on page 0.
                                            5 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock5SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 6 maps to the sixth small analog class.
                                            6 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock6SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 7 analog, reached after the font-or-image check.
                                            7 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock7SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 8 analog small variant.
                                            8 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock8SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 9 analog with paths[0].
                                            9 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock9SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 10 analog. The ladder then skips to 16.
                                            10 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock10SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 16 analog small. As in the one-font branch, this
                                            // is the only case above 10.
                                            16 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock16SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (fragment.model!!.listFont.size == 3) {
                            // With three fonts, each of listFont[0] to [2] becomes a file path
                            // under isEnable, using its last segment.
                            val font1 =
                                "$isEnable/${fragment.model!!.listFont[0]?.substringAfterLast("/")!!}"
                            // The second font path is built the same way; a null entry throws
                            // before any check.
                            val font2 =
                                "$isEnable/${fragment.model!!.listFont[1]?.substringAfterLast("/")!!}"
                            // The third font path: listFont must really hold three entries, and
                            // this branch runs only when its size is 3.
                            val font3 =
                                "$isEnable/${fragment.model!!.listFont[2]?.substringAfterLast("/")!!}"
                            // The downloading toast needs all four files missing: three fonts plus
                            // the imgDetail[0] image. Any single one present lets the pin go
                            // ahead.
                            if (!File(font1).exists() && !File(font2).exists() && !File(font3).exists() && !File(
                                    "$isEnable2/${fragment.model!!.imgDetail[0]?.substringAfterLast("/")!!}"
                                ).exists()
                            ) {
                                // Shows the downloading string when none of the four files exists;
                                // no provider is requested.
                                WidgetUtils.showFragmentToast(
                                    fragment,
                                    fragment.requireContext(),
                                    fragment.getString(R.string.downloading)
                                )
                            } else {

                                // The type dispatch repeats once more. The providers match the
                                // one-font and two-font branches of page 0.
                                when (fragment.model!!.type) {
                                    "digital_clock" -> {
                                        // digital_clock with three fonts: stt 1 to 10.
                                        when (fragment.model!!.stt) {
                                            // Page 0, three fonts, digital_clock, stt 1.
                                            1 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock1SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 2 picks WidgetDigitalClock2SmallProvider.
                                            2 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock2SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 3 small digital request.
                                            3 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock3SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 4 digital, with paths[0] as the preview.
                                            4 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock4SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 5 maps to the fifth small digital class.
                                            5 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock5SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 6 digital on page 0, three fonts.
                                            6 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock6SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 7 small digital, through requestPinWidgetC.
                                            7 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock7SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 8 picks the eighth small digital provider.
                                            8 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock8SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 9 digital small variant.
                                            9 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock9SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 10 is the last digital_clock case for three
                                            // fonts.
                                            10 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock10SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }
                                        }
                                    }

                                    "weather" -> {
                                        // weather with three fonts: the same ten cases as before.
                                        when (fragment.model!!.stt) {
                                            // Page 0, three fonts, weather, stt 1.
                                            1 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetWeather1SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 2 weather small request.
                                            2 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetWeather2SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 3 picks WidgetWeather3SmallProvider.
                                            3 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetWeather3SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 4 weather on page 0.
                                            4 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetWeather4SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 5 weather, reached if any of the four checked
                                            // files exists.
                                            5 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetWeather5SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 6 maps to the sixth small weather class.
                                            6 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetWeather6SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 7 weather small variant.
                                            7 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetWeather7SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 8 weather with paths[0].
                                            8 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetWeather8SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 9 picks WidgetWeather9SmallProvider.
                                            9 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetWeather9SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 10 closes weather for page 0.
                                            10 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetWeather10SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }
                                        }
                                    }

                                    "xpanel" -> {
                                        // xpanel with three fonts: stt 1 to 10.
                                        when (fragment.model!!.stt) {
                                            // Page 0, three fonts, xpanel, stt 1.
                                            1 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetXpanel1SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 2 xpanel small provider.
                                            2 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetXpanel2SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 3 xpanel small request.
                                            3 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetXpanel3SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 4 picks WidgetXpanel4SmallProvider.
                                            4 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetXpanel4SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 5 xpanel on page 0.
                                            5 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetXpanel5SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 6 xpanel, sent through requestPinWidgetC.
                                            6 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetXpanel6SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 7 maps to the seventh small xpanel class.
                                            7 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetXpanel7SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 8 xpanel small variant.
                                            8 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetXpanel8SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 9 xpanel with paths[0].
                                            9 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetXpanel9SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 10, the last xpanel case of page 0.
                                            10 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetXpanel10SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }
                                        }
                                    }

                                    "anolog_clock" -> {
                                        // anolog_clock with three fonts: 1 to 10 and 16.
                                        when (fragment.model!!.stt) {
                                            // Page 0, three fonts, anolog_clock, stt 1.
                                            1 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock1SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 2 picks WidgetAnalogClock2SmallProvider.
                                            2 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock2SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 3 analog small request.
                                            3 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock3SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 4 analog on page 0.
                                            4 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock4SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 5 maps to the fifth small analog class.
                                            5 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock5SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 6 analog small variant.
                                            6 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock6SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 7 analog with paths[0].
                                            7 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock7SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 8 analog, through requestPinWidgetC.
                                            8 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock8SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 9 picks WidgetAnalogClock9SmallProvider.
                                            9 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock9SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 10 analog; 11 to 15 fall through unmatched.
                                            10 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock10SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }

                                            // stt 16, the last page-0 case; after it control goes
                                            // to the delayed PreviewRunnable.
                                            16 -> {
                                                WidgetUtils.requestPinWidgetC(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock16SmallProvider::class.java,
                                                    fragment.paths[0]
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Page 1 uses Medium providers, requestPinWidgetB and paths[1], and checks
                    // imgDetail[1]. So paths needs two entries and imgDetail at least two.
                    1 -> {
                        // The font-count split is the same as on page 0. Only the image index, the
                        // helper and the provider size differ.
                        if (fragment.model!!.listFont.size == 1) {
                            // The single font path again sits under isEnable, named by the last
                            // segment of listFont[0].
                            val font1 =
                                "$isEnable/${fragment.model!!.listFont[0]?.substringAfterLast("/")!!}"
                            // The image checked here is imgDetail[1], not [0]. The toast appears
                            // only when both this image and the font are missing.
                            if (!File(font1).exists() && !File(
                                    "$isEnable2/${fragment.model!!.imgDetail[1]?.substringAfterLast("/")!!}"
                                ).exists()
                            ) {
                                // Shows the downloading string on page 1; no Medium pin is
                                // requested.
                                WidgetUtils.showFragmentToast(
                                    fragment,
                                    fragment.requireContext(),
                                    fragment.getString(R.string.downloading)
                                )
                            } else {

                                // Type dispatch for page 1, with four accepted strings as before.
                                when (fragment.model!!.type) {
                                    "digital_clock" -> {
                                        // digital_clock on page 1: stt 1 to 10 map to Medium
                                        // providers.
                                        when (fragment.model!!.stt) {
                                            // Page 1, one font, digital_clock, stt 1:
                                            // WidgetDigitalClock1MediumProvider with paths[1].
                                            1 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock1MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 2 medium digital, sent through
                                            // requestPinWidgetB, the helper used only for page 1.
                                            2 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock2MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 3 picks the third medium digital provider.
                                            3 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock3MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 4 medium digital request.
                                            4 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock4MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 5 digital on page 1. Page 0 would give the Small
                                            // class for the same stt.
                                            5 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock5MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 6 maps to WidgetDigitalClock6MediumProvider.
                                            6 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock6MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 7 medium digital, reached only if font1 or the
                                            // imgDetail[1] file exists.
                                            7 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock7MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 8 digital with paths[1].
                                            8 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock8MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 9 medium digital variant.
                                            9 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock9MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 10 is the last digital_clock case on page 1, one
                                            // font.
                                            10 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock10MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }
                                        }
                                    }

                                    "weather" -> {
                                        // weather on page 1: stt 1 to 10, Medium providers.
                                        when (fragment.model!!.stt) {
                                            // Page 1, one font, weather, stt 1.
                                            1 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetWeather1MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 2 picks WidgetWeather2MediumProvider.
                                            2 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetWeather2MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 3 medium weather request.
                                            3 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetWeather3MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 4 weather with paths[1].
                                            4 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetWeather4MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 5 maps to the fifth medium weather class.
                                            5 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetWeather5MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 6 weather, sent through requestPinWidgetB.
                                            6 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetWeather6MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 7 medium weather variant.
                                            7 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetWeather7MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 8 weather on page 1.
                                            8 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetWeather8MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 9 picks WidgetWeather9MediumProvider.
                                            9 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetWeather9MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 10 closes weather for page 1, one font.
                                            10 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetWeather10MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }
                                        }
                                    }

                                    "xpanel" -> {
                                        // xpanel on page 1 with one font: stt 1 to 10.
                                        when (fragment.model!!.stt) {
                                            // Page 1, one font, xpanel, stt 1.
                                            1 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetXpanel1MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 2 medium xpanel provider.
                                            2 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetXpanel2MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 3 picks WidgetXpanel3MediumProvider.
                                            3 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetXpanel3MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 4 xpanel with paths[1].
                                            4 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetXpanel4MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 5 medium xpanel request.
                                            5 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetXpanel5MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 6 maps to the sixth medium xpanel class.
                                            6 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetXpanel6MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 7 xpanel on page 1.
                                            7 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetXpanel7MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 8 medium xpanel variant.
                                            8 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetXpanel8MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 9 xpanel, sent through requestPinWidgetB.
                                            9 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetXpanel9MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 10, the last xpanel case here.
                                            10 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetXpanel10MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }
                                        }
                                    }

                                    "anolog_clock" -> {
                                        // anolog_clock on page 1: 1 to 10 plus 16, Medium
                                        // providers.
                                        when (fragment.model!!.stt) {
                                            // Page 1, one font, anolog_clock, stt 1.
                                            1 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock1MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 2 picks WidgetAnalogClock2MediumProvider.
                                            2 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock2MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 3 medium analog request.
                                            3 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock3MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 4 analog with paths[1].
                                            4 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock4MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 5 maps to the fifth medium analog class.
                                            5 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock5MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 6 analog on page 1.
                                            6 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock6MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 7 medium analog variant.
                                            7 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock7MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 8 analog, sent through requestPinWidgetB.
                                            8 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock8MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 9 picks WidgetAnalogClock9MediumProvider.
                                            9 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock9MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 10 analog; the next handled number is 16.
                                            10 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock10MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 16 medium analog, the one case above 10 on page
                                            // 1.
                                            16 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock16MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (fragment.model!!.listFont.size == 2) {
                            // Two fonts on page 1: the first candidate path comes from
                            // listFont[0].
                            val font1 =
                                "$isEnable/${fragment.model!!.listFont[0]?.substringAfterLast("/")!!}"
                            // The second candidate comes from listFont[1]; both sit under
                            // isEnable.
                            val font2 =
                                "$isEnable/${fragment.model!!.listFont[1]?.substringAfterLast("/")!!}"
                            // The toast needs font1, font2 and the imgDetail[1] file all absent.
                            // With only font1 present, the pin proceeds.
                            if (!File(font1).exists() && !File(font2).exists() && !File(
                                    "$isEnable2/${fragment.model!!.imgDetail[1]?.substringAfterLast("/")!!}"
                                ).exists()
                            ) {
                                // Shows the downloading string for page 1 with two fonts.
                                WidgetUtils.showFragmentToast(
                                    fragment,
                                    fragment.requireContext(),
                                    fragment.getString(R.string.downloading)
                                )
                            } else {

                                // Type dispatch for page 1, two fonts. It gives the same Medium
                                // providers as the one-font branch.
                                when (fragment.model!!.type) {
                                    "digital_clock" -> {
                                        // digital_clock, two fonts, page 1: stt 1 to 10.
                                        when (fragment.model!!.stt) {
                                            // Page 1, two fonts, digital_clock, stt 1.
                                            1 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock1MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 2 picks WidgetDigitalClock2MediumProvider.
                                            2 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock2MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 3 medium digital request.
                                            3 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock3MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 4 digital with paths[1].
                                            4 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock4MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 5 maps to the fifth medium digital class.
                                            5 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock5MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 6 digital, sent through requestPinWidgetB.
                                            6 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock6MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 7 medium digital variant.
                                            7 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock7MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 8 digital on page 1.
                                            8 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock8MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 9 picks WidgetDigitalClock9MediumProvider.
                                            9 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock9MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 10 closes digital_clock for this branch.
                                            10 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock10MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }
                                        }
                                    }

                                    "weather" -> {
                                        // weather, two fonts, page 1: stt 1 to 10.
                                        when (fragment.model!!.stt) {
                                            // Page 1, two fonts, weather, stt 1.
                                            1 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetWeather1MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 2 medium weather provider.
                                            2 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetWeather2MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 3 picks WidgetWeather3MediumProvider.
                                            3 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetWeather3MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 4 weather with paths[1].
                                            4 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetWeather4MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 5 medium weather request.
                                            5 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetWeather5MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 6 maps to the sixth medium weather class.
                                            6 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetWeather6MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 7 weather, reached if font1, font2 or
                                            // imgDetail[1] exists.
                                            7 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetWeather7MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 8 medium weather variant.
                                            8 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetWeather8MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 9 weather, sent through requestPinWidgetB.
                                            9 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetWeather9MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 10 is the last weather case here.
                                            10 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetWeather10MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }
                                        }
                                    }

                                    "xpanel" -> {
                                        // xpanel, two fonts, page 1: stt 1 to 10.
                                        when (fragment.model!!.stt) {
                                            // Page 1, two fonts, xpanel, stt 1.
                                            1 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetXpanel1MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 2 picks WidgetXpanel2MediumProvider.
                                            2 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetXpanel2MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 3 medium xpanel request.
                                            3 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetXpanel3MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 4 xpanel on page 1.
                                            4 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetXpanel4MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 5 maps to the fifth medium xpanel class.
                                            5 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetXpanel5MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 6 xpanel with paths[1].
                                            6 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetXpanel6MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 7 medium xpanel variant.
                                            7 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetXpanel7MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 8 xpanel, sent through requestPinWidgetB.
                                            8 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetXpanel8MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 9 picks WidgetXpanel9MediumProvider.
                                            9 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetXpanel9MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 10 closes xpanel for page 1, two fonts.
                                            10 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetXpanel10MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }
                                        }
                                    }

                                    "anolog_clock" -> {
                                        // anolog_clock, two fonts, page 1: 1 to 10 and 16.
                                        when (fragment.model!!.stt) {
                                            // Page 1, two fonts, anolog_clock, stt 1.
                                            1 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock1MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 2 medium analog provider.
                                            2 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock2MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 3 picks WidgetAnalogClock3MediumProvider.
                                            3 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock3MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 4 analog with paths[1].
                                            4 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock4MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 5 medium analog request.
                                            5 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock5MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 6 maps to the sixth medium analog class.
                                            6 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock6MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 7 analog on page 1.
                                            7 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock7MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 8 medium analog variant.
                                            8 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock8MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 9 analog, sent through requestPinWidgetB.
                                            9 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock9MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 10 analog, followed only by the 16 case.
                                            10 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock10MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 16 medium analog for two fonts.
                                            16 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock16MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (fragment.model!!.listFont.size == 3) {
                            // Three fonts on page 1: the first path comes from listFont[0].
                            val font1 =
                                "$isEnable/${fragment.model!!.listFont[0]?.substringAfterLast("/")!!}"
                            // The second path comes from listFont[1], cut down to its last
                            // segment.
                            val font2 =
                                "$isEnable/${fragment.model!!.listFont[1]?.substringAfterLast("/")!!}"
                            // The third path comes from listFont[2]. This branch runs only when
                            // listFont.size is exactly 3.
                            val font3 =
                                "$isEnable/${fragment.model!!.listFont[2]?.substringAfterLast("/")!!}"
                            // All four files, three fonts and imgDetail[1], must be missing for
                            // the toast; one present file is enough to pin.
                            if (!File(font1).exists() && !File(font2).exists() && !File(font3).exists() && !File(
                                    "$isEnable2/${fragment.model!!.imgDetail[1]?.substringAfterLast("/")!!}"
                                ).exists()
                            ) {
                                // Shows the downloading string for page 1 with three fonts.
                                WidgetUtils.showFragmentToast(
                                    fragment,
                                    fragment.requireContext(),
                                    fragment.getString(R.string.downloading)
                                )
                            } else {

                                // Type dispatch for page 1, three fonts: the same Medium mapping
                                // as before.
                                when (fragment.model!!.type) {
                                    "digital_clock" -> {
                                        // digital_clock, three fonts, page 1: stt 1 to 10.
                                        when (fragment.model!!.stt) {
                                            // Page 1, three fonts, digital_clock, stt 1.
                                            1 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock1MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 2 picks WidgetDigitalClock2MediumProvider.
                                            2 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock2MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 3 medium digital request.
                                            3 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock3MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 4 digital on page 1.
                                            4 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock4MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 5 maps to the fifth medium digital class.
                                            5 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock5MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 6 digital with paths[1].
                                            6 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock6MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 7 medium digital variant.
                                            7 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock7MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 8 digital, sent through requestPinWidgetB.
                                            8 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock8MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 9 picks WidgetDigitalClock9MediumProvider.
                                            9 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock9MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 10 closes digital_clock on page 1.
                                            10 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock10MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }
                                        }
                                    }

                                    "weather" -> {
                                        // weather, three fonts, page 1: stt 1 to 10.
                                        when (fragment.model!!.stt) {
                                            // Page 1, three fonts, weather, stt 1.
                                            1 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetWeather1MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 2 medium weather provider.
                                            2 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetWeather2MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 3 picks WidgetWeather3MediumProvider.
                                            3 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetWeather3MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 4 weather with paths[1].
                                            4 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetWeather4MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 5 medium weather request.
                                            5 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetWeather5MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 6 maps to the sixth medium weather class.
                                            6 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetWeather6MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 7 weather on page 1.
                                            7 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetWeather7MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 8 medium weather variant.
                                            8 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetWeather8MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 9 weather, sent through requestPinWidgetB.
                                            9 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetWeather9MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 10, the last weather case on page 1.
                                            10 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetWeather10MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }
                                        }
                                    }

                                    "xpanel" -> {
                                        // xpanel, three fonts, page 1: stt 1 to 10.
                                        when (fragment.model!!.stt) {
                                            // Page 1, three fonts, xpanel, stt 1.
                                            1 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetXpanel1MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 2 picks WidgetXpanel2MediumProvider.
                                            2 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetXpanel2MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 3 medium xpanel request.
                                            3 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetXpanel3MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 4 xpanel with paths[1].
                                            4 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetXpanel4MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 5 maps to the fifth medium xpanel class.
                                            5 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetXpanel5MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 6 xpanel on page 1.
                                            6 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetXpanel6MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 7 medium xpanel variant.
                                            7 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetXpanel7MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 8 xpanel, sent through requestPinWidgetB.
                                            8 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetXpanel8MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 9 picks WidgetXpanel9MediumProvider.
                                            9 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetXpanel9MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 10 closes xpanel on page 1.
                                            10 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetXpanel10MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }
                                        }
                                    }

                                    "anolog_clock" -> {
                                        // anolog_clock, three fonts, page 1: 1 to 10 plus 16.
                                        when (fragment.model!!.stt) {
                                            // Page 1, three fonts, anolog_clock, stt 1.
                                            1 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock1MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 2 medium analog provider.
                                            2 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock2MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 3 picks WidgetAnalogClock3MediumProvider.
                                            3 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock3MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 4 analog with paths[1].
                                            4 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock4MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 5 medium analog request.
                                            5 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock5MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 6 maps to the sixth medium analog class.
                                            6 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock6MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 7 analog on page 1.
                                            7 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock7MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 8 medium analog variant.
                                            8 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock8MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 9 analog, sent through requestPinWidgetB.
                                            9 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock9MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 10 analog, before the jump to 16.
                                            10 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock10MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }

                                            // stt 16 medium analog, the last case of page 1.
                                            16 -> {
                                                WidgetUtils.requestPinWidgetB(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock16MediumProvider::class.java,
                                                    fragment.paths[1]
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Page 2 uses Big providers, requestPinWidget and paths[2], and checks
                    // imgDetail[2]. paths and imgDetail each need three entries here.
                    2 -> {
                        // Same font-count split as the other pages. Only the image index, the
                        // helper and the provider size change.
                        if (fragment.model!!.listFont.size == 1) {
                            // The single font path under isEnable, named by the last segment of
                            // listFont[0].
                            val font1 =
                                "$isEnable/${fragment.model!!.listFont[0]?.substringAfterLast("/")!!}"
                            // The image checked is imgDetail[2]. The toast needs both it and the
                            // font missing.
                            if (!File(font1).exists() && !File(
                                    "$isEnable2/${fragment.model!!.imgDetail[2]?.substringAfterLast("/")!!}"
                                ).exists()
                            ) {
                                // Shows the downloading string on page 2; no Big pin is requested.
                                WidgetUtils.showFragmentToast(
                                    fragment,
                                    fragment.requireContext(),
                                    fragment.getString(R.string.downloading)
                                )
                            } else {
                                // Type dispatch for page 2, one font.
                                when (fragment.model!!.type) {
                                    "digital_clock" -> {
                                        // digital_clock on page 2: stt 1 to 10 map to Big
                                        // providers.
                                        when (fragment.model!!.stt) {
                                            // Page 2, one font, digital_clock, stt 1:
                                            // WidgetDigitalClock1BigProvider with paths[2].
                                            1 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock1BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 2 big digital, sent through requestPinWidget,
                                            // the helper used only for page 2.
                                            2 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock2BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 3 picks the third big digital provider.
                                            3 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock3BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 4 big digital request.
                                            4 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock4BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 5 digital on page 2. The same stt gives Small on
                                            // page 0 and Medium on page 1.
                                            5 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock5BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 6 maps to WidgetDigitalClock6BigProvider.
                                            6 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock6BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 7 big digital, reached if font1 or the
                                            // imgDetail[2] file exists.
                                            7 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock7BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 8 digital with paths[2].
                                            8 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock8BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 9 big digital variant.
                                            9 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock9BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 10 is the last digital_clock case on page 2, one
                                            // font.
                                            10 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock10BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }
                                        }
                                    }

                                    "weather" -> {
                                        // weather on page 2: stt 1 to 10, Big providers.
                                        when (fragment.model!!.stt) {
                                            // Page 2, one font, weather, stt 1.
                                            1 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetWeather1BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 2 picks WidgetWeather2BigProvider.
                                            2 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetWeather2BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 3 big weather request.
                                            3 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetWeather3BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 4 weather with paths[2].
                                            4 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetWeather4BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 5 maps to the fifth big weather class.
                                            5 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetWeather5BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 6 weather, sent through requestPinWidget.
                                            6 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetWeather6BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 7 big weather variant.
                                            7 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetWeather7BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 8 weather on page 2.
                                            8 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetWeather8BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 9 picks WidgetWeather9BigProvider.
                                            9 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetWeather9BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 10 closes weather for page 2, one font.
                                            10 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetWeather10BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }
                                        }
                                    }

                                    "xpanel" -> {
                                        // xpanel on page 2, one font: stt 1 to 10.
                                        when (fragment.model!!.stt) {
                                            // Page 2, one font, xpanel, stt 1.
                                            1 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetXpanel1BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 2 big xpanel provider.
                                            2 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetXpanel2BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 3 picks WidgetXpanel3BigProvider.
                                            3 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetXpanel3BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 4 xpanel with paths[2].
                                            4 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetXpanel4BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 5 big xpanel request.
                                            5 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetXpanel5BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 6 maps to the sixth big xpanel class.
                                            6 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetXpanel6BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 7 xpanel on page 2.
                                            7 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetXpanel7BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 8 big xpanel variant.
                                            8 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetXpanel8BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 9 xpanel, sent through requestPinWidget.
                                            9 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetXpanel9BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 10, the last xpanel case here.
                                            10 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetXpanel10BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }
                                        }
                                    }

                                    "anolog_clock" -> {
                                        // anolog_clock on page 2: 1 to 10 plus 16, Big providers.
                                        when (fragment.model!!.stt) {
                                            // Page 2, one font, anolog_clock, stt 1.
                                            1 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock1BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 2 picks WidgetAnalogClock2BigProvider.
                                            2 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock2BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 3 big analog request.
                                            3 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock3BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 4 analog with paths[2].
                                            4 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock4BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 5 maps to the fifth big analog class.
                                            5 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock5BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 6 analog on page 2.
                                            6 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock6BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 7 big analog variant.
                                            7 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock7BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 8 analog, sent through requestPinWidget.
                                            8 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock8BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 9 picks WidgetAnalogClock9BigProvider.
                                            9 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock9BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 10 analog; the next handled number is 16.
                                            10 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock10BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 16 big analog, the one case above 10 on page 2.
                                            16 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock16BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (fragment.model!!.listFont.size == 2) {
                            // Two fonts on page 2: the first candidate path comes from
                            // listFont[0].
                            val font1 =
                                "$isEnable/${fragment.model!!.listFont[0]?.substringAfterLast("/")!!}"
                            // The second candidate comes from listFont[1]; a null entry throws
                            // NullPointerException through !!.
                            val font2 =
                                "$isEnable/${fragment.model!!.listFont[1]?.substringAfterLast("/")!!}"
                            // The toast needs font1, font2 and the imgDetail[2] file all absent.
                            // If only the image exists, the Big pin proceeds.
                            if (!File(font1).exists() && !File(font2).exists() && !File(
                                    "$isEnable2/${fragment.model!!.imgDetail[2]?.substringAfterLast("/")!!}"
                                ).exists()
                            ) {
                                // Shows the downloading string for page 2 with two fonts.
                                WidgetUtils.showFragmentToast(
                                    fragment,
                                    fragment.requireContext(),
                                    fragment.getString(R.string.downloading)
                                )
                            } else {
                                // Type dispatch for page 2, two fonts: the same Big providers as
                                // with one font.
                                when (fragment.model!!.type) {
                                    "digital_clock" -> {
                                        // digital_clock, two fonts, page 2: stt 1 to 10.
                                        when (fragment.model!!.stt) {
                                            // Page 2, two fonts, digital_clock, stt 1.
                                            1 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock1BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 2 picks WidgetDigitalClock2BigProvider.
                                            2 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock2BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 3 big digital request.
                                            3 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock3BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 4 digital with paths[2].
                                            4 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock4BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 5 maps to the fifth big digital class.
                                            5 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock5BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 6 digital, sent through requestPinWidget.
                                            6 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock6BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 7 big digital variant.
                                            7 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock7BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 8 digital on page 2.
                                            8 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock8BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 9 picks WidgetDigitalClock9BigProvider.
                                            9 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock9BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 10 closes digital_clock for this branch.
                                            10 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock10BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }
                                        }
                                    }

                                    "weather" -> {
                                        // weather, two fonts, page 2: stt 1 to 10.
                                        when (fragment.model!!.stt) {
                                            // Page 2, two fonts, weather, stt 1.
                                            1 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetWeather1BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 2 big weather provider.
                                            2 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetWeather2BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 3 picks WidgetWeather3BigProvider.
                                            3 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetWeather3BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 4 weather with paths[2].
                                            4 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetWeather4BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 5 big weather request.
                                            5 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetWeather5BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 6 maps to the sixth big weather class.
                                            6 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetWeather6BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 7 weather, reached if font1, font2 or
                                            // imgDetail[2] exists.
                                            7 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetWeather7BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 8 big weather variant.
                                            8 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetWeather8BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 9 weather, sent through requestPinWidget.
                                            9 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetWeather9BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 10 is the last weather case here.
                                            10 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetWeather10BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }
                                        }
                                    }

                                    "xpanel" -> {
                                        // xpanel, two fonts, page 2: stt 1 to 10.
                                        when (fragment.model!!.stt) {
                                            // Page 2, two fonts, xpanel, stt 1.
                                            1 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetXpanel1BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 2 picks WidgetXpanel2BigProvider.
                                            2 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetXpanel2BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 3 big xpanel request.
                                            3 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetXpanel3BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 4 xpanel on page 2.
                                            4 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetXpanel4BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 5 maps to the fifth big xpanel class.
                                            5 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetXpanel5BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 6 xpanel with paths[2].
                                            6 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetXpanel6BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 7 big xpanel variant.
                                            7 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetXpanel7BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 8 xpanel, sent through requestPinWidget.
                                            8 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetXpanel8BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 9 picks WidgetXpanel9BigProvider.
                                            9 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetXpanel9BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 10 closes xpanel for page 2, two fonts.
                                            10 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetXpanel10BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }
                                        }
                                    }

                                    "anolog_clock" -> {
                                        // anolog_clock, two fonts, page 2: 1 to 10 and 16.
                                        when (fragment.model!!.stt) {
                                            // Page 2, two fonts, anolog_clock, stt 1.
                                            1 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock1BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 2 big analog provider.
                                            2 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock2BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 3 picks WidgetAnalogClock3BigProvider.
                                            3 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock3BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 4 analog with paths[2].
                                            4 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock4BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 5 big analog request.
                                            5 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock5BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 6 maps to the sixth big analog class.
                                            6 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock6BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 7 analog on page 2.
                                            7 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock7BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 8 big analog variant.
                                            8 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock8BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 9 analog, sent through requestPinWidget.
                                            9 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock9BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 10 analog, followed only by the 16 case.
                                            10 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock10BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 16 big analog for two fonts.
                                            16 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock16BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (fragment.model!!.listFont.size == 3) {
                            // Three fonts on page 2: the first path comes from listFont[0].
                            val font1 =
                                "$isEnable/${fragment.model!!.listFont[0]?.substringAfterLast("/")!!}"
                            // The second path comes from listFont[1], cut down to its last
                            // segment.
                            val font2 =
                                "$isEnable/${fragment.model!!.listFont[1]?.substringAfterLast("/")!!}"
                            // The third path comes from listFont[2]. This branch runs only when
                            // listFont.size is exactly 3.
                            val font3 =
                                "$isEnable/${fragment.model!!.listFont[2]?.substringAfterLast("/")!!}"
                            // All four files, three fonts and imgDetail[2], must be missing for
                            // the toast; any one present file lets the Big pin go ahead.
                            if (!File(font1).exists() && !File(font2).exists() && !File(font3).exists() && !File(
                                    "$isEnable2/${fragment.model!!.imgDetail[2]?.substringAfterLast("/")!!}"
                                ).exists()
                            ) {
                                // Shows the downloading string for page 2 with three fonts.
                                WidgetUtils.showFragmentToast(
                                    fragment,
                                    fragment.requireContext(),
                                    fragment.getString(R.string.downloading)
                                )
                            } else {
                                // Type dispatch for page 2, three fonts: the same Big mapping as
                                // before.
                                when (fragment.model!!.type) {
                                    "digital_clock" -> {
                                        // digital_clock, three fonts, page 2: stt 1 to 10.
                                        when (fragment.model!!.stt) {
                                            // Page 2, three fonts, digital_clock, stt 1.
                                            1 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock1BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 2 picks WidgetDigitalClock2BigProvider.
                                            2 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock2BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 3 big digital request.
                                            3 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock3BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 4 digital on page 2.
                                            4 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock4BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 5 maps to the fifth big digital class.
                                            5 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock5BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 6 digital with paths[2].
                                            6 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock6BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 7 big digital variant.
                                            7 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock7BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 8 digital, sent through requestPinWidget.
                                            8 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock8BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 9 picks WidgetDigitalClock9BigProvider.
                                            9 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock9BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 10 closes digital_clock on page 2.
                                            10 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetDigitalClock10BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }
                                        }
                                    }

                                    "weather" -> {
                                        // weather, three fonts, page 2: stt 1 to 10.
                                        when (fragment.model!!.stt) {
                                            // Page 2, three fonts, weather, stt 1.
                                            1 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetWeather1BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 2 big weather provider.
                                            2 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetWeather2BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 3 picks WidgetWeather3BigProvider.
                                            3 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetWeather3BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 4 weather with paths[2].
                                            4 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetWeather4BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 5 big weather request.
                                            5 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetWeather5BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 6 maps to the sixth big weather class.
                                            6 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetWeather6BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 7 weather on page 2.
                                            7 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetWeather7BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 8 big weather variant.
                                            8 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetWeather8BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 9 weather, sent through requestPinWidget.
                                            9 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetWeather9BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 10, the last weather case on page 2.
                                            10 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetWeather10BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }
                                        }
                                    }

                                    "xpanel" -> {
                                        // xpanel, three fonts, page 2: stt 1 to 10.
                                        when (fragment.model!!.stt) {
                                            // Page 2, three fonts, xpanel, stt 1.
                                            1 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetXpanel1BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 2 picks WidgetXpanel2BigProvider.
                                            2 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetXpanel2BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 3 big xpanel request.
                                            3 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetXpanel3BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 4 xpanel with paths[2].
                                            4 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetXpanel4BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 5 maps to the fifth big xpanel class.
                                            5 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetXpanel5BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 6 xpanel on page 2.
                                            6 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetXpanel6BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 7 big xpanel variant.
                                            7 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetXpanel7BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 8 xpanel, sent through requestPinWidget.
                                            8 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetXpanel8BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 9 picks WidgetXpanel9BigProvider.
                                            9 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetXpanel9BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 10 closes xpanel on page 2.
                                            10 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetXpanel10BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }
                                        }
                                    }

                                    "anolog_clock" -> {
                                        // anolog_clock, three fonts, page 2: 1 to 10 plus 16.
                                        when (fragment.model!!.stt) {
                                            // Page 2, three fonts, anolog_clock, stt 1.
                                            1 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock1BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 2 big analog provider.
                                            2 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock2BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 3 picks WidgetAnalogClock3BigProvider.
                                            3 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock3BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 4 analog with paths[2].
                                            4 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock4BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 5 big analog request.
                                            5 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock5BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 6 maps to the sixth big analog class.
                                            6 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock6BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 7 analog on page 2.
                                            7 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock7BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 8 big analog variant.
                                            8 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock8BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 9 analog, sent through requestPinWidget.
                                            9 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock9BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 10 analog, before the jump to 16.
                                            10 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock10BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }

                                            // stt 16 big analog, the very last pin case; control
                                            // then falls through to the delayed runnable.
                                            16 -> {
                                                WidgetUtils.requestPinWidget(
                                                    fragment.requireContext(),
                                                    WidgetAnalogClock16BigProvider::class.java,
                                                    fragment.paths[2]
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            } else {
                // Below API 26 the same short toast appears for every page, type and stt. No file
                // check or pin helper runs, but savedTab and onConfirm have already taken effect
                // above.
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.requireContext()
                        .getString(R.string.this_feature_is_not_supported_on_your_version_of_android),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Posted on the main looper one second later, with the fragment and the value 2, after
            // either branch. It is queued even when nothing was pinned or the downloading toast
            // was shown.
            Handler(Looper.getMainLooper()).postDelayed(PreviewRunnable(fragment, 2), 1000)
        }

    }

    /**
     * This is assigned in onCreateDialog; reading it earlier throws
     * UninitializedPropertyAccessException. pinWidget reads binding.rightButton, so it runs after.
     */
    lateinit var binding: ShimmerBinding

    /**
     * Set in onCreateDialog to a MainPagerAdapter built on childFragmentManager and this
     * fragment's lifecycle; it is null before that.
     */
    var adapter: MainPagerAdapter? = null
    /**
     * Created in onCreateDialog from the hosting activity. showAdsInter shows it through a safe
     * call, so before onCreateDialog that step is skipped, not failed.
     */
    var adsManager: AdsLoadingDialog? = null
    /**
     * Holds the FullScreenAdDialog from the latest showAdsInter call with id 1 or 2. Each such
     * call replaces the previous one.
     */
    var nativeAdLoader: FullScreenAdDialog? = null

    /**
     * pinWidget reads index 0, 1 or 2 from this list, matching the pager page it pins.
     */
    val paths: List<String> = paths

    /** The loading dialog shown while an interstitial loads (same object as adsManager). */
    val loadingDialog: AdsLoadingDialog?
        get() = adsManager

    /**
     * Only model decides whether the dialog closes here; an empty paths list or a null onConfirm
     * does not close it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (no-argument form), the dialog has no widget to pin: it closes.
        if (model == null) dismiss()
    }

    /**
     * Builds the binding by hand from the inflated layout, then configures a plain Dialog, the ad
     * slot, the pager and the two button listeners. binding and adsManager get their values here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Inflated with a null parent and attachToRoot false, so the root's layout_ attributes are
        // not applied; the dialog's window settings below size it instead.
        val root = LayoutInflater.from(context).inflate(R.layout.layout_dialog_preview_widget, null, false)
        // Every view of the layout is required
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        // Each lookup throws missingView's NullPointerException, naming the resource, when the ID
        // is absent. A layout that loses any of these views fails here, at dialog creation.
        val exit = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.exit)
            ?: throw missingView(R.id.exit)
        // The ad container that native_preview_widget_status 0 hides as a whole.
        val layoutAds = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.layout_ads)
            ?: throw missingView(R.id.layout_ads)
        // The MAX native view: shown for status 2, hidden for status 1.
        val maxNativeAdMediumView = ViewBindings.findChildViewById<MaxNativeAdLargeView>(root, R.id.maxNativeAdMediumView)
            ?: throw missingView(R.id.maxNativeAdMediumView)
        // The custom AdMob native view: shown with its shimmer for status 1, hidden for status 2.
        val nativeAdPreviewWidget = ViewBindings.findChildViewById<CustomNativeLanguageNew>(root, R.id.nativeAdPreviewWidget)
            ?: throw missingView(R.id.nativeAdPreviewWidget)
        // One of the two progress bars that status 0 makes invisible.
        val progress = ViewBindings.findChildViewById<ProgressBar>(root, R.id.progress)
            ?: throw missingView(R.id.progress)
        val progressExit = ViewBindings.findChildViewById<ProgressBar>(root, R.id.progress_exit)
            ?: throw missingView(R.id.progress_exit)
        // The set-widget view, which gets the PreviewFontClickListener at the end of this method.
        val setWidget = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.set_widget)
            ?: throw missingView(R.id.set_widget)
        val title = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.title)
            ?: throw missingView(R.id.title)
        // The pager that receives the adapter, the page transformer and the inner RecyclerView
        // padding.
        val viewPager = ViewBindings.findChildViewById<ViewPager2>(root, R.id.viewPager)
            ?: throw missingView(R.id.viewPager)
        // binding is assigned only after every lookup succeeds. The cast throws ClassCastException
        // if the layout root is not a ConstraintLayout, and the trailing 1 is passed through
        // unchanged.
        binding = ShimmerBinding(
            root as ConstraintLayout, exit, layoutAds, maxNativeAdMediumView, nativeAdPreviewWidget,
            progress, progressExit, setWidget, title, viewPager, 1
        )
        // A plain Dialog on the fragment context, not super.onCreateDialog, so all window setup
        // below is done here by hand.
        val dialog =  Dialog(requireContext())

        // Android requires window features to be requested before setContentView, which is why
        // this call comes first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only what the layout itself draws visible, with
        // no default dialog frame behind it.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        // WidgetUtils.setDialogFullscreen runs after the content is set and before the gravity and
        // width changes below.
        WidgetUtils.setDialogFullscreen(dialog)
        // Neither the back button nor an outside tap closes the dialog. Closing is left to
        // explicit calls such as the dismiss in pinWidget.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // !! makes a missing window a hard failure; the settings below cannot be applied without
        // one.
        dialog.window!!.apply {
            // The attributes copy is changed and then assigned back, because assigning attributes
            // is what makes the window apply the new values.
            val params = attributes
            params.gravity = Gravity.BOTTOM // Dock to bottom
            params.x = 100
            // Width is the full display width in pixels, for example 1080 on a 1080-pixel-wide
            // screen.
            params.width = resources.displayMetrics.widthPixels // Screen width
            attributes = params
        }
        // Created from the activity and kept in the field, so that showAdsInter and the
        // loadingDialog getter reach the same object.
        val adsManager = AdsLoadingDialog(requireActivity())
        this.adsManager = adsManager
        // Ad behaviour is read from the AdsConfigUtils preferences file; the file and key names
        // must match whatever writes them.
        val sharedPreferences = requireContext().getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
        // Defaults to 1 when the key has never been written, so an unset config loads the AdMob
        // native ad.
        val native_preview_widget = sharedPreferences.getInt("native_preview_widget_status", 1)
        // Values other than 0, 1 and 2 match no branch and leave every ad, progress and button
        // view as the layout inflated it.
        when (native_preview_widget){
            // Status 0 turns the ad slot off: the container is hidden, both progress bars are made
            // invisible, and exit and setWidget are shown at once. Only this branch shows those
            // two views directly.
            0->{
                WidgetUtils.hide(layoutAds)
                WidgetUtils.setInvisible(progress)
                WidgetUtils.setInvisible(progressExit)
                WidgetUtils.show2(exit)
                WidgetUtils.show2(setWidget)
            }
            // Status 1 shows the AdMob native view and hides the MAX view. The two
            // PreviewPageClickListener instances, 0 and 1, receive the loader's callbacks.
            1->{
                WidgetUtils.show2(nativeAdPreviewWidget)
                WidgetUtils.hide(maxNativeAdMediumView)
                val serviceAdmob = AdmobNativeAdLoader(requireContext(), "ca-app-pub-0000000000000000/0000000000")
                // The shimmer is switched on before loadAd, so it is already visible if a callback
                // arrives quickly.
                nativeAdPreviewWidget.setShimmerVisible(true)
                serviceAdmob.loadAd(PreviewPageClickListener(this, 0),PreviewPageClickListener(this, 1))
            }
            // Status 2 swaps the views: the MAX native view is shown and loaded through
            // NativeAdManager, with listeners 2 and 3.
            2->{
                WidgetUtils.hide(nativeAdPreviewWidget)
                WidgetUtils.show2(maxNativeAdMediumView)
                NativeAdManager(requireContext()).loadAd(PreviewPageClickListener(this, 2),PreviewPageClickListener(this, 3))
            }
        }

        // Adapter setup
        adapter = MainPagerAdapter(childFragmentManager, lifecycle)
        // The adapter is attached before the page transformer and the inner padding are set.
        viewPager.adapter = adapter

        // Gap + peek
        viewPager.offscreenPageLimit = 1

        // Page sizing is relative to screen width. On a 1080-pixel screen, pagePadding is 162 and
        // offset is -388, because -388.8 is truncated toward zero by toInt.
        val pageWidth = resources.displayMetrics.widthPixels
        // 15 percent of the width is used as the side padding of the pager's inner RecyclerView
        // and passed to the transformer.
        val pagePadding = (pageWidth * 0.15).toInt() // balance gap & peek
        // The negative offset, 36 percent of the width, goes only to PreviewPageTransformer; how
        // it moves pages is decided there.
        val offset = (-pageWidth * 0.36).toInt()

        // The transformer receives both computed numbers; this method only derives them from the
        // display width.
        viewPager.setPageTransformer(
            PreviewPageTransformer(
                pagePadding,
                offset
            )
        )

        // RecyclerView padding (ViewPager2 inner)
        val recyclerView = viewPager.getChildAt(0) as RecyclerView
        // ViewPager2 hosts its pages in a RecyclerView as its first child. Padding it on both
        // sides narrows each page, for example to 1080 - 2 × 162 = 756 pixels when the pager spans
        // the screen.
        recyclerView.setPadding(pagePadding, 0, pagePadding, 0)
        // With clipToPadding off, neighbouring pages are drawn inside the padding instead of being
        // cut off at its edge.
        recyclerView.clipToPadding = false

        // Exit gets PreviewPageClickListener 4 through WidgetUtils.setDebouncedClickListener, the
        // same wrapper used for setWidget below.
        WidgetUtils.setDebouncedClickListener(exit,PreviewPageClickListener(this,4))

        // Two directories in the app's internal files dir, font and bg_widget. pinWidget builds
        // font paths under its isEnable argument and image paths under isEnable2.
        val importFile = requireContext().filesDir.absolutePath + "/font"
        val dirBgShortcut = requireContext().filesDir.absolutePath + "/bg_widget"
        // The set-widget handler receives the fragment, this same dialog, both directories and 0.
        // pinWidget has matching dialog, fragment and two-directory parameters.
        WidgetUtils.setDebouncedClickListener(setWidget, PreviewFontClickListener(this,dialog,importFile,dirBgShortcut,0))

        // The dialog returned here is the one pinWidget dismisses when it receives it.
        return dialog
    }

    /**
     * Runs the interstitial step chosen by id and ends in onContinue. id 0 continues at once, 1
     * loads through manager, and 2 loads through a new AdState. Any other id does nothing, and
     * onContinue is not called from here.
     */
    fun showAdsInter(manager: InterstitialAdManager,id:Int, onContinue: () -> Unit) {
        // Logs the id under a fixed tag before branching, so every call is recorded, including ids
        // that match no branch.
        Log.d("TAG3s5d6juj", "showAdsInter: $id")
        when(id){
            // Status 0 means interstitials are off: onContinue runs synchronously, before
            // showAdsInter returns.
            0->{
                Log.d("TAG3s5d6juj", "OFF: ")
                onContinue()
            }
            1->{
                Log.d("TAG3s5d6juj", "ADMOB: ")
                // The loading dialog is shown through a safe call; if onCreateDialog never ran,
                // adsManager is null and nothing appears.
                adsManager?.show()
                // A flag on the global App instance, set before any ad loads, so other code
                // reading it sees it true for the rest of the process unless reset elsewhere.
                App.instance.showAdsSecondAction=true
                val sharedPreferences = requireContext().getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
                // Defaults to 1 when unset, so the full-screen dialog is shown unless the config
                // says otherwise.
                val native_full = sharedPreferences.getInt("native_full_status", 1)
                // onContinue runs when this full-screen dialog ends, which the loadAd listeners
                // bring about once the interstitial is over. It is shown only when
                // native_full_status is 1; otherwise it ends at once at that point.
                nativeAdLoader = FullScreenAdDialog(requireActivity(),object : FullScreenAdCallback {
                    override fun onDismissFullScreenContent() {
                        // For ids 1 and 2, this callback is the only place onContinue is invoked;
                        // the method itself never calls it on these paths.
                        onContinue.invoke()
                    }

                }).also { if (native_full==1) it.show() }
                // nativeAdLoader is assigned before loading starts, so a dispatcher callback that
                // arrives quickly still finds it. Mode 0 gets the manager itself, and failures go
                // to AdsFailedListener 4.
                manager.loadAd(DialogCallbackDispatcher(0,this,manager), AdsFailedListener(this,4))
            }
            // Status 2 repeats the steps of status 1, but loads through a new AdState built on the
            // activity; manager plays no part on this path.
            2->{
                // The AdState is held in a Ref.ObjectRef, and that holder, not the AdState itself,
                // is what DialogCallbackDispatcher mode 1 receives.
                val state = Ref.ObjectRef<AdState>()
                state.element = AdState(requireActivity())
                // As for id 1, the loading dialog is shown only if onCreateDialog has already
                // created adsManager.
                adsManager?.show()
                // The same global flag as in the id 1 path is set before this load starts.
                App.instance.showAdsSecondAction=true
                val sharedPreferences = requireContext().getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
                // Read again from AdsConfigUtils on every call, so a config change takes effect on
                // the next interstitial.
                val native_full = sharedPreferences.getInt("native_full_status", 1)
                // Replaces nativeAdLoader. The dispatcher below reaches the dialog only through
                // this field, so assigning it before loadAd matters here too.
                nativeAdLoader = FullScreenAdDialog(requireActivity(),object : FullScreenAdCallback {
                    override fun onDismissFullScreenContent() {
                        onContinue.invoke()
                    }

                }).also { if (native_full==1) it.show() }
                // Dispatcher mode 1 and failure listener 5 set this path apart from id 1's mode 0
                // and listener 4.
                state.element.loadAd(
                    DialogCallbackDispatcher(1,this,state),
                    AdsFailedListener(this, 5)
                )
            }
        }
    }
}
