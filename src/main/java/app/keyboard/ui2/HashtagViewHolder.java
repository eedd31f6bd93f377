/*
 * Holds an ItemFontBinding for hashtag rows and uses the binding's root as the item view.
 */
package app.keyboard.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemFontBinding;

public final class HashtagViewHolder extends RecyclerView.ViewHolder {
    public final ItemFontBinding binding;

    public HashtagViewHolder(ItemFontBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
