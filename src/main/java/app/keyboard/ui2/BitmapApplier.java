/*
 * Callback that takes a loaded Bitmap and shows it in the holder's preview image, using a rounded
 * drawable that the adapter builds for the stored position. Every variant value gives the same
 * result.
 */
package app.keyboard.ui2;

import android.graphics.Bitmap;

import com.example.keyboardcute.adapter.EditItemAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BitmapApplier implements Function1 {
    /**
     * Picks the switch branch in invoke. The value 0 and any other value run identical code.
     */
    public final int variant;
    public final PreviewViewHolder holder;
    public final EditItemAdapter adapter;
    /**
     * This position is fixed when the callback is built and is passed to createRoundedDrawable for
     * every load.
     */
    public final int position;

    public BitmapApplier(PreviewViewHolder holder, EditItemAdapter adapter, int position, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        // As a Kotlin Function1, invoke must return an object, so it returns the Unit singleton as
        // its "no result" value.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                // Throws before any view is touched if the loaded value is null. A value that is
                // not a Bitmap fails earlier, at the cast, with ClassCastException.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Bitmap) obj, "it");
                this.holder.previewImage.setImageDrawable(this.adapter.createRoundedDrawable(this.position, (Bitmap) obj));
                return unit;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Bitmap) obj, "it");
                this.holder.previewImage.setImageDrawable(this.adapter.createRoundedDrawable(this.position, (Bitmap) obj));
                return unit;
            }
        }
    }
}
