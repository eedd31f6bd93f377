/*
 * Builds the settings panel of a custom keyboard view: a four-column grid of feature tiles that
 * opens clipboard, selection-editing and layout sub-panels, all acting on the field through the
 * current input connection. setupTemplateTextType stores the feature type and builds the title and
 * grid, and refreshViews does the same again after reloading the clipboard switch, so setupRv and
 * its listeners are installed anew on each refresh. Clipboard history lives in the shared
 * ClipboardService.clipboardList, saved under "list_clipboard" and capped at 50 entries; copyText,
 * initClipboard and the delete flow all edit that one list. setUi localizes labels and tints views
 * from a KeyboardModel colour.
 */
package com.example.keyboardcute.ui.templatetext

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.ExtractedText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.cutekeyboard.emojikeyboard.aitheme.R
import com.cutekeyboard.emojikeyboard.aitheme.databinding.KeyboardAutotextBinding
import com.example.keyboardcute.model.KeyboardModel
import com.example.keyboardcute.model.TemplateText
import com.example.keyboardcute.service.ClipboardService
import com.example.keyboardcute.service.LayoutReceiver
import com.example.keyboardcute.ui.keyboard.KeyboardFeatureType
import com.example.keyboardcute.ui.splash.SplashActivity
import com.example.keyboardcute.until.WidgetUtils.hide
import com.example.keyboardcute.until.WidgetUtils.invisible
import com.example.keyboardcute.until.WidgetUtils.setDebouncedClick
import com.example.keyboardcute.until.WidgetUtils.show

import app.keyboard.ui2.ClipboardAdapter
import app.preview.BindingProvider
import helper.LanguageTexts
import app.bralerex.SharedPrefs
import recyclerext.recyclerBuilder
import app.keyboard.template.TemplateTextClickListener
import app.keyboard.template.TemplateTextDefaults
import clicklisteners.ClickDispatcher

/**
 * Every view access goes through the nullable binding from BindingProvider, so a call made while
 * no binding exists does nothing instead of throwing. Panels are switched by hide/show:
 * layoutSettings is the home grid, and layoutClipboard, layoutOption and layoutArrange each return
 * to it through their back buttons.
 */
class TemplateTextKeyboard(
    context: Context, attrs: AttributeSet?
) : BindingProvider<KeyboardAutotextBinding>(context, attrs) {

    /**
     * Holds the model last passed to setUi; being in the companion, it is shared by all instances
     * and stays null until setUi runs.
     */
    companion object {
        @JvmField
        var keyboardModel: KeyboardModel? = null
    }
    /**
     * Set only by setupTemplateTextType; while it is null, refreshViews rebuilds nothing.
     */
    private var featureType: KeyboardFeatureType? = null
    /**
     * Mirrors the "is_turn_clipboard" preference but is read from it only in refreshViews; it
     * starts false, so until a refresh the clipboard panel is drawn in its off state.
     */
    var clipboardEnabled = false
    /**
     * Select mode flag flipped by btnSelect; when true, the left and right arrows send shifted key
     * presses and updateSelectionBackground hides the up and down arrows.
     */
    @JvmField var highlighted = false
    /**
     * Loaded from "is_turn_sound" in setUi.
     */
    private var soundEnabled = false
    private var pending = false
    /**
     * Replaced by a fresh adapter on each initClipboard call; it is null before the first one, so
     * null-safe calls on it do nothing until then.
     */
    @JvmField
    var clipboardAdapter: ClipboardAdapter? = null
    @JvmField
    var pendingUpdate = false
    /**
     * Entries marked for deletion: cbDelete fills it with the whole history, the yes button
     * removes its entries from ClipboardService.clipboardList, and updateClipboardVisibility
     * empties it.
     */
    @JvmField
    val clipboardList = ArrayList<String>()
    @JvmField var lastText: String? = null
    @JvmField
    var inputTextSelect: ExtractedText? = null
    val rightIntent: Intent = Intent(context, LayoutReceiver::class.java)

    /**
     * Wires the buttons of all four panels and rebuilds the feature grid from templateTextList. It
     * runs on each setupRvContent call, so listeners are reassigned rather than stacked.
     * updateClipboardVisibility runs before initClipboard, so on the first pass the adapter is
     * still null and its setSelectionMode call is skipped.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupRv(templateTextList: List<TemplateText>) {
        updateClipboardVisibility()
        initClipboard()
        binding?.apply {
            // Checked after initClipboard has reloaded the history from preferences, so the size
            // counts the persisted entries plus any first-run tips.
            if (ClipboardService.clipboardList.size == 0) {
                binding?.layoutClipboardEmpty?.show()
            }
            // The toggle stores "is_turn_clipboard", which ClipboardService reads on each copy.
            turnClipboard.setOnClickListener(ClickDispatcher(this@TemplateTextKeyboard, 7))

            // Shown only while off, so its toggle turns the clipboard on.
            btnTurnClipboard.setDebouncedClick(TemplateTextClickListener(this@TemplateTextKeyboard, 3))

            // Only opens the confirmation overlay; nothing is removed until yes is pressed.
            delete.setOnClickListener {
                layoutDeleteClipboard.show()
            }

            // Dismisses the confirmation and leaves the history untouched.
            stay.setDebouncedClick {
                layoutDeleteClipboard.hide()
            }

            // Removes from the shared history every string held in clipboardList, including
            // repeated occurrences, saves the shortened list, then rebuilds the adapter and
            // redraws the panel; the redraw also leaves selection mode and empties clipboardList.
            // With an empty clipboardList nothing is removed, but the rebuild still runs, and
            // initClipboard raises its stored counter again.
            yes.setDebouncedClick {
                ClipboardService.clipboardList.removeAll(clipboardList)
                SharedPrefs.setPremiumList(context, ClipboardService.clipboardList, "list_clipboard")
                layoutDeleteClipboard.hide()
                initClipboard()
                updateClipboardVisibility()
            }

            backClipboard.setDebouncedClick {
                layoutClipboard.hide()
                layoutSettings.show()
            }

            // Leaves deletion mode without removing anything: updateClipboardVisibility hides the
            // delete controls, turns adapter selection off and empties clipboardList, so a marked
            // set is dropped.
            exit.setDebouncedClick {
                updateClipboardVisibility()
            }

            // Marks everything: copies each history entry into clipboardList, so a following yes
            // wipes the whole history. Clearing first keeps repeated taps from filling the list
            // with duplicates.
            cbDelete.setOnClickListener {
                clipboardList.clear()
                clipboardList.addAll(ClipboardService.clipboardList)
                clipboardAdapter?.notifyDataSetChanged()
            }
        }

        var convert = 0
        binding?.apply {
            // Applies the look for the current highlighted value, so Select mode keeps its look
            // when the panel is rebuilt on refresh.
            updateSelectionBackground()
            // If the layout sets these labels to marquee ellipsizing, the selected state is what
            // lets a TextView scroll its text.
            tvSelectAll.isSelected = true
            tvCut.isSelected = true
            tvCopy.isSelected = true
            tvPaste.isSelected = true

            // The arrow listeners read highlighted at click time, so toggling here changes the
            // next arrow tap without rewiring anything.
            btnSelect.setOnClickListener {
                highlighted = !highlighted
                convert = 0
                updateSelectionBackground()
            }

            arrowLeft.setOnClickListener {
                // A DOWN and an UP event are sent as a pair, so the editor sees one complete key
                // press. In Select mode a shift press wraps it: an EditText reads shift from its
                // text's meta state, not from the arrow event, and then extends the selection.
                val meta = if (highlighted) KeyEvent.META_SHIFT_ON else 0
                if (highlighted) currentInputConnection?.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT))
                currentInputConnection?.sendKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT, 0, meta))
                currentInputConnection?.sendKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT, 0, meta))
                if (highlighted) currentInputConnection?.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SHIFT_LEFT))
            }

            arrowRight.setOnClickListener {
                // Same as the left arrow but with KEYCODE_DPAD_RIGHT; with Select mode on, each
                // tap extends or shrinks the selection by one step to the right.
                val meta = if (highlighted) KeyEvent.META_SHIFT_ON else 0
                if (highlighted) currentInputConnection?.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT))
                currentInputConnection?.sendKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, 0, meta))
                currentInputConnection?.sendKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT, 0, meta))
                if (highlighted) currentInputConnection?.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SHIFT_LEFT))
            }

            var upCount = -1
            // Sends a plain DOWN/UP pair with no shift state; these arrows are visible only while
            // Select mode is off, so they only move the cursor.
            arrowUp.setOnClickListener {
                upCount = if (highlighted) upCount + 1 else -1
                currentInputConnection?.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP))
                currentInputConnection?.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP))
            }

            var downCount = -1
            // Same unshifted pair as the up arrow, with KEYCODE_DPAD_DOWN.
            arrowDown.setOnClickListener {
                downCount = if (highlighted) downCount + 1 else -1
                currentInputConnection?.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN))
                currentInputConnection?.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN))
            }

            backOption.setDebouncedClick {
                layoutOption.hide()
                layoutSettings.show()
            }

            // Asks the editor to run its own select-all context action; the keyboard never reads
            // the field's text to do it.
            itemSelectAll.setDebouncedClick {
                currentInputConnection?.performContextMenuAction(android.R.id.selectAll)
            }

            // Copy comes before delete because the selection must still exist when copyText gets
            // it. Flag 0 asks for plain text without styling; when nothing is selected the result
            // is null or empty, copyText ignores it, and deleteText falls back to a single
            // backspace.
            itemCut.setDebouncedClick {
                val selectedText = currentInputConnection?.getSelectedText(0)
                copyText(selectedText)
                deleteText(selectedText)
            }

            // With a selection, the selected text is replaced by nothing; with none, one character
            // before the cursor is removed by a DEL key press.
            itemDelete.setOnClickListener {
                deleteText(currentInputConnection?.getSelectedText(0))
            }

            // Copies only; the selection stays in the field.
            itemCopy.setDebouncedClick {
                copyText(currentInputConnection?.getSelectedText(0))
            }

            // The editor pastes from the system clipboard, where copyText places its primary clip,
            // not from the in-keyboard history list.
            itemPaste.setOnClickListener {
                currentInputConnection?.performContextMenuAction(android.R.id.paste)
            }
        }

        binding?.apply {
            // With span count 4, a six-tile list lays out as one row of four and a second row of
            // two.
            rvKeyboardMain.recyclerBuilder().apply {
                setData(templateTextList)
                layoutType = "LAYOUT_GRID"
                spanCount = 4
                // Positions map to tiles by list order: in the localized lists built in
                // setupRvContent, index 3 is the clipboard icon, 4 the option icon and 5 the
                // arrange icon. Positions 0 to 2 have no branch, so tapping them does nothing in
                // this listener, and reordering a language list would open the wrong panel.
                onItemClick = { position: Int ->
                    when (position) {
                        3 -> {
                            layoutSettings.hide()
                            layoutClipboard.show()
                        }

                        4 -> {
                            layoutSettings.hide()
                            layoutOption.show()
                        }

                        5 -> {
                            layoutSettings.hide()
                            layoutArrange.show()
                        }
                    }
                }
            }.build()

            backArrange.setDebouncedClick {
                layoutArrange.hide()
                layoutSettings.show()
            }

            keyboardNormal.setDebouncedClick {
                selectLayoutNormal()
            }

            keyboardLeft.setDebouncedClick {
                selectLayoutLeft()
            }

            keyboardRight.setDebouncedClick {
                selectLayoutRight()
            }
        }
    }

    /**
     * Chooses the grid content for a feature type. Only TEMPLATE_TEXT_LOVE gets tiles; SETTING and
     * CHANGE_KEYBOARD pass an empty list, so their grid is empty while setupRv still wires every
     * panel. For TEMPLATE_TEXT_LOVE the code stored under "PREF_SETTING_LANGUAGE" picks a
     * hand-built six-entry list, while "en" and codes with no branch use
     * TemplateTextDefaults.buildTemplateTexts.
     */
    private fun setupRvContent(templateTextType: KeyboardFeatureType) {
        val codeLanguageLocale = SharedPrefs.getStringPref(context, "PREF_SETTING_LANGUAGE")

        Log.d("TAG5655", "setupRvContent:templateTextType $templateTextType")
        Log.d("TAG5655", "setupRvContent:codeLanguageLocale $codeLanguageLocale")

        when (templateTextType) {
            KeyboardFeatureType.SETTING -> {
                setupRv(emptyList<TemplateText>())
            }

            KeyboardFeatureType.CHANGE_KEYBOARD -> {
                setupRv(emptyList<TemplateText>())
            }

            KeyboardFeatureType.TEMPLATE_TEXT_LOVE -> {
                when (codeLanguageLocale) {
                    "en" -> {
                        setupRv(TemplateTextDefaults.buildTemplateTexts())
                    }

                    "vi" -> {
                        // Pairs of icon and label; mapIndexed turns each into a TemplateText whose
                        // first argument is its position, so the theme pair gets 0 and the arrange
                        // pair gets 5, the numbers the grid click handler tests.
                        val clipboardEmaForDoctors = listOf(
                            R.drawable.ic_theme_settings to "Chủ đề",
                            R.drawable.ic_sound to "Âm thanh",
                            R.drawable.ic_vibrate to "Rung",
                            R.drawable.ic_clipboard to "Bảng nhớ tạm",
                            R.drawable.ic_option to "Lựa chọn",
                            R.drawable.ic_arrange to "Cách trình bày",
                        )

                        val updatedDoctorTexts = clipboardEmaForDoctors.mapIndexed { index, (icon, text) ->
                            TemplateText(index, icon, text, KeyboardFeatureType.TEMPLATE_TEXT_LOVE)
                        }

                        setupRv(updatedDoctorTexts)
                    }

                    "es" -> {
                        // The Spanish, French, Hindi, Italian, Japanese, Korean, Indonesian,
                        // Portuguese and Turkish branches repeat this build with their own labels;
                        // each list needs these six icons in this order, or grid positions 3 to 5
                        // stop matching their panels.
                        val clipboardEmaForDoctors = listOf(
                            R.drawable.ic_theme_settings to "Tema",
                            R.drawable.ic_sound to "Sonido",
                            R.drawable.ic_vibrate to "Vibrar",
                            R.drawable.ic_clipboard to "Portapapeles",
                            R.drawable.ic_option to "Fuerza de selección",
                            R.drawable.ic_arrange to "Disposición",
                        )

                        val updatedDoctorTexts = clipboardEmaForDoctors.mapIndexed { index, (icon, text) ->
                            TemplateText(index, icon, text, KeyboardFeatureType.TEMPLATE_TEXT_LOVE)
                        }

                        setupRv(updatedDoctorTexts)
                    }

                    "fr" -> {
                        val clipboardEmaForDoctors = listOf(
                            R.drawable.ic_theme_settings to "Thème",
                            R.drawable.ic_sound to "Son",
                            R.drawable.ic_vibrate to "Vibrer",
                            R.drawable.ic_clipboard to "Presse-papiers",
                            R.drawable.ic_option to "Force de sélection",
                            R.drawable.ic_arrange to "Mise en page",
                        )

                        val updatedDoctorTexts = clipboardEmaForDoctors.mapIndexed { index, (icon, text) ->
                            TemplateText(index, icon, text, KeyboardFeatureType.TEMPLATE_TEXT_LOVE)
                        }

                        setupRv(updatedDoctorTexts)
                    }

                    "hi" -> {
                        val clipboardEmaForDoctors = listOf(
                            R.drawable.ic_theme_settings to "विषय",
                            R.drawable.ic_sound to "आवाज़",
                            R.drawable.ic_vibrate to "कंपन",
                            R.drawable.ic_clipboard to "क्लिपबोर्ड",
                            R.drawable.ic_option to "चयन बल",
                            R.drawable.ic_arrange to "लेआउट",
                        )

                        val updatedDoctorTexts = clipboardEmaForDoctors.mapIndexed { index, (icon, text) ->
                            TemplateText(index, icon, text, KeyboardFeatureType.TEMPLATE_TEXT_LOVE)
                        }

                        setupRv(updatedDoctorTexts)
                    }

                    "it" -> {
                        val clipboardEmaForDoctors = listOf(
                            R.drawable.ic_theme_settings to "Tema",
                            R.drawable.ic_sound to "Suono",
                            R.drawable.ic_vibrate to "Vibrare",
                            R.drawable.ic_clipboard to "Appunti",
                            R.drawable.ic_option to "Forza di selezione",
                            R.drawable.ic_arrange to "Disposizione",
                        )

                        val updatedDoctorTexts = clipboardEmaForDoctors.mapIndexed { index, (icon, text) ->
                            TemplateText(index, icon, text, KeyboardFeatureType.TEMPLATE_TEXT_LOVE)
                        }

                        setupRv(updatedDoctorTexts)
                    }

                    "ja" -> {
                        val clipboardEmaForDoctors = listOf(
                            R.drawable.ic_theme_settings to "テーマ",
                            R.drawable.ic_sound to "音",
                            R.drawable.ic_vibrate to "振動する",
                            R.drawable.ic_clipboard to "クリップボード",
                            R.drawable.ic_option to "選択力",
                            R.drawable.ic_arrange to "レイアウト",
                        )

                        val updatedDoctorTexts = clipboardEmaForDoctors.mapIndexed { index, (icon, text) ->
                            TemplateText(index, icon, text, KeyboardFeatureType.TEMPLATE_TEXT_LOVE)
                        }

                        setupRv(updatedDoctorTexts)
                    }

                    "ko" -> {
                        val clipboardEmaForDoctors = listOf(
                            R.drawable.ic_theme_settings to "주제",
                            R.drawable.ic_sound to "소리",
                            R.drawable.ic_vibrate to "떨리다",
                            R.drawable.ic_clipboard to "클립보드",
                            R.drawable.ic_option to "선택력",
                            R.drawable.ic_arrange to "공들여 나열한 것",
                        )

                        val updatedDoctorTexts = clipboardEmaForDoctors.mapIndexed { index, (icon, text) ->
                            TemplateText(index, icon, text, KeyboardFeatureType.TEMPLATE_TEXT_LOVE)
                        }

                        setupRv(updatedDoctorTexts)
                    }

                    "in" -> {
                        val clipboardEmaForDoctors = listOf(
                            R.drawable.ic_theme_settings to "Tema",
                            R.drawable.ic_sound to "Suara",
                            R.drawable.ic_vibrate to "Bergetar",
                            R.drawable.ic_clipboard to "Papan klip",
                            R.drawable.ic_option to "Kekuatan seleksi",
                            R.drawable.ic_arrange to "Tata Letak",
                        )

                        val updatedDoctorTexts = clipboardEmaForDoctors.mapIndexed { index, (icon, text) ->
                            TemplateText(index, icon, text, KeyboardFeatureType.TEMPLATE_TEXT_LOVE)
                        }

                        setupRv(updatedDoctorTexts)
                    }

                    "pt" -> {
                        val clipboardEmaForDoctors = listOf(
                            R.drawable.ic_theme_settings to "Tema",
                            R.drawable.ic_sound to "Som",
                            R.drawable.ic_vibrate to "Vibrar",
                            R.drawable.ic_clipboard to "Prancheta",
                            R.drawable.ic_option to "Força de seleção",
                            R.drawable.ic_arrange to "Disposição",
                        )

                        val updatedDoctorTexts = clipboardEmaForDoctors.mapIndexed { index, (icon, text) ->
                            TemplateText(index, icon, text, KeyboardFeatureType.TEMPLATE_TEXT_LOVE)
                        }

                        setupRv(updatedDoctorTexts)
                    }

                    "tr" -> {
                        val clipboardEmaForDoctors = listOf(
                            R.drawable.ic_theme_settings to "Tema",
                            R.drawable.ic_sound to "Ses",
                            R.drawable.ic_vibrate to "Titreşim",
                            R.drawable.ic_clipboard to "Pano",
                            R.drawable.ic_option to "Seçim kuvveti",
                            R.drawable.ic_arrange to "Düzen",
                        )

                        val updatedDoctorTexts = clipboardEmaForDoctors.mapIndexed { index, (icon, text) ->
                            TemplateText(index, icon, text, KeyboardFeatureType.TEMPLATE_TEXT_LOVE)
                        }

                        setupRv(updatedDoctorTexts)
                    }

                    else -> {
                        // Codes with no branch above get the same default tiles as "en".
                        setupRv(TemplateTextDefaults.buildTemplateTexts())
                    }
                }
            }
        }
    }

    /**
     * Each of the three listed feature types sets the toolbar title to an empty label.
     */
    private fun setupTitleContent(templateTextType: KeyboardFeatureType) {
        binding?.apply {
            when (templateTextType) {
                KeyboardFeatureType.CHANGE_KEYBOARD -> {
                    tvToolbarTitle.text = ""
                }

                KeyboardFeatureType.SETTING -> {
                    tvToolbarTitle.text = ""
                }

                KeyboardFeatureType.TEMPLATE_TEXT_LOVE -> {
                    tvToolbarTitle.text = ""
                }
            }
        }
    }


    /**
     * Reloads the clipboard switch first because setupRvContent leads to setupRv, whose
     * updateClipboardVisibility reads clipboardEnabled; in the opposite order the panel would be
     * drawn with the stale value. With no feature type set yet, only the flag is refreshed.
     */
    override fun refreshViews() {
        this.clipboardEnabled = SharedPrefs.getBooleanPref(context, "is_turn_clipboard")

        featureType?.let {
            setupTitleContent(it)
        }

        featureType?.let { setupRvContent(it) }
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this view and no
     * separate addView is needed.
     */
    override fun inflateBinding(): ViewBinding {
        return KeyboardAutotextBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Puts text on the system clipboard, saves it under "string_copy" and, only when the history
     * switch is on, records it in the shared history. The switch is read from preferences here
     * rather than from clipboardEnabled, so a switch flipped since the last refresh still counts.
     */
    fun copyText(text: CharSequence?) {
        val isTurnClipboard = SharedPrefs.getBooleanPref(context, "is_turn_clipboard")
        // Null text is skipped, and so is a String that trims to nothing, such as a run of spaces;
        // then neither the clipboard nor the history changes.
        if (text?.trim() != "" && text != null) {
            // A missing clipboard service only skips the system copy; the preference and history
            // steps below still run.
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("label", text)
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip)
            }
            // Saved as the latest copy whether or not the history switch is on.
            SharedPrefs.setStringPref(context, text.toString(), "string_copy")

            if (isTurnClipboard) {
                // A text already in the history is neither added again nor moved to the front.
                // Worked example: with 50 entries, a new text goes in at index 0 for 51, then the
                // next line removes index 50, leaving 50 again.
                if (!ClipboardService.clipboardList.any { it == text }) ClipboardService.clipboardList.add(0, text.toString())
                // Newest entries sit at the front, so the oldest one is dropped from the end
                if (ClipboardService.clipboardList.size > 50) ClipboardService.clipboardList.removeAt(ClipboardService.clipboardList.size - 1)
                // Saved after each recorded copy, so initClipboard reads the same entries back
                // when it reloads the list.
                SharedPrefs.setPremiumList(context, ClipboardService.clipboardList, "list_clipboard")
            }
        }
    }

    /**
     * The path depends on whether text is empty: null or empty sends one DEL key press, a
     * backspace removing the character before the cursor; otherwise commitText with an empty
     * string replaces the current selection, and newCursorPosition 1 leaves the cursor just after
     * that empty insert, where the selection began. The argument only picks the path; its content
     * is never compared with the field.
     */
    fun deleteText(text: CharSequence?) {
        if (TextUtils.isEmpty(text)) {
            val inputConnection = currentInputConnection
            if (inputConnection != null) {
                inputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                inputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
            }
            return
        }
        val inputConnection2 = currentInputConnection
        inputConnection2?.commitText("", 1)
    }

    /** Removes the given text, selected in the input field, from the field, as deleteText does. */
    fun removeText(text: String) {
        deleteText(text)
    }

    /**
     * Reloads the history from preferences, seeds it with tips on the first call, and attaches a
     * new adapter to layoutClipboardOn. The counter under "key_int_rcv_clipboard" is persisted and
     * raised by one on each call: a stored 0 becomes 1 and triggers the tips, a stored 1 becomes 2
     * and skips them.
     */
    fun initClipboard() {
        SplashActivity.clipboardInitCount = SharedPrefs.getIntPref(context, "key_int_rcv_clipboard") + 1
        SharedPrefs.setIntPref(context, SplashActivity.clipboardInitCount, "key_int_rcv_clipboard")
        val language = SharedPrefs.getStringPref(context, "PREF_SETTING_LANGUAGE")
        Log.d("TAG64666", "initRcvClipboard: $language")

        // In-memory entries are replaced by the persisted ones, so any change must be saved under
        // "list_clipboard" before this call or it is lost.
        ClipboardService.clipboardList = SharedPrefs.getList(context, "list_clipboard")
        // On the first run the clipboard is seeded with usage tips in the app language
        if (SplashActivity.clipboardInitCount == 1) {
            // Tips are appended to LanguageTexts.clipboardTips and then to the end of the history,
            // after any loaded entries, where the oldest entries sit, so they are the first ones
            // the 50-entry cap in copyText drops. A language with no branch adds no tips.
            val tips = LanguageTexts.clipboardTips
            when (language.toString()) {
                "en" -> {
                    tips.add("Welcome to the clipboard, everything you copy will be temporarily saved here")
                    tips.add("Press and hold the clipboard to delete")
                    tips.add("Shows up to 50 latest clipboards you copied")
                }

                "es" -> {
                    tips.add("Bienvenido al portapapeles, todo lo que copies se guardará temporalmente aquí.")
                    tips.add("Mantén presionado el portapapeles para eliminar.")
                    tips.add("Muestra hasta los 50 últimos elementos copiados.")
                }

                "fr" -> {
                    tips.add("Bienvenue dans le presse-papiers, tout ce que vous copiez sera temporairement enregistré ici")
                    tips.add("Appuyez et maintenez le presse-papiers pour supprimer")
                    tips.add("Affiche jusqu'à 50 derniers presse-papiers que vous avez copiés")
                }

                "hi" -> {
                    tips.add("\u0915\u094d\u0932\u093f\u092a\u092c\u094b\u0930\u094d\u0921 \u092e\u0947\u0902 \u0906\u092a\u0915\u093e \u0938\u094d\u0935\u093e\u0917\u0924 \u0939\u0948, \u0906\u092a \u091c\u094b \u092d\u0940 \u0915\u0949\u092a\u0940 \u0915\u0930\u0947\u0902\u0917\u0947 \u0935\u0939 \u0905\u0938\u094d\u0925\u093e\u092f\u0940 \u0930\u0942\u092a \u0938\u0947 \u092f\u0939\u093e\u0901 \u0938\u0939\u0947\u091c\u093e \u091c\u093e\u090f\u0917\u093e")
                    tips.add("\u0939\u091f\u093e\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0915\u094d\u0932\u093f\u092a\u092c\u094b\u0930\u094d\u0921 \u0915\u094b \u0926\u092c\u093e\u0915\u0930 \u0930\u0916\u0947\u0902")
                    tips.add("\u0906\u092a\u0915\u0947 \u0926\u094d\u0935\u093e\u0930\u093e \u0915\u0949\u092a\u0940 \u0915\u093f\u090f \u0917\u090f 50 \u0928\u0935\u0940\u0928\u0924\u092e \u0915\u094d\u0932\u093f\u092a\u092c\u094b\u0930\u094d\u0921 \u0924\u0915 \u0926\u093f\u0916\u093e\u0924\u093e \u0939\u0948")
                }

                "in" -> {
                    tips.add("Selamat datang di clipboard, semua yang Anda salin akan disimpan sementara di sini")
                    tips.add("Tekan dan tahan clipboard untuk menghapus")
                    tips.add("Menampilkan hingga 50 clipboard terbaru yang Anda salin")
                }

                "it" -> {
                    tips.add("Benvenuto negli appunti, tutto ciò che copi verrà temporaneamente salvato qui")
                    tips.add("Premi e tieni premuto sugli appunti per eliminare")
                    tips.add("Mostra fino a 50 degli ultimi appunti che hai copiato")
                }

                "ja" -> {
                    tips.add("\u30af\u30ea\u30c3\u30d7\u30dc\u30fc\u30c9\u3078\u3088\u3046\u3053\u305d\u3002\u30b3\u30d4\u30fc\u3057\u305f\u3082\u306e\u306f\u3059\u3079\u3066\u4e00\u6642\u7684\u306b\u3053\u3053\u306b\u4fdd\u5b58\u3055\u308c\u307e\u3059")
                    tips.add("\u30af\u30ea\u30c3\u30d7\u30dc\u30fc\u30c9\u3092\u9577\u62bc\u3057\u3059\u308b\u3068\u524a\u9664\u3055\u308c\u307e\u3059")
                    tips.add("\u30b3\u30d4\u30fc\u3057\u305f\u6700\u65b0\u306e\u30af\u30ea\u30c3\u30d7\u30dc\u30fc\u30c9\u304c\u6700\u5927 50 \u500b\u8868\u793a\u3055\u308c\u307e\u3059")
                }

                "ko" -> {
                    tips.add("\ud074\ub9bd\ubcf4\ub4dc\uc5d0 \uc624\uc2e0 \uac83\uc744 \ud658\uc601\ud569\ub2c8\ub2e4. \ubcf5\uc0ac\ud55c \ubaa8\ub4e0 \ub0b4\uc6a9\uc740 \uc5ec\uae30\uc5d0 \uc784\uc2dc\ub85c \uc800\uc7a5\ub429\ub2c8\ub2e4.")
                    tips.add("\ud074\ub9bd\ubcf4\ub4dc\ub97c \uae38\uac8c \ub20c\ub7ec \uc0ad\uc81c\ud569\ub2c8\ub2e4.")
                    tips.add("\ucd5c\uadfc\uc5d0 \ubcf5\uc0ac\ud55c \ud074\ub9bd\ubcf4\ub4dc \ucd5c\ub300 50\uac1c \ud45c\uc2dc")
                }

                "pt" -> {
                    tips.add("Bem-vindo à área de transferência, tudo o que você copiar será salvo temporariamente aqui.")
                    tips.add("Pressione e segure a área de transferência para excluir.")
                    tips.add("Mostra até os 50 últimos itens copiados.")
                }

                "tr" -> {
                    tips.add("Panoya hoş geldiniz, kopyaladığınız her şey burada geçici olarak kaydedilecektir")
                    tips.add("Silmek için panoya uzun basın")
                    tips.add("Son kopyaladığınız 50 öğeye kadar gösterilir.")
                }

                "vi" -> {
                    tips.add("Ch\u00e0o m\u1eebng \u0111\u1ebfn v\u1edbi clipboard, m\u1ecdi th\u1ee9 b\u1ea1n sao ch\u00e9p s\u1ebd \u0111\u01b0\u1ee3c l\u01b0u t\u1ea1m th\u1eddi t\u1ea1i \u0111\u00e2y")
                    tips.add("Nh\u1ea5n v\u00e0 gi\u1eef clipboard \u0111\u1ec3 x\u00f3a")
                    tips.add("Hi\u1ec3n th\u1ecb t\u1ed1i \u0111a 50 clipboard m\u1edbi nh\u1ea5t m\u00e0 b\u1ea1n \u0111\u00e3 sao ch\u00e9p")
                }
            }
            ClipboardService.clipboardList.addAll(tips)
            SharedPrefs.setPremiumList(context, ClipboardService.clipboardList, "list_clipboard")
        }
        // A new adapter is made on each call and filled from the history; clipboardAdapter points
        // at it, so updateClipboardVisibility and the delete controls act on the adapter now
        // attached.
        val adapter = ClipboardAdapter(context)
        clipboardAdapter = adapter
        adapter.items.clear()
        adapter.items.addAll(ClipboardService.clipboardList)
        adapter.notifyDataSetChanged()

        // Shows the entry count against the cap, for example "(12/50)" for twelve entries.
        binding?.sizeClipboard?.text = "(${ClipboardService.clipboardList.size}/50)"
        binding?.layoutClipboardOn?.adapter = clipboardAdapter

        // Tapping an entry types it into the field at the cursor; the cast relies on the adapter
        // handing back the String items it was filled with.
        clipboardAdapter?.onItemClickListener = { item: Any?, _: Any? ->
            currentInputConnection?.commitText(item as String, 1)
        }
        // A long press enters deletion mode: it reveals delete, cbDelete and exit, hides the back
        // button and turns on selection in the adapter; updateClipboardVisibility undoes each of
        // these.
        clipboardAdapter?.onItemLongClickListener = { _: Any? ->
            binding?.apply {
                delete.show()
                cbDelete.show()
                exit.show()
                backClipboard.hide()
            }
            clipboardAdapter?.setSelectionMode(true)
        }
    }

    /**
     * Draws the clipboard panel for clipboardEnabled and resets deletion mode in both states:
     * delete and cbDelete hidden, exit made invisible so it keeps its space, back button shown,
     * adapter selection off and clipboardList emptied. When on, the off panel is hidden and the
     * list takes input; when off, both are shown, but the list is made non-clickable and
     * non-focusable while the off panel takes clicks.
     */
    fun updateClipboardVisibility() {
        when (clipboardEnabled) {
            true -> {
                binding?.apply {
                    turnClipboard.setImageResource(R.drawable.turn_on_clipboard)
                    // The delete icon is tinted white while on and with color_delete_off while
                    // off.
                    val color = ContextCompat.getColor(context, R.color.white)
                    delete.setColorFilter(color)
                    layoutClipboardOff.hide()
                    layoutClipboardOn.show()
                    layoutClipboardOn.isClickable = true
                    layoutClipboardOn.isFocusable = true
                    delete.hide()
                    cbDelete.hide()
                    exit.invisible()
                    backClipboard.show()
                    clipboardAdapter?.setSelectionMode(false)
                    clipboardList.clear()
                }

                // The empty-state view appears only in the on state and only for an empty history;
                // the off branch always hides it.
                if (ClipboardService.clipboardList.size == 0) binding?.layoutClipboardEmpty?.show()
                else binding?.layoutClipboardEmpty?.hide()
            }

            false -> {
                binding?.apply {
                    turnClipboard.setImageResource(R.drawable.turn_off_clipboard)
                    val color = ContextCompat.getColor(context, R.color.color_delete_off)
                    delete.setColorFilter(color)
                    layoutClipboardOff.show()
                    layoutClipboardOff.isClickable = true
                    layoutClipboardOff.isFocusable = true
                    layoutClipboardOn.show()
                    layoutClipboardOn.isClickable = false
                    layoutClipboardOn.isFocusable = false
                    delete.hide()
                    cbDelete.hide()
                    exit.invisible()
                    backClipboard.show()
                    clipboardAdapter?.setSelectionMode(false)
                    clipboardList.clear()
                    layoutClipboardEmpty.hide()
                }
            }
        }
    }

    /**
     * Shows highlighted on btnSelect's background and on the vertical arrows, which are made
     * invisible rather than gone in Select mode, so the arrow pad keeps its shape while only left
     * and right, the arrows that send shift, stay usable.
     */
    fun updateSelectionBackground() {
        when (highlighted) {
            true -> {
                binding?.apply {
                    btnSelect.background = ContextCompat.getDrawable(context, R.drawable.rounded_10px_primary)
                    arrowUp.invisible()
                    arrowDown.invisible()
                }
            }

            false -> {
                binding?.apply {
                    btnSelect.background = ContextCompat.getDrawable(context, R.drawable.rounded_10px_03)
                    arrowUp.show()
                    arrowDown.show()
                }
            }
        }
    }

    /**
     * Maps a stored layout number to its handler using the values the handlers save under
     * "LAYOUT_KEYBOARD": 0 normal, 1 right, 2 left. Any other number is ignored, leaving both the
     * preference and the checkboxes unchanged; passing the stored value rewrites that same value
     * and brings the checkboxes in line with it.
     */
    fun setKeyboardLayout(layout: Int) {
        when (layout) {
            0 -> selectLayoutNormal()
            1 -> selectLayoutRight()
            2 -> selectLayoutLeft()
        }
    }

    /**
     * Saves 2 and checks only the left box; each handler sets all three checkboxes, so after any
     * of them exactly one is checked.
     */
    fun selectLayoutLeft() {
        SharedPrefs.setIntPref(context, 2, "LAYOUT_KEYBOARD")
        binding?.apply {
            checkboxNormal.isChecked = false
            checkboxLeft.isChecked = true
            checkboxRight.isChecked = false
        }
    }

    /**
     * Saves 0, the value setKeyboardLayout maps back to this method.
     */
    fun selectLayoutNormal() {
        SharedPrefs.setIntPref(context, 0, "LAYOUT_KEYBOARD")
        binding?.apply {
            checkboxNormal.isChecked = true
            checkboxLeft.isChecked = false
            checkboxRight.isChecked = false
        }
    }

    /**
     * Saves 1, the value setKeyboardLayout maps back to this method.
     */
    fun selectLayoutRight() {
        SharedPrefs.setIntPref(context, 1, "LAYOUT_KEYBOARD")
        binding?.apply {
            checkboxNormal.isChecked = false
            checkboxLeft.isChecked = false
            checkboxRight.isChecked = true
        }
    }

    /**
     * Applies language and colour to the panels. Labels are set for each listed language code; a
     * code with no branch leaves every label as the layout or an earlier call set it, unlike
     * setupRvContent, which falls back to default tiles. The model's colorKeyboard is a colour
     * resource id, resolved through ContextCompat.getColor for each view group below.
     */
    fun setUi(keyboardModel: KeyboardModel) {
        val codeLanguageLocale = SharedPrefs.getStringPref(context, "PREF_SETTING_LANGUAGE")
        soundEnabled = SharedPrefs.getBooleanPref(context, "is_turn_sound")
        // Stored in the companion, so the last applied model can be read without an instance.
        TemplateTextKeyboard.keyboardModel = keyboardModel
        binding?.apply {
            // Icons take the colour as a tint filter, view and btnSelect as a solid background,
            // labels as text colour and the checkboxes as button tint.
            val listWithDrawable = listOf<ImageView>(
                toolbarBack,
                backClipboard,
                viewClipboard,
                backOption,
                arrowDown,
                arrowUp,
                arrowLeft,
                arrowRight,
                imgSelectAll,
                imgCut,
                imgCopy,
                imgPaste,
                imgDelete,
                backArrange,
                imgKeyboardNormal,
                imgKeyboardLeft,
                imgKeyboardRight,
            )
            val listWithBackGround = listOf<View>(view, btnSelect)
            val listCheck = listOf(checkboxNormal, checkboxLeft, checkboxRight)
            val listTextView = listOf<TextView>(
                tvTitleClipboard,
                sizeClipboard,
                tvTitleOption,
                tvSelectAll,
                tvCut,
                tvCopy,
                tvPaste,
                tvDelete,
                tvTitleArrange,
                tvKeyboardNormal,
                tvKeyboardLeft,
                tvKeyboardRight,
            )
            // Only some labels are set here: sizeClipboard keeps the count written by
            // initClipboard, and tvToolbarTitle is left to setupTitleContent.
            when (codeLanguageLocale.toString()) {
                "en" -> {
                    tvTitleClipboard.text = "Clipboard"
                    titleEmpty.text = "Clipboard is empty"
                    bodyEmpty.text = "Latest 50 texts you copied/cut will be here"
                    tvTitleOption.text = "Selection force"
                    bodyClipboard1.text = "Remember copied items"
                    bodyClipboard2.text = "All copied text will be saved in the clipboard, enable to quickly paste text at once"
                    btnTurnClipboard.text = "Turn on Clipboard"
                    btnSelect.text = "Select"
                    tvSelectAll.text = "Select all"
                    tvCut.text = "Cut"
                    tvCopy.text = "Copy"
                    tvPaste.text = "Paste"
                    tvDelete.text = "Delete"
                    tvTitleArrange.text = "Layout"
                    tvKeyboardNormal.text = "Normal"
                    tvKeyboardLeft.text = "Left"
                    tvKeyboardRight.text = "Right"
                }

                "es" -> {
                    tvTitleClipboard.text = "Portapapeles"
                    titleEmpty.text = "El portapapeles está vacío."
                    bodyEmpty.text = "Los últimos 50 textos que copiaste/cortaste estarán aquí"
                    tvTitleOption.text = "Fuerza de selección"
                    bodyClipboard1.text = "Recordar elementos copiados"
                    bodyClipboard2.text = "Todo el texto copiado se guardará en el portapapeles, permite pegar texto rápidamente a la vez"
                    btnTurnClipboard.text = "Activar el portapapeles"
                    btnSelect.text = "Seleccionar"
                    tvSelectAll.text = "Seleccionar todo"
                    tvCut.text = "Cortar"
                    tvCopy.text = "Copiar"
                    tvPaste.text = "Pegar"
                    tvDelete.text = "Borrar"
                    tvTitleArrange.text = "Disposición"
                    tvKeyboardNormal.text = "Normal"
                    tvKeyboardLeft.text = "Izquierda"
                    tvKeyboardRight.text = "Bien"
                }

                "fr" -> {
                    tvTitleClipboard.text = "Presse-papiers"
                    titleEmpty.text = "Le presse-papiers est vide"
                    bodyEmpty.text = "Les 50 derniers textes que vous avez copiés/coupés seront ici"
                    tvTitleOption.text = "Force de sélection"
                    bodyClipboard1.text = "Mémoriser les éléments copiés"
                    bodyClipboard2.text = "Tout le texte copié sera enregistré dans le presse-papiers, permettant de coller rapidement du texte en une seule fois"
                    btnTurnClipboard.text = "Activer le Presse-papiers"
                    btnSelect.text = "Sélectionner"
                    tvSelectAll.text = "Tout sélectionner"
                    tvCut.text = "Couper"
                    tvCopy.text = "Copie"
                    tvPaste.text = "Pâte"
                    tvDelete.text = "Supprimer"
                    tvTitleArrange.text = "Mise en page"
                    tvKeyboardNormal.text = "Normale"
                    tvKeyboardLeft.text = "Gauche"
                    tvKeyboardRight.text = "Droite"
                }

                "hi" -> {
                    tvTitleClipboard.text = "\u0915\u094d\u0932\u093f\u092a\u092c\u094b\u0930\u094d\u0921"
                    titleEmpty.text = "\u0915\u094d\u0932\u093f\u092a\u092c\u094b\u0930\u094d\u0921 \u0916\u093e\u0932\u0940 \u0939\u0948"
                    bodyEmpty.text = "\u0906\u092a\u0915\u0947 \u0926\u094d\u0935\u093e\u0930\u093e \u0915\u0949\u092a\u0940/\u0915\u091f \u0915\u093f\u090f \u0917\u090f \u0928\u0935\u0940\u0928\u0924\u092e 50 \u092a\u093e\u0920 \u092f\u0939\u093e\u0902 \u0939\u094b\u0902\u0917\u0947"
                    tvTitleOption.text = "\u091a\u092f\u0928 \u092c\u0932"
                    bodyClipboard1.text = "\u0915\u0949\u092a\u0940 \u0915\u093f\u090f \u0917\u090f \u0906\u0907\u091f\u092e \u092f\u093e\u0926 \u0930\u0916\u0947\u0902"
                    bodyClipboard2.text = "\u0938\u092d\u0940 \u0915\u0949\u092a\u0940 \u0915\u093f\u090f \u0917\u090f \u091f\u0947\u0915\u094d\u0938\u094d\u091f \u0915\u094b \u0915\u094d\u0932\u093f\u092a\u092c\u094b\u0930\u094d\u0921 \u092e\u0947\u0902 \u0938\u0939\u0947\u091c\u093e \u091c\u093e\u090f\u0917\u093e, \u090f\u0915 \u0939\u0940 \u092c\u093e\u0930 \u092e\u0947\u0902 \u091f\u0947\u0915\u094d\u0938\u094d\u091f \u0915\u094b \u0924\u0941\u0930\u0902\u0924 \u092a\u0947\u0938\u094d\u091f \u0915\u0930\u0928\u0947 \u092e\u0947\u0902 \u0938\u0915\u094d\u0937\u092e \u0915\u0930\u0947\u0902"
                    btnTurnClipboard.text = "\u0915\u094d\u0932\u093f\u092a\u092c\u094b\u0930\u094d\u0921 \u091a\u093e\u0932\u0942 \u0915\u0930\u0947\u0902"
                    btnSelect.text = "\u091a\u0941\u0928\u0928\u093e"
                    tvSelectAll.text = "\u0938\u092c\u0915\u093e \u091a\u092f\u0928 \u0915\u0930\u0947\u0902"
                    tvCut.text = "\u0915\u093e\u091f\u0928\u093e"
                    tvCopy.text = "\u092a\u094d\u0930\u0924\u093f\u0932\u093f\u092a\u093f"
                    tvPaste.text = "\u092a\u0947\u0938\u094d\u091f \u0915\u0930\u0947\u0902"
                    tvDelete.text = "\u092e\u093f\u091f\u093e\u0928\u093e"
                    tvTitleArrange.text = "\u0932\u0947\u0906\u0909\u091f"
                    tvKeyboardNormal.text = "\u0938\u093e\u092e\u093e\u0928\u094d\u092f"
                    tvKeyboardLeft.text = "\u092c\u093e\u090f\u0902"
                    tvKeyboardRight.text = "\u0938\u0939\u0940"
                }

                "in" -> {
                    tvTitleClipboard.text = "Papan klip"
                    titleEmpty.text = "Papan klip kosong"
                    bodyEmpty.text = "50 teks terbaru yang Anda salin/potong akan ada di sini"
                    tvTitleOption.text = "Kekuatan seleksi"
                    bodyClipboard1.text = "Ingat item yang disalin"
                    bodyClipboard2.text = "Semua teks yang disalin akan disimpan di clipboard, memungkinkan untuk menempelkan teks dengan cepat sekaligus"
                    btnTurnClipboard.text = "Aktifkan Papan Klip"
                    btnSelect.text = "Pilih"
                    tvSelectAll.text = "Pilih Semua"
                    tvCut.text = "Memotong"
                    tvCopy.text = "Menyalin"
                    tvPaste.text = "Tempel"
                    tvDelete.text = "Menghapus"
                    tvTitleArrange.text = "Tata Letak"
                    tvKeyboardNormal.text = "Normal"
                    tvKeyboardLeft.text = "Kiri"
                    tvKeyboardRight.text = "Benar"
                }

                "it" -> {
                    tvTitleClipboard.text = "Appunti"
                    titleEmpty.text = "Gli appunti sono vuoti"
                    bodyEmpty.text = "Gli ultimi 50 testi che hai copiato/tagliato saranno qui"
                    tvTitleOption.text = "Forza di selezione"
                    bodyClipboard1.text = "Ricorda gli elementi copiati"
                    bodyClipboard2.text = "Tutto il testo copiato verrà salvato negli appunti, consente di incollare rapidamente il testo contemporaneamente"
                    btnTurnClipboard.text = "Attiva Appunti"
                    btnSelect.text = "Selezionare"
                    tvSelectAll.text = "Seleziona tutto"
                    tvCut.text = "Taglio"
                    tvCopy.text = "Copia"
                    tvPaste.text = "Impasto"
                    tvDelete.text = "Eliminare"
                    tvTitleArrange.text = "Disposizione"
                    tvKeyboardNormal.text = "Normale"
                    tvKeyboardLeft.text = "Sinistra"
                    tvKeyboardRight.text = "Giusto"
                }

                "ja" -> {
                    tvTitleClipboard.text = "\u30af\u30ea\u30c3\u30d7\u30dc\u30fc\u30c9"
                    titleEmpty.text = "\u30af\u30ea\u30c3\u30d7\u30dc\u30fc\u30c9\u304c\u7a7a\u3067\u3059"
                    bodyEmpty.text = "\u30b3\u30d4\u30fc/\u5207\u308a\u53d6\u3063\u305f\u6700\u65b0\u306e 50 \u30c6\u30ad\u30b9\u30c8\u304c\u3053\u3053\u306b\u8868\u793a\u3055\u308c\u307e\u3059"
                    tvTitleOption.text = "\u9078\u629e\u529b"
                    bodyClipboard1.text = "\u30b3\u30d4\u30fc\u3057\u305f\u30a2\u30a4\u30c6\u30e0\u3092\u8a18\u61b6\u3059\u308b"
                    bodyClipboard2.text = "\u30b3\u30d4\u30fc\u3057\u305f\u30c6\u30ad\u30b9\u30c8\u306f\u3059\u3079\u3066\u30af\u30ea\u30c3\u30d7\u30dc\u30fc\u30c9\u306b\u4fdd\u5b58\u3055\u308c\u3001\u30c6\u30ad\u30b9\u30c8\u3092\u4e00\u5ea6\u306b\u3059\u3070\u3084\u304f\u8cbc\u308a\u4ed8\u3051\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059"
                    btnTurnClipboard.text = "\u30af\u30ea\u30c3\u30d7\u30dc\u30fc\u30c9\u3092\u30aa\u30f3\u306b\u3059\u308b"
                    btnSelect.text = "\u9078\u629e\u3059\u308b"
                    tvSelectAll.text = "\u3059\u3079\u3066\u9078\u629e"
                    tvCut.text = "\u30ab\u30c3\u30c8"
                    tvCopy.text = "\u30b3\u30d4\u30fc"
                    tvPaste.text = "\u30da\u30fc\u30b9\u30c8"
                    tvDelete.text = "\u6d88\u53bb"
                    tvTitleArrange.text = "\u30ec\u30a4\u30a2\u30a6\u30c8"
                    tvKeyboardNormal.text = "\u666e\u901a"
                    tvKeyboardLeft.text = "\u5de6"
                    tvKeyboardRight.text = "\u53f3"
                }

                "ko" -> {
                    tvTitleClipboard.text = "\ud074\ub9bd\ubcf4\ub4dc"
                    titleEmpty.text = "\ud074\ub9bd\ubcf4\ub4dc\uac00 \ube44\uc5b4 \uc788\uc2b5\ub2c8\ub2e4."
                    bodyEmpty.text = "\ucd5c\uadfc \ubcf5\uc0ac/\uc798\ub77c\ub0b8 \ud14d\uc2a4\ud2b8 50\uac1c\uac00 \uc5ec\uae30\uc5d0 \uc788\uc2b5\ub2c8\ub2e4."
                    tvTitleOption.text = "\uc120\ud0dd\ub825"
                    bodyClipboard1.text = "\ubcf5\uc0ac\ub41c \ud56d\ubaa9 \uae30\uc5b5\ud558\uae30"
                    bodyClipboard2.text = "\ubcf5\uc0ac\ub41c \ubaa8\ub4e0 \ud14d\uc2a4\ud2b8\ub294 \ud074\ub9bd\ubcf4\ub4dc\uc5d0 \uc800\uc7a5\ub418\ubbc0\ub85c \ud55c \ubc88\uc5d0 \ube60\ub974\uac8c \ud14d\uc2a4\ud2b8\ub97c \ubd99\uc5ec\ub123\uc744 \uc218 \uc788\uc2b5\ub2c8\ub2e4."
                    btnTurnClipboard.text = "\ud074\ub9bd\ubcf4\ub4dc \ucf1c\uae30"
                    btnSelect.text = "\uc120\ud0dd\ud558\ub2e4"
                    tvSelectAll.text = "\ubaa8\ub450 \uc120\ud0dd"
                    tvCut.text = "\uc790\ub974\ub2e4"
                    tvCopy.text = "\ubcf5\uc0ac"
                    tvPaste.text = "\ubc18\uc8fd"
                    tvDelete.text = "\uc0ad\uc81c"
                    tvTitleArrange.text = "\uacf5\ub4e4\uc5ec \ub098\uc5f4\ud55c \uac83"
                    tvKeyboardNormal.text = "\uc815\uc0c1"
                    tvKeyboardLeft.text = "\uc67c\ucabd"
                    tvKeyboardRight.text = "\uc624\ub978\ucabd"
                }

                "pt" -> {
                    tvTitleClipboard.text = "Prancheta"
                    titleEmpty.text = "A área de transferência está vazia"
                    bodyEmpty.text = "Os últimos 50 textos que você copiou/cortou estarão aqui"
                    tvTitleOption.text = "Força de seleção"
                    bodyClipboard1.text = "Lembre-se de itens copiados"
                    bodyClipboard2.text = "Todo o texto copiado será salvo na área de transferência, permitindo colar texto rapidamente de uma só vez"
                    btnTurnClipboard.text = "Ativar a área de transferência"
                    btnSelect.text = "Selecione"
                    tvSelectAll.text = "Selecionar tudo"
                    tvCut.text = "Corte"
                    tvCopy.text = "Cópia de"
                    tvPaste.text = "Colar"
                    tvDelete.text = "Excluir"
                    tvTitleArrange.text = "Disposição"
                    tvKeyboardNormal.text = "Normal"
                    tvKeyboardLeft.text = "Esquerda"
                    tvKeyboardRight.text = "Certo"
                }

                "tr" -> {
                    tvTitleClipboard.text = "Pano"
                    titleEmpty.text = "Pano boş"
                    bodyEmpty.text = "Kopyaladığınız/kestiğiniz son 50 metin burada olacak"
                    tvTitleOption.text = "Seçim kuvveti"
                    bodyClipboard1.text = "Kopyalanan öğeleri hatırla"
                    bodyClipboard2.text = "Kopyalanan tüm metinler panoya kaydedilecek, metni bir kerede hızlı bir şekilde yapıştırmayı etkinleştirecek"
                    btnTurnClipboard.text = "Panoyu aç"
                    btnSelect.text = "Seçme"
                    tvSelectAll.text = "Hepsini seç"
                    tvCut.text = "Kesmek"
                    tvCopy.text = "Kopyala"
                    tvPaste.text = "Yapıştırmak"
                    tvDelete.text = "Silmek"
                    tvTitleArrange.text = "Düzen"
                    tvKeyboardNormal.text = "Normal"
                    tvKeyboardLeft.text = "Sol"
                    tvKeyboardRight.text = "Sağ"
                }

                "vi" -> {
                    tvTitleClipboard.text = "B\u1ea3ng nh\u1edb t\u1ea1m"
                    titleEmpty.text = "B\u1ea3ng t\u1ea1m tr\u1ed1ng"
                    bodyEmpty.text = "50 v\u0103n b\u1ea3n m\u1edbi nh\u1ea5t b\u1ea1n \u0111\u00e3 sao ch\u00e9p/c\u1eaft s\u1ebd c\u00f3 \u1edf \u0111\u00e2y"
                    tvTitleOption.text = "L\u1ef1a ch\u1ecdn"
                    bodyClipboard1.text = "Ghi nh\u1edb c\u00e1c m\u1ee5c \u0111\u00e3 sao ch\u00e9p"
                    bodyClipboard2.text = "T\u1ea5t c\u1ea3 v\u0103n b\u1ea3n \u0111\u00e3 sao ch\u00e9p s\u1ebd \u0111\u01b0\u1ee3c l\u01b0u v\u00e0o clipboard, cho ph\u00e9p d\u00e1n nhanh v\u0103n b\u1ea3n c\u00f9ng m\u1ed9t l\u00fac"
                    btnTurnClipboard.text = "B\u1eadt b\u1ea3ng nh\u1edb t\u1ea1m"
                    btnSelect.text = "L\u1ef1a ch\u1ecdn"
                    tvSelectAll.text = "Ch\u1ecdn t\u1ea5t c\u1ea3"
                    tvCut.text = "C\u1eaft"
                    tvCopy.text = "Sao ch\u00e9p"
                    tvPaste.text = "D\u00e1n"
                    tvDelete.text = "X\u00f3a b\u1ecf"
                    tvTitleArrange.text = "C\u00e1ch tr\u00ecnh b\u00e0y"
                    tvKeyboardNormal.text = "B\u00ecnh th\u01b0\u1eddng"
                    tvKeyboardLeft.text = "B\u00ean tr\u00e1i"
                    tvKeyboardRight.text = "B\u00ean ph\u1ea3i"
                }
            }

            listWithDrawable.forEach { view ->
                view.setColorFilter(ContextCompat.getColor(context, keyboardModel.colorKeyboard))
            }
            listWithBackGround.forEach { view ->
                view.setBackgroundColor(ContextCompat.getColor(context, keyboardModel.colorKeyboard))
            }
            listTextView.forEach { view ->
                view.setTextColor(ContextCompat.getColor(context, keyboardModel.colorKeyboard))
            }
            // ColorStateList.valueOf holds one colour for every state, so checked and unchecked
            // boxes share the same tint.
            listCheck.forEach { view ->
                view.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, keyboardModel.colorKeyboard))
            }
        }
    }

    /**
     * Shows a feature: stores the type so later refreshViews calls rebuild the same content,
     * builds the title and grid, then returns to the home grid by hiding the three sub-panels. The
     * panel reset comes last, so a sub-panel left open before the call ends up closed.
     */
    fun setupTemplateTextType(templateTextType: KeyboardFeatureType) {
        featureType = templateTextType
        setupTitleContent(templateTextType)
        setupRvContent(templateTextType)
        binding?.apply {
            layoutClipboard.hide()
            layoutOption.hide()
            layoutArrange.hide()
            layoutSettings.show()
        }
    }
}
