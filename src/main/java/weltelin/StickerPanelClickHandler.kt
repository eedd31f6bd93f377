/*
 * Narrows a keyboard panel's item list to one category when a category entry is clicked, then
 * pushes the result into that tab's adapter. The class is a two-argument function object, so it
 * can be handed over wherever a (FontModel, Int) -> Unit callback is expected. On each call,
 * tabIndex picks one of five branches: sticker, symbol, GIF, hashtag or kaomoji. The clicked
 * entry's name is compared with localized category labels, and the matching category key filters
 * the full items list. The adapter is read from the shared adapterRef holder at call time, reset
 * with the filtered copy, and told to redraw.
 */
package weltelin

import app.keyboard.ui2.HashtagAdapter
import app.keyboard.ui2.KaomojiAdapter
import app.keyboard.ui2.StickerAdapter
import app.keyboard.ui2.SymbolAdapter
import android.content.Context
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.ui.keyboard.KeyboardIME
import app.databinding.EmojiPanelBinding
import kotlin.jvm.internal.Ref
import app.model.FontModel
import app.model.KeyItem
import util.EventLogger

/**
 * The constructor captures everything a click needs. items is the whole unfiltered list for one
 * tab and is only read, so each click rebuilds its subset from the full set. adapterRef is a
 * mutable holder whose element is read on every invoke, so whatever adapter it holds at click time
 * is the one updated. tabIndex chooses the branch and the adapter type expected in adapterRef.
 */
class StickerPanelClickHandler(
    val panelBinding: EmojiPanelBinding,
    val ime: KeyboardIME,
    val context: Context,
    val items: ArrayList<KeyItem>,
    val adapterRef: Ref.ObjectRef<Any?>,
    val tabIndex: Int,
) : kotlin.jvm.functions.Function2<FontModel, Int, kotlin.Unit> {
    /**
     * Runs once per category click; all five branches follow the same order: scroll, log, filter,
     * then replace and redraw.
     */
    override fun invoke(item: FontModel, position: Int) {
        // Each tab filters the items by the selected category and refreshes its existing adapter.
        if (tabIndex == 0) {
            // Jumps the sticker list back to its first row, so the newly chosen category is shown
            // from its start rather than at the old scroll offset.
            panelBinding.stickerList.scrollToPosition(0)
            // Logs a selection event with the clicked entry's id through ime.baseContext, while
            // label lookups below use the separate context parameter.
            EventLogger.log(ime.baseContext, item.id, "STICKER_SELECTED")
            // Matching compares item.name with strings resolved through context at call time, so
            // labels and names must come from the same locale. Branches are tried top to bottom
            // and the first equal label wins. Inside each loop the variable item is a KeyItem and
            // shadows the clicked FontModel.
            val list = when (item.name) {
                // Example: if item.name equals the trending label and items holds 12 stickers with
                // category "trending" among 50, list gets those 12 in their original order. The
                // category check is exact and case-sensitive.
                context.getString(R.string.trending) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "trending") add(item) }
                context.getString(R.string.chilling) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "chilling") add(item) }
                context.getString(R.string.animal) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "animal") add(item) }
                context.getString(R.string.love) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "love") add(item) }
                context.getString(R.string.hpbd) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "hpbd") add(item) }
                context.getString(R.string.cute) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "cute") add(item) }
                context.getString(R.string.reactions) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "reactions") add(item) }
                context.getString(R.string.merry_christmas) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "merry_christmas") add(item) }
                context.getString(R.string.social_media_icons) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "social_media_icons") add(item) }

                else -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "trending") add(item) }
            }
            // adapterRef must hold a StickerAdapter when tabIndex is 0; a null or differently
            // typed element makes this cast throw before anything is updated.
            val stickerAdapter = adapterRef.element as StickerAdapter
            // toMutableList hands the adapter its own copy, so later changes to that copy do not
            // touch the list built above. A category with no matching items leaves the adapter
            // empty.
            stickerAdapter.items = list.toMutableList()
            // The whole item list has been swapped, so a full redraw is requested instead of
            // per-row change notices.
            stickerAdapter.notifyDataSetChanged()
        } else if (tabIndex == 1) {
            // Tab 1 holds symbols; the list is reset to its top before being refilled.
            panelBinding.symbolList.scrollToPosition(0)
            EventLogger.log(ime.baseContext, item.id, "SYMBOL_SELECTED")
            // An unmatched name falls back to "popular". Example: a name equal to the heart label
            // keeps only items whose category is "heart".
            val list = when (item.name) {
                context.getString(R.string.popular) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "popular") add(item) }
                context.getString(R.string.flower) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "flower") add(item) }
                context.getString(R.string.heart) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "heart") add(item) }
                context.getString(R.string.hand) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "hand") add(item) }
                context.getString(R.string.music_note) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "music_note") add(item) }
                context.getString(R.string.arrow) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "arrow") add(item) }
                context.getString(R.string.office) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "office") add(item) }
                context.getString(R.string.letters) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "letters") add(item) }
                context.getString(R.string.currency_symbol) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "currency_symbol") add(item) }
                context.getString(R.string.numerals) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "numerals") add(item) }
                context.getString(R.string.units_and_math_symbols) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "units_and_math_symbols") add(item) }
                context.getString(R.string.geo_metric_shapes) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "geo_metric_shapes") add(item) }
                context.getString(R.string.super_script_characters) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "super_script_characters") add(item) }
                context.getString(R.string.decorative_letters) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "decorative_letters") add(item) }

                else -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "popular") add(item) }
            }
            // The symbol branch expects adapterRef to hold a SymbolAdapter; any other content
            // makes the cast throw.
            val symbolAdapter = adapterRef.element as SymbolAdapter
            symbolAdapter.items = list.toMutableList()
            symbolAdapter.notifyDataSetChanged()
        } else if (tabIndex == 2) {
            // Tab 2 scrolls the GIF list, but its data still goes through a sticker-type adapter
            // below.
            panelBinding.gifList.scrollToPosition(0)
            EventLogger.log(ime.baseContext, item.id, "GIFS_SELECTED")
            // GIF categories use their own label set; an unrecognized name falls back to
            // "trending", as on tab 0.
            val list = when (item.name) {
                context.getString(R.string.trending) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "trending") add(item) }
                context.getString(R.string.love) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "love") add(item) }
                context.getString(R.string.reactions) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "reactions") add(item) }
                context.getString(R.string.animal) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "animal") add(item) }
                context.getString(R.string.holiday) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "holiday") add(item) }
                context.getString(R.string.cute) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "cute") add(item) }
                context.getString(R.string.aesthetic) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "aesthetic") add(item) }
                context.getString(R.string.nature) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "nature") add(item) }

                else -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "trending") add(item) }
            }
            // GIF items are shown with the same StickerAdapter type as stickers, so adapterRef
            // must hold a StickerAdapter here as well.
            val gifAdapter = adapterRef.element as StickerAdapter
            gifAdapter.items = list.toMutableList()
            gifAdapter.notifyDataSetChanged()
        } else if (tabIndex == 3) {
            // Tab 3 holds hashtags; its list view is reset to position 0 before refiltering.
            panelBinding.hashtagList.scrollToPosition(0)
            EventLogger.log(ime.baseContext, item.id, "HASHTAG_SELECTED")
            // Hashtag labels are checked in the order written, and an unmatched name falls back to
            // "popular". The nature and animal labels are shared with other tabs, but each tab
            // filters only its own items.
            val list = when (item.name) {
                context.getString(R.string.popular) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "popular") add(item) }
                context.getString(R.string.social) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "social") add(item) }
                context.getString(R.string.fitness) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "fitness") add(item) }
                context.getString(R.string.fashion) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "fashion") add(item) }
                context.getString(R.string.weather) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "weather") add(item) }
                context.getString(R.string.art) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "art") add(item) }
                context.getString(R.string.nature) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "nature") add(item) }
                context.getString(R.string.food) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "food") add(item) }
                context.getString(R.string.party) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "party") add(item) }
                context.getString(R.string.travel) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "travel") add(item) }
                context.getString(R.string.music) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "music") add(item) }
                context.getString(R.string.movies) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "movies") add(item) }
                context.getString(R.string.animal) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "animal") add(item) }
                context.getString(R.string.like_follow) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "like_follow") add(item) }

                else -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "popular") add(item) }
            }
            // The hashtag branch requires a HashtagAdapter in adapterRef; otherwise the cast
            // throws.
            val hashtagAdapter = adapterRef.element as HashtagAdapter
            hashtagAdapter.items = list.toMutableList()
            hashtagAdapter.notifyDataSetChanged()
        } else {
            // Every tabIndex other than 0–3, negative values included, lands in this kaomoji
            // branch.
            panelBinding.kaomojiList.scrollToPosition(0)
            EventLogger.log(ime.baseContext, item.id, "KAOMOJI_SELECTED")
            // Kaomoji categories fall back to "popular" when item.name matches none of the labels
            // listed here.
            val list = when (item.name) {
                context.getString(R.string.popular) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "popular") add(item) }
                context.getString(R.string.cute) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "cute") add(item) }
                context.getString(R.string.joy) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "joy") add(item) }
                context.getString(R.string.love) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "love") add(item) }
                context.getString(R.string.anger) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "anger") add(item) }
                context.getString(R.string.sadness) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "sadness") add(item) }
                context.getString(R.string.pain) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "pain") add(item) }
                context.getString(R.string.happy) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "happy") add(item) }
                context.getString(R.string.kiss) -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "kiss") add(item) }

                else -> ArrayList<KeyItem>().apply { for (item in items) if (item.category == "popular") add(item) }
            }
            // The kaomoji branch requires a KaomojiAdapter in adapterRef. Because this branch also
            // catches unexpected tab indexes, such a call throws here unless that holder contains
            // a kaomoji adapter.
            val kaomojiAdapter = adapterRef.element as KaomojiAdapter
            kaomojiAdapter.items = list.toMutableList()
            // Redraws the kaomoji list with the filtered copy; like every branch, it replaces
            // rather than appends, so repeated clicks never build up duplicates.
            kaomojiAdapter.notifyDataSetChanged()
        }
    }
}
