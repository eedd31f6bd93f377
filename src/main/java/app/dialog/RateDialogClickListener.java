/*
 * Handles taps on the rate dialog's three buttons, chosen by the kind fixed at construction. Each
 * branch ignores a tap that comes within 500 ms of the last accepted one. Otherwise it runs the
 * matching optional callback, dismisses the dialog and records the tap time. The rate branch also
 * saves the rating to preferences.
 */
package app.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;


import app.bralerex.SharedPrefs;


public final class RateDialogClickListener implements Function1 {

    // 0: close, 1: rate, otherwise: not now
    public final int kind;
    public final RateDialog dialog;

    public RateDialogClickListener(RateDialog dialog, int sw) {
        this.kind = sw;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object p) {
        Unit result = Unit.INSTANCE;
        RateDialog dialog = this.dialog;
        int sw = this.kind;
        switch (sw) {
            case 0: {
                AppCompatImageView btn = (AppCompatImageView) p;
                Intrinsics.checkNotNullParameter(btn, "it");
                // The gap is absolute, so a clock that moved backwards is measured too; for
                // example a last tap at 1000 and now 1400 gives 400, and the tap is dropped.
                long current = System.currentTimeMillis();
                long last = dialog.lastClickTime;
                long duration = Math.abs(current - last);
                if (duration > 500) {
                    Function0 listener = dialog.onDismissListener;
                    if (listener != null) {
                        listener.invoke();
                    }
                    dialog.dismiss();
                    // The time is stored after dismiss, so the next tap is measured from the end
                    // of this one.
                    dialog.lastClickTime = System.currentTimeMillis();
                    return result;
                }
                return result;
            }
            // The rate callback runs before dismiss, so it runs while the dialog is still showing.
            case 1: {
                AppCompatTextView btn = (AppCompatTextView) p;
                Intrinsics.checkNotNullParameter(btn, "it");
                long currentTime = System.currentTimeMillis();
                long lastClick = dialog.lastClickTime;
                long diff = Math.abs(currentTime - lastClick);
                if (diff > 500) {
                    Function0 listener = dialog.onRateListener;
                    if (listener != null) {
                        listener.invoke();
                    }
                    dialog.dismiss();
                    // Stores rate=true, success=RATE_SUCCESS and timeLastShowRate as the current
                    // time, all before lastClickTime is updated.
                    SharedPrefs.setBooleanPref(dialog.getContext(), "rate", true);
                    SharedPrefs.setStringPref(dialog.getContext(), "success", "RATE_SUCCESS");
                    SharedPrefs.setLongPref(dialog.getContext(), "timeLastShowRate", System.currentTimeMillis());
                    dialog.lastClickTime = System.currentTimeMillis();
                    return result;
                }
                return result;
            }
            // Not now behaves like close: the same dismiss callback runs and no preferences
            // change.
            default: {
                AppCompatTextView btn = (AppCompatTextView) p;
                Intrinsics.checkNotNullParameter(btn, "it");
                long nowTime = System.currentTimeMillis();
                long lastClick = dialog.lastClickTime;
                long diff = Math.abs(nowTime - lastClick);
                if (diff > 500) {
                    Function0 listener = dialog.onDismissListener;
                    if (listener != null) {
                        listener.invoke();
                    }
                    dialog.dismiss();
                    dialog.lastClickTime = System.currentTimeMillis();
                    return result;
                }
                return result;
            }
        }
    }
}
