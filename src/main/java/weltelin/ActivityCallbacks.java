package weltelin;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.downloader.Progress;
import com.example.keyboardcute.ui.keyboard.EditKeyboardChildFragment;
import com.example.keyboardcute.ui.keyboard.KeyboardIME;

/**
 * Several callback interfaces in one object: download start and progress, and an activity result.
 * Only onActivityResult has an effect, and it only logs the result code.
 */
public final class ActivityCallbacks implements ActivityResultCallback<ActivityResult>, com.downloader.OnStartOrResumeListener, com.downloader.OnProgressListener {
    @Override
    public final void onStartOrResume() {
        int defaultMode = KeyboardIME.defaultMode;
    }

    @Override
    public final void onProgress(Progress progress) {
        int defaultMode = KeyboardIME.defaultMode;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Log.d("TAGDEVTAG", "onActivityResult:CAMERA_REQUEST1 " + result.getResultCode());
    }
}
