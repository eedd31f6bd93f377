/*
 * Keeps the ImageBinding for a sticker row and uses its ConstraintLayout root as the holder's item
 * view.
 */
package app.keyboard.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.layoutbinding.ImageBinding;

public final class StickerHolder extends RecyclerView.ViewHolder {
    public final ImageBinding binding;

    public StickerHolder(ImageBinding imageBinding) {
        super(imageBinding.getConstraintRoot());
        this.binding = imageBinding;
    }
}
