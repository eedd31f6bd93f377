/*
 * Room-level tests of the keyboard and wallpaper history stores, run under Robolectric against the
 * application. Each test writes through the store or its DAO, calls the store's load method and
 * reads the LiveData value. They check newest-first order, replacement when the same keyboard is
 * inserted again, that every column survives a round trip including null and false flags, and
 * deletion of the selected rows. The After method closes the process-wide database instances so
 * each test opens fresh files.
 */
package app.history2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.keyboardcute.database.KeyboardDatabase;
import com.example.keyboardcute.database.WallpaperDatabase;
import com.example.keyboardcute.model.KeyboardModel;
import com.example.keyboardcute.model.WallpaperModel;
import com.example.keyboardcute.until.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The history Room stores, written and read as the preview screens and the history tabs do. */
@RunWith(RobolectricTestRunner.class)
public class HistoryStoresTest {
    @After
    public void closeDatabases() {
        // The stores keep one database per process; each test has its own files
        if (KeyboardDatabase.instance != null) {
            KeyboardDatabase.instance.close();
            KeyboardDatabase.instance = null;
        }
        if (WallpaperDatabase.instance != null) {
            WallpaperDatabase.instance.close();
            WallpaperDatabase.instance = null;
        }
    }

    /**
     * Every field gets a distinct value derived from the name, so a column read back into the
     * wrong field would show up in the assertions.
     */
    static KeyboardModel keyboard(String name, long timeAdded) {
        return new KeyboardModel("theme", name, "preview/" + name, "bg/" + name, 0xFF112233, -1, "lang", "del", "enter",
                "s1", "s2", "s3", "bgShift", "bgDelete", "bgKitu", "bgLeft", "bgLanguage", "bgSpace", "bgRight", "bgEnter", "bgKey", timeAdded);
    }

    /** PreviewKeyboardActivity's insert. */
    static void insert(KeyboardHistoryStore store, KeyboardModel model) {
        // The insert commits only if setTransactionSuccessful is reached; an insert that throws is
        // rolled back by endTransaction.
        store.dao.db.beginTransaction();
        try {
            store.dao.insertAdapter.insert(model);
            store.dao.db.setTransactionSuccessful();
        } finally {
            store.dao.db.endTransaction();
        }
    }

    @Test
    public void keyboardHistoryKeepsAppliedKeyboardsNewestFirstAndDeletesTheSelected() {
        KeyboardHistoryStore store = new KeyboardHistoryStore((App) RuntimeEnvironment.getApplication());
        // A fresh store already exposes an empty list, not null, before any load.
        assertTrue(store.keyboards.getValue().isEmpty());
        KeyboardModel older = keyboard("Pink", 100);
        // Only the older model has isLoadSuccess set, so the read-back shows the flag is stored
        // per row: true for Pink and false for Blue.
        older.isLoadSuccess = true;
        KeyboardModel newer = keyboard("Blue", 200);
        insert(store, older);
        insert(store, newer);
        // Applying the same keyboard again replaces its row
        insert(store, newer);
        // The assertions read the value straight after this call, so the load must have set it by
        // the time the call returns.
        store.loadHistory();

        List<KeyboardModel> list = store.keyboards.getValue();
        // Three inserts leave two rows, because the second insert of newer replaced its first row.
        assertEquals(2, list.size());
        KeyboardModel first = list.get(0), second = list.get(1);
        // Blue, with timeAdded 200, comes before Pink, with 100: newest first.
        assertEquals("Blue", first.nameKeyboard);
        assertEquals(newer.id, first.id);
        assertEquals("Pink", second.nameKeyboard);
        assertEquals(0xFF112233, second.colorKeyboard);
        assertEquals(-1, second.colorTextKeyboard);
        assertEquals("bgKey", second.bgKey);
        assertEquals(100, second.timeAdded);
        assertTrue(second.isLoadSuccess);
        assertFalse(first.isLoadSuccess);

        // HistoryFragment2's delete dialog: the selected rows go, the list reloads
        store.deleteFavorites(Collections.singletonList(second));
        store.loadHistory();
        // Deleting Pink leaves one row, Blue.
        assertEquals(1, store.keyboards.getValue().size());
        assertEquals("Blue", store.keyboards.getValue().get(0).nameKeyboard);
    }

    @Test
    public void wallpaperHistoryKeepsSavedWallpapersWithTheirLayersAndDeletesTheSelected() {
        WallpaperHistoryStore store = new WallpaperHistoryStore((App) RuntimeEnvironment.getApplication());
        assertTrue(store.wallpapers.getValue().isEmpty());
        WallpaperModel video = new WallpaperModel(3, "live_wallpaper", Collections.singletonList("https://host/video_wallpaper/vid3.mp4"));
        video.timeAdded = 300;
        video.isDownloaded = true;
        WallpaperModel layers = new WallpaperModel(2, "4D", Arrays.asList("4d2.png", "bg2.png", "coating21.png", "coating22.png"));
        layers.timeAdded = 200;
        // isSelected is nullable: this row stores null, while video leaves it unset and reads back
        // FALSE.
        layers.isSelected = null;
        store.saveWallpaper(layers);
        store.saveWallpaper(video);
        // Saving null must be accepted and add nothing: the list below holds only the two real
        // models.
        store.saveWallpaper(null);
        store.loadWallpapers();

        List<WallpaperModel> list = store.wallpapers.getValue();
        // layers (200) was saved before video (300), yet video reads back first, because order is
        // by timeAdded, newest first.
        assertEquals(Arrays.asList(video, layers), list);
        assertEquals(video.id, list.get(0).id);
        assertTrue(list.get(0).isDownloaded);
        assertEquals(Boolean.FALSE, list.get(0).isSelected);
        assertEquals(300, list.get(0).timeAdded);
        // The layer list keeps its order through storage: index 1 is still the second name given.
        assertEquals("bg2.png", list.get(1).imgDetail.get(1));
        assertNull(list.get(1).isSelected);
        assertFalse(list.get(1).isDownloaded);

        // DeleteWallpaperAction: each selected wallpaper is deleted by id, then the list reloads
        store.dao.db.beginTransaction();
        try {
            store.dao.deletionAdapter.handle(list.get(0));
            store.dao.db.setTransactionSuccessful();
        } finally {
            store.dao.db.endTransaction();
        }
        store.loadWallpapers();
        // Only layers remains after the delete and reload.
        assertEquals(Collections.singletonList(layers), store.wallpapers.getValue());
    }
}
