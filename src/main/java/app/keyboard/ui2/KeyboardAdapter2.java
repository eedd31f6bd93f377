/*
 * Shows keyboard previews with optional selection checkboxes. A full bind loads the preview image
 * through Glide with a spinner placeholder and sets the click and long-click listeners. Partial
 * binds with the PAYLOAD_CHECKED or PAYLOAD_SHOW_CHECKBOX payloads change only the checkbox and
 * the card stroke. Selection lives in selectedItems and checkbox visibility in showCheckbox; both
 * are read on every bind, so callers change them and then notify rows. Clicks go through
 * ItemClickListener2 with kind 1, which reads context, items, showCheckbox and the callbacks from
 * this adapter.
 */
package app.keyboard.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.bralerex.GlideImageListener;

import com.bumptech.glide.Glide;
import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.model.KeyboardModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class KeyboardAdapter2 extends RecyclerView.Adapter {
    public final Context context;
    public kotlin.jvm.functions.Function0 onEmptyClick;
    public kotlin.jvm.functions.Function2 onItemLongClick;
    public kotlin.jvm.functions.Function1 onItemClick;
    public final ArrayList items = new ArrayList();
    /**
     * Replaced by setSelectedItems. Membership is tested with the list's contains, so it depends
     * on how KeyboardModel defines equality.
     */
    public List selectedItems = new ArrayList();
    /**
     * Read by both bind paths and passed to onItemLongClick on a click. A change appears only
     * after a PAYLOAD_SHOW_CHECKBOX notify or a full rebind.
     */
    public boolean showCheckbox = false;

    public KeyboardAdapter2(Context context) {
        this.context = context;
    }

    /**
     * Notifies every row, not only the ones that changed, with PAYLOAD_CHECKED, so each checkbox
     * is recomputed from the new list without reloading images. For 10 items, that is 10
     * notifyItemChanged calls.
     */
    public void setSelectedItems(ArrayList listSelected) {
        this.selectedItems = listSelected;
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            notifyItemChanged(i, "PAYLOAD_CHECKED");
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Object tempItem = this.items.get(position);
        KeyboardModel item = (KeyboardModel) tempItem;
        boolean locked = item.isLocked;
        KeyboardHolder keyboardHolder = (KeyboardHolder) holder;
        CheckBox checkBox = keyboardHolder.checkBox;
        checkBox.setChecked(locked);
        // With GONE hidden checkboxes take no space.
        checkBox.setVisibility(this.showCheckbox ? View.VISIBLE : View.GONE);
        // The checked state is taken from membership in selectedItems.
        checkBox.setChecked(this.selectedItems.contains(item));
        String preview = item.keyboardPreview;
        ImageLoadCallback callback = new ImageLoadCallback(this, position, keyboardHolder, 0);
        int[] colors = new int[1];
        ImageView imageView = keyboardHolder.imageView;
        // spinning placeholder shown while the preview loads
        androidx.swiperefreshlayout.widget.CircularProgressDrawable progress = new androidx.swiperefreshlayout.widget.CircularProgressDrawable(imageView.getContext());
        progress.setStrokeWidth(4.0F);
        progress.setCenterRadius(20.0F);
        colors[0] = androidx.core.content.ContextCompat.getColor(imageView.getContext(), R.color.white);
        progress.setColorSchemeColors(colors);
        progress.start();
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) Glide.with(imageView.getContext()).asBitmap().centerCrop()).load(preview).placeholder(progress)).listener(new GlideImageListener(3, callback)).into(imageView);
        keyboardHolder.itemView.setOnClickListener(new ItemClickListener2(this, position, 1));
        // The long-click listener captures the model object itself, while the click listener
        // captures the position.
        keyboardHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this, item, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_keyboard, parent, false);
        return new KeyboardHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        KeyboardHolder keyboardHolder = (KeyboardHolder) holder;
        Context context = this.context;
        int colorStroke = androidx.core.content.ContextCompat.getColor(context, R.color.primary_01);
        int colorTransparent = androidx.core.content.ContextCompat.getColor(context, R.color.transparent);
        // Empty payloads fall back to the full two-argument bind through the base class.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        ArrayList keyboards = this.items;
        // Rows whose item is not a KeyboardModel ignore all payloads.
        if (!(keyboards.get(position) instanceof KeyboardModel)) {
            return;
        }
        for (Object payload : payloads) {
            boolean checkedPayload = Objects.equals(payload, "PAYLOAD_CHECKED");
            CheckBox checkBox = keyboardHolder.checkBox;
            if (checkedPayload) {
                checkBox.setChecked(this.selectedItems.contains(keyboards.get(position)));
            } else if (Objects.equals(payload, "PAYLOAD_SHOW_CHECKBOX")) {
                // Showing checkboxes also outlines the card in the primary color, and hiding them
                // sets a transparent stroke. Other payload strings are skipped.
                checkBox.setVisibility(this.showCheckbox ? View.VISIBLE : View.GONE);
                if (this.showCheckbox) {
                    keyboardHolder.cardView.setStrokeColor(colorStroke);
                } else {
                    keyboardHolder.cardView.setStrokeColor(colorTransparent);
                }
            }
        }
    }
}
