/*
 * Tests one string: a hit counts only when it starts at start and runs to the end of text, so a
 * match over part of it leaves flags unchanged. onMatch always returns false, and result is always
 * null.
 */
package app.ads2;

/**
 * Marks the glyph of a listed sequence (flag 4) when the match covers the text from start to its end;
 * stops at the first match.
 */
public final class StringMatchCallback implements AdsLoadCallback {
    public final String text;
    public final int start;

    public StringMatchCallback(String text, int start) {
        this.text = text;
        this.start = start;
    }

    @Override
    public boolean onMatch(CharSequence charSequence, int matchStart, int matchEnd, GlyphMetadata glyph) {
        if (matchStart == start && matchEnd == text.length()) {
            glyph.flags |= 4;
        }
        return false;
    }

    @Override
    public Object result() {
        return null;
    }
}
