/*
 * One long-click handler shared by three adapters. kind chooses which adapter and item type it
 * casts to and which callback gets the item. Every branch returns true, so Android treats the long
 * press as consumed.
 */
package app.keyboard.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.keyboardcute.model.KeyboardModel;
import com.example.keyboardcute.model.WallpaperModel;

import java.io.Serializable;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final RecyclerView.Adapter adapter;
    public final Serializable item;
    /**
     * 0 means ClipboardAdapter with a String, 1 means KeyboardAdapter2 with a KeyboardModel, and
     * any other value means WallpaperAdapter2 with a WallpaperModel. A mismatched pairing throws
     * ClassCastException.
     */
    public final int kind;

    public ItemLongClickListener(RecyclerView.Adapter adapter, Serializable serializable, int i) {
        this.kind = i;
        this.adapter = adapter;
        this.item = serializable;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                ClipboardAdapter clipboardAdapter = (ClipboardAdapter) this.adapter;
                String str = (String) this.item;
                kotlin.jvm.functions.Function1 function1 = clipboardAdapter.onItemLongClickListener;
                if (function1 != null) {
                    function1.invoke(str);
                }
                // Returns true even when no callback is set, so the long press is still consumed.
                return true;
            case 1:
                KeyboardAdapter2 keyboardAdapter2 = (KeyboardAdapter2) this.adapter;
                KeyboardModel keyboard = (KeyboardModel) this.item;
                kotlin.jvm.functions.Function1 onItemClick = keyboardAdapter2.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(keyboard);
                }
                return true;
            default:
                WallpaperAdapter2 wallpaperAdapter2 = (WallpaperAdapter2) this.adapter;
                WallpaperModel wallpaper = (WallpaperModel) this.item;
                // In this branch a long press goes to the adapter's onDownloadClick callback.
                kotlin.jvm.functions.Function1 onDownloadClick = wallpaperAdapter2.onDownloadClick;
                if (onDownloadClick != null) {
                    onDownloadClick.invoke(wallpaper);
                }
                return true;
        }
    }
}
