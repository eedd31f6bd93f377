/*
 * Inflates the activity_vip layout into a binding and then attaches click actions to the
 * get_vip_now and no_thank_later views. getViewBinding fails fast if any of fifteen required child
 * views is absent, but keeps only the root and three of those views in the binding. setupView
 * casts getBinding() to VipActivityBinding, so it expects the object that getViewBinding returns
 * to be the one in place.
 */
package com.example.keyboardcute.ui.iap;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.base.BaseActivity;
import com.example.keyboardcute.until.WidgetUtils;

import app.databinding.VipActivityBinding;
import app.listeners.LineOrViewAction;
import app.ui.clicks.ClickAction;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class VipActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;


    @Override
    public final ViewBinding getViewBinding() {
        // The layout is inflated with no parent and is not attached, and this unattached root is
        // what the returned binding carries.
        View root = getLayoutInflater().inflate(R.layout.activity_vip, null, false);
        AppCompatTextView getVipNow;
        AppCompatTextView noThankLater;
        View viewGone;
        int missingId;
        // Every required view is looked up in order; the first one missing is reported
        if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.content) == null) {
            missingId = R.id.content;
        } else if ((getVipNow = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.get_vip_now)) == null) {
            missingId = R.id.get_vip_now;
        } else if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.img_body) == null) {
            missingId = R.id.img_body;
        } else if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.img_noads) == null) {
            missingId = R.id.img_noads;
        } else if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.img_unlock_audio) == null) {
            missingId = R.id.img_unlock_audio;
        } else if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.img_unlock_keyboard) == null) {
            missingId = R.id.img_unlock_keyboard;
        } else if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.img_unlock_wallpaper) == null) {
            missingId = R.id.img_unlock_wallpaper;
        } else if ((noThankLater = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.no_thank_later)) == null) {
            missingId = R.id.no_thank_later;
        } else if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.sale_off) == null) {
            missingId = R.id.sale_off;
        } else if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.smart_keyboard) == null) {
            missingId = R.id.smart_keyboard;
        } else if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.title) == null) {
            missingId = R.id.title;
        } else if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.try_free_for_3_days) == null) {
            missingId = R.id.try_free_for_3_days;
        } else if ((viewGone = ViewBindings.findChildViewById(root, R.id.view_gone)) == null) {
            missingId = R.id.view_gone;
        } else if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.view_sale_off) == null) {
            missingId = R.id.view_sale_off;
        } else if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.you_received) == null) {
            missingId = R.id.you_received;
        } else {
            // This is reached only when all fifteen lookups succeed; the cast requires the
            // layout's root element to be a ConstraintLayout, or a ClassCastException is thrown.
            return new VipActivityBinding((ConstraintLayout) root, getVipNow, noThankLater, viewGone);
        }
        // Example: if img_noads is absent, the chain stops there with missingId = R.id.img_noads,
        // the later IDs are never checked, and the exception message names that one resource.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupView() {
        // noThankLater's action is built with this activity and code 0, while getVipNow's action
        // gets only code 1; these two are the only views in the binding that receive listeners
        // here.
        WidgetUtils.setDebouncedClickListener(((VipActivityBinding) getBinding()).noThankLater,new ClickAction(this,0));
        WidgetUtils.setDebouncedClickListener(((VipActivityBinding) getBinding()).getVipNow, new LineOrViewAction(1));
    }
}
