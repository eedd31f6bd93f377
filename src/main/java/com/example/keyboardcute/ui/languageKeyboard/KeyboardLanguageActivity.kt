/*
 * Shows the keyboard languages as a list, puts a check mark on the chosen one and keeps track of
 * the user's pick. setupView turns the saved language code into a keyboard XML layout id. That id,
 * not a list position, decides which row is marked. A row tap goes through updateSelection, which
 * rebinds every row so onBindViewHolder moves the mark. The list comes from the view model's
 * languagesView LiveData, observed through a LanguageSelectHandler, and a second
 * LanguageSelectHandler is attached to the apply button.
 */
package com.example.keyboardcute.ui.languageKeyboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.ui.base.BaseActivity
import com.example.keyboardcute.until.WidgetUtils
import app.databinding.ActivityKeyboardLanguageBinding
import app.databinding.ItemLanguageKeyboardBinding
import app.keyboard.KeyboardLanguage
import app.keyboard.KeyboardLanguageViewModel
import app.keyboard.LanguageSelectHandler
import app.bralerex.SharedPrefs
import recycler.LanguageItemAdapter
import recycler.LanguageItemListener

class KeyboardLanguageActivity : BaseActivity<ViewBinding>(),
    LanguageItemListener<ItemLanguageKeyboardBinding, KeyboardLanguage> {
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Holds an R.xml layout id rather than an index; 0 is never a valid resource id, so it means
     * nothing has been chosen until setupView assigns one.
     */
    @JvmField
    var selectedIndex = INITIAL_VALUE
    /**
     * viewModels() gives a Lazy, so the activity-scoped instance is created on the first .value
     * access and reused after that.
     */
    @JvmField
    val viewModel = viewModels<KeyboardLanguageViewModel>()
    /**
     * A code such as LANGUAGE_KEYBOARD_EN, kept in step with selectedIndex on every row tap.
     */
    @JvmField
    var selectedLanguage = ""
    @JvmField
    var initialLanguage = ""


    /**
     * Both the previously marked row and the tapped row must rebind, so the whole list is
     * refreshed; notifying only this position would leave the old check mark showing.
     */
    override fun updateSelection(binding: ItemLanguageKeyboardBinding, item: KeyboardLanguage, position: Int, adapter: LanguageItemAdapter<ItemLanguageKeyboardBinding, KeyboardLanguage>
    ) {
        selectedIndex = item.xmlRes
        selectedLanguage = item.code
        adapter.adapter.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup): ItemLanguageKeyboardBinding {
        // attachToParent is false because the RecyclerView adds the item view itself.
        return ItemLanguageKeyboardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onViewRecycled(binding: ItemLanguageKeyboardBinding, item: KeyboardLanguage, adapter: LanguageItemAdapter<ItemLanguageKeyboardBinding, KeyboardLanguage>
    ) {
    }

    override fun onBindViewHolder(binding: ItemLanguageKeyboardBinding, item: KeyboardLanguage, position: Int, adapter: LanguageItemAdapter<ItemLanguageKeyboardBinding, KeyboardLanguage>
    ) {
        binding.tvLocale.text = item.name
        binding.imgLocale.setImageResource(item.imageRes)
        // Rows are matched by xmlRes, so items sharing a layout id would all be marked; for
        // example, with selectedIndex set to R.xml.keys_letters_vn only the row carrying that id
        // shows imgSelected.
        if (selectedIndex == item.xmlRes) {
            binding.imgSelected.visibility = View.VISIBLE
        } else {
            binding.imgSelected.visibility = View.GONE
        }
    }


    override fun getViewBinding(): ViewBinding {
        return ActivityKeyboardLanguageBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel survives recreation, so languages are loaded only when it holds none yet.
        if (viewModel.value.languagesView.value == null) {
            viewModel.value.loadLanguages(this)
        }
    }

    override fun setupView() {
        // When the intent has no such extra, toString() on the null result stores the text "null",
        // not an empty string.
        initialLanguage = intent.getStringExtra("key_select_language").toString()
        selectedLanguage = SharedPrefs.getStringPref(baseContext, "LANGUAGE_KEYBOARD_SELECTED")
        // An empty preference means nothing was saved yet, so English is assumed.
        if (selectedLanguage == "") {
            selectedLanguage = "LANGUAGE_KEYBOARD_EN"
        }
        // The activity is the lifecycle owner, so the observer is removed when the activity is
        // destroyed.
        viewModel.value.languagesView.observe(this, Observer(LanguageSelectHandler(this, 0)))
        // Any code not listed also ends on the qwerty layout, so after this block selectedIndex
        // always holds one of these layout ids.
        when (selectedLanguage) {
            "LANGUAGE_KEYBOARD_EN" -> selectedIndex = R.xml.keys_letters_qwerty
            "LANGUAGE_KEYBOARD_VN" -> selectedIndex = R.xml.keys_letters_vn
            "LANGUAGE_KEYBOARD_SPAIN" -> selectedIndex = R.xml.keys_letters_spanish_qwerty
            "LANGUAGE_KEYBOARD_CHINA" -> selectedIndex = R.xml.keys_letter_china
            "LANGUAGE_KEYBOARD_INDIA" -> selectedIndex = R.xml.keys_letter_persian
            "LANGUAGE_KEYBOARD_FRANCE" -> selectedIndex = R.xml.keys_letters_french

            "LANGUAGE_KEYBOARD_GERMANY" -> selectedIndex = R.xml.keys_letters_german
            "LANGUAGE_KEYBOARD_ROMANIA" -> selectedIndex = R.xml.keys_letters_romanian
            "LANGUAGE_KEYBOARD_TURKEY" -> selectedIndex = R.xml.keys_letters_turkish_q
            "LANGUAGE_KEYBOARD_BULGARIA" -> selectedIndex = R.xml.keys_letters_bulgarian
            "LANGUAGE_KEYBOARD_BENGALI" -> selectedIndex = R.xml.keys_letters_bengali
            "LANGUAGE_KEYBOARD_JAPAN" -> selectedIndex = R.xml.keys_letter_japan
            "LANGUAGE_KEYBOARD_KOREA" -> selectedIndex = R.xml.keys_letter_korea
            "LANGUAGE_KEYBOARD_GREEK" -> selectedIndex = R.xml.keys_letters_greek
            "LANGUAGE_KEYBOARD_SLOVENIA" -> selectedIndex = R.xml.keys_letters_slovenian
            "LANGUAGE_KEYBOARD_LITHUANIA" -> selectedIndex = R.xml.keys_letters_lithuanian
            else -> selectedIndex = R.xml.keys_letters_qwerty
        }

        // The cast is needed because getViewBinding is declared to return plain ViewBinding; it
        // would fail if getViewBinding returned another binding type.
        WidgetUtils.setDebouncedClickListener((binding as ActivityKeyboardLanguageBinding).btnApply, LanguageSelectHandler(this, 1))
    }
}
