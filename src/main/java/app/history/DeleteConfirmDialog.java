/*
 * Shows a confirmation dialog for deleting history items. The caller must set onConfirm before the
 * fragment is created; otherwise onCreate closes the dialog at once. onCreateView inflates the
 * layout and binds its three required views, failing with the name of the first one missing.
 * onViewCreated sizes and styles the window, blocks closing by back press or outside tap, and
 * hands the cancel and delete buttons to DialogButtonHandler. The delete button runs onConfirm and
 * then closes the dialog.
 */
package app.history;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.cutekeyboard.emojikeyboard.aitheme.R;

import app.databinding.DialogDeleteBinding;

import app.util2.AppUtils;

import com.example.keyboardcute.until.WidgetUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteConfirmDialog extends DialogFragment {
    /**
     * Set to 0 in the static block; DialogButtonHandler reads it in both of its branches.
     */
    public static final int DEFAULT_ID;
    /**
     * Assigned in onCreateView and null until then; onViewCreated throws a lateinit-style error if
     * it is still unset.
     */
    public DialogDeleteBinding binding;
    /**
     * Run by the delete button just before the dialog is dismissed; a null value here at onCreate
     * makes the dialog close immediately.
     */
    public Function0 onConfirm;

    static {
        DEFAULT_ID = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made again by the system after its screen was recreated, the dialog has lost what delete
        // runs: it closes.
        if (this.onConfirm == null) {
            dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.layout_dialog_delete, container, false);
        // i always holds the ID currently being looked up, so the exception below names the first
        // missing view; for example, if cancel is found but datele is not, the message names
        // datele.
        int i = R.id.cancel;
        AppCompatButton appCompatButton = (AppCompatButton) AppUtils.findChildViewById(R.id.cancel, inflate);
        if (appCompatButton != null) {
            i = R.id.datele;
            AppCompatButton appCompatButton2 = (AppCompatButton) AppUtils.findChildViewById(R.id.datele, inflate);
            if (appCompatButton2 != null) {
                i = R.id.timerView;
                LinearLayout linearLayout = (LinearLayout) AppUtils.findChildViewById(R.id.timerView, inflate);
                if (linearLayout != null) {
                    this.binding = new DialogDeleteBinding((ConstraintLayout) inflate, appCompatButton, appCompatButton2, linearLayout, 4);
                    ConstraintLayout root = this.binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The dialog takes 90% of the screen width; a 1080-pixel-wide screen gives (int) 972.0 =
        // 972 pixels, and -2 (WRAP_CONTENT) lets the height follow the content.
        int screenWidth = (int) (displayMetrics.widthPixels * 0.9d);
        if (window != null) {
            window.setLayout(screenWidth, -2);
        }
        if (window != null) {
            // Colour 0 is fully transparent, so only the inflated layout's own drawing shows
            // around the content.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            // With cancelling off, only the two buttons can close the dialog.
            dialog2.setCancelable(false);
        }
        DialogDeleteBinding dialogDeleteBinding = this.binding;
        if (dialogDeleteBinding != null) {
            // Type 0 only dismisses; type 1 on the delete button runs onConfirm first.
            WidgetUtils.setOnClick((AppCompatButton) dialogDeleteBinding.cancel, new DialogButtonHandler(this, 0));
            DialogDeleteBinding dialogDeleteBinding2 = this.binding;
            if (dialogDeleteBinding2 != null) {
                WidgetUtils.setOnClick((AppCompatButton) dialogDeleteBinding2.datele, new DialogButtonHandler(this, 1));
                Dialog dialog3 = getDialog();
                if (dialog3 != null) {
                    dialog3.show();
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
