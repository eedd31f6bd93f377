/*
 * Caches the card, preview image and checkbox of an item_keyboard row when the holder is created,
 * so KeyboardAdapter2 can use them on each bind without searching the view tree. The casts assume
 * the layout has views of these types.
 */
package app.keyboard.ui2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.google.android.material.card.MaterialCardView;

public final class KeyboardHolder extends RecyclerView.ViewHolder {
    public final MaterialCardView cardView;
    public final CheckBox checkBox;
    public final ImageView imageView;

    public KeyboardHolder(View view) {
        super(view);
        View card = view.findViewById(R.id.cardview);
        this.cardView = (MaterialCardView) card;
        View image = view.findViewById(R.id.img_keyboard);
        this.imageView = (ImageView) image;
        View check = view.findViewById(R.id.checkbox);
        this.checkBox = (CheckBox) check;
    }
}
