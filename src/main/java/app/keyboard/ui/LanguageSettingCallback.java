package app.keyboard.ui;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentLanguageSettingKeyboardBinding;
import app.bralerex.SharedPrefs;
import app.keyboard.KeyboardLanguage;
import app.keyboard.KeyboardLanguageViewModel;
import app.tasks.DispatchSupplier;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.MainActivity;
import com.example.keyboardcute.until.WidgetUtils;
import com.example.keyboardcute.ui.settingkeyboard.LanguageSettingKeyboardFragment;
import com.example.keyboardcute.ui.splash.SplashActivity;

import extensions.RecyclerViewExt;

import java.util.List;

import kl.o_2;

import recycler.LanguageItemListener;
import recycler.RecyclerConfig;

import wl.l_2;

import app.util2.g_2;

/**
 * The mode chooses the behaviour for every call. Mode 0 receives the language list and builds the
 * RecyclerView. Any other mode treats the argument as the tapped apply button.
 */
public final class LanguageSettingCallback implements l_2 {
    public final int mode;

    public LanguageSettingCallback(LanguageSettingKeyboardFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final LanguageSettingKeyboardFragment fragment;
    @Override
    public final Object invoke(Object p0) {
        // Every branch returns this same unit value, so callers get nothing back from the result.
        o_2 unit = o_2.a;
        LanguageSettingKeyboardFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                // Fills the language list once the languages arrive
                Object languages = p0;
                int initialValue = LanguageSettingKeyboardFragment.INITIAL_VALUE;
                List<KeyboardLanguage> languageList = (List) languages;
                g_2.c(languageList);
                RecyclerView rvKeyboardLanguage = ((FragmentLanguageSettingKeyboardBinding) fragment.getBinding()).rvKeyboardLanguage;
                g_2.e(rvKeyboardLanguage, "rvKeyboardLanguage");
                RecyclerConfig config = RecyclerViewExt.setup(rvKeyboardLanguage);
                config.setItems(languageList);
                // A new delegate is made each time the list arrives. Rows always read the
                // fragment's current selection fields.
                LanguageItemListener listener = new LanguageAdapterDelegate(fragment);
                config.listener = listener;
                config.layoutType = "LAYOUT_LINEAR_VERTICAL";
                config.reverseLayout = false;
                config.build();
                return unit;
            }
            default: {
                // Apply button: store the chosen language, then confirm or restart the app
                AppCompatTextView it = (AppCompatTextView) p0;
                int initialValue = LanguageSettingKeyboardFragment.INITIAL_VALUE;
                g_2.f(it, "it");
                ((KeyboardLanguageViewModel) fragment.viewModel.getValue()).applyLanguage(fragment.selectedIndex, new DispatchSupplier(fragment, 4));
                SharedPrefs.setStringPref(fragment.requireContext(), fragment.selectedLanguage, "LANGUAGE_KEYBOARD_SELECTED");
                // When isBannerLoaded is set, the user stays on this screen and sees a toast.
                // Otherwise this activity and those below it with the same affinity are finished.
                if (MainActivity.isBannerLoaded) {
                    Context requireContext = fragment.requireContext();
                    g_2.e(requireContext, "requireContext(...)");
                    String string = fragment.requireContext().getString(R.string.apply_successful_keyboard_language);
                    g_2.e(string, "getString(...)");
                    WidgetUtils.showFragmentToast(fragment, requireContext, string);
                } else {
                    Activity requireActivity = fragment.requireActivity();
                    int compatValue = i0.g_2.a;
                    requireActivity.finishAffinity();
                    // finishAffinity only schedules the finish, so this code still runs and sets
                    // the static field. Any other initialLanguage leaves adsStatusValue unchanged.
                    if (g_2.a(fragment.initialLanguage, "language_voice")) {
                        SplashActivity.adsStatusValue = "language_voice";
                    } else if (g_2.a(fragment.initialLanguage, "language_keyboard")) {
                        SplashActivity.adsStatusValue = "language_keyboard";
                    }
                }
                return unit;
            }
        }
    }
}
