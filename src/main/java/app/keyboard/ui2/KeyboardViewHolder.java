/*
 * Holds a row's preview image and premium badge image, both found by id once in the constructor. A
 * layout missing either id fails when the holder is created.
 */
package app.keyboard.ui2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cutekeyboard.emojikeyboard.aitheme.R;

public final class KeyboardViewHolder extends RecyclerView.ViewHolder {
    public final ImageView keyboardImage;
    public final ImageView premiumImage;

    public KeyboardViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.img_keyboard);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.keyboardImage = (ImageView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.img_premium);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.premiumImage = (ImageView) findViewById2;
    }
}
