/*
 * Holds the title-and-switch row binding that FontListAdapter uses when kind is 0, with the
 * binding root as the item view.
 */
package app.keyboard.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DialogDeleteBinding;

public final class SwitchItemHolder extends RecyclerView.ViewHolder {
    public final DialogDeleteBinding binding;

    public SwitchItemHolder(DialogDeleteBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
