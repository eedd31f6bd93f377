/*
 * Supplies the default template-text feature items and static word lists for six settings labels:
 * theme, sound, vibrate, clipboard, selection force and layout. buildTemplateTexts pairs each
 * label with a drawable and returns the six items in a fixed order.
 */
package app.keyboard.template;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.model.TemplateText;
import com.example.keyboardcute.ui.keyboard.KeyboardFeatureType;

import java.util.ArrayList;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class TemplateTextDefaults {


    /**
     * Each list starts with the English label that buildTemplateTexts uses and continues with
     * other-language variants; this one has 7 entries and every other list 11, so a position in
     * one list does not match the same position in another. All are mutable static lists shared by
     * every caller.
     */
    public static final ArrayList themeWords = CollectionsKt.arrayListOf(new String[]{"Theme", "\u30c6\u30fc\u30de", "\uc8fc\uc81c", "Th\u00e8me",
            "\u0935\u093f\u0937\u092f", "Tema", "Ch\u1ee7 \u0111\u1ec1"});
    public static final ArrayList soundWords = CollectionsKt.arrayListOf(new String[]{"Sound", "\u97f3", "\uc18c\ub9ac", "Son",
            "\u0906\u0935\u093e\u091c\u093c", "Suara", "Som", "Ses", "Sonido", "Suono", "\u00c2m thanh"});
    public static final ArrayList vibrateWords = CollectionsKt.arrayListOf(new String[]{"Vibrate", "\u632f\u52d5\u3059\u308b", "\ub5a8\ub9ac\ub2e4",
            "Vibrer", "\u0915\u0902\u092a\u0928", "Bergetar", "Vibrar", "Titre\u015fim", "Vibrar", "Vibrare", "Rung"});
    public static final ArrayList clipboardWords = CollectionsKt.arrayListOf(new String[]{"Clipboard", "\u30af\u30ea\u30c3\u30d7\u30dc\u30fc\u30c9",
            "\ud074\ub9bd\ubcf4\ub4dc", "Presse-papiers",
            "\u0915\u094d\u0932\u093f\u092a\u092c\u094b\u0930\u094d\u0921", "Papan klip", "Prancheta", "Pano",
            "Portapapeles", "Appunti", "B\u1ea3ng nh\u1edb t\u1ea1m"});
    public static final ArrayList selectionWords = CollectionsKt.arrayListOf(new String[]{"Selection force", "\u9078\u629e\u529b", "\uc120\ud0dd\ub825",
            "Force de s\u00e9lection", "\u091a\u092f\u0928 \u092c\u0932", "Kekuatan seleksi",
            "For\u00e7a de sele\u00e7\u00e3o", "Se\u00e7im kuvveti", "Fuerza de selecci\u00f3n", "Forza di selezione",
            "L\u1ef1a ch\u1ecdn"});
    public static final ArrayList layoutWords = CollectionsKt.arrayListOf(new String[]{"Layout", "\u30ec\u30a4\u30a2\u30a6\u30c8",
            "\uacf5\ub4e4\uc5ec \ub098\uc5f4\ud55c \uac83", "Mise en page", "\u0932\u0947\u0906\u0909\u091f",
            "Tata Letak", "Disposi\u00e7\u00e3o", "D\u00fczen", "Disposici\u00f3n", "Disposizione",
            "C\u00e1ch tr\u00ecnh b\u00e0y"});


    public static ArrayList<TemplateText> buildTemplateTexts() {
        Pair[] pairArr = {new Pair(R.drawable.ic_theme_settings, "Theme"), new Pair(R.drawable.ic_sound, "Sound"), new Pair(R.drawable.ic_vibrate, "Vibrate"), new Pair(R.drawable.ic_clipboard, "Clipboard"), new Pair(R.drawable.ic_option, "Selection force"), new Pair(R.drawable.ic_arrange, "Layout")};
        Iterable pairs = (Iterable) CollectionsKt.listOf(pairArr);
        // collectionSizeOrDefault returns the real size for a collection, here 6, and falls back
        // to 10 only for an iterable of unknown size.
        ArrayList<TemplateText> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        int i = 0;
        for (Object next : pairs) {
            int i2 = i + 1;
            // Guards the int index against overflow past its maximum; with six items it never
            // triggers.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Pair pair = (Pair) next;
            int intValue = ((Number) pair.getFirst()).intValue();
            Object second = pair.getSecond();
            // Fails fast if a pair carries a null label, naming component2 in the message.
            Intrinsics.checkNotNullExpressionValue(second, "component2(...)");
            String str = (String) second;
            // The position becomes the item id, so Theme gets 0 and Layout 5; every item uses
            // TEMPLATE_TEXT_LOVE, whatever its label.
            arrayList.add(new TemplateText(i, intValue, str, KeyboardFeatureType.TEMPLATE_TEXT_LOVE));
            i = i2;
        }

        return arrayList;

    }
}
