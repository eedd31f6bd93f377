/*
 * Holds two unrelated jobs that share the same loosely typed fields: loading an adaptive banner ad
 * into a layout, and scanning text against a trie of glyph metadata. The Activity constructor sets
 * up the fields that loadBannerAd casts back to Activity and String. The four-argument constructor
 * stores a MetadataRepository, a span factory and a glyph checker, and segmentText and
 * isTextFitting cast the fields back to those types. segmentText walks code points through a
 * matcher and reports each matched range to a callback, and isTextFitting caches per-glyph whether
 * the paint can draw that range. The companion deletes a whole GlyphSpan when a delete key is
 * pressed at or inside it.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.Editable
import android.text.Selection
import android.text.TextPaint
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import app.ads.BannerAdListener
import app.ads.splash.CallbackWrapper
import app.metadata.MetadataRepository
import androidx.core.graphics.PaintCompat as PaintGlyphs
import app.paint.PaintVersion
import app.span.SpanFactory
import androidx.emoji2.text.EmojiCompat.GlyphChecker
import androidx.emoji2.text.EmojiSpan as GlyphSpan
import java.nio.ByteBuffer

class AdaptiveBannerLoader {

    /**
     * Passed to the matcher built in segmentText; both constructors leave it false.
     */
    var strict: Boolean = false
    @JvmField
    var isLoaded: Boolean = false
    /**
     * Holds a String after the Activity constructor and a MetadataRepository after the other one;
     * each user casts it to the type it expects.
     */
    var adUnitId: Any? = null
    val activity: Any?
    val tag: Any?
    @JvmField
    var adView: Any? = null


    constructor(
        metadataRepository: MetadataRepository,
        spanFactory: SpanFactory,
        glyphChecker: PaintGlyphChecker,
        set: Set<*>
    ) {
        activity = spanFactory
        adUnitId = metadataRepository
        tag = glyphChecker
        strict = false
        adView = null
        // Each IntArray is read as code points and scanned with maxMatches 1 and force true, so
        // only the first match in each string reaches the callback, whatever the glyph check would
        // say.
        if (!set.isEmpty()) {
            for (ints in set as Set<IntArray>) {
                val s = String(ints, 0, ints.size)
                val sCallback =
                    StringMatchCallback(s, 0)
                segmentText(s, 0, s.length, 1, true, sCallback)
            }
        }
    }

    /**
     * Prepares the fields loadBannerAd needs; strict stays false and adView stays null until a
     * load.
     */
    constructor(activity: Activity) {
        this.activity = activity
        val bannerAdUnitId = "YOUR_AD_UNIT_ID"
        adUnitId = bannerAdUnitId
        tag  = "MaxAdaptiveBanner"
    }

    fun loadBannerAd(layout: FrameLayout?) {
        var activity = activity as Activity
        val unitId = adUnitId as String?
        var isConnected = false
        // A NullPointerException while reading the network state leaves isConnected false, so the
        // method returns without creating an ad.
        try {
            val connectivityManager =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo: NetworkInfo? = connectivityManager.getActiveNetworkInfo()
            isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        if(!isConnected){
            return
        }
        val cbWrapper = CallbackWrapper(7, null)

        // Create the adView
        adView = MaxAdView(unitId, activity)
        (adView as MaxAdView).setListener(BannerAdListener(cbWrapper, this, layout))
        // If the view already has a parent, every child of that parent is removed, not only this
        // view.
        if ((adView as? View)?.getParent() != null) {
            ((adView as MaxAdView).getParent() as ViewGroup).removeAllViews()
        }

        // Add the adView to the view hierarchy
        layout?.addView((adView as MaxAdView))
        // The height is 90 dp on a tablet and 50 dp otherwise, converted to pixels for the current
        // display; the width fills the parent.
        val heightDp = 50
        val heightPx = AppLovinSdkUtils.dpToPx(
            activity,
            if (activity?.let { AppLovinSdkUtils.isTablet(it) } == true) 90 else heightDp
        )
        (adView as? MaxAdView)?.setLayoutParams(
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                heightPx
            )
        )
        (adView as? MaxAdView)?.setRevenueListener(com.facebook.MaxLogListener(0))
        (adView as? MaxAdView)?.loadAd()
    }

    /**
     * Returns callback.result() once the range is exhausted, maxMatches callbacks have been made,
     * or onMatch returns false; the outer label only restarts the scan after a step, it never
     * loops past that return.
     */
    fun segmentText(
        charSequence: CharSequence,
        start: Int,
        end: Int,
        maxMatches: Int,
        force: Boolean,
        callback: AdsLoadCallback
    ): Any? {
        var segmentStart = start
        val matcher = KeyboardViewHolder(
            (adUnitId as MetadataRepository).root as TrieNode, strict,
            adView as IntArray?
        )
        // start must be a valid index into charSequence, or this read throws before any matching.
        var codePointAt = Character.codePointAt(charSequence, segmentStart)
        var keepGoing = true
        var matches = 0
        outer@ while (true) {
            var segmentEnd = segmentStart
            while (segmentEnd < end && matches < maxMatches && keepGoing) {
                val action = matcher.step(codePointAt)
                // Action 1 means no match can start here: skip one code point and rescan from the
                // new start.
                if (action == 1) {
                    segmentStart += Character.charCount(Character.codePointAt(charSequence, segmentStart))
                    if (segmentStart < end) {
                        codePointAt = Character.codePointAt(charSequence, segmentStart)
                    }
                    continue@outer
                }
                // Action 2 means the match is still growing: extend the segment end by one code
                // point.
                if (action == 2) {
                    segmentEnd += Character.charCount(codePointAt)
                    if (segmentEnd < end) {
                        codePointAt = Character.codePointAt(charSequence, segmentEnd)
                    }
                    continue
                }
                // Any action other than 1, 2 or 3 repeats the step with the same code point.
                if (action != 3) {
                    continue
                }
                // Action 3 closes a match. It is reported if force is set or the glyph cannot be
                // drawn, and scanning resumes at its end either way.
                if (force || !isTextFitting(charSequence, segmentStart, segmentEnd, matcher.lastNode.metadata)) {
                    keepGoing = callback.onMatch(charSequence, segmentStart, segmentEnd, matcher.lastNode.metadata)
                    matches++
                }
                segmentStart = segmentEnd
                continue@outer
            }
            // Flush a pending match left at the end of the scanned range
            if (matcher.state == 2 && matcher.currentNode.metadata != null
                && (matcher.visitCount > 1 || matcher.canFlush())
                && matches < maxMatches && keepGoing
                && (force || !isTextFitting(charSequence, segmentStart, segmentEnd, matcher.currentNode.metadata))
            ) {
                // The return value of this last onMatch is ignored, since the method returns right
                // after it.
                callback.onMatch(charSequence, segmentStart, segmentEnd, matcher.currentNode.metadata)
            }
            return callback.result()
        }
    }

    /**
     * Returns true only when the cached state is "present". For example, flags 4 has low bits 0,
     * so the check runs; if the paint has the glyph, flags become 6 and the result is true, and
     * later calls skip the check.
     */
    fun isTextFitting(
        charSequence: CharSequence,
        start: Int,
        end: Int,
        glyph: GlyphMetadata
    ): Boolean {
        // Low two bits of the flags cache the check result: 0 unknown, 1 missing, 2 present
        if ((glyph.flags and 3) == 0) {
            val checker = tag as GlyphChecker
            val table = glyph.metadata()
            val offset: Int = table.offsetOf(8)
            if (offset != 0) {
                (table.buffer as ByteBuffer).getShort(offset + table.position)
            }
            val paintChecker = checker as PaintGlyphChecker
            // The StringBuilder is kept per thread in a holder, created on first use and cleared
            // before each range is copied in.
            val builderHolder = PaintGlyphChecker.stringBuilder
            if (builderHolder.get() == null) {
                builderHolder.set(StringBuilder())
            }
            val builder = builderHolder.get() as StringBuilder
            builder.setLength(0)
            var index = start
            while (index < end) {
                builder.append(charSequence[index])
                index++
            }
            val paint: TextPaint = paintChecker.textPaint
            val text: String = builder.toString()
            val level = PaintVersion.level
            val hasGlyph = PaintGlyphs.hasGlyph(paint, text)
            // Only the bit with value 4 survives next to the new result; every other higher bit is
            // cleared.
            val keptFlags = glyph.flags and 4
            glyph.flags = if (hasGlyph) keptFlags or 2 else keptFlags or 1
        }
        return (glyph.flags and 3) == 2
    }

    companion object {
        @JvmStatic
        fun deleteSpanAtCursor(editable: Editable, keyEvent: KeyEvent, forward: Boolean): Boolean {
            if (!KeyEvent.metaStateHasNoModifiers(keyEvent.metaState)) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }
            val spans = editable.getSpans(
                selectionStart, selectionEnd, GlyphSpan::class.java
            )
            if (spans == null || spans.isEmpty()) {
                return false
            }
            for (span in spans) {
                val spanStart = editable.getSpanStart(span)
                val spanEnd = editable.getSpanEnd(span)
                // A forward delete removes a span that starts at the cursor, and a backward delete
                // removes one that ends there. Otherwise a span is removed only if the cursor is
                // strictly inside it: with a span at 3..5 and the cursor at 5, a backward delete
                // removes it, while a forward delete does not.
                if (forward && spanStart != selectionStart || !forward && spanEnd != selectionStart) {
                    if (selectionStart > spanStart && selectionStart < spanEnd) {
                        editable.delete(spanStart, spanEnd)
                        return true
                    }
                } else {
                    editable.delete(spanStart, spanEnd)
                    return true
                }
            }
            // Reached when no span overlapping the cursor meets these rules, so the key event is
            // left for normal handling.
            return false
        }
    }
}
