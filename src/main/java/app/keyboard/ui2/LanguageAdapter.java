/*
 * Shows LanguageModel rows through view-bound holders and keeps a single-choice selection over
 * items. Binding paints a row checked or plain from its selected flag. A tap clears every flag,
 * sets the tapped one, redraws all rows and then reports the language. The adapter changes the
 * list it was given, so the caller sees the new selection in its own list.
 */
package app.keyboard.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemLanguageBinding;
import app.model.LanguageModel;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.language.LanguageActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app languages below the header row, one of them chosen at a time. A tap makes the row the
 * only selected one, redraws the list and hands the language to onItemClick.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    public final LanguageActivity activity;
    public final ArrayList<LanguageModel> items;
    public final Function1<? super LanguageModel, Unit> onItemClick;

    public LanguageAdapter(LanguageActivity activity, ArrayList<LanguageModel> items, Function1<? super LanguageModel, Unit> onItemClick) {
        this.activity = activity;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLanguageBinding binding = ItemLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new BindingViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder holder, int position) {
        LanguageModel language = this.items.get(position);
        ItemLanguageBinding binding = holder.binding;
        binding.tvLanguage.setText(language.name);
        binding.imgLanguage.setImageResource(language.iconRes);
        // The selected row gets the checked box and the primary outline. Every other row is reset,
        // because recycled views keep what they last showed.
        if (language.selected) {
            binding.checkbox.setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_checkbox_selected));
            binding.itemLanguage.setBackgroundResource(R.drawable.rounded_10px_primary_1px);
        } else {
            binding.checkbox.setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_checkbox));
            binding.itemLanguage.setBackgroundResource(R.drawable.rounded_10px_neutral02_1px_03);
        }
        holder.itemView.setOnClickListener(view -> {
            // The position is read at tap time because the bound position goes stale once rows
            // move. NO_POSITION means the row is being removed or is not yet laid out.
            int current = holder.getBindingAdapterPosition();
            if (current == RecyclerView.NO_POSITION) {
                return;
            }
            for (LanguageModel item : this.items) {
                item.selected = false;
            }
            LanguageModel chosen = this.items.get(current);
            chosen.selected = true;
            // The whole list is redrawn because the previously selected row is not tracked.
            notifyDataSetChanged();
            this.onItemClick.invoke(chosen);
        });
    }
}
