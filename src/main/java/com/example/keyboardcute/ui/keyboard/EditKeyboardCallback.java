/*
 * Bundles EditKeyboardActivity's single-argument callbacks into one Kotlin Function1 whose branch
 * is chosen by the id given at construction. Ids 2 and 8 do the same thing: they store a loaded
 * background Bitmap in static fields on the activity class and reveal the blur seek bar. The
 * isBackgroundLoaded flag they set is what lets the save click (id 6) go ahead instead of showing
 * please_wait. Ids 9, 10, 11 and the default branch fill or hide the native ad views, and ids 4
 * and 5 toggle the keyboard preview against its show button.
 */
package com.example.keyboardcute.ui.keyboard;

import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.model.EditKeyModel;
import com.example.keyboardcute.ui.seekbar.NestedSeekBar;
import com.example.keyboardcute.until.WidgetUtils;
import com.melrovik.libads.CustomNativeIntro4;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Objects;

import app.items.ColorItem;
import databinding.ActivityEditKeyboardBinding;
import dialogs.ExitDialog;
import app.garvibex.LoadingDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Single-argument callbacks of EditKeyboardActivity, selected by id.
public final class EditKeyboardCallback implements Function1 {
    public final EditKeyboardActivity activity;
    /**
     * Ids above 11, and negative ids, fall to the default branch, which hides the native ad
     * layout.
     */
    public final int id;

    public EditKeyboardCallback(EditKeyboardActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    /**
     * Always returns Unit. The type of obj depends on the id: Bitmap for 2 and 8, ColorItem for
     * 7, NativeAd for 9, MaxNativeAdView for 11. Other ids ignore it. Passing the wrong type
     * throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        EditKeyboardActivity activity = this.activity;
        switch (this.id) {
            case 0:
                WidgetUtils.showToast(activity, activity, "error");
                return unit;
            case 1:
                WidgetUtils.showToast(activity, activity, "error");
                return unit;
            case 2:
                {
                    Bitmap bitmap = (Bitmap) obj;
                    // The flag is static, so it belongs to the class rather than this activity
                    // instance, and it stays set for later saves.
                    EditKeyboardActivity.isBackgroundLoaded = true;
                    EditKeyboardActivity.cachedBitmap = bitmap;
                    NestedSeekBar seekbarBlur = ((ActivityEditKeyboardBinding) activity.getBinding()).seekbarBlur;
                    WidgetUtils.show(seekbarBlur);
                    return unit;
                }
            case 3:
                ((ExitDialog) activity.getExitDialogLazy().getValue()).show(activity.getSupportFragmentManager(), "exit_dialog");
                return unit;
            case 4:
                {
                    // Cases 4 and 5 mirror each other: one hides the preview and shows the button
                    // that restores it, the other does the reverse.
                    ConstraintLayout layoutKeyboardPreview = ((ActivityEditKeyboardBinding) activity.getBinding()).layoutKeyboardPreview;
                    WidgetUtils.hide(layoutKeyboardPreview);
                    AppCompatImageView showKeyboard = ((ActivityEditKeyboardBinding) activity.getBinding()).showKeyboard;
                    WidgetUtils.show(showKeyboard);
                    return unit;
                }
            case 5:
                {
                    ConstraintLayout layoutKeyboardPreview = ((ActivityEditKeyboardBinding) activity.getBinding()).layoutKeyboardPreview;
                    WidgetUtils.show(layoutKeyboardPreview);
                    AppCompatImageView showKeyboard = ((ActivityEditKeyboardBinding) activity.getBinding()).showKeyboard;
                    WidgetUtils.hide(showKeyboard);
                    return unit;
                }
            case 6:
                // Ignores clicks that come within 500 ms of the previous one.
                if (Math.abs(System.currentTimeMillis() - activity.getLastTapTime()) > 500L) {
                    // Both checks must pass; failing either one shows the no-network toast
                    // instead.
                    if (WidgetUtils.isNetworkConnected(activity) && WidgetUtils.hasInternet(activity)) {
                        if (EditKeyboardActivity.isBackgroundLoaded) {
                            ((LoadingDialog) activity.loadingDialog.getValue()).show();
                            long currentTimeMillis = System.currentTimeMillis();
                            activity.initSave(currentTimeMillis);
                        } else {
                            String string = activity.getString(R.string.please_wait);
                            WidgetUtils.showToast(activity, activity, string);
                        }
                    } else {
                        String string = activity.getString(R.string.no_network);
                        WidgetUtils.showToast(activity, activity, string);
                    }
                    // The time is reset after every accepted tap, even when the save did not
                    // start. A failed attempt therefore opens a new 500 ms window, and ignored
                    // taps never move it.
                    activity.setLastTapTime(System.currentTimeMillis());
                }
                return unit;
            case 7:
                {
                    ColorItem result = (ColorItem) obj;
                    // The colour is stored first, so getDefaultColor on the next lines returns the
                    // new value.
                    activity.setDefaultColor(result.colorRes);
                    EditKeyModel editKeyModel = activity.getDefaultKey();
                    // With no key model selected, this throws NullPointerException before any
                    // styling runs.
                    Objects.requireNonNull(editKeyModel);
                    activity.applyKeyModel(editKeyModel, activity.getDefaultColor());
                    return unit;
                }
            case 8:
                {
                    Bitmap bitmap = (Bitmap) obj;
                    EditKeyboardActivity.isBackgroundLoaded = true;
                    EditKeyboardActivity.cachedBitmap = bitmap;
                    NestedSeekBar seekbarBlur = ((ActivityEditKeyboardBinding) activity.getBinding()).seekbarBlur;
                    WidgetUtils.show(seekbarBlur);
                    return unit;
                }
            case 9:
                {
                    NativeAd ad = (NativeAd) obj;
                    ((ActivityEditKeyboardBinding) activity.getBinding()).nativeAdMediumViewEditKeyboard.setShimmerVisible(false);
                    ((ActivityEditKeyboardBinding) activity.getBinding()).nativeAdMediumViewEditKeyboard.setNativeAd(ad);
                    CustomNativeIntro4 nativeAdView = ((ActivityEditKeyboardBinding) activity.getBinding()).nativeAdMediumViewEditKeyboard;
                    WidgetUtils.show(nativeAdView);
                    return unit;
                }
            case 10:
                ((ActivityEditKeyboardBinding) activity.getBinding()).layoutNativeMax.setVisibility(View.GONE);
                return unit;
            case 11:
                {
                    MaxNativeAdView view = (MaxNativeAdView) obj;
                    ((ActivityEditKeyboardBinding) activity.getBinding()).frameNativeMax.stopLoading();
                    ((ActivityEditKeyboardBinding) activity.getBinding()).frameNativeMax.removeAllViews();
                    ((ActivityEditKeyboardBinding) activity.getBinding()).frameNativeMax.addView(view);
                    return unit;
                }
            default:
                ((ActivityEditKeyboardBinding) activity.getBinding()).frameNativeMax.stopLoading();
                ((ActivityEditKeyboardBinding) activity.getBinding()).layoutNativeMax.setVisibility(View.GONE);
                return unit;
        }
    }
}
