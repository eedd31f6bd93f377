/*
 * Shows keyboard themes, one per row, from the keyboards list. Each bind rereads the unlocked list
 * from SharedPrefs under list_keyboard_un_lock and loads the preview into the row image through
 * WidgetUtils.loadBlurredImage with a WeatherWidgetUpdate listener. It then sets a debounced click
 * handler on the row. The item, unlock and preview callbacks are only stored here; this adapter
 * never calls them itself.
 */
package app.keyboard.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.model.KeyboardModel;
import com.example.keyboardcute.until.WidgetUtils;

import app.bralerex.SharedPrefs;
import weltelin.FragmentActionLambda;

import java.util.ArrayList;
import java.util.List;

public final class KeyboardAdapter extends RecyclerView.Adapter {
    public final Context context;
    public List keyboards;
    public kotlin.jvm.functions.Function2 onItemClickListener;
    public kotlin.jvm.functions.Function0 onUnlockClickListener;
    public kotlin.jvm.functions.Function0 onPreviewClickListener;
    public List unlockedList;

    public KeyboardAdapter(Context context) {
        this.context = context;
        this.unlockedList = new ArrayList();
        this.keyboards = new ArrayList();
    }

    /**
     * Replaces the whole list and redraws every row. No diffing is done, so scroll-visible rows
     * all rebind.
     */
    public final void setKeyboards(List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "combineList");
        this.keyboards = list;
        notifyDataSetChanged();
    }

    public final void setOnItemClickListener(kotlin.jvm.functions.Function2 onItemClick) {
        this.onItemClickListener = onItemClick;
    }

    public final void setOnUnlockClickListener(FragmentActionLambda onUnlockClick) {
        this.onUnlockClickListener = onUnlockClick;
    }

    public final void setOnPreviewClickListener(kotlin.jvm.functions.Function0 onPreviewClick) {
        this.onPreviewClickListener = onPreviewClick;
    }

    @Override
    public final int getItemCount() {
        return this.keyboards.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        KeyboardViewHolder holder = (KeyboardViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        final KeyboardModel keyboard = (KeyboardModel) this.keyboards.get(i);
        // Read again on each bind, so unlocks saved elsewhere appear the next time a row binds, at
        // the cost of one prefs read per row.
        List<String> list = (List) SharedPrefs.getList(this.context, "list_keyboard_un_lock");
        this.unlockedList = list;
        String keyboardPreview = keyboard.keyboardPreview;
        // The listener gets the adapter, position, holder and model, so it can update this row
        // when the image arrives.
        WeatherWidgetUpdate listener = new WeatherWidgetUpdate(this, i, holder, keyboard);
        WidgetUtils.loadBlurredImage(holder.keyboardImage, keyboardPreview, listener);
        // The handler captures position i as it was at bind time.
        WidgetUtils.setDebouncedClickListener(holder.itemView, new ClickHandler(this, i, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_keyboard, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNull(view2);
        return new KeyboardViewHolder(view2);
    }
}
