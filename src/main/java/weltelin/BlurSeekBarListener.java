/*
 * Blurs the keyboard background preview while the user drags a seek bar on the edit keyboard
 * screen. On each user change it builds a source bitmap and runs a RenderScript blur on it, then
 * shows the result in the preview image. The source comes from the edit model when the model names
 * a background, and from the activity's cached bitmap otherwise. At progress 100 or more there is
 * no blur, and the activity reapplies the background from its view model.
 */
package weltelin;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.widget.SeekBar;

import com.example.keyboardcute.model.EditKeyboardModel;
import com.example.keyboardcute.ui.keyboard.EditKeyboardActivity;

import databinding.ActivityEditKeyboardBinding;

public final class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final EditKeyboardActivity activity;
    public final ActivityEditKeyboardBinding binding;

    public BlurSeekBarListener(EditKeyboardActivity editKeyboardActivity, ActivityEditKeyboardBinding editKeyboardBinding) {
        this.activity = editKeyboardActivity;
        this.binding = editKeyboardBinding;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        // Progress set by code rather than by the user is ignored, so setting it programmatically
        // does not blur again.
        if (!fromUser) {
            return;
        }
        EditKeyboardActivity editKeyboardActivity = this.activity;
        EditKeyboardModel editKeyboardModel = editKeyboardActivity.editModel;
        Bitmap bitmap = null;
        Bitmap source;
        if ((editKeyboardModel != null ? editKeyboardModel.bgKeyboard : null) != null && !"".equals(editKeyboardModel != null ? editKeyboardModel.bgKeyboard : null)) {
            EditKeyboardModel editKeyboardModel2 = editKeyboardActivity.editModel;
            source = Bitmap.createBitmap(editKeyboardModel2 != null ? editKeyboardModel2.keyboardBitmap : null);
        } else {
            boolean backgroundChanged = EditKeyboardActivity.isBackgroundChanged;
            Bitmap cachedBitmap = EditKeyboardActivity.cachedBitmap;
            source = Bitmap.createBitmap(cachedBitmap);
        }
        if (i < 100) {
            if (source != null) {
                RenderScript renderScript = RenderScript.create(editKeyboardActivity);
                Allocation input = Allocation.createFromBitmap(renderScript, source);
                Allocation output = Allocation.createTyped(renderScript, input.getType());
                ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                // The radius falls as progress rises: 0 gives 10, 50 gives 5 and 99 gives 0.1. All
                // of these stay inside the (0, 25] range that ScriptIntrinsicBlur accepts.
                blur.setRadius((100 - i) * 0.1f);
                blur.setInput(input);
                blur.forEach(output);
                // The blurred pixels are written back into source, which then becomes the
                // displayed bitmap. A new RenderScript context is created and destroyed on every
                // change.
                output.copyTo(source);
                renderScript.destroy();
                bitmap = source;
            }
            this.binding.bgKeyboard.setImageBitmap(bitmap);
            return;
        }
        // Progress of 100 or above means no blur, so the unblurred background is applied again.
        editKeyboardActivity.applyBackground(editKeyboardActivity.getEditViewModel().getKeyboard().bgKeyboard);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
