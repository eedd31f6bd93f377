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

/**
 * Wallpaper grid with an optional selection checkbox. Partial refreshes use the "PAYLOAD_CHECKED"
 * and "PAYLOAD_SHOW_CHECKBOX" payloads handled below.
 */
public final class WallpaperAdapter2 extends RecyclerView.Adapter {
    public final Context context;
    public boolean showCheckbox;
    public final ArrayList models = new ArrayList();
    /**
     * After updateSelection this holds the caller's own list, not a copy, so later changes to it
     * show on the next bind.
     */
    public List selectedModels = new ArrayList();
    public wl.a_2 onItemClick;
    public wl.q_2 onItemLongClick;
    public wl.l_2 onDownloadClick;


    public WallpaperAdapter2(Context context) {
        this.context = context;
    }

    /**
     * Swaps in the new selection, then asks rows to refresh only their checkbox through the
     * payload path.
     */
    public final void updateSelection(ArrayList listSelected) {
        xl.g_2.f(listSelected, "listSelected");
        this.selectedModels = listSelected;
        int size = this.models.size();
        if (0 <= size) {
            int index = 0;
            while (true) {
                notifyItemChanged(index, "PAYLOAD_CHECKED");
                if (index == size) {
                    return;
                }
                index++;
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.models.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        KeyboardDetailHolder keyboardDetailHolder = (KeyboardDetailHolder) viewHolder;
        xl.g_2.f(keyboardDetailHolder, "holder");
        WallpaperModel wallpaperModel = (WallpaperModel) this.models.get(position);
        // 8 is View.GONE, so the premium badge is always hidden in this list.
        keyboardDetailHolder.premiumImage.setVisibility(8);
        Boolean is_selected = wallpaperModel.isSelected;
        CheckBox checkBox = keyboardDetailHolder.checkBox;
        if (is_selected != null) {
            checkBox.setChecked(is_selected.booleanValue());
        }
        // 0 is View.VISIBLE and 8 is View.GONE.
        checkBox.setVisibility(this.showCheckbox ? 0 : 8);
        checkBox.setChecked(this.selectedModels.contains(wallpaperModel));
        q2.d circularProgress2 = new q2.d(this.context);
        circularProgress2.d(4.0f);
        circularProgress2.b(20.0f);
        circularProgress2.c(j0.h_2.getColor(this.context, R.color.white));
        // Only the first imgDetail entry is loaded, and get(0) throws on an empty list.
        // circularProgress2 is started before it is passed into the request.
        circularProgress2.start();
        ((a5.i_2) ((a5.i_2) com.bumptech.glide.a_2.b(this.context).c(this.context).a().B((String) wallpaperModel.imgDetail.get(0)).c()).k(circularProgress2)).A(new WallpaperLoadListener2(this, position)).y(keyboardDetailHolder.detailImage);

        // Both handlers capture the position and model as they were at bind time. A later bind
        // replaces them.
        WidgetUtils.setSafeClick(keyboardDetailHolder.itemView, new ItemClickAction(this, position, 1));
        keyboardDetailHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this, wallpaperModel, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        xl.g_2.f(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false);
        xl.g_2.c(inflate);
        return new KeyboardDetailHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        KeyboardDetailHolder keyboardDetailHolder = (KeyboardDetailHolder) viewHolder;
        xl.g_2.f(keyboardDetailHolder, "holder");
        xl.g_2.f(payloads, "payloads");
        Context context1 = this.context;
        int color = j0.h_2.getColor(context1, R.color.primary_01);
        int color2 = j0.h_2.getColor(context1, R.color.neutral_04);
        // With no payload, the base class falls back to the full bind above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(keyboardDetailHolder, position, payloads);
        } else {
            ArrayList arrayList = this.models;
            // Rows whose model is not a WallpaperModel ignore payloads. Payloads other than the
            // two known strings are skipped.
            if (arrayList.get(position) instanceof WallpaperModel) {
                Iterator it = payloads.iterator();
                while (it.hasNext()) {
                    Object payload = it.next();
                    boolean isCheckedPayload = xl.g_2.a(payload, "PAYLOAD_CHECKED");
                    CheckBox checkBox = keyboardDetailHolder.checkBox;
                    if (isCheckedPayload) {
                        checkBox.setChecked(this.selectedModels.contains(arrayList.get(position)));
                    } else if (xl.g_2.a(payload, "PAYLOAD_SHOW_CHECKBOX")) {
                        checkBox.setVisibility(this.showCheckbox ? 0 : 8);
                        MaterialCardView materialCardView = keyboardDetailHolder.cardView;
                        // The stroke is primary_01 while checkboxes show and neutral_04 otherwise.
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
