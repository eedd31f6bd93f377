/*
 * View holder that keeps the generated font-item binding and gives its root view to RecyclerView
 * as the item view.
 */
package app.keyboard.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemFontBinding;

public final class FontItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemFontBinding binding;

    public FontItemViewHolder(ItemFontBinding itemFontBinding) {
        super(itemFontBinding.root);
        this.binding = itemFontBinding;
    }

}
