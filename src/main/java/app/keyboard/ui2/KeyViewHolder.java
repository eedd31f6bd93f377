/*
 * View holder for key rows of the edit adapter. It keeps the adapter and the item binding, and
 * ThumbnailApplier reads the imgDownload and bgKey views through that binding.
 */
package app.keyboard.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DialogDeleteBinding;
import com.example.keyboardcute.adapter.EditItemAdapter;

public final class KeyViewHolder extends RecyclerView.ViewHolder {

    public final EditItemAdapter adapter;
    public final DialogDeleteBinding binding;

    public KeyViewHolder(EditItemAdapter editItemAdapter, DialogDeleteBinding dialogDeleteBinding) {
        super(dialogDeleteBinding.getRoot());
        this.adapter = editItemAdapter;
        this.binding = dialogDeleteBinding;
    }

}
