/*
 * Wraps a ScreenBinding, with its constraint root as the row view, and keeps a reference to an
 * EditItemAdapter alongside it, so code that has the holder can reach both.
 */
package app.keyboard.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.layoutbinding.ScreenBinding;

import com.example.keyboardcute.adapter.EditItemAdapter;

public final class ThemeBindingHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final EditItemAdapter adapter;
    public final ScreenBinding binding;

    public ThemeBindingHolder(EditItemAdapter adapter, ScreenBinding binding) {
        super(binding.getConstraintRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
