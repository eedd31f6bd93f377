/*
 * Rating dialog that inflates its layout in onCreate and checks that each required child exists.
 * It then sizes and styles the window and hands its three buttons to RateDialogClickListener. The
 * listeners read back this dialog's public fields: the two optional callbacks, and lastClickTime,
 * which they use to drop taps less than 500 ms apart.
 */
package app.dialog;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.base.BaseActivity;


import app.databinding.RateDialogBinding;

import com.example.keyboardcute.until.WidgetUtils;

import androidx.viewbinding.ViewBindings;

public final class RateDialog extends Dialog {
    public RateDialogBinding binding;
    /**
     * Run when the dialog is closed by the close or not-now button; it may stay null.
     */
    public Function0 onDismissListener;
    /**
     * Millisecond time of the last accepted tap; it starts at 0, so the first tap passes the 500
     * ms check.
     */
    public long lastClickTime;
    /**
     * Run only by the rate button, before the dialog is dismissed.
     */
    public Function0 onRateListener;

    public RateDialog(BaseActivity context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_rate2, null, false);
        // id follows the child being looked up, so a failed lookup reports that child's name; a
        // missing yes view, for example, reports R.id.yes.
        int id = R.id.body_rate;
        missingId:
        {
            AppCompatTextView bodyRate = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.body_rate);
            if (bodyRate == null) break missingId;
            id = R.id.close;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.close);
            if (btnClose == null) break missingId;
            id = R.id.img_star;
            AppCompatImageView imgStar = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_star);
            if (imgStar == null) break missingId;
            id = R.id.not;
            AppCompatTextView not = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.not);
            if (not == null) break missingId;
            id = R.id.title_rate;
            AppCompatTextView titleRate = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title_rate);
            if (titleRate == null) break missingId;
            id = R.id.yes;
            AppCompatTextView yes = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.yes);
            if (yes == null) break missingId;
            ConstraintLayout container = (ConstraintLayout) view;
            RateDialogBinding binding = new RateDialogBinding(container, bodyRate, btnClose, not, titleRate, yes);

            this.binding = binding;
            setContentView(container);

            // The window is 90% of the screen wide, truncated, and wraps its content in height (-2
            // is WRAP_CONTENT); a display 720 px wide gives 648 px.
            int widthDialog = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
            Window window = getWindow();
            if (window != null) {
                window.setLayout(widthDialog, -2);
            }
            Window window1 = getWindow();
            if (window1 != null) {
                // A transparent window background leaves only the inflated layout visible.
                window1.setBackgroundDrawable(new ColorDrawable(0));
            }
            // The dialog closes through its buttons rather than through back presses or outside
            // taps.
            setCancelable(false);
            int currentColor = ContextCompat.getColor(getContext(), R.color.neutral_01);
            RateDialogBinding rateDialogBinding = this.binding;
            if (rateDialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                rateDialogBinding.titleRate.setTextColor(currentColor);
                rateDialogBinding.bodyRate.setTextColor(currentColor);
                // Kinds 0, 1 and 2 select close, rate and not-now handling in the listener.
                RateDialogClickListener listener = new RateDialogClickListener(this, 0);
                WidgetUtils.setDebouncedClickListener(rateDialogBinding.close, listener);

                RateDialogClickListener listener1 = new RateDialogClickListener(this, 1);
                WidgetUtils.setDebouncedClickListener(rateDialogBinding.yes, listener1);

                RateDialogClickListener listener2 = new RateDialogClickListener(this, 2);
                WidgetUtils.setDebouncedClickListener(rateDialogBinding.not, listener2);
                return;
            }
        }
        // a required child view was not found in the inflated layout
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
