/*
 * Shows wallpapers, one per row. Each bind rereads the unlocked list saved under wallpaper_un_lock
 * and starts a spinning progress drawable as a placeholder. It then loads the first detail image
 * as a centre-cropped bitmap with Glide into the row's image, and WallpaperLoadListener handles
 * the result. A debounced click handler is set on each row. The item and unlock callbacks are only
 * stored; this adapter never calls them.
 */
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

public final class WallpaperAdapter extends RecyclerView.Adapter {
    public final Context context;
    public kotlin.jvm.functions.Function2 onItemClickListener;
    public kotlin.jvm.functions.Function0 onUnlockClickListener;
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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // Every model needs at least one entry in imgDetail, because get(0) below throws on an
        // empty list.
        final WallpaperModel wallpaper = (WallpaperModel) this.wallpapers.get(i);
        Context context = this.context;
        List<String> list = (List) SharedPrefs.getList(context, "wallpaper_un_lock");
        // WallpaperLoadListener reads this field when the image arrives, so it sees the list from
        // the most recent bind of any row.
        this.unlockedList = list;
        // A new spinner is made for each bind. Stroke width 4 and centre radius 20 are in pixels,
        // and the colour is white.
        androidx.swiperefreshlayout.widget.CircularProgressDrawable cpd = new androidx.swiperefreshlayout.widget.CircularProgressDrawable(context);
        cpd.setStrokeWidth(4.0f);
        cpd.setCenterRadius(20.0f);
        cpd.setColorSchemeColors(new int[]{androidx.core.content.ContextCompat.getColor(context, R.color.white)});
        cpd.start();
        com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).asBitmap();
        com.bumptech.glide.RequestBuilder loadWithPlaceholder = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) requestBuilder.load((String) wallpaper.imgDetail.get(0)).centerCrop()).placeholder(cpd);
        WallpaperLoadListener listener = new WallpaperLoadListener(this, i, holder, wallpaper);
        // The listener runs before the bitmap reaches the target. into makes the ImageView the
        // request's target, so a recycled row gets this row's image.
        loadWithPlaceholder.listener(listener).into(holder.detailImage);
        // The handler captures position i as it was at bind time.
        WidgetUtils.setDebouncedClickListener(holder.itemView, new ClickHandler(this, i, 13));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNull(view2);
        return new DetailHolder(view2);
    }
}
