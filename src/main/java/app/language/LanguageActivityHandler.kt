/*
 * Handles callbacks for the language screen, with kind choosing the branch. Kinds 0 and 1 react to
 * the current-language row and to a list entry, kind 2 goes back, and the rest place or hide
 * native ads from Google Mobile Ads or AppLovin MAX. Each branch that touches views casts the
 * activity's binding to ActivityLanguageBinding, so that layout must already be bound when a
 * callback fires.
 */
package app.language

import android.content.res.Resources
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.databinding.ActivityLanguageBinding
import app.bralerex.SharedPrefs
import app.model.LanguageModel
import app.util2.AppUtils
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.ui.language.LanguageActivity
import com.example.keyboardcute.until.WidgetUtils
import com.google.android.gms.ads.nativead.NativeAd

class LanguageActivityHandler(private val activity: LanguageActivity, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val it = o as ConstraintLayout
                val defaultValue = LanguageActivity.DEFAULT_VALUE
                // The clicked layout is ignored; the language to show is worked out again from the
                // saved preference.
                activity.saveLanguage()
                (activity.binding as ActivityLanguageBinding).apply {
                    save.background = ContextCompat.getDrawable(activity, R.drawable.rounded_10px_primary)
                    save.setTextColor(ContextCompat.getColor(activity, R.color.white))
                    // Unlike a list pick, this path clears isAdLoaded while still setting
                    // isAdReady.
                    activity.isAdLoaded = false
                    activity.isAdReady = true
                    var languagePref = SharedPrefs.getStringPref(activity, "PREF_SETTING_LANGUAGE")
                    // An empty preference falls back to the system locale's language, for example
                    // fr on a French-configured device.
                    languagePref = if (languagePref=="") {
                        Resources.getSystem().configuration.locale.language
                    } else {
                        languagePref
                    }
                    // A null preference also becomes en, because the let then yields null, which
                    // is not true; the same holds for any code isSupportedLanguage rejects.
                    if (languagePref?.let { AppUtils.isSupportedLanguage(it) } != true)
                        languagePref = "en"
                    val listLanguage = AppUtils.createLanguageList(activity)
                    // The last matching entry wins; if none matches, selectedLanguage keeps its
                    // previous value.
                    for (languageModel in listLanguage) {
                        if (languageModel.languageCode == languagePref) {
                            activity.selectedLanguage = languageModel
                        }
                    }
                    // Clearing every list item's flag and refreshing the adapter leaves the
                    // current row, marked by the selected checkbox below, as the only highlighted
                    // choice.
                    activity.languages.forEach {
                        (it as LanguageModel).selected = false
                    }
                    activity.languageAdapter?.notifyDataSetChanged()
                    checkbox.setImageDrawable(
                            ContextCompat.getDrawable(activity, R.drawable.ic_checkbox_selected))
                    itemCurrent.setBackgroundResource(R.drawable.rounded_10px_primary_1px)
                }
            }

            // Choosing a list entry makes it selectedLanguage and returns the current row's
            // checkbox and border to their unselected look.
            1 -> {
                val it = o as LanguageModel
                val defaultValue = LanguageActivity.DEFAULT_VALUE
                activity.saveLanguage()
                activity.isAdLoaded = true
                activity.isAdReady = true
                activity.selectedLanguage = it
                (activity.binding as ActivityLanguageBinding).apply {
                    checkbox.setImageDrawable(
                            ContextCompat.getDrawable(activity, R.drawable.ic_checkbox))
                    itemCurrent.setBackgroundResource(R.drawable.rounded_10px_neutral02_1px_03)
                    save.background = ContextCompat.getDrawable(activity, R.drawable.rounded_10px_primary)
                    save.setTextColor(ContextCompat.getColor(activity, R.color.white))
                }
            }

            2 -> {
                val it = o as AppCompatImageView
                val defaultValue = LanguageActivity.DEFAULT_VALUE
                // The tapped image view is not used; it only triggers back navigation.
                activity.onBackPressed()
            }

            3 -> {
                val it = o as NativeAd
                val defaultValue = LanguageActivity.DEFAULT_VALUE
                // Kinds 3 to 6 are ad results that first close the loading dialog if one is
                // showing; 3 and 5 also place the loaded ad.
                activity.loadingDialog?.dismiss()
                (activity.binding as ActivityLanguageBinding).apply {
                    nativeAdMediumView.setNativeAd(it)
                    WidgetUtils.show(nativeAdMediumView)
                }
            }

            4 -> {
                // A null ad, like any other value here, only closes the dialog.
                val nativeAd = o as NativeAd?
                activity.loadingDialog?.dismiss()
            }

            5 -> {
                val nativeAdView = o as MaxNativeAdView
                activity.loadingDialog?.dismiss()
                (activity.binding as ActivityLanguageBinding).apply {
                    // Clearing before adding keeps a single MAX ad view in the container if this
                    // callback runs more than once.
                    maxNativeAdMediumView.removeAllViews()
                    maxNativeAdMediumView.addView(nativeAdView)
                }
            }

            6 -> {
                val it = o as Boolean
                activity.loadingDialog?.dismiss()
            }

            7 -> {
                val it = o as NativeAd
                val defaultValue = LanguageActivity.DEFAULT_VALUE
                (activity.binding as ActivityLanguageBinding).apply {
                    // Kinds 7 and above serve the inline ad area behind the progress indicator,
                    // not the dialog.
                    nativeAdMediumView.setShimmerVisible(false)
                    nativeAdMediumView.setNativeAd(it)
                    WidgetUtils.show(nativeAdMediumView)
                    WidgetUtils.hide(progress)
                }
            }

            8 -> {
                val it = o as NativeAd?
                val defaultValue = LanguageActivity.DEFAULT_VALUE
                // A non-null ad changes nothing here, so only a missing ad collapses the layoutAds
                // block.
                if (it == null) {
                    (activity.binding as ActivityLanguageBinding).apply {
                        layoutAds.visibility = View.GONE
                        WidgetUtils.hide(progress)
                    }
                }
            }

            9 -> {
                val it = o as MaxNativeAdView
                val defaultValue = LanguageActivity.DEFAULT_VALUE
                (activity.binding as ActivityLanguageBinding).apply {
                    maxNativeAdMediumView.stopLoading()
                    maxNativeAdMediumView.removeAllViews()
                    maxNativeAdMediumView.addView(it)
                    WidgetUtils.hide(progress)
                }
            }

            else -> {
                // Every kind above 9 lands here and expects a Boolean, so another payload fails
                // the cast.
                val it = o as Boolean
                val defaultValue = LanguageActivity.DEFAULT_VALUE
                (activity.binding as ActivityLanguageBinding).apply {
                    // Besides marking the MAX view failed, the whole ad layout is hidden so no
                    // empty slot stays on screen.
                    maxNativeAdMediumView.onLoadFailed()
                    layoutAds.visibility = View.GONE
                    WidgetUtils.hide(progress)
                }
            }
        }
    }
}
