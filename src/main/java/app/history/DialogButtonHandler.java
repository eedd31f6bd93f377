/*
 * Handles clicks on the delete dialog's two buttons. Type 0 (cancel) only dismisses the dialog.
 * Any other type (delete) first runs the dialog's onConfirm when it is set, then dismisses. The
 * click argument must be a non-null AppCompatButton; it is checked before anything else runs.
 */
package app.history;

import android.app.Dialog;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonHandler implements Function1 {
    // 0 only closes the dialog, any other value runs the confirm callback first
    public final int type;
    public final DeleteConfirmDialog deleteDialog;

    public DialogButtonHandler(DeleteConfirmDialog deleteConfirmDialog, int i) {
        this.type = i;
        this.deleteDialog = deleteConfirmDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                AppCompatButton it = (AppCompatButton) obj;
                int i = DeleteConfirmDialog.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(it, "it");
                Dialog dialog = this.deleteDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return unit;
            default:
                AppCompatButton it2 = (AppCompatButton) obj;
                int i3 = DeleteConfirmDialog.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(it2, "it");
                // A null onConfirm skips the action, but the dialog is still dismissed below.
                Function0 function0 = this.deleteDialog.onConfirm;
                if (function0 != null) {
                    function0.invoke();
                }
                Dialog dialog2 = this.deleteDialog.getDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                return unit;
        }
    }
}
