package weltelin;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.example.keyboardcute.ui.keyboard.KeyboardIME;

import app.databinding.EmojiPanelBinding;

/**
 * Glide target that sets the loaded drawable as the emoji panel's background. Both modes do the
 * same thing.
 */
public final class BackgroundTarget extends u5.c_2 {
    public final int mode;
    public final KeyboardIME keyboard;

    public BackgroundTarget(KeyboardIME keyboardIME, int i) {
        this.mode = i;
        this.keyboard = keyboardIME;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    public final void onResourceReady(Drawable drawable, v5.a_2 transition) {
        int i = this.mode;
        BaseKeyboardService service = this.keyboard;
        switch (i) {
            case 0: {
                EmojiPanelBinding binding = service.binding;
                // Binding and view are null-checked, so a load that finishes with no panel bound
                // is dropped.
                if (binding != null) {
                    View view = binding.backgroundView;
                    if (view != null) {
                        view.setBackground(drawable);
                    }
                }
                return;
            }
            default: {
                EmojiPanelBinding binding = service.binding;
                if (binding != null) {
                    View view = binding.backgroundView;
                    if (view != null) {
                        view.setBackground(drawable);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onResourceReady(Object obj, v5.a_2 transition) {
        // The generic overload casts to Drawable and forwards with vg.e_2.f instead of the given
        // transition. The Drawable overload ignores the transition anyway.
        vg.e_2 f = vg.e_2.f;
        switch (this.mode) {
            case 0:
                onResourceReady((Drawable) obj, f);
                return;
            default:
                onResourceReady((Drawable) obj, f);
                return;
        }
    }
}
