/*
 * Shows a row of color swatches in a RecyclerView, tinting each circular image with its item's
 * color resource and drawing a border that is thicker on the selected swatch. A full bind sets the
 * tint, the click listener and the border. A bind that carries the PAYLOAD_SELECTED payload
 * redraws only the border, so a selection change does not redo the tint. Whichever selected row
 * binds last is recorded in selectedPosition. Callers must fill items with ColorItem objects,
 * because every bind casts to that type.
 */
package app.keyboard.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.items.ColorItem;
import app.layoutbinding.ImageBinding;
import app.listeners.ClickAction;
import app.util2.AppUtils;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.until.WidgetUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ColorAdapter extends RecyclerView.Adapter {
    public kotlin.jvm.functions.Function1 onItemClick;
    public final Context context;
    /**
     * Written only by the two bind methods. It holds the position of the last selected row that
     * was bound, and nothing here clears it when a row becomes unselected.
     */
    public int selectedPosition;
    public List items;

    public ColorAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ColorItemHolder colorHolder = (ColorItemHolder) holder;
        ColorItem currentItem = (ColorItem) this.items.get(position);
        ImageBinding binding = colorHolder.binding;
        // The listener gets the holder's adapter and the holder itself rather than a position, and
        // it is set again on every bind of a recycled holder.
        WidgetUtils.setDebouncedClickListener((CircleImageView) binding.imageView, new ClickAction(3, colorHolder.adapter, colorHolder));
        CircleImageView imageView = (CircleImageView) binding.imageView;
        Context context = this.context;
        int colorRes = currentItem.colorRes;
        int color = androidx.core.content.ContextCompat.getColor(context, colorRes);
        imageView.setColorFilter(color);
        // A selected swatch gets a red border if it is the first one and a white border otherwise,
        // at the 5dp width. An unselected swatch gets a white 2dp border, so a recycled holder
        // never keeps an old border.
        if (currentItem.selected) {
            this.selectedPosition = position;
            if (position == 0) {
                imageView.setBorderColor(androidx.core.content.ContextCompat.getColor(context, R.color.red));
            } else {
                imageView.setBorderColor(androidx.core.content.ContextCompat.getColor(context, R.color.white));
            }
            imageView.setBorderWidth(context.getResources().getDimensionPixelSize(R.dimen.frogo_dimen_5dp));
        } else {
            imageView.setBorderColor(androidx.core.content.ContextCompat.getColor(context, R.color.white));
            imageView.setBorderWidth(context.getResources().getDimensionPixelSize(R.dimen.frogo_dimen_2dp));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_color_key, parent, false);
        CircleImageView circleImageView = (CircleImageView) AppUtils.findChildViewById(R.id.item_color, root);
        if (circleImageView != null) {
            return new ColorItemHolder(this, new ImageBinding((ConstraintLayout) root, circleImageView, 1));
        }
        // Reached only when the inflated layout has no item_color view; the message gives that
        // id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.item_color)));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position, List payloads) {
        ColorItemHolder colorHolder = (ColorItemHolder) holder;
        ColorItem currentItem = (ColorItem) this.items.get(position);
        // Only the PAYLOAD_SELECTED string does any work. Other payloads are skipped, and the
        // method still returns without a full bind.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (Objects.equals(payload, "PAYLOAD_SELECTED")) {
                    CircleImageView imageView = (CircleImageView) colorHolder.binding.imageView;
                    if (currentItem.selected) {
                        this.selectedPosition = position;
                        if (position == 0) {
                            imageView.setBorderColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.red));
                        } else {
                            imageView.setBorderColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.white));
                        }
                        // This path gives a selected border the 4dp width, while the full bind
                        // uses 5dp, so the width depends on which bind last ran for the row.
                        imageView.setBorderWidth(this.context.getResources().getDimensionPixelSize(R.dimen.frogo_dimen_4dp));
                    } else {
                        imageView.setBorderColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.white));
                        imageView.setBorderWidth(this.context.getResources().getDimensionPixelSize(R.dimen.frogo_dimen_2dp));
                    }
                }
            }
            return;
        }
        // With no payloads, the base adapter calls the two-argument onBindViewHolder, which does
        // the full bind.
        super.onBindViewHolder(holder, position, payloads);
    }
}
