/*
 * Lists SettingItem entries, each shown as an icon and a title in an item_settings row.
 * onCreateViewHolder inflates the row and wraps it in a SettingHolder. onBindViewHolder reads the
 * item at the position, sets its icon resource and title, and attaches a click action through
 * WidgetUtils.setSafeClick.
 */
package app.keyboard.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickAction;
import app.model.SettingItem;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.until.WidgetUtils;

import java.util.ArrayList;
import java.util.List;

public final class SettingsAdapter extends RecyclerView.Adapter {
    public final Context context;
    public List items = new ArrayList();
    public long lastClickTime;
    public kotlin.jvm.functions.Function1 onItemClick;

    public SettingsAdapter(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        SettingHolder settingHolder = (SettingHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingHolder, "holder");
        // items must hold SettingItem objects; any other type fails this cast at bind time.
        final SettingItem item = (SettingItem) items.get(position);
        settingHolder.image.setImageResource(item.iconRes);
        settingHolder.title.setText(item.title);
        // ClickAction receives this adapter and the bound item itself, not its position.
        WidgetUtils.setSafeClick(settingHolder.itemView, new ClickAction(4, this, item));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup2, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        View inflate = LayoutInflater.from(viewGroup2.getContext()).inflate(R.layout.item_settings, viewGroup2, false);
        // Kotlin check that inflation returned a view. SettingHolder relies on it to find img_item
        // and tv_item.
        kotlin.jvm.internal.Intrinsics.checkNotNull(inflate);
        return new SettingHolder(inflate);
    }
}
