/*
 * A Function1 serving KeyboardLanguageActivity in two roles, chosen by mode. Mode 0 receives the
 * language list and binds it to the activity's RecyclerView. Any other mode handles a tap on a
 * text view: it saves the selected index through the view model, stores the selected language
 * string in SharedPrefs and finishes the activity. It then copies initialLanguage into
 * SplashActivity.adsStatusValue when it equals one of two known values.
 */
package app.keyboard;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityKeyboardLanguageBinding;
import app.bralerex.SharedPrefs;
import app.tasks.DispatchSupplier;

import com.example.keyboardcute.ui.languageKeyboard.KeyboardLanguageActivity;
import com.example.keyboardcute.ui.splash.SplashActivity;

import java.util.List;

import recycler.RecyclerConfig;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageSelectHandler implements Function1<Object, Unit> {

    public final int mode;
    public final KeyboardLanguageActivity activity;

    public LanguageSelectHandler(KeyboardLanguageActivity keyboardLanguageActivity, int i) {
        this.mode = i;
        this.activity = keyboardLanguageActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        KeyboardLanguageActivity keyboardLanguageActivity = this.activity;
        switch (this.mode) {
            case 0:
                List items = (List) obj;
                Intrinsics.checkNotNull(items);
                RecyclerView rvKeyboardLanguage = ((ActivityKeyboardLanguageBinding) keyboardLanguageActivity.getBinding()).rvKeyboardLanguage;
                Intrinsics.checkNotNullExpressionValue(rvKeyboardLanguage, "rvKeyboardLanguage");
                // Sets up a vertical, non-reversed linear list with the activity as the item
                // listener. All settings are applied before build().
                RecyclerConfig config = RecyclerConfig.setup(rvKeyboardLanguage);
                config.setItems(items);
                config.listener = keyboardLanguageActivity;
                config.layoutType = "LAYOUT_LINEAR_VERTICAL";
                config.reverseLayout = false;
                config.build();
                return unit;
            default:
                AppCompatTextView it = (AppCompatTextView) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ((KeyboardLanguageViewModel) keyboardLanguageActivity.viewModel.getValue()).saveKeyboardType(keyboardLanguageActivity.selectedIndex, new DispatchSupplier(keyboardLanguageActivity, 3));
                // The keyboard-type save is asynchronous, so this SharedPrefs write and finish()
                // run before that write completes.
                SharedPrefs.setStringPref(keyboardLanguageActivity, keyboardLanguageActivity.selectedLanguage, "LANGUAGE_KEYBOARD_SELECTED");
                keyboardLanguageActivity.finish();
                // Any other initialLanguage leaves adsStatusValue unchanged. The field is static,
                // so its value outlives this activity.
                if (Intrinsics.areEqual(keyboardLanguageActivity.initialLanguage, "language_voice")) {
                    SplashActivity.adsStatusValue = "language_voice";
                } else if (Intrinsics.areEqual(keyboardLanguageActivity.initialLanguage, "language_keyboard")) {
                    SplashActivity.adsStatusValue = "language_keyboard";
                }
                return unit;
        }
    }
}
