/*
 * Holds an ItemFontBinding for a search result row and uses the binding root as the item view.
 */
package app.keyboard.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemFontBinding;

public final class SearchResultHolder extends RecyclerView.ViewHolder {
    public final ItemFontBinding binding;

    public SearchResultHolder(ItemFontBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
