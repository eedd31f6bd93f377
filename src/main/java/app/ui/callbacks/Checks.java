/*
 * Adapts one of three checkbox-option handlers of the wallpaper preview screen into a single
 * Kotlin Function1 that takes a LinearLayout, passing the held checkbox binding along with it.
 */
package app.ui.callbacks;

import kotlin.jvm.functions.Function1;

import android.widget.LinearLayout;

import com.example.keyboardcute.ui.wallpaper.PreviewWallpaperActivity;

import app.databinding.ItemCheckboxBinding;


public final class Checks implements Function1 {
    public final int index;
    public final ItemCheckboxBinding owner;

    public Checks(ItemCheckboxBinding itemCheckboxBinding, int i) {
        this.index = i;
        this.owner = itemCheckboxBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        ItemCheckboxBinding itemCheckboxBinding = this.owner;
        // Index 0 calls checkHomeScreenOption, 1 calls checkLockScreenOption, and any other value
        // calls checkLockHomeOption; an argument that is not a LinearLayout throws
        // ClassCastException at the cast.
        switch (i) {
            case 0:
                return PreviewWallpaperActivity.checkHomeScreenOption(itemCheckboxBinding, (LinearLayout) obj);
            case 1:
                return PreviewWallpaperActivity.checkLockScreenOption(itemCheckboxBinding, (LinearLayout) obj);
            default:
                return PreviewWallpaperActivity.checkLockHomeOption(itemCheckboxBinding, (LinearLayout) obj);
        }
    }
}
