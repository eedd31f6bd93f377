/*
 * Hides the MREC ad container of the activity it holds; the type 0 branch and every other type do
 * exactly the same. MainActivityAction posts it with type 1 to the container's queue before
 * showing the banner.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.keyboardcute.MainActivity;

import app.databinding.MainActivityBinding;

import com.example.keyboardcute.until.WidgetUtils;

public final class MrecLayoutRunnable implements Runnable {
    public final int type;
    public final MainActivity activity;

    public MrecLayoutRunnable(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                int i = MainActivity.currentTab;
                // getBinding is cast to MainActivityBinding, so the activity's binding must exist
                // by the time this runs.
                ConstraintLayout layoutAdsMrec = ((MainActivityBinding) this.activity.getBinding()).layoutAdsMrec;
                Intrinsics.checkNotNullExpressionValue(layoutAdsMrec, "layoutAdsMrec");
                WidgetUtils.hide(layoutAdsMrec);
                return;
            default:
                int i2 = MainActivity.currentTab;
                ConstraintLayout layoutAdsMrec2 = ((MainActivityBinding) this.activity.getBinding()).layoutAdsMrec;
                Intrinsics.checkNotNullExpressionValue(layoutAdsMrec2, "layoutAdsMrec");
                WidgetUtils.hide(layoutAdsMrec2);
                return;
        }
    }
}
