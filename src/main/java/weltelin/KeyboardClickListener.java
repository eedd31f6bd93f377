/*
 * Handles taps on the keyboard's editing keys and on a preview screen's activation control,
 * choosing the behaviour by the action code fixed at construction. Codes 0 to 5 cast the context
 * to the input method service and act on the field it is bound to: a Delete key press, a comma, a
 * space, a period, removal of one character before the cursor, or a newline. Each of those cases
 * does nothing when getCurrentInputConnection returns null. Any other code casts the context to
 * the preview activity and opens the keyboard only when it is both enabled and the default.
 */
package weltelin;

import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.keyboard.KeyboardIME;
import com.example.keyboardcute.ui.keyboard.PreviewKeyboardActivity;
import com.example.keyboardcute.until.WidgetUtils;

import app.databinding.PreviewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardClickListener implements View.OnClickListener {
    public final int action;
    public final ContextWrapper context;

    public KeyboardClickListener(ContextWrapper contextWrapper, int action) {
        this.action = action;
        this.context = contextWrapper;
    }

    @Override
    public final void onClick(View view) {
        int i;
        int action = this.action;
        ContextWrapper contextWrapper = this.context;
        switch (action) {
            case 0:
                // Delete key: send a down and up event for KEYCODE_DEL
                KeyboardIME keyboardIME = (KeyboardIME) contextWrapper;
                i = KeyboardIME.KEY_STATE;
                InputConnection currentInputConnection = keyboardIME.getCurrentInputConnection();
                if (currentInputConnection != null) {
                    // A down event followed by an up event mimics a full hardware Delete press, so
                    // the editor treats it as a key press rather than as a text edit.
                    currentInputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    currentInputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                }
                return;
            case 1:
                KeyboardIME keyboardIME2 = (KeyboardIME) contextWrapper;
                i = KeyboardIME.KEY_STATE;
                InputConnection currentInputConnection2 = keyboardIME2.getCurrentInputConnection();
                if (currentInputConnection2 != null) {
                    // newCursorPosition 0 leaves the cursor before the inserted comma, so the
                    // steps below move it one place forward.
                    currentInputConnection2.commitText(",", 0);
                }
                InputConnection currentInputConnection3 = keyboardIME2.getCurrentInputConnection();
                ExtractedText extractedText = null;
                if (currentInputConnection3 != null) {
                    // An empty request with flags 0 asks for the current text state. When no
                    // ExtractedText comes back, the cursor stays where the commit left it.
                    extractedText = currentInputConnection3.getExtractedText(new ExtractedTextRequest(), 0);
                }
                Integer num = null;
                if (extractedText != null) {
                    num = extractedText.selectionStart;
                }
                if (num != null) {
                    int intValue = num.intValue();
                    InputConnection currentInputConnection4 = keyboardIME2.getCurrentInputConnection();
                    if (currentInputConnection4 != null) {
                        // Worked case: typing at offset 4 commits the comma at 4 with the cursor
                        // still at 4, so selectionStart 4 gives setSelection(5, 5), just after the
                        // comma.
                        currentInputConnection4.setSelection(intValue + 1, intValue + 1);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                KeyboardIME keyboardIME3 = (KeyboardIME) contextWrapper;
                i = KeyboardIME.KEY_STATE;
                InputConnection currentInputConnection5 = keyboardIME3.getCurrentInputConnection();
                if (currentInputConnection5 != null) {
                    // newCursorPosition 1 already puts the cursor after the space, so no selection
                    // fix-up follows, unlike the comma and period keys.
                    currentInputConnection5.commitText(" ", 1);
                    return;
                }
                return;
            case 3:
                KeyboardIME keyboardIME4 = (KeyboardIME) contextWrapper;
                i = KeyboardIME.KEY_STATE;
                InputConnection currentInputConnection6 = keyboardIME4.getCurrentInputConnection();
                if (currentInputConnection6 != null) {
                    // Same commit-then-advance sequence as the comma key, here for a period.
                    currentInputConnection6.commitText(".", 0);
                }
                InputConnection currentInputConnection7 = keyboardIME4.getCurrentInputConnection();
                ExtractedText extractedText2 = null;
                if (currentInputConnection7 != null) {
                    extractedText2 = currentInputConnection7.getExtractedText(new ExtractedTextRequest(), 0);
                }
                Integer num2 = null;
                if (extractedText2 != null) {
                    num2 = extractedText2.selectionStart;
                }
                if (num2 != null) {
                    int intValue2 = num2.intValue();
                    InputConnection currentInputConnection8 = keyboardIME4.getCurrentInputConnection();
                    if (currentInputConnection8 != null) {
                        currentInputConnection8.setSelection(intValue2 + 1, intValue2 + 1);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                KeyboardIME keyboardIME5 = (KeyboardIME) contextWrapper;
                i = KeyboardIME.KEY_STATE;
                InputConnection currentInputConnection9 = keyboardIME5.getCurrentInputConnection();
                if (currentInputConnection9 != null) {
                    // Removes one char before the cursor and none after it, directly through the
                    // connection instead of sending Delete key events as code 0 does.
                    currentInputConnection9.deleteSurroundingText(1, 0);
                    return;
                }
                return;
            case 5:
                KeyboardIME keyboardIME6 = (KeyboardIME) contextWrapper;
                i = KeyboardIME.KEY_STATE;
                InputConnection currentInputConnection10 = keyboardIME6.getCurrentInputConnection();
                if (currentInputConnection10 != null) {
                    // Inserts a line break as text, with the cursor placed after it.
                    currentInputConnection10.commitText("\n", 1);
                    return;
                }
                return;
            default:
                PreviewKeyboardActivity previewKeyboardActivity = (PreviewKeyboardActivity) contextWrapper;
                boolean previewVisible = PreviewKeyboardActivity.isPreviewVisible;
                // When the keyboard is not enabled, the tap does nothing.
                if (WidgetUtils.isKeyboardEnabled(previewKeyboardActivity)) {
                    if (WidgetUtils.isKeyboardDefault(previewKeyboardActivity)) {
                        previewKeyboardActivity.showKeyboard();
                        return;
                    }
                    // The keyboard is enabled but is not the default input method: the code shows
                    // a warning, then stops edtActive from taking focus or clicks.
                    String string = previewKeyboardActivity.getString(R.string.keyboard_unactive_please_reset_the_keyboard);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    WidgetUtils.showCustomToast(previewKeyboardActivity, previewKeyboardActivity, string);
                    PreviewBinding previewBinding = previewKeyboardActivity.binding;
                    // Throws if the binding has already been cleared.
                    Intrinsics.checkNotNull(previewBinding);
                    View view2 = previewBinding.edtActive;
                    view2.setFocusable(false);
                    view2.setFocusableInTouchMode(false);
                    view2.setClickable(false);
                    return;
                }
                return;
        }
    }
}
