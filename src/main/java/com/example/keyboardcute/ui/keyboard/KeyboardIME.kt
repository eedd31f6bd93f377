/*
 * Runs the soft keyboard on top of BaseKeyboardService, which builds the input view (binding) and
 * calls the overrides here to pick the letter layout, redraw the keys and wire the buttons. A
 * theme comes either from an intent to onStartCommand or from prefs in setupFeatureKeyboard.
 * Either way applyModel hands it to the keys, the template panel and the background. A feature-bar
 * tap goes to KeyboardActionHandler and then to setupPanel, which fills that panel's lists from
 * bundled asset files and sends item taps to KeyboardInputAction. Voice typing, the held-delete
 * repeat and GIF download and insertion run from here, sharing mainHandler and speechRecognizer,
 * which onDestroy releases.
 */
package com.example.keyboardcute.ui.keyboard

import android.content.ClipDescription
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EmojiPanelBinding
import app.iap.logging.NetworkProvider
import android.graphics.drawable.GradientDrawable
import app.keyboard.ui.FontsFragment
import app.keyboard.ui2.FontAdapter
import app.keyboard.ui2.HashtagAdapter
import app.keyboard.ui2.KaomojiAdapter
import app.keyboard.ui2.MultiTypeOptionAdapter
import app.keyboard.ui2.StickerAdapter
import app.keyboard.ui2.SymbolAdapter
import app.model.FontModel
import app.model.KeyItem
import app.model.OptionItem
import app.model.KeyboardEntry
import app.bralerex.SharedPrefs
import com.bumptech.glide.Glide
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.downloader.PRDownloader
import com.example.keyboardcute.model.KeyboardModel
import weltelin.BackgroundTarget
import weltelin.BaseKeyboardService
import weltelin.DownloadCallback
import weltelin.KeyboardActionHandler
import weltelin.KeyboardClickListener
import weltelin.KeyboardInputAction
import weltelin.KeyboardLayout
import weltelin.KeyboardLongClickListener
import weltelin.KeyboardTouchListener
import weltelin.SpeechRecognitionListener
import weltelin.FontSelectListener
import weltelin.IndexComparator
import weltelin.SelectionCallback
import weltelin.StickerPanelClickHandler
import kotlin.jvm.internal.Ref
import java.io.File

/**
 * The input method Android starts. The base class builds the input view and reads each editor;
 * this class picks the letter layout of the chosen language, keeps the theme ([model]) that the
 * app sends with [DATA_ACTION], and runs the panels: tools, voice typing, compact layouts and
 * stickers.
 *
 * A typed key goes MainKeyboard.onTouchEvent -> MainKeyboard.handleKey -> currentInputConnection
 * (commitText, a key event or the editor action).
 */
class KeyboardIME : BaseKeyboardService() {

    /** The theme of the keys and panels; null until the app sends one or it is read from prefs. */
    @JvmField
    var model: KeyboardModel? = null

    /** keyboardMode of the symbols page and of its shifted page (0 is the letters). */
    val symbolsMode = 1
    val symbolsShiftMode = 2

    /** Time of the last shift tap; a second tap within [doubleTapTimeout] locks caps. */
    var lastShiftTime = 0L
    /**
     * Read once when the service object is created; the platform gives it in milliseconds, widened
     * to Long for arithmetic with lastShiftTime.
     */
    val doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout().toLong()

    /** True while the voice panel's delete key is held; [deferredTask] deletes until release. */
    @JvmField
    var pendingSpeech = false
    /**
     * Bound to the main looper, so deferredTask always runs on the UI thread, where the input
     * connection and views are used, whichever thread posts it.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    val deferredTask: Runnable = object : Runnable {
        override fun run() {
            // The flag is the only stop signal: once it is false, the next run returns without
            // reposting, and that ends the chain.
            if (!pendingSpeech) return
            sendDownUpKeyEvents(KeyEvent.KEYCODE_DEL)
            // Reposts itself, so a held key sends one delete every DELETE_REPEAT_MS: at 50 ms that
            // is about 20 per second.
            mainHandler.postDelayed(this, DELETE_REPEAT_MS)
        }
    }

    /** The latest partial speech result, already committed to the editor. */
    @JvmField
    var pendingText = ""

    /**
     * Created lazily by startListening and reused by later sessions; onDestroy destroys it and
     * clears the field.
     */
    private var speechRecognizer: SpeechRecognizer? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The app sends the theme it applied; it shows from now on.
        if (intent?.action == DATA_ACTION) {
            // A missing extra gives null and is ignored, so the current theme stays; an extra of
            // another Serializable type fails the cast with ClassCastException.
            val sent = intent.getSerializableExtra(EXTRA_MODEL) as KeyboardModel?
            if (sent != null) {
                model = sent
                // If the input view is not built yet, applyModel returns at once.
                // setupFeatureKeyboard applies the stored model later and skips reading prefs
                // because model is already set.
                applyModel()
            }
        }
        // START_NOT_STICKY: if the process is killed, the system does not restart the service just
        // to redeliver this intent.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Drops a delete repeat that may still be queued, so it cannot fire on a destroyed
        // service.
        mainHandler.removeCallbacks(deferredTask)
        // Releases the recognizer. Clearing the field means a later startListening would build a
        // new one rather than reuse the destroyed one.
        speechRecognizer?.destroy()
        speechRecognizer = null
        super.onDestroy()
    }

    /** The letter layout of the language stored under LANGUAGE_KEYBOARD_SELECTED (QWERTY if none). */
    override fun getLayoutResId(): Int =
        when (SharedPrefs.getStringPref(baseContext, "LANGUAGE_KEYBOARD_SELECTED")) {
            "LANGUAGE_KEYBOARD_VN" -> R.xml.keys_letters_vn
            "LANGUAGE_KEYBOARD_SPAIN" -> R.xml.keys_letters_spanish_qwerty
            "LANGUAGE_KEYBOARD_CHINA" -> R.xml.keys_letter_china
            "LANGUAGE_KEYBOARD_INDIA" -> R.xml.keys_letter_persian
            "LANGUAGE_KEYBOARD_FRANCE" -> R.xml.keys_letters_french
            "LANGUAGE_KEYBOARD_GERMANY" -> R.xml.keys_letters_german
            "LANGUAGE_KEYBOARD_ROMANIA" -> R.xml.keys_letters_romanian
            "LANGUAGE_KEYBOARD_TURKEY" -> R.xml.keys_letters_turkish_q
            "LANGUAGE_KEYBOARD_BULGARIA" -> R.xml.keys_letters_bulgarian
            "LANGUAGE_KEYBOARD_BENGALI" -> R.xml.keys_letters_bengali
            "LANGUAGE_KEYBOARD_JAPAN" -> R.xml.keys_letter_japan
            "LANGUAGE_KEYBOARD_KOREA" -> R.xml.keys_letter_korea
            "LANGUAGE_KEYBOARD_GREEK" -> R.xml.keys_letters_greek
            "LANGUAGE_KEYBOARD_SLOVENIA" -> R.xml.keys_letters_slovenian
            "LANGUAGE_KEYBOARD_LITHUANIA" -> R.xml.keys_letters_lithuanian
            else -> R.xml.keys_letters_qwerty
        }

    /** Hands the current layout and theme to the letter keyboard and redraws it. */
    override fun refreshKeyboard() {
        // Returns while no view exists; a null layoutHelper leaves the view with whatever keyboard
        // it already has.
        val keyboardMain = binding?.keyboardMain ?: return
        layoutHelper?.let { keyboardMain.setKeyboard(it) }
        model?.let { keyboardMain.setModel(it) }
        keyboardMain.invalidateAll()
    }

    /** The shift state lives in layoutHelper.keyHeight; the keys are redrawn to show it. */
    override fun updateShiftState() {
        binding?.keyboardMain?.invalidateAll()
    }

    /** Each time the keyboard shows it opens on the letters, in the stored layout. */
    override fun refreshOnShow() {
        val panel = binding ?: return
        // A template list left open when the keyboard hid would otherwise still cover the keys
        // when it shows again.
        panel.keyboardTemplateText.visibility = View.GONE
        panel.keyboardMain.visibility = View.VISIBLE
        // The stored int is read as one of the LAYOUT_ codes; applyLayout treats every value other
        // than 0 as compact.
        applyLayout(SharedPrefs.getIntPref(baseContext, "LAYOUT_KEYBOARD"))
    }

    /** Wires the buttons of the header, the voice panel and the compact-layout side panels. */
    override fun setupListeners() {
        val panel = binding ?: return
        // Two KeyboardActionHandler constructors are in use. Each tap builds a fresh handler
        // holding this service and the binding.
        panel.settings.setOnClickListener { KeyboardActionHandler(this, panel, 0).invoke(it) }
        panel.showKeyboard.setOnClickListener { KeyboardActionHandler(panel, this).invoke(it) }

        // The integer selects what KeyboardInputAction does, so swapping two numbers here swaps
        // those buttons' actions; every tap builds a new action object.
        panel.tapToTalk.setOnClickListener { KeyboardInputAction(this, 8).invoke(it) }
        panel.tapToPause.setOnClickListener { KeyboardInputAction(this, 7).invoke(it) }
        panel.settingsVoice.setOnClickListener { KeyboardInputAction(this, 9).invoke(it) }

        panel.fullscreenLeft.setOnClickListener { KeyboardInputAction(this, 1).invoke(it) }
        panel.fullscreenRight.setOnClickListener { KeyboardInputAction(this, 2).invoke(it) }
        panel.exitChangeLeft.setOnClickListener { KeyboardInputAction(this, 3).invoke(it) }
        panel.exitChangeRight.setOnClickListener { KeyboardInputAction(this, 4).invoke(it) }
        panel.arrowRight.setOnClickListener { KeyboardInputAction(this, 5).invoke(it) }
        panel.arrowLeft.setOnClickListener { KeyboardInputAction(this, 6).invoke(it) }

        // KeyboardClickListener takes a selector the same way. deleteVoice alone also gets
        // long-click and touch listeners, for the held-delete repeat.
        panel.deleteVoice.setOnClickListener(KeyboardClickListener(this, 0))
        panel.deleteVoice.setOnLongClickListener(KeyboardLongClickListener(this))
        // Android delivers touch events to this listener before the view's own handling, so the
        // click and long-click listeners above fire only when it leaves an event unconsumed.
        panel.deleteVoice.setOnTouchListener(KeyboardTouchListener(this))
        panel.left.setOnClickListener(KeyboardClickListener(this, 1))
        panel.space.setOnClickListener(KeyboardClickListener(this, 2))
        panel.right.setOnClickListener(KeyboardClickListener(this, 3))
        panel.imgDelete.setOnClickListener(KeyboardClickListener(this, 4))
        panel.enter.setOnClickListener(KeyboardClickListener(this, 5))
    }

    /**
     * Reads the stored theme when none was sent yet and applies it to the keyboard and panels.
     * The base calls it when the view is built and each time the window shows or hides.
     */
    fun setupFeatureKeyboard() {
        // Prefs are read only while no theme is held, so a theme sent by the app is never replaced
        // here by the stored one.
        if (model == null) {
            initialSetupKeyboard()
        }
        applyModel()
        // The bar is rebuilt on every call, so changes made in the settings' Options tab show the
        // next time setupFeatureKeyboard runs.
        setupFeatureBar()
    }

    /**
     * The feature bar above the keys, as the settings' Options tab orders and switches it. A tap
     * runs KeyboardActionHandler kind 1 with the entry, whose componentType picks the panel: 1 the
     * app, 2 fonts, 3 stickers, 4 GIFs, 5 symbols, 6 hashtags, 7 kaomoji, 8 emoji, 9 voice,
     * 10 keyboard settings.
     */
    private fun setupFeatureBar() {
        val panel = binding ?: return
        val entries = arrayListOf(
            KeyboardEntry(1, 1, "", R.drawable.ic_feature_app),
            KeyboardEntry(2, 2, "", R.drawable.ic_feature_font),
            KeyboardEntry(3, 3, "", R.drawable.ic_feature_sticker),
            KeyboardEntry(4, 4, "", R.drawable.ic_feature_gif),
            KeyboardEntry(5, 5, "", R.drawable.ic_feature_symbol),
            KeyboardEntry(6, 6, "", R.drawable.ic_feature_hashtag),
            KeyboardEntry(7, 7, "", R.drawable.ic_feature_kaomoji),
            KeyboardEntry(8, 8, "", R.drawable.ic_feature_emoji),
            KeyboardEntry(9, 9, "", R.drawable.ic_feature_voice),
            KeyboardEntry(10, 10, "", R.drawable.ic_feature_setting)
        )
        // The settings' Options tab stores which entries show and their order (ids 1 to 9; the
        // keyboard settings entry is not listed there and stays last).
        val options: List<OptionItem> = SharedPrefs.getListFromJson(this, "list_option_keyboard")
        // An empty or unsaved list keeps all ten entries in the order written above.
        if (options.isNotEmpty()) {
            val shown = options.filter { it.enabled }.map { it.id }
            // Example: options [3 on, 1 on, 2 off] keep entries 3, 1 and 10. Ids missing from the
            // list are dropped as well.
            entries.retainAll { it.id == 10 || it.id in shown }
            // Appending 10 gives the settings entry a position after every listed id, so in the
            // example the bar reads 3, 1, 10.
            entries.sortWith(IndexComparator(ArrayList(options.map { it.id } + 10), 1))
        }
        // colorKeyboard is used as a colour resource id: the fallback is R.color.black, and
        // setupFonts resolves the same value with getColor.
        val adapter = MultiTypeOptionAdapter(entries, this, model?.colorKeyboard ?: R.color.black, FEATURE_BAR)
        // One handler serves every tap. It receives the tapped entry first, and only then does
        // setupPanel fill that entry's panel.
        val openPanel = KeyboardActionHandler(this, panel, 1)
        // The cast holds because this adapter is built only from KeyboardEntry items. Component
        // types without a case in setupPanel (1, 8, 9, 10) fill nothing there.
        adapter.listener = { entry: Any? ->
            openPanel.invoke(entry)
            setupPanel((entry as KeyboardEntry).componentType)
        }
        panel.rcvOption.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        panel.rcvOption.adapter = adapter
    }

    /**
     * Fills the panel that the feature bar entry [componentType] opens: the font styles, or the
     * category tabs (MultiTypeOptionAdapter, StickerPanelClickHandler) and the items of the chosen
     * category, read from the asset file of the panel. A tapped item goes to KeyboardInputAction:
     * stickers (0) and GIFs (11) are downloaded and committed as images, symbols (10) typed,
     * hashtags (12) and kaomoji (13) typed with a space.
     */
    private fun setupPanel(componentType: Int) {
        // Adapters are built anew on every open, so the panel's asset file is read again each time
        // its entry is tapped.
        val panel = binding ?: return
        val color = model?.colorKeyboard ?: R.color.black
        // The arguments after the asset name are the tab adapter type, the tab and item
        // RecyclerViews, the item adapter with its tap action, and the grid's column count.
        when (componentType) {
            2 -> setupFonts(panel, color)
            3 -> setupItems(panel, 0, "stickers", 3, panel.rcvSticker, panel.stickerList,
                StickerAdapter(this).also { it.onItemClick = KeyboardInputAction(this, 0) }, 4)
            4 -> setupItems(panel, 2, "gifs", 0, panel.rcvGifs, panel.gifList,
                StickerAdapter(this).also { it.onItemClick = KeyboardInputAction(this, 11) }, 4)
            5 -> setupItems(panel, 1, "symbols", 4, panel.rcvSymbols, panel.symbolList,
                SymbolAdapter(this, color).also { it.onItemClick = KeyboardInputAction(this, 10) }, 6)
            6 -> setupItems(panel, 3, "hashtags", 1, panel.rcvHashtags, panel.hashtagList,
                HashtagAdapter(this, color).also { it.onItemClick = KeyboardInputAction(this, 12) }, 3)
            7 -> setupItems(panel, 4, "kaomoji", 2, panel.rcvKaomoji, panel.kaomojiList,
                KaomojiAdapter(this, color).also { it.onItemClick = KeyboardInputAction(this, 13) }, 3)
        }
    }

    /**
     * Lists the font styles switched on in the settings' Fonts tab ("list_fonts_keyboard", in its
     * order; all of them while nothing is saved). A tap stores the font's id under FONT_SELECTED,
     * the typed letters then come out in it; the default-font button goes back to plain letters.
     */
    private fun setupFonts(panel: EmojiPanelBinding, color: Int) {
        val saved: List<OptionItem> = SharedPrefs.getListFromJson(this, "list_fonts_keyboard")
        val options = if (saved.isEmpty()) FontsFragment.defaultFonts() else saved
        val fonts = ArrayList<FontModel>()
        // Disabled fonts are left out; each FontModel takes the option's id and title.
        options.filter { it.enabled }.forEach { fonts.add(FontModel(it.id, it.title, 0)) }
        // Sorted by where each id sits in the options list, which is the order the Fonts tab
        // saved.
        fonts.sortWith(IndexComparator(ArrayList(options.map { it.id }), 0))
        // The box lets FontSelectListener reach this adapter once it is built.
        val adapterRef = Ref.ObjectRef<FontAdapter>()
        adapterRef.element = FontAdapter(fonts, this, color).apply { listener = SelectionCallback(1, this@KeyboardIME, panel) }
        panel.rcvFont.layoutManager = LinearLayoutManager(this)
        panel.rcvFont.adapter = adapterRef.element
        // Highlight for the default-font button: a 50-pixel corner radius, filled with the theme
        // colour that getColor resolves from the resource id.
        val selected = GradientDrawable().apply {
            cornerRadius = 50f
            setColor(getColor(color))
        }
        val onDefault = FontSelectListener(this, panel, selected, fonts, adapterRef)
        panel.standard.setOnClickListener { onDefault.invoke(panel.standard) }
    }

    /**
     * Lists the categories of asset keyboard/[name].txt (lines "category<TAB>item") as tabs of
     * adapter type [tabType] in [tabs], and the first category's items in [list] through [adapter].
     */
    private fun setupItems(
        panel: EmojiPanelBinding, tabIndex: Int, name: String, tabType: Int,
        tabs: RecyclerView, list: RecyclerView, adapter: RecyclerView.Adapter<*>, columns: Int
    ) {
        // Example: the line smileys<TAB>:) yields category smileys and item :). A line without a
        // tab uses the whole line for both, because substringAfter and substringBefore return the
        // input when the delimiter is missing.
        val items = ArrayList<KeyItem>()
        // useLines closes the asset stream once the sequence is consumed. Blank lines and lines
        // starting with # are skipped.
        assets.open("keyboard/$name.txt").bufferedReader().useLines { lines ->
            lines.filter { it.isNotBlank() && !it.startsWith("#") }
                .forEach { items.add(KeyItem(it.substringAfter('\t'), it.substringBefore('\t'))) }
        }
        // Each category must be the name of a string resource: getIdentifier returns 0 for an
        // unknown name, and getString(0) then throws Resources.NotFoundException.
        val categories = ArrayList<FontModel>()
        // distinct keeps first appearances, so tab i is the i-th new category in file order, and
        // its FontModel carries i both as its id and in its last field.
        items.map { it.category }.distinct().forEachIndexed { i, category ->
            categories.add(FontModel(i, getString(resources.getIdentifier(category, "string", packageName)), i))
        }
        // The item adapter is boxed and handed with the parsed items to StickerPanelClickHandler,
        // which shows the chosen category's items.
        val adapterRef = Ref.ObjectRef<Any?>().apply { element = adapter }
        val onCategory = StickerPanelClickHandler(panel, this, this, items, adapterRef, tabIndex)
        val tabAdapter = MultiTypeOptionAdapter(categories, this, model?.colorKeyboard ?: R.color.black, tabType)
        tabAdapter.listener = onCategory
        tabs.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        tabs.adapter = tabAdapter
        list.layoutManager = GridLayoutManager(this, columns)
        list.adapter = adapter
        // Selects the first tab at once so the grid starts filled. The asset must hold at least
        // one item, or categories[0] throws IndexOutOfBoundsException.
        onCategory.invoke(categories[0], 0)
    }

    /**
     * Gives the theme to the keys and the tools panel and loads its background. Before any theme
     * is stored the panels (tools, emoji) read the plain default colours.
     */
    private fun applyModel() {
        val panel = binding ?: return
        val theme = model
        if (theme == null) {
            // Only the template panel gets the defaults; the letter keys and the background keep
            // what they have until a theme arrives.
            panel.keyboardTemplateText.setUi(defaultModel())
            return
        }
        panel.keyboardMain.setModel(theme)
        panel.keyboardMain.invalidateAll()
        panel.keyboardTemplateText.setUi(theme)
        // Glide loads asynchronously and resizes the background to 1080 by 780 pixels before
        // BackgroundTarget receives it.
        Glide.with(baseContext).load(theme.bgKeyboard).override(1080, 780).into(BackgroundTarget(this, 1))
    }

    /** The colours the panels take while no theme is applied: black, as the keys are drawn. */
    private fun defaultModel() = KeyboardModel(
        "default", "", "", "", R.color.black, R.color.black,
        "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""
    )

    /** Leaves one-shot shift and caps lock, so the next letters are small. */
    fun disableCaps() {
        // Setting it to 0 is what clears shift; refreshKeyboard then gives the layout back to the
        // view and redraws it.
        layoutHelper?.keyHeight = 0
        refreshKeyboard()
    }

    /** Hides the letter keyboard while a panel (tools, voice) takes its place. */
    fun hideMainKeyboard() {
        // Only the letter keys are hidden; refreshOnShow makes them visible again the next time
        // the keyboard shows.
        binding?.keyboardMain?.visibility = View.GONE
    }

    /**
     * Starts speech recognition in the keyboard's language. Partial and final results reach the
     * editor through SpeechRecognitionListener.
     */
    fun startListening() {
        // Without a recognition service the call returns quietly and the buttons stay as they
        // were.
        if (!SpeechRecognizer.isRecognitionAvailable(this)) return
        // The recognizer and its listener are created once, and later sessions reuse them.
        val recognizer = speechRecognizer ?: SpeechRecognizer.createSpeechRecognizer(this).also {
            it.setRecognitionListener(SpeechRecognitionListener(this))
            speechRecognizer = it
        }
        // Cleared so that nothing from an earlier session counts as already committed.
        pendingText = ""
        // Free-form model with partial results, so words can reach the editor while the user is
        // still speaking. The language tag comes from voiceLanguage, which keys on the same pref
        // as getLayoutResId and falls back to en-US.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, voiceLanguage())
        recognizer.startListening(intent)
        binding?.apply {
            tapToTalk.visibility = View.GONE
            tapToPause.visibility = View.VISIBLE
            tapToPause.playAnimation()
        }
    }

    /** Stops recognition; the tap-to-talk button comes back. */
    fun stopListening() {
        // A null recognizer means listening never started; the buttons are reset anyway.
        speechRecognizer?.stopListening()
        pendingText = ""
        binding?.apply {
            tapToPause.cancelAnimation()
            tapToPause.visibility = View.GONE
            tapToTalk.visibility = View.VISIBLE
        }
    }

    /** The language tag given to the recognizer for the keyboard language. */
    private fun voiceLanguage(): String =
        when (SharedPrefs.getStringPref(baseContext, "LANGUAGE_KEYBOARD_SELECTED")) {
            "LANGUAGE_KEYBOARD_VN" -> "vi-VN"
            "LANGUAGE_KEYBOARD_SPAIN" -> "es-ES"
            "LANGUAGE_KEYBOARD_CHINA" -> "zh-CN"
            "LANGUAGE_KEYBOARD_INDIA" -> "hi-IN"
            "LANGUAGE_KEYBOARD_FRANCE" -> "fr-FR"
            "LANGUAGE_KEYBOARD_GERMANY" -> "de-DE"
            "LANGUAGE_KEYBOARD_ROMANIA" -> "ro-RO"
            "LANGUAGE_KEYBOARD_TURKEY" -> "tr-TR"
            "LANGUAGE_KEYBOARD_BULGARIA" -> "bg-BG"
            "LANGUAGE_KEYBOARD_BENGALI" -> "bn-IN"
            "LANGUAGE_KEYBOARD_JAPAN" -> "ja-JP"
            "LANGUAGE_KEYBOARD_KOREA" -> "ko-KR"
            "LANGUAGE_KEYBOARD_GREEK" -> "el-GR"
            "LANGUAGE_KEYBOARD_SLOVENIA" -> "sl-SI"
            "LANGUAGE_KEYBOARD_LITHUANIA" -> "lt-LT"
            else -> "en-US"
        }

    /** The keyboard takes the full width. */
    fun layoutFull() = applyLayout(LAYOUT_FULL)

    /** The keyboard narrows to the right; the side panel on the left leads back. */
    fun layoutCompactRight() = applyLayout(LAYOUT_COMPACT_RIGHT)

    /** The keyboard narrows to the left; the side panel on the right leads back. */
    fun layoutCompactLeft() = applyLayout(LAYOUT_COMPACT_LEFT)

    /**
     * Rebuilds the letters at full width (0) or at the compact width (1 right, 2 left) and shows
     * the side panel that goes with it.
     */
    private fun applyLayout(layout: Int) {
        // Any value other than LAYOUT_FULL, unknown ones included, gets COMPACT_SCALE. For
        // example, 5 narrows the keys to 0.8 with neither side panel shown.
        val scale = if (layout == LAYOUT_FULL) 1f else COMPACT_SCALE
        binding?.apply {
            // Compact right shows the left panel and compact left shows the right one; full width
            // hides both.
            layoutArrangeLeft.visibility = if (layout == LAYOUT_COMPACT_RIGHT) View.VISIBLE else View.GONE
            layoutArrangeRight.visibility = if (layout == LAYOUT_COMPACT_LEFT) View.VISIBLE else View.GONE
        }
        // The letters are rebuilt only when the width changes or none exist yet. Going from
        // compact right to compact left keeps the same layout and only swaps the side panels.
        if (scale != uiScale || layoutHelper == null) {
            uiScale = scale
            // A rebuilt layout always starts on the letters, not on a symbols page.
            keyboardMode = 0
            layoutHelper = KeyboardLayout(this, getLayoutResId(), imeOptions)
            autoCapitalize()
        }
        refreshKeyboard()
    }

    /**
     * Downloads a sticker or GIF into the cache (once per file name) and hands the file, or null on
     * failure, to [onDone].
     */
    fun downloadGif(url: String, onDone: KeyboardInputAction) {
        // mkdirs does nothing when the folder already exists.
        val dir = File(cacheDir, GIF_DIR).apply { mkdirs() }.absolutePath
        // Example: a url whose path ends in /packs/cat.gif is cached as cat.gif. A url with no
        // path segment is named by its hashCode.
        val fileName = Uri.parse(url).lastPathSegment ?: url.hashCode().toString()
        val cached = File(dir, fileName)
        // A zero-length file counts as not cached and is downloaded again.
        if (cached.exists() && cached.length() > 0) {
            onDone.invoke(cached)
            return
        }
        // Otherwise PRDownloader fetches the address from NetworkProvider.assetUrl into the same
        // folder and name, so the next call for this url finds the file.
        PRDownloader.download(NetworkProvider.assetUrl(url), dir, fileName).build().start(DownloadCallback(dir, fileName, onDone))
    }

    /**
     * Inserts an image into the editor as rich content, when the editor accepts its type (PNG
     * for stickers, GIF otherwise).
     */
    fun commitGif(uri: Uri) {
        // Without an editor or a connection nothing is inserted.
        val editorInfo = currentInputEditorInfo ?: return
        val ic = currentInputConnection ?: return
        // Only the extension decides the type, in any letter case (.PNG too); everything else is
        // offered as GIF.
        val mimeType = if (uri.toString().endsWith(".png", ignoreCase = true)) "image/png" else "image/gif"
        val accepted = EditorInfoCompat.getContentMimeTypes(editorInfo)
            .any { ClipDescription.compareMimeTypes(mimeType, it) }
        // An editor that accepts neither type gets nothing, not even text in its place.
        if (!accepted) return
        val content = InputContentInfoCompat(uri, ClipDescription(uri.lastPathSegment, arrayOf(mimeType)), null)
        // The read-grant flag lets the receiving app open the uri while it handles the content.
        InputConnectionCompat.commitContent(
            ic, editorInfo, content, InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, null
        )
    }

    companion object {
        /** Action of the intent with which the app sends a theme (extra [EXTRA_MODEL]). */
        const val DATA_ACTION = "com.example.DATA_ACTION"
        /**
         * Sender and service must use this exact action and extra name; onStartCommand ignores
         * every other action.
         */
        const val EXTRA_MODEL = "keyboardModel"

        @JvmField
        val KEY_STATE = 0
        @JvmField
        val defaultMode = 0
        @JvmField
        val mode = 0

        /**
         * Codes stored under LAYOUT_KEYBOARD and passed by refreshOnShow to applyLayout.
         */
        const val LAYOUT_FULL = 0
        const val LAYOUT_COMPACT_RIGHT = 1
        const val LAYOUT_COMPACT_LEFT = 2
        /** Width of the compact layouts, as a share of the screen width. */
        const val COMPACT_SCALE = 0.8f
        /**
         * Gap between repeated deletes while the voice panel's delete key is held.
         */
        const val DELETE_REPEAT_MS = 50L
        /** Cache folder of downloaded stickers and GIFs; the file provider must share it. */
        const val GIF_DIR = "gifs"
        /** MultiTypeOptionAdapter type of the feature bar (KeyboardEntry items). */
        const val FEATURE_BAR = 5
    }
}
