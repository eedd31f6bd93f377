/*
 * Keeps a DialogDeleteBinding for a row and uses its root as the holder's item view. No views are
 * looked up in this class.
 */
package app.keyboard.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DialogDeleteBinding;

public final class SettingBindingHolder2 extends RecyclerView.ViewHolder {
    public final DialogDeleteBinding binding;

    public SettingBindingHolder2(DialogDeleteBinding dialogDeleteBinding) {
        super(dialogDeleteBinding.getRoot());
        this.binding = dialogDeleteBinding;
    }
}
