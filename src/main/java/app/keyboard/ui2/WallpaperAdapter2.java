/*
 * Shows wallpaper thumbnails, each with an optional selection checkbox. A full bind loads the
 * first detail image of each WallpaperModel through Glide, with a spinner as placeholder, and
 * attaches click and long-click handlers. Partial binds use string payloads to refresh only the
 * checkbox state, or its visibility and the card stroke. updateSelection replaces the selection
 * list and sends PAYLOAD_CHECKED to every row. WallpaperLoadListener2 marks a model as downloaded
 * once its bitmap is ready.
 */
package app.keyboard.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.model.WallpaperModel;
import com.example.keyboardcute.until.WidgetUtils;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WallpaperAdapter2 extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Read on every full bind and on PAYLOAD_SHOW_CHECKBOX. Changing it shows nothing until rows
     * are rebound.
     */
    public boolean showCheckbox;
    public final ArrayList models = new ArrayList();
    /**
     * A row's checked state is its model's membership in this list, tested with contains, so it
     * relies on WallpaperModel equality.
     */
    public List selectedModels = new ArrayList();
    public kotlin.jvm.functions.Function0 onItemClick;
    public kotlin.jvm.functions.Function3 onItemLongClick;
    public kotlin.jvm.functions.Function1 onDownloadClick;


    public WallpaperAdapter2(Context context) {
        this.context = context;
    }

    public final void updateSelection(ArrayList listSelected) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listSelected, "listSelected");
        // Stores the given list itself, not a copy, so later edits by the caller change what
        // contains sees on the next bind.
        this.selectedModels = listSelected;
        int size = this.models.size();
        for (int index = 0; index < size; index++) {
            // Each row is notified with a payload, so only the checkbox is refreshed and the image
            // is not reloaded. For example, 10 models send 10 partial updates.
            notifyItemChanged(index, "PAYLOAD_CHECKED");
        }
    }

    @Override
    public final int getItemCount() {
        return this.models.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        KeyboardDetailHolder keyboardDetailHolder = (KeyboardDetailHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyboardDetailHolder, "holder");
        WallpaperModel wallpaperModel = (WallpaperModel) this.models.get(position);
        // 8 is View.GONE, so a full bind here always hides the premium image.
        keyboardDetailHolder.premiumImage.setVisibility(8);
        Boolean is_selected = wallpaperModel.isSelected;
        CheckBox checkBox = keyboardDetailHolder.checkBox;
        if (is_selected != null) {
            checkBox.setChecked(is_selected.booleanValue());
        }
        checkBox.setVisibility(this.showCheckbox ? View.VISIBLE : View.GONE);
        // The final checked state comes from selectedModels; it replaces the isSelected value
        // applied just above.
        checkBox.setChecked(this.selectedModels.contains(wallpaperModel));
        // White spinner used as the placeholder while Glide loads imgDetail[0] as a center-cropped
        // bitmap. imgDetail must have at least one entry, or get(0) throws.
        androidx.swiperefreshlayout.widget.CircularProgressDrawable circularProgress2 = new androidx.swiperefreshlayout.widget.CircularProgressDrawable(this.context);
        circularProgress2.setStrokeWidth(4.0f);
        circularProgress2.setCenterRadius(20.0f);
        circularProgress2.setColorSchemeColors(androidx.core.content.ContextCompat.getColor(this.context, R.color.white));
        circularProgress2.start();
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context).asBitmap().load((String) wallpaperModel.imgDetail.get(0)).centerCrop()).placeholder(circularProgress2)).listener(new WallpaperLoadListener2(this, position)).into(keyboardDetailHolder.detailImage);

        // The click handler gets the position, while the long-click listener gets the model
        // itself.
        WidgetUtils.setSafeClick(keyboardDetailHolder.itemView, new ClickHandler(this, position, 1));
        keyboardDetailHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this, wallpaperModel, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNull(inflate);
        return new KeyboardDetailHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        KeyboardDetailHolder keyboardDetailHolder = (KeyboardDetailHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyboardDetailHolder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payloads, "payloads");
        Context context1 = this.context;
        // Card stroke colors: primary_01 while checkboxes are shown, neutral_04 otherwise.
        int color = androidx.core.content.ContextCompat.getColor(context1, R.color.primary_01);
        int color2 = androidx.core.content.ContextCompat.getColor(context1, R.color.neutral_04);
        // An empty payload list means a full rebind. RecyclerView.Adapter's base method forwards
        // to the two-argument onBindViewHolder above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(keyboardDetailHolder, position, payloads);
        } else {
            ArrayList arrayList = this.models;
            if (arrayList.get(position) instanceof WallpaperModel) {
                Iterator it = payloads.iterator();
                // RecyclerView can merge several notifications into one list. For example,
                // [PAYLOAD_CHECKED, PAYLOAD_SHOW_CHECKBOX] updates both the checked state and the
                // visibility. Any other payload value is ignored.
                while (it.hasNext()) {
                    Object payload = it.next();
                    boolean isCheckedPayload = kotlin.jvm.internal.Intrinsics.areEqual(payload, "PAYLOAD_CHECKED");
                    CheckBox checkBox = keyboardDetailHolder.checkBox;
                    if (isCheckedPayload) {
                        checkBox.setChecked(this.selectedModels.contains(arrayList.get(position)));
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(payload, "PAYLOAD_SHOW_CHECKBOX")) {
                        // Showing the checkbox also sets the card stroke to primary_01; hiding it
                        // sets the stroke back to neutral_04.
                        checkBox.setVisibility(this.showCheckbox ? View.VISIBLE : View.GONE);
                        MaterialCardView materialCardView = keyboardDetailHolder.cardView;
                        if (this.showCheckbox) {
                            materialCardView.setStrokeColor(color);
                        } else {
                            materialCardView.setStrokeColor(color2);
                        }
                    }
                }
            }
        }
    }
}
