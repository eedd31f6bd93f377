/*
 * Click handler for one clipboard row. In selection mode it flips the row's checkbox, and then, if
 * a callback is set, passes it the row text and the selection-mode flag.
 */
package app.keyboard.ui2;

import android.view.View;
import android.widget.CompoundButton;

public final class ItemClickListener implements View.OnClickListener {
    public final ClipboardAdapter adapter;
    public final ClipboardViewHolder holder;
    public final String label;

    public ItemClickListener(ClipboardAdapter clipboardAdapter, ClipboardViewHolder clipboardViewHolder, String str) {
        this.adapter = clipboardAdapter;
        this.holder = clipboardViewHolder;
        this.label = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.adapter.selectionMode) {
            CompoundButton checkBox = this.holder.checkBox;
            // Only the checkbox is toggled here. The adapter's selectedItems list is left as it
            // is.
            checkBox.setChecked(!checkBox.isChecked());
        }
        kotlin.jvm.functions.Function2 onItemClickListener = this.adapter.onItemClickListener;
        if (onItemClickListener != null) {
            String str = this.label;
            // The flag is passed boxed: true when the click toggled a checkbox, false otherwise.
            Boolean isSelectionMode = this.adapter.selectionMode;
            onItemClickListener.invoke(str, isSelectionMode);
        }
    }
}
