/*
 * Feeds speech recognizer results into the keyboard's input connection while the user dictates.
 * Partial results commit only the text not yet typed, and the keyboard's pendingText tracks what
 * has been committed. The final result deletes that partial text and commits the recognizer's top
 * match. Errors and final results both call stopListening on the keyboard, and the other callbacks
 * do nothing.
 */
package weltelin;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.util.Log;
import android.view.inputmethod.InputConnection;

import com.example.keyboardcute.ui.keyboard.KeyboardIME;

import java.util.ArrayList;

public final class SpeechRecognitionListener implements RecognitionListener {
    public final KeyboardIME keyboard;

    public SpeechRecognitionListener(KeyboardIME keyboardIME) {
        this.keyboard = keyboardIME;
    }

    @Override // android.speech.RecognitionListener
    public final void onBeginningOfSpeech() {
    }

    @Override // android.speech.RecognitionListener
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override // android.speech.RecognitionListener
    public final void onEndOfSpeech() {
    }

    @Override // android.speech.RecognitionListener
    public final void onError(int error) {
        // Any recognition error ends listening, and text already committed by partial results
        // stays in the field.
        int defaultMode = KeyboardIME.defaultMode;
        this.keyboard.stopListening();
    }

    @Override // android.speech.RecognitionListener
    public final void onEvent(int eventType, Bundle bundle) {
    }

    @Override // android.speech.RecognitionListener
    public final void onPartialResults(Bundle bundle) {
        ArrayList<String> stringArrayList;
        if (bundle != null) {
            stringArrayList = bundle.getStringArrayList("results_recognition");
        } else {
            stringArrayList = null;
        }
        // When there are no results or the list is empty, the field and pendingText are left
        // unchanged.
        if (stringArrayList == null || stringArrayList.isEmpty()) {
            return;
        }
        // Index 0 is the recognizer's top hypothesis.
        String str = stringArrayList.get(0);
        // A blank hypothesis, such as only spaces, is skipped, so it neither deletes nor replaces
        // earlier partial text.
        if (kotlin.text.StringsKt.isBlank(str)) {
            return;
        }
        KeyboardIME keyboardIME = this.keyboard;
        String previousText = keyboardIME.pendingText;
        keyboardIME.getClass();
        Log.d("TAG2399711", "getNewText: ");
        String newText = str;
        // Only commit the part that was not already committed by an earlier partial result
        if (kotlin.text.StringsKt.startsWith(str, previousText, false)) {
            // Example: previous "hello" and new "hello wor" commit only " wor", 4 chars. When the
            // check fails, the earlier text is deleted and the whole new string is committed.
            newText = str.substring(previousText.length());
        } else {
            InputConnection previousConnection = keyboardIME.getCurrentInputConnection();
            if (previousConnection != null) {
                // Removes the previousText.length() characters before the cursor, so it relies on
                // the cursor still sitting right after that text.
                previousConnection.deleteSurroundingText(previousText.length(), 0);
            }
        }
        // pendingText is updated even when there is no input connection, so the next partial
        // result is compared against this hypothesis.
        keyboardIME.pendingText = str;
        InputConnection currentInputConnection = keyboardIME.getCurrentInputConnection();
        if (currentInputConnection != null) {
            // A cursor position of 1 places the cursor just after the committed text, ready for
            // the next delete or append.
            currentInputConnection.commitText(newText, 1);
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onReadyForSpeech(Bundle bundle) {
    }

    @Override // android.speech.RecognitionListener
    public final void onResults(Bundle bundle) {
        ArrayList<String> stringArrayList;
        int defaultMode = KeyboardIME.defaultMode;
        KeyboardIME keyboardIME = this.keyboard;
        // What the partial results of this utterance committed, before stopListening clears it.
        String joined = keyboardIME.pendingText;
        // stopListening runs before the bundle is checked, so an empty final result still ends the
        // session and leaves the partial text in place.
        keyboardIME.stopListening();
        if (bundle != null) {
            stringArrayList = bundle.getStringArrayList("results_recognition");
        } else {
            stringArrayList = null;
        }
        if (stringArrayList == null || stringArrayList.isEmpty()) {
            return;
        }
        String str = stringArrayList.get(0);
        // The text the partial results committed is replaced by the final result.
        InputConnection currentInputConnection = keyboardIME.getCurrentInputConnection();
        if (currentInputConnection != null) {
            // For example, if partials committed "hello wor" (9 chars) and the final result is
            // "hello world", 9 chars are deleted and "hello world" is committed.
            currentInputConnection.deleteSurroundingText(joined.length(), 0);
        }
        InputConnection currentInputConnection2 = keyboardIME.getCurrentInputConnection();
        if (currentInputConnection2 != null) {
            currentInputConnection2.commitText(str, 1);
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onRmsChanged(float rmsdB) {
    }
}
