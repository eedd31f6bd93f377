/*
 * Receives a drawable loaded by Glide and sets it as the background of the keyboard service's
 * emoji panel background view. Both mode values take the same path. Clearing the load does
 * nothing, so the view keeps the last drawable it was given.
 */
package weltelin;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.example.keyboardcute.ui.keyboard.KeyboardIME;

import app.databinding.EmojiPanelBinding;

public final class BackgroundTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {
    /**
     * Picks a branch in onResourceReady, but every value leads to the same result.
     */
    public final int mode;
    public final KeyboardIME keyboard;

    public BackgroundTarget(KeyboardIME keyboardIME, int i) {
        this.mode = i;
        this.keyboard = keyboardIME;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Drawable drawable, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        int i = this.mode;
        BaseKeyboardService service = this.keyboard;
        switch (i) {
            case 0: {
                EmojiPanelBinding binding = service.binding;
                // When the panel binding or its background view is null, the drawable is dropped
                // with no error.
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
}
