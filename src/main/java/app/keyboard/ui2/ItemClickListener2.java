/*
 * Turns a row click into a callback on the adapter that owns the row. Kinds 0, 2 and any other
 * value pass the item at the captured position to that adapter's onItemClick; kind 1 first checks
 * the network for keyboard rows. Each callback field is read at click time, so a callback set
 * after binding still fires, and a null callback makes the click do nothing.
 */
package app.keyboard.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.keyboardcute.model.KeyboardModel;
import com.example.keyboardcute.until.WidgetUtils;

/**
 * One click listener shared by four adapters. kind must match the adapter passed in, or the
 * cast in onClick throws. The item is read at the position captured when the row was bound.
 */
public final class ItemClickListener2 implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    // selects which adapter type the click belongs to
    public final int kind;
    public final int position;

    public ItemClickListener2(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The fields are copied to locals once. The switch then casts the adapter to the class
        // that goes with the kind: 0 hashtag, 1 keyboard, 2 kaomoji, any other value symbol.
        int kind = this.kind;
        int position = this.position;
        RecyclerView.Adapter adapter = this.adapter;
        switch (kind) {
            case 0:
                HashtagAdapter hashtagAdapter = (HashtagAdapter) adapter;
                kotlin.jvm.functions.Function1 hashtagClick = hashtagAdapter.onItemClick;
                if (hashtagClick != null) {
                    hashtagClick.invoke(hashtagAdapter.items.get(position));
                    return;
                }
                return;
            case 1:
                KeyboardAdapter2 keyboardAdapter = (KeyboardAdapter2) adapter;
                // The device counts as online only when both the connected check and the
                // internet-capability check pass. Only then is isLoadSuccess read, so a click on a
                // preview that failed to load does nothing.
                if (WidgetUtils.isNetworkConnected(keyboardAdapter.context) && WidgetUtils.hasInternetCapability(keyboardAdapter.context)) {
                    if (((KeyboardModel) keyboardAdapter.items.get(position)).isLoadSuccess) {
                        kotlin.jvm.functions.Function2 keyboardClick = keyboardAdapter.onItemLongClick;
                        if (keyboardClick != null) {
                            // A plain click here goes to the onItemLongClick callback, with the
                            // model and whether checkboxes are shown at that moment.
                            keyboardClick.invoke(keyboardAdapter.items.get(position), Boolean.valueOf(keyboardAdapter.showCheckbox));
                            return;
                        }
                        return;
                    }
                    return;
                }
                // A click while offline goes to onEmptyClick instead, whatever the item's load
                // state.
                kotlin.jvm.functions.Function0 emptyClick = keyboardAdapter.onEmptyClick;
                if (emptyClick != null) {
                    emptyClick.invoke();
                    return;
                }
                return;
            case 2:
                KaomojiAdapter kaomojiAdapter = (KaomojiAdapter) adapter;
                kotlin.jvm.functions.Function1 kaomojiClick = kaomojiAdapter.onItemClick;
                if (kaomojiClick != null) {
                    kaomojiClick.invoke(kaomojiAdapter.items.get(position));
                    return;
                }
                return;
            default:
                SymbolAdapter symbolAdapter = (SymbolAdapter) adapter;
                kotlin.jvm.functions.Function1 symbolClick = symbolAdapter.onItemClick;
                if (symbolClick != null) {
                    symbolClick.invoke(symbolAdapter.items.get(position));
                    return;
                }
                return;
        }
    }
}
