/*
 * Holds the two image views of a detail row, the main picture and a premium badge. Both are looked
 * up by id once, when the holder is created, so binding code can reuse them without searching the
 * layout again.
 */
package app.keyboard.ui2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cutekeyboard.emojikeyboard.aitheme.R;

public final class DetailHolder extends RecyclerView.ViewHolder {
    public final ImageView detailImage;
    public final ImageView premiumBadge;

    public DetailHolder(View view) {
        super(view);

        View findViewById = view.findViewById(R.id.img_detail);
        // The Kotlin null check throws NullPointerException at construction if the inflated layout
        // has no view with this id, rather than failing later during binding.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.detailImage = (ImageView) findViewById;

        View findViewById2 = view.findViewById(R.id.img_premium);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.premiumBadge = (ImageView) findViewById2;
    }
}
