/*
 * Builds a lookup table, picked by an integer style, that maps single-character strings to
 * replacement strings so text can be re-rendered one character at a time in another look. The
 * constructor fixes the style. invoke, the Function0 entry point, switches on it and either builds
 * a map inline for styles 0, 1 and 11 or calls one of 27 private static builders, one per
 * remaining branch; every value outside 0 to 28 lands on toCherokeeLookalike. No map is cached, so
 * each invoke call runs mapOf again and returns a new map typed only as Object. Values may be
 * longer than their key because many hold surrogate pairs or trailing combining marks.
 */
package app.bralerex;

import kotlin.Pair;

/** Per-style mapping from Latin character to styled equivalent. */
public final class UnicodeStyleMap implements kotlin.jvm.functions.Function0 {
    /**
     * The only state an instance holds, and only invoke reads it, so repeated calls on one
     * instance return maps with the same content. Any int is accepted without a range check.
     * Values 0 to 28 select a listed branch, and every other value, including negatives, falls
     * through to the default branch. Because the field is public and final, callers can read which
     * style an instance was built for but can never change it afterwards.
     */
    public final int style;

    /**
     * Stores the style without validating it. The table is not built here but on every invoke
     * call, so constructing an instance costs only the field write. Example: new
     * UnicodeStyleMap(2).invoke() returns the map from toMathBold, while new
     * UnicodeStyleMap(99).invoke() and new UnicodeStyleMap(-1).invoke() both return the
     * toCherokeeLookalike map.
     */
    public UnicodeStyleMap(int style) {
        // This is the only constructor, and since the field is final, this single assignment is
        // the only place the style is ever set.
        this.style = style;
    }

    // ----- style maps -----

    private static Object toCherokeeLookalike() {
        return kotlin.collections.MapsKt.mapOf(new Pair<>("0", "0"), new Pair<>("1", "1"), new Pair<>("2", "2"),
                new Pair<>("3", "3"), new Pair<>("4", "4"), new Pair<>("5", "5"), new Pair<>("6", "6"),
                new Pair<>("7", "7"), new Pair<>("8", "8"), new Pair<>("9", "9"), new Pair<>("A", "\u13d7"),
                new Pair<>("B", "\u13f0"), new Pair<>("C", "\u0aee"), new Pair<>("D", "\u13b4"),
                new Pair<>("E", "\u13cb"), new Pair<>("F", "\u15b4"), new Pair<>("G", "\u13b6"),
                new Pair<>("H", "\u13c2"), new Pair<>("I", "\u13a5"), new Pair<>("J", "\u13e0"),
                new Pair<>("K", "\u13e6"), new Pair<>("L", "\u13dd"), new Pair<>("M", "\u13b7"),
                new Pair<>("N", "\u13c1"), new Pair<>("O", "\u13a7"), new Pair<>("P", "\u13ae"),
                new Pair<>("Q", "\u13a4"), new Pair<>("R", "\u13d2"), new Pair<>("S", "\u13d5"),
                new Pair<>("T", "\ud801\udc06"), new Pair<>("U", "\u13ec"), new Pair<>("V", "\u13c9"),
                new Pair<>("W", "\u13c7"), new Pair<>("X", "\u03c7"), new Pair<>("Y", "\u13a9"),
                new Pair<>("Z", "\u135a"), new Pair<>("a", "\u13d7"), new Pair<>("b", "\u13f0"),
                new Pair<>("c", "\u0aee"), new Pair<>("d", "\u13b4"), new Pair<>("e", "\u13cb"),
                new Pair<>("f", "\u15b4"), new Pair<>("g", "\u13b6"), new Pair<>("h", "\u13c2"),
                new Pair<>("i", "\u13a5"), new Pair<>("j", "\u13e0"), new Pair<>("k", "\u13e6"),
                new Pair<>("l", "\u13dd"), new Pair<>("m", "\u13b7"), new Pair<>("n", "\u13c1"),
                new Pair<>("o", "\u13a7"), new Pair<>("p", "\u13ae"), new Pair<>("q", "\u13a4"),
                new Pair<>("r", "\u13d2"), new Pair<>("s", "\u13d5"), new Pair<>("t", "\ud801\udc06"),
                new Pair<>("u", "\u13ec"), new Pair<>("v", "\u13c9"), new Pair<>("w", "\u13c7"),
                new Pair<>("x", "\u03c7"), new Pair<>("y", "\u13a9"), new Pair<>("z", "\u135a"), new Pair<>("-", "-"),
                new Pair<>("/", "/"), new Pair<>(":", ":"), new Pair<>(";", ";"), new Pair<>("(", "("),
                new Pair<>(")", ")"), new Pair<>("$", "$"), new Pair<>("&", "&"), new Pair<>("@", "@"),
                new Pair<>("\"", "\""), new Pair<>(".", "."), new Pair<>(",", ","), new Pair<>("?", "?"),
                new Pair<>("!", "!"), new Pair<>("'", "'"), new Pair<>("[", "["), new Pair<>("]", "]"),
                new Pair<>("{", "{"), new Pair<>("}", "}"), new Pair<>("#", "#"), new Pair<>("%", "%"),
                new Pair<>("^", "^"), new Pair<>("*", "*"), new Pair<>("+", "+"), new Pair<>("=", "="),
                new Pair<>("_", "_"), new Pair<>("\\", "\\"), new Pair<>("|", "|"), new Pair<>("~", "~"),
                new Pair<>(">", ">"), new Pair<>("<", "<"), new Pair<>("\u20ac", "\u20ac"),
                new Pair<>("\u00a3", "\u00a3"), new Pair<>("\u00a5", "\u00a5"), new Pair<>("\u2219", "\u2219"),
                new Pair<>("\u00fc", "\u13ec\u0308"), new Pair<>("\u00f6", "\u13a7\u0308"),
                new Pair<>("\u00e4", "\u13d7\u0308"), new Pair<>("\u00f1", "\u13c1\u0303"),
                new Pair<>("\u00e5", "\u13d7\u030a"), new Pair<>("\u00dc", "\u13ec\u0308"),
                new Pair<>("\u00d6", "\u13a7\u0308"), new Pair<>("\u00c4", "\u13d7\u0308"),
                new Pair<>("\u00d1", "\u13c1\u0303"), new Pair<>("\u00c5", "\u13d7\u030a"),
                new Pair<>("\u00b4", "\u00b4"));
    }

    private static Object toMathBold() {
        return kotlin.collections.MapsKt.mapOf(new Pair<>("0", "\ud835\udfce"), new Pair<>("1", "\ud835\udfcf"),
                new Pair<>("2", "\ud835\udfd0"), new Pair<>("3", "\ud835\udfd1"), new Pair<>("4", "\ud835\udfd2"),
                new Pair<>("5", "\ud835\udfd3"), new Pair<>("6", "\ud835\udfd4"), new Pair<>("7", "\ud835\udfd5"),
                new Pair<>("8", "\ud835\udfd6"), new Pair<>("9", "\ud835\udfd7"), new Pair<>("A", "\ud835\udc00"),
                new Pair<>("B", "\ud835\udc01"), new Pair<>("C", "\ud835\udc02"), new Pair<>("D", "\ud835\udc03"),
                new Pair<>("E", "\ud835\udc04"), new Pair<>("F", "\ud835\udc05"), new Pair<>("G", "\ud835\udc06"),
                new Pair<>("H", "\ud835\udc07"), new Pair<>("I", "\ud835\udc08"), new Pair<>("J", "\ud835\udc09"),
                new Pair<>("K", "\ud835\udc0a"), new Pair<>("L", "\ud835\udc0b"), new Pair<>("M", "\ud835\udc0c"),
                new Pair<>("N", "\ud835\udc0d"), new Pair<>("O", "\ud835\udc0e"), new Pair<>("P", "\ud835\udc0f"),
                new Pair<>("Q", "\ud835\udc10"), new Pair<>("R", "\ud835\udc11"), new Pair<>("S", "\ud835\udc12"),
                new Pair<>("T", "\ud835\udc13"), new Pair<>("U", "\ud835\udc14"), new Pair<>("V", "\ud835\udc15"),
                new Pair<>("W", "\ud835\udc16"), new Pair<>("X", "\ud835\udc17"), new Pair<>("Y", "\ud835\udc18"),
                new Pair<>("Z", "\ud835\udc19"), new Pair<>("a", "\ud835\udc1a"), new Pair<>("b", "\ud835\udc1b"),
                new Pair<>("c", "\ud835\udc1c"), new Pair<>("d", "\ud835\udc1d"), new Pair<>("e", "\ud835\udc1e"),
                new Pair<>("f", "\ud835\udc1f"), new Pair<>("g", "\ud835\udc20"), new Pair<>("h", "\ud835\udc21"),
                new Pair<>("i", "\ud835\udc22"), new Pair<>("j", "\ud835\udc23"), new Pair<>("k", "\ud835\udc24"),
                new Pair<>("l", "\ud835\udc25"), new Pair<>("m", "\ud835\udc26"), new Pair<>("n", "\ud835\udc27"),
                new Pair<>("o", "\ud835\udc28"), new Pair<>("p", "\ud835\udc29"), new Pair<>("q", "\ud835\udc2a"),
                new Pair<>("r", "\ud835\udc2b"), new Pair<>("s", "\ud835\udc2c"), new Pair<>("t", "\ud835\udc2d"),
                new Pair<>("u", "\ud835\udc2e"), new Pair<>("v", "\ud835\udc2f"), new Pair<>("w", "\ud835\udc30"),
                new Pair<>("x", "\ud835\udc31"), new Pair<>("y", "\ud835\udc32"), new Pair<>("z", "\ud835\udc33"),
                new Pair<>("-", "-"), new Pair<>("/", "/"), new Pair<>(":", ":"), new Pair<>(";", ";"),
                new Pair<>("(", "("), new Pair<>(")", ")"), new Pair<>("$", "$"), new Pair<>("&", "&"),
                new Pair<>("@", "@"), new Pair<>("\"", "\""), new Pair<>(".", "."), new Pair<>(",", ","),
                new Pair<>("?", "?"), new Pair<>("!", "!"), new Pair<>("'", "'"), new Pair<>("[", "["),
                new Pair<>("]", "]"), new Pair<>("{", "{"), new Pair<>("}", "}"), new Pair<>("#", "#"),
                new Pair<>("%", "%"), new Pair<>("^", "^"), new Pair<>("*", "*"), new Pair<>("+", "+"),
                new Pair<>("=", "="), new Pair<>("_", "_"), new Pair<>("\\", "\\"), new Pair<>("|", "|"),
                new Pair<>("~", "~"), new Pair<>(">", ">"), new Pair<>("<", "<"), new Pair<>("\u20ac", "\u20ac"),
                new Pair<>("\u00a3", "\u00a3"), new Pair<>("\u00a5", "\u00a5"), new Pair<>("\u2219", "\u2219"),
                new Pair<>("\u00fc", "\ud835\udc2e\u0308"), new Pair<>("\u00f6", "\ud835\udc28\u0308"),
                new Pair<>("\u00e4", "\ud835\udc1a\u0308"), new Pair<>("\u00f1", "\ud835\udc27\u0303"),
                new Pair<>("\u00e5", "\ud835\udc1a\u030a"), new Pair<>("\u00dc", "\ud835\udc14\u0308"),
                new Pair<>("\u00d6", "\ud835\udc0e\u0308"), new Pair<>("\u00c4", "\ud835\udc00\u0308"),
                new Pair<>("\u00d1", "\ud835\udc0d\u0303"), new Pair<>("\u00c5", "\ud835\udc00\u030a"),
                new Pair<>("\u00b4", "\u00b4"));
    }

    private static Object toMathBoldItalic() {
        return kotlin.collections.MapsKt.mapOf(new Pair<>("0", "0"), new Pair<>("1", "1"), new Pair<>("2", "2"),
                new Pair<>("3", "3"), new Pair<>("4", "4"), new Pair<>("5", "5"), new Pair<>("6", "6"),
                new Pair<>("7", "7"), new Pair<>("8", "8"), new Pair<>("9", "9"), new Pair<>("A", "\ud835\udc68"),
                new Pair<>("B", "\ud835\udc69"), new Pair<>("C", "\ud835\udc6a"), new Pair<>("D", "\ud835\udc6b"),
                new Pair<>("E", "\ud835\udc6c"), new Pair<>("F", "\ud835\udc6d"), new Pair<>("G", "\ud835\udc6e"),
                new Pair<>("H", "\ud835\udc6f"), new Pair<>("I", "\ud835\udc70"), new Pair<>("J", "\ud835\udc71"),
                new Pair<>("K", "\ud835\udc72"), new Pair<>("L", "\ud835\udc73"), new Pair<>("M", "\ud835\udc74"),
                new Pair<>("N", "\ud835\udc75"), new Pair<>("O", "\ud835\udc76"), new Pair<>("P", "\ud835\udc77"),
                new Pair<>("Q", "\ud835\udc78"), new Pair<>("R", "\ud835\udc79"), new Pair<>("S", "\ud835\udc7a"),
                new Pair<>("T", "\ud835\udc7b"), new Pair<>("U", "\ud835\udc7c"), new Pair<>("V", "\ud835\udc7d"),
                new Pair<>("W", "\ud835\udc7e"), new Pair<>("X", "\ud835\udc7f"), new Pair<>("Y", "\ud835\udc80"),
                new Pair<>("Z", "\ud835\udc81"), new Pair<>("a", "\ud835\udc82"), new Pair<>("b", "\ud835\udc83"),
                new Pair<>("c", "\ud835\udc84"), new Pair<>("d", "\ud835\udc85"), new Pair<>("e", "\ud835\udc86"),
                new Pair<>("f", "\ud835\udc87"), new Pair<>("g", "\ud835\udc88"), new Pair<>("h", "\ud835\udc89"),
                new Pair<>("i", "\ud835\udc8a"), new Pair<>("j", "\ud835\udc8b"), new Pair<>("k", "\ud835\udc8c"),
                new Pair<>("l", "\ud835\udc8d"), new Pair<>("m", "\ud835\udc8e"), new Pair<>("n", "\ud835\udc8f"),
                new Pair<>("o", "\ud835\udc90"), new Pair<>("p", "\ud835\udc91"), new Pair<>("q", "\ud835\udc92"),
                new Pair<>("r", "\ud835\udc93"), new Pair<>("s", "\ud835\udc94"), new Pair<>("t", "\ud835\udc95"),
                new Pair<>("u", "\ud835\udc96"), new Pair<>("v", "\ud835\udc97"), new Pair<>("w", "\ud835\udc98"),
                new Pair<>("x", "\ud835\udc99"), new Pair<>("y", "\ud835\udc9a"), new Pair<>("z", "\ud835\udc9b"),
                new Pair<>("-", "-"), new Pair<>("/", "/"), new Pair<>(":", ":"), new Pair<>(";", ";"),
                new Pair<>("(", "("), new Pair<>(")", ")"), new Pair<>("$", "$"), new Pair<>("&", "&"),
                new Pair<>("@", "@"), new Pair<>("\"", "\""), new Pair<>(".", "."), new Pair<>(",", ","),
                new Pair<>("?", "?"), new Pair<>("!", "!"), new Pair<>("'", "'"), new Pair<>("[", "["),
                new Pair<>("]", "]"), new Pair<>("{", "{"), new Pair<>("}", "}"), new Pair<>("#", "#"),
                new Pair<>("%", "%"), new Pair<>("^", "^"), new Pair<>("*", "*"), new Pair<>("+", "+"),
                new Pair<>("=", "="), new Pair<>("_", "_"), new Pair<>("\\", "\\"), new Pair<>("|", "|"),
                new Pair<>("~", "~"), new Pair<>(">", ">"), new Pair<>("<", "<"), new Pair<>("\u20ac", "\u20ac"),
                new Pair<>("\u00a3", "\u00a3"), new Pair<>("\u00a5", "\u00a5"), new Pair<>("\u2219", "\u2219"),
                new Pair<>("\u00fc", "\ud835\udc96\u0308"), new Pair<>("\u00f6", "\ud835\udc90\u0308"),
                new Pair<>("\u00e4", "\ud835\udc82\u0308"), new Pair<>("\u00f1", "\ud835\udc8f\u0303"),
                new Pair<>("\u00e5", "\ud835\udc82\u030a"), new Pair<>("\u00dc", "\ud835\udc7c\u0308"),
                new Pair<>("\u00d6", "\ud835\udc76\u0308"), new Pair<>("\u00c4", "\ud835\udc68\u0308"),
                new Pair<>("\u00d1", "\ud835\udc75\u0303"), new Pair<>("\u00c5", "\ud835\udc68\u030a"),
                new Pair<>("\u00b4", "\u00b4"));
    }

    private static Object toMathSansSerif() {
        return kotlin.collections.MapsKt.mapOf(new Pair<>("0", "\ud835\udfe2"), new Pair<>("1", "\ud835\udfe3"),
                new Pair<>("2", "\ud835\udfe4"), new Pair<>("3", "\ud835\udfe5"), new Pair<>("4", "\ud835\udfe6"),
                new Pair<>("5", "\ud835\udfe7"), new Pair<>("6", "\ud835\udfe8"), new Pair<>("7", "\ud835\udfe9"),
                new Pair<>("8", "\ud835\udfea"), new Pair<>("9", "\ud835\udfeb"), new Pair<>("A", "\ud835\udda0"),
                new Pair<>("B", "\ud835\udda1"), new Pair<>("C", "\ud835\udda2"), new Pair<>("D", "\ud835\udda3"),
                new Pair<>("E", "\ud835\udda4"), new Pair<>("F", "\ud835\udda5"), new Pair<>("G", "\ud835\udda6"),
                new Pair<>("H", "\ud835\udda7"), new Pair<>("I", "\ud835\udda8"), new Pair<>("J", "\ud835\udda9"),
                new Pair<>("K", "\ud835\uddaa"), new Pair<>("L", "\ud835\uddab"), new Pair<>("M", "\ud835\uddac"),
                new Pair<>("N", "\ud835\uddad"), new Pair<>("O", "\ud835\uddae"), new Pair<>("P", "\ud835\uddaf"),
                new Pair<>("Q", "\ud835\uddb0"), new Pair<>("R", "\ud835\uddb1"), new Pair<>("S", "\ud835\uddb2"),
                new Pair<>("T", "\ud835\uddb3"), new Pair<>("U", "\ud835\uddb4"), new Pair<>("V", "\ud835\uddb5"),
                new Pair<>("W", "\ud835\uddb6"), new Pair<>("X", "\ud835\uddb7"), new Pair<>("Y", "\ud835\uddb8"),
                new Pair<>("Z", "\ud835\uddb9"), new Pair<>("a", "\ud835\uddba"), new Pair<>("b", "\ud835\uddbb"),
                new Pair<>("c", "\ud835\uddbc"), new Pair<>("d", "\ud835\uddbd"), new Pair<>("e", "\ud835\uddbe"),
                new Pair<>("f", "\ud835\uddbf"), new Pair<>("g", "\ud835\uddc0"), new Pair<>("h", "\ud835\uddc1"),
                new Pair<>("i", "\ud835\uddc2"), new Pair<>("j", "\ud835\uddc3"), new Pair<>("k", "\ud835\uddc4"),
                new Pair<>("l", "\ud835\uddc5"), new Pair<>("m", "\ud835\uddc6"), new Pair<>("n", "\ud835\uddc7"),
                new Pair<>("o", "\ud835\uddc8"), new Pair<>("p", "\ud835\uddc9"), new Pair<>("q", "\ud835\uddca"),
                new Pair<>("r", "\ud835\uddcb"), new Pair<>("s", "\ud835\uddcc"), new Pair<>("t", "\ud835\uddcd"),
                new Pair<>("u", "\ud835\uddce"), new Pair<>("v", "\ud835\uddcf"), new Pair<>("w", "\ud835\uddd0"),
                new Pair<>("x", "\ud835\uddd1"), new Pair<>("y", "\ud835\uddd2"), new Pair<>("z", "\ud835\uddd3"),
                new Pair<>("-", "-"), new Pair<>("/", "/"), new Pair<>(":", ":"), new Pair<>(";", ";"),
                new Pair<>("(", "("), new Pair<>(")", ")"), new Pair<>("$", "$"), new Pair<>("&", "&"),
                new Pair<>("@", "@"), new Pair<>("\"", "\""), new Pair<>(".", "."), new Pair<>(",", ","),
                new Pair<>("?", "?"), new Pair<>("!", "!"), new Pair<>("'", "'"), new Pair<>("[", "["),
                new Pair<>("]", "]"), new Pair<>("{", "{"), new Pair<>("}", "}"), new Pair<>("#", "#"),
                new Pair<>("%", "%"), new Pair<>("^", "^"), new Pair<>("*", "*"), new Pair<>("+", "+"),
                new Pair<>("=", "="), new Pair<>("_", "_"), new Pair<>("\\", "\\"), new Pair<>("|", "|"),
                new Pair<>("~", "~"), new Pair<>(">", ">"), new Pair<>("<", "<"), new Pair<>("\u20ac", "\u20ac"),
                new Pair<>("\u00a3", "\u00a3"), new Pair<>("\u00a5", "\u00a5"), new Pair<>("\u2219", "\u2219"),
                new Pair<>("\u00fc", "\ud835\uddce\u0308"), new Pair<>("\u00f6", "\ud835\uddc8\u0308"),
                new Pair<>("\u00e4", "\ud835\uddba\u0308"), new Pair<>("\u00f1", "\ud835\uddc7\u0303"),
                new Pair<>("\u00e5", "\ud835\uddba\u030a"), new Pair<>("\u00dc", "\ud835\uddb4\u0308"),
                new Pair<>("\u00d6", "\ud835\uddae\u0308"), new Pair<>("\u00c4", "\ud835\udda0\u0308"),
                new Pair<>("\u00d1", "\ud835\uddad\u0303"), new Pair<>("\u00c5", "\ud835\udda0\u030a"),
                new Pair<>("\u00b4", "\u00b4"));
    }

    private static Object toMathSansSerifBold() {
        return kotlin.collections.MapsKt.mapOf(new Pair<>("0", "\ud835\udfec"), new Pair<>("1", "\ud835\udfed"),
                new Pair<>("2", "\ud835\udfee"), new Pair<>("3", "\ud835\udfef"), new Pair<>("4", "\ud835\udff0"),
                new Pair<>("5", "\ud835\udff1"), new Pair<>("6", "\ud835\udff2"), new Pair<>("7", "\ud835\udff3"),
                new Pair<>("8", "\ud835\udff4"), new Pair<>("9", "\ud835\udff5"), new Pair<>("A", "\ud835\uddd4"),
                new Pair<>("B", "\ud835\uddd5"), new Pair<>("C", "\ud835\uddd6"), new Pair<>("D", "\ud835\uddd7"),
                new Pair<>("E", "\ud835\uddd8"), new Pair<>("F", "\ud835\uddd9"), new Pair<>("G", "\ud835\uddda"),
                new Pair<>("H", "\ud835\udddb"), new Pair<>("I", "\ud835\udddc"), new Pair<>("J", "\ud835\udddd"),
                new Pair<>("K", "\ud835\uddde"), new Pair<>("L", "\ud835\udddf"), new Pair<>("M", "\ud835\udde0"),
                new Pair<>("N", "\ud835\udde1"), new Pair<>("O", "\ud835\udde2"), new Pair<>("P", "\ud835\udde3"),
                new Pair<>("Q", "\ud835\udde4"), new Pair<>("R", "\ud835\udde5"), new Pair<>("S", "\ud835\udde6"),
                new Pair<>("T", "\ud835\udde7"), new Pair<>("U", "\ud835\udde8"), new Pair<>("V", "\ud835\udde9"),
                new Pair<>("W", "\ud835\uddea"), new Pair<>("X", "\ud835\uddeb"), new Pair<>("Y", "\ud835\uddec"),
                new Pair<>("Z", "\ud835\udded"), new Pair<>("a", "\ud835\uddee"), new Pair<>("b", "\ud835\uddef"),
                new Pair<>("c", "\ud835\uddf0"), new Pair<>("d", "\ud835\uddf1"), new Pair<>("e", "\ud835\uddf2"),
                new Pair<>("f", "\ud835\uddf3"), new Pair<>("g", "\ud835\uddf4"), new Pair<>("h", "\ud835\uddf5"),
                new Pair<>("i", "\ud835\uddf6"), new Pair<>("j", "\ud835\uddf7"), new Pair<>("k", "\ud835\uddf8"),
                new Pair<>("l", "\ud835\uddf9"), new Pair<>("m", "\ud835\uddfa"), new Pair<>("n", "\ud835\uddfb"),
                new Pair<>("o", "\ud835\uddfc"), new Pair<>("p", "\ud835\uddfd"), new Pair<>("q", "\ud835\uddfe"),
                new Pair<>("r", "\ud835\uddff"), new Pair<>("s", "\ud835\ude00"), new Pair<>("t", "\ud835\ude01"),
                new Pair<>("u", "\ud835\ude02"), new Pair<>("v", "\ud835\ude03"), new Pair<>("w", "\ud835\ude04"),
                new Pair<>("x", "\ud835\ude05"), new Pair<>("y", "\ud835\ude06"), new Pair<>("z", "\ud835\ude07"),
                new Pair<>("-", "-"), new Pair<>("/", "/"), new Pair<>(":", ":"), new Pair<>(";", ";"),
                new Pair<>("(", "("), new Pair<>(")", ")"), new Pair<>("$", "$"), new Pair<>("&", "&"),
                new Pair<>("@", "@"), new Pair<>("\"", "\""), new Pair<>(".", "."), new Pair<>(",", ","),
                new Pair<>("?", "?"), new Pair<>("!", "!"), new Pair<>("'", "'"), new Pair<>("[", "["),
                new Pair<>("]", "]"), new Pair<>("{", "{"), new Pair<>("}", "}"), new Pair<>("#", "#"),
                new Pair<>("%", "%"), new Pair<>("^", "^"), new Pair<>("*", "*"), new Pair<>("+", "+"),
                new Pair<>("=", "="), new Pair<>("_", "_"), new Pair<>("\\", "\\"), new Pair<>("|", "|"),
                new Pair<>("~", "~"), new Pair<>(">", ">"), new Pair<>("<", "<"), new Pair<>("\u20ac", "\u20ac"),
                new Pair<>("\u00a3", "\u00a3"), new Pair<>("\u00a5", "\u00a5"), new Pair<>("\u2219", "\u2219"),
                new Pair<>("\u00fc", "\ud835\ude02\u0308"), new Pair<>("\u00f6", "\ud835\uddfc\u0308"),
                new Pair<>("\u00e4", "\ud835\uddee\u0308"), new Pair<>("\u00f1", "\ud835\uddfb\u0303"),
                new Pair<>("\u00e5", "\ud835\uddee\u030a"), new Pair<>("\u00dc", "\ud835\udde8\u0308"),
                new Pair<>("\u00d6", "\ud835\udde2\u0308"), new Pair<>("\u00c4", "\ud835\uddd4\u0308"),
                new Pair<>("\u00d1", "\ud835\udde1\u0303"), new Pair<>("\u00c5", "\ud835\uddd4\u030a"),
                new Pair<>("\u00b4", "\u00b4"));
    }

    private static Object toMathSansSerifItalic() {
        return kotlin.collections.MapsKt.mapOf(new Pair<>("0", "0"), new Pair<>("1", "1"), new Pair<>("2", "2"),
                new Pair<>("3", "3"), new Pair<>("4", "4"), new Pair<>("5", "5"), new Pair<>("6", "6"),
                new Pair<>("7", "7"), new Pair<>("8", "8"), new Pair<>("9", "9"), new Pair<>("A", "\ud835\ude08"),
                new Pair<>("B", "\ud835\ude09"), new Pair<>("C", "\ud835\ude0a"), new Pair<>("D", "\ud835\ude0b"),
                new Pair<>("E", "\ud835\ude0c"), new Pair<>("F", "\ud835\ude0d"), new Pair<>("G", "\ud835\ude0e"),
                new Pair<>("H", "\ud835\ude0f"), new Pair<>("I", "\ud835\ude10"), new Pair<>("J", "\ud835\ude11"),
                new Pair<>("K", "\ud835\ude12"), new Pair<>("L", "\ud835\ude13"), new Pair<>("M", "\ud835\ude14"),
                new Pair<>("N", "\ud835\ude15"), new Pair<>("O", "\ud835\ude16"), new Pair<>("P", "\ud835\ude17"),
                new Pair<>("Q", "\ud835\ude18"), new Pair<>("R", "\ud835\ude19"), new Pair<>("S", "\ud835\ude1a"),
                new Pair<>("T", "\ud835\ude1b"), new Pair<>("U", "\ud835\ude1c"), new Pair<>("V", "\ud835\ude1d"),
                new Pair<>("W", "\ud835\ude1e"), new Pair<>("X", "\ud835\ude1f"), new Pair<>("Y", "\ud835\ude20"),
                new Pair<>("Z", "\ud835\ude21"), new Pair<>("a", "\ud835\ude22"), new Pair<>("b", "\ud835\ude23"),
                new Pair<>("c", "\ud835\ude24"), new Pair<>("d", "\ud835\ude25"), new Pair<>("e", "\ud835\ude26"),
                new Pair<>("f", "\ud835\ude27"), new Pair<>("g", "\ud835\ude28"), new Pair<>("h", "\ud835\ude29"),
                new Pair<>("i", "\ud835\ude2a"), new Pair<>("j", "\ud835\ude2b"), new Pair<>("k", "\ud835\ude2c"),
                new Pair<>("l", "\ud835\ude2d"), new Pair<>("m", "\ud835\ude2e"), new Pair<>("n", "\ud835\ude2f"),
                new Pair<>("o", "\ud835\ude30"), new Pair<>("p", "\ud835\ude31"), new Pair<>("q", "\ud835\ude32"),
                new Pair<>("r", "\ud835\ude33"), new Pair<>("s", "\ud835\ude34"), new Pair<>("t", "\ud835\ude35"),
                new Pair<>("u", "\ud835\ude36"), new Pair<>("v", "\ud835\ude37"), new Pair<>("w", "\ud835\ude38"),
                new Pair<>("x", "\ud835\ude39"), new Pair<>("y", "\ud835\ude3a"), new Pair<>("z", "\ud835\ude3b"),
                new Pair<>("-", "-"), new Pair<>("/", "/"), new Pair<>(":", ":"), new Pair<>(";", ";"),
                new Pair<>("(", "("), new Pair<>(")", ")"), new Pair<>("$", "$"), new Pair<>("&", "&"),
                new Pair<>("@", "@"), new Pair<>("\"", "\""), new Pair<>(".", "."), new Pair<>(",", ","),
                new Pair<>("?", "?"), new Pair<>("!", "!"), new Pair<>("'", "'"), new Pair<>("[", "["),
                new Pair<>("]", "]"), new Pair<>("{", "{"), new Pair<>("}", "}"), new Pair<>("#", "#"),
                new Pair<>("%", "%"), new Pair<>("^", "^"), new Pair<>("*", "*"), new Pair<>("+", "+"),
                new Pair<>("=", "="), new Pair<>("_", "_"), new Pair<>("\\", "\\"), new Pair<>("|", "|"),
                new Pair<>("~", "~"), new Pair<>(">", ">"), new Pair<>("<", "<"), new Pair<>("\u20ac", "\u20ac"),
                new Pair<>("\u00a3", "\u00a3"), new Pair<>("\u00a5", "\u00a5"), new Pair<>("\u2219", "\u2219"),
                new Pair<>("\u00fc", "\ud835\ude36\u0308"), new Pair<>("\u00f6", "\ud835\ude30\u0308"),
                new Pair<>("\u00e4", "\ud835\ude22\u0308"), new Pair<>("\u00f1", "\ud835\ude2f\u0303"),
                new Pair<>("\u00e5", "\ud835\ude22\u030a"), new Pair<>("\u00dc", "\ud835\ude1c\u0308"),
                new Pair<>("\u00d6", "\ud835\ude16\u0308"), new Pair<>("\u00c4", "\ud835\ude08\u0308"),
                new Pair<>("\u00d1", "\ud835\ude15\u0303"), new Pair<>("\u00c5", "\ud835\ude08\u030a"),
                new Pair<>("\u00b4", "\u00b4"));
    }

    private static Object toMathSansSerifBoldItalic() {
        return kotlin.collections.MapsKt.mapOf(new Pair<>("0", "0"), new Pair<>("1", "1"), new Pair<>("2", "2"),
                new Pair<>("3", "3"), new Pair<>("4", "4"), new Pair<>("5", "5"), new Pair<>("6", "6"),
                new Pair<>("7", "7"), new Pair<>("8", "8"), new Pair<>("9", "9"), new Pair<>("A", "\ud835\ude3c"),
                new Pair<>("B", "\ud835\ude3d"), new Pair<>("C", "\ud835\ude3e"), new Pair<>("D", "\ud835\ude3f"),
                new Pair<>("E", "\ud835\ude40"), new Pair<>("F", "\ud835\ude41"), new Pair<>("G", "\ud835\ude42"),
                new Pair<>("H", "\ud835\ude43"), new Pair<>("I", "\ud835\ude44"), new Pair<>("J", "\ud835\ude45"),
                new Pair<>("K", "\ud835\ude46"), new Pair<>("L", "\ud835\ude47"), new Pair<>("M", "\ud835\ude48"),
                new Pair<>("N", "\ud835\ude49"), new Pair<>("O", "\ud835\ude4a"), new Pair<>("P", "\ud835\ude4b"),
                new Pair<>("Q", "\ud835\ude4c"), new Pair<>("R", "\ud835\ude4d"), new Pair<>("S", "\ud835\ude4e"),
                new Pair<>("T", "\ud835\ude4f"), new Pair<>("U", "\ud835\ude50"), new Pair<>("V", "\ud835\ude51"),
                new Pair<>("W", "\ud835\ude52"), new Pair<>("X", "\ud835\ude53"), new Pair<>("Y", "\ud835\ude54"),
                new Pair<>("Z", "\ud835\ude55"), new Pair<>("a", "\ud835\ude56"), new Pair<>("b", "\ud835\ude57"),
                new Pair<>("c", "\ud835\ude58"), new Pair<>("d", "\ud835\ude59"), new Pair<>("e", "\ud835\ude5a"),
                new Pair<>("f", "\ud835\ude5b"), new Pair<>("g", "\ud835\ude5c"), new Pair<>("h", "\ud835\ude5d"),
                new Pair<>("i", "\ud835\ude5e"), new Pair<>("j", "\ud835\ude5f"), new Pair<>("k", "\ud835\ude60"),
                new Pair<>("l", "\ud835\ude61"), new Pair<>("m", "\ud835\ude62"), new Pair<>("n", "\ud835\ude63"),
                new Pair<>("o", "\ud835\ude64"), new Pair<>("p", "\ud835\ude65"), new Pair<>("q", "\ud835\ude66"),
                new Pair<>("r", "\ud835\ude67"), new Pair<>("s", "\ud835\ude68"), new Pair<>("t", "\ud835\ude69"),
                new Pair<>("u", "\ud835\ude6a"), new Pair<>("v", "\ud835\ude6b"), new Pair<>("w", "\ud835\ude6c"),
                new Pair<>("x", "\ud835\ude6d"), new Pair<>("y", "\ud835\ude6e"), new Pair<>("z", "\ud835\ude6f"),
                new Pair<>("-", "-"), new Pair<>("/", "/"), new Pair<>(":", ":"), new Pair<>(";", ";"),
                new Pair<>("(", "("), new Pair<>(")", ")"), new Pair<>("$", "$"), new Pair<>("&", "&"),
                new Pair<>("@", "@"), new Pair<>("\"", "\""), new Pair<>(".", "."), new Pair<>(",", ","),
                new Pair<>("?", "?"), new Pair<>("!", "!"), new Pair<>("'", "'"), new Pair<>("[", "["),
                new Pair<>("]", "]"), new Pair<>("{", "{"), new Pair<>("}", "}"), new Pair<>("#", "#"),
                new Pair<>("%", "%"), new Pair<>("^", "^"), new Pair<>("*", "*"), new Pair<>("+", "+"),
                new Pair<>("=", "="), new Pair<>("_", "_"), new Pair<>("\\", "\\"), new Pair<>("|", "|"),
                new Pair<>("~", "~"), new Pair<>(">", ">"), new Pair<>("<", "<"), new Pair<>("\u20ac", "\u20ac"),
                new Pair<>("\u00a3", "\u00a3"), new Pair<>("\u00a5", "\u00a5"), new Pair<>("\u2219", "\u2219"),
                new Pair<>("\u00fc", "\ud835\ude6a\u0308"), new Pair<>("\u00f6", "\ud835\ude64\u0308"),
                new Pair<>("\u00e4", "\ud835\ude56\u0308"), new Pair<>("\u00f1", "\ud835\ude63\u0303"),
                new Pair<>("\u00e5", "\ud835\ude56\u030a"), new Pair<>("\u00dc", "\ud835\ude50\u0308"),
                new Pair<>("\u00d6", "\ud835\ude4a\u0308"), new Pair<>("\u00c4", "\ud835\ude3c\u0308"),
                new Pair<>("\u00d1", "\ud835\ude49\u0303"), new Pair<>("\u00c5", "\ud835\ude3c\u030a"),
                new Pair<>("\u00b4", "\u00b4"));
    }

    private static Object toParenthesized() {
        return kotlin.collections.MapsKt.mapOf(new Pair<>("0", "0"), new Pair<>("1", "\u2474"), new Pair<>("2", "\u2475"),
                new Pair<>("3", "\u2476"), new Pair<>("4", "\u2477"), new Pair<>("5", "\u2478"),
                new Pair<>("6", "\u2479"), new Pair<>("7", "\u247a"), new Pair<>("8", "\u247b"),
                new Pair<>("9", "\u247c"), new Pair<>("A", "\u249c"), new Pair<>("B", "\u249d"),
                new Pair<>("C", "\u249e"), new Pair<>("D", "\u249f"), new Pair<>("E", "\u24a0"),
                new Pair<>("F", "\u24a1"), new Pair<>("G", "\u24a2"), new Pair<>("H", "\u24a3"),
                new Pair<>("I", "\u24a4"), new Pair<>("J", "\u24a5"), new Pair<>("K", "\u24a6"),
                new Pair<>("L", "\u24a7"), new Pair<>("M", "\u24a8"), new Pair<>("N", "\u24a9"),
                new Pair<>("O", "\u24aa"), new Pair<>("P", "\u24ab"), new Pair<>("Q", "\u24ac"),
                new Pair<>("R", "\u24ad"), new Pair<>("S", "\u24ae"), new Pair<>("T", "\u24af"),
                new Pair<>("U", "\u24b0"), new Pair<>("V", "\u24b1"), new Pair<>("W", "\u24b2"),
                new Pair<>("X", "\u24b3"), new Pair<>("Y", "\u24b4"), new Pair<>("Z", "\u24b5"),
                new Pair<>("a", "\u249c"), new Pair<>("b", "\u249d"), new Pair<>("c", "\u249e"),
                new Pair<>("d", "\u249f"), new Pair<>("e", "\u24a0"), new Pair<>("f", "\u24a1"),
                new Pair<>("g", "\u24a2"), new Pair<>("h", "\u24a3"), new Pair<>("i", "\u24a4"),
                new Pair<>("j", "\u24a5"), new Pair<>("k", "\u24a6"), new Pair<>("l", "\u24a7"),
                new Pair<>("m", "\u24a8"), new Pair<>("n", "\u24a9"), new Pair<>("o", "\u24aa"),
                new Pair<>("p", "\u24ab"), new Pair<>("q", "\u24ac"), new Pair<>("r", "\u24ad"),
                new Pair<>("s", "\u24ae"), new Pair<>("t", "\u24af"), new Pair<>("u", "\u24b0"),
                new Pair<>("v", "\u24b1"), new Pair<>("w", "\u24b2"), new Pair<>("x", "\u24b3"),
                new Pair<>("y", "\u24b4"), new Pair<>("z", "\u24b5"), new Pair<>("-", "-"), new Pair<>("/", "/"),
                new Pair<>(":", ":"), new Pair<>(";", ";"), new Pair<>("(", "("), new Pair<>(")", ")"),
                new Pair<>("$", "$"), new Pair<>("&", "&"), new Pair<>("@", "@"), new Pair<>("\"", "\""),
                new Pair<>(".", "."), new Pair<>(",", ","), new Pair<>("?", "?"), new Pair<>("!", "!"),
                new Pair<>("'", "'"), new Pair<>("[", "["), new Pair<>("]", "]"), new Pair<>("{", "{"),
                new Pair<>("}", "}"), new Pair<>("#", "#"), new Pair<>("%", "%"), new Pair<>("^", "^"),
                new Pair<>("*", "*"), new Pair<>("+", "+"), new Pair<>("=", "="), new Pair<>("_", "_"),
                new Pair<>("\\", "\\"), new Pair<>("|", "|"), new Pair<>("~", "~"), new Pair<>(">", ">"),
                new Pair<>("<", "<"), new Pair<>("\u20ac", "\u20ac"), new Pair<>("\u00a3", "\u00a3"),
                new Pair<>("\u00a5", "\u00a5"), new Pair<>("\u2219", "\u2219"), new Pair<>("\u00fc", "\u24b0\u0308"),
                new Pair<>("\u00f6", "\u24aa\u0308"), new Pair<>("\u00e4", "\u249c\u0308"),
                new Pair<>("\u00f1", "\u24a9\u0303"), new Pair<>("\u00e5", "\u249c\u030a"),
                new Pair<>("\u00dc", "\u24b0\u0308"), new Pair<>("\u00d6", "\u24aa\u0308"),
                new Pair<>("\u00c4", "\u249c\u0308"), new Pair<>("\u00d1", "\u24a9\u0303"),
                new Pair<>("\u00c5", "\u249c\u030a"), new Pair<>("\u00b4", "\u00b4"));
    }

    private static Object toThaiLookalike() {
        return kotlin.collections.MapsKt.mapOf(new Pair<>("0", "0"), new Pair<>("1", "1"), new Pair<>("2", "2"),
                new Pair<>("3", "3"), new Pair<>("4", "4"), new Pair<>("5", "5"), new Pair<>("6", "6"),
                new Pair<>("7", "7"), new Pair<>("8", "8"), new Pair<>("9", "9"), new Pair<>("A", "\u0e04"),
                new Pair<>("B", "\u0e52"), new Pair<>("C", "\u0188"), new Pair<>("D", "\u0257"),
                new Pair<>("E", "\u03b5"), new Pair<>("F", "\u093f"), new Pair<>("G", "\u0581"),
                new Pair<>("H", "\u0266"), new Pair<>("I", "\u03af"), new Pair<>("J", "\u029d"),
                new Pair<>("K", "\u16d5"), new Pair<>("L", "\u026d"), new Pair<>("M", "\u0e53"),
                new Pair<>("N", "\u0e01"), new Pair<>("O", "\u047b"), new Pair<>("P", "\u03c1"),
                new Pair<>("Q", "\u0566"), new Pair<>("R", "\u027c"), new Pair<>("S", "\u0e23"),
                new Pair<>("T", "\u0547"), new Pair<>("U", "\u0aaa"), new Pair<>("V", "\u06f7"),
                new Pair<>("W", "\u0e1d"), new Pair<>("X", "\u0e0b"), new Pair<>("Y", "\u0e2f"),
                new Pair<>("Z", "\u0240"), new Pair<>("a", "\u0e04"), new Pair<>("b", "\u0e52"),
                new Pair<>("c", "\u0188"), new Pair<>("d", "\u0257"), new Pair<>("e", "\u03b5"),
                new Pair<>("f", "\u093f"), new Pair<>("g", "\u0581"), new Pair<>("h", "\u0266"),
                new Pair<>("i", "\u03af"), new Pair<>("j", "\u029d"), new Pair<>("k", "\u16d5"),
                new Pair<>("l", "\u026d"), new Pair<>("m", "\u0e53"), new Pair<>("n", "\u0e01"),
                new Pair<>("o", "\u047b"), new Pair<>("p", "\u03c1"), new Pair<>("q", "\u0566"),
                new Pair<>("r", "\u027c"), new Pair<>("s", "\u0e23"), new Pair<>("t", "\u0547"),
                new Pair<>("u", "\u0aaa"), new Pair<>("v", "\u06f7"), new Pair<>("w", "\u0e1d"),
                new Pair<>("x", "\u0e0b"), new Pair<>("y", "\u0e2f"), new Pair<>("z", "\u0240"), new Pair<>("-", "-"),
                new Pair<>("/", "/"), new Pair<>(":", ":"), new Pair<>(";", ";"), new Pair<>("(", "("),
                new Pair<>(")", ")"), new Pair<>("$", "$"), new Pair<>("&", "&"), new Pair<>("@", "@"),
                new Pair<>("\"", "\""), new Pair<>(".", "."), new Pair<>(",", ","), new Pair<>("?", "?"),
                new Pair<>("!", "!"), new Pair<>("'", "'"), new Pair<>("[", "["), new Pair<>("]", "]"),
                new Pair<>("{", "{"), new Pair<>("}", "}"), new Pair<>("#", "#"), new Pair<>("%", "%"),
                new Pair<>("^", "^"), new Pair<>("*", "*"), new Pair<>("+", "+"), new Pair<>("=", "="),
                new Pair<>("_", "_"), new Pair<>("\\", "\\"), new Pair<>("|", "|"), new Pair<>("~", "~"),
                new Pair<>(">", ">"), new Pair<>("<", "<"), new Pair<>("\u20ac", "\u20ac"),
                new Pair<>("\u00a3", "\u00a3"), new Pair<>("\u00a5", "\u00a5"), new Pair<>("\u2219", "\u2219"),
                new Pair<>("\u00fc", "\u0aaa\u0308"), new Pair<>("\u00f6", "\u047b\u0308"),
                new Pair<>("\u00e4", "\u0e04\u0308"), new Pair<>("\u00f1", "\u0e01\u0303"),
                new Pair<>("\u00e5", "\u0e04\u030a"), new Pair<>("\u00dc", "\u0aaa\u0308"),
                new Pair<>("\u00d6", "\u047b\u0308"), new Pair<>("\u00c4", "\u0e04\u0308"),
                new Pair<>("\u00d1", "\u0e01\u0303"), new Pair<>("\u00c5", "\u0e04\u030a"),
                new Pair<>("\u00b4", "\u00b4"));
    }

    private static Object toMathFraktur() {
        return kotlin.collections.MapsKt.mapOf(new Pair<>("0", "0"), new Pair<>("1", "1"), new Pair<>("2", "2"),
                new Pair<>("3", "3"), new Pair<>("4", "4"), new Pair<>("5", "5"), new Pair<>("6", "6"),
                new Pair<>("7", "7"), new Pair<>("8", "8"), new Pair<>("9", "9"), new Pair<>("A", "\ud835\udd6c"),
                new Pair<>("B", "\ud835\udd6d"), new Pair<>("C", "\ud835\udd6e"), new Pair<>("D", "\ud835\udd6f"),
                new Pair<>("E", "\ud835\udd70"), new Pair<>("F", "\ud835\udd71"), new Pair<>("G", "\ud835\udd72"),
                new Pair<>("H", "\ud835\udd73"), new Pair<>("I", "\ud835\udd74"), new Pair<>("J", "\ud835\udd75"),
                new Pair<>("K", "\ud835\udd76"), new Pair<>("L", "\ud835\udd77"), new Pair<>("M", "\ud835\udd78"),
                new Pair<>("N", "\ud835\udd79"), new Pair<>("O", "\ud835\udd7a"), new Pair<>("P", "\ud835\udd7b"),
                new Pair<>("Q", "\ud835\udd7c"), new Pair<>("R", "\ud835\udd7d"), new Pair<>("S", "\ud835\udd7e"),
                new Pair<>("T", "\ud835\udd7f"), new Pair<>("U", "\ud835\udd80"), new Pair<>("V", "\ud835\udd81"),
                new Pair<>("W", "\ud835\udd82"), new Pair<>("X", "\ud835\udd83"), new Pair<>("Y", "\ud835\udd84"),
                new Pair<>("Z", "\ud835\udd85"), new Pair<>("a", "\ud835\udd86"), new Pair<>("b", "\ud835\udd87"),
                new Pair<>("c", "\ud835\udd88"), new Pair<>("d", "\ud835\udd89"), new Pair<>("e", "\ud835\udd8a"),
                new Pair<>("f", "\ud835\udd8b"), new Pair<>("g", "\ud835\udd8c"), new Pair<>("h", "\ud835\udd8d"),
                new Pair<>("i", "\ud835\udd8e"), new Pair<>("j", "\ud835\udd8f"), new Pair<>("k", "\ud835\udd90"),
                new Pair<>("l", "\ud835\udd91"), new Pair<>("m", "\ud835\udd92"), new Pair<>("n", "\ud835\udd93"),
                new Pair<>("o", "\ud835\udd94"), new Pair<>("p", "\ud835\udd95"), new Pair<>("q", "\ud835\udd96"),
                new Pair<>("r", "\ud835\udd97"), new Pair<>("s", "\ud835\udd98"), new Pair<>("t", "\ud835\udd99"),
                new Pair<>("u", "\ud835\udd9a"), new Pair<>("v", "\ud835\udd9b"), new Pair<>("w", "\ud835\udd9c"),
                new Pair<>("x", "\ud835\udd9d"), new Pair<>("y", "\ud835\udd9e"), new Pair<>("z", "\ud835\udd9f"),
                new Pair<>("-", "-"), new Pair<>("/", "/"), new Pair<>(":", ":"), new Pair<>(";", ";"),
                new Pair<>("(", "("), new Pair<>(")", ")"), new Pair<>("$", "$"), new Pair<>("&", "&"),
                new Pair<>("@", "@"), new Pair<>("\"", "\""), new Pair<>(".", "."), new Pair<>(",", ","),
                new Pair<>("?", "?"), new Pair<>("!", "!"), new Pair<>("'", "'"), new Pair<>("[", "["),
                new Pair<>("]", "]"), new Pair<>("{", "{"), new Pair<>("}", "}"), new Pair<>("#", "#"),
                new Pair<>("%", "%"), new Pair<>("^", "^"), new Pair<>("*", "*"), new Pair<>("+", "+"),
                new Pair<>("=", "="), new Pair<>("_", "_"), new Pair<>("\\", "\\"), new Pair<>("|", "|"),
                new Pair<>("~", "~"), new Pair<>(">", ">"), new Pair<>("<", "<"), new Pair<>("\u20ac", "\u20ac"),
                new Pair<>("\u00a3", "\u00a3"), new Pair<>("\u00a5", "\u00a5"), new Pair<>("\u2219", "\u2219"),
                new Pair<>("\u00fc", "\ud835\udd9a\u0308"), new Pair<>("\u00f6", "\ud835\udd94\u0308"),
                new Pair<>("\u00e4", "\ud835\udd86\u0308"), new Pair<>("\u00f1", "\ud835\udd93\u0303"),
                new Pair<>("\u00e5", "\ud835\udd86\u030a"), new Pair<>("\u00dc", "\ud835\udd80\u0308"),
                new Pair<>("\u00d6", "\ud835\udd7a\u0308"), new Pair<>("\u00c4", "\ud835\udd6c\u0308"),
                new Pair<>("\u00d1", "\ud835\udd79\u0303"), new Pair<>("\u00c5", "\ud835\udd6c\u030a"),
                new Pair<>("\u00b4", "\u00b4"));
    }

    private static Object toGreekCyrillicLookalike() {
        return kotlin.collections.MapsKt.mapOf(new Pair<>("0", "0"), new Pair<>("1", "1"), new Pair<>("2", "2"),
                new Pair<>("3", "3"), new Pair<>("4", "4"), new Pair<>("5", "5"), new Pair<>("6", "6"),
                new Pair<>("7", "7"), new Pair<>("8", "8"), new Pair<>("9", "9"), new Pair<>("A", "\u03b1"),
                new Pair<>("B", "\u0432"), new Pair<>("C", "\u0255"), new Pair<>("D", "\u0503"),
                new Pair<>("E", "\u0454"), new Pair<>("F", "\u0192"), new Pair<>("G", "\u0581"),
                new Pair<>("H", "\u043d"), new Pair<>("I", "\u03b9"), new Pair<>("J", "\u0e27"),
                new Pair<>("K", "\u043a"), new Pair<>("L", "\u2113"), new Pair<>("M", "\u043c"),
                new Pair<>("N", "\u03b7"), new Pair<>("O", "\u03c3"), new Pair<>("P", "\u03c1"),
                new Pair<>("Q", "\u06f9"), new Pair<>("R", "\u044f"), new Pair<>("S", "\u0455"),
                new Pair<>("T", "\u0442"), new Pair<>("U", "\u03c5"), new Pair<>("V", "\u03bd"),
                new Pair<>("W", "\u03c9"), new Pair<>("X", "\u03c7"), new Pair<>("Y", "\u0443"),
                new Pair<>("Z", "\u0291"), new Pair<>("a", "\u03b1"), new Pair<>("b", "\u0432"),
                new Pair<>("c", "\u0255"), new Pair<>("d", "\u0503"), new Pair<>("e", "\u0454"),
                new Pair<>("f", "\u0192"), new Pair<>("g", "\u0581"), new Pair<>("h", "\u043d"),
                new Pair<>("i", "\u03b9"), new Pair<>("j", "\u0e27"), new Pair<>("k", "\u043a"),
                new Pair<>("l", "\u2113"), new Pair<>("m", "\u043c"), new Pair<>("n", "\u03b7"),
                new Pair<>("o", "\u03c3"), new Pair<>("p", "\u03c1"), new Pair<>("q", "\u06f9"),
                new Pair<>("r", "\u044f"), new Pair<>("s", "\u0455"), new Pair<>("t", "\u0442"),
                new Pair<>("u", "\u03c5"), new Pair<>("v", "\u03bd"), new Pair<>("w", "\u03c9"),
                new Pair<>("x", "\u03c7"), new Pair<>("y", "\u0443"), new Pair<>("z", "\u0291"), new Pair<>("-", "-"),
                new Pair<>("/", "/"), new Pair<>(":", ":"), new Pair<>(";", ";"), new Pair<>("(", "("),
                new Pair<>(")", ")"), new Pair<>("$", "$"), new Pair<>("&", "&"), new Pair<>("@", "@"),
                new Pair<>("\"", "\""), new Pair<>(".", "."), new Pair<>(",", ","), new Pair<>("?", "?"),
                new Pair<>("!", "!"), new Pair<>("'", "'"), new Pair<>("[", "["), new Pair<>("]", "]"),
                new Pair<>("{", "{"), new Pair<>("}", "}"), new Pair<>("#", "#"), new Pair<>("%", "%"),
                new Pair<>("^", "^"), new Pair<>("*", "*"), new Pair<>("+", "+"), new Pair<>("=", "="),
                new Pair<>("_", "_"), new Pair<>("\\", "\\"), new Pair<>("|", "|"), new Pair<>("~", "~"),
                new Pair<>(">", ">"), new Pair<>("<", "<"), new Pair<>("\u20ac", "\u20ac"),
                new Pair<>("\u00a3", "\u00a3"), new Pair<>("\u00a5", "\u00a5"), new Pair<>("\u2219", "\u2219"),
                new Pair<>("\u00fc", "\u03cb"), new Pair<>("\u00f6", "\u03c3\u0308"),
                new Pair<>("\u00e4", "\u03b1\u0308"), new Pair<>("\u00f1", "\u03b7\u0303"),
                new Pair<>("\u00e5", "\u03b1\u030a"), new Pair<>("\u00dc", "\u03cb"),
                new Pair<>("\u00d6", "\u03c3\u0308"), new Pair<>("\u00c4", "\u03b1\u0308"),
                new Pair<>("\u00d1", "\u03b7\u0303"), new Pair<>("\u00c5", "\u03b1\u030a"),
                new Pair<>("\u00b4", "\u00b4"));
    }

    private static Object toEthiopicLookalike() {
        return kotlin.collections.MapsKt.mapOf(new Pair<>("0", "0"), new Pair<>("1", "1"), new Pair<>("2", "2"),
                new Pair<>("3", "3"), new Pair<>("4", "4"), new Pair<>("5", "5"), new Pair<>("6", "6"),
                new Pair<>("7", "7"), new Pair<>("8", "8"), new Pair<>("9", "9"), new Pair<>("A", "\u120d"),
                new Pair<>("B", "\u130c"), new Pair<>("C", "\u122d"), new Pair<>("D", "\u12d5"),
                new Pair<>("E", "\u127f"), new Pair<>("F", "\u127b"), new Pair<>("G", "\u1297"),
                new Pair<>("H", "\u12d8"), new Pair<>("I", "\u130e"), new Pair<>("J", "\u130b"),
                new Pair<>("K", "\u1315"), new Pair<>("L", "\u1228"), new Pair<>("M", "\u1320"),
                new Pair<>("N", "\u12ad"), new Pair<>("O", "\u12d0"), new Pair<>("P", "\u12e8"),
                new Pair<>("Q", "\u12d2"), new Pair<>("R", "\u12ea"), new Pair<>("S", "\u1290"),
                new Pair<>("T", "\u1355"), new Pair<>("U", "\u1201"), new Pair<>("V", "\u1200"),
                new Pair<>("W", "\u1220"), new Pair<>("X", "\u1238"), new Pair<>("Y", "\u1203"),
                new Pair<>("Z", "\u130a"), new Pair<>("a", "\u120d"), new Pair<>("b", "\u130c"),
                new Pair<>("c", "\u122d"), new Pair<>("d", "\u12d5"), new Pair<>("e", "\u127f"),
                new Pair<>("f", "\u127b"), new Pair<>("g", "\u1297"), new Pair<>("h", "\u12d8"),
                new Pair<>("i", "\u130e"), new Pair<>("j", "\u130b"), new Pair<>("k", "\u1315"),
                new Pair<>("l", "\u1228"), new Pair<>("m", "\u1320"), new Pair<>("n", "\u12ad"),
                new Pair<>("o", "\u12d0"), new Pair<>("p", "\u12e8"), new Pair<>("q", "\u12d2"),
                new Pair<>("r", "\u12ea"), new Pair<>("s", "\u1290"), new Pair<>("t", "\u1355"),
                new Pair<>("u", "\u1201"), new Pair<>("v", "\u1200"), new Pair<>("w", "\u1220"),
                new Pair<>("x", "\u1238"), new Pair<>("y", "\u1203"), new Pair<>("z", "\u130a"), new Pair<>("-", "-"),
                new Pair<>("/", "/"), new Pair<>(":", ":"), new Pair<>(";", ";"), new Pair<>("(", "("),
                new Pair<>(")", ")"), new Pair<>("$", "$"), new Pair<>("&", "&"), new Pair<>("@", "@"),
                new Pair<>("\"", "\""), new Pair<>(".", "."), new Pair<>(",", ","), new Pair<>("?", "?"),
                new Pair<>("!", "!"), new Pair<>("'", "'"), new Pair<>("[", "["), new Pair<>("]", "]"),
                new Pair<>("{", "{"), new Pair<>("}", "}"), new Pair<>("#", "#"), new Pair<>("%", "%"),
                new Pair<>("^", "^"), new Pair<>("*", "*"), new Pair<>("+", "+"), new Pair<>("=", "="),
                new Pair<>("_", "_"), new Pair<>("\\", "\\"), new Pair<>("|", "|"), new Pair<>("~", "~"),
                new Pair<>(">", ">"), new Pair<>("<", "<"), new Pair<>("\u20ac", "\u20ac"),
                new Pair<>("\u00a3", "\u00a3"), new Pair<>("\u00a5", "\u00a5"), new Pair<>("\u2219", "\u2219"),
                new Pair<>("\u00fc", "\u1201\u0308"), new Pair<>("\u00f6", "\u12d0\u0308"),
                new Pair<>("\u00e4", "\u120d\u0308"), new Pair<>("\u00f1", "\u12ad\u0303"),
                new Pair<>("\u00e5", "\u120d\u030a"), new Pair<>("\u00dc", "\u1201\u0308"),
                new Pair<>("\u00d6", "\u12d0\u0308"), new Pair<>("\u00c4", "\u120d\u0308"),
                new Pair<>("\u00d1", "\u12ad\u0303"), new Pair<>("\u00c5", "\u120d\u030a"),
                new Pair<>("\u00b4", "\u00b4"));
    }

    private static Object toAccentedLatin() {
        return kotlin.collections.MapsKt.mapOf(new Pair<>("0", "0"), new Pair<>("1", "1"), new Pair<>("2", "2"),
                new Pair<>("3", "3"), new Pair<>("4", "4"), new Pair<>("5", "5"), new Pair<>("6", "6"),
                new Pair<>("7", "7"), new Pair<>("8", "8"), new Pair<>("9", "9"), new Pair<>("A", "\u00c1"),
                new Pair<>("B", "B"), new Pair<>("C", "\u0106"), new Pair<>("D", "D"), new Pair<>("E", "\u00c9"),
                new Pair<>("F", "F"), new Pair<>("G", "\u01f4"), new Pair<>("H", "H"), new Pair<>("I", "\u00ed"),
                new Pair<>("J", "J"), new Pair<>("K", "\u1e30"), new Pair<>("L", "\u0139"), new Pair<>("M", "\u1e3e"),
                new Pair<>("N", "\u0143"), new Pair<>("O", "\u0150"), new Pair<>("P", "\u1e54"), new Pair<>("Q", "Q"),
                new Pair<>("R", "\u0154"), new Pair<>("S", "\u015a"), new Pair<>("T", "T"), new Pair<>("U", "\u0170"),
                new Pair<>("V", "V"), new Pair<>("W", "\u1e82"), new Pair<>("X", "X"), new Pair<>("Y", "\u04f2"),
                new Pair<>("Z", "\u0179"), new Pair<>("a", "\u00e1"), new Pair<>("b", "b"), new Pair<>("c", "\u0107"),
                new Pair<>("d", "d"), new Pair<>("e", "\u00e9"), new Pair<>("f", "f"), new Pair<>("g", "\u01f5"),
                new Pair<>("h", "h"), new Pair<>("i", "\u00ed"), new Pair<>("j", "j"), new Pair<>("k", "\u1e31"),
                new Pair<>("l", "\u013a"), new Pair<>("m", "\u1e3f"), new Pair<>("n", "\u0144"),
                new Pair<>("o", "\u0151"), new Pair<>("p", "\u1e55"), new Pair<>("q", "q"), new Pair<>("r", "\u0155"),
                new Pair<>("s", "\u015b"), new Pair<>("t", "t"), new Pair<>("u", "\u00fa"), new Pair<>("v", "v"),
                new Pair<>("w", "\u1e83"), new Pair<>("x", "x"), new Pair<>("y", "\u04f3"), new Pair<>("z", "\u017a"),
                new Pair<>("-", "-"), new Pair<>("/", "/"), new Pair<>(":", ":"), new Pair<>(";", ";"),
                new Pair<>("(", "("), new Pair<>(")", ")"), new Pair<>("$", "$"), new Pair<>("&", "&"),
                new Pair<>("@", "@"), new Pair<>("\"", "\""), new Pair<>(".", "."), new Pair<>(",", ","),
                new Pair<>("?", "?"), new Pair<>("!", "!"), new Pair<>("'", "'"), new Pair<>("[", "["),
                new Pair<>("]", "]"), new Pair<>("{", "{"), new Pair<>("}", "}"), new Pair<>("#", "#"),
                new Pair<>("%", "%"), new Pair<>("^", "^"), new Pair<>("*", "*"), new Pair<>("+", "+"),
                new Pair<>("=", "="), new Pair<>("_", "_"), new Pair<>("\\", "\\"), new Pair<>("|", "|"),
                new Pair<>("~", "~"), new Pair<>(">", ">"), new Pair<>("<", "<"), new Pair<>("\u20ac", "\u20ac"),
                new Pair<>("\u00a3", "\u00a3"), new Pair<>("\u00a5", "\u00a5"), new Pair<>("\u2219", "\u2219"),
                new Pair<>("\u00fc", "\u00fa\u0308"), new Pair<>("\u00f6", "\u0151\u0308"),
                new Pair<>("\u00e4", "\u00e1\u0308"), new Pair<>("\u00f1", "\u0144\u0303"),
                new Pair<>("\u00e5", "\u00e1\u030a"), new Pair<>("\u00dc", "\u0170\u0308"),
                new Pair<>("\u00d6", "\u0150\u0308"), new Pair<>("\u00c4", "\u00c4"),
                new Pair<>("\u00d1", "\u0143\u0303"), new Pair<>("\u00c5", "\u00c1\u030a"),
                new Pair<>("\u00b4", "\u00b4"));
    }

    /**
     * Backs style 14. Letters mostly map to one precomposed char, while J, j, Q and q are
     * unchanged. Its key set omits "=", the only builder table without that key, so Map.get("=")
     * returns null here while the other builders return a value.
     */
    private static Object toDottedLatin() {
        return kotlin.collections.MapsKt.mapOf(new Pair<>("0", "0"), new Pair<>("1", "1"), new Pair<>("2", "2"),
                new Pair<>("3", "3"), new Pair<>("4", "4"), new Pair<>("5", "5"), new Pair<>("6", "6"),
                new Pair<>("7", "7"), new Pair<>("8", "8"), new Pair<>("9", "9"), new Pair<>("A", "\u00c4"),
                new Pair<>("B", "\u1e04"), new Pair<>("C", "\u010a"), new Pair<>("D", "\u1e0a"),
                new Pair<>("E", "\u0401"), new Pair<>("F", "\u1e1e"), new Pair<>("G", "\u0120"),
                new Pair<>("H", "\u1e26"), new Pair<>("I", "\u0407"), new Pair<>("J", "J"), new Pair<>("K", "\u1e32"),
                new Pair<>("L", "\u1e36"), new Pair<>("M", "\u1e40"), new Pair<>("N", "\u1e44"),
                new Pair<>("O", "\u00d6"), new Pair<>("P", "\u1e56"), new Pair<>("Q", "Q"), new Pair<>("R", "\u1e5a"),
                new Pair<>("S", "\u1e60"), new Pair<>("T", "\u1e6a"), new Pair<>("U", "\u00dc"),
                new Pair<>("V", "\u1e7e"), new Pair<>("W", "\u1e84"), new Pair<>("X", "\u1e8c"),
                new Pair<>("Y", "\u0178"), new Pair<>("Z", "\u017b"), new Pair<>("a", "\u00e4"),
                new Pair<>("b", "\u1e05"), new Pair<>("c", "\u010b"), new Pair<>("d", "\u1e0b"),
                new Pair<>("e", "\u00eb"), new Pair<>("f", "\u1e1f"), new Pair<>("g", "\u0121"),
                new Pair<>("h", "\u1e27"), new Pair<>("i", "\u00ef"), new Pair<>("j", "j"), new Pair<>("k", "\u1e33"),
                new Pair<>("l", "\u1e37"), new Pair<>("m", "\u1e41"), new Pair<>("n", "\u1e45"),
                new Pair<>("o", "\u00f6"), new Pair<>("p", "\u1e57"), new Pair<>("q", "q"), new Pair<>("r", "\u1e5b"),
                new Pair<>("s", "\u1e61"), new Pair<>("t", "\u1e97"), new Pair<>("u", "\u00fc"),
                new Pair<>("v", "\u1e7f"), new Pair<>("w", "\u1e85"), new Pair<>("x", "\u1e8d"),
                new Pair<>("y", "\u00ff"), new Pair<>("z", "\u017c"), new Pair<>("-", "-"), new Pair<>("/", "/"),
                new Pair<>(":", ":"), new Pair<>(";", ";"), new Pair<>("(", "("), new Pair<>(")", ")"),
                new Pair<>("$", "$"), new Pair<>("&", "&"), new Pair<>("@", "@"), new Pair<>("\"", "\""),
                new Pair<>(".", "."), new Pair<>(",", ","), new Pair<>("?", "?"), new Pair<>("!", "!"),
                new Pair<>("'", "'"), new Pair<>("[", "["), new Pair<>("]", "]"), new Pair<>("{", "{"),
                new Pair<>("}", "}"), new Pair<>("#", "#"), new Pair<>("%", "%"), new Pair<>("^", "^"),
                new Pair<>("*", "*"), new Pair<>("+", "+"), new Pair<>("_", "_"), new Pair<>("\\", "\\"),
                new Pair<>("|", "|"), new Pair<>("~", "~"), new Pair<>(">", ">"), new Pair<>("<", "<"),
                new Pair<>("\u20ac", "\u20ac"), new Pair<>("\u00a3", "\u00a3"), new Pair<>("\u00a5", "\u00a5"),
                new Pair<>("\u2219", "\u2219"), new Pair<>("\u00fc", "\u00fc"), new Pair<>("\u00f6", "\u00f6"),
                new Pair<>("\u00e4", "\u00e4"), new Pair<>("\u00f1", "\u00f1"), new Pair<>("\u00e5", "\u00e5"),
                new Pair<>("\u00dc", "\u00dc"), new Pair<>("\u00d6", "\u00d6"), new Pair<>("\u00c4", "\u00c4"),
                new Pair<>("\u00d1", "\u00d1"), new Pair<>("\u00c5", "\u00c5"), new Pair<>("\u00b4", "\u00b4"));
    }

    private static Object toFullWidth() {
        return kotlin.collections.MapsKt.mapOf(new Pair<>("0", "\uff10"), new Pair<>("1", "\uff11"),
                new Pair<>("2", "\uff12"), new Pair<>("3", "\uff13"), new Pair<>("4", "\uff14"),
                new Pair<>("5", "\uff15"), new Pair<>("6", "\uff16"), new Pair<>("7", "\uff17"),
                new Pair<>("8", "\uff18"), new Pair<>("9", "\uff19"), new Pair<>("A", "\uff21"),
                new Pair<>("B", "\uff22"), new Pair<>("C", "\uff23"), new Pair<>("D", "\uff24"),
                new Pair<>("E", "\uff25"), new Pair<>("F", "\uff26"), new Pair<>("G", "\uff27"),
                new Pair<>("H", "\uff28"), new Pair<>("I", "\uff29"), new Pair<>("J", "\uff2a"),
                new Pair<>("K", "\uff2b"), new Pair<>("L", "\uff2c"), new Pair<>("M", "\uff2d"),
                new Pair<>("N", "\uff2e"), new Pair<>("O", "\uff2f"), new Pair<>("P", "\uff30"),
                new Pair<>("Q", "\uff31"), new Pair<>("R", "\uff32"), new Pair<>("S", "\uff33"),
                new Pair<>("T", "\uff34"), new Pair<>("U", "\uff35"), new Pair<>("V", "\uff36"),
                new Pair<>("W", "\uff37"), new Pair<>("X", "\uff38"), new Pair<>("Y", "\uff39"),
                new Pair<>("Z", "\uff3a"), new Pair<>("a", "\uff41"), new Pair<>("b", "\uff42"),
                new Pair<>("c", "\uff43"), new Pair<>("d", "\uff44"), new Pair<>("e", "\uff45"),
                new Pair<>("f", "\uff46"), new Pair<>("g", "\uff47"), new Pair<>("h", "\uff48"),
                new Pair<>("i", "\uff49"), new Pair<>("j", "\uff4a"), new Pair<>("k", "\uff4b"),
                new Pair<>("l", "\uff4c"), new Pair<>("m", "\uff4d"), new Pair<>("n", "\uff4e"),
                new Pair<>("o", "\uff4f"), new Pair<>("p", "\uff50"), new Pair<>("q", "\uff51"),
                new Pair<>("r", "\uff52"), new Pair<>("s", "\uff53"), new Pair<>("t", "\uff54"),
                new Pair<>("u", "\uff55"), new Pair<>("v", "\uff56"), new Pair<>("w", "\uff57"),
                new Pair<>("x", "\uff58"), new Pair<>("y", "\uff59"), new Pair<>("z", "\uff5a"),
                new Pair<>("-", "\uff0d"), new Pair<>("/", "\uff0f"), new Pair<>(":", "\uff1a"),
                new Pair<>(";", "\uff1b"), new Pair<>("(", "\uff08"), new Pair<>(")", "\uff09"),
                new Pair<>("$", "\uff04"), new Pair<>("&", "\uff06"), new Pair<>("@", "\uff20"), new Pair<>("\"", "\""),
                new Pair<>(".", "\uff0e"), new Pair<>(",", "\uff0c"), new Pair<>("?", "\uff1f"),
                new Pair<>("!", "\uff01"), new Pair<>("'", "\uff07"), new Pair<>("[", "\uff3b"),
                new Pair<>("]", "\uff3d"), new Pair<>("{", "\uff5b"), new Pair<>("}", "\uff5d"),
                new Pair<>("#", "\uff03"), new Pair<>("%", "\uff05"), new Pair<>("^", "\uff3e"),
                new Pair<>("*", "\uff0a"), new Pair<>("+", "\uff0b"), new Pair<>("=", "\uff1d"),
                new Pair<>("_", "\uff3f"), new Pair<>("\\", "\uff3c"), new Pair<>("|", "\uff5c"),
                new Pair<>("~", "\uff5e"), new Pair<>(">", ">"), new Pair<>("<", "<"), new Pair<>("\u20ac", "\u20ac"),
                new Pair<>("\u00a3", "\u00a3"), new Pair<>("\u00a5", "\u00a5"), new Pair<>("\u2219", "\u2219"),
                new Pair<>("\u00fc", "\uff55\u0308"), new Pair<>("\u00f6", "\uff4f\u0308"),
                new Pair<>("\u00e4", "\uff41\u0308"), new Pair<>("\u00f1", "\uff4e\u0303"),
                new Pair<>("\u00e5", "\uff41\u030a"), new Pair<>("\u00dc", "\u00dc"),
                new Pair<>("\u00d6", "\uff2f\u0308"), new Pair<>("\u00c4", "\uff21\u0308"),
                new Pair<>("\u00d1", "\uff2e\u0303"), new Pair<>("\u00c5", "\uff21\u030a"),
                new Pair<>("\u00b4", "\u00b4"));
    }

    private static Object toCyrillicThaiLookalike() {
        return kotlin.collections.MapsKt.mapOf(new Pair<>("0", "0"), new Pair<>("1", "1"), new Pair<>("2", "2"),
                new Pair<>("3", "3"), new Pair<>("4", "4"), new Pair<>("5", "5"), new Pair<>("6", "6"),
                new Pair<>("7", "7"), new Pair<>("8", "8"), new Pair<>("9", "9"), new Pair<>("A", "\u0e04"),
                new Pair<>("B", "\u0e52"), new Pair<>("C", "\u03c2"), new Pair<>("D", "\u0e54"),
                new Pair<>("E", "\u0454"), new Pair<>("F", "\u0166"), new Pair<>("G", "\u0e87"),
                new Pair<>("H", "\u0452"), new Pair<>("I", "\u0e40"), new Pair<>("J", "\u0e27"),
                new Pair<>("K", "\u043a"), new Pair<>("L", "\u026d"), new Pair<>("M", "\u0e53"),
                new Pair<>("N", "\u0e20"), new Pair<>("O", "\u0e4f"), new Pair<>("P", "\u13ae"),
                new Pair<>("Q", "\u1ee3"), new Pair<>("R", "\u0433"), new Pair<>("S", "\u0e23"),
                new Pair<>("T", "\u0547"), new Pair<>("U", "\u0e22"), new Pair<>("V", "\u06f7"),
                new Pair<>("W", "\u0e2c"), new Pair<>("X", "\uff92"), new Pair<>("Y", "\u0e2f"),
                new Pair<>("Z", "\u1614"), new Pair<>("a", "\u0e04"), new Pair<>("b", "\u0e52"),
                new Pair<>("c", "\u03c2"), new Pair<>("d", "\u0e54"), new Pair<>("e", "\u0454"),
                new Pair<>("f", "\u0166"), new Pair<>("g", "\u0e87"), new Pair<>("h", "\u0452"),
                new Pair<>("i", "\u0e40"), new Pair<>("j", "\u0e27"), new Pair<>("k", "\u043a"),
                new Pair<>("l", "\u026d"), new Pair<>("m", "\u0e53"), new Pair<>("n", "\u0e20"),
                new Pair<>("o", "\u0e4f"), new Pair<>("p", "\u13ae"), new Pair<>("q", "\u1ee3"),
                new Pair<>("r", "\u0433"), new Pair<>("s", "\u0e23"), new Pair<>("t", "\u0547"),
                new Pair<>("u", "\u0e22"), new Pair<>("v", "\u06f7"), new Pair<>("w", "\u0e2c"),
                new Pair<>("x", "\uff92"), new Pair<>("y", "\u0e2f"), new Pair<>("z", "\u1614"), new Pair<>("-", "-"),
                new Pair<>("/", "/"), new Pair<>(":", ":"), new Pair<>(";", ";"), new Pair<>("(", "("),
                new Pair<>(")", ")"), new Pair<>("$", "$"), new Pair<>("&", "&"), new Pair<>("@", "@"),
                new Pair<>("\"", "\""), new Pair<>(".", "."), new Pair<>(",", ","), new Pair<>("?", "?"),
                new Pair<>("!", "!"), new Pair<>("'", "'"), new Pair<>("[", "["), new Pair<>("]", "]"),
                new Pair<>("{", "{"), new Pair<>("}", "}"), new Pair<>("#", "#"), new Pair<>("%", "%"),
                new Pair<>("^", "^"), new Pair<>("*", "*"), new Pair<>("+", "+"), new Pair<>("=", "="),
                new Pair<>("_", "_"), new Pair<>("\\", "\\"), new Pair<>("|", "|"), new Pair<>("~", "~"),
                new Pair<>(">", ">"), new Pair<>("<", "<"), new Pair<>("\u20ac", "\u20ac"),
                new Pair<>("\u00a3", "\u00a3"), new Pair<>("\u00a5", "\u00a5"), new Pair<>("\u2219", "\u2219"),
                new Pair<>("\u00fc", "\u0e22\u0308"), new Pair<>("\u00f6", "\u0e4f\u0308"),
                new Pair<>("\u00e4", "\u0e04\u0308"), new Pair<>("\u00f1", "\u0e20\u0303"),
                new Pair<>("\u00e5", "\u0e04\u030a"), new Pair<>("\u00dc", "\u0e22\u0308"),
                new Pair<>("\u00d6", "\u0e4f\u0308"), new Pair<>("\u00c4", "\u0e04\u0308"),
                new Pair<>("\u00d1", "\u0e20\u0303"), new Pair<>("\u00c5", "\u0e04\u030a"),
                new Pair<>("\u00b4", "\u00b4"));
    }

    private static Object toSuperscript() {
        return kotlin.collections.MapsKt.mapOf(new Pair<>("0", "\u2070"), new Pair<>("1", "\u00b9"),
                new Pair<>("2", "\u00b2"), new Pair<>("3", "\u00b3"), new Pair<>("4", "\u2074"),
                new Pair<>("5", "\u2075"), new Pair<>("6", "\u2076"), new Pair<>("7", "\u2077"),
                new Pair<>("8", "\u2078"), new Pair<>("9", "\u2079"), new Pair<>("A", "\u1d2c"),
                new Pair<>("B", "\u1d2e"), new Pair<>("C", "\u1d9c"), new Pair<>("D", "\u1d30"),
                new Pair<>("E", "\u1d31"), new Pair<>("F", "\u1da0"), new Pair<>("G", "\u1d33"),
                new Pair<>("H", "\u1d34"), new Pair<>("I", "\u1d35"), new Pair<>("J", "\u1d36"),
                new Pair<>("K", "\u1d37"), new Pair<>("L", "\u1d38"), new Pair<>("M", "\u1d39"),
                new Pair<>("N", "\u1d3a"), new Pair<>("O", "\u1d3c"), new Pair<>("P", "\u1d3e"),
                new Pair<>("Q", "\u1d60"), new Pair<>("R", "\u1d3f"), new Pair<>("S", "\u02e2"),
                new Pair<>("T", "\u1d40"), new Pair<>("U", "\u1d41"), new Pair<>("V", "\u2c7d"),
                new Pair<>("W", "\u1d42"), new Pair<>("X", "\u02e3"), new Pair<>("Y", "\u02b8"),
                new Pair<>("Z", "\u1dbb"), new Pair<>("a", "\u1d43"), new Pair<>("b", "\u1d47"),
                new Pair<>("c", "\u1d9c"), new Pair<>("d", "\u1d48"), new Pair<>("e", "\u1d49"),
                new Pair<>("f", "\u1da0"), new Pair<>("g", "\u1d4d"), new Pair<>("h", "\u02b0"),
                new Pair<>("i", "\u2071"), new Pair<>("j", "\u02b2"), new Pair<>("k", "\u1d4f"),
                new Pair<>("l", "\u02e1"), new Pair<>("m", "\u1d50"), new Pair<>("n", "\u207f"),
                new Pair<>("o", "\u1d52"), new Pair<>("p", "\u1d56"), new Pair<>("q", "\u1d60"),
                new Pair<>("r", "\u02b3"), new Pair<>("s", "\u02e2"), new Pair<>("t", "\u1d57"),
                new Pair<>("u", "\u1d58"), new Pair<>("v", "\u1d5b"), new Pair<>("w", "\u02b7"),
                new Pair<>("x", "\u02e3"), new Pair<>("y", "\u02b8"), new Pair<>("z", "\u1dbb"), new Pair<>("-", "-"),
                new Pair<>("/", "/"), new Pair<>(":", ":"), new Pair<>(";", ";"), new Pair<>("(", "("),
                new Pair<>(")", ")"), new Pair<>("$", "$"), new Pair<>("&", "&"), new Pair<>("@", "@"),
                new Pair<>("\"", "\""), new Pair<>(".", "."), new Pair<>(",", ","), new Pair<>("?", "?"),
                new Pair<>("!", "!"), new Pair<>("'", "'"), new Pair<>("[", "["), new Pair<>("]", "]"),
                new Pair<>("{", "{"), new Pair<>("}", "}"), new Pair<>("#", "#"), new Pair<>("%", "%"),
                new Pair<>("^", "^"), new Pair<>("*", "*"), new Pair<>("+", "+"), new Pair<>("=", "="),
                new Pair<>("_", "_"), new Pair<>("\\", "\\"), new Pair<>("|", "|"), new Pair<>("~", "~"),
                new Pair<>(">", ">"), new Pair<>("<", "<"), new Pair<>("\u20ac", "\u20ac"),
                new Pair<>("\u00a3", "\u00a3"), new Pair<>("\u00a5", "\u00a5"), new Pair<>("\u2219", "\u2219"),
                new Pair<>("\u00fc", "\u1d58\u0308"), new Pair<>("\u00f6", "\u1d52\u0308"),
                new Pair<>("\u00e4", "\u1d43\u0308"), new Pair<>("\u00f1", "\u207f\u0303"),
                new Pair<>("\u00e5", "\u1d43\u030a"), new Pair<>("\u00dc", "\u1d41\u0308"),
                new Pair<>("\u00d6", "\u1d3c\u0308"), new Pair<>("\u00c4", "\u1d2c\u0308"),
                new Pair<>("\u00d1", "\u1d3a\u0303"), new Pair<>("\u00c5", "\u1d2c\u030a"),
                new Pair<>("\u00b4", "\u00b4"));
    }

    private static Object toStrikethrough() {
        return kotlin.collections.MapsKt.mapOf(new Pair<>("0", "0\u0336"), new Pair<>("1", "1\u0336"),
                new Pair<>("2", "2\u0336"), new Pair<>("3", "3\u0336"), new Pair<>("4", "4\u0336"),
                new Pair<>("5", "5\u0336"), new Pair<>("6", "6\u0336"), new Pair<>("7", "7\u0336"),
                new Pair<>("8", "8\u0336"), new Pair<>("9", "9\u0336"), new Pair<>("A", "A\u0336"),
                new Pair<>("B", "B\u0336"), new Pair<>("C", "C\u0336"), new Pair<>("D", "D\u0336"),
                new Pair<>("E", "E\u0336"), new Pair<>("F", "F\u0336"), new Pair<>("G", "G\u0336"),
                new Pair<>("H", "H\u0336"), new Pair<>("I", "I\u0336"), new Pair<>("J", "J\u0336"),
                new Pair<>("K", "K\u0336"), new Pair<>("L", "L\u0336"), new Pair<>("M", "M\u0336"),
                new Pair<>("N", "N\u0336"), new Pair<>("O", "O\u0336"), new Pair<>("P", "P\u0336"),
                new Pair<>("Q", "Q\u0336"), new Pair<>("R", "R\u0336"), new Pair<>("S", "S\u0336"),
                new Pair<>("T", "T\u0336"), new Pair<>("U", "U\u0336"), new Pair<>("V", "V\u0336"),
                new Pair<>("W", "W\u0336"), new Pair<>("X", "X\u0336"), new Pair<>("Y", "Y\u0336"),
                new Pair<>("Z", "Z\u0336"), new Pair<>("a", "a\u0336"), new Pair<>("b", "b\u0336"),
                new Pair<>("c", "c\u0336"), new Pair<>("d", "d\u0336"), new Pair<>("e", "e\u0336"),
                new Pair<>("f", "f\u0336"), new Pair<>("g", "g\u0336"), new Pair<>("h", "h\u0336"),
                new Pair<>("i", "i\u0336"), new Pair<>("j", "j\u0336"), new Pair<>("k", "k\u0336"),
                new Pair<>("l", "l\u0336"), new Pair<>("m", "m\u0336"), new Pair<>("n", "n\u0336"),
                new Pair<>("o", "o\u0336"), new Pair<>("p", "p\u0336"), new Pair<>("q", "q\u0336"),
                new Pair<>("r", "r\u0336"), new Pair<>("s", "s\u0336"), new Pair<>("t", "t\u0336"),
                new Pair<>("u", "u\u0336"), new Pair<>("v", "v\u0336"), new Pair<>("w", "w\u0336"),
                new Pair<>("x", "x\u0336"), new Pair<>("y", "y\u0336"), new Pair<>("z", "z\u0336"),
                new Pair<>("-", "-\u0336"), new Pair<>("/", "/\u0336"), new Pair<>(":", ":\u0336"),
                new Pair<>(";", ";\u0336"), new Pair<>("(", "(\u0336"), new Pair<>(")", ")\u0336"),
                new Pair<>("$", "$\u0336"), new Pair<>("&", "&\u0336"), new Pair<>("@", "@\u0336"),
                new Pair<>("\"", "\"\u0336"), new Pair<>(".", ".\u0336"), new Pair<>(",", ",\u0336"),
                new Pair<>("?", "?\u0336"), new Pair<>("!", "!\u0336"), new Pair<>("'", "'\u0336"),
                new Pair<>("[", "[\u0336"), new Pair<>("]", "]\u0336"), new Pair<>("{", "{\u0336"),
                new Pair<>("}", "}\u0336"), new Pair<>("#", "#\u0336"), new Pair<>("%", "%\u0336"),
                new Pair<>("^", "^\u0336"), new Pair<>("*", "*\u0336"), new Pair<>("+", "+\u0336"),
                new Pair<>("=", "=\u0336"), new Pair<>("_", "_\u0336"), new Pair<>("\\", "\\\u0336"),
                new Pair<>("|", "|\u0336"), new Pair<>("~", "~\u0336"), new Pair<>(">", ">\u0336"),
                new Pair<>("<", "<\u0336"), new Pair<>("\u20ac", "\u20ac\u0336"), new Pair<>("\u00a3", "\u00a3\u0336"),
                new Pair<>("\u00a5", "\u00a5\u0336"), new Pair<>("\u2219", "\u2219\u0336"),
                new Pair<>("\u00fc", "\u00fc\u0336"), new Pair<>("\u00f6", "\u00f6\u0336"),
                new Pair<>("\u00e4", "\u00e4\u0336"), new Pair<>("\u00f1", "\u00f1\u0336"),
                new Pair<>("\u00e5", "\u00e5\u0336"), new Pair<>("\u00dc", "\u00dc\u0336"),
                new Pair<>("\u00d6", "\u00d6\u0336"), new Pair<>("\u00c4", "\u00c4\u0336"),
                new Pair<>("\u00d1", "\u00d1\u0336"), new Pair<>("\u00c5", "\u00c5\u0336"),
                new Pair<>("\u00b4", "\u00b4\u0336"));
    }

    private static Object toLowLineCombining() {
        return kotlin.collections.MapsKt.mapOf(new Pair<>("0", "0\u0320"), new Pair<>("1", "1\u0320"),
                new Pair<>("2", "2\u0320"), new Pair<>("3", "3\u0320"), new Pair<>("4", "4\u0320"),
                new Pair<>("5", "5\u0320"), new Pair<>("6", "6\u0320"), new Pair<>("7", "7\u0320"),
                new Pair<>("8", "8\u0320"), new Pair<>("9", "9\u0320"), new Pair<>("A", "A\u0320"),
                new Pair<>("B", "B\u0320"), new Pair<>("C", "C\u0320"), new Pair<>("D", "D\u0320"),
                new Pair<>("E", "E\u0320"), new Pair<>("F", "F\u0320"), new Pair<>("G", "G\u0320"),
                new Pair<>("H", "H\u0320"), new Pair<>("I", "I\u0320"), new Pair<>("J", "J\u0320"),
                new Pair<>("K", "K\u0320"), new Pair<>("L", "L\u0320"), new Pair<>("M", "M\u0320"),
                new Pair<>("N", "N\u0320"), new Pair<>("O", "O\u0320"), new Pair<>("P", "P\u0320"),
                new Pair<>("Q", "Q\u0320"), new Pair<>("R", "R\u0320"), new Pair<>("S", "S\u0320"),
                new Pair<>("T", "T\u0320"), new Pair<>("U", "U\u0320"), new Pair<>("V", "V\u0320"),
                new Pair<>("W", "W\u0320"), new Pair<>("X", "X\u0320"), new Pair<>("Y", "Y\u0320"),
                new Pair<>("Z", "Z\u0320"), new Pair<>("a", "a\u0320"), new Pair<>("b", "b\u0320"),
                new Pair<>("c", "c\u0320"), new Pair<>("d", "d\u0320"), new Pair<>("e", "e\u0320"),
                new Pair<>("f", "f\u0320"), new Pair<>("g", "g\u0320"), new Pair<>("h", "h\u0320"),
                new Pair<>("i", "i\u0320"), new Pair<>("j", "j\u0320"), new Pair<>("k", "k\u0320"),
                new Pair<>("l", "l\u0320"), new Pair<>("m", "m\u0320"), new Pair<>("n", "n\u0320"),
                new Pair<>("o", "o\u0320"), new Pair<>("p", "p\u0320"), new Pair<>("q", "q\u0320"),
                new Pair<>("r", "r\u0320"), new Pair<>("s", "s\u0320"), new Pair<>("t", "t\u0320"),
                new Pair<>("u", "u\u0320"), new Pair<>("v", "v\u0320"), new Pair<>("w", "w\u0320"),
                new Pair<>("x", "x\u0320"), new Pair<>("y", "y\u0320"), new Pair<>("z", "z\u0320"),
                new Pair<>("-", "-\u0320"), new Pair<>("/", "/\u0320"), new Pair<>(":", ":\u0320"),
                new Pair<>(";", ";\u0320"), new Pair<>("(", "(\u0320"), new Pair<>(")", ")\u0320"),
                new Pair<>("$", "$\u0320"), new Pair<>("&", "&\u0320"), new Pair<>("@", "@\u0320"),
                new Pair<>("\"", "\"\u0320"), new Pair<>(".", ".\u0320"), new Pair<>(",", ",\u0320"),
                new Pair<>("?", "?\u0320"), new Pair<>("!", "!\u0320"), new Pair<>("'", "'\u0320"),
                new Pair<>("[", "[\u0320"), new Pair<>("]", "]\u0320"), new Pair<>("{", "{\u0320"),
                new Pair<>("}", "}\u0320"), new Pair<>("#", "#\u0320"), new Pair<>("%", "%\u0320"),
                new Pair<>("^", "^\u0320"), new Pair<>("*", "*\u0320"), new Pair<>("+", "+\u0320"),
                new Pair<>("=", "=\u0320"), new Pair<>("_", "_\u0320"), new Pair<>("\\", "\\\u0320"),
                new Pair<>("|", "|\u0320"), new Pair<>("~", "~\u0320"), new Pair<>(">", ">\u0320"),
                new Pair<>("<", "<\u0320"), new Pair<>("\u20ac", "\u20ac\u0320"), new Pair<>("\u00a3", "\u00a3\u0320"),
                new Pair<>("\u00a5", "\u00a5\u0320"), new Pair<>("\u2219", "\u2219\u0320"),
                new Pair<>("\u00fc", "\u00fc\u0320"), new Pair<>("\u00f6", "\u00f6\u0320"),
                new Pair<>("\u00e4", "\u00e4\u0320"), new Pair<>("\u00f1", "\u00f1\u0320"),
                new Pair<>("\u00e5", "\u00e5\u0320"), new Pair<>("\u00dc", "\u00dc\u0320"),
                new Pair<>("\u00d6", "\u00d6\u0320"), new Pair<>("\u00c4", "\u00c4\u0320"),
                new Pair<>("\u00d1", "\u00d1\u0320"), new Pair<>("\u00c5", "\u00c5\u0320"),
                new Pair<>("\u00b4", "\u00b4\u0320"));
    }

    private static Object toLongSolidusOverlay() {
        return kotlin.collections.MapsKt.mapOf(new Pair<>("0", "0\u0338"), new Pair<>("1", "1\u0338"),
                new Pair<>("2", "2\u0338"), new Pair<>("3", "3\u0338"), new Pair<>("4", "4\u0338"),
                new Pair<>("5", "5\u0338"), new Pair<>("6", "6\u0338"), new Pair<>("7", "7\u0338"),
                new Pair<>("8", "8\u0338"), new Pair<>("9", "9\u0338"), new Pair<>("A", "A\u0338"),
                new Pair<>("B", "B\u0338"), new Pair<>("C", "C\u0338"), new Pair<>("D", "D\u0338"),
                new Pair<>("E", "E\u0338"), new Pair<>("F", "F\u0338"), new Pair<>("G", "G\u0338"),
                new Pair<>("H", "H\u0338"), new Pair<>("I", "I\u0338"), new Pair<>("J", "J\u0338"),
                new Pair<>("K", "K\u0338"), new Pair<>("L", "L\u0338"), new Pair<>("M", "M\u0338"),
                new Pair<>("N", "N\u0338"), new Pair<>("O", "O\u0338"), new Pair<>("P", "P\u0338"),
                new Pair<>("Q", "Q\u0338"), new Pair<>("R", "R\u0338"), new Pair<>("S", "S\u0338"),
                new Pair<>("T", "T\u0338"), new Pair<>("U", "U\u0338"), new Pair<>("V", "V\u0338"),
                new Pair<>("W", "W\u0338"), new Pair<>("X", "X\u0338"), new Pair<>("Y", "Y\u0338"),
                new Pair<>("Z", "Z\u0338"), new Pair<>("a", "a\u0338"), new Pair<>("b", "b\u0338"),
                new Pair<>("c", "c\u0338"), new Pair<>("d", "d\u0338"), new Pair<>("e", "e\u0338"),
                new Pair<>("f", "f\u0338"), new Pair<>("g", "g\u0338"), new Pair<>("h", "h\u0338"),
                new Pair<>("i", "i\u0338"), new Pair<>("j", "j\u0338"), new Pair<>("k", "k\u0338"),
                new Pair<>("l", "l\u0338"), new Pair<>("m", "m\u0338"), new Pair<>("n", "n\u0338"),
                new Pair<>("o", "o\u0338"), new Pair<>("p", "p\u0338"), new Pair<>("q", "q\u0338"),
                new Pair<>("r", "r\u0338"), new Pair<>("s", "s\u0338"), new Pair<>("t", "t\u0338"),
                new Pair<>("u", "u\u0338"), new Pair<>("v", "v\u0338"), new Pair<>("w", "w\u0338"),
                new Pair<>("x", "x\u0338"), new Pair<>("y", "y\u0338"), new Pair<>("z", "z\u0338"),
                new Pair<>("-", "-\u0338"), new Pair<>("/", "/\u0338"), new Pair<>(":", ":\u0338"),
                new Pair<>(";", ";\u0338"), new Pair<>("(", "(\u0338"), new Pair<>(")", ")\u0338"),
                new Pair<>("$", "$\u0338"), new Pair<>("&", "&\u0338"), new Pair<>("@", "@\u0338"),
                new Pair<>("\"", "\"\u0338"), new Pair<>(".", ".\u0338"), new Pair<>(",", ",\u0338"),
                new Pair<>("?", "?\u0338"), new Pair<>("!", "!\u0338"), new Pair<>("'", "'\u0338"),
                new Pair<>("[", "[\u0338"), new Pair<>("]", "]\u0338"), new Pair<>("{", "{\u0338"),
                new Pair<>("}", "}\u0338"), new Pair<>("#", "#\u0338"), new Pair<>("%", "%\u0338"),
                new Pair<>("^", "^\u0338"), new Pair<>("*", "*\u0338"), new Pair<>("+", "+\u0338"),
                new Pair<>("=", "=\u0338"), new Pair<>("_", "_\u0338"), new Pair<>("\\", "\\\u0338"),
                new Pair<>("|", "|\u0338"), new Pair<>("~", "~\u0338"), new Pair<>(">", ">\u0338"),
                new Pair<>("<", "<\u0338"), new Pair<>("\u20ac", "\u20ac\u0338"), new Pair<>("\u00a3", "\u00a3\u0338"),
                new Pair<>("\u00a5", "\u00a5\u0338"), new Pair<>("\u2219", "\u2219\u0338"),
                new Pair<>("\u00fc", "\u00fc\u0338"), new Pair<>("\u00f6", "\u00f6\u0338"),
                new Pair<>("\u00e4", "\u00e4\u0338"), new Pair<>("\u00f1", "\u00f1\u0338"),
                new Pair<>("\u00e5", "\u00e5\u0338"), new Pair<>("\u00dc", "\u00dc\u0338"),
                new Pair<>("\u00d6", "\u00d6\u0338"), new Pair<>("\u00c4", "\u00c4\u0338"),
                new Pair<>("\u00d1", "\u00d1\u0338"), new Pair<>("\u00c5", "\u00c5\u0338"),
                new Pair<>("\u00b4", "\u00b4\u0338"));
    }

    private static Object toDotAboveCombining() {
        return kotlin.collections.MapsKt.mapOf(new Pair<>("0", "0\u0307"), new Pair<>("1", "1\u0307"),
                new Pair<>("2", "2\u0307"), new Pair<>("3", "3\u0307"), new Pair<>("4", "4\u0307"),
                new Pair<>("5", "5\u0307"), new Pair<>("6", "6\u0307"), new Pair<>("7", "7\u0307"),
                new Pair<>("8", "8\u0307"), new Pair<>("9", "9\u0307"), new Pair<>("A", "A\u0307"),
                new Pair<>("B", "B\u0307"), new Pair<>("C", "C\u0307"), new Pair<>("D", "D\u0307"),
                new Pair<>("E", "E\u0307"), new Pair<>("F", "F\u0307"), new Pair<>("G", "G\u0307"),
                new Pair<>("H", "H\u0307"), new Pair<>("I", "I\u0307"), new Pair<>("J", "J\u0307"),
                new Pair<>("K", "K\u0307"), new Pair<>("L", "L\u0307"), new Pair<>("M", "M\u0307"),
                new Pair<>("N", "N\u0307"), new Pair<>("O", "O\u0307"), new Pair<>("P", "P\u0307"),
                new Pair<>("Q", "Q\u0307"), new Pair<>("R", "R\u0307"), new Pair<>("S", "S\u0307"),
                new Pair<>("T", "T\u0307"), new Pair<>("U", "U\u0307"), new Pair<>("V", "V\u0307"),
                new Pair<>("W", "W\u0307"), new Pair<>("X", "X\u0307"), new Pair<>("Y", "Y\u0307"),
                new Pair<>("Z", "Z\u0307"), new Pair<>("a", "a\u0307"), new Pair<>("b", "b\u0307"),
                new Pair<>("c", "c\u0307"), new Pair<>("d", "d\u0307"), new Pair<>("e", "e\u0307"),
                new Pair<>("f", "f\u0307"), new Pair<>("g", "g\u0307"), new Pair<>("h", "h\u0307"),
                new Pair<>("i", "i\u0307"), new Pair<>("j", "j\u0307"), new Pair<>("k", "k\u0307"),
                new Pair<>("l", "l\u0307"), new Pair<>("m", "m\u0307"), new Pair<>("n", "n\u0307"),
                new Pair<>("o", "o\u0307"), new Pair<>("p", "p\u0307"), new Pair<>("q", "q\u0307"),
                new Pair<>("r", "r\u0307"), new Pair<>("s", "s\u0307"), new Pair<>("t", "t\u0307"),
                new Pair<>("u", "u\u0307"), new Pair<>("v", "v\u0307"), new Pair<>("w", "w\u0307"),
                new Pair<>("x", "x\u0307"), new Pair<>("y", "y\u0307"), new Pair<>("z", "z\u0307"),
                new Pair<>("-", "-\u0307"), new Pair<>("/", "/\u0307"), new Pair<>(":", ":\u0307"),
                new Pair<>(";", ";\u0307"), new Pair<>("(", "(\u0307"), new Pair<>(")", ")\u0307"),
                new Pair<>("$", "$\u0307"), new Pair<>("&", "&\u0307"), new Pair<>("@", "@\u0307"),
                new Pair<>("\"", "\"\u0307"), new Pair<>(".", ".\u0307"), new Pair<>(",", ",\u0307"),
                new Pair<>("?", "?\u0307"), new Pair<>("!", "!\u0307"), new Pair<>("'", "'\u0307"),
                new Pair<>("[", "[\u0307"), new Pair<>("]", "]\u0307"), new Pair<>("{", "{\u0307"),
                new Pair<>("}", "}\u0307"), new Pair<>("#", "#\u0307"), new Pair<>("%", "%\u0307"),
                new Pair<>("^", "^\u0307"), new Pair<>("*", "*\u0307"), new Pair<>("+", "+\u0307"),
                new Pair<>("=", "=\u0307"), new Pair<>("_", "_\u0307"), new Pair<>("\\", "\\\u0307"),
                new Pair<>("|", "|\u0307"), new Pair<>("~", "~\u0307"), new Pair<>(">", ">\u0307"),
                new Pair<>("<", "<\u0307"), new Pair<>("\u20ac", "\u20ac\u0307"), new Pair<>("\u00a3", "\u00a3\u0307"),
                new Pair<>("\u00a5", "\u00a5\u0307"), new Pair<>("\u2219", "\u2219\u0307"),
                new Pair<>("\u00fc", "u\u0307\u0308"), new Pair<>("\u00f6", "\u022f\u0308"),
                new Pair<>("\u00e4", "\u0227\u0308"), new Pair<>("\u00f1", "\u1e45\u0303"),
                new Pair<>("\u00e5", "\u0227\u030a"), new Pair<>("\u00dc", "U\u0307\u0308"),
                new Pair<>("\u00d6", "\u022e\u0308"), new Pair<>("\u00c4", "\u0226\u0308"),
                new Pair<>("\u00d1", "\u1e44\u0303"), new Pair<>("\u00c5", "\u0226\u030a"),
                new Pair<>("\u00b4", "\u00b4\u0307"));
    }

    private static Object toKeycapCombining() {
        // Nothing in this table passes through unchanged, so styled output is always twice the
        // input length when each input character has a key.
        return kotlin.collections.MapsKt.mapOf(new Pair<>("0", "0\u20e8"), new Pair<>("1", "1\u20e8"),
                new Pair<>("2", "2\u20e8"), new Pair<>("3", "3\u20e8"), new Pair<>("4", "4\u20e8"),
                new Pair<>("5", "5\u20e8"), new Pair<>("6", "6\u20e8"), new Pair<>("7", "7\u20e8"),
                new Pair<>("8", "8\u20e8"), new Pair<>("9", "9\u20e8"), new Pair<>("A", "A\u20e8"),
                new Pair<>("B", "B\u20e8"), new Pair<>("C", "C\u20e8"), new Pair<>("D", "D\u20e8"),
                new Pair<>("E", "E\u20e8"), new Pair<>("F", "F\u20e8"), new Pair<>("G", "G\u20e8"),
                new Pair<>("H", "H\u20e8"), new Pair<>("I", "I\u20e8"), new Pair<>("J", "J\u20e8"),
                new Pair<>("K", "K\u20e8"), new Pair<>("L", "L\u20e8"), new Pair<>("M", "M\u20e8"),
                new Pair<>("N", "N\u20e8"), new Pair<>("O", "O\u20e8"), new Pair<>("P", "P\u20e8"),
                new Pair<>("Q", "Q\u20e8"), new Pair<>("R", "R\u20e8"), new Pair<>("S", "S\u20e8"),
                new Pair<>("T", "T\u20e8"), new Pair<>("U", "U\u20e8"), new Pair<>("V", "V\u20e8"),
                new Pair<>("W", "W\u20e8"), new Pair<>("X", "X\u20e8"), new Pair<>("Y", "Y\u20e8"),
                new Pair<>("Z", "Z\u20e8"), new Pair<>("a", "a\u20e8"), new Pair<>("b", "b\u20e8"),
                new Pair<>("c", "c\u20e8"), new Pair<>("d", "d\u20e8"), new Pair<>("e", "e\u20e8"),
                new Pair<>("f", "f\u20e8"), new Pair<>("g", "g\u20e8"), new Pair<>("h", "h\u20e8"),
                new Pair<>("i", "i\u20e8"), new Pair<>("j", "j\u20e8"), new Pair<>("k", "k\u20e8"),
                new Pair<>("l", "l\u20e8"), new Pair<>("m", "m\u20e8"), new Pair<>("n", "n\u20e8"),
                new Pair<>("o", "o\u20e8"), new Pair<>("p", "p\u20e8"), new Pair<>("q", "q\u20e8"),
                new Pair<>("r", "r\u20e8"), new Pair<>("s", "s\u20e8"), new Pair<>("t", "t\u20e8"),
                new Pair<>("u", "u\u20e8"), new Pair<>("v", "v\u20e8"), new Pair<>("w", "w\u20e8"),
                new Pair<>("x", "x\u20e8"), new Pair<>("y", "y\u20e8"), new Pair<>("z", "z\u20e8"),
                new Pair<>("-", "-\u20e8"), new Pair<>("/", "/\u20e8"), new Pair<>(":", ":\u20e8"),
                new Pair<>(";", ";\u20e8"), new Pair<>("(", "(\u20e8"), new Pair<>(")", ")\u20e8"),
                new Pair<>("$", "$\u20e8"), new Pair<>("&", "&\u20e8"), new Pair<>("@", "@\u20e8"),
                new Pair<>("\"", "\"\u20e8"), new Pair<>(".", ".\u20e8"), new Pair<>(",", ",\u20e8"),
                new Pair<>("?", "?\u20e8"), new Pair<>("!", "!\u20e8"), new Pair<>("'", "'\u20e8"),
                new Pair<>("[", "[\u20e8"), new Pair<>("]", "]\u20e8"), new Pair<>("{", "{\u20e8"),
                new Pair<>("}", "}\u20e8"), new Pair<>("#", "#\u20e8"), new Pair<>("%", "%\u20e8"),
                new Pair<>("^", "^\u20e8"), new Pair<>("*", "*\u20e8"), new Pair<>("+", "+\u20e8"),
                new Pair<>("=", "=\u20e8"), new Pair<>("_", "_\u20e8"), new Pair<>("\\", "\\\u20e8"),
                new Pair<>("|", "|\u20e8"), new Pair<>("~", "~\u20e8"), new Pair<>(">", ">\u20e8"),
                new Pair<>("<", "<\u20e8"), new Pair<>("\u20ac", "\u20ac\u20e8"), new Pair<>("\u00a3", "\u00a3\u20e8"),
                new Pair<>("\u00a5", "\u00a5\u20e8"), new Pair<>("\u2219", "\u2219\u20e8"),
                new Pair<>("\u00fc", "\u00fc\u20e8"), new Pair<>("\u00f6", "\u00f6\u20e8"),
                new Pair<>("\u00e4", "\u00e4\u20e8"), new Pair<>("\u00f1", "\u00f1\u20e8"),
                new Pair<>("\u00e5", "\u00e5\u20e8"), new Pair<>("\u00dc", "\u00dc\u20e8"),
                new Pair<>("\u00d6", "\u00d6\u20e8"), new Pair<>("\u00c4", "\u00c4\u20e8"),
                new Pair<>("\u00d1", "\u00d1\u20e8"), new Pair<>("\u00c5", "\u00c5\u20e8"),
                new Pair<>("\u00b4", "\u00b4\u20e8"));
    }

    private static Object toCanadianSyllabicsLookalike() {
        return kotlin.collections.MapsKt.mapOf(new Pair<>("0", "0"), new Pair<>("1", "1"), new Pair<>("2", "2"),
                new Pair<>("3", "3"), new Pair<>("4", "4"), new Pair<>("5", "5"), new Pair<>("6", "6"),
                new Pair<>("7", "7"), new Pair<>("8", "8"), new Pair<>("9", "9"), new Pair<>("A", "\u15e9"),
                new Pair<>("B", "\u15f7"), new Pair<>("C", "\u1455"), new Pair<>("D", "\u15ea"),
                new Pair<>("E", "\u15f4"), new Pair<>("F", "\u15b4"), new Pair<>("G", "\u161c"),
                new Pair<>("H", "\u157c"), new Pair<>("I", "I"), new Pair<>("J", "\u148d"), new Pair<>("K", "K"),
                new Pair<>("L", "\u14aa"), new Pair<>("M", "\u15f0"), new Pair<>("N", "\u144e"), new Pair<>("O", "O"),
                new Pair<>("P", "\u146d"), new Pair<>("Q", "\u146b"), new Pair<>("R", "\u1587"),
                new Pair<>("S", "\u1515"), new Pair<>("T", "T"), new Pair<>("U", "\u144c"), new Pair<>("V", "\u142f"),
                new Pair<>("W", "\u15ef"), new Pair<>("X", "\u166d"), new Pair<>("Y", "Y"), new Pair<>("Z", "\u1614"),
                new Pair<>("a", "\u15e9"), new Pair<>("b", "\u15f7"), new Pair<>("c", "\u1455"),
                new Pair<>("d", "\u15ea"), new Pair<>("e", "\u15f4"), new Pair<>("f", "\u15b4"),
                new Pair<>("g", "\u161c"), new Pair<>("h", "\u157c"), new Pair<>("i", "I"), new Pair<>("j", "\u148d"),
                new Pair<>("k", "K"), new Pair<>("l", "\u14aa"), new Pair<>("m", "\u15f0"), new Pair<>("n", "\u144e"),
                new Pair<>("o", "O"), new Pair<>("p", "\u146d"), new Pair<>("q", "\u146b"), new Pair<>("r", "\u1587"),
                new Pair<>("s", "\u1515"), new Pair<>("t", "T"), new Pair<>("u", "\u144c"), new Pair<>("v", "\u142f"),
                new Pair<>("w", "\u15ef"), new Pair<>("x", "\u166d"), new Pair<>("y", "Y"), new Pair<>("z", "\u1614"),
                new Pair<>("-", "-"), new Pair<>("/", "/"), new Pair<>(":", ":"), new Pair<>(";", ";"),
                new Pair<>("(", "("), new Pair<>(")", ")"), new Pair<>("$", "$"), new Pair<>("&", "&"),
                new Pair<>("@", "@"), new Pair<>("\"", "\""), new Pair<>(".", "."), new Pair<>(",", ","),
                new Pair<>("?", "?"), new Pair<>("!", "!"), new Pair<>("'", "'"), new Pair<>("[", "["),
                new Pair<>("]", "]"), new Pair<>("{", "{"), new Pair<>("}", "}"), new Pair<>("#", "#"),
                new Pair<>("%", "%"), new Pair<>("^", "^"), new Pair<>("*", "*"), new Pair<>("+", "+"),
                new Pair<>("=", "="), new Pair<>("_", "_"), new Pair<>("\\", "\\"), new Pair<>("|", "|"),
                new Pair<>("~", "~"), new Pair<>(">", ">"), new Pair<>("<", "<"), new Pair<>("\u20ac", "\u20ac"),
                new Pair<>("\u00a3", "\u00a3"), new Pair<>("\u00a5", "\u00a5"), new Pair<>("\u2219", "\u2219"),
                new Pair<>("\u00fc", "\u144c\u0308"), new Pair<>("\u00f6", "O\u0308"),
                new Pair<>("\u00e4", "\u15e9\u0308"), new Pair<>("\u00f1", "\u144e\u0303"),
                new Pair<>("\u00e5", "\u15e9\u030a"), new Pair<>("\u00dc", "\u144c\u0308"),
                new Pair<>("\u00d6", "O\u0308"), new Pair<>("\u00c4", "\u15e9\u0308"),
                new Pair<>("\u00d1", "\u144e\u0303"), new Pair<>("\u00c5", "\u15e9\u030a"),
                new Pair<>("\u00b4", "\u00b4"));
    }

    private static Object toScriptLookalike() {
        return kotlin.collections.MapsKt.mapOf(new Pair<>("0", "0"), new Pair<>("1", "1"), new Pair<>("2", "2"),
                new Pair<>("3", "3"), new Pair<>("4", "4"), new Pair<>("5", "5"), new Pair<>("6", "6"),
                new Pair<>("7", "7"), new Pair<>("8", "8"), new Pair<>("9", "9"), new Pair<>("A", "\ua34f"),
                new Pair<>("B", "\ua303"), new Pair<>("C", "\ua3f3"), new Pair<>("D", "\ua037"),
                new Pair<>("E", "\ua3c2"), new Pair<>("F", "\ua387"), new Pair<>("G", "\ua045"),
                new Pair<>("H", "\ua00d"), new Pair<>("I", "\ua024"), new Pair<>("J", "\ua4bb"),
                new Pair<>("K", "\ua018"), new Pair<>("L", "\ua492"), new Pair<>("M", "\ua3ad"),
                new Pair<>("N", "\ua224"), new Pair<>("O", "\ua0a6"), new Pair<>("P", "\u1598"),
                new Pair<>("Q", "\ua1b0"), new Pair<>("R", "\ua2ea"), new Pair<>("S", "\ua31a"),
                new Pair<>("T", "\ua4c4"), new Pair<>("U", "\ua00e"), new Pair<>("V", "\ua4a6"),
                new Pair<>("W", "\ua150"), new Pair<>("X", "\ua267"), new Pair<>("Y", "\ua329"),
                new Pair<>("Z", "\ua074"), new Pair<>("a", "\ua34f"), new Pair<>("b", "\ua303"),
                new Pair<>("c", "\ua3f3"), new Pair<>("d", "\ua037"), new Pair<>("e", "\ua3c2"),
                new Pair<>("f", "\ua387"), new Pair<>("g", "\ua045"), new Pair<>("h", "\ua00d"),
                new Pair<>("i", "\ua024"), new Pair<>("j", "\ua4bb"), new Pair<>("k", "\ua018"),
                new Pair<>("l", "\ua492"), new Pair<>("m", "\ua3ad"), new Pair<>("n", "\ua224"),
                new Pair<>("o", "\ua0a6"), new Pair<>("p", "\u1598"), new Pair<>("q", "\ua1b0"),
                new Pair<>("r", "\ua2ea"), new Pair<>("s", "\ua31a"), new Pair<>("t", "\ua4c4"),
                new Pair<>("u", "\ua00e"), new Pair<>("v", "\ua4a6"), new Pair<>("w", "\ua150"),
                new Pair<>("x", "\ua267"), new Pair<>("y", "\ua329"), new Pair<>("z", "\ua074"), new Pair<>("-", "-"),
                new Pair<>("/", "/"), new Pair<>(":", ":"), new Pair<>(";", ";"), new Pair<>("(", "("),
                new Pair<>(")", ")"), new Pair<>("$", "$"), new Pair<>("&", "&"), new Pair<>("@", "@"),
                new Pair<>("\"", "\""), new Pair<>(".", "."), new Pair<>(",", ","), new Pair<>("?", "?"),
                new Pair<>("!", "!"), new Pair<>("'", "'"), new Pair<>("[", "["), new Pair<>("]", "]"),
                new Pair<>("{", "{"), new Pair<>("}", "}"), new Pair<>("#", "#"), new Pair<>("%", "%"),
                new Pair<>("^", "^"), new Pair<>("*", "*"), new Pair<>("+", "+"), new Pair<>("=", "="),
                new Pair<>("_", "_"), new Pair<>("\\", "\\"), new Pair<>("|", "|"), new Pair<>("~", "~"),
                new Pair<>(">", ">"), new Pair<>("<", "<"), new Pair<>("\u20ac", "\u20ac"),
                new Pair<>("\u00a3", "\u00a3"), new Pair<>("\u00a5", "\u00a5"), new Pair<>("\u2219", "\u2219"),
                new Pair<>("\u00fc", "\ua00e\u0308"), new Pair<>("\u00f6", "\ua0a6\u0308"),
                new Pair<>("\u00e4", "\ua34f\u0308"), new Pair<>("\u00f1", "\ua224\u0303"),
                new Pair<>("\u00e5", "\ua34f\u030a"), new Pair<>("\u00dc", "\ua00e\u0308"),
                new Pair<>("\u00d6", "\ua0a6\u0308"), new Pair<>("\u00c4", "\ua34f\u0308"),
                new Pair<>("\u00d1", "\ua224\u0303"), new Pair<>("\u00c5", "\ua34f\u030a"),
                new Pair<>("\u00b4", "\u00b4"));
    }

    private static Object toKatakanaLookalike() {
        return kotlin.collections.MapsKt.mapOf(new Pair<>("0", "0"), new Pair<>("1", "1"), new Pair<>("2", "2"),
                new Pair<>("3", "3"), new Pair<>("4", "4"), new Pair<>("5", "5"), new Pair<>("6", "6"),
                new Pair<>("7", "7"), new Pair<>("8", "8"), new Pair<>("9", "9"), new Pair<>("A", "\u5342"),
                new Pair<>("B", "\u4e43"), new Pair<>("C", "\u531a"), new Pair<>("D", "\u15ea"),
                new Pair<>("E", "\u4e47"), new Pair<>("F", "\u5343"), new Pair<>("G", "\u161c"),
                new Pair<>("H", "\u5344"), new Pair<>("I", "|"), new Pair<>("J", "\uff8c"), new Pair<>("K", "\u049c"),
                new Pair<>("L", "\u3125"), new Pair<>("M", "\u722a"), new Pair<>("N", "\u51e0"),
                new Pair<>("O", "\u3116"), new Pair<>("P", "\u5369"), new Pair<>("Q", "\u04a8"),
                new Pair<>("R", "\u5c3a"), new Pair<>("S", "\u4e02"), new Pair<>("T", "\u3112"),
                new Pair<>("U", "\u3129"), new Pair<>("V", "\u142f"), new Pair<>("W", "\u5c71"),
                new Pair<>("X", "\u4e42"), new Pair<>("Y", "\u311a"), new Pair<>("Z", "\u4e59"),
                new Pair<>("a", "\u5342"), new Pair<>("b", "\u4e43"), new Pair<>("c", "\u531a"),
                new Pair<>("d", "\u15ea"), new Pair<>("e", "\u4e47"), new Pair<>("f", "\u5343"),
                new Pair<>("g", "\u161c"), new Pair<>("h", "\u5344"), new Pair<>("i", "|"), new Pair<>("j", "\uff8c"),
                new Pair<>("k", "\u049c"), new Pair<>("l", "\u3125"), new Pair<>("m", "\u722a"),
                new Pair<>("n", "\u51e0"), new Pair<>("o", "\u3116"), new Pair<>("p", "\u5369"),
                new Pair<>("q", "\u04a8"), new Pair<>("r", "\u5c3a"), new Pair<>("s", "\u4e02"),
                new Pair<>("t", "\u3112"), new Pair<>("u", "\u3129"), new Pair<>("v", "\u142f"),
                new Pair<>("w", "\u5c71"), new Pair<>("x", "\u4e42"), new Pair<>("y", "\u311a"),
                new Pair<>("z", "\u4e59"), new Pair<>("-", "-"), new Pair<>("/", "/"), new Pair<>(":", ":"),
                new Pair<>(";", ";"), new Pair<>("(", "("), new Pair<>(")", ")"), new Pair<>("$", "$"),
                new Pair<>("&", "&"), new Pair<>("@", "@"), new Pair<>("\"", "\""), new Pair<>(".", "."),
                new Pair<>(",", ","), new Pair<>("?", "?"), new Pair<>("!", "!"), new Pair<>("'", "'"),
                new Pair<>("[", "["), new Pair<>("]", "]"), new Pair<>("{", "{"), new Pair<>("}", "}"),
                new Pair<>("#", "#"), new Pair<>("%", "%"), new Pair<>("^", "^"), new Pair<>("*", "*"),
                new Pair<>("+", "+"), new Pair<>("=", "="), new Pair<>("_", "_"), new Pair<>("\\", "\\"),
                new Pair<>("|", "|"), new Pair<>("~", "~"), new Pair<>(">", ">"), new Pair<>("<", "<"),
                new Pair<>("\u20ac", "\u20ac"), new Pair<>("\u00a3", "\u00a3"), new Pair<>("\u00a5", "\u00a5"),
                new Pair<>("\u2219", "\u2219"), new Pair<>("\u00fc", "\u3129\u0308"),
                new Pair<>("\u00f6", "\u3116\u0308"), new Pair<>("\u00e4", "\u5342\u0308"),
                new Pair<>("\u00f1", "\u51e0\u0303"), new Pair<>("\u00e5", "\u5342\u030a"),
                new Pair<>("\u00dc", "\u3129\u0308"), new Pair<>("\u00d6", "\u3116\u0308"),
                new Pair<>("\u00c4", "\u5342\u0308"), new Pair<>("\u00d1", "\u51e0\u0303"),
                new Pair<>("\u00c5", "\u5342\u030a"), new Pair<>("\u00b4", "\u00b4"));
    }

    private static Object toBracketed() {
        return kotlin.collections.MapsKt.mapOf(new Pair<>("0", "\u30100\u3011"), new Pair<>("1", "\u30101\u3011"),
                new Pair<>("2", "\u30102\u3011"), new Pair<>("3", "\u30103\u3011"), new Pair<>("4", "\u30104\u3011"),
                new Pair<>("5", "\u30105\u3011"), new Pair<>("6", "\u30106\u3011"), new Pair<>("7", "\u30107\u3011"),
                new Pair<>("8", "\u30108\u3011"), new Pair<>("9", "\u30109\u3011"), new Pair<>("A", "\u3010A\u3011"),
                new Pair<>("B", "\u3010B\u3011"), new Pair<>("C", "\u3010C\u3011"), new Pair<>("D", "\u3010D\u3011"),
                new Pair<>("E", "\u3010E\u3011"), new Pair<>("F", "\u3010F\u3011"), new Pair<>("G", "\u3010G\u3011"),
                new Pair<>("H", "\u3010H\u3011"), new Pair<>("I", "\u3010I\u3011"), new Pair<>("J", "\u3010J\u3011"),
                new Pair<>("K", "\u3010K\u3011"), new Pair<>("L", "\u3010L\u3011"), new Pair<>("M", "\u3010M\u3011"),
                new Pair<>("N", "\u3010N\u3011"), new Pair<>("O", "\u3010O\u3011"), new Pair<>("P", "\u3010P\u3011"),
                new Pair<>("Q", "\u3010Q\u3011"), new Pair<>("R", "\u3010R\u3011"), new Pair<>("S", "\u3010S\u3011"),
                new Pair<>("T", "\u3010T\u3011"), new Pair<>("U", "\u3010U\u3011"), new Pair<>("V", "\u3010V\u3011"),
                new Pair<>("W", "\u3010W\u3011"), new Pair<>("X", "\u3010X\u3011"), new Pair<>("Y", "\u3010Y\u3011"),
                new Pair<>("Z", "\u3010Z\u3011"), new Pair<>("a", "\u3010a\u3011"), new Pair<>("b", "\u3010b\u3011"),
                new Pair<>("c", "\u3010c\u3011"), new Pair<>("d", "\u3010d\u3011"), new Pair<>("e", "\u3010e\u3011"),
                new Pair<>("f", "\u3010f\u3011"), new Pair<>("g", "\u3010g\u3011"), new Pair<>("h", "\u3010h\u3011"),
                new Pair<>("i", "\u3010i\u3011"), new Pair<>("j", "\u3010j\u3011"), new Pair<>("k", "\u3010k\u3011"),
                new Pair<>("l", "\u3010l\u3011"), new Pair<>("m", "\u3010m\u3011"), new Pair<>("n", "\u3010n\u3011"),
                new Pair<>("o", "\u3010o\u3011"), new Pair<>("p", "\u3010p\u3011"), new Pair<>("q", "\u3010q\u3011"),
                new Pair<>("r", "\u3010r\u3011"), new Pair<>("s", "\u3010s\u3011"), new Pair<>("t", "\u3010t\u3011"),
                new Pair<>("u", "\u3010u\u3011"), new Pair<>("v", "\u3010v\u3011"), new Pair<>("w", "\u3010w\u3011"),
                new Pair<>("x", "\u3010x\u3011"), new Pair<>("y", "\u3010y\u3011"), new Pair<>("z", "\u3010z\u3011"),
                new Pair<>("-", "-"), new Pair<>("/", "/"), new Pair<>(":", ":"), new Pair<>(";", ";"),
                new Pair<>("(", "("), new Pair<>(")", ")"), new Pair<>("$", "$"), new Pair<>("&", "&"),
                new Pair<>("@", "@"), new Pair<>("\"", "\""), new Pair<>(".", "."), new Pair<>(",", ","),
                new Pair<>("?", "?"), new Pair<>("!", "!"), new Pair<>("'", "'"), new Pair<>("[", "["),
                new Pair<>("]", "]"), new Pair<>("{", "{"), new Pair<>("}", "}"), new Pair<>("#", "#"),
                new Pair<>("%", "%"), new Pair<>("^", "^"), new Pair<>("*", "*"), new Pair<>("+", "+"),
                new Pair<>("=", "="), new Pair<>("_", "_"), new Pair<>("\\", "\\"), new Pair<>("|", "|"),
                new Pair<>("~", "~"), new Pair<>(">", ">"), new Pair<>("<", "<"), new Pair<>("\u20ac", "\u20ac"),
                new Pair<>("\u00a3", "\u00a3"), new Pair<>("\u00a5", "\u00a5"), new Pair<>("\u2219", "\u2219"),
                new Pair<>("\u00fc", "\u3010\u00fc\u3011"), new Pair<>("\u00f6", "\u3010\u00f6\u3011"),
                new Pair<>("\u00e4", "\u3010\u00e4\u3011"), new Pair<>("\u00f1", "\u3010\u00f1\u3011"),
                new Pair<>("\u00e5", "\u3010\u00e5\u3011"), new Pair<>("\u00dc", "\u3010\u00dc\u3011"),
                new Pair<>("\u00d6", "\u3010\u00d6\u3011"), new Pair<>("\u00c4", "\u3010\u00c4\u3011"),
                new Pair<>("\u00d1", "\u3010\u00d1\u3011"), new Pair<>("\u00c5", "\u3010\u00c5\u3011"),
                new Pair<>("\u00b4", "\u00b4"));
    }

    private static Object toMultiCombining() {
        // The marks always come in the same order, lower ones first and upper ones second.
        // Changing that order in one pair would make that key's output differ from the rest of the
        // table.
        return kotlin.collections.MapsKt.mapOf(new Pair<>("0", "0\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("1", "1\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("2", "2\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("3", "3\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("4", "4\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("5", "5\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("6", "6\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("7", "7\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("8", "8\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("9", "9\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("A", "A\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("B", "B\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("C", "C\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("D", "D\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("E", "E\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("F", "F\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("G", "G\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("H", "H\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("I", "I\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("J", "J\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("K", "K\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("L", "L\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("M", "M\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("N", "N\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("O", "O\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("P", "P\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("Q", "Q\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("R", "R\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("S", "S\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("T", "T\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("U", "U\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("V", "V\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("W", "W\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("X", "X\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("Y", "Y\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("Z", "Z\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("a", "a\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("b", "b\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("c", "c\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("d", "d\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("e", "e\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("f", "f\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("g", "g\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("h", "h\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("i", "i\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("j", "j\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("k", "k\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("l", "l\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("m", "m\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("n", "n\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("o", "o\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("p", "p\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("q", "q\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("r", "r\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("s", "s\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("t", "t\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("u", "u\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("v", "v\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("w", "w\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("x", "x\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("y", "y\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("z", "z\u035f\u035f\u035f\u035e\u035e\u035e"), new Pair<>("-", "-"), new Pair<>("/", "/"),
                new Pair<>(":", ":"), new Pair<>(";", ";"), new Pair<>("(", "("), new Pair<>(")", ")"),
                new Pair<>("$", "$"), new Pair<>("&", "&"), new Pair<>("@", "@"), new Pair<>("\"", "\""),
                new Pair<>(".", "."), new Pair<>(",", ","), new Pair<>("?", "?"), new Pair<>("!", "!"),
                new Pair<>("'", "'"), new Pair<>("[", "["), new Pair<>("]", "]"), new Pair<>("{", "{"),
                new Pair<>("}", "}"), new Pair<>("#", "#"), new Pair<>("%", "%"), new Pair<>("^", "^"),
                new Pair<>("*", "*"), new Pair<>("+", "+"), new Pair<>("=", "="), new Pair<>("_", "_"),
                new Pair<>("\\", "\\"), new Pair<>("|", "|"), new Pair<>("~", "~"), new Pair<>(">", ">"),
                new Pair<>("<", "<"), new Pair<>("\u20ac", "\u20ac"), new Pair<>("\u00a3", "\u00a3"),
                new Pair<>("\u00a5", "\u00a5"), new Pair<>("\u2219", "\u2219"),
                new Pair<>("\u00fc", "\u00fc\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("\u00f6", "\u00f6\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("\u00e4", "\u00e4\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("\u00f1", "\u00f1\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("\u00e5", "\u00e5\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("\u00dc", "\u00dc\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("\u00d6", "\u00d6\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("\u00c4", "\u00c4\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("\u00d1", "\u00d1\u035f\u035f\u035f\u035e\u035e\u035e"),
                new Pair<>("\u00c5", "\u00c5\u035f\u035f\u035f\u035e\u035e\u035e"), new Pair<>("\u00b4", "\u00b4"));
    }

    /** Returns the character map of the selected style; unknown styles fall back to the Cherokee lookalike map. */
    @Override
    public final Object invoke() {
        // A plain int switch in which every branch returns, so no case falls through into the
        // next. Each call reaches exactly one mapOf call, either directly or through one builder,
        // so the cost of building a full table is paid on every invocation.
        switch (style) {
            // This branch is one of the three whose table is written inline rather than delegated
            // to a builder.
            case 0: // normal
                return kotlin.collections.MapsKt.mapOf(new Pair<>("A", "A"), new Pair<>("B", "B"), new Pair<>("C", "C"),
                        new Pair<>("D", "D"), new Pair<>("E", "E"), new Pair<>("F", "F"), new Pair<>("G", "G"),
                        new Pair<>("H", "H"), new Pair<>("I", "I"), new Pair<>("J", "J"), new Pair<>("K", "K"),
                        new Pair<>("L", "L"), new Pair<>("M", "M"), new Pair<>("N", "N"), new Pair<>("O", "O"),
                        new Pair<>("P", "P"), new Pair<>("Q", "Q"), new Pair<>("R", "R"), new Pair<>("S", "S"),
                        new Pair<>("T", "T"), new Pair<>("U", "U"), new Pair<>("V", "V"), new Pair<>("W", "W"),
                        new Pair<>("X", "X"), new Pair<>("Y", "Y"), new Pair<>("Z", "Z"), new Pair<>("a", "a"),
                        new Pair<>("b", "b"), new Pair<>("c", "c"), new Pair<>("d", "d"), new Pair<>("e", "e"),
                        new Pair<>("f", "f"), new Pair<>("g", "g"), new Pair<>("h", "h"), new Pair<>("i", "i"),
                        new Pair<>("j", "j"), new Pair<>("k", "k"), new Pair<>("l", "l"), new Pair<>("m", "m"),
                        new Pair<>("n", "n"), new Pair<>("o", "o"), new Pair<>("p", "p"), new Pair<>("q", "q"),
                        new Pair<>("r", "r"), new Pair<>("s", "s"), new Pair<>("t", "t"), new Pair<>("u", "u"),
                        new Pair<>("v", "v"), new Pair<>("w", "w"), new Pair<>("x", "x"), new Pair<>("y", "y"),
                        new Pair<>("z", "z"), new Pair<>("\u00fc", "\u00fc"), new Pair<>("\u00f6", "\u00f6"),
                        new Pair<>("\u00e4", "\u00e4"), new Pair<>("\u00f1", "\u00f1"), new Pair<>("\u00e5", "\u00e5"),
                        new Pair<>("\u00dc", "\u00dc"), new Pair<>("\u00d6", "\u00d6"), new Pair<>("\u00c4", "\u00c4"),
                        new Pair<>("\u00d1", "\u00d1"), new Pair<>("\u00c5", "\u00c5"));
            case 1: // negative squared
                return kotlin.collections.MapsKt.mapOf(new Pair<>("0", "0"), new Pair<>("1", "1"), new Pair<>("2", "2"),
                        new Pair<>("3", "3"), new Pair<>("4", "4"), new Pair<>("5", "5"), new Pair<>("6", "6"),
                        new Pair<>("7", "7"), new Pair<>("8", "8"), new Pair<>("9", "9"),
                        new Pair<>("A", "\ud83c\udd70\ufe0e"), new Pair<>("B", "\ud83c\udd71\ufe0e"),
                        new Pair<>("C", "\ud83c\udd72"), new Pair<>("D", "\ud83c\udd73"),
                        new Pair<>("E", "\ud83c\udd74"), new Pair<>("F", "\ud83c\udd75"),
                        new Pair<>("G", "\ud83c\udd76"), new Pair<>("H", "\ud83c\udd77"),
                        new Pair<>("I", "\ud83c\udd78"), new Pair<>("J", "\ud83c\udd79"),
                        new Pair<>("K", "\ud83c\udd7a"), new Pair<>("L", "\ud83c\udd7b"),
                        new Pair<>("M", "\ud83c\udd7c"), new Pair<>("N", "\ud83c\udd7d"),
                        new Pair<>("O", "\ud83c\udd7e\ufe0e"), new Pair<>("P", "\ud83c\udd7f\ufe0e"),
                        new Pair<>("Q", "\ud83c\udd80"), new Pair<>("R", "\ud83c\udd81"),
                        new Pair<>("S", "\ud83c\udd82"), new Pair<>("T", "\ud83c\udd83"),
                        new Pair<>("U", "\ud83c\udd84"), new Pair<>("V", "\ud83c\udd85"),
                        new Pair<>("W", "\ud83c\udd86"), new Pair<>("X", "\ud83c\udd87"),
                        new Pair<>("Y", "\ud83c\udd88"), new Pair<>("Z", "\ud83c\udd89"),
                        new Pair<>("a", "\ud83c\udd70\ufe0e"), new Pair<>("b", "\ud83c\udd71\ufe0e"),
                        new Pair<>("c", "\ud83c\udd72"), new Pair<>("d", "\ud83c\udd73"),
                        new Pair<>("e", "\ud83c\udd74"), new Pair<>("f", "\ud83c\udd75"),
                        new Pair<>("g", "\ud83c\udd76"), new Pair<>("h", "\ud83c\udd77"),
                        new Pair<>("i", "\ud83c\udd78"), new Pair<>("j", "\ud83c\udd79"),
                        new Pair<>("k", "\ud83c\udd7a"), new Pair<>("l", "\ud83c\udd7b"),
                        new Pair<>("m", "\ud83c\udd7c"), new Pair<>("n", "\ud83c\udd7d"),
                        new Pair<>("o", "\ud83c\udd7e\ufe0e"), new Pair<>("p", "\ud83c\udd7f\ufe0e"),
                        new Pair<>("q", "\ud83c\udd80"), new Pair<>("r", "\ud83c\udd81"),
                        new Pair<>("s", "\ud83c\udd82"), new Pair<>("t", "\ud83c\udd83"),
                        new Pair<>("u", "\ud83c\udd84"), new Pair<>("v", "\ud83c\udd85"),
                        new Pair<>("w", "\ud83c\udd86"), new Pair<>("x", "\ud83c\udd87"),
                        new Pair<>("y", "\ud83c\udd88"), new Pair<>("z", "\ud83c\udd89"), new Pair<>("-", "-"),
                        new Pair<>("/", "/"), new Pair<>(":", ":"), new Pair<>(";", ";"), new Pair<>("(", "("),
                        new Pair<>(")", ")"), new Pair<>("$", "$"), new Pair<>("&", "&"), new Pair<>("@", "@"),
                        new Pair<>("\"", "\""), new Pair<>(".", "."), new Pair<>(",", ","), new Pair<>("?", "?"),
                        new Pair<>("!", "!"), new Pair<>("'", "'"), new Pair<>("[", "["), new Pair<>("]", "]"),
                        new Pair<>("{", "{"), new Pair<>("}", "}"), new Pair<>("#", "#"), new Pair<>("%", "%"),
                        new Pair<>("^", "^"), new Pair<>("*", "*"), new Pair<>("+", "+"), new Pair<>("=", "="),
                        new Pair<>("_", "_"), new Pair<>("\\", "\\"), new Pair<>("|", "|"), new Pair<>("~", "~"),
                        new Pair<>(">", ">"), new Pair<>("<", "<"), new Pair<>("\u20ac", "\u20ac"),
                        new Pair<>("\u00a3", "\u00a3"), new Pair<>("\u00a5", "\u00a5"), new Pair<>("\u2219", "\u2219"),
                        new Pair<>("\u00fc", "\ud83c\udd84\u0308"), new Pair<>("\u00f6", "\ud83c\udd7e\ufe0e\u0308"),
                        new Pair<>("\u00e4", "\ud83c\udd70\ufe0e\u0308"), new Pair<>("\u00f1", "\ud83c\udd7d\u0303"),
                        new Pair<>("\u00e5", "\ud83c\udd70\ufe0e\u030a"), new Pair<>("\u00dc", "\ud83c\udd84\u0308"),
                        new Pair<>("\u00d6", "\ud83c\udd7e\ufe0e\u0308"),
                        new Pair<>("\u00c4", "\ud83c\udd70\ufe0e\u0308"), new Pair<>("\u00d1", "\ud83c\udd7d\u0303"),
                        new Pair<>("\u00c5", "\ud83c\udd70\ufe0e\u030a"), new Pair<>("\u00b4", "\u00b4"));
            // Digits as well as letters are restyled in this table.
            case 2: return toMathBold();
            // Digits stay plain here, and only letters and accented keys change.
            case 3: return toMathBoldItalic();
            // Digits are restyled, using a different surrogate run from style 2.
            case 4: return toMathSansSerif();
            case 5: return toMathSansSerifBold();
            // Digits pass through unchanged.
            case 6: return toMathSansSerifItalic();
            // Digits pass through, and the letter run begins where style 6's ends.
            case 7: return toMathSansSerifBoldItalic();
            // "0" passes through while "1" to "9" change, and both cases of a letter share one
            // value.
            case 8: return toParenthesized();
            // Several letters map to themselves, and "Ä" is left unchanged.
            case 9: return toAccentedLatin();
            // Both cases share one value, and several values recur in style 16's table.
            case 10: return toThaiLookalike();
            // This branch builds its own inline table, separate from toMathFraktur, which backs
            // style 22.
            case 11: // fraktur
                return kotlin.collections.MapsKt.mapOf(new Pair<>("A", "\ud835\udd04"), new Pair<>("B", "\ud835\udd05"),
                        new Pair<>("C", "\u212d"), new Pair<>("D", "\ud835\udd07"), new Pair<>("E", "\ud835\udd08"),
                        new Pair<>("F", "\ud835\udd09"), new Pair<>("G", "\ud835\udd0a"), new Pair<>("H", "\u210c"),
                        new Pair<>("I", "\u2111"), new Pair<>("J", "\ud835\udd0d"), new Pair<>("K", "\ud835\udd0e"),
                        new Pair<>("L", "\ud835\udd0f"), new Pair<>("M", "\ud835\udd10"),
                        new Pair<>("N", "\ud835\udd11"), new Pair<>("O", "\ud835\udd12"),
                        new Pair<>("P", "\ud835\udd13"), new Pair<>("Q", "\ud835\udd14"), new Pair<>("R", "\u211c"),
                        new Pair<>("S", "\ud835\udd16"), new Pair<>("T", "\ud835\udd17"),
                        new Pair<>("U", "\ud835\udd18"), new Pair<>("V", "\ud835\udd19"),
                        new Pair<>("W", "\ud835\udd1a"), new Pair<>("X", "\ud835\udd1b"),
                        new Pair<>("Y", "\ud835\udd1c"), new Pair<>("Z", "\u2128"), new Pair<>("a", "\ud835\udd1e"),
                        new Pair<>("b", "\ud835\udd1f"), new Pair<>("c", "\ud835\udd20"),
                        new Pair<>("d", "\ud835\udd21"), new Pair<>("e", "\ud835\udd22"),
                        new Pair<>("f", "\ud835\udd23"), new Pair<>("g", "\ud835\udd24"),
                        new Pair<>("h", "\ud835\udd25"), new Pair<>("i", "\ud835\udd26"),
                        new Pair<>("j", "\ud835\udd27"), new Pair<>("k", "\ud835\udd28"),
                        new Pair<>("l", "\ud835\udd29"), new Pair<>("m", "\ud835\udd2a"),
                        new Pair<>("n", "\ud835\udd2b"), new Pair<>("o", "\ud835\udd2c"),
                        new Pair<>("p", "\ud835\udd2d"), new Pair<>("q", "\ud835\udd2e"),
                        new Pair<>("r", "\ud835\udd2f"), new Pair<>("s", "\ud835\udd30"),
                        new Pair<>("t", "\ud835\udd31"), new Pair<>("u", "\ud835\udd32"),
                        new Pair<>("v", "\ud835\udd33"), new Pair<>("w", "\ud835\udd34"),
                        new Pair<>("x", "\ud835\udd35"), new Pair<>("y", "\ud835\udd36"),
                        new Pair<>("z", "\ud835\udd37"), new Pair<>("\u00fc", "\ud835\udd32\u0308"),
                        new Pair<>("\u00f6", "\ud835\udd2c\u0308"), new Pair<>("\u00e4", "\ud835\udd1e\u0308"),
                        new Pair<>("\u00f1", "\ud835\udd2b\u0303"), new Pair<>("\u00e5", "\ud835\udd1e\u030a"),
                        new Pair<>("\u00dc", "\ud835\udd18\u0308"), new Pair<>("\u00d6", "\ud835\udd12\u0308"),
                        new Pair<>("\u00c4", "\ud835\udd04\u0308"), new Pair<>("\u00d1", "\ud835\udd11\u0303"),
                        new Pair<>("\u00c5", "\ud835\udd04\u030a"));
            // Returns a table where "ü" and "Ü" are a single char rather than a base letter plus
            // mark.
            case 12: return toGreekCyrillicLookalike();
            // Returns a table of single-char letter values with case shared.
            case 13: return toEthiopicLookalike();
            // Returns the table that has no "=" key and maps accented keys to themselves.
            case 14: return toDottedLatin();
            // Returns the table built on the fixed 0xFEE0 offset, with '"', ">", "<" and "Ü" left
            // unchanged.
            case 15: return toFullWidth();
            // Returns a table whose letter values partly match those of styles 10, 24 and the
            // default.
            case 16: return toCyrillicThaiLookalike();
            // Returns the table in which every digit changes and some letter pairs share one
            // value.
            case 17: return toSuperscript();
            case 18: return toStrikethrough();
            case 19: return toLowLineCombining();
            case 20: return toLongSolidusOverlay();
            case 21: return toDotAboveCombining();
            case 22: return toMathFraktur();
            case 23: return toKeycapCombining();
            // Returns a table where five letters map to upper-case ASCII in both cases.
            case 24: return toCanadianSyllabicsLookalike();
            case 25: return toScriptLookalike();
            // Returns the table in which "i" and "I" produce "|".
            case 26: return toKatakanaLookalike();
            case 27: return toBracketed();
            // Returns a table where letters, digits and accented keys get six trailing marks,
            // making each value seven chars.
            case 28: return toMultiCombining();
            // Catches every style outside 0 to 28, including negatives, so invoke never throws on
            // a bad style and never returns null.
            default: return toCherokeeLookalike();
        }
    }
}
