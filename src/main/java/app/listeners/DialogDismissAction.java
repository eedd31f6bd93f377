package app.listeners;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.keyboardcute.MainActivity;
import com.example.keyboardcute.ui.wallpaper.PreviewWallpaperActivity;
import com.example.keyboardcute.ui.wallpaper.WallpaperChildFragment;

import kl.o_2;

import wl.l_2;

/**
 * Action invoked when a dialog close button is tapped.
 */
public final class DialogDismissAction implements l_2 {
    /**
     * Type 0 dismisses directly. Types 1 and other values hand off to helpers that need an
     * AppCompatImageView, and any other class throws ClassCastException.
     */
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
                xl.g_2.f((TextView) obj, "it");
                this.dialog.dismiss();
                return o_2.a;
            case 1:
                return PreviewWallpaperActivity.dismissDialog(this.dialog, (AppCompatImageView) obj);
            default:
                return WallpaperChildFragment.dismissDialog(this.dialog, (AppCompatImageView) obj);
        }
    }
}
