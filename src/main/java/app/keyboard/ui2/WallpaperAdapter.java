package app.keyboard.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.model.WallpaperModel;
import com.example.keyboardcute.until.WidgetUtils;

import app.bralerex.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows wallpaper images through Glide. Each bind rereads "wallpaper_un_lock" so the badge in
 * WallpaperLoadListener matches current unlocks.
 */
public final class WallpaperAdapter extends RecyclerView.Adapter {
    public final Context context;
    public wl.p_2 onItemClickListener;
    public wl.a_2 onUnlockClickListener;
    public List unlockedList;
    public List wallpapers;

    public WallpaperAdapter(Context context) {
        this.context = context;
        this.unlockedList = new ArrayList();
        this.wallpapers = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.wallpapers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        DetailHolder holder = (DetailHolder) viewHolder;
        xl.g_2.f(holder, "holder");
        final WallpaperModel wallpaper = (WallpaperModel) this.wallpapers.get(i);
        Context context = this.context;
        List<String> list = (List) SharedPrefs.getList(context, "wallpaper_un_lock");
        this.unlockedList = list;
        // A new instance is made and started on every bind; it is not shared between rows.
        q2.d cpd = new q2.d(context);
        cpd.d(4.0f);
        cpd.b(20.0f);
        cpd.c(new int[]{j0.h_2.getColor(context, R.color.white)});
        cpd.start();
        a5.i_2 requestBuilder = (a5.i_2) com.bumptech.glide.a_2.b(context).c(context).a();
        // Loads the first imgDetail entry. An empty imgDetail list throws
        // IndexOutOfBoundsException here.
        a5.i_2 loadWithPlaceholder = (a5.i_2) ((a5.i_2) requestBuilder.B((String) wallpaper.imgDetail.get(0)).c()).k(cpd);
        WallpaperLoadListener listener = new WallpaperLoadListener(this, i, holder, wallpaper);
        // The listener is added before the request starts, so it sees this request's result.
        loadWithPlaceholder.A(listener).y(holder.detailImage);
        WidgetUtils.setDebouncedClickListener(holder.itemView, new ClickHandler(this, i, 13));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        xl.g_2.f(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself.
        View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false);
        xl.g_2.c(view2);
        return new DetailHolder(view2);
    }
}
