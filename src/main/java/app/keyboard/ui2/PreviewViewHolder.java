/*
 * Looks up the preview image, the select image and the card of a keyboard preview row once, when
 * the holder is created, so binds can use these fields directly.
 */
package app.keyboard.ui2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.google.android.material.card.MaterialCardView;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewViewHolder extends RecyclerView.ViewHolder {
    public final ImageView previewImage;
    public final ImageView selectImage;
    public final MaterialCardView cardView;

    public PreviewViewHolder(View view) {
        super(view);
        // Each lookup is checked for null, so the layout must contain img_keyboard_preview,
        // img_select, img_download and materialCardView, or construction throws.
        View previewView = view.findViewById(R.id.img_keyboard_preview);
        Intrinsics.checkNotNullExpressionValue(previewView, "findViewById(...)");
        previewImage = (ImageView) previewView;
        View selectView = view.findViewById(R.id.img_select);
        Intrinsics.checkNotNullExpressionValue(selectView, "findViewById(...)");
        selectImage = (ImageView) selectView;
        View downloadView = view.findViewById(R.id.img_download);
        Intrinsics.checkNotNullExpressionValue(downloadView, "findViewById(...)");
        ImageView downloadImage = (ImageView) downloadView;
        View cardContainer = view.findViewById(R.id.materialCardView);
        Intrinsics.checkNotNullExpressionValue(cardContainer, "findViewById(...)");
        cardView = (MaterialCardView) cardContainer;
    }
}
