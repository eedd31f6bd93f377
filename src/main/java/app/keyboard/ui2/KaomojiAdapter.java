/*
 * Shows a list of KeyItem text entries as rounded, tinted tiles in a RecyclerView.
 * onCreateViewHolder inflates item_kaomoji_keyboard, checks that both required child views exist,
 * and wraps them in an ItemFontBinding inside a KaomojiHolder. onBindViewHolder styles the
 * background, writes the item's value into the text view and attaches a click listener for that
 * position. The items list is read at bind time, so replacing it only shows after the adapter is
 * notified.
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

public final class KaomojiAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final int color;
    public List items = new ArrayList();
    public kotlin.jvm.functions.Function1 onItemClick;

    public KaomojiAdapter(Context context, int color) {
        this.context = context;
        this.color = color;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        KaomojiHolder itemFontViewBinding2 = (KaomojiHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemFontViewBinding2, "holder");
        // A new drawable is built on every bind: a rectangle with a 20 px corner radius, filled
        // from the color resource id passed to the constructor.
        GradientDrawable drawable2 = new GradientDrawable();
        drawable2.setShape(GradientDrawable.RECTANGLE);
        drawable2.setCornerRadius(20.0f);
        drawable2.setColor(this.context.getColor(this.color));
        ItemFontBinding binding = itemFontViewBinding2.binding;
        // Marks the text view as selected; if the layout uses marquee ellipsizing, long kaomoji
        // scroll only while selected.
        binding.textView.setSelected(true);
        binding.view.setBackground(drawable2);
        binding.view.setAlpha(0.6f);

        binding.textView.setText(((KeyItem) this.items.get(position)).value);
        // ItemClickListener2 is shared with SymbolAdapter, which passes 3 instead of 2 as the last
        // argument. Here it receives this adapter and the bound position.
        itemFontViewBinding2.itemView.setOnClickListener(new ItemClickListener2(this, position,2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_kaomoji_keyboard, viewGroup, false);
        // missingId follows the lookup in progress, so the exception names the first absent view.
        // For example, if R.id.view exists but R.id.viewHashtag does not, the message names
        // viewHashtag.
        int missingId = R.id.view;
        View backgroundView = app.util2.AppUtils.findChildViewById(R.id.view, inflate);
        if (backgroundView != null) {
            missingId = R.id.viewHashtag;
            AppCompatTextView appCompatTextView = (AppCompatTextView) app.util2.AppUtils.findChildViewById(R.id.viewHashtag, inflate);
            if (appCompatTextView != null) {
                // The root is cast to ConstraintLayout, so the layout root must be one, or a
                // ClassCastException is thrown here.
                return new KaomojiHolder(new ItemFontBinding((ConstraintLayout) inflate, backgroundView, appCompatTextView, 2));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
