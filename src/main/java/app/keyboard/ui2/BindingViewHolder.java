/*
 * Row holder that keeps the inflated language-item binding together with the adapter that made it.
 * The row view is the binding's root, so the binding must exist before construction.
 */
package app.keyboard.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemLanguageBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final LanguageAdapter adapter;
    public final ItemLanguageBinding binding;

    public BindingViewHolder(LanguageAdapter languageAdapter, ItemLanguageBinding binding) {
        super(binding.root);
        this.adapter = languageAdapter;
        this.binding = binding;
    }
}
