/*
 * Caches the icon and title views of a settings row. They are found by id once, when the holder is
 * built, so SettingsAdapter can fill them on each bind.
 */
package app.keyboard.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cutekeyboard.emojikeyboard.aitheme.R;

public final class SettingHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView title;

    public SettingHolder(View view) {
        super(view);

        View findViewById = view.findViewById(R.id.img_item);
        // Throws NullPointerException at construction if the item layout has no view with this id.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.image = (ImageView) findViewById;

        View findViewById2 = view.findViewById(R.id.tv_item);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.title = (TextView) findViewById2;
    }
}
