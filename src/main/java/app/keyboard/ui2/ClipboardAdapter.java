package app.keyboard.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.cutekeyboard.emojikeyboard.aitheme.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists clipboard labels. selectionMode and selectedItems control checkbox visibility and state,
 * and changes reach rows through partial rebinds.
 */
public final class ClipboardAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList items;
    public wl.p_2 onItemClickListener;
    public wl.l_2 onItemLongClickListener;
    public boolean selectionMode;
    public List selectedItems;

    public ClipboardAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
        this.selectedItems = new ArrayList();
    }

    /**
     * Keeps the caller's list reference. Each row gets a PAYLOAD_CHECKED rebind that refreshes
     * only its checkbox.
     */
    public final void setSelectedItems(ArrayList listSelected) {
        xl.g_2.f(listSelected, "listSelected");
        this.selectedItems = listSelected;
        int size = this.items.size();
        for (int i = 0; i <= size; i++) {
            notifyItemChanged(i, "PAYLOAD_CHECKED");
        }
    }

    public final void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        int size = this.items.size();
        for (int i = 0; i <= size; i++) {
            notifyItemChanged(i, "PAYLOAD_SHOW_CHECKBOX");
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ClipboardViewHolder holder = (ClipboardViewHolder) viewHolder;
        xl.g_2.f(holder, "holder");
        String label = (String) this.items.get(i);
        CheckBox checkBox = holder.checkBox;
        // 0 is VISIBLE and 8 is GONE.
        checkBox.setVisibility(this.selectionMode ? 0 : 8);
        // contains() matches by label equality, so duplicate labels are always checked or cleared
        // together.
        checkBox.setChecked(this.selectedItems.contains(label));
        holder.titleView.setText(label);
        // New listeners are created on every bind, capturing this holder and label.
        holder.itemView.setOnClickListener(new ItemClickListener(this, holder, label));
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, label, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        xl.g_2.f(parent, "parent");
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_keyboard_clipboard, parent, false);
        xl.g_2.c(v);
        return new ClipboardViewHolder(v);
    }

    // Partial rebinds only touch the checkbox state or its visibility.
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        ClipboardViewHolder holder = (ClipboardViewHolder) viewHolder;
        xl.g_2.f(holder, "holder");
        xl.g_2.f(list, "payloads");
        // An empty payload list means a full rebind. It goes to the base class, which calls the
        // two-argument onBindViewHolder.
        if (!list.isEmpty()) {
            // Several payloads may arrive merged. Each is applied in turn, and unrecognised ones
            // are ignored.
            for (Object obj : list) {
                boolean isChecked = xl.g_2.a(obj, "PAYLOAD_CHECKED");
                CheckBox checkBox = holder.checkBox;
                if (isChecked) {
                    checkBox.setChecked(this.selectedItems.contains(this.items.get(i)));
                } else if (xl.g_2.a(obj, "PAYLOAD_SHOW_CHECKBOX")) {
                    checkBox.setVisibility(this.selectionMode ? 0 : 8);
                }
            }
            return;
        }
        super.onBindViewHolder(holder, i, list);
    }
}
