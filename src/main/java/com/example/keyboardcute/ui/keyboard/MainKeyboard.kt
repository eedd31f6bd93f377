/*
 * Draws a key layout into an offscreen bitmap, turns touches on it into key presses, and sends the
 * results to the input method's current input connection. setKeyboard loads the keys and marks the
 * bitmap for rebuild. invalidateAll and invalidateKey grow a dirty rectangle, which drawKeys
 * repaints with the theme from setModel, and onDraw copies the bitmap to the screen. onTouchEvent
 * tracks the finger across keys, posts repeat and long-press messages to a KeyboardHandler, shows
 * a preview popup through showPreview, and on release calls handleKey; handleKey gives feedback,
 * edits text, or swaps layouts for the shift, symbols, delete, enter and language codes. A long
 * press on a key with a popup keyboard opens a nested MainKeyboard in a second popup and forwards
 * the rest of the touch to it. The listener must be set before touches arrive, and the message
 * handler is created on attach.
 */
package com.example.keyboardcute.ui.keyboard

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Message
import android.os.SystemClock
import android.os.VibrationEffect
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputConnection
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import prefs.AppPrefs
import com.bumptech.glide.Glide
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.MainActivity
import com.example.keyboardcute.model.KeyboardModel
import com.example.keyboardcute.ui.languageKeyboard.KeyboardLanguageActivity
import com.example.keyboardcute.ui.splash.SplashActivity
import com.example.keyboardcute.until.WidgetUtils
import app.bralerex.FontMapper
import app.bralerex.SharedPrefs
import app.bralerex.SoundRepository
import handler.KeyboardHandler
import weltelin.BaseKeyboardService
import weltelin.ItemAttributes
import weltelin.KeyboardHost
import weltelin.KeyboardLayout
import app.listeners.SharedCache
import app.listeners.StyleAttrs
import preview.KeyPreviewTarget
import java.util.Arrays
import java.util.Locale

/**
 * Key geometry is read from ItemAttributes fields as they stand. maxWidth and minHeight serve as a
 * key's left and top in this view, paddingTop and paddingLeft as its width and height, and gravity
 * as the key code that handleKey, drawKeys and showPreview switch on. The layout's keyHeight field
 * holds the shift state: 0 off, 1 for one letter, 2 locked.
 */
@SuppressLint("UseCompatLoadingForDrawables", "ClickableViewAccessibility")
class MainKeyboard(context: Context, attrs: AttributeSet) : View(context, attrs, 0) {

    /**
     * Index of the key shown as pressed and previewed, or -1 for none. showPreview compares it
     * with its argument to decide whether anything changed.
     */
    private var pressedIndex = -1
    /**
     * Scratch array that receives getLocationInWindow and getLocationOnScreen results; each use
     * overwrites it.
     */
    private val windowLocation = IntArray(2)
    /**
     * Copy of the layout's key list, replaced by setKeyboard; every key index held by this view
     * points into it.
     */
    private var keys: ArrayList<ItemAttributes> = ArrayList()
    /**
     * Key the finger is on during the current touch. onLongPress reads it, and release types it,
     * except that a very short final touch on a new key switches it back to the previous key.
     */
    private var currentKeyIndex = -1
    private val pointerIndexes = IntArray(12)
    /**
     * Index of the repeatable key being held, or NOT_A_KEY. While it is set, release does not type
     * through the normal path, and a move onto another key does not start tracking that key.
     */
    private var repeatKeyIndex = -1

    /** The dirty region in the keyboard bitmap  */
    private val dirtyRect = Rect()

    /**
     * Pixel size for one-character key labels and for multi-character preview text. It stays 0
     * when the styled attribute is not set, because getIndex only lists attributes that have
     * values.
     */
    private var keyTextSize = 0
    /**
     * Added to a touch's y before key lookup, but only when y is at least its negation; see
     * onTouchEvent.
     */
    private val verticalCorrection: Int
    /**
     * Text size for labels longer than one character in drawKeys.
     */
    private val labelTextSize: Int
    /**
     * Height given to the preview popup; this dimension resource is separate from the layout's
     * keyHeight field.
     */
    private val keyHeight: Int
    /**
     * Horizontal pixels the finger must travel while holding space for each single cursor step.
     */
    private val gestureStep: Int
    /**
     * Non-touchable popup above the pressed key that holds previewText.
     */
    private val previewPopup: PopupWindow
    private val previewText: TextView?
    private val previewTextSize: Int
    /**
     * Holds the popup keyboard opened by onLongPress; while it is showing, onTouchEvent forwards
     * events to it.
     */
    private val miniPopup: PopupWindow
    /** The keyboard that miniPopup shows, and its place in this view. */
    private var miniKeyboard: MainKeyboard? = null
    /**
     * Offset of the popup keyboard from this view's origin, used both to place it and to translate
     * forwarded touches.
     */
    private var miniLeft = 0
    private var miniTop = 0
    private val self: MainKeyboard
    /**
     * Shared paint for labels; drawKeys sets its size and color per key.
     */
    private val mPaint: Paint
    private val drawableCache: HashMap<Any, Any>
    private val accessibilityManager: AccessibilityManager
    /**
     * Text size of the small hint drawn in a key's corner.
     */
    private val popupTextSize: Float
    /**
     * Hint position inside a key: x is measured back from the key's right edge, y down from its
     * top.
     */
    private val labelOffsetX: Float
    private val labelOffsetY: Float

    /**
     * Current layout, null until setKeyboard runs. adjustCase requires it to be non-null, and
     * onMeasure reports 0x0 while it is null.
     */
    private var keyboard: KeyboardLayout? = null
    /**
     * Input method that owns the view. handleKey casts it to KeyboardIME, and the release and
     * long-press code casts it to BaseKeyboardService, so it must have those types when those
     * paths run.
     */
    var mOnKeyboardActionListener: KeyboardHost? = null
    /**
     * Theme colors, key backgrounds and icons. While it is null, drawKeys uses black text, no key
     * backgrounds and the layout's own icons.
     */
    private var model: KeyboardModel? = null
    /**
     * Created on attach, or by onLongPress for a popup keyboard; receives REPEAT, LONG_PRESS and
     * MSG_REMOVE_PREVIEW messages.
     */
    private var keyboardHandler: KeyboardHandler? = null

    /**
     * Window position of the preview popup, recomputed by showPreview on each call.
     */
    private var popupX = 0
    private var popupY = 0
    /**
     * Coordinates of the previous handled touch event, written at the end of onTouchEvent. The
     * space-cursor gesture and onLongPress read them, so they lag the current event by one.
     */
    private var lastX = 0
    private var lastY = 0
    /**
     * Point used to type the previous key when a release lands only briefly on a new key; it moves
     * to lastX and lastY whenever the finger crosses onto another key.
     */
    private var downX = 0
    private var downY = 0
    /**
     * Time of ACTION_DOWN; currentKeyTime is measured from it when the touch begins outside every
     * key.
     */
    private var downTime: Long = 0
    /**
     * Reference time for measuring how long the finger stays on a key; reset on down and whenever
     * a move restarts the long-press timer.
     */
    private var lastEventTime: Long = 0
    /**
     * Key left before the current one, and the ms spent on it; set when the finger changes key and
     * compared on release.
     */
    private var previousKeyIndex = 0
    private var previousKeyTime: Long = 0
    private var currentKeyTime: Long = 0
    /**
     * Event time of the last handleKey call; startRepeat passes it back when it types again.
     */
    private var lastKeyEventTime: Long = 0
    /**
     * When true, onTouchEvent ignores every event except ACTION_DOWN and ACTION_CANCEL.
     * onLongPress, ACTION_CANCEL and setKeyboard set it; ACTION_DOWN clears it.
     */
    private var gestureCanceled = false
    /**
     * True while a held space key moves the cursor instead of typing; set by startRepeat and
     * cleared on release and cancel.
     */
    private var repeating = false
    /**
     * x at which the last cursor step was counted; NOT_A_X_COORDINATE until the first move after a
     * space press.
     */
    private var repeatAnchor = 0
    /**
     * Set by a second finger; from then on every event is swallowed until ACTION_UP.
     */
    private var multiTouch = false

    /** Whether the keyboard bitmap needs to be redrawn before it's blitted.  */
    private var drawingBuffer = false

    /** The keyboard bitmap for faster updates  */
    private var buffer: Bitmap? = null

    /** Notes if the keyboard just changed, so that we could possibly reallocate the buffer.  */
    private var bufferInvalid = false

    /** The canvas for the above mutable keyboard bitmap  */
    private var bufferCanvas: Canvas? = null

    /**
     * Reads the label size from styled attributes, loads dimensions, and prepares both popups and
     * the shared paint. TypedArray entries are visited through getIndex, and only index 0 sets a
     * value. The array is recycled in finally even if a read throws.
     */
    init {
        val a = context.obtainStyledAttributes(attrs, StyleAttrs.secondaryAttrs, 0, 0)
        val inflate = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        try {
            val repeated = a.indexCount
            for (i in 0 until repeated) {
                val attr = a.getIndex(i)
                when (attr) {
                    0 -> keyTextSize = a.getDimensionPixelSize(attr, 180)
                    else -> {
                    }
                }
            }
        } finally {
            a.recycle()
        }
        resources.getDrawable(R.drawable.keyboard_bg_mini_selector, context.theme)
        verticalCorrection = resources.getDimension(R.dimen.vertical_correction).toInt()
        labelTextSize = resources.getDimension(R.dimen.label_text_size).toInt()
        keyHeight = resources.getDimension(R.dimen.key_height).toInt()
        gestureStep = resources.getDimension(R.dimen.frogo_dimen_8dp).toInt()
        if (WidgetUtils.isDarkMode(context)) {
            ContextCompat.getColor(context, R.color.system_accent1_10)
        } else {
            ContextCompat.getColor(context, R.color.system_accent1_900)
        }
        if (WidgetUtils.isDarkMode(context)) {
            ContextCompat.getColor(context, R.color.system_neutral1_900)
        } else {
            ContextCompat.getColor(context, R.color.system_neutral1_10)
        }
        if (WidgetUtils.isDarkMode(context)) {
            ContextCompat.getColor(context, R.color.system_accent1_400)
        } else {
            ContextCompat.getColor(context, R.color.system_accent1_400)
        }
        // The preview popup has no background of its own, and previewText's background is later
        // replaced by setPreviewBackground. The popup is not touchable, so it never takes the
        // touch away from the key.
        previewPopup = PopupWindow(context)
        previewText =
            inflate.inflate(resources.getLayout(R.layout.item_keyboard_main), null) as TextView
        previewTextSize = context.resources
            .getDimension(R.dimen.preview_text_size).toInt()
        previewPopup.contentView = previewText
        previewPopup.setBackgroundDrawable(null)
        previewPopup.isTouchable = false
        miniPopup = PopupWindow(context)
        miniPopup.setBackgroundDrawable(null)
        self = this
        // textSize starts at 0 and drawKeys sets it per key before drawing text. Center alignment
        // makes the drawText x the middle of the key.
        mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.textSize = 0.0f
        mPaint.textAlign = Paint.Align.CENTER
        mPaint.alpha = 255
        drawableCache = HashMap()
        accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        resources.getDimension(R.dimen.popup_max_move_distance)
        popupTextSize = resources.getDimension(R.dimen.round_history)
        labelOffsetX = resources.getDimension(R.dimen.top_small_number_margin_width)
        labelOffsetY = resources.getDimension(R.dimen.top_small_number_margin_height)
    }

    /**
     * Stores the value as the layout's shift state and redraws the whole keyboard only when the
     * value changed. Nothing happens while no layout is set.
     */
    private fun setShifted(shifted: Int) {
        val root = keyboard
        var didChange = false

        if (root != null) {
            if (root.keyHeight != shifted) {
                root.keyHeight = shifted
                didChange = true
            }
        }
        if (didChange) {
            invalidateAll()
        }
    }

    /** Upper-cases short labels while the keyboard is shifted. */
    fun adjustCase(sequence: CharSequence?): CharSequence? {
        var label = sequence
        if (!label.isNullOrEmpty()) {
            // Only labels of one or two characters whose first character is lower case change: "q"
            // becomes "Q", while "abc" and "Tab" stay as they are. The layout must be set, or the
            // !! throws.
            if (keyboard!!.keyHeight > 0 && label.length < 3 && Character.isLowerCase(label[0])) {
                label = label.toString().uppercase(Locale.getDefault())
            }
        }
        return label
    }

    /**
     * Acts on keys[keyIndex] for one press: gives vibration and sound feedback, then runs the
     * action for the key's code through the current input connection. An index of -1 or past the
     * end does nothing, and so does a missing input connection. lastKeyEventTime is updated at the
     * end even when the action block exits early.
     */
    fun handleKey(keyIndex: Int, x: Int, y: Int, eventTime: Long) {
        if (keyIndex == -1 || keyIndex >= keys.size) return
        val key = keys[keyIndex]
        findKeyIndex(x, y)
        // Throws ClassCastException unless the listener is a KeyboardIME.
        val ime = mOnKeyboardActionListener!! as KeyboardIME
        Log.d("TAG2399711", "onKey: ")
        // Without an input connection no key has a field to act on.
        val ic: InputConnection = ime.currentInputConnection ?: return
        // Vibration is a 20 ms one-shot at amplitude 150 on API 26 and later, and a plain 20 ms
        // vibration before that.
        if (SharedPrefs.getBooleanPref(ime.baseContext, "is_turn_vibrate")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                ime.vibrator?.vibrate(VibrationEffect.createOneShot(20, 150))
            else
                ime.vibrator?.vibrate(20L)
        }
        // The sound index comes from preferences. Index 0 is played with both channel volumes at
        // 0, and any other index at ime.volume. soundIds must hold an entry for the stored index.
        val idPlaySound = SharedPrefs.getIntPref(ime.baseContext, "sound_play")
        // Play sound Keyboard
        if (SharedPrefs.getBooleanPref(ime.baseContext, "is_turn_sound")) {
            if (idPlaySound == 0) {
                AppPrefs.getInstance().getSoundPool().play(
                    SoundRepository.soundIds[idPlaySound], 0.0f, 0.0f, 0, 0, 1.0f
                )
            } else {
                AppPrefs.getInstance().getSoundPool()
                    .play(SoundRepository.soundIds[idPlaySound], ime.volume, ime.volume, 0, 0, 1f)
            }
        }

        // Every action below needs the layout; without one, the block exits and no text is sent.
        val layoutHelper = ime.layoutHelper
        run keyAction@{
            if (layoutHelper == null) return@keyAction
            val primaryCode = key.gravity
            // Every key other than shift resets the shift timer, so a double tap counts only when
            // two shift presses follow each other directly.
            if (primaryCode != -1) {
                ime.lastShiftTime = 0L
            }
            when (primaryCode) {
                -6 -> {
                    if (!MainActivity.isFirstLaunch && SplashActivity.adsConfigKey != "FeedbackActivity") {
                        val intent =
                            Intent(ime.baseContext, KeyboardLanguageActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.putExtra("key_select_language", "language_keyboard")
                        ime.startActivity(intent)
                    } else {
                        val intent =
                            Intent(ime.baseContext, KeyboardLanguageActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("key_select_language", "language_keyboard")
                        ime.startActivity(intent)
                    }
                }
                -5 -> {
                    // Delete ends a one-shot shift without any letter being typed.
                    if (layoutHelper.keyHeight == 1) {
                        layoutHelper.keyHeight = 0
                    }
                    // With no selection, a DEL key press and release are sent; with a selection,
                    // committing empty text replaces it.
                    if (TextUtils.isEmpty(ic.getSelectedText(0))) {
                        ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
                    } else {
                        ic.commitText("", 1)
                    }
                    // If the connection changed while the key was handled, one more character
                    // before the cursor is deleted through the captured connection.
                    if (ic != ime.currentInputConnection) {
                        ic.deleteSurroundingText(1, 0)
                    }
                    ime.updateShiftState()
                }
                -4 -> {
                    // The editor's action is used unless IME_FLAG_NO_ENTER_ACTION is set. Example:
                    // imeOptions IME_ACTION_SEARCH leads to
                    // performEditorAction(IME_ACTION_SEARCH); with the flag added, an Enter key
                    // press and release are sent instead. IME_ACTION_UNSPECIFIED differs from
                    // IME_ACTION_NONE, so it also goes to performEditorAction.
                    val options =
                        if ((ime.currentInputEditorInfo.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) EditorInfo.IME_ACTION_NONE else ime.currentInputEditorInfo.imeOptions and EditorInfo.IME_MASK_ACTION
                    if (options != EditorInfo.IME_ACTION_NONE) {
                        ic.performEditorAction(options)
                    } else {
                        ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
                        ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
                    }
                    // A new line is committed as well when the connection changed.
                    if (ic != ime.currentInputConnection) {
                        ic.commitText("\n", 1)
                    }
                }
                -2 -> {
                    // The symbols key toggles between the letter layout (mode 0) and the symbols
                    // layout for the stored language. From any non-zero mode, including shifted
                    // symbols, it returns to getLayoutResId. Each press builds a new
                    // KeyboardLayout, and refreshKeyboard shows it.
                    val symbolsMode = ime.symbolsMode
                    val res: Int
                    if (ime.keyboardMode == 0) {
                        ime.keyboardMode = symbolsMode
                        // An unknown or missing language value falls back to the default symbols
                        // layout.
                        res = when (SharedPrefs.getStringPref(ime.baseContext, "LANGUAGE_KEYBOARD_SELECTED")) {
                            "LANGUAGE_KEYBOARD_GREEK" -> R.xml.keys_symbols_greek
                            "LANGUAGE_KEYBOARD_INDIA" -> R.xml.keys_symbols_persian
                            "LANGUAGE_KEYBOARD_JAPAN" -> R.xml.keys_symbols_japan
                            "LANGUAGE_KEYBOARD_KOREA" -> R.xml.keys_symbols_korea
                            "LANGUAGE_KEYBOARD_SPAIN" -> R.xml.keys_symbols_spanish
                            "LANGUAGE_KEYBOARD_FRANCE" -> R.xml.keys_symbols_france
                            "LANGUAGE_KEYBOARD_TURKEY" -> R.xml.keys_symbols_turkish
                            "LANGUAGE_KEYBOARD_BULGARIA" -> R.xml.keys_symbols_bulgaria
                            "LANGUAGE_KEYBOARD_BENGALI" -> R.xml.keys_symbols_bengali
                            "LANGUAGE_KEYBOARD_GERMANY" -> R.xml.keys_symbols_germany
                            "LANGUAGE_KEYBOARD_SLOVENIA" -> R.xml.keys_symbols_slovenian
                            "LANGUAGE_KEYBOARD_LITHUANIA" -> R.xml.keys_symbols_lithuanian
                            "LANGUAGE_KEYBOARD_ROMANIA" -> R.xml.keys_symbols_romanian
                            "LANGUAGE_KEYBOARD_EN" -> R.xml.keys_symbols
                            "LANGUAGE_KEYBOARD_VN" -> R.xml.keys_symbols_vn
                            "LANGUAGE_KEYBOARD_CHINA" -> R.xml.keys_symbols_china
                            else -> R.xml.keys_symbols
                        }
                    } else {
                        ime.keyboardMode = 0
                        res = ime.getLayoutResId()
                    }
                    ime.layoutHelper = KeyboardLayout(ime, res, ime.imeOptions)
                    ime.refreshKeyboard()
                }
                -1 -> {
                    // In the letter layout, shift cycles the state. State 2 goes to 0; a press
                    // within doubleTapTimeout of the previous shift press goes to 2; otherwise 1
                    // goes to 0 and 0 goes to 1. Example: from 0, one tap gives 1, and a second
                    // tap inside the timeout gives 2. In symbol modes, shift switches between
                    // plain and shifted symbols instead.
                    val symbolsMode = ime.symbolsMode
                    val mode = ime.keyboardMode
                    if (mode == 0) {
                        if (layoutHelper.keyHeight == 2) {
                            layoutHelper.keyHeight = 0
                        } else if (System.currentTimeMillis() - ime.lastShiftTime < ime.doubleTapTimeout) {
                            ime.layoutHelper!!.keyHeight = 2
                        } else if (ime.layoutHelper!!.keyHeight == 1) {
                            ime.layoutHelper!!.keyHeight = 0
                        } else if (ime.layoutHelper!!.keyHeight == 0) {
                            ime.layoutHelper!!.keyHeight = 1
                        }
                        // Stamped after every shift press in the letter layout, including a press
                        // that turned the state off.
                        ime.lastShiftTime = System.currentTimeMillis()
                    } else {
                        val keyboard: Int
                        // Only the plain symbols mode goes to shifted symbols; every other
                        // non-zero mode goes back to plain symbols.
                        if (mode == symbolsMode) {
                            ime.keyboardMode = ime.symbolsShiftMode
                            keyboard = when (SharedPrefs.getStringPref(ime.baseContext, "LANGUAGE_KEYBOARD_SELECTED")) {
                                "LANGUAGE_KEYBOARD_GREEK" -> R.xml.keys_symbols_shift_greek
                                "LANGUAGE_KEYBOARD_INDIA" -> R.xml.keys_symbols_shift_persian
                                "LANGUAGE_KEYBOARD_JAPAN" -> R.xml.keys_symbols_shift_japan
                                "LANGUAGE_KEYBOARD_KOREA" -> R.xml.keys_symbols_shift_korea
                                "LANGUAGE_KEYBOARD_SPAIN" -> R.xml.keys_symbols_shift_spanish
                                "LANGUAGE_KEYBOARD_FRANCE" -> R.xml.keys_symbols_shift_france
                                "LANGUAGE_KEYBOARD_TURKEY" -> R.xml.keys_symbols_shift_turkish
                                "LANGUAGE_KEYBOARD_BULGARIA" -> R.xml.keys_symbols_shift_bulgarian
                                "LANGUAGE_KEYBOARD_BENGALI" -> R.xml.keys_symbols_shift_bengali
                                "LANGUAGE_KEYBOARD_GERMANY" -> R.xml.keys_symbols_shift_garman
                                "LANGUAGE_KEYBOARD_SLOVENIA" -> R.xml.keys_symbols_shift_slovenian
                                "LANGUAGE_KEYBOARD_LITHUANIA" -> R.xml.keys_symbols_shift_lithuania
                                "LANGUAGE_KEYBOARD_ROMANIA" -> R.xml.keys_symbols_shift_romania
                                "LANGUAGE_KEYBOARD_EN" -> R.xml.keys_symbols_shift
                                "LANGUAGE_KEYBOARD_VN" -> R.xml.keys_symbols_shift_vn
                                "LANGUAGE_KEYBOARD_CHINA" -> R.xml.keys_symbols_shift_china
                                else -> R.xml.keys_symbols_shift
                            }
                        } else {
                            ime.keyboardMode = symbolsMode
                            keyboard = when (SharedPrefs.getStringPref(ime.baseContext, "LANGUAGE_KEYBOARD_SELECTED")) {
                                "LANGUAGE_KEYBOARD_GREEK" -> R.xml.keys_symbols_greek
                                "LANGUAGE_KEYBOARD_INDIA" -> R.xml.keys_symbols_persian
                                "LANGUAGE_KEYBOARD_JAPAN" -> R.xml.keys_symbols_japan
                                "LANGUAGE_KEYBOARD_KOREA" -> R.xml.keys_symbols_korea
                                "LANGUAGE_KEYBOARD_SPAIN" -> R.xml.keys_symbols_spanish
                                "LANGUAGE_KEYBOARD_FRANCE" -> R.xml.keys_symbols_france
                                "LANGUAGE_KEYBOARD_TURKEY" -> R.xml.keys_symbols_turkish
                                "LANGUAGE_KEYBOARD_BULGARIA" -> R.xml.keys_symbols_bulgaria
                                "LANGUAGE_KEYBOARD_BENGALI" -> R.xml.keys_symbols_bengali
                                "LANGUAGE_KEYBOARD_GERMANY" -> R.xml.keys_symbols_germany
                                "LANGUAGE_KEYBOARD_SLOVENIA" -> R.xml.keys_symbols_slovenian
                                "LANGUAGE_KEYBOARD_LITHUANIA" -> R.xml.keys_symbols_lithuanian
                                "LANGUAGE_KEYBOARD_ROMANIA" -> R.xml.keys_symbols_romanian
                                "LANGUAGE_KEYBOARD_EN" -> R.xml.keys_symbols
                                "LANGUAGE_KEYBOARD_VN" -> R.xml.keys_symbols_vn
                                "LANGUAGE_KEYBOARD_CHINA" -> R.xml.keys_symbols_china
                                else -> R.xml.keys_symbols
                            }
                        }
                        ime.layoutHelper = KeyboardLayout(ime, keyboard, ime.imeOptions)
                        ime.refreshKeyboard()
                    }
                    ime.updateShiftState()
                }
                else -> {
                    // Any other code is typed as the character with that code; letters are
                    // upper-cased while the shift state is 1 or 2.
                    var code = primaryCode.toChar()

                    if (Character.isLetter(code)) {
                        if (ime.layoutHelper!!.keyHeight > 0) {
                            code = Character.toUpperCase(code)
                        }
                        // One-shot shift ends with the letter it capitalised; caps lock stays.
                        if (ime.layoutHelper!!.keyHeight == 1) {
                            ime.layoutHelper!!.keyHeight = 0
                            ime.updateShiftState()
                        }
                    }
                    // The VN branch commits the raw character without FontMapper, and it may
                    // replace earlier text using SharedCache.
                    if (ime.languageCode == "LANGUAGE_KEYBOARD_VN") {
                        val string = "" + ime.currentInputConnection.getTextBeforeCursor(99, 0) + code
                        var collectResult = ""
                        var itemSuggestion = 0

                        // The text checked is up to 99 characters before the cursor plus the new
                        // character. The first cache entry that ends its lower-cased form wins.
                        for (item in SharedCache.items) {
                            if (!string.lowercase(Locale.ROOT).endsWith(item)) {
                                continue
                            }
                            // The replacement is upper-cased as a whole when the first matched
                            // character equals its own upper-case form; digits and symbols pass
                            // this test too.
                            collectResult = SharedCache.cache.getValue(item)
                            val afterCursor = string.takeLast(item.length)
                            val firstChar = afterCursor.take(1)
                            if (firstChar.uppercase(Locale.ROOT).equals(firstChar, ignoreCase = false)) {
                                collectResult = collectResult.uppercase(Locale.ROOT)
                            }
                            // The last character of the match is the new one, which is not yet in
                            // the field, so item.length - 1 characters are removed before the
                            // replacement is committed. For example, a 3-character match deletes
                            // 2.
                            itemSuggestion = item.length - 1
                            break
                        }
                        // With no match, the character alone is committed.
                        if (collectResult.isEmpty()) {
                            ime.currentInputConnection.commitText(code.toString(), 1)
                        } else {
                            ime.currentInputConnection.deleteSurroundingText(itemSuggestion, 0)
                            ime.currentInputConnection.commitText(collectResult, 1)
                        }
                    } else if (ime.keyboardMode != 0 && primaryCode == 32) {
                        val ei = ic.getExtractedText(ExtractedTextRequest(), 0) ?: return@keyAction
                        val oldMessage = ei.text ?: return@keyAction
                        ic.commitText(FontMapper.mapToSelectedFont(ime.baseContext, code.toString()), 1)
                        ime.switchBackAfterSpace =
                            oldMessage != ic.getExtractedText(ExtractedTextRequest(), 0).text
                    } else {
                        // Default path: the character is mapped through FontMapper and then
                        // committed.
                        ic.commitText(FontMapper.mapToSelectedFont(ime.baseContext, code.toString()), 1)
                    }
                }
            }
            // autoCapitalize runs after every key except shift.
            if (primaryCode != -1) {
                ime.autoCapitalize()
            }
        }
        lastKeyEventTime = eventTime
    }

    /**
     * Closes the popup keyboard opened by onLongPress and redraws the whole keyboard; does nothing
     * when that popup is not showing. The key preview is closed separately by dismissKeyPreview.
     */
    fun dismissPreview() {
        if (miniPopup.isShowing) {
            miniPopup.dismiss()
            invalidateAll()
        }
    }

    /** Hides the key preview popup; KeyboardHandler calls it 100 ms after a release. */
    fun dismissKeyPreview() {
        previewPopup.dismiss()
    }

    /** Shows the theme's key image, loaded by KeyPreviewTarget, behind the preview text. */
    fun setPreviewBackground(drawable: Drawable) {
        previewText?.background = drawable
    }

    /**
     * A long press on a key with a popup keyboard (popupKeyboard of the layout xml, read into
     * resourceId) shows that keyboard in miniPopup, above the key and inside the keyboard's width.
     * The rest of the touch goes to it (onTouchEvent), so the key under the finger when it lifts is
     * typed; the touch is ignored here until the next ACTION_DOWN.
     */
    fun onLongPress(me: MotionEvent?): Boolean {
        val index = currentKeyIndex
        // Returns false when no key is under the finger or the key has no popup layout (resourceId
        // 0).
        val key = keys.getOrNull(index) ?: return false
        if (key.resourceId == 0) return false
        // The popup keyboard shares the listener, which must be a BaseKeyboardService; otherwise
        // nothing opens.
        val ime = mOnKeyboardActionListener as? BaseKeyboardService ?: return false
        val mini = LayoutInflater.from(context).inflate(R.layout.keyboard_popup_mini, null) as MainKeyboard
        mini.mOnKeyboardActionListener = ime
        model?.let { mini.setModel(it) }
        mini.setKeyboard(KeyboardLayout(context, key.resourceId, ime.imeOptions))
        // It takes the forwarded touch before its window is attached.
        mini.keyboardHandler = KeyboardHandler(mini, 3)
        // Measured at most this view's width, with free height, so the popup takes the size of its
        // own layout.
        mini.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        // miniLeft is the key's left clamped to the range 0 to width minus the popup width.
        // Example: width 1080, popup 400 wide and key at 900 give min(900, 680) = 680. miniTop is
        // the key's top minus the popup height, so the popup's bottom sits on the key's top edge.
        miniLeft = Math.max(0, Math.min(key.maxWidth, width - mini.measuredWidth))
        miniTop = key.minHeight - mini.measuredHeight
        getLocationInWindow(windowLocation)
        miniPopup.contentView = mini
        miniPopup.width = mini.measuredWidth
        miniPopup.height = mini.measuredHeight
        // Window coordinates are this view's window position plus the offsets.
        miniPopup.showAtLocation(self, Gravity.NO_GRAVITY, miniLeft + windowLocation[0], miniTop + windowLocation[1])
        miniKeyboard = mini
        // Repeats and pending long presses stop and the key preview closes. gestureCanceled then
        // makes this view ignore the rest of the touch, apart from forwarding it.
        cancelRepeat()
        showPreview(NOT_A_KEY)
        gestureCanceled = true
        // The press goes on in the popup keyboard, from where the finger is.
        val now = SystemClock.uptimeMillis()
        // A synthetic ACTION_DOWN at the last finger position starts the press in the popup;
        // forwardToMini translates it.
        forwardToMini(mini, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, lastX.toFloat(), lastY.toFloat(), 0))
        invalidateKey(index)
        return true
    }

    /** Hands a touch of this view to the popup keyboard, in its coordinates. */
    private fun forwardToMini(mini: MainKeyboard, me: MotionEvent) {
        // A copy is shifted so that the event's origin is the popup's top-left corner. The
        // caller's event is left unchanged, and the copy is recycled after use. Example: with
        // miniLeft 680 and miniTop -300, a touch at (700, -250) reaches the popup as (20, 50).
        val event = MotionEvent.obtain(me)
        event.offsetLocation(-miniLeft.toFloat(), -miniTop.toFloat())
        mini.onTouchEvent(event)
        event.recycle()
    }

    /**
     * Returns the first key in list order that contains the point, so where keys overlap the
     * earlier one wins; returns -1 when none does.
     */
    fun findKeyIndex(x: Int, y: Int): Int {
        for (i in keys.indices) {
            val key = keys[i]
            val isLeft = key.iconGravity and 1 > 0
            val isRight = key.iconGravity and 2 > 0
            val drawableWidth = key.paddingTop
            val x1 = key.maxWidth
            val drawableHeight = key.paddingLeft
            val y1 = key.minHeight
            // A point matches when x is in [x1, x1 + width) and y is in [y1, y1 + height). Bit 1
            // of the edge flags also accepts any x left of the key, and bit 2 any x right of it. For
            // example, a key at x1 = 100 with width 50 normally takes x 100..149; with bit 1 it
            // takes every x up to 150, and with bit 2 every x from 100 on.
            val isInside = (x >= x1 || isLeft && x <= x1 + drawableWidth) &&
                    (x < x1 + drawableWidth || isRight && x >= x1) &&
                    y >= y1 && y < y1 + drawableHeight
            if (isInside) {
                return i
            }
        }
        return -1
    }

    /**
     * Marks the whole keyboard image as "dirty" (needs to be redrawn).
     */
    fun invalidateAll() {
        // The whole view joins the dirty rectangle, and the set drawingBuffer flag makes the next
        // onDraw repaint the bitmap.
        dirtyRect.union(0, 0, width, height)
        drawingBuffer = true
        invalidate()
    }

    /**
     * Repaints one key's area into the bitmap at once and invalidates only that screen area.
     * Indexes outside the list are ignored. Any area already dirty is repainted too, because the
     * key's rectangle is joined to it.
     */
    fun invalidateKey(keyIndex: Int) {
        if (keyIndex < 0 || keyIndex >= keys.size) {
            return
        }
        val key = keys[keyIndex]
        val left = key.maxWidth
        val top = key.minHeight
        val width = key.paddingTop
        val height = key.paddingLeft
        dirtyRect.union(left, top, left + width, top + height)
        drawKeys()
        invalidate(left, top, left + width, top + height)
    }

    /**
     * Renders the keyboard to a bitmap for faster updates.
     */
    fun drawKeys() {
        // The bitmap is rebuilt when it is missing, or when it is marked invalid and its size no
        // longer matches the view. Its size is at least 1x1, so a view not yet laid out still gets
        // a bitmap. An invalid buffer always leads to a full-view repaint.
        if (buffer == null || bufferInvalid) {
            if (buffer == null || bufferInvalid && (buffer!!.width != width || buffer!!.height != height)) {
                buffer =
                    Bitmap.createBitmap(
                        Math.max(1, width),
                        Math.max(1, height),
                        Bitmap.Config.ARGB_8888
                    )
                bufferCanvas = Canvas(buffer!!)
            }
            invalidateAll()
            bufferInvalid = false
        }
        // Without a layout the bitmap is left as it is.
        if (keyboard == null) return
        val canvas = bufferCanvas!!
        canvas.save()
        // Drawing is clipped to the dirty rectangle, so the CLEAR below and each key change only
        // that area.
        canvas.clipRect(dirtyRect)
        val paint = mPaint
        val keys: ArrayList<ItemAttributes> = this.keys
        val currentModel = model
        paint.color = if (currentModel != null) ContextCompat.getColor(
            context,
            currentModel.colorTextKeyboard
        ) else Color.BLACK
        // The hint paint copies the label paint at 80% of its alpha; an opaque color with alpha
        // 255 gives Math.round(204.0) = 204.
        val hintPaint = Paint()
        hintPaint.set(paint)
        val colorKeyboard = paint.color
        hintPaint.color = Color.argb(
            Math.round(Color.alpha(colorKeyboard) * 0.8f),
            Color.red(colorKeyboard),
            Color.green(colorKeyboard),
            Color.blue(colorKeyboard)
        )
        hintPaint.textSize = popupTextSize
        hintPaint.typeface = Typeface.DEFAULT

        canvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR)
        val keyCount = keys.size
        for (i in 0 until keyCount) {
            val key = keys[i]
            // Each key starts with the theme's general key background. Special codes take their
            // own background, and "," and "." take bgLeft and bgRight. A null entry leaves the key
            // with no background.
            var drawable: Drawable? = model?.bgKey?.let { WidgetUtils.loadDrawable(context, it) }
            val primaryCode = key.gravity
            when (primaryCode) {
                -6 -> drawable = model?.bgLanguage?.let { WidgetUtils.loadDrawable(context, it) }
                -5 -> drawable = model?.bgDelete?.let { WidgetUtils.loadDrawable(context, it) }
                -4 -> drawable = model?.bgEnter?.let { WidgetUtils.loadDrawable(context, it) }
                -2 -> drawable = model?.bgKitu?.let { WidgetUtils.loadDrawable(context, it) }
                -1 -> drawable = model?.bgShift?.let { WidgetUtils.loadDrawable(context, it) }
                32 -> drawable = model?.bgSpace?.let { WidgetUtils.loadDrawable(context, it) }
            }
            when (key.title) {
                "," -> {
                    drawable = if (model != null) {
                        if (model!!.bgLeft != null) WidgetUtils.loadDrawable(
                            context,
                            model!!.bgLeft!!
                        ) else null
                    } else null
                }

                "." -> {
                    drawable = if (model != null) {
                        if (model!!.bgRight != null) WidgetUtils.loadDrawable(
                            context,
                            model!!.bgRight!!
                        ) else null
                    } else null
                }
            }
            val label = adjustCase(key.title)?.toString()
            val bounds = drawable?.bounds
            // Bounds are reset only when they differ from the key size. They are relative to the
            // key's origin because the canvas is translated there next.
            if (bounds == null || key.paddingTop != bounds.right || key.paddingLeft != bounds.bottom) {
                drawable?.setBounds(0, 0, key.paddingTop, key.paddingLeft)
            }
            // enabled works as the pressed flag: showPreview sets it, and this line draws the
            // pressed state from it.
            drawable?.state =
                if (key.enabled) intArrayOf(android.R.attr.state_pressed) else intArrayOf()
            val keyX = key.maxWidth.toFloat()
            val keyY = key.minHeight.toFloat()
            canvas.translate(
                keyX,
                keyY
            )
            paint.alpha = 255
            drawable?.draw(canvas)
            if (label != null && label.isNotEmpty()) {
                // Multi-character labels use labelTextSize, single characters keyTextSize.
                if (label.length > 1) {
                    paint.textSize = labelTextSize.toFloat()
                } else {
                    paint.textSize = keyTextSize.toFloat()
                }
                val color = model?.colorTextKeyboard?.let { ContextCompat.getColor(context, it) } ?: Color.BLACK
                paint.color = color
                val labelLast = FontMapper.mapToSelectedFont(context, label)
                // x is the key's center because the paint is center-aligned, and y = (textSize -
                // descent) / 2 + height / 2. Example: textSize 60, descent 14 and key height 160
                // give 23 + 80 = 103.
                canvas.drawText(
                    labelLast,
                    (key.paddingTop / 2).toFloat(),
                    (paint.textSize - paint.descent()) / 2 + (key.paddingLeft / 2).toFloat(),
                    paint
                )
                // The hint from contentDescription is drawn near the key's top-right corner with
                // the lighter hint paint.
                val hint = key.contentDescription
                if (hint.isNotEmpty()) {
                    canvas.drawText(
                        hint,
                        key.paddingTop - labelOffsetX,
                        labelOffsetY,
                        hintPaint
                    )
                }
                paint.setShadowLayer(0f, 0f, 0f, 0)
            } else {
                // Keys without a label draw their icon. With a theme set, the shift, delete,
                // language and enter icons are replaced by theme icons, tinted with the text color
                // when the theme has the custom keyboard name. The space icon is tinted with
                // colorKeyboard.
                val icon = key.icon
                if (icon != null) {
                    val keyboard = keyboard
                    if (keyboard != null) {
                        // Without a theme (none applied yet) the layout's own icons are drawn.
                        if (model != null) when (primaryCode) {
                            // Shift icon follows the current shift state
                            -1 -> {
                                // Shift state 0 maps to the first shift image, 1 to the second,
                                // and any other value to the third.
                                val iconShift = when (keyboard.keyHeight) {
                                    0 -> model?.itemShift1

                                    1 -> model?.itemShift2

                                    else -> model?.itemShift3
                                }
                                if (model?.nameKeyboard == context.getString(R.string.keyboard_customs)) {
                                    if (model != null) {
                                        key.icon = iconShift?.let { name ->
                                            WidgetUtils.loadTintedIcon(
                                                context,
                                                context,
                                                name,
                                                model!!.colorTextKeyboard
                                            )
                                        }
                                    }
                                } else {
                                    key.icon =
                                        if (model != null) iconShift?.let {
                                            WidgetUtils.loadIcon(
                                                context,
                                                context,
                                                it
                                            )
                                        } else null
                                }
                            }

                            -5 -> {
                                if (model?.nameKeyboard == context.getString(R.string.keyboard_customs)) {
                                    if (model != null) {
                                        key.icon = WidgetUtils.loadTintedIcon(
                                            context,
                                            context,
                                            model!!.itemDelete,
                                            model!!.colorTextKeyboard
                                        )
                                    }
                                } else {
                                    key.icon =
                                        WidgetUtils.loadIcon(context, context, model?.itemDelete)
                                }
                            }

                            -6 -> {
                                if (model?.nameKeyboard == context.getString(R.string.keyboard_customs)) {
                                    if (model != null) {
                                        key.icon = WidgetUtils.loadTintedIcon(
                                            context,
                                            context,
                                            model!!.itemLanguage,
                                            model!!.colorTextKeyboard
                                        )
                                    }
                                } else {
                                    key.icon =
                                        WidgetUtils.loadIcon(context, context, model?.itemLanguage)
                                }
                            }

                            -4 -> {
                                if (model?.nameKeyboard == context.getString(R.string.keyboard_customs)) {
                                    if (model != null) {
                                        key.icon = WidgetUtils.loadTintedIcon(
                                            context,
                                            context,
                                            model!!.itemEnter,
                                            model!!.colorTextKeyboard
                                        )
                                    }
                                } else {
                                    key.icon =
                                        WidgetUtils.loadIcon(context, context, model?.itemEnter)
                                }
                            }

                            32 -> {
                                if (model != null) {
                                    icon.mutate().setColorFilter(
                                        ContextCompat.getColor(context, model!!.colorKeyboard),
                                        PorterDuff.Mode.SRC_IN
                                    )
                                }
                            }
                            else -> {
                            }
                        }

                        // Icons are centred at their intrinsic size; for example, a key 150 wide
                        // and an icon 60 wide give drawableX 45. The icon must be non-null after
                        // any replacement above.
                        val drawableX = (key.paddingTop - key.icon!!.intrinsicWidth) / 2
                        val drawableY = (key.paddingLeft - key.icon!!.intrinsicHeight) / 2
                        Log.d("TAG2245871245", "onBufferDraw:drawableY ${drawableY} ,,, drawableX: $drawableX")

                        canvas.translate(drawableX.toFloat(), drawableY.toFloat())
                        key.icon!!.setBounds(0, 0, key.icon!!.intrinsicWidth, key.icon!!.intrinsicHeight)

                        key.icon!!.draw(canvas)
                        // Both translations are undone so that the next key starts from the bitmap
                        // origin.
                        canvas.translate(-drawableX.toFloat(), -drawableY.toFloat())
                    }
                }
            }
            canvas.translate(-keyX, -keyY)
        }
        // Removes the clip and empties the dirty rectangle, so later invalidations start from
        // nothing.
        bufferCanvas!!.restore()
        drawingBuffer = false
        dirtyRect.setEmpty()
    }

    /**
     * Cancels pending key repeat and long press messages.
     */
    fun cancelRepeat() {
        keyboardHandler?.let {
            it.removeMessages(REPEAT)
            it.removeMessages(LONG_PRESS)
        }
    }

    /**
     * Requires repeatKeyIndex to be a valid index. With startFromOrigin false, a space key only
     * turns on cursor-moving mode and types nothing. In every other case, the current key is typed
     * again at the repeat key's top-left corner, with the previous key event time.
     */
    fun startRepeat(startFromOrigin: Boolean) {
        val key = keys[repeatKeyIndex]
        // Space key moves the cursor instead of repeating
        if (!startFromOrigin && key.gravity == 32) {
            repeating = true
        } else {
            handleKey(currentKeyIndex, key.maxWidth, key.minHeight, lastKeyEventTime)
        }
    }

    /**
     * Does nothing while accessibility is off. The delete, enter, mode change and shift codes are
     * spoken from string resources, and any other code as the character with that code.
     */
    fun sendAccessibilityKeyEvent(type: Int, keyCode: Int) {
        if (accessibilityManager.isEnabled) {
            val event = AccessibilityEvent.obtain(type)
            onInitializeAccessibilityEvent(event)
            val keyCodeString: String
            keyCodeString = when (keyCode) {
                -5 -> context.getString(R.string.keycode_delete)
                -4 -> context.getString(R.string.keycode_enter)
                -2 -> context.getString(R.string.keycode_mode_change)
                -1 -> context.getString(R.string.keycode_shift)
                else -> keyCode.toChar().toString()
            }
            event.text.add(keyCodeString)
            accessibilityManager.sendAccessibilityEvent(event)
        }
    }

    /**
     * Updates the pressed key state and shows the key preview popup.
     */
    fun showPreview(keyIndex: Int) {
        val oldKeyIndex = pressedIndex
        val previewPopup = this.previewPopup
        pressedIndex = keyIndex
        val keys: ArrayList<ItemAttributes> = this.keys
        // Pressed-state and accessibility updates run only when the index differs from the stored
        // one. For the same index, the method returns at the next check.
        if (oldKeyIndex != keyIndex) {
            // The old key loses its pressed look and its accessibility focus.
            if (oldKeyIndex != -1 && keys.size > oldKeyIndex) {
                val oldKey = keys[oldKeyIndex]
                oldKey.enabled = false
                invalidateKey(oldKeyIndex)
                sendAccessibilityKeyEvent(
                    AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED,
                    oldKey.gravity
                )
            }
            if (pressedIndex != -1 && keys.size > pressedIndex) {
                val newKey = keys[pressedIndex]
                val gravityNewKey = newKey.gravity
                // Only delete, enter, mode change, shift and space take the pressed state; other
                // keys keep their normal look in the bitmap.
                when (gravityNewKey) {
                    -5, -4, -2, -1, 32 -> newKey.enabled = true
                }

                invalidateKey(pressedIndex)
                sendAccessibilityKeyEvent(
                    AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED,
                    gravityNewKey
                )
            }
        }
        if (oldKeyIndex == pressedIndex) {
            return
        }
        // Hiding is delayed: MSG_REMOVE_PREVIEW is posted for 100 ms later, and showing another
        // key removes that message again below.
        if (previewPopup.isShowing && keyIndex == -1) {
            keyboardHandler!!.sendMessageDelayed(
                keyboardHandler!!.obtainMessage(MSG_REMOVE_PREVIEW), 100
            )
        }
        if (keyIndex == -1) {
            return
        }
        if (keyIndex < 0 || keyIndex >= this.keys.size) {
            return
        }
        val key = this.keys[keyIndex]
        val icon = key.icon
        val previewText = previewText
        val label = key.title
        // A key with an icon shows the icon under the text. A labelled key gets bold keyTextSize
        // text when its label is longer than one character, and previewTextSize otherwise.
        if (icon != null) {
            previewText!!.setCompoundDrawables(null, null, null, key.icon)
        } else {
            if (label.length > 1) {
                previewText!!.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    keyTextSize.toFloat()
                )
                previewText.typeface = Typeface.DEFAULT_BOLD
            } else {
                previewText!!.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    previewTextSize.toFloat()
                )
                previewText.typeface = Typeface.DEFAULT
            }
            previewText.setCompoundDrawables(null, null, null, null)
            try {
                previewText.text = adjustCase(label)
            } catch (e: java.lang.Exception) {
            }
        }
        // The theme's key image is loaded asynchronously, and KeyPreviewTarget applies it when
        // ready.
        Glide.with(context).asBitmap().load(model?.bgKey)
            .into(KeyPreviewTarget(this, 1))

        if (model != null) {
            previewText!!.setTextColor(ContextCompat.getColor(context, model!!.colorTextKeyboard))
        }
        previewText!!.measure(
            MeasureSpec.makeMeasureSpec(
                0,
                MeasureSpec.UNSPECIFIED
            ), MeasureSpec.makeMeasureSpec(
                0,
                MeasureSpec.UNSPECIFIED
            )
        )
        // The popup is at least as wide as the key and as tall as keyHeight, placed with its
        // bottom on the key's top edge.
        val popupWidth = Math.max(previewText.measuredWidth, key.paddingTop)
        val lp = previewText.layoutParams
        if (lp != null) {
            lp.width = popupWidth
        }
        val popupHeight = keyHeight
        if (lp != null) {
            lp.height = popupHeight
        }
        popupX = key.maxWidth
        popupY = key.minHeight - popupHeight
        val handler = keyboardHandler!!
        handler.removeMessages(MSG_REMOVE_PREVIEW)
        getLocationInWindow(windowLocation)
        windowLocation[0] += 0 // Offset may be zero
        windowLocation[1] += 0 // Offset may be zero
        val drawableState = key.resourceId
        // Keys that open a popup keyboard give the preview background the long-pressable state.
        if (drawableState != 0) {
            previewText.background.state = STATE_LONG_PRESSABLE
        } else {
            previewText.background.state = View.EMPTY_STATE_SET
        }
        popupX += windowLocation[0]
        popupY += windowLocation[1]
        getLocationOnScreen(windowLocation)
        // When the popup's top would fall above the screen, it moves 2.5 key widths sideways,
        // toward the middle of the keyboard, and down by its own height. Example: a 100 px key in
        // the left half moves 250 px to the right.
        if (popupY + windowLocation[1] < 0) {
            // Popup would leave the screen at the top: move it beside the key
            if (key.maxWidth + key.paddingTop <= width / 2) {
                popupX += (key.paddingTop * 2.5).toInt()
            } else {
                popupX -= (key.paddingTop * 2.5).toInt()
            }
            popupY += popupHeight
        }

        // The popup is always closed first, and it reopens only for keys that have a label and are
        // neither the mode-change key nor the shift key.
        previewPopup.dismiss()
        if (label.isNotEmpty() &&
            (key.gravity != -2) &&
            (key.gravity != -1)
        ) {
            previewPopup.width = popupWidth
            previewPopup.height = popupHeight
            previewPopup.showAtLocation(
                self,
                Gravity.NO_GRAVITY,
                popupX,
                popupY
            )
            previewText.visibility = VISIBLE
        }
    }

    /**
     * Creates the message handler only once; a popup keyboard already has one from onLongPress.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (keyboardHandler == null) {
            keyboardHandler = KeyboardHandler(this, 3)
        }
    }

    override fun onDetachedFromWindow() {
        // Make sure we're not holding references
        super.onDetachedFromWindow()
        // Closes the popups and drops pending messages. The bitmap is released, so the next draw
        // allocates a new one.
        val previewPopup = this.previewPopup
        if (previewPopup.isShowing) {
            previewPopup.dismiss()
        }
        cancelRepeat()
        dismissPreview()
        buffer = null
        bufferCanvas = null
        drawableCache.clear()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Brings the bitmap up to date before copying it to the view.
        if (drawingBuffer || buffer == null || bufferInvalid) drawKeys()
        canvas.drawBitmap(buffer!!, 0.0f, 0.0f, null)
    }

    /**
     * Height is the layout's total height. Width is the layout's widest row, unless the offered
     * size is below that width plus 10, in which case the offered size is used. Example: rows of
     * 1080 give 1085 when 1085 is offered, 1080 when 1200 is offered, and 900 when 900 is offered.
     * With no layout the view is 0x0.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Round up a little
        if (keyboard == null) {
            setMeasuredDimension(0, 0)
        } else {
            var width = keyboard!!.maxRowWidth
            width = if (MeasureSpec.getSize(widthMeasureSpec) < width + 10) {
                MeasureSpec.getSize(widthMeasureSpec)
            } else {
                width
            }
            setMeasuredDimension(
                width, keyboard!!.totalHeight
            )
        }
    }

    /**
     * Steps run in this order: multi-touch swallowing, forwarding to a shown popup keyboard,
     * coordinate correction and key lookup, the gestureCanceled filter, and only then the
     * per-action handling. Every event is reported as handled.
     */
    override fun onTouchEvent(me: MotionEvent): Boolean {
        val action = me.action
        if (multiTouch) {
            when (action) {
                // After a second finger, events are ignored until the first ACTION_UP, which only
                // stops a repeating delete key.
                MotionEvent.ACTION_UP -> {
                    multiTouch = false
                    val repeatKeyIndex = repeatKeyIndex
                    if (repeatKeyIndex != NOT_A_KEY) {
                        val key = keys[repeatKeyIndex]
                        if (key.gravity == -5) {
                            keyboardHandler?.removeMessages(REPEAT)
                            this.repeatKeyIndex = NOT_A_KEY
                        }
                    }
                }
            }
            return true
        }
        // While the popup keyboard shows, the touch that opened it is the popup's.
        val mini = miniKeyboard
        // A real ACTION_DOWN belongs to this view; onLongPress already sent the popup its own
        // down.
        if (miniPopup.isShowing && mini != null && action != MotionEvent.ACTION_DOWN) {
            forwardToMini(mini, me)
        }
        // The condition reduces to ACTION_UP or ACTION_CANCEL, which close the popup keyboard
        // after it has received the event.
        if (miniPopup.isShowing && (action == MotionEvent.ACTION_UP ||
                    action != MotionEvent.ACTION_MOVE && action == MotionEvent.ACTION_CANCEL)
        ) {
            dismissPreview()
        }
        var x = me.x.toInt()
        var y = me.y.toInt()
        // Example with verticalCorrection 10: y = 5 becomes 15, while y = -15 stays -15 because it
        // is below -10.
        if (y >= -verticalCorrection) {
            y += verticalCorrection
        }
        val actionMasked = me.actionMasked
        val eventTime = me.eventTime
        val keyIndex = findKeyIndex(x, y)
        // After onLongPress, ACTION_CANCEL or setKeyboard, the touch is dropped here until the
        // next down, and lastX and lastY are not updated.
        if (gestureCanceled && actionMasked != MotionEvent.ACTION_DOWN && actionMasked != MotionEvent.ACTION_CANCEL) {
            return true
        }
        val holdThreshold = LONG_PRESS_TIMEOUT
        when (actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                gestureCanceled = false
                downX = x
                downY = y
                previousKeyTime = 0
                currentKeyTime = 0
                previousKeyIndex = -1
                currentKeyIndex = keyIndex
                downTime = me.eventTime
                lastEventTime = downTime
                if (keyIndex != -1) {
                    keys[keyIndex].gravity
                }
                // Throws here if no listener is set, before any message is posted.
                mOnKeyboardActionListener!!
                var showPreviewExpectsHold = false
                // A repeatable key posts REPEAT after 400 ms. Space only prepares the cursor
                // gesture; any other repeatable key is typed at once. If that typing led to
                // setKeyboard, which sets gestureCanceled, the repeat is dropped and no long press
                // is scheduled.
                if (currentKeyIndex >= 0 && keys[currentKeyIndex].repeatable) {
                    repeatKeyIndex = currentKeyIndex
                    val msg: Message = keyboardHandler!!.obtainMessage(REPEAT)
                    keyboardHandler!!.sendMessageDelayed(msg, 400L)
                    if (keys[currentKeyIndex].gravity == 32) {
                        // Cursor moving with Space Key
                        repeatAnchor = NOT_A_X_COORDINATE
                    } else {
                        startRepeat(true)
                    }
                    if (gestureCanceled) {
                        repeatKeyIndex = NOT_A_KEY
                        showPreviewExpectsHold = true
                    }
                }
                // LONG_PRESS carries this event and is due after the system long-press timeout,
                // unless a move or release removes it first.
                if (!showPreviewExpectsHold && currentKeyIndex != NOT_A_KEY) {
                    val msg: Message = keyboardHandler!!.obtainMessage(LONG_PRESS, me)
                    keyboardHandler!!.sendMessageDelayed(msg, holdThreshold.toLong())
                }
                // The popup keyboard view shows no key preview.
                if (self.id != R.id.mini_keyboard_view) {
                    showPreview(keyIndex)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                var continueLongPress = false
                // Time on the current key grows while the finger stays on it. Crossing to another
                // key records the old key as previous and moves the down point, but not while a
                // repeatable key is held.
                if (keyIndex != NOT_A_KEY) {
                    if (currentKeyIndex == NOT_A_KEY) {
                        currentKeyIndex = keyIndex
                        currentKeyTime = eventTime - downTime
                    } else if (keyIndex == currentKeyIndex) {
                        currentKeyTime += eventTime - lastEventTime
                        continueLongPress = true
                    } else if (repeatKeyIndex == NOT_A_KEY) {
                        previousKeyIndex = currentKeyIndex
                        downX = lastX
                        downY = lastY
                        previousKeyTime = currentKeyTime + eventTime - lastEventTime
                        currentKeyIndex = keyIndex
                        currentKeyTime = 0
                    }
                }
                // Cursor moves with Long Press on Space Key
                when {
                    // In cursor mode, each gestureStep pixels of travel from the anchor moves the
                    // cursor one character. Example: with a step of 24, a distance of 60 gives 60
                    // / 24 = 2 moves right, and -60 gives the range -2 until 0, two moves left.
                    // The anchor jumps to lastX, so the 12 px remainder is dropped. lastX is the
                    // previous event's x.
                    repeating -> {
                        if (repeatAnchor == NOT_A_X_COORDINATE) {
                            repeatAnchor = lastX
                        }
                        val distance = lastX - repeatAnchor
                        when {
                            distance < -gestureStep -> {
                                for (n in (distance / gestureStep) until 0) {
                                    (mOnKeyboardActionListener as BaseKeyboardService?)
                                        ?.moveCursor(false)
                                }
                                repeatAnchor = lastX
                            }
                            distance > gestureStep -> {
                                for (n in 0 until (distance / gestureStep)) {
                                    (mOnKeyboardActionListener as BaseKeyboardService?)
                                        ?.moveCursor(true)
                                }
                                repeatAnchor = lastX
                            }
                        }
                    }
                    // When the finger has not simply stayed on its key, the long-press timer
                    // restarts for the key now under it.
                    !continueLongPress -> {
                        // Cancel old longpress
                        keyboardHandler!!.removeMessages(LONG_PRESS)
                        // Start new longpress if key has changed
                        if (keyIndex != NOT_A_KEY) {
                            val msg: Message = keyboardHandler!!.obtainMessage(LONG_PRESS, me)
                            keyboardHandler!!.sendMessageDelayed(msg, holdThreshold.toLong())
                        }
                        lastEventTime = eventTime
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                repeatAnchor = 0
                cancelRepeat()
                if (keyIndex == currentKeyIndex) {
                    currentKeyTime += eventTime - lastEventTime
                } else {
                    previousKeyIndex = currentKeyIndex
                    previousKeyTime = currentKeyTime + eventTime - lastEventTime
                    currentKeyIndex = keyIndex
                    currentKeyTime = 0
                }
                // A very short touch on the new key counts for the previous key
                if (currentKeyTime < previousKeyTime && currentKeyTime < 70) {
                    // Example: a finger that rests 120 ms on one key, slides onto the next and
                    // lifts after 30 ms types the first key, at downX and downY.
                    if (previousKeyIndex != -1) {
                        currentKeyIndex = previousKeyIndex
                        x = downX
                        y = downY
                    }
                }
                showPreview(NOT_A_KEY)
                Arrays.fill(pointerIndexes, NOT_A_KEY)
                // The normal path types only when no repeatable key was held and the touch was not
                // cancelled.
                if (repeatKeyIndex == NOT_A_KEY && !gestureCanceled) {
                    handleKey(currentKeyIndex, x, y, eventTime)
                }
                // Space key is sent on release unless the cursor was moved
                val k: ItemAttributes? = keys.getOrNull(currentKeyIndex)
                if (k != null && k.gravity == 32 && !repeating) {
                    handleKey(currentKeyIndex, x, y, eventTime)
                }
                // Redraws the key under the release point; showPreview(NOT_A_KEY) above already
                // cleared the pressed key.
                invalidateKey(keyIndex)
                repeatKeyIndex = NOT_A_KEY
                val ksa = mOnKeyboardActionListener!! as BaseKeyboardService
                // After a space in a symbol mode changed the text, the letter layout returns.
                // One-shot shift is turned on when the editor's caps mode asks for capitals and
                // shift is not locked.
                if (ksa.switchBackAfterSpace) {
                    // Return to the default layout
                    ksa.keyboardMode = 0
                    ksa.layoutHelper =
                        KeyboardLayout(
                            ksa,
                            ksa.getLayoutResId(),
                            ksa.imeOptions
                        )
                    val edt: EditorInfo? = ksa.currentInputEditorInfo
                    if (null != edt && edt.inputType != EditorInfo.TYPE_NULL) {
                        val helper = ksa.layoutHelper
                        if (!(helper != null && helper.keyHeight == 2) &&
                            ksa.currentInputConnection.getCursorCapsMode(edt.inputType) != 0
                        ) {
                            val helper1 = ksa.layoutHelper
                            if (helper1 != null && helper1.keyHeight != 1) {
                                helper1.keyHeight = 1
                            }
                        }
                    }
                    ksa.refreshKeyboard()
                    ksa.switchBackAfterSpace = false
                }
                repeating = false
            }
            // Stops repeats, closes popups and marks the gesture cancelled, so the events that
            // follow are ignored until the next down.
            MotionEvent.ACTION_CANCEL -> {
                repeating = false
                repeatAnchor = 0
                cancelRepeat()
                dismissPreview()
                gestureCanceled = true
                showPreview(-1)
                invalidateKey(currentKeyIndex)
            }

            // A second finger types the key under the first pointer, then the key under the second
            // pointer, showing that key's preview only briefly. The second pointer's y gets no
            // vertical correction. The early return leaves lastX and lastY unchanged.
            MotionEvent.ACTION_POINTER_DOWN -> {
                multiTouch = true
                keyboardHandler!!.removeMessages(LONG_PRESS)
                dismissPreview()
                handleKey(keyIndex, me.x.toInt(), me.y.toInt(), eventTime)
                val x1 = me.getX(1).toInt()
                val y1 = me.getY(1).toInt()
                val keyIndex1 = findKeyIndex(x1, y1)
                showPreview(keyIndex1)
                handleKey(keyIndex1, x1, y1, eventTime)
                val secondCode = keys.getOrNull(keyIndex1)?.gravity
                if (secondCode != null) {
                    mOnKeyboardActionListener!!
                }
                showPreview(-1)
                invalidateKey(currentKeyIndex)
                return true
            }
        }
        // Kept for the next event's cursor gesture and for onLongPress.
        lastX = x
        lastY = y
        return true
    }

    /**
     * When the view becomes visible, the theme's key image file is decoded. If this view is
     * mini_keyboard_view and is itself the changed view, the image replaces the
     * button_background_shape layer of the view's background, which must then be a LayerDrawable.
     * findViewById on a plain view matches only the view itself.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            if (WidgetUtils.isDarkMode(context)) {
                ContextCompat.getColor(context, R.color.system_accent1_10)
            } else {
                ContextCompat.getColor(context, R.color.system_accent1_900)
            }
            if (WidgetUtils.isDarkMode(context)) {
                ContextCompat.getColor(context, R.color.system_neutral1_900)
            } else {
                ContextCompat.getColor(context, R.color.system_neutral1_10)
            }
            if (WidgetUtils.isDarkMode(context)) {
                ContextCompat.getColor(context, R.color.system_accent1_400)
            } else {
                ContextCompat.getColor(context, R.color.system_accent1_400)
            }
            ContextCompat.getColor(context, R.color.keyboard_bg_item_grey)
            Log.e("TAG545454", "onVisibilityChanged: ${model?.bgKey}")
            val originalBitmap = BitmapFactory.decodeFile(model?.bgKey)
            val backgroundDrawable = BitmapDrawable(context.resources, originalBitmap)
            if (changedView == findViewById<View>(R.id.mini_keyboard_view)) {
                val selectedBackground = background as LayerDrawable
                selectedBackground.setDrawableByLayerId(
                    R.id.button_background_shape,
                    backgroundDrawable
                )
                background = selectedBackground
            }
        }
    }

    /**
     * Installs a new layout: clears the pressed key, stops repeats, copies the key list, requests
     * a new measure and marks the bitmap for rebuild. gestureCanceled makes any touch in progress
     * be ignored until the next down, since its key indexes referred to the old list.
     */
    fun setKeyboard(keyboard: KeyboardLayout) {
        if (this.keyboard != null) {
            showPreview(-1)
        }
        cancelRepeat()
        this.keyboard = keyboard
        keys = ArrayList(keyboard.keys!!)
        requestLayout()
        bufferInvalid = true
        invalidateAll()
        var length = 0
        for (i in 0 until keys.size) {
            val key = keys[i]
            length += Math.min(key.paddingTop, key.paddingLeft) + key.gap
        }
        drawableCache.clear()
        gestureCanceled = true
    }

    /**
     * No redraw is requested here; the theme shows at the next drawKeys or showPreview.
     */
    fun setModel(itemEnter: KeyboardModel) {
        model = itemEnter
    }

    companion object {
        /**
         * Drawable state given to the preview background for keys that open a popup keyboard.
         */
        private val STATE_LONG_PRESSABLE = intArrayOf(R.attr.state_long_pressable)

        /**
         * Read once, when the companion object is initialised.
         */
        private val LONG_PRESS_TIMEOUT = ViewConfiguration.getLongPressTimeout()

        private const val NOT_A_KEY = -1
        private const val NOT_A_X_COORDINATE = -1
        /**
         * Message codes posted to keyboardHandler by showPreview and onTouchEvent, and removed by
         * cancelRepeat and showPreview.
         */
        private const val MSG_REMOVE_PREVIEW = 1
        private const val REPEAT = 2
        private const val LONG_PRESS = 3
    }
}
