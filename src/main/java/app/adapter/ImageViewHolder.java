/*
 * Shows an ImageItem's bitmap in a list row and puts a checkerboard behind it, with light or dark
 * squares picked from the item's ratio. The binding's root frame is both the holder's view and the
 * view whose background is set. Each call to bind replaces that background, so the result depends
 * only on the latest item.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.cutekeyboard.emojikeyboard.aitheme.R;

import app.layoutbinding.ImageBinding;

import app.ui.CheckerboardDrawable;

import j0.h_2;

import app.util2.g_2;

public final class ImageViewHolder extends BaseViewHolder {
    public final ImageBinding binding;

    public ImageViewHolder(ImageBinding imageBinding) {
        super((FrameLayout) imageBinding.root);
        g_2.e((FrameLayout) imageBinding.root, "imageBinding.root");
        this.binding = imageBinding;
    }

    @Override
    public final void bind(ListItem item) {
        // Items of any other type leave the row untouched.
        if (item instanceof ImageItem) {
            this.binding.imageView.setImageBitmap(((ImageItem) item).bitmap);
            View back = (FrameLayout) this.binding.root;
            Double ratio = ((ImageItem) item).ratio;
            CheckerboardDrawable checkerboardColorDrawable;
            // A null ratio gives no drawable, so the background is removed.
            if (ratio == null) {
                checkerboardColorDrawable = null;
            } else if (ratio < 0.25) {
                Context context = itemView.getContext();
                g_2.e(context, "itemView.context");
                int color1 = h_2.getColor(context, R.color.chucker_chessboard_even_square_light);
                int color2 = h_2.getColor(context, R.color.chucker_chessboard_odd_square_light);
                int size = context.getResources().getDimensionPixelSize(R.dimen.chucker_half_grid);
                checkerboardColorDrawable = new CheckerboardDrawable(color1, color2, size);
            } else {
                Context context = itemView.getContext();
                g_2.e(context, "itemView.context");
                int color1 = h_2.getColor(context, R.color.chucker_chessboard_even_square_dark);
                int color2 = h_2.getColor(context, R.color.chucker_chessboard_odd_square_dark);
                int size = context.getResources().getDimensionPixelSize(R.dimen.chucker_half_grid);
                checkerboardColorDrawable = new CheckerboardDrawable(color1, color2, size);
            }
            // The background is set even when it is null, so no checkerboard from an earlier bind
            // of this holder remains.
            back.setBackground(checkerboardColorDrawable);
        }
    }
}
