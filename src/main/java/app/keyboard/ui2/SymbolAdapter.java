/*
 * Shows a list of KeyItem symbol strings as rounded, tinted tiles in a RecyclerView.
 * onCreateViewHolder inflates item_symbols_keyboard, checks that the background view and the
 * viewSymbols text view both exist, and wraps them in an ItemFontBinding inside a SymbolHolder.
 * onBindViewHolder builds the background, sets the symbol text and attaches a click listener for
 * that position.
 */
package app.keyboard.ui2;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemFontBinding;
import app.model.KeyItem;

import com.cutekeyboard.emojikeyboard.aitheme.R;

import java.util.ArrayList;
import java.util.List;

public final class SymbolAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final int color;
    public List items = new ArrayList();
    public kotlin.jvm.functions.Function1 onItemClick;

    public SymbolAdapter(Context context, int color) {
        this.context = context;
        this.color = color;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        SymbolHolder itemFontViewBinding = (SymbolHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemFontViewBinding, "holder");
        // A new drawable is built on every bind: a rectangle with a 20 px corner radius, filled
        // from the color resource id given to the constructor, then shown at 0.6 alpha.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(20.0f);
        drawable.setColor(this.context.getColor(this.color));
        ItemFontBinding binding = itemFontViewBinding.binding;
        binding.view.setBackground(drawable);
        binding.view.setAlpha(0.6f);

        binding.textView.setText(((KeyItem) this.items.get(position)).value);
        // ItemClickListener2 is shared with KaomojiAdapter, which passes 2 instead of 3 as the
        // last argument.
        itemFontViewBinding.itemView.setOnClickListener(new ItemClickListener2(this, position, 3));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_symbols_keyboard, viewGroup, false);
        // missingId follows the lookup in progress, so the exception names the first absent view.
        // For example, if R.id.view exists but viewSymbols does not, the message names
        // viewSymbols.
        int missingId = R.id.view;
        View backgroundView = app.util2.AppUtils.findChildViewById(R.id.view, inflate);
        if (backgroundView != null) {
            missingId = R.id.viewSymbols;
            AppCompatTextView appCompatTextView = (AppCompatTextView) app.util2.AppUtils.findChildViewById(R.id.viewSymbols, inflate);
            if (appCompatTextView != null) {
                // The layout root must be a ConstraintLayout for this cast to succeed.
                return new SymbolHolder(new ItemFontBinding((ConstraintLayout) inflate, backgroundView, appCompatTextView, 3));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
