/*
 * Gives SETTING, CHANGE_KEYBOARD and TEMPLATE_TEXT_LOVE the case numbers 1, 2 and 3, indexed by
 * current ordinal, so a switch keeps working if the enum is reordered; any other constant maps to
 * 0.
 */
package app.keyboard.template;

import com.example.keyboardcute.ui.keyboard.KeyboardFeatureType;

// Maps each KeyboardFeatureType ordinal to its switch case index.
public abstract class FeatureTypeSwitchMap {
    public static final int[] $SwitchMap$com$example$keyboardcute$ui$keyboard$KeyboardFeatureType;

    static {
        int[] switchMap = new int[KeyboardFeatureType.values().length];
        try {
            switchMap[KeyboardFeatureType.SETTING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[KeyboardFeatureType.CHANGE_KEYBOARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[KeyboardFeatureType.TEMPLATE_TEXT_LOVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$example$keyboardcute$ui$keyboard$KeyboardFeatureType = switchMap;
    }
}
