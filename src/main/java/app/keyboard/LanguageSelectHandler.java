package app.keyboard;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.RecyclerConfig;
import app.databinding.ActivityKeyboardLanguageBinding;
import app.bralerex.SharedPrefs;
import app.recycler.RecyclerExtensions;
import app.tasks.DispatchSupplier;

import com.example.keyboardcute.ui.languageKeyboard.KeyboardLanguageActivity;
import com.example.keyboardcute.ui.splash.SplashActivity;

import java.util.List;

import kl.o_2;

import wl.l_2;

import app.util2.g_2;

/**
 * One handler for two activity events, chosen by mode. Mode 0 receives the language list; any
 * other value receives the tapped text view.
 */
public final class LanguageSelectHandler implements l_2 {

    public final int mode;
    public final KeyboardLanguageActivity activity;

    public LanguageSelectHandler(KeyboardLanguageActivity keyboardLanguageActivity, int i) {
        this.mode = i;
        this.activity = keyboardLanguageActivity;
    }

    @Override // wl.l_2
    public final Object invoke(Object obj) {
        o_2 unit = o_2.a;
        KeyboardLanguageActivity keyboardLanguageActivity = this.activity;
        switch (this.mode) {
            case 0:
                List items = (List) obj;
                int i = KeyboardLanguageActivity.INITIAL_VALUE;
                g_2.c(items);
                RecyclerView rvKeyboardLanguage = ((ActivityKeyboardLanguageBinding) keyboardLanguageActivity.getBinding()).rvKeyboardLanguage;
                g_2.e(rvKeyboardLanguage, "rvKeyboardLanguage");
                // Items and the listener are set before build, and the list is laid out as a
                // vertical linear list.
                RecyclerConfig config = RecyclerExtensions.setup(rvKeyboardLanguage);
                config.setItems(items);
                config.listener = keyboardLanguageActivity;
                config.layoutType = "LAYOUT_LINEAR_VERTICAL";
                config.enabled = false;
                config.build();
                return unit;
            default:
                AppCompatTextView it = (AppCompatTextView) obj;
                int i2 = KeyboardLanguageActivity.INITIAL_VALUE;
                g_2.f(it, "it");
                ((KeyboardLanguageViewModel) keyboardLanguageActivity.viewModel.getValue()).saveKeyboardType(keyboardLanguageActivity.selectedIndex, new DispatchSupplier(keyboardLanguageActivity, 3));
                SharedPrefs.setStringPref(keyboardLanguageActivity, keyboardLanguageActivity.selectedLanguage, "LANGUAGE_KEYBOARD_SELECTED");
                keyboardLanguageActivity.finish();
                // The ad status changes only for these two initial values; any other value leaves
                // it as it was.
                if (g_2.a(keyboardLanguageActivity.initialLanguage, "language_voice")) {
                    SplashActivity.adsStatusValue = "language_voice";
                } else if (g_2.a(keyboardLanguageActivity.initialLanguage, "language_keyboard")) {
                    SplashActivity.adsStatusValue = "language_keyboard";
                }
                return unit;
        }
    }
}
