/*
 * Turns the preview editor's text cursor on or off after each global layout pass, based on how
 * much of the root view's height lies below the visible window frame.
 */
package weltelin;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatEditText;

import app.databinding.PreviewBinding;
import com.example.keyboardcute.ui.keyboard.PreviewKeyboardActivity;

public final class CursorVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PreviewBinding holder;

    public CursorVisibilityListener(PreviewBinding previewBinding) {
        this.holder = previewBinding;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        boolean previewVisible = PreviewKeyboardActivity.isPreviewVisible;
        PreviewBinding previewBinding = this.holder;
        // Example: root height 2000 and visible bottom 1200 give 800, above the 300 threshold, so
        // the cursor shows; a bottom of 2000 gives 0 and hides it.
        Rect rect = new Rect();
        previewBinding.edtActive.getWindowVisibleDisplayFrame(rect);
        AppCompatEditText editText = previewBinding.edtActive;
        int height = editText.getRootView().getHeight();
        // The cursor is shown only while something covers more than 15% of the root view's height
        editText.setCursorVisible(((double) (height - rect.bottom)) > ((double) height) * 0.15d);
    }
}
