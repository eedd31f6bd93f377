/*
 * Runs one of four follow-up steps on the sound picker screen, chosen by the action code passed in
 * with the activity. Code 2 finishes the unlock that ActivityAction code 0 starts: it reads the
 * text and spareIndex that call stored, records the sound as unlocked, moves the adapter's
 * selection and plays the sound. The default code saves the chosen sound index, the volume and an
 * on/off flag to preferences. KeyboardInputAction reads these back as sound_play and is_turn_sound
 * on each key press.
 */
package weltelin;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.adapter.EditItemAdapter;
import com.example.keyboardcute.model.EditSoundModel;
import com.example.keyboardcute.ui.keyboard.ChangeSoundActivity;
import com.example.keyboardcute.ui.keyboard.PreviewKeyboardActivity;
import com.example.keyboardcute.until.WidgetUtils;

import java.util.List;

import app.databinding.ActivityBinding;
import app.bralerex.SharedPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeSoundCallback implements Function0 {
    public final int action;
    public final ChangeSoundActivity activity;

    public ChangeSoundCallback(ChangeSoundActivity changeSoundActivity, int action) {
        this.action = action;
        this.activity = changeSoundActivity;
    }

    // 0: play the selected sound, 1: no network, 2: sound unlocked, otherwise: save the choice and close
    @Override
    public final Object invoke() {
        Integer num;
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        ChangeSoundActivity changeSoundActivity = this.activity;
        switch (action) {
            case 0:
                // Previews whichever item selectedIndex currently points at.
                changeSoundActivity.playSound(changeSoundActivity.selectedIndex);
                return unit;
            case 1:
                int indexOnNoNetwork = ChangeSoundActivity.INITIAL_INDEX;
                String string = changeSoundActivity.getString(R.string.no_network);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                WidgetUtils.showCustomToast(changeSoundActivity, changeSoundActivity, string);
                return unit;
            case 2:
                int indexOnUnlock = ChangeSoundActivity.INITIAL_INDEX;
                // Swaps the keyboard image for the live preview layout once a sound is unlocked.
                AppCompatImageView showKeyboard = ((ActivityBinding) changeSoundActivity.getBinding()).showKeyboard;
                Intrinsics.checkNotNullExpressionValue(showKeyboard, "showKeyboard");
                WidgetUtils.hide(showKeyboard);
                ConstraintLayout layoutKeyboardPreview = ((ActivityBinding) changeSoundActivity.getBinding()).layoutKeyboardPreview;
                Intrinsics.checkNotNullExpressionValue(layoutKeyboardPreview, "layoutKeyboardPreview");
                WidgetUtils.show(layoutKeyboardPreview);
                // text holds the imgSound of the tapped item, and the grown list is written back
                // under sound_un_lock.
                changeSoundActivity.unlockedSounds.add(changeSoundActivity.text);
                SharedPrefs.setPremiumList(changeSoundActivity, changeSoundActivity.unlockedSounds, "sound_un_lock");
                EditItemAdapter editItemAdapter = changeSoundActivity.soundAdapter;
                if (editItemAdapter != null) {
                    // The old selected position is read before any flag changes, so that row can
                    // be cleared and redrawn below.
                    num = editItemAdapter.getSelectedPosition();
                } else {
                    num = null;
                }
                EditItemAdapter editItemAdapter2 = changeSoundActivity.soundAdapter;
                if (editItemAdapter2 != null) {
                    List list = editItemAdapter2.getItems();
                    if (list != null) {
                        // Throws if the adapter has items but reports no selected position.
                        Intrinsics.checkNotNull(num);
                        EditSoundModel editSoundModel = (EditSoundModel) list.get(num.intValue());
                        if (editSoundModel != null) {
                            editSoundModel.isSelected = false;
                        }
                    }
                }
                EditItemAdapter editItemAdapter3 = changeSoundActivity.soundAdapter;
                if (editItemAdapter3 != null) {
                    List list2 = editItemAdapter3.getItems();
                    if (list2 != null) {
                        // Worked case: with the old selection at 2 and spareIndex 5, item 2 is
                        // cleared, item 5 is marked, and only rows 2 and 5 are notified.
                        EditSoundModel editSoundModel2 = (EditSoundModel) list2.get(changeSoundActivity.spareIndex);
                        if (editSoundModel2 != null) {
                            editSoundModel2.isSelected = true;
                        }
                    }
                }
                RecyclerView.Adapter changedAdapter = changeSoundActivity.soundAdapter;
                if (changedAdapter != null) {
                    Intrinsics.checkNotNull(num);
                    // The payload is handed to the adapter's bind call, so it can update only the
                    // selection look of the row instead of doing a full rebind.
                    changedAdapter.notifyItemChanged(num.intValue(), "PAYLOAD_SELECTED_SOUND");
                }
                RecyclerView.Adapter spareAdapter = changeSoundActivity.soundAdapter;
                if (spareAdapter != null) {
                    spareAdapter.notifyItemChanged(changeSoundActivity.spareIndex, "PAYLOAD_SELECTED_SOUND");
                }
                changeSoundActivity.playSound(changeSoundActivity.spareIndex);
                return unit;
            default:
                int indexOnApply = ChangeSoundActivity.INITIAL_INDEX;
                // finish only asks the activity to close, so the preference writes below still run
                // in this call.
                changeSoundActivity.finish();
                PreviewKeyboardActivity.isPreviewVisible = true;
                SharedPrefs.setIntPref(changeSoundActivity, changeSoundActivity.selectedIndex, "sound_play");
                float volume = changeSoundActivity.volume;
                // Volume goes to the share_prefs file under VOLUME_SOUND; apply updates memory at
                // once and writes to disk in the background.
                SharedPreferences.Editor edit = changeSoundActivity.getSharedPreferences("share_prefs", Context.MODE_PRIVATE).edit();
                edit.putFloat("VOLUME_SOUND", volume);
                edit.apply();
                // Index 0 counts as no sound, so picking 0 turns is_turn_sound off. Picking, for
                // example, 3 stores sound_play 3 and turns the flag on.
                if (changeSoundActivity.selectedIndex != 0) {
                    SharedPrefs.setBooleanPref(changeSoundActivity, "is_turn_sound", true);
                } else {
                    SharedPrefs.setBooleanPref(changeSoundActivity, "is_turn_sound", false);
                }
                return unit;
        }
    }
}
