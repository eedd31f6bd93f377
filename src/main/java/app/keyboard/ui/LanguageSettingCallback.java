/*
 * A single Function1 that plays two roles, chosen by mode. Mode 0 receives the list of keyboard
 * languages and builds a vertical linear list whose rows are bound by a LanguageAdapterDelegate
 * for the fragment. Any other mode handles the Apply button: it saves the fragment's selectedIndex
 * through the view model and stores selectedLanguage in shared preferences under
 * "LANGUAGE_KEYBOARD_SELECTED". It then shows a success toast when MainActivity.isBannerLoaded is
 * set. Otherwise it finishes the activities of the task and records in
 * SplashActivity.adsStatusValue which entry point opened the screen. Both branches return Unit.
 */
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

import java.util.List;

import kotlin.Unit;

import recycler.LanguageItemListener;
import recycler.RecyclerConfig;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageSettingCallback implements Function1<Object, Unit> {
    /**
     * 0 selects the list-filling branch; every other value is treated as an Apply click, so value
     * must then be the clicked text view.
     */
    public final int mode;

    public LanguageSettingCallback(LanguageSettingKeyboardFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final LanguageSettingKeyboardFragment fragment;
    @Override
    public final Unit invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        LanguageSettingKeyboardFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                // Fills the language list once the languages arrive
                Object languages = value;
                int initialValue = LanguageSettingKeyboardFragment.INITIAL_VALUE;
                List<KeyboardLanguage> languageList = (List) languages;
                // Throws if the language list arrives as null.
                Intrinsics.checkNotNull(languageList);
                RecyclerView rvKeyboardLanguage = ((FragmentLanguageSettingKeyboardBinding) fragment.getBinding()).rvKeyboardLanguage;
                Intrinsics.checkNotNullExpressionValue(rvKeyboardLanguage, "rvKeyboardLanguage");
                RecyclerConfig config = RecyclerConfig.setup(rvKeyboardLanguage);
                config.setItems(languageList);
                // The delegate shares this fragment, so row clicks write straight into the
                // fragment's selection fields.
                LanguageItemListener listener = new LanguageAdapterDelegate(fragment);
                config.listener = listener;
                config.layoutType = "LAYOUT_LINEAR_VERTICAL";
                config.reverseLayout = false;
                // build is called last, after the items, listener and layout options have all been
                // set on the config.
                config.build();
                return unit;
            }
            default: {
                // Apply button: store the chosen language, then confirm or restart the app
                AppCompatTextView it = (AppCompatTextView) value;
                int initialValue = LanguageSettingKeyboardFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(it, "it");
                ((KeyboardLanguageViewModel) fragment.viewModel.getValue()).saveKeyboardType(fragment.selectedIndex, new DispatchSupplier(fragment, 4));
                // setStringPref is called with the value first and the key second.
                SharedPrefs.setStringPref(fragment.requireContext(), fragment.selectedLanguage, "LANGUAGE_KEYBOARD_SELECTED");
                // With the flag set, the user stays on the screen and only sees a confirmation
                // toast.
                if (MainActivity.isBannerLoaded) {
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    String string = fragment.requireContext().getString(R.string.apply_successful_keyboard_language);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    WidgetUtils.showFragmentToast(fragment, requireContext, string);
                } else {
                    Activity requireActivity = fragment.requireActivity();
                    // finishAffinity closes this activity and those below it in the task that
                    // share its affinity.
                    requireActivity.finishAffinity();
                    // Any other initialLanguage leaves SplashActivity.adsStatusValue unchanged.
                    if (Intrinsics.areEqual(fragment.initialLanguage, "language_voice")) {
                        SplashActivity.adsStatusValue = "language_voice";
                    } else if (Intrinsics.areEqual(fragment.initialLanguage, "language_keyboard")) {
                        SplashActivity.adsStatusValue = "language_keyboard";
                    }
                }
                return unit;
            }
        }
    }
}
