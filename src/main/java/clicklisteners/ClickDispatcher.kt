/*
 * Routes a click to one of sixteen behaviours, chosen by the integer type fixed at construction,
 * and applies it to the target object given with it. Each branch casts target to the class that
 * branch expects, so the caller must pair each type with a matching target. Most branches either
 * forward the click to a method on the target or change the target's state: toggling selections,
 * flags or text visibility, then refreshing the views that show that state. No state is kept
 * between clicks apart from the two constructor values.
 */
package clicklisteners

import app.history.HistoryFragment2
import app.history.HistoryWallpaperFragment
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.chuckerteam.chucker.internal.ui.MainActivity
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.ui.intro.IntroActivity
import com.example.keyboardcute.ui.language.LanguageActivity
import com.example.keyboardcute.ui.splash.SplashActivity
import com.example.keyboardcute.ui.templatetext.TemplateTextKeyboard
import com.example.keyboardcute.until.WidgetUtils
import com.facebook.internal.v0_2
import com.facebook.login.DeviceAuthDialog
import com.melrovik.libads.CustomNativeAdsStyleNew
import com.google.android.material.datepicker.MaterialDatePicker
import com.inmobi.media.E8
import com.inmobi.media.x2_2
import ff.KeyboardInputView
import ff.PasswordField
import ff.SearchBar
import androidx.appcompat.app.AlertDialog
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import app.bralerex.SharedPrefs
import app.databinding.IntroActivityBinding
import app.databinding.MainActivityBinding
import app.model.LanguageModel

/**
 * One listener class serves many screens, with type as the switch key; a target of the wrong class
 * for its type throws ClassCastException when clicked, and any type outside 0 to 15 takes the
 * last, fallback branch.
 */
class ClickDispatcher(val target: Any, val type: Int) : View.OnClickListener {


    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val context = target as DefaultErrorActivity
                // Builds a dialog showing the full crash details carried in the error activity's
                // intent, with a close button and a copy button handled by a separate listener.
                val builder = AlertDialog.Builder(context)
                builder.setTitle(context.getText(R.string.customactivityoncrash_error_activity_error_details_title))
                builder.setMessage(CustomActivityOnCrash.getAllErrorDetailsFromIntent(context, context.intent))
                val create =
                    builder.setPositiveButton(R.string.customactivityoncrash_error_activity_error_details_close,
                        null
                    ).setNeutralButton(R.string.customactivityoncrash_error_activity_error_details_copy, ErrorDialogClickListener(context, 0)).create()
                create.show()
                // The message view is looked up only after show(), because the dialog's content
                // views are not created before then; if the lookup still fails, the default text
                // size stays.
                val textView = create.findViewById(
                    android.R.id.message
                ) as TextView?
                if (textView != null) {
                    textView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.resources.getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size)
                    )
                }
            }

            1 -> {
                MaxNativeAdView.b(target as MaxNativeAd, view)
            }

            2 -> {
                val activity = target as MainActivity
                // Opens the system settings page for this app; the package URI picks the app, for
                // example package:com.example.app.
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setData(
                    Uri.fromParts(
                        "package", activity.packageName, null
                    )
                )
                activity.startActivity(intent)
            }

            3 -> {
                val activity = target as HistoryFragment2
                // The selection is cleared before select-all refills it, so items are never
                // duplicated. keyboards.value must be non-null when selecting all, or !! throws.
                activity.allSelected = !activity.allSelected
                activity.selectedItems.clear()
                if (activity.allSelected) {
                    activity.selectedItems.addAll(activity.historyViewModel.keyboards.value!!)
                    ((activity.requireActivity() as com.example.keyboardcute.MainActivity).binding as MainActivityBinding).selectAllKeyboard.setImageResource(
                        R.drawable.ic_select_all_history
                    )
                } else {
                    ((activity.requireActivity() as com.example.keyboardcute.MainActivity).binding as MainActivityBinding).selectAllKeyboard.setImageResource(
                        R.drawable.ic_checkbox_white
                    )
                }
                // The adapter is told the new selection whichever way the toggle went; with a null
                // adapter the selection changes but the list is not redrawn.
                activity.adapter?.setSelectedItems(activity.selectedItems)
            }

            4 -> {
                // Same select-all toggle as the branch above, but for wallpapers, with its own
                // selection set, icon and adapter call.
                val activity = target as HistoryWallpaperFragment
                activity.allSelected = !activity.allSelected
                activity.selectedWallpapers.clear()
                if (activity.allSelected) {
                    // wallpapers.value must be non-null when selecting all, or !! throws.
                    activity.selectedWallpapers.addAll(activity.viewModel.wallpapers.value!!)
                    ((activity.requireActivity() as com.example.keyboardcute.MainActivity).binding as MainActivityBinding).selectAllWallpaper.setImageResource(
                        R.drawable.ic_select_all_history
                    )
                } else {
                    ((activity.requireActivity() as com.example.keyboardcute.MainActivity).binding as MainActivityBinding).selectAllWallpaper.setImageResource(
                        R.drawable.ic_checkbox_white
                    )
                }
                activity.adapter?.updateSelection(activity.selectedWallpapers)
            }

            5 -> {
                val binding = target as IntroActivityBinding
                // Moves the intro pager forward by one page on each click.
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            }

            6 -> {
                val activity: LanguageActivity = target as LanguageActivity
                // Language choice is saved and the next screen opened only when isAdReady is true;
                // otherwise a toast asks the user to pick a language.
                if (activity.isAdReady == true) {
                    SharedPrefs.setBooleanPref(
                        activity,
                        "select_language",
                        true
                    )
                    var stringPref: String? = null
                    // Without a loaded ad the code comes from selectedLanguage, and stays null if
                    // nothing was chosen; with one, the adapter list is scanned instead.
                    if (!activity.isAdLoaded) {
                        activity.selectedLanguage?.let {
                            stringPref =
                                it.languageCode
                        }
                    } else {
                        activity.languageAdapter?.let { adapter ->
                            // Falls back to English when no item is selected
                            stringPref = "en"
                            // Non-language items in the list are skipped and the first selected
                            // language wins; for items [ad, fr unselected, de selected] the stored
                            // code is de, and if nothing is selected it stays en.
                            for (index in adapter.items.indices) {
                                if (adapter.items[index] is LanguageModel) {
                                    val languageModel =
                                        adapter.items[index] as LanguageModel
                                    if (languageModel.selected) {
                                        val code = (adapter.items[index] as LanguageModel).languageCode
                                        stringPref = code
                                        break
                                    }
                                }
                            }
                        }
                    }
                    Log.d("TAG54454", "setupView: $stringPref")
                    SharedPrefs.setStringPref(
                        activity,
                        stringPref,
                        "PREF_SETTING_LANGUAGE"
                    )
                    // Where to go next depends on the screen that opened this one: from the splash
                    // flow to the intro, from settings back to the main screen with the
                    // rate-dialog flag set; for any other value the choice is saved but no screen
                    // opens.
                    if (SplashActivity.currentScreen == "splash_activity") {
                        activity.startActivity(Intent(activity, IntroActivity::class.java))
                        activity.finishAffinity()
                    } else if (SplashActivity.currentScreen == "settings_activity") {
                        com.example.keyboardcute.MainActivity.rateDialogShowing = true
                        activity.startActivity(Intent(activity, com.example.keyboardcute.MainActivity::class.java))
                        activity.finishAffinity()
                    }
                } else {

                    WidgetUtils.showCustomToast(
                        activity,
                        activity,
                        activity.getString(R.string.please_select_language)
                    )
                }
            }

            7 -> {
                val keyboard = target as TemplateTextKeyboard
                // Flips the clipboard feature, saves the new value and refreshes its visibility
                // before touching the system clipboard.
                keyboard.clipboardEnabled = !keyboard.clipboardEnabled
                SharedPrefs.setBooleanPref(
                    keyboard.context,
                    "is_turn_clipboard",
                    keyboard.clipboardEnabled
                )
                keyboard.updateClipboardVisibility()
                val context = keyboard.context
                val clipboardManager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                // On every toggle, either way, the primary clip is replaced with empty plain text,
                // so an earlier copied value is no longer offered.
                val newPlainText = ClipData.newPlainText("", "")
                clipboardManager.setPrimaryClip(newPlainText)
            }

            8 -> {
                (target as v0_2).cancel()
            }

            9 -> {
                (target as DeviceAuthDialog).i()
            }

            10 -> {
                (target as CustomNativeAdsStyleNew).binding.actionView.performClick()
            }

            11 -> {
                // The picker's input-mode toggle: its own click enables the confirm button while
                // the selection is complete, switches calendar and text input and shows that page.
                val picker = target as MaterialDatePicker<*>
                // requireView throws if the picker has no view yet; if the toggle is not found,
                // the safe call skips the click.
                picker.requireView().findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle)?.performClick()
            }

            12 -> {
                val searchBar = target as SearchBar
                // With no edit text nothing happens, and onTextCleared is not called either;
                // otherwise the text is cleared before the bar is told.
                searchBar.editText?.let { searchEditText ->
                    searchEditText.text?.clear()
                    searchBar.onTextCleared()
                }
            }

            13 -> {
                (target as KeyboardInputView).onClicked()
            }

            14 -> {
                val passwordField = target as PasswordField
                val editText = passwordField.textView
                // With no text view the click is ignored and onVisibilityToggled is not called.
                if (editText == null) {
                    return
                }
                // The caret end is read before the transformation changes, so it can be put back
                // once the text is shown or masked again.
                val ei: Int = editText.getSelectionEnd()
                // A password transformation means the text is masked; removing it shows plain
                // text, otherwise masking is applied.
                if (passwordField.textView?.getTransformationMethod() is PasswordTransformationMethod) {
                    passwordField.textView?.setTransformationMethod(null)
                } else {
                    passwordField.textView?.setTransformationMethod(PasswordTransformationMethod.getInstance())
                }
                // getSelectionEnd gives a negative value when there is no selection, and that is
                // not passed to setSelection.
                if (ei >= 0) {
                    passwordField.textView!!.setSelection(ei)
                }
                passwordField.onVisibilityToggled()
            }

            15 -> {
                E8.a(target as E8, view)
            }

            else -> {
                x2_2.a(target as x2_2, view)
            }
        }
    }
}
