/*
 * Drives the KeyboardIME service through StartIme.Session, which starts it on an EditText and
 * presses keys by code. Letters are pressed by their character, and negative codes stand for
 * special keys: -1 shift, -2 mode, -4 enter and -5 delete, as the assertions show. Each test then
 * checks the editor's text or the IME's state. Panel tests reach the views in the IME's binding
 * and tap them with Screens.touch. Settings the IME reads, such as the font and option lists in
 * SharedPrefs, are written before Session.start.
 */
package com.example.keyboardcute.ui.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;


import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.bralerex.FontMapper;
import app.bralerex.SharedPrefs;
import app.databinding.EmojiPanelBinding;
import app.keyboard.ui2.MultiTypeOptionAdapter;
import app.model.KeyboardEntry;
import app.model.OptionItem;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.cutekeyboard.emojikeyboard.aitheme.databinding.KeyboardAutotextBinding;
import com.example.keyboardcute.MainActivity;
import com.example.keyboardcute.model.KeyboardModel;
import com.example.keyboardcute.service.ClipboardService;
import com.example.keyboardcute.start.Screens;
import com.example.keyboardcute.start.StartIme.Session;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import weltelin.ItemAttributes;

/** The input method started on an editor, driven by touching its keys. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardIMETest {

    @Test
    public void typedKeysReachTheEditor() {
        Session session = Session.start();
        session.type("Hi there, 42!");
        // Capitals, space, comma, digits and the exclamation mark must all reach the editor
        // unchanged.
        assertEquals("Hi there, 42!", session.editor.getText().toString());
    }

    @Test
    public void shiftTypesOneCapitalAndADoubleTapLocksCaps() {
        Session session = Session.start();
        // A single shift capitalises only the next letter, so a gives A and b stays lower case.
        session.press(-1);
        session.press('a');
        session.press('b');
        // Two taps within the double-tap time lock caps until shift is tapped again.
        session.tap(-1);
        session.tap(-1);
        // Time passes after the double tap before c and d are typed.
        Session.idle(Duration.ofMillis(400));
        session.press('c');
        session.press('d');
        // With caps locked, the test expects keyHeight to read 2.
        assertEquals(2, session.ime.getLayoutHelper().keyHeight);
        // One more shift press undoes the lock, so e is lower case; the full trace is A, b, C, D,
        // e.
        session.press(-1);
        session.press('e');
        assertEquals("AbCDe", session.editor.getText().toString());
    }

    @Test
    public void deleteRemovesACharacterOrTheSelectionAndEndsOneShotShift() {
        Session session = Session.start();
        session.type("abc");
        // Shift followed by delete: the delete removes the c and also clears the pending shift.
        session.press(-1);
        session.press(-5);
        assertEquals("ab", session.editor.getText().toString());
        // keyHeight 0 shows that the one-shot shift did not outlast the delete, so the cde typed
        // next stays lower case.
        assertEquals(0, session.ime.getLayoutHelper().keyHeight);
        session.type("cde");
        session.editor.setSelection(1, 3);
        // The selection from 1 to 3 in abcde covers bc; delete removes the whole selection and
        // leaves ade.
        session.press(-5);
        assertEquals("ade", session.editor.getText().toString());
    }

    @Test
    public void modeKeySwitchesToTheSymbolsPagesAndASpaceThereLeadsBack() {
        Session session = Session.start();
        assertEquals(0, session.ime.getKeyboardMode());
        // Mode 0 is the letters, 1 the first symbols page and 2 the second.
        session.press(-2);
        assertEquals(1, session.ime.getKeyboardMode());
        assertNotNull("the symbols page has digits", session.find('1'));
        session.press(-1);
        assertEquals("shift on symbols shows the second symbols page", 2, session.ime.getKeyboardMode());
        session.press(-1);
        assertEquals(1, session.ime.getKeyboardMode());
        session.press('1');
        // Code 32 is the space; on a symbols page it types the space and also switches back to the
        // letters.
        session.press(32);
        assertEquals("a space typed on the symbols page returns to the letters", 0, session.ime.getKeyboardMode());
        assertNotNull(session.find('q'));
        session.press('q');
        assertEquals("1 q", session.editor.getText().toString());
        session.press(-2);
        // Two mode presses go to the symbols page and back again, ending at 0.
        session.press(-2);
        assertEquals(0, session.ime.getKeyboardMode());
    }

    @Test
    public void longPressShowsThePopupKeysAndTheOneTheFingerLiftsOnIsTyped() {
        Session session = Session.start();
        session.type("a");
        // The e shows a 3: held, it opens the digits above the top row, the 3 over the e.
        assertNotNull(session.longPressAndSlideUp('e'));
        assertNull("the popup closes as the finger lifts", Session.shownPopupKeyboard());
        // The a typed earlier is followed by the 3 from the popup, not by an e.
        assertEquals("a3", session.editor.getText().toString());
    }

    @Test
    public void aHeldKeyShowsItsPreviewOrLooksPressedUntilTheFingerLifts() {
        Session session = Session.start();
        finger(session, 'a', MotionEvent.ACTION_DOWN);
        // The most recent popup window recorded by the application's shadow is taken as the key
        // preview.
        PopupWindow preview = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the preview shows while the a is held", preview != null && preview.isShowing());
        // The text is compared in lower case, so the check holds whether the preview shows a or A.
        assertEquals("a", ((TextView) preview.getContentView()).getText().toString().toLowerCase());
        finger(session, 'a', MotionEvent.ACTION_UP);
        // 200 ms of idle time pass before the preview is checked as hidden.
        Session.idle(Duration.ofMillis(200));
        assertFalse(preview.isShowing());
        // Shift shows no preview: it is drawn pressed while held.
        ItemAttributes shift = session.find(-1);
        finger(session, -1, MotionEvent.ACTION_DOWN);
        // enabled is what the test reads as the pressed look of shift.
        assertTrue(shift.enabled);
        finger(session, -1, MotionEvent.ACTION_UP);
        assertFalse(shift.enabled);
    }

    @Test
    public void vietnameseTypingLeavesAnEarlierTelexPairAlone() {
        Context app = RuntimeEnvironment.getApplication();
        // The Vietnamese layout is chosen through the stored language setting before the IME
        // starts.
        SharedPrefs.setStringPref(app, "LANGUAGE_KEYBOARD_VN", "LANGUAGE_KEYBOARD_SELECTED");
        // The app's main screen reads the Telex rules ("as" gives \u00e1, "aa" \u00e2).
        Robolectric.buildActivity(MainActivity.class).setup();
        EditText editor = Session.newEditor();
        // The earlier word sits in the editor before the session starts, with the cursor at its
        // end.
        editor.setText("as");
        editor.setSelection(2);
        Session session = Session.start(editor);
        session.type(" baa");
        // Only the new word is converted: aa becomes the circumflex a, while the earlier pair is
        // left as typed.
        assertEquals("as b\u00e2", editor.getText().toString());
    }

    @Test
    public void enterPerformsTheEditorsActionOrBreaksTheLine() {
        EditText search = Session.newEditor();
        search.setSingleLine();
        // A single-line editor with a search action: enter should send IME_ACTION_SEARCH instead
        // of a newline.
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        List<Integer> actions = new ArrayList<>();
        // add returns true for an ArrayList, so the listener reports each action as handled.
        search.setOnEditorActionListener((view, actionId, event) -> actions.add(actionId));
        Session session = Session.start(search);
        session.type("cat");
        session.press(-4);
        assertEquals(List.of(EditorInfo.IME_ACTION_SEARCH), actions);
        // No newline was inserted.
        assertEquals("cat", search.getText().toString());

        // A multi-line editor asks for no enter action: the key breaks the line.
        Session note = Session.start(Session.newEditor());
        note.type("a");
        note.press(-4);
        note.type("b");
        assertEquals("a\nb", note.editor.getText().toString());
    }

    @Test
    public void themeSentWithDataActionIsApplied() {
        Session session = Session.start();
        KeyboardModel theme = theme();
        // The theme travels as the keyboardModel extra of an intent with the data action,
        // delivered to the running IME as a start command.
        session.controller.withIntent(new Intent(session.ime, KeyboardIME.class)
                .setAction("com.example.DATA_ACTION").putExtra("keyboardModel", theme)).startCommand(0, 1);
        Session.idle(Duration.ofMillis(200));
        // assertSame requires the IME to hold this very object.
        assertSame(theme, session.ime.model);

        // The keys are drawn from the theme: the shift key shows the theme's icon, not the layout's.
        MainKeyboard keyboard = session.keyboard();
        // Drawing once onto an off-screen bitmap of the keyboard's size makes the keys take their
        // icons from the theme.
        keyboard.draw(new Canvas(Bitmap.createBitmap(keyboard.getWidth(), keyboard.getHeight(), Bitmap.Config.ARGB_8888)));
        assertTrue(session.find(-1).icon instanceof BitmapDrawable);
        session.type("ok");
        assertEquals("ok", session.editor.getText().toString());
    }

    @Test
    public void emojiPanelOpensBeforeAnyTheme() {
        Session session = Session.start();
        // 8 is the emoji entry, as the option list in the feature bar test names it.
        session.touchFeature(8);
        RecyclerView categories = session.ime.binding.keyboardEmoji.findViewById(R.id.emoji_category_list);
        assertEquals(View.VISIBLE, session.ime.binding.layoutEmoji.getVisibility());
        // Nine emoji categories are expected.
        assertEquals(9, categories.getAdapter().getItemCount());
        assertNotNull("the default background", session.ime.binding.backgroundView.getBackground());
    }

    @Test
    public void symbolHashtagAndKaomojiPanelsInsertTheTappedItem() throws Exception {
        Session session = Session.start();
        EmojiPanelBinding panel = session.ime.binding;
        // 5, 6 and 7 open the symbol, hashtag and kaomoji panels; the first symbol and the second
        // hashtag are tapped.
        session.touchFeature(5);
        Screens.touch(panel.rcvDetailSymbols.getChildAt(0));
        session.touchFeature(6);
        Screens.touch(panel.rcvDetailHashtags.getChildAt(1));
        session.touchFeature(7);
        // A category tab lists its own items: the second is "cute".
        Screens.touch(panel.rcvKaomoji.getChildAt(1));
        Screens.touch(panel.rcvDetailKaomoji.getChildAt(0));
        // The bottom row under the panels: comma, space, period, enter.
        for (View key : new View[]{panel.left, panel.space, panel.right, panel.enter}) {
            Screens.touch(key);
        }
        // The expected text runs in tap order: the symbol, the hashtag, the kaomoji, then what the
        // comma, space, period and enter keys add.
        assertEquals("\u2605#instagood (\u25D5\u203F\u25D5) , .\n", session.editor.getText().toString());
    }

    @Test
    public void voiceAsksForTheMicrophoneThenTypesWhatItHears() {
        Session session = Session.start();
        // touchVoice returns the permission screen while the microphone is not allowed, and null
        // once it is.
        Activity micro = session.touchVoice();
        Screens.touch(micro.findViewById(R.id.cancel));
        // Cancel closes the question without asking the system.
        assertTrue(micro.isFinishing());
        micro = session.touchVoice();
        Screens.touch(micro.findViewById(R.id.yes));
        Session.allowMicrophone(micro);
        assertTrue(micro.isFinishing());
        // Allowed, the entry opens the voice panel in the keyboard's place.
        assertNull(session.touchVoice());
        Screens.touch(session.ime.binding.tapToTalk);
        // hear supplies the recognised speech; tapping pause then leaves the words in the editor
        // and shows the talk button again.
        Session.hear("hello");
        Screens.touch(session.ime.binding.tapToPause);
        assertEquals("hello", session.editor.getText().toString());
        assertEquals(View.VISIBLE, session.ime.binding.tapToTalk.getVisibility());
    }

    @Test
    public void stickerAndGifPanelsCommitTheTappedImage() throws Exception {
        // Port 0 takes any free port; the handler maps each request path onto a file under
        // stubs/assets and sends it with status 200.
        HttpServer host = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        host.createContext("/", exchange -> {
            byte[] body = Files.readAllBytes(Paths.get("stubs/assets" + exchange.getRequestURI().getPath()));
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        host.start();
        // The app takes its server address from the app.server property; the finally block clears
        // it and stops the server so that later tests are unaffected.
        System.setProperty("app.server", "http://127.0.0.1:" + host.getAddress().getPort());
        try {
            List<Uri> committed = new ArrayList<>();
            EditText chat = new EditText(Session.newEditor().getContext()) {
                @Override
                public InputConnection onCreateInputConnection(EditorInfo info) {
                    InputConnection connection = super.onCreateInputConnection(info);
                    // Declaring PNG and GIF as accepted content lets the IME commit images instead
                    // of text.
                    EditorInfoCompat.setContentMimeTypes(info, new String[]{"image/png", "image/gif"});
                    // The wrapper turns each commitContent into an entry in committed; add returns
                    // true, which reports the content as taken.
                    return InputConnectionCompat.createWrapper(connection, info, (content, flags, opts) -> committed.add(content.getContentUri()));
                }
            };
            Session session = Session.start(chat);
            session.touchFeature(3);
            Screens.touch(session.ime.binding.rcvStickers.getChildAt(0));
            // Images arrive from the server off the main thread, so await polls until the commit
            // has landed.
            Session.await(() -> committed.size() >= 1);
            session.touchFeature(4);
            Screens.touch(session.ime.binding.rcvDetailGifs.getChildAt(1));
            Session.await(() -> committed.size() >= 2);
            assertEquals(2, committed.size());
            // The sticker is committed from trending_1.png and the second GIF from trending_2.gif.
            assertTrue(committed.get(0).toString(), committed.get(0).toString().endsWith("/gifs/trending_1.png"));
            assertTrue(committed.get(1).toString(), committed.get(1).toString().endsWith("/gifs/trending_2.gif"));
        } finally {
            System.clearProperty("app.server");
            host.stop(0);
        }
    }

    @Test
    public void fontPanelListsTheEnabledFontsAndTypingComesOutInTheChosenOne() {
        Context app = RuntimeEnvironment.getApplication();
        // The settings' Fonts tab: font 11 first, font 3 switched off, font 4 after.
        SharedPrefs.setList(app, List.of(new OptionItem(true, 11, "Serif", true), new OptionItem(true, 3, "Typewriter", false),
                new OptionItem(true, 4, "Outline", true)), "list_fonts_keyboard");
        Session session = Session.start();
        session.touchFeature(2);
        RecyclerView fonts = session.ime.binding.rcvFont;
        // Only the two enabled fonts are listed.
        assertEquals(2, fonts.getAdapter().getItemCount());
        Screens.touch(fonts.getChildAt(0));
        // Tapping the first row stores its id, 11, as the selected font.
        assertEquals(11, SharedPrefs.getIntPref(app, "FONT_SELECTED"));
        session.type("ab");
        String styled = session.editor.getText().toString();
        // Each letter is mapped on its own, so the text equals the joined mappings and must differ
        // from plain ab.
        assertEquals(FontMapper.mapToSelectedFont(app, "a") + FontMapper.mapToSelectedFont(app, "b"), styled);
        assertTrue(styled, !styled.equals("ab"));
        // The standard button turns the styling off again, so c is added unchanged.
        Screens.touch(session.ime.binding.standard);
        session.type("c");
        assertEquals(styled + "c", session.editor.getText().toString());
    }

    @Test
    public void featureBarFollowsTheOptionsTab() {
        SharedPrefs.setList(RuntimeEnvironment.getApplication(), List.of(new OptionItem(false, 8, "Emojis", true),
                new OptionItem(true, 3, "Stickers", false), new OptionItem(false, 2, "Fonts", true)), "list_option_keyboard");
        Session session = Session.start();
        List<Integer> shown = new ArrayList<>();
        for (Object entry : ((MultiTypeOptionAdapter) session.ime.binding.rcvOption.getAdapter()).fontModels) {
            shown.add(((KeyboardEntry) entry).componentType);
        }
        // Stickers, which is off by its last argument, is dropped; emojis and fonts keep their
        // order, and an entry of type 10 that the list does not hold follows them.
        assertEquals(List.of(8, 2, 10), shown);
    }

    @Test
    public void clipboardTurnedOnKeepsTheCopiesNewestFirst() {
        Context app = RuntimeEnvironment.getApplication();
        // The clipboard service is created first so that the copies made below reach the history.
        Robolectric.buildService(ClipboardService.class).create();
        Session session = Session.start();
        Screens.touch(session.ime.binding.settings);
        KeyboardAutotextBinding tools = session.ime.binding.keyboardTemplateText.getBinding();
        // The fourth row of the tools list opens the clipboard page.
        Screens.touch(tools.rvKeyboardMain.getChildAt(3));
        Screens.touch(tools.btnTurnClipboard);
        assertTrue(SharedPrefs.getBooleanPref(app, "is_turn_clipboard"));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "first"));
        clipboard.setPrimaryClip(ClipData.newPlainText("", "second"));
        // The main looper runs for 100 ms so both copies are handled before the panel is opened
        // again.
        Session.idle(Duration.ofMillis(100));
        // The tools panel opened again lists the copies, newest first.
        Screens.touch(session.ime.binding.settings);
        Screens.touch(tools.rvKeyboardMain.getChildAt(3));
        assertEquals(2, tools.layoutClipboardOn.getAdapter().getItemCount());
        assertEquals("second", ((TextView) tools.layoutClipboardOn.getChildAt(0).findViewById(R.id.tv_item_keyboard_clipboard)).getText().toString());
        // A tap on a copy inserts it.
        Screens.touch(tools.layoutClipboardOn.getChildAt(1));
        assertEquals("first", session.editor.getText().toString());
    }

    /** A finger put down on, or lifted from, the middle of the key with this code. */
    private static void finger(Session session, int code, int action) {
        ItemAttributes key = session.find(code);
        // Down and up events both use the current time; no real gesture timing is needed.
        long now = SystemClock.uptimeMillis();
        // The touch point is x = maxWidth + paddingTop / 2 and y = minHeight + paddingLeft / 2,
        // which the doc above calls the key's middle. For example, a key with maxWidth 100 and
        // paddingTop 90 is touched at x 145.
        session.keyboard().dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                key.maxWidth + key.paddingTop / 2f, key.minHeight + key.paddingLeft / 2f, 0));
        // 60 ms of idle time let the keyboard handle the event before the caller checks the
        // result.
        Session.idle(Duration.ofMillis(60));
    }

    private static KeyboardModel theme() {
        // Every image comes from the app's bundled assets, so this theme needs no network.
        String dir = "file:///android_asset/data_keyboard/";
        // bgAKey19 serves as the first two images and as the last one.
        return new KeyboardModel("aesthetic", "Aesthetic", dir + "bgAKey19.png", dir + "bgAKey19.png",
                R.color.main_aesthetic19, R.color.text_aesthetic19,
                dir + "al19.png", dir + "ad19.png", dir + "ae19.png",
                dir + "as191.png", dir + "as192.png", dir + "as193.png",
                dir + "bgAShift19.png", dir + "bgADelete19.png", dir + "bgAKiTu19.png",
                dir + "bgALeft19.png", dir + "bgALanguage19.png", dir + "bgASpace19.png",
                dir + "bgARight19.png", dir + "bgAEnter19.png", dir + "bgAKey19.png");
    }
}
