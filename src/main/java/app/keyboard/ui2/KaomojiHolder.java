/*
 * Keeps the ItemFontBinding for a kaomoji row and uses the binding's root view as the holder's
 * item view.
 */
package app.keyboard.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemFontBinding;

public final class KaomojiHolder extends RecyclerView.ViewHolder {
    public final ItemFontBinding binding;

    public KaomojiHolder(ItemFontBinding itemFontBinding) {
        super(itemFontBinding.root);
        this.binding = itemFontBinding;
    }
}
