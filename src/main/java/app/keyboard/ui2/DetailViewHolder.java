/*
 * View holder that finds the detail and premium image views in an inflated item layout and keeps
 * only the detail image as a field.
 */
package app.keyboard.ui2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cutekeyboard.emojikeyboard.aitheme.R;

public final class DetailViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public DetailViewHolder(View view) {
        super(view);
        View detailView = view.findViewById(R.id.img_detail);
        // findViewById returns null when the layout lacks the id, so this check makes a wrong
        // layout fail while the holder is being built.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(detailView, "findViewById(...)");
        this.imageView = (ImageView) detailView;
        View premiumView = view.findViewById(R.id.img_premium);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(premiumView, "findViewById(...)");
        ImageView imageView = (ImageView) premiumView;
    }
}
