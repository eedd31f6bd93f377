/*
 * Converts a string to its counterpart in the font style chosen under FONT_SELECTED, picking one
 * of 69 lookup maps by that integer. The maps are Lazy values from three sources: 30 from
 * StringUtils.lazyFontMap, 30 from StringUtils.lazyExtraFontMap and 9 built through
 * FontVariantMap. mapToSelectedFont is the single entry point. It looks up the whole input as a
 * key and returns it unchanged when the chosen map has no entry.
 */
package app.bralerex;

import android.content.Context;

import cache.support.StringUtils;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;

/**
 * Holds only static members, so it is used through the class name; being abstract, it cannot be
 * instantiated directly.
 */
public abstract class FontMapper {
    /**
     * Used for pref 0 and for every value with no case, such as negative numbers or anything above
     * 68; it is lazyFontMap index 0.
     */
    public static final Lazy defaultFontMap = StringUtils.lazyFontMap(0);
    /**
     * Fields are numbered by the pref value that selects them, not by map index: fontMap1 is
     * lazyFontMap(11) and fontMap2 is lazyFontMap(22), so those two indices are left out of the
     * fontMap10 to fontMap36 run below.
     */
    public static final Lazy fontMap1 = StringUtils.lazyFontMap(11);
    public static final Lazy fontMap2 = StringUtils.lazyFontMap(22);

    /**
     * Prefs 3, 4 and 5 take extra map indices 3, 14 and 25, which the fontMap37 to fontMap63 run
     * leaves out.
     */
    public static final Lazy fontMap3 = StringUtils.lazyExtraFontMap(3);
    public static final Lazy fontMap4 = StringUtils.lazyExtraFontMap(14);
    public static final Lazy fontMap5 = StringUtils.lazyExtraFontMap(25);

    /**
     * Prefs 6 to 9 map to FontVariantMap 5 to 8; LazyKt.lazy uses Kotlin's default synchronized
     * mode, so each variant map is built once, on its first getValue, even under several threads.
     */
    public static final Lazy fontMap6 = LazyKt.lazy(new FontVariantMap(5));
    public static final Lazy fontMap7 = LazyKt.lazy(new FontVariantMap(6));
    public static final Lazy fontMap8 = LazyKt.lazy(new FontVariantMap(7));
    /**
     * Index 8 is the highest variant index; indices 0 to 4 come later as fontMap64 to fontMap68.
     */
    public static final Lazy fontMap9 = LazyKt.lazy(new FontVariantMap(8));

    /**
     * Prefs 10 to 36 cover lazyFontMap indices 1 to 29 in order, minus 11 and 22; for example,
     * pref 12 reads fontMap12, which is index 3.
     */
    public static final Lazy fontMap10 = StringUtils.lazyFontMap(1);
    public static final Lazy fontMap11 = StringUtils.lazyFontMap(2);
    public static final Lazy fontMap12 = StringUtils.lazyFontMap(3);
    public static final Lazy fontMap13 = StringUtils.lazyFontMap(4);
    public static final Lazy fontMap14 = StringUtils.lazyFontMap(5);
    public static final Lazy fontMap15 = StringUtils.lazyFontMap(6);
    public static final Lazy fontMap16 = StringUtils.lazyFontMap(7);
    public static final Lazy fontMap17 = StringUtils.lazyFontMap(8);
    public static final Lazy fontMap18 = StringUtils.lazyFontMap(9);
    public static final Lazy fontMap19 = StringUtils.lazyFontMap(10);
    /**
     * The run jumps from index 10 to 12 here because index 11 already belongs to fontMap1.
     */
    public static final Lazy fontMap20 = StringUtils.lazyFontMap(12);
    public static final Lazy fontMap21 = StringUtils.lazyFontMap(13);
    public static final Lazy fontMap22 = StringUtils.lazyFontMap(14);
    public static final Lazy fontMap23 = StringUtils.lazyFontMap(15);
    public static final Lazy fontMap24 = StringUtils.lazyFontMap(16);
    public static final Lazy fontMap25 = StringUtils.lazyFontMap(17);
    public static final Lazy fontMap26 = StringUtils.lazyFontMap(18);
    public static final Lazy fontMap27 = StringUtils.lazyFontMap(19);
    public static final Lazy fontMap28 = StringUtils.lazyFontMap(20);
    public static final Lazy fontMap29 = StringUtils.lazyFontMap(21);
    /**
     * Index 22 is skipped at this point, since fontMap2 holds it; pref 30 therefore reads index
     * 23.
     */
    public static final Lazy fontMap30 = StringUtils.lazyFontMap(23);
    public static final Lazy fontMap31 = StringUtils.lazyFontMap(24);
    public static final Lazy fontMap32 = StringUtils.lazyFontMap(25);
    public static final Lazy fontMap33 = StringUtils.lazyFontMap(26);
    public static final Lazy fontMap34 = StringUtils.lazyFontMap(27);
    public static final Lazy fontMap35 = StringUtils.lazyFontMap(28);
    public static final Lazy fontMap36 = StringUtils.lazyFontMap(29);

    /**
     * Prefs 37 to 63 cover extra indices 0 to 29, minus 3, 14 and 25; pref 37 reads extra index 0.
     */
    public static final Lazy fontMap37 = StringUtils.lazyExtraFontMap(0);
    public static final Lazy fontMap38 = StringUtils.lazyExtraFontMap(1);
    public static final Lazy fontMap39 = StringUtils.lazyExtraFontMap(2);
    /**
     * Index 3 is skipped here because fontMap3 already holds it, so pref 40 reads extra index 4.
     */
    public static final Lazy fontMap40 = StringUtils.lazyExtraFontMap(4);
    public static final Lazy fontMap41 = StringUtils.lazyExtraFontMap(5);
    public static final Lazy fontMap42 = StringUtils.lazyExtraFontMap(6);
    public static final Lazy fontMap43 = StringUtils.lazyExtraFontMap(7);
    public static final Lazy fontMap44 = StringUtils.lazyExtraFontMap(8);
    public static final Lazy fontMap45 = StringUtils.lazyExtraFontMap(9);
    public static final Lazy fontMap46 = StringUtils.lazyExtraFontMap(10);
    public static final Lazy fontMap47 = StringUtils.lazyExtraFontMap(11);
    public static final Lazy fontMap48 = StringUtils.lazyExtraFontMap(12);
    public static final Lazy fontMap49 = StringUtils.lazyExtraFontMap(13);
    /**
     * Index 14 is skipped, held by fontMap4, so pref 50 reads extra index 15.
     */
    public static final Lazy fontMap50 = StringUtils.lazyExtraFontMap(15);
    public static final Lazy fontMap51 = StringUtils.lazyExtraFontMap(16);
    public static final Lazy fontMap52 = StringUtils.lazyExtraFontMap(17);
    public static final Lazy fontMap53 = StringUtils.lazyExtraFontMap(18);
    public static final Lazy fontMap54 = StringUtils.lazyExtraFontMap(19);
    public static final Lazy fontMap55 = StringUtils.lazyExtraFontMap(20);
    public static final Lazy fontMap56 = StringUtils.lazyExtraFontMap(21);
    public static final Lazy fontMap57 = StringUtils.lazyExtraFontMap(22);
    public static final Lazy fontMap58 = StringUtils.lazyExtraFontMap(23);
    public static final Lazy fontMap59 = StringUtils.lazyExtraFontMap(24);
    /**
     * Index 25 is skipped, held by fontMap5, so pref 60 reads extra index 26.
     */
    public static final Lazy fontMap60 = StringUtils.lazyExtraFontMap(26);
    public static final Lazy fontMap61 = StringUtils.lazyExtraFontMap(27);
    public static final Lazy fontMap62 = StringUtils.lazyExtraFontMap(28);
    public static final Lazy fontMap63 = StringUtils.lazyExtraFontMap(29);

    /**
     * Prefs 64 to 68 take FontVariantMap 0 to 4, so each of the nine variant indices 0 to 8 is
     * used exactly once across fontMap6 to fontMap9 and these five.
     */
    public static final Lazy fontMap64 = LazyKt.lazy(new FontVariantMap(0));
    public static final Lazy fontMap65 = LazyKt.lazy(new FontVariantMap(1));
    public static final Lazy fontMap66 = LazyKt.lazy(new FontVariantMap(2));
    public static final Lazy fontMap67 = LazyKt.lazy(new FontVariantMap(3));
    public static final Lazy fontMap68 = LazyKt.lazy(new FontVariantMap(4));

    /**
     * Reads FONT_SELECTED through SharedPrefs on every call, so a changed setting applies to the
     * next lookup and no state is kept here. getValue is called only on the Lazy for the chosen
     * value. The result is never null, because a missing key returns the input itself.
     */
    @NotNull
    public static final String mapToSelectedFont(Context context, @NotNull String codeCharOutput) {
        // Set by exactly one case, and each case returns early on null, so it holds a mapped value
        // whenever control reaches the final return.
        String mappedChar;
        // Map the character based on the selected font type
        switch (SharedPrefs.getIntPref(context, "FONT_SELECTED")) {
            // Each case uses the whole input as the key, so a longer string is mapped only if the
            // map holds that exact string; the value is cast to String, which throws if the map
            // stores another type.
            case 1:
                mappedChar = (String) ((Map) fontMap1.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            // Pref 2 reads lazyFontMap index 22, not index 2; index 2 is reached through pref 11.
            case 2:
                mappedChar = (String) ((Map) fontMap2.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            // Trace for pref 3: fontMap3 is lazyExtraFontMap(3), and if that map lacks the key,
            // the input comes back unchanged.
            case 3:
                mappedChar = (String) ((Map) fontMap3.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 4:
                mappedChar = (String) ((Map) fontMap4.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 5:
                mappedChar = (String) ((Map) fontMap5.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            // Prefs 6 to 9 read the FontVariantMap-backed values, whose getValue builds the map on
            // first use.
            case 6:
                mappedChar = (String) ((Map) fontMap6.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 7:
                mappedChar = (String) ((Map) fontMap7.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 8:
                mappedChar = (String) ((Map) fontMap8.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 9:
                mappedChar = (String) ((Map) fontMap9.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            // From here to pref 36 the case number equals the field number, with map indices
            // running 1 to 29 except 11 and 22.
            case 10:
                mappedChar = (String) ((Map) fontMap10.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 11:
                mappedChar = (String) ((Map) fontMap11.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 12:
                mappedChar = (String) ((Map) fontMap12.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 13:
                mappedChar = (String) ((Map) fontMap13.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 14:
                mappedChar = (String) ((Map) fontMap14.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 15:
                mappedChar = (String) ((Map) fontMap15.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 16:
                mappedChar = (String) ((Map) fontMap16.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 17:
                mappedChar = (String) ((Map) fontMap17.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 18:
                mappedChar = (String) ((Map) fontMap18.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 19:
                mappedChar = (String) ((Map) fontMap19.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            // Pref 20 reads fontMap20, which is index 12, one past the skipped index 11.
            case 20:
                mappedChar = (String) ((Map) fontMap20.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 21:
                mappedChar = (String) ((Map) fontMap21.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 22:
                mappedChar = (String) ((Map) fontMap22.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 23:
                mappedChar = (String) ((Map) fontMap23.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 24:
                mappedChar = (String) ((Map) fontMap24.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 25:
                mappedChar = (String) ((Map) fontMap25.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 26:
                mappedChar = (String) ((Map) fontMap26.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 27:
                mappedChar = (String) ((Map) fontMap27.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 28:
                mappedChar = (String) ((Map) fontMap28.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 29:
                mappedChar = (String) ((Map) fontMap29.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            // Pref 30 reads index 23, one past the skipped index 22.
            case 30:
                mappedChar = (String) ((Map) fontMap30.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 31:
                mappedChar = (String) ((Map) fontMap31.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 32:
                mappedChar = (String) ((Map) fontMap32.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 33:
                mappedChar = (String) ((Map) fontMap33.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 34:
                mappedChar = (String) ((Map) fontMap34.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 35:
                mappedChar = (String) ((Map) fontMap35.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 36:
                mappedChar = (String) ((Map) fontMap36.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            // Prefs 37 to 63 switch to the extra maps, starting at extra index 0.
            case 37:
                mappedChar = (String) ((Map) fontMap37.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 38:
                mappedChar = (String) ((Map) fontMap38.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 39:
                mappedChar = (String) ((Map) fontMap39.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            // Pref 40 reads extra index 4, because index 3 belongs to pref 3.
            case 40:
                mappedChar = (String) ((Map) fontMap40.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 41:
                mappedChar = (String) ((Map) fontMap41.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 42:
                mappedChar = (String) ((Map) fontMap42.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 43:
                mappedChar = (String) ((Map) fontMap43.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 44:
                mappedChar = (String) ((Map) fontMap44.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 45:
                mappedChar = (String) ((Map) fontMap45.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 46:
                mappedChar = (String) ((Map) fontMap46.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 47:
                mappedChar = (String) ((Map) fontMap47.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 48:
                mappedChar = (String) ((Map) fontMap48.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 49:
                mappedChar = (String) ((Map) fontMap49.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            // Pref 50 reads extra index 15, past the skipped index 14.
            case 50:
                mappedChar = (String) ((Map) fontMap50.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 51:
                mappedChar = (String) ((Map) fontMap51.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 52:
                mappedChar = (String) ((Map) fontMap52.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 53:
                mappedChar = (String) ((Map) fontMap53.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 54:
                mappedChar = (String) ((Map) fontMap54.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 55:
                mappedChar = (String) ((Map) fontMap55.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 56:
                mappedChar = (String) ((Map) fontMap56.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 57:
                mappedChar = (String) ((Map) fontMap57.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 58:
                mappedChar = (String) ((Map) fontMap58.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 59:
                mappedChar = (String) ((Map) fontMap59.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            // Pref 60 reads extra index 26, past the skipped index 25.
            case 60:
                mappedChar = (String) ((Map) fontMap60.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 61:
                mappedChar = (String) ((Map) fontMap61.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 62:
                mappedChar = (String) ((Map) fontMap62.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 63:
                mappedChar = (String) ((Map) fontMap63.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            // Prefs 64 to 68 read variant maps 0 to 4.
            case 64:
                mappedChar = (String) ((Map) fontMap64.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 65:
                mappedChar = (String) ((Map) fontMap65.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 66:
                mappedChar = (String) ((Map) fontMap66.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 67:
                mappedChar = (String) ((Map) fontMap67.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            case 68:
                mappedChar = (String) ((Map) fontMap68.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
                break;
            // Also reached for pref 0, since there is no case 0; the lookup and the fallback work
            // as in the numbered cases.
            default:
                mappedChar = (String) ((Map) defaultFontMap.getValue()).get(codeCharOutput);
                if (mappedChar == null) return codeCharOutput;
        }

        // Reached only after a successful lookup, so the value returned here is the mapped string.
        return mappedChar;
    }
}
