/*
 * Builds the feedback screen in two steps: getViewBinding inflates activity_feedback and checks
 * that its required child views exist, and setupView attaches debounced click handlers to the send
 * button and the back icon. setupView reaches those views by casting getBinding() to
 * FeedbackBinding, so it depends on the binding that getViewBinding returns. It also writes this
 * screen's name into a static field on SplashActivity, which is state held outside this class.
 */
package com.example.keyboardcute.ui.settings;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.base.BaseActivity;
import com.example.keyboardcute.ui.splash.SplashActivity;
import com.example.keyboardcute.until.WidgetUtils;

import app.databinding.FeedbackBinding;

import app.dialog.FeedbackClickListener;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FeedbackActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override // com.example.keyboardcute.ui.base.BaseActivity
    public final ViewBinding getViewBinding() {
        // The layout is inflated with no parent and attachToRoot false, so the returned root is
        // the layout's own ConstraintLayout, which the binding constructor casts to.
        View inflate = getLayoutInflater().inflate(R.layout.activity_feedback, null, false);
        // i is reassigned before each lookup, so when a view is missing the exception below names
        // exactly that id; the title image and toolbar are checked but not kept in the binding.
        int i = R.id.back;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
        if (appCompatImageView != null) {
            i = R.id.btn_send;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, i);
            if (appCompatButton != null) {
                i = R.id.edt_feedback;
                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, i);
                if (appCompatEditText != null) {
                    i = R.id.img_title_feedback;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                        i = R.id.toolbar;
                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                            return new FeedbackBinding((ConstraintLayout) inflate, appCompatImageView, appCompatButton, appCompatEditText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // com.example.keyboardcute.ui.base.BaseActivity
    public final void setupView() {
        SplashActivity.adsConfigKey = "FeedbackActivity";
        // The same listener type is built twice, with 0 for the send button and 1 for the back
        // icon, and each is attached through the debounced helper rather than setOnClickListener.
        FeedbackClickListener feedbackClickListener = new FeedbackClickListener(this, 0);
        AppCompatButton appCompatButton = ((FeedbackBinding) getBinding()).btnSend;
        WidgetUtils.setDebouncedClickListener(appCompatButton, feedbackClickListener);
        FeedbackClickListener feedbackClickListener2 = new FeedbackClickListener(this, 1);
        AppCompatImageView appCompatImageView = ((FeedbackBinding) getBinding()).back;
        WidgetUtils.setDebouncedClickListener(appCompatImageView, feedbackClickListener2);
    }
}
