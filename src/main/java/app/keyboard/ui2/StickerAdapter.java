package app.keyboard.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.GifLoader;
import app.layoutbinding.ImageBinding;
import app.model.KeyItem;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.until.WidgetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Sticker grid in which each KeyItem.value is an image source, loaded with a spinner.
 */
public final class StickerAdapter extends RecyclerView.Adapter {
    public final Context context;
    public List items = new ArrayList();
    public wl.l_2 onItemClick;

    public StickerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        StickerHolder stickerHolder = (StickerHolder) viewHolder;
        xl.g_2.f(stickerHolder, "holder");
        Context context2 = this.context;
        q2.d circularProgress2 = new q2.d(context2);
        circularProgress2.d(2.0f);
        circularProgress2.b(10.0f);
        circularProgress2.c(j0.h_2.getColor(context2, R.color.white));
        circularProgress2.start();
        t5.a_2 p2 = ((t5.g_2) new t5.g_2().f(g5.n_2.a)).p();
        xl.g_2.e(p2, "skipMemoryCache(...)");
        t5.g_2 requestOptions = (t5.g_2) p2;
        String stringValue = ((KeyItem) this.items.get(position)).value;
        ImageBinding imageBinding = stickerHolder.binding;
        // Values that pass the .png test load directly at 200 by 200. All other values go to
        // GifLoader.
        if (fm.l_2.F0(stringValue, ".png", true)) {
            ((a5.i_2) ((a5.i_2) com.bumptech.glide.a_2.b(context2).c(context2).e(stringValue).k(circularProgress2)).j(200, 200)).y(imageBinding.imageViewGif);
        } else {
            View view = imageBinding.imageViewGif;
            xl.g_2.e(view, "imageViewGif");
            q2.d circularProgress22 = new q2.d(view.getContext());
            circularProgress22.d(2.0f);
            circularProgress22.b(10.0f);
            circularProgress22.c(j0.h_2.getColor(view.getContext(), R.color.white));
            circularProgress22.start();

            // Posted, so the loader runs from the view's message queue after this bind returns
            // rather than during it.
            view.post(new GifLoader(8, view, stringValue, circularProgress22));
        }
        // Passes the bind-time position and action code 12 to the click handler.
        WidgetUtils.setSafeClick(stickerHolder.itemView, new ItemClickAction(this, position, 12));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        xl.g_2.f(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sticker_keyboard, viewGroup, false);
        ImageView imageView = (ImageView) xl.k_2.f(R.Ids.imageViewGif, inflate);
        // The layout must contain imageViewGif. Otherwise creation fails with that view's resource
        // name in the message.
        if (imageView != null) {
            return new StickerHolder(new ImageBinding((ConstraintLayout) inflate, imageView, 2));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.Ids.imageViewGif)));
    }
}
