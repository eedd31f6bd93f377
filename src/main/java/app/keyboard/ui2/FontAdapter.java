/*
 * RecyclerView adapter that lists font names and highlights the row whose model id equals the int
 * stored under FONT_SELECTED in SharedPrefs. Each bind reads that preference again, writes the
 * result into the model's isSelected flag and records the matching row in selectedPosition. The
 * highlight therefore follows the stored preference, not earlier binds. Each row gets a
 * ClickHandler built from this adapter, the row index and the value 3.
 */
package app.keyboard.ui2;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemFontBinding;
import app.bralerex.SharedPrefs;
import app.model.FontModel;
import com.example.keyboardcute.until.WidgetUtils;

import java.util.ArrayList;
import java.util.List;

public final class FontAdapter extends RecyclerView.Adapter {
    public kotlin.jvm.functions.Function2 listener;
    /**
     * Index of the last bound row that matched the stored font. This adapter sets it only when
     * such a row is bound and never resets it.
     */
    public int selectedPosition;
    /**
     * Holds FontModel entries. This is the caller's list object itself, not a copy, so changes the
     * caller makes show up in getItemCount and bind.
     */
    public final List items;
    public final Context context;
    /**
     * Color resource id, resolved with Context.getColor on each bind to fill the highlight.
     */
    public final int selectedColorRes;

    public FontAdapter(ArrayList arrayList, Context context, int selectedColorRes) {
        this.items = arrayList;
        this.context = context;
        this.selectedColorRes = selectedColorRes;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        FontViewHolder holder = (FontViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        ItemFontBinding binding = holder.binding;
        binding.name.setText(((FontModel) this.items.get(i)).name);
        GradientDrawable drawable = new GradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE. With a 50px corner radius it draws a pill-shaped
        // highlight.
        drawable.setShape(0);
        drawable.setCornerRadius(50.0f);
        drawable.setColor(this.context.getColor(this.selectedColorRes));
        ((FontModel) this.items.get(i)).isSelected = ((FontModel) this.items.get(i)).id == SharedPrefs.getIntPref(this.context, "FONT_SELECTED");
        if (((FontModel) this.items.get(i)).isSelected) {
            this.selectedPosition = i;
            View background = binding.background;
            background.setBackground(drawable);
            binding.background.setAlpha(0.7f);
        } else {
            // Rows are recycled, so both background and alpha must be reset here. Otherwise a
            // reused row would keep the highlight and 0.7 alpha of the row it showed before.
            binding.background.setBackground(null);
            binding.background.setAlpha(1.0f);
        }
        View itemView = holder.itemView;
        // A new handler holding this row's index is created on each bind, so a recycled view gets
        // the index of the row it now shows.
        WidgetUtils.setOnClick(itemView, new ClickHandler(this, i, 3));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        ItemFontBinding binding = ItemFontBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new FontViewHolder(binding);
    }

}
