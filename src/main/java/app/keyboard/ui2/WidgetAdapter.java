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
import java.util.List;

public final class WidgetAdapter extends RecyclerView.Adapter {
    public final Context context;
    public List widgets;
    public Function1 onItemClick;
    public Function0 onEmptyClick;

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
        com.bumptech.glide.RequestBuilder requestBuilder = ((com.bumptech.glide.RequestBuilder) Glide.with(this.context).asBitmap().load((String) widgetModel.imgDetail.get(1)).centerCrop())
                .listener(new WidgetImageListener(this, position, detailViewHolder));
        com.bumptech.glide.request.FutureTarget futureTarget = requestBuilder.submit();
        WidgetUtils.setDebouncedClickListener(detailViewHolder.itemView, new ClickHandler(this, position, 14));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_widget, parent, false);
        Intrinsics.checkNotNull(view);
        return new DetailViewHolder(view);
    }
}
