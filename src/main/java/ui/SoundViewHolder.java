/*
 * A RecyclerView row that keeps its ImageItemBinding, so the adapter can reach the row's views
 * directly, and hands the binding's root to RecyclerView as the item view.
 */
package ui;

import androidx.recyclerview.widget.RecyclerView;

import com.example.keyboardcute.adapter.EditItemAdapter;

import layouts.ImageItemBinding;

/**
 * Row of the key-sound list (item_edit_sound), with the adapter it belongs to.
 */
public final class SoundViewHolder extends RecyclerView.ViewHolder {
    public final EditItemAdapter adapter;
    public final ImageItemBinding binding;

    public SoundViewHolder(EditItemAdapter adapter, ImageItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
