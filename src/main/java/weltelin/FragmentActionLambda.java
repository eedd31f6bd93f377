/*
 * Supplies three no-argument actions for the keyboard theme fragment, picked by the type given at
 * construction. Types 0 and 1 show a loading or no-network toast at most once per 500 ms, sharing
 * the timestamp KeyboardFragment.lastRefreshTime with other callbacks that throttle on it; any
 * other type returns the fragment's list type string.
 */
package weltelin;

import android.content.Context;
import android.os.BaseBundle;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.keyboard.KeyboardFragment;
import com.example.keyboardcute.until.WidgetUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Invoke returns Unit for types 0 and 1 and a String for every other type, so a caller must know
 * which type it built before using the result.
 */
public final class FragmentActionLambda implements Function0 {
    public final int callbackType;
    public final KeyboardThemeFragment fragment;

    public FragmentActionLambda(KeyboardThemeFragment keyboardThemeFragment, int type) {
        this.callbackType = type;
        this.fragment = keyboardThemeFragment;

    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int type = this.callbackType;
        KeyboardThemeFragment keyboardThemeFragment = this.fragment;
        switch (type) {
            case 0: {
                int page = KeyboardThemeFragment.DEFAULT_PAGE;
                // Math.abs lets a clock set backwards still pass. Example: last toast at 10,000 ms
                // and now 10,300 gives 300, so nothing shows; at 10,501 the toast shows and the
                // time is stored.
                if (Math.abs(System.currentTimeMillis() - KeyboardFragment.lastRefreshTime) > 500) {
                    Context context = keyboardThemeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    String string = keyboardThemeFragment.getString(R.string.loading_please_wait);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    WidgetUtils.showFragmentToast(keyboardThemeFragment, context, string);
                    // The stamp moves only when a toast is shown, so suppressed calls do not
                    // extend the quiet period.
                    KeyboardFragment.lastRefreshTime = System.currentTimeMillis();
                }
                return unit;
            }
            case 1: {
                int page = KeyboardThemeFragment.DEFAULT_PAGE;
                if (Math.abs(System.currentTimeMillis() - KeyboardFragment.lastRefreshTime) > 500) {
                    Context context = keyboardThemeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    String string = keyboardThemeFragment.getString(R.string.no_network);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    WidgetUtils.showFragmentToast(keyboardThemeFragment, context, string);
                    KeyboardFragment.lastRefreshTime = System.currentTimeMillis();
                }
                return unit;
            }
            // Falls back to "for_you" when the fragment has no arguments bundle or the bundle
            // holds no "type" string.
            default: {
                int page = KeyboardThemeFragment.DEFAULT_PAGE;
                BaseBundle arguments = keyboardThemeFragment.getArguments();
                if (arguments != null) {
                    String string = arguments.getString("type");
                    if (string != null) {
                        return string;
                    }
                }
                return "for_you";
            }
        }
    }
}
