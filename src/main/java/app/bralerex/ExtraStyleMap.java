/*
 * Builds, on each invoke, a new map from one-character Latin strings to styled strings for the
 * table number held in style. invoke chooses one of three builders. alphabet shifts A-Z, a-z and,
 * if asked, 0-9 onto consecutive code points from the given bases, then lays exception pairs over
 * the result. marked appends a fixed run of marks to every letter and digit. lookalike maps a
 * short list of lower-case letters, and their capitals, to replacement strings. Nothing is cached,
 * so each call allocates a fresh LinkedHashMap whose keys are in insertion order.
 */
package app.bralerex;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The second family of font tables (StringUtils.lazyExtraFontMap, FONT_SELECTED 3 to 5 and 37 to
 * 63). Each table maps a one-char Latin string to its styled form in the style the font list
 * shows for it (FontsFragment's samples); a character a table leaves out passes through unstyled.
 */
public final class ExtraStyleMap implements kotlin.jvm.functions.Function0 {
    /**
     * Set once at construction; 0 to 28 select the listed tables, and every other value, negative
     * ones included, falls to the default table.
     */
    public final int style;

    public ExtraStyleMap(int style) {
        this.style = style;
    }

    @Override
    public final Object invoke() {
        // Every case returns at once, so no case falls into the next; the Object returned is
        // always a Map<String, String> from one of the three builders.
        switch (style) {
            case 0: // small capitals
                return lookalike("abcdefghijklmnopqrtuvwyz", new String[]{"\u1d00", "\u0299", "\u1d04", "\u1d05", "\u1d07", "\ua730", "\u0262", "\u029c", "\u026a", "\u1d0a", "\u1d0b", "\u029f", "\u1d0d", "\u0274", "\u1d0f", "\u1d18", "\u01eb", "\u0280", "\u1d1b", "\u1d1c", "\u1d20", "\u1d21", "\u028f", "\u1d22"});
            case 1:
                return lookalike("squigl", new String[]{"\u015f", "q", "\u028b", "\u0269", "\u0260", "\u0287"});
            case 2:
                return marked("\u0306\u0308");
            case 3: // monospace
                // digit0 is given, so this table also covers digits; e.g. "a" maps to code point
                // 0x1D68A and "7" maps to 0x1D7F6 + 7 = 0x1D7FD.
                return alphabet(0x1D670, 0x1D68A, 0x1D7F6, new String[0]);
            case 4:
                return marked("\u0311\u0308");
            case 5:
                return lookalike("andluci", new String[]{"\uaa96", "\uaa80", "\u1994", "\uaab6", "\uaa8a", "\u1974", "\ud835\udcf2"});
            case 6:
                return marked("\u0489");
            case 7:
                return marked("\u0488");
            case 8:
                return marked("\u035c\u0361");
            case 9:
                return marked("\u0325\u0366");
            case 10:
                return marked("\u033a\u0346");
            case 11:
                return marked("\u20e0 ");
            case 12:
                return marked("\u034e");
            case 13:
                return marked("\u033e");
            case 14: // double-struck
                // The exception pairs are applied after the generated letters, e.g. "C" is first
                // set to code point 0x1D538 + 2 = 0x1D53A and is then replaced by the second
                // string of its pair.
                return alphabet(0x1D538, 0x1D552, 0x1D7D8, new String[]{"C", "\u2102", "H", "\u210d", "N", "\u2115", "P", "\u2119", "Q", "\u211a", "R", "\u211d", "Z", "\u2124"});
            case 15:
                return marked("\u035b");
            case 16:
                return lookalike("sundaycle", new String[]{"\u0455", "\u03c5", "\u0438", "\u2202", "\u03b1", "\u0443", "\u00a2", "\u2113", "\u0454"});
            case 17:
                return lookalike("foreignds", new String[]{"\u0493", "\u020f", "\u044f", "\u0454", "\u0131", "\u0262", "\u1e45", "\u0500", "\u1e61"});
            case 18:
                return lookalike("atlnic", new String[]{"\u03ac", "\u03ef", "\u0286", "\u03b7", "\u03af", "\u0255"});
            case 19:
                return lookalike("thegodlif", new String[]{"\u13c6", "\u210b", "\u2130", "\u13b6", "\u13be", "\u2145", "\u2112", "\u2110", "\u2131"});
            case 20:
                return lookalike("hapysong", new String[]{"\u0126", "@", "\u2118", "\u00a5", "\u015f", "\uaaae", "\u03b7", "\u0260"});
            case 21:
                return lookalike("ekn", new String[]{"\u03a3", "\u049c", "\u03a0"});
            case 22:
                return marked("\u0353\u033d");
            case 23:
                return marked("\u0359\u035b");
            case 24:
                return marked("\u0324\u032e");
            case 25: // script
                // digit0 is -1, so digits are left out and pass through unstyled; the eleven
                // letters named in the pairs are overwritten after the loop.
                return alphabet(0x1D49C, 0x1D4B6, -1, new String[]{"B", "\u212c", "E", "\u2130", "F", "\u2131", "H", "\u210b", "I", "\u2110", "L", "\u2112", "M", "\u2133", "R", "\u211b", "e", "\u212f", "g", "\u210a", "o", "\u2134"});
            case 26:
                return lookalike("funkyresh", new String[]{"\u1e1f", "\u1e73", "\u2135", "\u043a", "\u2442", "\u053b", "\u1e19", "\u1e67", "\u210f"});
            case 27:
                return marked("\u0366\u036f");
            case 28:
                return marked("\u02df\u02da");
            default:
                return marked("\u0359");
        }
    }

    /**
     * A-Z, a-z and 0-9 from the given first code points (no digits when digit0 is negative), with
     * the letters that Unicode keeps elsewhere given as exceptions (letter, replacement pairs).
     */
    private static Map<String, String> alphabet(int upper0, int lower0, int digit0, String[] exceptions) {
        Map<String, String> map = new LinkedHashMap<>();
        // Each pass adds one capital and one small letter. For the bases used here every code
        // point is above 0xFFFF, so Character.toChars yields a two-char string; a value outside
        // the Unicode range would throw IllegalArgumentException.
        for (int i = 0; i < 26; i++) {
            map.put(String.valueOf((char) ('A' + i)), new String(Character.toChars(upper0 + i)));
            map.put(String.valueOf((char) ('a' + i)), new String(Character.toChars(lower0 + i)));
        }
        if (digit0 >= 0) {
            for (int i = 0; i < 10; i++) {
                map.put(String.valueOf((char) ('0' + i)), new String(Character.toChars(digit0 + i)));
            }
        }
        // Pairs are read two at a time and overwrite earlier entries with the same key; a trailing
        // unpaired element is ignored, and an empty array, as for case 3, adds nothing.
        for (int i = 0; i + 1 < exceptions.length; i += 2) {
            map.put(exceptions[i], exceptions[i + 1]);
        }
        return map;
    }

    /**
     * Every letter and digit followed by the same marks.
     */
    private static Map<String, String> marked(String marks) {
        Map<String, String> map = new LinkedHashMap<>();
        for (char c = 'A'; c <= 'Z'; c++) {
            // A char plus a String concatenates, so each value is the character followed by every
            // mark, e.g. "a" with a two-mark string gives a three-char value; the keys are always
            // the same 62 letters and digits.
            map.put(String.valueOf(c), c + marks);
        }
        for (char c = 'a'; c <= 'z'; c++) {
            map.put(String.valueOf(c), c + marks);
        }
        for (char c = '0'; c <= '9'; c++) {
            map.put(String.valueOf(c), c + marks);
        }
        return map;
    }

    /**
     * The given lower-case letters, and their capitals, to the same replacement.
     */
    private static Map<String, String> lookalike(String letters, String[] glyphs) {
        Map<String, String> map = new LinkedHashMap<>();
        // letters and glyphs are matched by position, so glyphs must be at least as long as
        // letters or this throws ArrayIndexOutOfBoundsException; a letter repeated in letters
        // keeps its last glyph.
        for (int i = 0; i < letters.length(); i++) {
            char c = letters.charAt(i);
            map.put(String.valueOf(c), glyphs[i]);
            // The capital shares the lower-case glyph, e.g. in case 21 both "e" and "E" map to the
            // first glyph.
            map.put(String.valueOf(Character.toUpperCase(c)), glyphs[i]);
        }
        return map;
    }
}
