/*
 * Casts one untyped target to the type its kind expects and either acts on it or builds a value
 * from it, as a Kotlin no-argument function. The constructor only stores the pair. invoke() reads
 * both fields on every call, so a target that does not match its kind throws ClassCastException
 * there. The results are a preferences handle, a dialog or an iterator, or Unit (null for kind 0).
 */
package app.tasks;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.IntroActivityBinding;
import app.dialog.RateDialog;
import app.keyboard.KeyboardLanguageViewModel;

import com.example.keyboardcute.ui.base.BaseActivity;
import com.example.keyboardcute.ui.intro.IntroActivity;
import com.example.keyboardcute.ui.languageKeyboard.KeyboardLanguageActivity;
import com.example.keyboardcute.ui.settingkeyboard.LanguageSettingKeyboardFragment;
import com.example.keyboardcute.ui.settings.SettingsActivity;
import com.example.keyboardcute.until.WidgetUtils;

/**
 * Produces a value chosen by kind. Side-effect cases return Unit.INSTANCE, except kind 0. Any kind past
 * 6 treats the target as an Iterable.
 */
public final class DispatchSupplier implements Function0 {
    /**
     * Kinds 0 to 6 have their own cases; every other value, negatives included, falls to the
     * default case.
     */
    public final int kind;
    public final Object target;

    public DispatchSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ComponentActivity) obj).reportFullyDrawn();
                // A caller that expects Unit from this kind gets null instead.
                return null;
            case 1:
                // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
                return ((Context) obj).getSharedPreferences("data_app_alarm", 0);
            case 2: {
                // Passes the binding's next view to show2 and its progress view to setInvisible;
                // each null check throws if the binding field is null.
                BaseActivity introActivity = (IntroActivity) obj;
                int startPage = IntroActivity.START_PAGE;
                AppCompatTextView appCompatTextView = ((IntroActivityBinding) introActivity.getBinding()).next;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "next");
                WidgetUtils.show2(appCompatTextView);
                ProgressBar progressBar = ((IntroActivityBinding) introActivity.getBinding()).progress;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progress");
                WidgetUtils.setInvisible(progressBar);
                return unit;
            }
            case 3: {
                KeyboardLanguageActivity keyboardLanguageActivity = (KeyboardLanguageActivity) obj;
                int initialValue = KeyboardLanguageActivity.INITIAL_VALUE;
                ((KeyboardLanguageViewModel) keyboardLanguageActivity.viewModel.getValue()).loadLanguages(keyboardLanguageActivity);
                return unit;
            }
            case 4: {
                LanguageSettingKeyboardFragment languageSettingKeyboardFragment = (LanguageSettingKeyboardFragment) obj;
                int initialValue = LanguageSettingKeyboardFragment.INITIAL_VALUE;
                // Passes requireContext(), which throws if the fragment is not attached, whereas
                // kind 3 passes the activity itself as the context.
                KeyboardLanguageViewModel keyboardLanguageViewModel = (KeyboardLanguageViewModel) languageSettingKeyboardFragment.viewModel.getValue();
                Context requireContext = languageSettingKeyboardFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                keyboardLanguageViewModel.loadLanguages(requireContext);
                return unit;
            }
            case 5: {
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                int initialValue = SettingsActivity.DEFAULT_VALUE;
                // A new dialog is built on each call and is not shown here.
                return new RateDialog(settingsActivity);
            }
            case 6:
                // The target must be an Object array, walked in index order; an empty array gives
                // an iterator with no elements.
                return kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) obj);
            default:
                return ((Iterable) obj).iterator();
        }
    }
}
