/*
 * A no-argument callback whose index picks its action on a keyboard model. Index 0 applies the
 * model if its preview is already in the saved "list_keyboard_un_lock" list and otherwise shows
 * the unlock dialog. Any other index marks the model unlocked, saves the fragment's list, then
 * applies it.
 */
package weltelin;

import app.bralerex.SharedPrefs;
import com.example.keyboardcute.model.KeyboardModel;
import com.example.keyboardcute.ui.keyboard.KeyboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnlockKeyboardAction implements Function0 {
    public final KeyboardFragment fragment;
    public final KeyboardModel model;
    public final int index;

    public UnlockKeyboardAction(KeyboardFragment keyboardFragment, KeyboardModel model, int index) {
        this.index = index;
        fragment = keyboardFragment;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                KeyboardFragment keyboardFragment = this.fragment;
                // The preview value serves as the unlock key, both here and when the list is
                // saved.
                if (SharedPrefs.getList(keyboardFragment.getContext(), "list_keyboard_un_lock").contains(this.model.keyboardPreview)) {
                    keyboardFragment.applyKeyboard(this.model);
                } else {
                    keyboardFragment.showKeyboardDialog(this.model);
                }
                return Unit.INSTANCE;
            default:
                KeyboardFragment keyboardFragment2 = this.fragment;
                // The preview is added before saving, so the stored list already includes this
                // keyboard when it is applied.
                keyboardFragment2.unlockedKeyboards.add(this.model.keyboardPreview);
                SharedPrefs.setPremiumList(keyboardFragment2.requireContext(), keyboardFragment2.unlockedKeyboards, "list_keyboard_un_lock");
                keyboardFragment2.applyKeyboard(this.model);
                return Unit.INSTANCE;
        }
    }
}
