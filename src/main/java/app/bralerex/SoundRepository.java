/*
 * Static catalogues for key sounds and keys: a fixed list of sound entries filled once at class
 * load, a shared mutable list of sound ids, and a builder that flattens the preview keyboard's
 * rows into KeyItem records. Nothing here loads sounds or fills soundIds.
 */
package app.bralerex;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.MainActivity;
import com.example.keyboardcute.model.EditSoundModel;

import java.util.ArrayList;
import java.util.List;

import app.keys.KeyItem;

/**
 * Key-sound and key catalogue. soundIds holds the SoundPool ids loaded from getEditSounds (App
 * and the keyboard editor refill it); getKeyItems lists the keys of the preview keyboard, whose
 * image keys App preloads.
 */
public final class SoundRepository {
    /**
     * Starts empty and is only declared here; being static and mutable, one list is shared by
     * every caller in the process.
     */
    public static final List<Integer> soundIds = new ArrayList<>();

    /**
     * The key sounds offered in the editor, in display order: each a short click in res/raw with a
     * plain thumbnail in assets/sound. Index 0 is the "no sound" choice (played at zero volume);
     * positions 0 to 3 are free and the rest are unlocked one by one.
     */
    private static final List<EditSoundModel> EDIT_SOUNDS = new ArrayList<>();

    static {
        // add appends, so call order sets each entry's position; the index passed must match that
        // position, because it also picks the thumbnail file name.
        add(0, R.raw.key_sound_0);
        add(1, R.raw.key_sound_1);
        add(2, R.raw.key_sound_2);
        add(3, R.raw.key_sound_3);
        add(4, R.raw.key_sound_4);
        add(5, R.raw.key_sound_5);
    }

    private SoundRepository() {
    }

    /**
     * Returns the internal list itself, not a copy, so a caller that edits it changes the
     * catalogue for everyone.
     */
    public static List<EditSoundModel> getEditSounds() {
        return EDIT_SOUNDS;
    }

    /**
     * Every key of the preview keyboard rows in MainActivity, row by row; the digit is the key's
     * place in its row for keys that have none of their own.
     */
    public static ArrayList<KeyItem> getKeyItems() {
        ArrayList<KeyItem> items = new ArrayList<>();
        addRow(items, MainActivity.specialKeys);
        // digitKeyMap is added as it stands, while the other rows are wrapped by addRow.
        items.addAll(MainActivity.digitKeyMap);
        addRow(items, MainActivity.homeRowKeys);
        addRow(items, MainActivity.bottomRowKeys);
        addRow(items, MainActivity.symbolRowKeys);
        return items;
    }

    private static void add(int index, int soundRes) {
        EDIT_SOUNDS.add(new EditSoundModel("file:///android_asset/sound/key_sound_" + index + ".png", soundRes, false));
    }

    private static void addRow(ArrayList<KeyItem> items, List<String> row) {
        for (int i = 0; i < row.size(); i++) {
            // The id is the position as text and restarts at 0 for each row, so the third key of
            // any row gets "2" and ids repeat across rows.
            items.add(new KeyItem(String.valueOf(i), row.get(i)));
        }
    }
}
