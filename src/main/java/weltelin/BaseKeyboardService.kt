/*
 * A base input-method service that inflates the keyboard window, gathers its views into an
 * EmojiPanelBinding and chooses a key layout for each editor it is attached to. onCreate sets the
 * theme and caches the vibrator, and onInitializeInterface builds a first KeyboardLayout from
 * getLayoutResId. onCreateInputView binds the views and then calls the subclass hooks.
 * onStartInput rebuilds the KeyboardLayout from the editor's input class and the saved language,
 * then refreshes the keys and applies auto-capitalization. Several methods cast this to
 * KeyboardIME, so every concrete subclass must be one, and binding, layoutHelper, keyboardMode and
 * imeOptions are state shared by these callbacks.
 */
package weltelin

import android.content.Context
import android.inputmethodservice.InputMethodService
import android.os.Vibrator
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputConnection
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapter.ActionClickListener
import com.cutekeyboard.emojikeyboard.aitheme.databinding.KeyboardAutotextBinding as ClipboardBinding
import app.databinding.EmojiPanelBinding
import app.bralerex.SharedPrefs
import com.airbnb.lottie.LottieAnimationView
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.ui.emoji.EmojiKeyboard
import com.example.keyboardcute.ui.keyboard.KeyboardIME
import com.example.keyboardcute.ui.keyboard.MainKeyboard
import com.example.keyboardcute.ui.templatetext.TemplateTextKeyboard

/**
 * The subclass supplies the layout resource and the refresh, shift, show and listener hooks, and
 * this class decides when each of them runs.
 */
abstract class BaseKeyboardService : InputMethodService(), KeyboardHost {

    /**
     * Stays null until onCreateInputView assigns it, so code that runs before the view exists
     * reaches it only through safe calls.
     */
    @JvmField
    var binding: EmojiPanelBinding? = null
    /**
     * After each onStartInput it holds only the editor's action bits and the no-enter-action flag,
     * and it is passed into every KeyboardLayout built here.
     */
    var imeOptions = 1
    /**
     * Set to 0 for ordinary text and to modeNumeric for phone and date-time editors, and
     * autoCapitalize acts only when it is 0.
     */
    var keyboardMode = 0
    var languageCode: String? = ""
    /**
     * Replaced on every onStartInput, so values written into it, such as keyHeight, last only
     * until the next editor starts.
     */
    var layoutHelper: KeyboardLayout? = null

    @JvmField
    var volume: Float = 0.5f
    @JvmField
    var vibrator: Vibrator? = null   // cache vibrator service
    var hapticEnabled = false
    var lastKeyTime = 0L
    /**
     * Set when a space typed on a symbols page changed the text; the release of that key then
     * returns to the letters.
     */
    var switchBackAfterSpace = false

    /**
     * Holds 2, the same value that autoCapitalize compares keyHeight against as a literal.
     */
    val stateCapsLock = 2
    val longPressDelay = 500
    val modeNumeric = 1

    /**
     * uiScale lives in the companion object, so it is one value shared by all instances and is
     * visible to Java as a static field.
     */
    companion object {
        @JvmField
        var uiScale: Float = 1f
    }

    abstract fun getLayoutResId(): Int

    /**
     * Final so subclasses cannot skip the theme and vibrator setup, and setTheme runs before
     * super.onCreate.
     */
    final override fun onCreate() {
        setTheme(R.style.Theme_Research)
        vibrator = baseContext?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        super.onCreate()
    }

    /**
     * Throws ClassCastException unless the service is a KeyboardIME, and throws
     * NullPointerException if the inflated layout lacks any view it looks up.
     */
    final override fun onCreateInputView(): View {
        val ime = this as KeyboardIME
        val rootView = LayoutInflater.from(ime).inflate(R.layout.keyboard_ime, null)

        // Looks up every view of the layout; the id of the first one missing is reported
        var missingId = 0
        fun <T : View> findRequired(id: Int): T? {
            // The id is stored before the lookup, so when the lookup returns null, missingId still
            // names the view that failed and the exception message can report it.
            missingId = id
            return ViewBindings.findChildViewById(rootView, id)
        }
        // Each lookup that returns null leaves the labeled block with null, and the elvis operator
        // after the block turns that into the thrown exception, so binding is never left half
        // built.
        binding = run bind@{
            val arrowLeft = findRequired<ImageView>(R.id.arrow_lefttttttt) ?: return@bind null
            val arrowRight = findRequired<ImageView>(R.id.arrow_rightttttt) ?: return@bind null
            val background = findRequired<View>(R.id.background) ?: return@bind null
            val backgroundGifs = findRequired<View>(R.id.background_gifs) ?: return@bind null
            val backgroundHashtags = findRequired<View>(R.id.background_hashtags) ?: return@bind null
            val backgroundKaomoji = findRequired<View>(R.id.background_kaomoji) ?: return@bind null
            val backgroundLayoutBottom = findRequired<View>(R.id.background_layout_bottom) ?: return@bind null
            val backgroundSticker = findRequired<View>(R.id.background_sticker) ?: return@bind null
            val backgroundSymbols = findRequired<View>(R.id.background_symbols) ?: return@bind null
            val bgStandard = findRequired<View>(R.id.bg_standard) ?: return@bind null
            val containerKeyboardMain = findRequired<ConstraintLayout>(R.id.container_keyboard_main) ?: return@bind null
            val deleteVoice = findRequired<ImageView>(R.id.delete_voice) ?: return@bind null
            val enter = findRequired<ImageView>(R.id.enter) ?: return@bind null
            val exitChangeLeft = findRequired<ImageView>(R.id.exit_change_left) ?: return@bind null
            val exitChangeRight = findRequired<ImageView>(R.id.exit_change_right) ?: return@bind null
            val fullscreenLeft = findRequired<ImageView>(R.id.fullscreen_left) ?: return@bind null
            val fullscreenRight = findRequired<ImageView>(R.id.fullscreen_right) ?: return@bind null
            // The result is discarded and the lookup only checks that the view exists in the
            // layout.
            findRequired<ImageView>(R.id.imageViewGif) ?: return@bind null
            val imgDelete = findRequired<AppCompatImageView>(R.id.img_delete) ?: return@bind null
            findRequired<LinearLayout>(R.id.item_watch_ads) ?: return@bind null
            val keyboardEmoji = findRequired<EmojiKeyboard>(R.id.keyboard_emoji) ?: return@bind null
            val keyboardHeader = findRequired<ConstraintLayout>(R.id.keyboard_header) ?: return@bind null
            // The inflated root is cast to ConstraintLayout and passed to the binding twice, once
            // as its root and once as a later constructor argument.
            val rootLayout = rootView as ConstraintLayout
            val keyboardMain = findRequired<MainKeyboard>(R.id.keyboard_main) ?: return@bind null
            val keyboardTemplateText = findRequired<TemplateTextKeyboard>(R.id.keyboard_template_text) ?: return@bind null
            val layoutArrangeLeft = findRequired<LinearLayout>(R.id.layout_arrange_left) ?: return@bind null
            val layoutArrangeRight = findRequired<LinearLayout>(R.id.layout_arrange_right) ?: return@bind null
            findRequired<ConstraintLayout>(R.id.layout_body) ?: return@bind null
            val layoutBottom = findRequired<ConstraintLayout>(R.id.layout_bottom) ?: return@bind null
            val layoutEmoji = findRequired<ConstraintLayout>(R.id.layout_emoji) ?: return@bind null
            val layoutGifs = findRequired<ConstraintLayout>(R.id.layout_gifs) ?: return@bind null
            val layoutHashtags = findRequired<ConstraintLayout>(R.id.layout_hashtags) ?: return@bind null
            val layoutKaomoji = findRequired<ConstraintLayout>(R.id.layout_kaomoji) ?: return@bind null
            val layoutKeyboard = findRequired<ConstraintLayout>(R.id.layout_keyboard) ?: return@bind null
            val layoutSpeech = findRequired<ConstraintLayout>(R.id.layout_speech) ?: return@bind null
            val layoutStickers = findRequired<ConstraintLayout>(R.id.layout_stickers) ?: return@bind null
            val layoutSymbols = findRequired<ConstraintLayout>(R.id.layout_symbols) ?: return@bind null
            findRequired<ConstraintLayout>(R.id.layout_watvh_ads) ?: return@bind null
            val left = findRequired<TextView>(R.id.left) ?: return@bind null
            val optionFont = findRequired<ConstraintLayout>(R.id.option_font) ?: return@bind null
            findRequired<ConstraintLayout>(R.id.option_gifs) ?: return@bind null
            findRequired<ConstraintLayout>(R.id.option_hashtags) ?: return@bind null
            findRequired<ConstraintLayout>(R.id.option_kaomoji) ?: return@bind null
            findRequired<ConstraintLayout>(R.id.option_sticker) ?: return@bind null
            findRequired<ConstraintLayout>(R.id.option_symbols) ?: return@bind null
            val rcvDetailGifs = findRequired<RecyclerView>(R.id.rcv_detail_gifs) ?: return@bind null
            val rcvDetailHashtags = findRequired<RecyclerView>(R.id.rcv_detail_hashtags) ?: return@bind null
            val rcvDetailKaomoji = findRequired<RecyclerView>(R.id.rcv_detail_kaomoji) ?: return@bind null
            val rcvDetailSymbols = findRequired<RecyclerView>(R.id.rcv_detail_symbols) ?: return@bind null
            val rcvFont = findRequired<RecyclerView>(R.id.rcv_font) ?: return@bind null
            val rcvGifs = findRequired<RecyclerView>(R.id.rcv_gifs) ?: return@bind null
            val rcvHashtags = findRequired<RecyclerView>(R.id.rcv_hashtags) ?: return@bind null
            val rcvKaomoji = findRequired<RecyclerView>(R.id.rcv_kaomoji) ?: return@bind null
            val rcvOption = findRequired<RecyclerView>(R.id.rcv_option) ?: return@bind null
            val rcvSticker = findRequired<RecyclerView>(R.id.rcv_sticker) ?: return@bind null
            val rcvStickers = findRequired<RecyclerView>(R.id.rcv_stickers) ?: return@bind null
            val rcvSymbols = findRequired<RecyclerView>(R.id.rcv_symbols) ?: return@bind null
            val right = findRequired<TextView>(R.id.right) ?: return@bind null
            findRequired<LinearLayout>(R.id.row) ?: return@bind null
            val settings = findRequired<ImageView>(R.id.settings) ?: return@bind null
            val settingsVoice = findRequired<ImageView>(R.id.settings_voice) ?: return@bind null
            val showKeyboard = findRequired<ImageView>(R.id.show_keyboard) ?: return@bind null
            val space = findRequired<TextView>(R.id.space) ?: return@bind null
            val standard = findRequired<AppCompatTextView>(R.id.standard) ?: return@bind null
            val tapToPause = findRequired<LottieAnimationView>(R.id.tap_to_pause) ?: return@bind null
            val tapToTalk = findRequired<ImageView>(R.id.tap_to_talk) ?: return@bind null
            val tvTap = findRequired<AppCompatTextView>(R.id.tv_tap) ?: return@bind null
            findRequired<AppCompatTextView>(R.id.tv_watch_ads) ?: return@bind null
            val view = findRequired<View>(R.id.view) ?: return@bind null
            val viewStandard = findRequired<View>(R.id.view_standard) ?: return@bind null
            // The argument order must match the EmojiPanelBinding constructor exactly, because
            // many neighbouring arguments share a type and a swap would still compile.
            EmojiPanelBinding(
                rootLayout, arrowLeft, arrowRight,
                background, backgroundGifs, backgroundHashtags, backgroundKaomoji, backgroundLayoutBottom,
                backgroundSticker, backgroundSymbols, bgStandard, containerKeyboardMain, deleteVoice,
                enter, exitChangeLeft, exitChangeRight, fullscreenLeft, fullscreenRight,
                imgDelete, keyboardEmoji, keyboardHeader, rootLayout,
                keyboardMain, keyboardTemplateText, layoutArrangeLeft, layoutArrangeRight,
                layoutBottom, layoutEmoji, layoutGifs, layoutHashtags,
                layoutKaomoji, layoutKeyboard, layoutSpeech, layoutStickers,
                layoutSymbols, left, optionFont, rcvDetailGifs,
                rcvDetailHashtags, rcvDetailKaomoji, rcvDetailSymbols, rcvFont, rcvGifs,
                rcvHashtags, rcvKaomoji, rcvOption, rcvSticker, rcvStickers,
                rcvSymbols, right, settings, settingsVoice, showKeyboard,
                space, standard, tapToPause, tapToTalk, tvTap,
                view, viewStandard
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )

        Log.d("TAG2399711", "setupBinding: ")
        // Runs after binding is assigned, so the refresh can reach the views, and before the
        // listeners are attached.
        refreshKeyboard()
        // Both keyboard views send their key actions back to this service.
        binding?.keyboardMain?.mOnKeyboardActionListener = this
        binding?.keyboardEmoji?.mOnKeyboardActionListener = this
        setupListeners()

        Log.d("TAG2399711", "initView: ")
        // The feature setup runs once the binding and listeners exist, and it runs again on every
        // window show and hide.
        ime.setupFeatureKeyboard()
        Log.d("TAG2399711", "initBackToMainKeyboard: ")

        binding?.let { binding ->
            val model = ime.model
            // The tools panel's back button leads back to the letters.
            val templateBinding = binding.keyboardTemplateText.binding
            // The back arrow is tinted black only when the IME's model is non-null, but the click
            // listener below is attached either way.
            if (model != null) {
                templateBinding?.toolbarBack?.let {
                    val color = ContextCompat.getColor(ime.baseContext, R.color.black)
                    it.setColorFilter(color)
                }
            }

            templateBinding?.toolbarBack?.setOnClickListener(
                ActionClickListener(2, binding, ime)
            )
        }
        // The non-null assertion cannot fail here, because a failed bind has already thrown above.
        return binding!!.root
    }

    final override fun onInitializeInterface() {
        super.onInitializeInterface()
        // This first layout uses whatever imeOptions holds at the time, and onStartInput replaces
        // it for each editor.
        layoutHelper = KeyboardLayout(this, getLayoutResId(), imeOptions)
    }

    /**
     * Throws a NullPointerException when attribute is null, because the input type is read through
     * a non-null assertion.
     */
    final override fun onStartInput(attribute: EditorInfo?, restarting: Boolean) {
        languageCode = SharedPrefs.getStringPref(baseContext, "LANGUAGE_KEYBOARD_SELECTED")
        // An empty saved language becomes LANGUAGE_KEYBOARD_EN in languageCode, but the layout
        // choice below reads the preference again instead of using this variable.
        if (languageCode == ""){
            languageCode = "LANGUAGE_KEYBOARD_EN"
        }

        super.onStartInput(attribute, restarting)

        val inputTypeClass = attribute!!.inputType and InputType.TYPE_MASK_CLASS
        // Keeps only the action bits and the no-enter-action flag. For example, IME_ACTION_SEARCH
        // (3) combined with IME_FLAG_NO_EXTRACT_UI gives 3.
        imeOptions = attribute.imeOptions and (EditorInfo.IME_MASK_ACTION or EditorInfo.IME_FLAG_NO_ENTER_ACTION)

        val layout: Int
        // Phone and date-time editors get a symbols page in the saved language instead of the
        // subclass's letter layout.
        if (inputTypeClass == InputType.TYPE_CLASS_PHONE || inputTypeClass == InputType.TYPE_CLASS_DATETIME) {
            keyboardMode = modeNumeric
            // An empty or unrecognized preference falls through to else and so gets keys_symbols,
            // the same layout as English.
            when (SharedPrefs.getStringPref(baseContext, "LANGUAGE_KEYBOARD_SELECTED")) {
                "LANGUAGE_KEYBOARD_EN" -> layout = R.xml.keys_symbols
                "LANGUAGE_KEYBOARD_VN" -> layout = R.xml.keys_symbols_vn
                "LANGUAGE_KEYBOARD_INDIA" -> layout = R.xml.keys_symbols_persian
                "LANGUAGE_KEYBOARD_BENGALI" -> {
                    layout = R.xml.keys_symbols_bengali
                }
                "LANGUAGE_KEYBOARD_JAPAN" -> layout = R.xml.keys_symbols_japan

                "LANGUAGE_KEYBOARD_CHINA" -> layout = R.xml.keys_symbols_china

                "LANGUAGE_KEYBOARD_KOREA" -> layout = R.xml.keys_symbols_korea

                "LANGUAGE_KEYBOARD_FRANCE" -> layout = R.xml.keys_symbols_france

                "LANGUAGE_KEYBOARD_ROMANIA" -> layout = R.xml.keys_symbols_romanian

                "LANGUAGE_KEYBOARD_LITHUANIA" -> layout = R.xml.keys_symbols_lithuanian

                "LANGUAGE_KEYBOARD_SPAIN" -> layout = R.xml.keys_symbols_spanish

                "LANGUAGE_KEYBOARD_SLOVENIA" -> layout = R.xml.keys_symbols_slovenian

                "LANGUAGE_KEYBOARD_GERMANY" -> layout = R.xml.keys_symbols_germany

                "LANGUAGE_KEYBOARD_TURKEY" -> layout = R.xml.keys_symbols_turkish

                "LANGUAGE_KEYBOARD_BULGARIA" -> layout = R.xml.keys_symbols_bulgaria

                "LANGUAGE_KEYBOARD_GREEK" -> layout = R.xml.keys_symbols_greek

                else -> layout = R.xml.keys_symbols
            }
        } else {
            // Every other input class returns to mode 0 with the subclass's own layout, which
            // undoes a numeric mode left over from a previous editor.
            keyboardMode = 0
            layout = getLayoutResId()
        }
        // The layout is rebuilt before refreshKeyboard and setupListeners run, so both of them see
        // the new layout, and autoCapitalize must come last because it reads layoutHelper and
        // keyboardMode.
        layoutHelper = KeyboardLayout(this, layout, imeOptions)
        refreshKeyboard()
        setupListeners()
        autoCapitalize()
    }

    /**
     * In text mode, it raises the shift to keyHeight 1 when the editor reports a caps mode at the
     * cursor, and it leaves the state alone at value 2 or when no editor is active.
     */
    fun autoCapitalize() {
        if (keyboardMode == 0) {
            val attr = getCurrentInputEditorInfo()
            // A missing EditorInfo, or an editor with TYPE_NULL, gets no auto-capitalization.
            if (attr == null || attr.inputType == InputType.TYPE_NULL) {
                return
            }
            // A keyHeight of 2 is left unchanged, so auto-capitalization never lowers it to 1.
            if (layoutHelper?.keyHeight == 2) {
                return
            }
            // getCursorCapsMode returns 0 when no capitalization applies at the cursor. Any other
            // result sets keyHeight to 1 and updates the shift key even if keyHeight was already
            // 1.
            if (getCurrentInputConnection().getCursorCapsMode(attr.inputType) != 0) {
                if (layoutHelper != null && layoutHelper!!.keyHeight != 1) {
                    layoutHelper!!.keyHeight = 1
                }
                updateShiftState()
            }
        }
    }

    /**
     * It moves the caret by one position based on the extracted text's selectionStart. If there is
     * no connection or no extracted text, nothing happens.
     */
    override fun moveCursor(isMoveRight: Boolean) {
        val inputConnection = getCurrentInputConnection()
        if (inputConnection != null) {
            val extractedText = inputConnection.getExtractedText(
                ExtractedTextRequest(),
                0
            )
            if (extractedText != null) {
                // Only selectionStart is used, so a selection from 4 to 9 moved right becomes a
                // caret at 5, and moved left becomes a caret at 3.
                val index = if (isMoveRight) extractedText.selectionStart + 1 else extractedText.selectionStart - 1
                val inputConnection2: InputConnection? = getCurrentInputConnection()
                if (inputConnection2 != null) {
                    inputConnection2.setSelection(index, index)
                }
            }
        }
    }

    /**
     * Runs the feature setup again when the window hides, so the panels are prepared before the
     * next show.
     */
    final override fun onWindowHidden() {
        super.onWindowHidden()
        Log.d("TAG2399711", "invalidateKeyboard: ")
        (this as KeyboardIME).setupFeatureKeyboard()
    }

    final override fun onWindowShown() {
        // The volume is re-read from the "share_prefs" preferences on every show, with a default
        // of 0.5, so changes saved elsewhere take effect the next time the keyboard opens.
        volume = baseContext.getSharedPreferences("share_prefs", MODE_PRIVATE)
            .getFloat("VOLUME_SOUND", 0.5f)
        super.onWindowShown()
        Log.d("TAG2399711", "invalidateKeyboard: ")
        (this as KeyboardIME).setupFeatureKeyboard()
        // Called last, after the feature setup, so the subclass refresh sees the panels as they
        // were just set up.
        refreshOnShow()
    }

    /**
     * Called once after the views are bound and again after each new layout in onStartInput.
     */
    abstract fun refreshKeyboard()
    /**
     * Called by autoCapitalize after it sets keyHeight to 1.
     */
    abstract fun updateShiftState()
    abstract fun refreshOnShow()
    /**
     * Called after each refreshKeyboard, both in onCreateInputView and in onStartInput.
     */
    abstract fun setupListeners()
}
