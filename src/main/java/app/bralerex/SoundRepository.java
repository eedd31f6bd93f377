package app.bralerex;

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
    public static final List<Integer> soundIds = new ArrayList<>();

    /**
     * The key sounds offered in the editor, in display order.
     */
    private static final List<EditSoundModel> EDIT_SOUNDS = new ArrayList<>();

    private SoundRepository() {
    }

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
        items.addAll(MainActivity.digitKeyMap);
        addRow(items, MainActivity.homeRowKeys);
        addRow(items, MainActivity.bottomRowKeys);
        addRow(items, MainActivity.symbolRowKeys);
        return items;
    }

    private static void addRow(ArrayList<KeyItem> items, List<String> row) {
        for (int i = 0; i < row.size(); i++) {
            items.add(new KeyItem(String.valueOf(i), row.get(i)));
        }
    }
}
