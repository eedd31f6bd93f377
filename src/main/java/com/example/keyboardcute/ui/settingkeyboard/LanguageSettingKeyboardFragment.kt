/*
 * This is the settings-screen form of the keyboard language picker, with all setup done in
 * onViewCreated. It loads the language list into a view model scoped to this fragment and reads
 * the saved language code. It then turns that code into the keyboard XML layout id held in
 * selectedIndex. languagesView is observed through a LanguageSettingCallback tied to
 * viewLifecycleOwner, so each recreated view registers its own observer and the old one goes away
 * with the old view. Another LanguageSettingCallback handles the apply button.
 */
package com.example.keyboardcute.ui.settingkeyboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.ui.base.BaseFragment
import com.example.keyboardcute.until.WidgetUtils
import app.databinding.FragmentLanguageSettingKeyboardBinding
import app.keyboard.KeyboardLanguageViewModel
import app.bralerex.SharedPrefs
import app.keyboard.ui.LanguageSettingCallback

class LanguageSettingKeyboardFragment :
    BaseFragment<FragmentLanguageSettingKeyboardBinding>() {

    /**
     * 0 is never a valid resource id, so it marks selectedIndex as unset until a layout id is
     * assigned.
     */
    companion object {
        const val INITIAL_VALUE = 0
    }
    @JvmField
    var selectedIndex = INITIAL_VALUE
    /**
     * This instance is scoped to the fragment, not to its activity.
     */
    @JvmField
    val viewModel = viewModels<KeyboardLanguageViewModel>()
    @JvmField
    var selectedLanguage = ""
    @JvmField
    var initialLanguage = ""

    override fun getViewBinding(): FragmentLanguageSettingKeyboardBinding {
        return FragmentLanguageSettingKeyboardBinding.inflate(
            layoutInflater
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Load danh sách ngôn ngữ nếu chưa có
        if (viewModel.value.languagesView.value == null) {
            // The ViewModel is scoped to this fragment and survives recreation, so the load is
            // skipped when it already holds the list.
            viewModel.value.loadLanguages(requireContext())
        }

        // Lấy ngôn ngữ hiện tại
        initialLanguage = requireActivity().intent.getStringExtra("key_select_language").toString()
        // initialLanguage above becomes the text "null" when the activity's intent lacks the
        // extra. The saved preference, by contrast, is checked for emptiness below.
        selectedLanguage = SharedPrefs.getStringPref(requireContext(), "LANGUAGE_KEYBOARD_SELECTED")

        // An empty value means nothing was saved yet, so the code falls back to English, which the
        // when below maps to the qwerty layout; unknown codes get the same layout.
        if (selectedLanguage == "") {
            selectedLanguage = "LANGUAGE_KEYBOARD_EN"
        }
        // Bind viewModel handler
        viewModel.value.languagesView.observe(viewLifecycleOwner, Observer(LanguageSettingCallback(this, 0)))
        // Xác định index ban đầu của bàn phím
        when (selectedLanguage) {
            "LANGUAGE_KEYBOARD_EN" -> selectedIndex =
                R.xml.keys_letters_qwerty

            "LANGUAGE_KEYBOARD_VN" -> selectedIndex = R.xml.keys_letters_vn
            "LANGUAGE_KEYBOARD_SPAIN" -> selectedIndex =
                R.xml.keys_letters_spanish_qwerty

            "LANGUAGE_KEYBOARD_CHINA" -> selectedIndex = R.xml.keys_letter_china
            "LANGUAGE_KEYBOARD_INDIA" -> selectedIndex = R.xml.keys_letter_persian
            "LANGUAGE_KEYBOARD_FRANCE" -> selectedIndex = R.xml.keys_letters_french
            "LANGUAGE_KEYBOARD_GERMANY" -> selectedIndex = R.xml.keys_letters_german

            "LANGUAGE_KEYBOARD_ROMANIA" -> selectedIndex =
                R.xml.keys_letters_romanian

            "LANGUAGE_KEYBOARD_TURKEY" -> selectedIndex =
                R.xml.keys_letters_turkish_q

            "LANGUAGE_KEYBOARD_BULGARIA" -> selectedIndex =
                R.xml.keys_letters_bulgarian

            "LANGUAGE_KEYBOARD_BENGALI" -> selectedIndex =
                R.xml.keys_letters_bengali

            "LANGUAGE_KEYBOARD_JAPAN" -> selectedIndex = R.xml.keys_letter_japan
            "LANGUAGE_KEYBOARD_KOREA" -> selectedIndex = R.xml.keys_letter_korea
            "LANGUAGE_KEYBOARD_GREEK" -> selectedIndex = R.xml.keys_letters_greek
            "LANGUAGE_KEYBOARD_SLOVENIA" -> selectedIndex =
                R.xml.keys_letters_slovenian

            "LANGUAGE_KEYBOARD_LITHUANIA" -> selectedIndex =
                R.xml.keys_letters_lithuanian

            else -> selectedIndex = R.xml.keys_letters_qwerty
        }

        // This uses the same callback class as the list observer, built with 1 instead of 0 as its
        // second argument; binding already has the concrete type here, so no cast is needed.
        WidgetUtils.setDebouncedClickListener(binding.btnApply, LanguageSettingCallback(this, 1))
    }

}
