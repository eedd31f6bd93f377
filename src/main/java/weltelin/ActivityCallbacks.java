package weltelin;

import android.util.Log;

import androidx.activity.result.ActivityResult;

import com.downloader.Progress;
import com.example.keyboardcute.ui.keyboard.EditKeyboardChildFragment;
import com.example.keyboardcute.ui.keyboard.KeyboardIME;

/**
 * Several callback interfaces in one object. Only c has an effect, and it only logs the result's b
 * field.
 */
public final class ActivityCallbacks implements h.a_2, i7.e_2, i7.d, hc.q_2 {
    @Override
    public final void a() {
        int defaultMode = KeyboardIME.defaultMode;
    }

    @Override
    public final void b(Progress progress) {
        int defaultMode = KeyboardIME.defaultMode;
    }

    @Override
    public final void c(Object obj) {
        // obj must be an ActivityResult or the cast throws.
        ActivityResult result = (ActivityResult) obj;
        int defaultFlag = EditKeyboardChildFragment.defaultFlag;
        Log.d("TAGDEVTAG", "onActivityResult:CAMERA_REQUEST1 " + result.b);
    }
}
