/*
 * Shows a screen that asks for the RECORD_AUDIO permission. setupView reads the stored denial
 * count and connects the yes and cancel views to PermissionClickHandler ids 0 and 1. Both result
 * callbacks check the permission's current state rather than what was returned. On a grant they
 * set SplashActivity.adsStatusValue to PERMISSION_VOICE_SUCCESS and finish; on a denial they add
 * one to the count and save it under INT_PERMISSION_RECORD.
 */
package com.example.keyboardcute.ui.keyboard;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.base.BaseActivity;
import com.example.keyboardcute.ui.splash.SplashActivity;
import com.example.keyboardcute.until.WidgetUtils;

import databinding.ActivityPermissionMicroBinding;
import weltelin.PermissionClickHandler;
import app.bralerex.SharedPrefs;
import dates.DateFormatUtils;
import androidx.viewbinding.ViewBindings;

public final class PermissionMicroActivity extends BaseActivity {
    /**
     * Counts denied attempts; it is loaded in setupView so each increment builds on the stored
     * value.
     */
    public int micRequestCount;
    public static final int DEFAULT_CODE = 0;
    /**
     * Only onActivityResult compares against this code; onRequestPermissionsResult reacts to any
     * request.
     */
    public final int requestCode = 200;

    // Inflates the layout and fails if a required child view is missing.
    @Override
    public final ViewBinding getViewBinding() {
        // id always names the view being checked, so if, say, title is missing, the exception
        // names R.id.title. The body, image and title views are only checked for presence; the
        // binding keeps just cancel and yes.
        View view = getLayoutInflater().inflate(R.layout.activity_permission_micro, null, false);
        int id = R.id.body;
        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.body) != null) {
            id = R.id.cancel;
            AppCompatTextView cancel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.cancel);
            if (cancel != null) {
                id = R.id.img_micro;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_micro) != null) {
                    id = R.id.title;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                        id = R.id.yes;
                        AppCompatTextView yes = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.yes);
                        if (yes != null) {
                            return new ActivityPermissionMicroBinding(cancel, yes, (ConstraintLayout) view);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode) {
            // The live permission state is checked, not the returned Intent.
            if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                // The previous status value is logged before it is overwritten.
                DateFormatUtils.logDebug("onActivityResult: ", SplashActivity.adsStatusValue, "KeyboardDebug");
                SplashActivity.adsStatusValue = "PERMISSION_VOICE_SUCCESS";
                finish();
            } else {
                this.micRequestCount++;
                SharedPrefs.setIntPref(this, this.micRequestCount, "INT_PERMISSION_RECORD");
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For example, if the stored count is 2, a denial here writes 3 to preferences.
        if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
            SplashActivity.adsStatusValue = "PERMISSION_VOICE_SUCCESS";
            finish();
        } else {
            this.micRequestCount++;
            SharedPrefs.setIntPref(this, this.micRequestCount, "INT_PERMISSION_RECORD");
        }
    }

    @Override
    public final void setupView() {
        // Starting from the stored value keeps the denial count across visits to this screen.
        this.micRequestCount = SharedPrefs.getIntPref(this, "INT_PERMISSION_RECORD");
        WidgetUtils.setOnClick(((ActivityPermissionMicroBinding) getBinding()).yes, new PermissionClickHandler(this, 0));
        WidgetUtils.setOnClick(((ActivityPermissionMicroBinding) getBinding()).cancel, new PermissionClickHandler(this, 1));
    }
}
