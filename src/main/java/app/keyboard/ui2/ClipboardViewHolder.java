/*
 * Finds the row's text view and delete checkbox once, when the holder is created, so binds don't
 * search the view tree. Each lookup throws right away if the inflated layout lacks that id.
 */
package app.keyboard.ui2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cutekeyboard.emojikeyboard.aitheme.R;

public final class ClipboardViewHolder extends RecyclerView.ViewHolder {
    public final CheckBox checkBox;
    public final TextView titleView;

    public ClipboardViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.tv_item_keyboard_clipboard);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.checkbox_delete);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.checkBox = (CheckBox) findViewById2;
    }
}
