/*
 * Serves as EmojiCompat's GlyphChecker. The answer comes from PaintCompat.hasGlyph on textPaint,
 * applied to the start..end slice copied into a String.
 */
package app.ads2;

import android.text.TextPaint;

import androidx.core.graphics.PaintCompat;
import androidx.emoji2.text.EmojiCompat;

/**
 * Tells whether the paint's font draws a text as one glyph. stringBuilder is the per-thread buffer
 * the text is copied into.
 */
public final class PaintGlyphChecker implements EmojiCompat.GlyphChecker {
    public static final ThreadLocal<StringBuilder> stringBuilder = new ThreadLocal<>();
    public final TextPaint textPaint;

    public PaintGlyphChecker(TextPaint textPaint) {
        this.textPaint = textPaint;
    }

    @Override
    public boolean hasGlyph(CharSequence charSequence, int start, int end, int sdkAdded) {
        // One builder per thread, made on first use, so checks on different threads never share a
        // buffer.
        if (stringBuilder.get() == null) {
            stringBuilder.set(new StringBuilder());
        }
        StringBuilder builder = stringBuilder.get();
        // Cleared first, because the builder still holds the previous call's text.
        builder.setLength(0);
        builder.append(charSequence, start, end);
        return PaintCompat.hasGlyph(textPaint, builder.toString());
    }
}
