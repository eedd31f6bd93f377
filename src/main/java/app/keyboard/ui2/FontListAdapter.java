/*
 * Lists OptionItem rows, each with a title and a switch, in one of two modes chosen by kind. The
 * modes differ only in the holder class, the code passed to ClickHandler and the SharedPrefs key
 * used when the order changes. moveItem reorders the backing list, notifies the RecyclerView and
 * saves the whole list, so the list given to the constructor must be mutable, and the caller
 * shares it. onCreateViewHolder and onBindViewHolder must agree on kind, because the bind casts
 * the holder to the class the create step made.
 */
package app.keyboard.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DialogDeleteBinding;
import app.bralerex.SharedPrefs;
import app.model.OptionItem;

import com.example.keyboardcute.until.WidgetUtils;

import java.util.List;

public final class FontListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List items;
    // 0: font list, otherwise keyboard option list
    public final int kind;

    public FontListAdapter(List items, Context context, int kind) {
        this.kind = kind;
        this.items = items;
        this.context = context;
    }

    /**
     * Removes, then inserts: for [A, B, C], moving 0 to 2 removes A to give [B, C], then inserts
     * at 2 to give [B, C, A]. A position out of range makes the list throw before notifyItemMoved
     * or the save runs.
     */
    public final void moveItem(int fromPosition, int toPosition) {
        switch (this.kind) {
            case 0:
                List fontItems = this.items;
                fontItems.add(toPosition, (OptionItem) fontItems.remove(fromPosition));
                notifyItemMoved(fromPosition, toPosition);
                // Saves the full reordered list under the font key. The other branch uses the
                // option key, so the two orders are stored apart.
                SharedPrefs.setList(this.context, fontItems, "list_fonts_keyboard");
                return;
            default:
                List optionItems = this.items;
                optionItems.add(toPosition, (OptionItem) optionItems.remove(fromPosition));
                notifyItemMoved(fromPosition, toPosition);
                SharedPrefs.setList(this.context, optionItems, "list_option_keyboard");
                return;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (this.kind) {
            case 0:
                DialogDeleteBinding binding = ((SwitchItemHolder) holder).binding;
                ((AppCompatTextView) binding.textView).setText(((OptionItem) this.items.get(position)).title);
                // The switch is shown or hidden on every bind, because a recycled holder may still
                // have the previous item's visibility.
                if (((OptionItem) this.items.get(position)).showSwitch) {
                    SwitchCompat switchView = (SwitchCompat) binding.switchView;
                    WidgetUtils.show2(switchView);
                } else {
                    SwitchCompat switchView = (SwitchCompat) binding.switchView;
                    WidgetUtils.setInvisible(switchView);
                }
                ((SwitchCompat) binding.switchView).setChecked(((OptionItem) this.items.get(position)).enabled);
                // The click handler captures this bind's position and the code 10; the option
                // branch below passes 11.
                WidgetUtils.setDebouncedClickListener(((SwitchItemHolder) holder).itemView, new ClickHandler(this, position, 10));
                return;
            default:
                DialogDeleteBinding optionBinding = ((SettingBindingHolder2) holder).binding;
                ((AppCompatTextView) optionBinding.textView).setText(((OptionItem) this.items.get(position)).title);
                if (((OptionItem) this.items.get(position)).showSwitch) {
                    SwitchCompat switchView = (SwitchCompat) optionBinding.switchView;
                    WidgetUtils.show2(switchView);
                } else {
                    SwitchCompat switchView = (SwitchCompat) optionBinding.switchView;
                    WidgetUtils.setInvisible(switchView);
                }
                ((SwitchCompat) optionBinding.switchView).setChecked(((OptionItem) this.items.get(position)).enabled);
                WidgetUtils.setDebouncedClickListener(((SettingBindingHolder2) holder).itemView, new ClickHandler(this, position, 11));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0:
                // Both modes inflate the same binding class. Only the holder that wraps it
                // differs, and it must match the cast in onBindViewHolder.
                DialogDeleteBinding switchBinding = DialogDeleteBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new SwitchItemHolder(switchBinding);
            default:
                DialogDeleteBinding optionBinding = DialogDeleteBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new SettingBindingHolder2(optionBinding);
        }
    }
}
