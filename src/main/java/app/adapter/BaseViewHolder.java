/*
 * Abstract row holder: each subclass takes its root view and fills that row from a ListItem in
 * bind.
 */
package app.adapter;

import android.view.View;

public abstract class BaseViewHolder extends androidx.recyclerview.widget.q_2 {

    protected BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(ListItem item);
}
