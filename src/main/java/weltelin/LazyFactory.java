/*
 * A Function0 that builds an object chosen by mode. Modes 1 and 2 give a DownloadSoundDialog, mode
 * 3 gives an ExitDialog and mode 4 gives a KeyboardHistoryStore for the app. Mode 0, mode 5 and
 * any other value return Unit. Each invoke creates a new instance, so a caller that needs one
 * shared dialog or store must keep the result.
 */
package weltelin;

import com.example.keyboardcute.ui.keyboard.ChangeSoundActivity;
import com.example.keyboardcute.ui.keyboard.EditKeyboardActivity;
import com.example.keyboardcute.ui.keyboard.PreviewKeyboardActivity;
import com.example.keyboardcute.until.App;

import app.garvibex.DownloadSoundDialog;
import dialogs.ExitDialog;
import app.history2.KeyboardHistoryStore;
import prefs.AppPrefs;

public final class LazyFactory implements kotlin.jvm.functions.Function0 {
    public final int mode;

    public LazyFactory(int i) {
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        Object unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                return unit;
            case 1: {
                int initialIndex = ChangeSoundActivity.INITIAL_INDEX;
                return new DownloadSoundDialog();
            }
            case 2: {
                boolean backgroundChanged = EditKeyboardActivity.isBackgroundChanged;
                return new DownloadSoundDialog();
            }
            case 3: {
                boolean backgroundChanged = EditKeyboardActivity.isBackgroundChanged;
                return new ExitDialog();
            }
            case 4: {
                boolean previewVisible = PreviewKeyboardActivity.isPreviewVisible;
                App app = AppPrefs.getApp();
                // The store is built from the App that AppPrefs.getApp returns when invoke runs.
                return new KeyboardHistoryStore(app);
            }
            case 5: {
                boolean previewVisible = PreviewKeyboardActivity.isPreviewVisible;
                return unit;
            }
            default: {
                boolean previewVisible = PreviewKeyboardActivity.isPreviewVisible;
                return unit;
            }
        }
    }
}
