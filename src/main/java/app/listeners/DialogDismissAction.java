/*
 * Acts as a one-argument click callback that closes the dialog it was built with. Type 0 dismisses
 * it after a non-null check on the clicked TextView, while every other type hands the dialog and
 * the clicked image view to a static handler on a wallpaper screen and returns that handler's
 * result.
 */
package app.listeners;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.keyboardcute.MainActivity;
import com.example.keyboardcute.ui.wallpaper.PreviewWallpaperActivity;
import com.example.keyboardcute.ui.wallpaper.WallpaperChildFragment;



/**
 * Action invoked when a dialog close button is tapped.
 */
public final class DialogDismissAction implements Function1 {
    public final int type;
    public final Dialog dialog;

    public DialogDismissAction(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                int i = MainActivity.currentTab;
                // A null argument throws here before dismiss runs, and an argument of another view
                // class fails the cast.
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 1:
                return PreviewWallpaperActivity.dismissDialog(this.dialog, (AppCompatImageView) obj);
            default:
                return WallpaperChildFragment.dismissDialog(this.dialog, (AppCompatImageView) obj);
        }
    }
}
