/*
 * Shows KeyItem values as hashtag chips. Each bind paints a rounded, semi-transparent background
 * in the adapter's color and sets the label. A click passes the item to onItemClick through
 * ItemClickListener2 with kind 0. items starts empty and the caller replaces it; the caller also
 * sets onItemClick, and clicks do nothing while it is null.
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
import app.util2.AppUtils;

import com.cutekeyboard.emojikeyboard.aitheme.R;

import java.util.ArrayList;
import java.util.List;

public final class HashtagAdapter extends RecyclerView.Adapter {
    /**
     * A color resource id, which Context.getColor resolves on each bind.
     */
    public final int itemColor;
    public kotlin.jvm.functions.Function1 onItemClick;
    public final Context context;
    public List items = new ArrayList();

    public HashtagAdapter(Context context, int itemColor) {
        this.context = context;
        this.itemColor = itemColor;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HashtagHolder hashtagHolder = (HashtagHolder) holder;
        // Each bind makes a new drawable, so rows never share one mutable background. The corner
        // radius of 20 is in pixels.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(20.0f);
        drawable.setColor(this.context.getColor(this.itemColor));
        hashtagHolder.binding.view.setBackground(drawable);
        // The alpha applies to the whole background view, not only to its fill color.
        hashtagHolder.binding.view.setAlpha(0.6f);
        String label = ((KeyItem) this.items.get(position)).value;
        hashtagHolder.binding.viewHashtag.setText(label);
        hashtagHolder.itemView.setOnClickListener(new ItemClickListener2(this, position, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hashtags_keyboard, parent, false);
        // missingId records which lookup failed so the exception can name it. It starts as the
        // background view's id and changes to viewHashtag only when the background was found but
        // the label was not.
        int missingId = R.id.view;
        View view = AppUtils.findChildViewById(missingId, root);
        if (view != null) {
            int hashtagId = R.id.viewHashtag;
            AppCompatTextView appCompatTextView = (AppCompatTextView) AppUtils.findChildViewById(hashtagId, root);
            if (appCompatTextView != null) {
                return new HashtagHolder(new ItemFontBinding((ConstraintLayout) root, view, appCompatTextView, 1));
            }
            missingId = hashtagId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
