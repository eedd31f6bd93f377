/*
 * Packs a target, a value, an index and an action code into one no-argument callback, so a single
 * class serves four deferred actions. Codes 0 and 1 remember a tapped sound item on a sound or
 * keyboard editing screen and open a dialog. Code 2 applies a keyboard theme, or previews it when
 * it is locked. Any other code runs a regex search. The target and value must have the types the
 * chosen case casts to, otherwise invoke throws ClassCastException.
 */
package weltelin;

import com.example.keyboardcute.model.EditSoundModel;
import com.example.keyboardcute.model.KeyboardModel;
import com.example.keyboardcute.ui.base.BaseActivity;
import com.example.keyboardcute.ui.keyboard.ChangeSoundActivity;
import com.example.keyboardcute.ui.keyboard.EditKeyboardActivity;

import java.util.List;

import app.bralerex.SharedPrefs;
import app.garvibex.DownloadSoundDialog;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.text.Regex;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityAction implements Function0 {
    public final int action;
    public final int index;
    public final Object target;
    public final Object value;

    /**
     * Typed form that stores the same four fields, so the action code still decides which cast
     * invoke applies to the activity and the model.
     */
    public ActivityAction(BaseActivity baseActivity, int index, EditSoundModel editSoundModel, int action) {
        this.action = action;
        this.target = baseActivity;
        this.index = index;
        this.value = editSoundModel;
    }

    public ActivityAction(Object target, Object value, int index, int action) {
        this.action = action;
        this.target = target;
        this.value = value;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        int index = this.index;
        Object value = this.value;
        Object target = this.target;
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 0:
                ChangeSoundActivity changeSoundActivity = (ChangeSoundActivity) target;
                EditSoundModel editSoundModel = (EditSoundModel) value;
                // ChangeSoundCallback code 2 reads spareIndex and text back after an unlock, so
                // both are set here whenever this dialog is opened.
                changeSoundActivity.spareIndex = index;
                changeSoundActivity.loaded = false;
                Lazy lazy = changeSoundActivity.lazyPlayer;
                // Showing only when the dialog is not yet attached keeps a repeated tap from
                // adding the same fragment twice.
                if (!((DownloadSoundDialog) lazy.getValue()).isAdded()) {
                    ((DownloadSoundDialog) lazy.getValue()).show(changeSoundActivity.getSupportFragmentManager(), "download_sound_dialog");
                }
                changeSoundActivity.text = editSoundModel.imgSound;
                return unit;
            case 1:
                EditKeyboardActivity editKeyboardActivity = (EditKeyboardActivity) target;
                EditSoundModel editSoundModel2 = (EditSoundModel) value;
                // Same pattern as code 0 for the keyboard editor: the index and the model's
                // imgSound are cached on the activity while its picker dialog is shown.
                editKeyboardActivity.cachedIndex = index;
                editKeyboardActivity.isCustomized = false;
                if (!editKeyboardActivity.getColorPickerInstance().isAdded()) {
                    editKeyboardActivity.getColorPickerInstance().show(editKeyboardActivity.getSupportFragmentManager(), "download_sound_dialog");
                }
                editKeyboardActivity.pendingAction = editSoundModel2.imgSound;
                return unit;
            case 2:
                KeyboardThemeFragment keyboardThemeFragment = (KeyboardThemeFragment) target;
                KeyboardModel keyboardModel = (KeyboardModel) value;
                int pageIndex = KeyboardThemeFragment.PAGE_INDEX;
                // Unlocked themes are matched by their keyboardPreview value against the list
                // saved under list_keyboard_un_lock.
                List list = SharedPrefs.getList(keyboardThemeFragment.getContext(), "list_keyboard_un_lock");
                // Themes after the sixth need to be unlocked first
                if (!list.contains(keyboardModel.keyboardPreview) && index > 5) {
                    keyboardThemeFragment.showPreviewDialog(keyboardModel);
                    return unit;
                }
                // Reached for indices 0 to 5 and for unlocked themes. For example, index 7 is
                // applied here once its preview is in the list, while a locked index 7 returns
                // above after the preview dialog.
                keyboardThemeFragment.applyKeyboard(keyboardModel);
                return unit;
            default:
                Regex regex = (Regex) target;
                CharSequence charSequence = (CharSequence) value;
                // A null input fails here under the parameter name input, before find runs; this
                // branch returns the MatchResult or null rather than Unit.
                Intrinsics.checkNotNullParameter(charSequence, "input");
                // Searches from index; a negative or too-large index throws, and no match returns
                // null.
                return regex.find(charSequence, index);
        }
    }
}
