/*
 * Lists clipboard text entries, one string per row, with a checkbox used for multi-selection.
 * items holds the strings and selectedItems the chosen ones. setSelectionMode and setSelectedItems
 * change that state and then send a payload for every row, so rows rebind only the checkbox
 * instead of redrawing fully. A full bind attaches click and long-click listeners that forward the
 * row text to onItemClickListener and onItemLongClickListener.
 */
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

public final class ClipboardAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Filled from outside. This adapter only reads it, and row positions are indexes into it.
     */
    public final ArrayList items;
    public kotlin.jvm.functions.Function2 onItemClickListener;
    public kotlin.jvm.functions.Function1 onItemLongClickListener;
    public boolean selectionMode;
    /**
     * Checked state is found with contains on the text, so duplicate strings in items share one
     * checked state.
     */
    public List selectedItems;

    public ClipboardAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
        this.selectedItems = new ArrayList();
    }

    public final void setSelectedItems(ArrayList listSelected) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listSelected, "listSelected");
        // The given list itself is kept, so later changes by the caller show up on the next
        // rebind.
        this.selectedItems = listSelected;
        int size = this.items.size();
        // Notifies every row, not only rows whose state changed. With no items, nothing is sent.
        for (int i = 0; i < size; i++) {
            notifyItemChanged(i, "PAYLOAD_CHECKED");
        }
    }

    public final void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        String label = (String) this.items.get(i);
        CheckBox checkBox = holder.checkBox;
        checkBox.setVisibility(this.selectionMode ? View.VISIBLE : View.GONE);
        // A full bind sets visibility, checked state and text together, so a recycled row carries
        // nothing over from its previous item.
        checkBox.setChecked(this.selectedItems.contains(label));
        holder.titleView.setText(label);
        // New listeners are made on each bind so they capture this row's holder and text, not a
        // recycled row's earlier values.
        holder.itemView.setOnClickListener(new ItemClickListener(this, holder, label));
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, label, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_keyboard_clipboard, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNull(v);
        return new ClipboardViewHolder(v);
    }

    // Partial rebinds only touch the checkbox state or its visibility.
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        ClipboardViewHolder holder = (ClipboardViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "payloads");
        // Each payload is applied in order, and unknown payloads are ignored. An empty list falls
        // through to the full bind via the superclass.
        if (!list.isEmpty()) {
            for (Object obj : list) {
                boolean isChecked = kotlin.jvm.internal.Intrinsics.areEqual(obj, "PAYLOAD_CHECKED");
                CheckBox checkBox = holder.checkBox;
                if (isChecked) {
                    // Looks the text up again by position i, rather than reading the checkbox's
                    // old state.
                    checkBox.setChecked(this.selectedItems.contains(this.items.get(i)));
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(obj, "PAYLOAD_SHOW_CHECKBOX")) {
                    checkBox.setVisibility(this.selectionMode ? View.VISIBLE : View.GONE);
                }
            }
            return;
        }
        super.onBindViewHolder(holder, i, list);
    }
}
