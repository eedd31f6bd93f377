package com.example.keyboardcute.ui.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.model.KeyboardModel;
import com.example.keyboardcute.start.StartIme.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The input method started on an editor, driven by touching its keys. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardIMETest {

    @Test
    public void typedKeysReachTheEditor() {
        Session session = Session.start();
        session.type("Hi there, 42!");
        assertEquals("Hi there, 42!", session.editor.getText().toString());
    }

    @Test
    public void shiftTypesOneCapitalAndADoubleTapLocksCaps() {
        Session session = Session.start();
        session.press(-1);
        session.press('a');
        session.press('b');
        // Two taps within the double-tap time lock caps until shift is tapped again.
        session.tap(-1);
        session.tap(-1);
        Session.idle(Duration.ofMillis(400));
        session.press('c');
        session.press('d');
        assertEquals(2, session.ime.getLayoutHelper().keyHeight);
        session.press(-1);
        session.press('e');
        assertEquals("AbCDe", session.editor.getText().toString());
    }

    @Test
    public void deleteRemovesACharacterOrTheSelectionAndEndsOneShotShift() {
        Session session = Session.start();
        session.type("abc");
        session.press(-1);
        session.press(-5);
        assertEquals("ab", session.editor.getText().toString());
        assertEquals(0, session.ime.getLayoutHelper().keyHeight);
        session.type("cde");
        session.editor.setSelection(1, 3);
        session.press(-5);
        assertEquals("ade", session.editor.getText().toString());
    }

    @Test
    public void modeKeySwitchesToTheSymbolsPagesAndASpaceThereLeadsBack() {
        Session session = Session.start();
        assertEquals(0, session.ime.getKeyboardMode());
        session.press(-2);
        assertEquals(1, session.ime.getKeyboardMode());
        assertNotNull("the symbols page has digits", session.find('1'));
        session.press(-1);
        assertEquals("shift on symbols shows the second symbols page", 2, session.ime.getKeyboardMode());
        session.press(-1);
        assertEquals(1, session.ime.getKeyboardMode());
        session.press('1');
        session.press(32);
        assertEquals("a space typed on the symbols page returns to the letters", 0, session.ime.getKeyboardMode());
        assertNotNull(session.find('q'));
        session.press('q');
        assertEquals("1 q", session.editor.getText().toString());
        session.press(-2);
        session.press(-2);
        assertEquals(0, session.ime.getKeyboardMode());
    }

    @Test
    public void enterPerformsTheEditorsActionOrBreaksTheLine() {
        EditText search = Session.newEditor();
        search.setSingleLine();
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        List<Integer> actions = new ArrayList<>();
        search.setOnEditorActionListener((view, actionId, event) -> actions.add(actionId));
        Session session = Session.start(search);
        session.type("cat");
        session.press(-4);
        assertEquals(List.of(EditorInfo.IME_ACTION_SEARCH), actions);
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
        session.controller.withIntent(new Intent(session.ime, KeyboardIME.class)
                .setAction("com.example.DATA_ACTION").putExtra("keyboardModel", theme)).startCommand(0, 1);
        Session.idle(Duration.ofMillis(200));
        assertSame(theme, session.ime.model);

        // The keys are drawn from the theme: the shift key shows the theme's icon, not the layout's.
        MainKeyboard keyboard = session.keyboard();
        keyboard.draw(new Canvas(Bitmap.createBitmap(keyboard.getWidth(), keyboard.getHeight(), Bitmap.Config.ARGB_8888)));
        assertTrue(session.find(-1).icon instanceof BitmapDrawable);
        session.type("ok");
        assertEquals("ok", session.editor.getText().toString());
    }

    private static KeyboardModel theme() {
        String dir = "file:///android_asset/data_keyboard/";
        return new KeyboardModel("aesthetic", "Aesthetic", dir + "bgAKey19.png", dir + "bgAKey19.png",
                R.color.main_aesthetic19, R.color.text_aesthetic19,
                dir + "al19.png", dir + "ad19.png", dir + "ae19.png",
                dir + "as191.png", dir + "as192.png", dir + "as193.png",
                dir + "bgAShift19.png", dir + "bgADelete19.png", dir + "bgAKiTu19.png",
                dir + "bgALeft19.png", dir + "bgALanguage19.png", dir + "bgASpace19.png",
                dir + "bgARight19.png", dir + "bgAEnter19.png", dir + "bgAKey19.png");
    }
}
