/*
 * Lists WidgetModel items, loads each row's image as a bitmap with Glide, and routes clicks
 * through ClickHandler code 14, which lands in its WidgetAdapter branch. Each holder's current
 * request is kept in pendingLoads. That request is canceled when the holder is rebound or
 * recycled, so each holder has at most one tracked request.
 */
package app.keyboard.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.adapter.WidgetImageListener;
import com.example.keyboardcute.model.WidgetModel;
import com.example.keyboardcute.until.WidgetUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WidgetAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Can be replaced from outside; getItemCount and onBindViewHolder read whichever list is
     * current.
     */
    public List widgets;
    public Function1 onItemClick;
    public Function0 onEmptyClick;
    /**
     * Holds one entry per holder; an entry is removed when its request is canceled.
     */
    private final Map<RecyclerView.ViewHolder, com.bumptech.glide.request.FutureTarget> pendingLoads = new HashMap<>();

    public WidgetAdapter(Context context) {
        this.context = context;
        new ArrayList<>();
        widgets = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return widgets.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DetailViewHolder detailViewHolder = (DetailViewHolder) holder;
        Intrinsics.checkNotNullParameter(detailViewHolder, "holder");
        WidgetModel widgetModel = (WidgetModel) widgets.get(position);
        // Cancels the request left by this holder's previous item before starting a new one, since
        // RecyclerView rebinds reused holders.
        clearPendingLoad(detailViewHolder);
        // Loads the second entry of imgDetail, so each model needs at least two entries. The
        // listener receives the adapter, position and holder to handle the result.
        com.bumptech.glide.RequestBuilder requestBuilder = ((com.bumptech.glide.RequestBuilder) Glide.with(this.context).asBitmap().load((String) widgetModel.imgDetail.get(1)).centerCrop())
                .listener(new WidgetImageListener(this, position, detailViewHolder));
        // submit() starts the load and returns a FutureTarget, which is stored so the request can
        // be canceled later.
        com.bumptech.glide.request.FutureTarget futureTarget = requestBuilder.submit();
        pendingLoads.put(detailViewHolder, futureTarget);
        // Code 14 is not a named case in ClickHandler, so clicks fall through to its WidgetAdapter
        // branch.
        WidgetUtils.setDebouncedClickListener(detailViewHolder.itemView, new ClickHandler(this, position, 14));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_widget, parent, false);
        Intrinsics.checkNotNull(view);
        return new DetailViewHolder(view);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Cancels any request still tracked for a holder that is leaving the list.
        clearPendingLoad(holder);
    }

    // Cancels the holder's load only while it is still running. A finished load is not cleared,
    // since clearing would hand its bitmap, still shown in the holder's image view, back to Glide.
    private void clearPendingLoad(RecyclerView.ViewHolder holder) {
        // remove both fetches and forgets the entry, so a repeat call for the same holder does
        // nothing.
        com.bumptech.glide.request.FutureTarget previous = pendingLoads.remove(holder);
        if (previous != null) {
            previous.cancel(true);
        }
    }
}
