/*
 * Routes keyboard UI events, chosen by an action code, to the input method service it wraps;
 * depending on the code, the argument is a key item, a clicked view or a downloaded file. Key
 * codes 0 and 10 to 13 give feedback first: they vibrate when is_turn_vibrate is on and play the
 * sound chosen by sound_play when is_turn_sound is on. They then commit the key's value, the value
 * plus a space, or a GIF. For a GIF, codes 0 and 11 pass downloadGif a fresh instance with code 15
 * or 14, whose branch turns the returned File into a content URI and commits it. Codes 1 to 6 save
 * a layout choice and redraw, 7 and 8 stop and start listening, and 9 opens the language screen.
 */
package weltelin;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.example.keyboardcute.ui.keyboard.KeyboardIME;
import com.example.keyboardcute.ui.languageKeyboard.KeyboardLanguageActivity;

import java.io.File;

import app.bralerex.SharedPrefs;
import app.bralerex.SoundRepository;
import app.model.KeyItem;
import prefs.AppPrefs;
import app.vibration.VibrationHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardInputAction implements Function1 {
    public final int action;
    public final KeyboardIME ime;

    public KeyboardInputAction(KeyboardIME keyboardIME, int action) {
        this.action = action;
        this.ime = keyboardIME;
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        KeyboardIME keyboardIME = this.ime;
        switch (action) {
            case 0:
                KeyItem keyItem = (KeyItem) obj;
                i = KeyboardIME.KEY_STATE;
                // Throws NullPointerException, naming the parameter it, if the key item is null.
                Intrinsics.checkNotNullParameter(keyItem, "it");
                if (SharedPrefs.getBooleanPref(keyboardIME.getBaseContext(), "is_turn_vibrate")) {
                    // From API 26 the vibrator takes an effect object built by VibrationHelper,
                    // and older devices get a fixed 20 ms buzz. A null vibrator skips this
                    // feedback.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Vibrator vibrator = keyboardIME.vibrator;
                        if (vibrator != null) {
                            vibrator.vibrate(VibrationHelper.createEffect());
                        }
                    } else {
                        Vibrator vibrator2 = keyboardIME.vibrator;
                        if (vibrator2 != null) {
                            vibrator2.vibrate(20L);
                        }
                    }
                }
                // sound_play is the index saved by the sound picker, and it selects an entry in
                // SoundRepository.soundIds.
                int intPref = SharedPrefs.getIntPref(keyboardIME.getBaseContext(), "sound_play");
                if (SharedPrefs.getBooleanPref(keyboardIME.getBaseContext(), "is_turn_sound")) {
                    if (intPref == 0) {
                        // The arguments are sound id, left and right volume, priority 0, no loop
                        // and normal rate. Index 0 plays at volume 0 on both sides, so nothing is
                        // heard.
                        AppPrefs.getInstance().getSoundPool().play(((Number) SoundRepository.soundIds.get(intPref)).intValue(), 0.0f, 0.0f, 0, 0, 1.0f);
                    } else {
                        // Any other index plays at the IME's volume on both channels.
                        AppPrefs.getInstance().getSoundPool().play(((Number) SoundRepository.soundIds.get(intPref)).intValue(), keyboardIME.volume, keyboardIME.volume, 0, 0, 1.0f);
                    }
                }
                // Code 15 falls through to the default branch, so when downloadGif invokes this
                // callback with a File, the file reaches commitGif through a content URI.
                KeyboardInputAction keyboardInputAction = new KeyboardInputAction(keyboardIME, 15);
                keyboardIME.downloadGif(keyItem.value, keyboardInputAction);
                return unit;
            case 1:
                KeyboardIME keyboardIME2 = this.ime;
                i = KeyboardIME.KEY_STATE;
                Intrinsics.checkNotNullParameter((ImageView) obj, "it");
                // Codes 1 to 4 all store 0 and show the full layout, and their view argument is
                // only null-checked. Each layout code saves its choice before redrawing.
                SharedPrefs.setIntPref(keyboardIME2.getBaseContext(), 0, "LAYOUT_KEYBOARD");
                keyboardIME2.layoutFull();
                return unit;
            case 2:
                KeyboardIME keyboardIME3 = this.ime;
                i = KeyboardIME.KEY_STATE;
                Intrinsics.checkNotNullParameter((ImageView) obj, "it");
                SharedPrefs.setIntPref(keyboardIME3.getBaseContext(), 0, "LAYOUT_KEYBOARD");
                keyboardIME3.layoutFull();
                return unit;
            case 3:
                KeyboardIME keyboardIME4 = this.ime;
                i = KeyboardIME.KEY_STATE;
                Intrinsics.checkNotNullParameter((ImageView) obj, "it");
                SharedPrefs.setIntPref(keyboardIME4.getBaseContext(), 0, "LAYOUT_KEYBOARD");
                keyboardIME4.layoutFull();
                return unit;
            case 4:
                KeyboardIME keyboardIME5 = this.ime;
                i = KeyboardIME.KEY_STATE;
                Intrinsics.checkNotNullParameter((ImageView) obj, "it");
                SharedPrefs.setIntPref(keyboardIME5.getBaseContext(), 0, "LAYOUT_KEYBOARD");
                keyboardIME5.layoutFull();
                return unit;
            case 5:
                KeyboardIME keyboardIME6 = this.ime;
                i = KeyboardIME.KEY_STATE;
                Intrinsics.checkNotNullParameter((ImageView) obj, "it");
                // Code 5 stores 1 with the right-hand compact layout and code 6 stores 2 with the
                // left-hand one, so LAYOUT_KEYBOARD holds 0, 1 or 2.
                SharedPrefs.setIntPref(keyboardIME6.getBaseContext(), 1, "LAYOUT_KEYBOARD");
                keyboardIME6.layoutCompactRight();
                return unit;
            case 6:
                KeyboardIME keyboardIME7 = this.ime;
                i = KeyboardIME.KEY_STATE;
                Intrinsics.checkNotNullParameter((ImageView) obj, "it");
                SharedPrefs.setIntPref(keyboardIME7.getBaseContext(), 2, "LAYOUT_KEYBOARD");
                keyboardIME7.layoutCompactLeft();
                return unit;
            case 7:
                KeyboardIME keyboardIME8 = this.ime;
                i = KeyboardIME.KEY_STATE;
                // The animation view is only checked for null before listening stops.
                Intrinsics.checkNotNullParameter((LottieAnimationView) obj, "it");
                keyboardIME8.stopListening();
                return unit;
            case 8:
                KeyboardIME keyboardIME9 = this.ime;
                i = KeyboardIME.KEY_STATE;
                Intrinsics.checkNotNullParameter((ImageView) obj, "it");
                // The opposite of code 7, triggered from a plain image view.
                keyboardIME9.startListening();
                return unit;
            case 9:
                KeyboardIME keyboardIME10 = this.ime;
                i = KeyboardIME.KEY_STATE;
                Intrinsics.checkNotNullParameter((ImageView) obj, "it");
                Intent intent = new Intent(keyboardIME10.getBaseContext(), KeyboardLanguageActivity.class);
                // A service has no activity task of its own, so NEW_TASK is needed to start the
                // screen; CLEAR_TASK also removes any activities already in that task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("key_select_language", "language_voice");
                keyboardIME10.startActivity(intent);
                return unit;
            case 10:
                KeyItem keyItem2 = (KeyItem) obj;
                i = KeyboardIME.KEY_STATE;
                Intrinsics.checkNotNullParameter(keyItem2, "it");
                if (SharedPrefs.getBooleanPref(keyboardIME.getBaseContext(), "is_turn_vibrate")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Vibrator vibrator3 = keyboardIME.vibrator;
                        if (vibrator3 != null) {
                            vibrator3.vibrate(VibrationHelper.createEffect());
                        }
                    } else {
                        Vibrator vibrator4 = keyboardIME.vibrator;
                        if (vibrator4 != null) {
                            vibrator4.vibrate(20L);
                        }
                    }
                }
                // The feedback steps repeat code 0's exactly, before a plain commit.
                int intPref2 = SharedPrefs.getIntPref(keyboardIME.getBaseContext(), "sound_play");
                if (SharedPrefs.getBooleanPref(keyboardIME.getBaseContext(), "is_turn_sound")) {
                    if (intPref2 == 0) {
                        AppPrefs.getInstance().getSoundPool().play(((Number) SoundRepository.soundIds.get(intPref2)).intValue(), 0.0f, 0.0f, 0, 0, 1.0f);
                    } else {
                        AppPrefs.getInstance().getSoundPool().play(((Number) SoundRepository.soundIds.get(intPref2)).intValue(), keyboardIME.volume, keyboardIME.volume, 0, 0, 1.0f);
                    }
                }
                // Commits the key's value as typed, with the cursor after it.
                keyboardIME.getCurrentInputConnection().commitText(keyItem2.value, 1);
                return unit;
            case 11:
                KeyItem keyItem3 = (KeyItem) obj;
                i = KeyboardIME.KEY_STATE;
                Intrinsics.checkNotNullParameter(keyItem3, "it");
                if (SharedPrefs.getBooleanPref(keyboardIME.getBaseContext(), "is_turn_vibrate")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Vibrator vibrator5 = keyboardIME.vibrator;
                        if (vibrator5 != null) {
                            vibrator5.vibrate(VibrationHelper.createEffect());
                        }
                    } else {
                        Vibrator vibrator6 = keyboardIME.vibrator;
                        if (vibrator6 != null) {
                            vibrator6.vibrate(20L);
                        }
                    }
                }
                int intPref3 = SharedPrefs.getIntPref(keyboardIME.getBaseContext(), "sound_play");
                if (SharedPrefs.getBooleanPref(keyboardIME.getBaseContext(), "is_turn_sound")) {
                    if (intPref3 == 0) {
                        AppPrefs.getInstance().getSoundPool().play(((Number) SoundRepository.soundIds.get(intPref3)).intValue(), 0.0f, 0.0f, 0, 0, 1.0f);
                    } else {
                        AppPrefs.getInstance().getSoundPool().play(((Number) SoundRepository.soundIds.get(intPref3)).intValue(), keyboardIME.volume, keyboardIME.volume, 0, 0, 1.0f);
                    }
                }
                // Code 14 handles the returned File the same way code 15 does.
                KeyboardInputAction keyboardInputAction2 = new KeyboardInputAction(keyboardIME, 14);
                keyboardIME.downloadGif(keyItem3.value, keyboardInputAction2);
                return unit;
            case 12:
                KeyItem keyItem4 = (KeyItem) obj;
                i = KeyboardIME.KEY_STATE;
                Intrinsics.checkNotNullParameter(keyItem4, "it");
                if (SharedPrefs.getBooleanPref(keyboardIME.getBaseContext(), "is_turn_vibrate")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Vibrator vibrator7 = keyboardIME.vibrator;
                        if (vibrator7 != null) {
                            vibrator7.vibrate(VibrationHelper.createEffect());
                        }
                    } else {
                        Vibrator vibrator8 = keyboardIME.vibrator;
                        if (vibrator8 != null) {
                            vibrator8.vibrate(20L);
                        }
                    }
                }
                int intPref4 = SharedPrefs.getIntPref(keyboardIME.getBaseContext(), "sound_play");
                if (SharedPrefs.getBooleanPref(keyboardIME.getBaseContext(), "is_turn_sound")) {
                    if (intPref4 == 0) {
                        AppPrefs.getInstance().getSoundPool().play(((Number) SoundRepository.soundIds.get(intPref4)).intValue(), 0.0f, 0.0f, 0, 0, 1.0f);
                    } else {
                        AppPrefs.getInstance().getSoundPool().play(((Number) SoundRepository.soundIds.get(intPref4)).intValue(), keyboardIME.volume, keyboardIME.volume, 0, 0, 1.0f);
                    }
                }
                // Worked case: a key value of hello commits "hello " with the cursor after the
                // trailing space.
                keyboardIME.getCurrentInputConnection().commitText(keyItem4.value + " ", 1);
                return unit;
            case 13:
                KeyItem keyItem5 = (KeyItem) obj;
                i = KeyboardIME.KEY_STATE;
                Intrinsics.checkNotNullParameter(keyItem5, "it");
                if (SharedPrefs.getBooleanPref(keyboardIME.getBaseContext(), "is_turn_vibrate")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Vibrator vibrator9 = keyboardIME.vibrator;
                        if (vibrator9 != null) {
                            vibrator9.vibrate(VibrationHelper.createEffect());
                        }
                    } else {
                        Vibrator vibrator10 = keyboardIME.vibrator;
                        if (vibrator10 != null) {
                            vibrator10.vibrate(20L);
                        }
                    }
                }
                int intPref5 = SharedPrefs.getIntPref(keyboardIME.getBaseContext(), "sound_play");
                if (SharedPrefs.getBooleanPref(keyboardIME.getBaseContext(), "is_turn_sound")) {
                    if (intPref5 == 0) {
                        AppPrefs.getInstance().getSoundPool().play(((Number) SoundRepository.soundIds.get(intPref5)).intValue(), 0.0f, 0.0f, 0, 0, 1.0f);
                    } else {
                        AppPrefs.getInstance().getSoundPool().play(((Number) SoundRepository.soundIds.get(intPref5)).intValue(), keyboardIME.volume, keyboardIME.volume, 0, 0, 1.0f);
                    }
                }
                // Same output as code 12, after the same feedback.
                keyboardIME.getCurrentInputConnection().commitText(keyItem5.value + " ", 1);
                return unit;
            case 14:
                File file = (File) obj;
                i = KeyboardIME.KEY_STATE;
                // A null File commits nothing.
                if (file != null) {
                    // The authority is the package name plus .fileprovider. getUriForFile throws
                    // IllegalArgumentException when no provider with that authority covers the
                    // file.
                    Uri uriForFile = FileProvider.getUriForFile(keyboardIME.getBaseContext(), keyboardIME.getPackageName() + ".fileprovider", file);
                    Intrinsics.checkNotNull(uriForFile);
                    // The editor receives a content URI rather than a raw file path.
                    keyboardIME.commitGif(uriForFile);
                }
                return unit;
            default:
                File file2 = (File) obj;
                i = KeyboardIME.KEY_STATE;
                if (file2 != null) {
                    Uri uriForFile2 = FileProvider.getUriForFile(keyboardIME.getBaseContext(), keyboardIME.getPackageName() + ".fileprovider", file2);
                    Intrinsics.checkNotNull(uriForFile2);
                    // Same handling as code 14, used for GIFs downloaded from code 0.
                    keyboardIME.commitGif(uriForFile2);
                }
                return unit;
        }
    }
}
