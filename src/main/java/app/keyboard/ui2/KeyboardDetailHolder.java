/*
 * Looks up the detail image, premium badge, checkbox and card by id once, when the holder is
 * created, so binds reuse those references. The casts assume the inflated layout holds views of
 * these types under these ids.
 */
package app.keyboard.ui2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.google.android.material.card.MaterialCardView;

public final class KeyboardDetailHolder extends RecyclerView.ViewHolder {
    public final MaterialCardView cardView;
    public final CheckBox checkBox;
    public final ImageView detailImage;
    public final ImageView premiumImage;

    public KeyboardDetailHolder(View view) {
        super(view);
        View detail = view.findViewById(R.id.img_detail);
        this.detailImage = (ImageView) detail;
        View premium = view.findViewById(R.id.img_premium);
        this.premiumImage = (ImageView) premium;
        View check = view.findViewById(R.id.checkbox);
        this.checkBox = (CheckBox) check;
        View card = view.findViewById(R.id.cardview);
        this.cardView = (MaterialCardView) card;
    }
}
