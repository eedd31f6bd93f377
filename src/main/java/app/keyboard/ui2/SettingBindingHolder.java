/*
 * Wraps a ScreenBinding, passes its constraint root to the base holder as the row view, and keeps
 * the binding.
 */
package app.keyboard.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.layoutbinding.ScreenBinding;

public final class SettingBindingHolder extends RecyclerView.ViewHolder {
    public final ScreenBinding binding;

    public SettingBindingHolder(ScreenBinding binding) {
        super(binding.getConstraintRoot());
        this.binding = binding;
    }
}
