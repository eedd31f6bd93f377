/*
 * Styles the five-row mock keyboard of the editor and preview screens. initKeyboardPreview works
 * on the key symbols: it tints every cell's imgKey, then uses Glide to load the special-key icons
 * over the tint. applyKeyTheme works on the key backgrounds and sends each cell through
 * loadKeyBackground. That function loads the asset as a bitmap and hands it, with the cell's row
 * and index, to KeyBitmapTarget. Keys are found only by their position among a row's children, so
 * these functions depend on the order of cells in the layout.
 */
package render

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import com.bumptech.glide.Glide
import data.KeyBitmapTarget
import databinding.ItemKeyBinding

/*
 * The mock keyboard of the editor and preview screens: five rows (LinearLayouts) of key cells,
 * each cell an item_key whose imgKey shows the key's symbol over the key's background.
 */

/**
 * Puts the theme's icons on the special keys (shift first and delete last in row 3, language third
 * and enter last in row 4) tinted with [iconColorRes], tints every other symbol with
 * [textColorRes], then runs [callback].
 */
fun initKeyboardPreview(
    activity: Activity,
    row0: LinearLayout,
    row1: LinearLayout,
    row2: LinearLayout,
    row3: LinearLayout,
    row4: LinearLayout,
    textColorRes: Int,
    iconColorRes: Int,
    shiftAsset: String?,
    deleteAsset: String?,
    languageAsset: String?,
    enterAsset: String?,
    callback: (() -> Any?)?
) {
    // Tinting runs first because the icon cells are tinted again afterwards; row0 is tinted but
    // never gets an icon.
    for (row in listOf(row0, row1, row2, row3, row4)) {
        for (i in 0 until row.childCount) {
            tintSymbol(activity, row[i], textColorRes)
        }
    }
    // The guards keep short rows in range. In a one-cell row 3, shift and delete share index 0,
    // and the delete load, issued last, replaces the shift icon.
    if (row3.childCount > 0) {
        setIcon(activity, row3[0], shiftAsset, iconColorRes)
        setIcon(activity, row3[row3.childCount - 1], deleteAsset, iconColorRes)
    }
    // The language icon needs index 2, hence at least three cells. With exactly three cells,
    // enter's index is also 2 and its icon replaces the language icon.
    if (row4.childCount > 2) {
        setIcon(activity, row4[2], languageAsset, iconColorRes)
        setIcon(activity, row4[row4.childCount - 1], enterAsset, iconColorRes)
    }
    // Runs right after the Glide requests are issued, not when the images arrive, because Glide
    // loads asynchronously.
    callback?.invoke()
}

/** Gives a special key ([view]) the key background [asset] and tints its symbol with [colorRes]. */
fun applyKeyIcon(activity: Activity, asset: String?, view: View, colorRes: Int) {
    loadKeyBackground(activity, asset, view, colorRes, KIND_ICON)
}

/** Gives a letter key ([view]) the key background [asset] and tints its letter with [colorRes]. */
fun applyLetterKey(activity: Activity, asset: String?, view: View, colorRes: Int) {
    loadKeyBackground(activity, asset, view, colorRes, KIND_LETTER)
}

/**
 * Passed to KeyBitmapTarget as its kind argument, which separates letter-key loads from icon-key
 * loads.
 */
private const val KIND_LETTER = 2
private const val KIND_ICON = 3

private fun loadKeyBackground(activity: Activity, asset: String?, view: View, colorRes: Int, kind: Int) {
    // A view outside a LinearLayout is skipped without any load, because the target finds the cell
    // again by row and index.
    val row = view.parent as? LinearLayout ?: return
    Glide.with(activity).asBitmap().load(asset)
        .into(KeyBitmapTarget(row, row.indexOfChild(view), activity, colorRes, kind))
}

private fun tintSymbol(activity: Activity, key: View, colorRes: Int) {
    // colorRes 0 stands for no resource, so the symbol keeps its current filter rather than
    // getColor throwing Resources.NotFoundException.
    if (colorRes != 0) {
        ItemKeyBinding.bind(key).imgKey.setColorFilter(ContextCompat.getColor(activity, colorRes))
    }
}

private fun setIcon(activity: Activity, key: View, asset: String?, colorRes: Int) {
    val icon = ItemKeyBinding.bind(key).imgKey
    Glide.with(activity).load(asset).into(icon)
    // With iconColorRes 0, the icon keeps the textColorRes filter that tintSymbol already set on
    // the same imgKey.
    if (colorRes != 0) {
        icon.setColorFilter(ContextCompat.getColor(activity, colorRes))
    }
}

/**
 * Gives the mock keyboard a theme's key backgrounds, as the editor does for a key style: plain keys
 * in rows 1 and 2; shift, plain keys and delete in row 3; symbols, comma, language, space, period
 * and enter in row 4. Symbols are tinted with the theme's text colour.
 */
fun applyKeyTheme(
    activity: Activity,
    model: com.example.keyboardcute.model.KeyboardModel,
    row0: LinearLayout,
    row1: LinearLayout,
    row2: LinearLayout,
    row3: LinearLayout,
    row4: LinearLayout
) {
    // Every key gets the same text colour, and row0 is left untouched here.
    val color = model.colorTextKeyboard
    for (i in 0 until row1.childCount) applyLetterKey(activity, model.bgKey, row1[i], color)
    for (i in 0 until row2.childCount) applyLetterKey(activity, model.bgKey, row2[i], color)
    for (i in 0 until row3.childCount) {
        // The when checks index 0 first, so in a one-cell row the cell gets bgShift, not bgDelete.
        val asset = when (i) {
            0 -> model.bgShift
            row3.childCount - 1 -> model.bgDelete
            else -> model.bgKey
        }
        applyKeyIcon(activity, asset, row3[i], color)
    }
    for (i in 0 until row4.childCount) {
        // Indices 0 to 4 are matched before the last index, so with five cells the last cell gets
        // bgRight and no cell gets bgEnter. Cells after index 4 other than the last are skipped,
        // and so are cells whose asset is null.
        val asset = when (i) {
            0 -> model.bgKitu
            1 -> model.bgLeft
            2 -> model.bgLanguage
            3 -> model.bgSpace
            4 -> model.bgRight
            row4.childCount - 1 -> model.bgEnter
            else -> null
        } ?: continue
        applyKeyIcon(activity, asset, row4[i], color)
    }
}
