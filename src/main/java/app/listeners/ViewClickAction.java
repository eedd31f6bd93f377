/*
 * Handles main-screen callbacks for the activity it holds. Type 0 reveals the MREC close button;
 * type 1 closes the MREC by hiding it, showing the banner, counting the event and possibly
 * starting the rate prompt. Any other type opens settings, with a guard against repeated taps.
 */
package app.listeners;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.keyboardcute.MainActivity;
import com.example.keyboardcute.ui.keyboard.KeyboardFragment;
import com.example.keyboardcute.ui.settings.SettingsActivity;
import com.example.keyboardcute.ui.splash.SplashActivity;



import app.databinding.MainActivityBinding;
import app.dialog.RateDialog;
import app.bralerex.SharedPrefs;

import com.example.keyboardcute.until.WidgetUtils;

/**
 * Click and ad callbacks of the main screen, chosen by {@code type}.
 */
public final class ViewClickAction implements Function1 {

    public ViewClickAction(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object adView) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                int i = MainActivity.currentTab;
                ImageView closeMrec = ((MainActivityBinding) this.activity.getBinding()).closeMrec;
                Intrinsics.checkNotNullExpressionValue(closeMrec, "closeMrec");
                WidgetUtils.show2(closeMrec);
                return unit;
            case 1:
                int i2 = MainActivity.currentTab;
                Intrinsics.checkNotNullParameter((ImageView) adView, "it");
                ConstraintLayout layoutAdsMrec = ((MainActivityBinding) this.activity.getBinding()).layoutAdsMrec;
                Intrinsics.checkNotNullExpressionValue(layoutAdsMrec, "layoutAdsMrec");
                WidgetUtils.hide(layoutAdsMrec);
                FrameLayout bannerAds = ((MainActivityBinding) this.activity.getBinding()).bannerAds;
                Intrinsics.checkNotNullExpressionValue(bannerAds, "bannerAds");
                WidgetUtils.show2(bannerAds);
                // Bumps the stored count, so a stored 4 is written back as 5.
                int newCount = SharedPrefs.getIntPref(this.activity, "key_int_start_app") + 1;
                String str = SplashActivity.currentScreen;
                SharedPrefs.setIntPref(this.activity, newCount, "key_int_start_app");
                // getRateDialog must return a RateDialog. initShowRate runs only while that dialog
                // is not showing, so repeated closes do not start the prompt again while it is
                // visible.
                if (!((RateDialog) this.activity.getRateDialog()).isShowing()) {
                    this.activity.initShowRate();
                }
                return unit;
            default:
                int i3 = MainActivity.currentTab;
                Intrinsics.checkNotNullParameter((AppCompatImageView) adView, "it");
                // The debounce uses KeyboardFragment's static lastRefreshTime. With the last open
                // at 1000 ms, a tap at 1300 ms (gap 300) is ignored and one at 1600 ms (gap 600)
                // opens settings; abs treats a stored time in the future like one in the past.
                if (Math.abs(System.currentTimeMillis() - KeyboardFragment.lastRefreshTime) > 500) {
                    this.activity.startActivity(new Intent(this.activity, SettingsActivity.class));
                    // The timestamp is taken after startActivity, so the next tap is measured from
                    // this launch.
                    KeyboardFragment.lastRefreshTime = System.currentTimeMillis();
                }
                return unit;
        }
    }

    public final int type;
    public final MainActivity activity;
}
