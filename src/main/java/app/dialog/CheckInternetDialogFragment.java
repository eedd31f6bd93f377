/*
 * Dialog fragment that inflates the no-internet layout and checks that each required child exists.
 * In onViewCreated it then sizes the window, recolours the two texts and wires the connect button.
 * onCreateView must complete before onViewCreated, since the latter reads the binding field the
 * former stores and throws if it is unset.
 */
package app.dialog;

import androidx.core.content.ContextCompat;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cutekeyboard.emojikeyboard.aitheme.R;

import app.layoutbinding.ScreenBinding;

import app.ui.clicks.ClickAction;

import com.example.keyboardcute.until.WidgetUtils;


import androidx.viewbinding.ViewBindings;

public final class CheckInternetDialogFragment extends DialogFragment {
    public static final int DEFAULT_FLAGS;

    public ScreenBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.layout_dialog_check_internet, container, false);
        // id always holds the child being looked up, so a failed lookup names that one in the
        // exception; for example a missing connect view reports R.id.connect.
        int id = R.id.body_rate;
        missingId:
        {
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.body_rate);
            if (title == null) break missingId;
            id = R.id.connect;
            AppCompatTextView connect = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.connect);
            if (connect == null) break missingId;
            id = R.id.img_wifi;
            AppCompatImageView wifiImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.img_wifi);
            if (wifiImage == null) break missingId;
            id = R.id.title_rate;
            AppCompatTextView titleRate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title_rate);
            if (titleRate == null) break missingId;
            ConstraintLayout main = (ConstraintLayout) rootView;
            // Views are passed in the order title, connect, image, title text, which is why
            // onViewCreated reads them back as firstView, secondView and fourthView.
            ScreenBinding bind = new ScreenBinding((ViewGroup) main, (View) title, (View) connect, (View) wifiImage, (View) titleRate, 4);

            this.binding = bind;
            ConstraintLayout getRoot = bind.getConstraintRoot();
            Intrinsics.checkNotNullExpressionValue(getRoot, "getRoot(...)");
            return getRoot;
        }
        // a required child view was not found in the inflated layout
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        // Width is 90% of the screen, truncated to an int; a display 1080 px wide gives 972 px.
        int widthDialog = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        if (window != null) {
            // -2 is WRAP_CONTENT, so the height follows the content.
            window.setLayout(widthDialog, -2);
        }
        if (window != null) {
            // A fully transparent window background leaves only the inflated layout's own drawing
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        int currentColor = ContextCompat.getColor(requireActivity(), R.color.neutral_01);
        ScreenBinding screenBinding = this.binding;
        // The binding is null only when onCreateView never stored one; the helper then throws for
        // the uninitialized property.
        if (screenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            AppCompatTextView appCompatTextView = (AppCompatTextView) screenBinding.fourthView;
            appCompatTextView.setTextColor(currentColor);
            AppCompatTextView appCompatTextView1 = (AppCompatTextView) screenBinding.firstView;
            appCompatTextView1.setTextColor(currentColor);
            // The connect text gets the click action with kind 2.
            WidgetUtils.setDebouncedClickListener((AppCompatTextView) screenBinding.secondView, new ClickAction(this, 2));

            Dialog dialog1 = getDialog();
            if (dialog1 != null) {
                dialog1.show();
            }
        }
    }
}
