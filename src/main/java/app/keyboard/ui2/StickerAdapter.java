/*
 * Shows sticker images whose sources are the string values of KeyItem entries. Values ending in
 * .png are loaded by Glide straight into imageViewGif at 200x200, with a white spinner as
 * placeholder. Any other value goes to GifLoader, which is posted on the image view together with
 * its own spinner. onCreateViewHolder checks that the layout has imageViewGif and wraps it in an
 * ImageBinding inside a StickerHolder. Each bind also attaches a safe click handler for the
 * position.
 */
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

public final class StickerAdapter extends RecyclerView.Adapter {
    public final Context context;
    public List items = new ArrayList();
    public kotlin.jvm.functions.Function1 onItemClick;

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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stickerHolder, "holder");
        Context context2 = this.context;
        // White spinner with a 2 px stroke and a 10 px radius. It is started before the request so
        // it animates while Glide loads a PNG.
        androidx.swiperefreshlayout.widget.CircularProgressDrawable circularProgress2 = new androidx.swiperefreshlayout.widget.CircularProgressDrawable(context2);
        circularProgress2.setStrokeWidth(2.0f);
        circularProgress2.setCenterRadius(10.0f);
        circularProgress2.setColorSchemeColors(androidx.core.content.ContextCompat.getColor(context2, R.color.white));
        circularProgress2.start();
        com.bumptech.glide.request.BaseRequestOptions p2 = ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).skipMemoryCache(true);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(p2, "skipMemoryCache(...)");
        com.bumptech.glide.request.RequestOptions requestOptions = (com.bumptech.glide.request.RequestOptions) p2;
        String stringValue = ((KeyItem) this.items.get(position)).value;
        ImageBinding imageBinding = stickerHolder.binding;
        // The extension test ignores case, so "a.PNG" takes the Glide path. Values such as "b.gif"
        // or "c.webp" go to GifLoader.
        if (kotlin.text.StringsKt.endsWith(stringValue, ".png", true)) {
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context2).load(stringValue).placeholder(circularProgress2)).override(200, 200)).into(imageBinding.imageViewGif);
        } else {
            View view = imageBinding.imageViewGif;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "imageViewGif");
            // A second spinner, built from the image view's own context, is passed to GifLoader
            // along with the view and the value.
            androidx.swiperefreshlayout.widget.CircularProgressDrawable progress = new androidx.swiperefreshlayout.widget.CircularProgressDrawable(view.getContext());
            progress.setStrokeWidth(2.0f);
            progress.setCenterRadius(10.0f);
            progress.setColorSchemeColors(androidx.core.content.ContextCompat.getColor(view.getContext(), R.color.white));
            progress.start();

            // Posting runs the loader later on the view's message queue, not inline during the
            // bind.
            view.post(new GifLoader(8, view, stringValue, progress));
        }
        // ClickHandler gets this adapter and the position. WallpaperAdapter2 uses the same class
        // with 1 as the last argument.
        WidgetUtils.setSafeClick(stickerHolder.itemView, new ClickHandler(this, position, 12));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sticker_keyboard, viewGroup, false);
        ImageView imageView = (ImageView) app.util2.AppUtils.findChildViewById(R.id.imageViewGif, inflate);
        if (imageView != null) {
            // The layout root must be a ConstraintLayout for this cast to succeed.
            return new StickerHolder(new ImageBinding((ConstraintLayout) inflate, imageView, 2));
        }
        // Reached only when imageViewGif is missing; the message includes that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.imageViewGif)));
    }
}
