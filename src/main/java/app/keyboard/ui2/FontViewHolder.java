/*
 * View holder that FontAdapter creates and binds. It stores the font-item binding and uses the
 * binding's root as the item view.
 */
package app.keyboard.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemFontBinding;

public final class FontViewHolder extends RecyclerView.ViewHolder {
    public final ItemFontBinding binding;

    public FontViewHolder(ItemFontBinding itemFontBinding) {
        super(itemFontBinding.root);
        this.binding = itemFontBinding;
    }
}
