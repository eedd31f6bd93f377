/*
 * Runnable whose kind picks the work. Only kind 24 does anything: it loads an image key's picture
 * into the view.
 */
package app.ui;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.keys.KeyItem;

/**
 * Runnable posted to a view, its kind picking the action. Kind 24 preloads the image of an image
 * key (a file:// or http(s) path) into the view, so the preview keyboard later finds it in
 * Glide's cache; text keys need nothing.
 */
public final class ViewRunnable implements Runnable {
    public final int kind;
    public final ImageView view;
    public final Object item;

    public ViewRunnable(int kind, ImageView view, Object item) {
        this.kind = kind;
        this.view = view;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 24:
                String source = ((KeyItem) this.item).letter;
                // The http prefix also matches https. Null labels and other labels are plain text
                // keys and are skipped.
                if (source != null && (source.startsWith("file://") || source.startsWith("http"))) {
                    // Using the application context ties the request to the app's lifecycle rather
                    // than to a screen's.
                    Glide.with(this.view.getContext().getApplicationContext()).load(source).into(this.view);
                }
                return;
            default:
                return;
        }
    }
}
