/*
 * A keyboard panel that shows emojis by category and types the tapped one into the focused editor.
 * A category's asset text file is read on a worker thread. Its lines are parsed into a flat list,
 * and any emoji that neither the default font nor a loaded EmojiCompat can draw is dropped. The
 * result is handed back on the main thread to rebuild the emoji grid. setupViews draws the first
 * category and wires the delete key and the category strip, which reloads the grid on each tap. It
 * also tints the panel from TemplateTextKeyboard.keyboardModel, which must be non-null by then,
 * and loads a blurred background image.
 */
package com.example.keyboardcute.ui.emoji

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.media.AudioManager
import android.os.Looper
import android.os.Vibrator
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.emoji2.text.EmojiCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.cutekeyboard.emojikeyboard.aitheme.databinding.KeyboardEmojiBinding
import com.example.keyboardcute.ui.templatetext.TemplateTextKeyboard
import extensions.setUpRecycler
import keyboard.BaseKeyboardView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import listener.OnKeyboardActionListener
import app.bralerex.SharedPrefs
import jp.wasabeef.glide.transformations.BlurTransformation

class EmojiKeyboard(context: Context, attrs: AttributeSet?) : BaseKeyboardView(context, attrs) {


    companion object {
        const val DEFAULT_INT = 0

        /** Loads the emojis of the asset file [filePath] into [keyboard], off the main thread. */
        @JvmStatic
        fun loadEmojiEmotionsAsync(keyboard: EmojiKeyboard, filePath: String) {
            // Always starts a new thread, even when the caller is already off the main thread,
            // unlike setupEmojis.
            Thread { keyboard.context.loadEmojisFromAsset(keyboard, filePath) }.start()
        }

        /**
         * Lines starting with "#" and blank lines are skipped. A "[" line closes the current
         * group. A line without a leading tab opens a new group, and tab-indented lines extend it.
         * Only lines splitting into exactly three ";" fields add an emoji, their first field
         * trimmed, so "X ; a;b" yields "X". Groups are appended in file order, so the result is
         * the file's emojis in order.
         */
        private fun Context.loadEmojisFromAsset(keyboard: EmojiKeyboard, filePath: String) {
            val lines = mutableListOf<String>()
            // Emojis of the current group, added to lines when the group ends
            var tempList: MutableList<String>? = null
            assets.open(filePath).bufferedReader().use { br ->
                br.forEachLine { line ->

                    if (line.startsWith("#")) return@forEachLine

                    if (line.startsWith("[")) {
                        // Flushes the open group before the reset; otherwise its emojis would be
                        // lost.
                        tempList?.let { lines.addAll(it) }
                        tempList = null
                        return@forEachLine
                    }

                    if (line.trim().isEmpty()) return@forEachLine

                    // Runs before the field check, so even a non-tab line with the wrong field
                    // count still closes the previous group.
                    if (!line.startsWith("\t")) {
                        tempList?.let { lines.addAll(it) }
                        tempList = mutableListOf()
                    }

                    val parts = line.split(";")
                    if (parts.size == 3) {
                        val emoji = parts[0].trim()
                        val group = tempList
                        if (group != null) {
                            group.add(emoji)
                        } else {
                            // Reached only by a tab-indented line arriving while no group is open,
                            // such as at file start or right after a "[" line.
                            tempList = mutableListOf(emoji)
                        }
                    }
                }
            }

            // The last group has no following line to close it, so it is flushed here.
            tempList?.let { lines.addAll(it) }

            val paint = Paint().apply {
                typeface = Typeface.DEFAULT
            }

            // Keep only emojis that the default font or EmojiCompat can draw
            val filteredEmojis = lines.filter { emoji ->
                val isEmojiSupport = paint.hasGlyph(emoji)

                // Short-circuits, so EmojiCompat is queried only for emojis the default font
                // lacks, and only once it reports a successful load.
                isEmojiSupport || (EmojiCompat.get().loadState == EmojiCompat.LOAD_STATE_SUCCEEDED &&
                        EmojiCompat.get().hasEmojiGlyph(emoji))
            }


            // setupEmojiAdapter touches views, so it is posted to the main dispatcher from the
            // worker thread.
            MainScope().launch {
                keyboard.setupEmojiAdapter(filteredEmojis)
            }
        }

    }

    /**
     * Passed as the volume of the key-click effect; 0.5 stays in use until initialize reads the
     * saved value.
     */
    var volumeSound: Float = 0.5f
    var vibrator: Vibrator? = null

    var mOnKeyboardActionListener: OnKeyboardActionListener? = null

    override fun initialize() {
        // Reads the saved volume from the "share_prefs" file under "VOLUME_SOUND", defaulting to
        // 0.5.
        vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        volumeSound =
            context.getSharedPreferences("share_prefs", Context.MODE_PRIVATE)
                .getFloat("VOLUME_SOUND", 0.5f)
    }

    /**
     * Inflated unattached, then added by hand; it returns the KeyboardEmojiBinding that the rest
     * of this class casts binding to.
     */
    override fun createBinding(): ViewBinding {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.keyboard_emoji, this, false)
        addView(inflate)
        return KeyboardEmojiBinding.bind(inflate)
    }

    fun setupViews() {

        setupEmojis(EmojiCategoryType.SMILEYS_EMOTION.path)

        var selectedPosition = 0

        val languageCode = SharedPrefs.getStringPref(context, "PREF_SETTING_LANGUAGE")
        (binding as KeyboardEmojiBinding?)?.apply {

            delete.setColorFilter(
                ContextCompat.getColor(context, TemplateTextKeyboard.keyboardModel!!.colorKeyboard)
            )
            // The color resource also serves as a drawable, which gives a flat color fill.
            background.background =
                ContextCompat.getDrawable(context, TemplateTextKeyboard.keyboardModel!!.colorKeyboard)

            // Partly transparent, so the blurred image set on the root's background below shows
            // through.
            background.alpha = 0.6f

            delete.setOnClickListener {
                // The connection is fetched on each tap, so it belongs to the field now focused.
                val ic = getCurrentInputConnection()
                // A down then up pair makes the editor see one complete delete key press.
                ic?.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                ic?.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
            }
        }
        // One rounded rectangle in the keyboard color, assigned as the background of whichever
        // category view is tapped.
        val drawableShape = GradientDrawable()
        drawableShape.shape = GradientDrawable.RECTANGLE
        drawableShape.cornerRadius = 10f
        drawableShape.setColor(context.getColor(TemplateTextKeyboard.keyboardModel!!.colorKeyboard))
        // Expects items of type EmojiCategory; a tap reloads the grid from that category's asset
        // path.
        val onCategoryClick = { view: View, position: Int, item: Any ->
            selectedPosition = position
            view.background = drawableShape
            setupEmojis((item as EmojiCategory).path)
        }

        val imagePath =
            SharedPrefs.getStringPref(context, "bg_keyboard_test")

        // Spinner shown while the image loads; it animates only after start().
        val circularProgressDrawable = CircularProgressDrawable(context)
        circularProgressDrawable.strokeWidth = 6f
        circularProgressDrawable.centerRadius = 30f
        circularProgressDrawable.setColorSchemeColors(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )
        circularProgressDrawable.start()

        // Blurs with radius 20 after downsampling by 2. The result becomes the root's background
        // only once the load succeeds.
        Glide.with(context)
            .load(imagePath)
            .transform(BlurTransformation(20, 2))
            .placeholder(circularProgressDrawable)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    (binding as KeyboardEmojiBinding?)?.let { it.root.background = resource }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

        (binding as KeyboardEmojiBinding?)?.apply {
            emojiCategoryList.setUpRecycler().apply {
                // Nine categories, each copying name, icon and path from its EmojiCategoryType
                // entry; the first matches the smileys set loaded at the top of this method.
                setData(
                    listOf(
                        EmojiCategory(
                            EmojiCategoryType.SMILEYS_EMOTION.name,
                            EmojiCategoryType.SMILEYS_EMOTION.icon,
                            EmojiCategoryType.SMILEYS_EMOTION.path
                        ),
                        EmojiCategory(
                            EmojiCategoryType.PEOPLE_BODY.name,
                            EmojiCategoryType.PEOPLE_BODY.icon,
                            EmojiCategoryType.PEOPLE_BODY.path
                        ),
                        EmojiCategory(
                            EmojiCategoryType.ACTIVITIES.name,
                            EmojiCategoryType.ACTIVITIES.icon,
                            EmojiCategoryType.ACTIVITIES.path
                        ),
                        EmojiCategory(
                            EmojiCategoryType.ANIMAL_NATURE.name,
                            EmojiCategoryType.ANIMAL_NATURE.icon,
                            EmojiCategoryType.ANIMAL_NATURE.path
                        ),
                        EmojiCategory(
                            EmojiCategoryType.FOOD_DRINK.name,
                            EmojiCategoryType.FOOD_DRINK.icon,
                            EmojiCategoryType.FOOD_DRINK.path
                        ),
                        EmojiCategory(
                            EmojiCategoryType.FLAG.name,
                            EmojiCategoryType.FLAG.icon,
                            EmojiCategoryType.FLAG.path
                        ),
                        EmojiCategory(
                            EmojiCategoryType.OBJECTS.name,
                            EmojiCategoryType.OBJECTS.icon,
                            EmojiCategoryType.OBJECTS.path
                        ),
                        EmojiCategory(
                            EmojiCategoryType.TRAVEL_PLACES.name,
                            EmojiCategoryType.TRAVEL_PLACES.icon,
                            EmojiCategoryType.TRAVEL_PLACES.path
                        ),
                        EmojiCategory(
                            EmojiCategoryType.SYMBOLS.name,
                            EmojiCategoryType.SYMBOLS.icon,
                            EmojiCategoryType.SYMBOLS.path
                        ),
                    )
                )
                onItemClick = onCategoryClick
                layoutType = "LAYOUT_LINEAR_HORIZONTAL"
                reverseLayout = false
                build()
            }
        }
    }

    /**
     * Goes through setupEmojis, so the same main-thread rule applies.
     */
    fun loadDefaultEmojis() {
        setupEmojis("media/emoji_smileys_emotion.txt")
    }

    private fun setupEmojiAdapter(filteredEmojis: List<String>) {
        // Read once per grid rebuild, so a changed sound setting applies from the next category
        // load.
        var soundEffect = SharedPrefs.getIntPref(context, "sound_play")
        // A tap plays the key-click effect only when the setting equals 1. It then commits the
        // emoji with cursor position 1, placing the cursor after the inserted text.
        val onEmojiClick = { _: View, _: Int, item: Any ->
            if (soundEffect == 1) {
                (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
                    .playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD, volumeSound)
            }
            getCurrentInputConnection()?.commitText(item.toString(), 1)
        }

        // Despite its name, this holds the emoji item size in pixels, passed to
        // AutoGridLayoutManager.
        val recyclerView = context.resources.getDimensionPixelSize(R.dimen.emoji_item_size)
        val layoutManager = AutoGridLayoutManager(context, recyclerView)
        (binding as KeyboardEmojiBinding?)?.apply {
            emojiList.setUpRecycler().apply {
                onItemClick = onEmojiClick
                setData(filteredEmojis)
                build()
            }
            // Set after build(), so this grid manager replaces any layout manager build() may have
            // installed.
            emojiList.layoutManager = layoutManager
        }
    }

    /**
     * Either branch ends with the adapter being rebuilt on the main thread.
     */
    private fun setupEmojis(filePath: String) {
        val task = {
            context.loadEmojisFromAsset(this@EmojiKeyboard, filePath)
        }
        // Reading the asset must not block the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Thread { task() }.start()
        } else {
            task()
        }
    }


}
