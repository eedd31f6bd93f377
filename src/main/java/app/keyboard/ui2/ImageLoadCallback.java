/*
 * Function1 callback that, when a keyboard history row's bitmap arrives, marks the keyboard at the
 * captured position of the adapter's items as loaded.
 */
package app.keyboard.ui2;

import android.graphics.Bitmap;

import com.example.keyboardcute.model.KeyboardModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Bitmap-ready callback of a history keyboard row: flags the keyboard at the captured position as
 * loaded. kind 0 is the keyboard history row.
 */
public final class ImageLoadCallback implements Function1<Bitmap, Unit> {
    public final KeyboardAdapter2 adapter;
    public final int position;
    public final KeyboardHolder holder;
    public final int kind;

    public ImageLoadCallback(KeyboardAdapter2 adapter, int position, KeyboardHolder holder, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.kind = kind;
    }

    /**
     * Only the isLoadSuccess flag of the item at the position stored at construction changes. That
     * item must be a KeyboardModel, or the cast fails.
     */
    @Override
    public final Unit invoke(Bitmap bitmap) {
        ((KeyboardModel) this.adapter.items.get(this.position)).isLoadSuccess = true;
        return Unit.INSTANCE;
    }
}
