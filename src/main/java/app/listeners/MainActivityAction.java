/*
 * Runs one of seven actions for the MainActivity it holds, chosen by type: creating the rate
 * dialog or a helper, swapping the MREC ad area for the banner, starting an in-app review,
 * recording a finished rating, and opening or declining the overlay-permission settings. The
 * preference helpers here take the value before the key for ints, but the key before the value for
 * longs, strings and booleans, so argument order must follow each method.
 */
package app.listeners;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.FrameLayout;

import app.databinding.MainActivityBinding;
import app.bralerex.SharedPrefs;

import com.example.keyboardcute.MainActivity;
import com.example.keyboardcute.ui.splash.SplashActivity;
import com.example.keyboardcute.until.WidgetUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewException;


import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;


import app.garvibex.GarviBexHelper;

import app.dialog.RateDialog;

public final class MainActivityAction implements Function0 {
    public final int type;
    public final MainActivity activity;

    public MainActivityAction(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                int i = MainActivity.currentTab;
                return new RateDialog(this.activity);
            case 1:
                int i2 = MainActivity.currentTab;
                return new GarviBexHelper(this.activity);
            case 2: {
                int i3 = MainActivity.currentTab;
                MainActivity mainActivity = this.activity;
                ((MainActivityBinding) mainActivity.getBinding()).layoutAdsMrec.post(new app.listeners.MrecLayoutRunnable(mainActivity, 1));
                FrameLayout bannerAds = ((MainActivityBinding) mainActivity.getBinding()).bannerAds;
                Intrinsics.checkNotNullExpressionValue(bannerAds, "bannerAds");
                WidgetUtils.show2(bannerAds);
                return Unit.INSTANCE;
            }
            case 3: {
                MainActivity mainActivity = this.activity;
                int i4 = MainActivity.currentTab;
                // Counts review prompts, so a stored 2 is written back as 3.
                SharedPrefs.setIntPref(mainActivity, SharedPrefs.getIntPref(mainActivity, "int_showrate") + 1, "int_showrate");
                Context applicationContext = mainActivity.getApplicationContext();
                // Uses the activity itself when there is no application context, so the review
                // manager is not given null.
                Context context = applicationContext == null ? mainActivity : applicationContext;
                // Request the review info from the Play Store and launch the review flow once it is ready
                ReviewManager reviewManager = ReviewManagerFactory.create(context);
                // Without a Play Store connection the task fails with ReviewException. The
                // completion listener then sees a failed task and launches nothing.
                Task taskForException = reviewManager.requestReviewFlow();
                taskForException.addOnCompleteListener(new ReviewCompleteListener(reviewManager, mainActivity));
                // This runs as soon as the request is queued, without waiting for the review, so
                // the overlay check and the review flow can overlap.
                mainActivity.checkOverlayPermission();
                return Unit.INSTANCE;
            }
            case 4:
                int i5 = MainActivity.currentTab;
                long currentTimeMillis = System.currentTimeMillis();
                MainActivity mA = this.activity;
                // Stores the moment of rating and turns the rate flag off before the overlay
                // check.
                SharedPrefs.setLongPref(mA, "timeLastShowRate", currentTimeMillis);
                SharedPrefs.setBooleanPref(mA, "rate", false);
                SharedPrefs.setStringPref(mA, "close", "RATE_SUCCESS");
                mA.checkOverlayPermission();
                return Unit.INSTANCE;
            case 5: {
                // Type 5 and the default both set the current screen and ad key and bump the
                // cancel counter. Only type 5 also opens the system overlay-permission screen for
                // this package, using overlayRequestCode so the outcome comes back through
                // onActivityResult.
                MainActivity.currentScreen = "dialogOverlayPermission";
                SplashActivity.adsConfigKey = "main_activity";
                MainActivity mainActivity = this.activity;
                SharedPrefs.setIntPref(mainActivity, SharedPrefs.getIntPref(mainActivity, "setCountCancelOverlay") + 1, "setCountCancelOverlay");
                mainActivity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + mainActivity.getPackageName())), mainActivity.overlayRequestCode);
                return Unit.INSTANCE;
            }
            default:
                MainActivity.currentScreen = "dialogOverlayPermission";
                SplashActivity.adsConfigKey = "main_activity";
                MainActivity mainActivity2 = this.activity;
                SharedPrefs.setIntPref(mainActivity2, SharedPrefs.getIntPref(mainActivity2, "setCountCancelOverlay") + 1, "setCountCancelOverlay");
                return Unit.INSTANCE;
        }
    }
}
