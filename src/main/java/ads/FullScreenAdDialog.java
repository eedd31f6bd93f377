/*
 * Shows a full-screen dialog holding a NativeFullScreenAdmob view and fills it with a native ad
 * from AdmobNativeAdLoader. Callers are expected to call show first and dismissWithMode later.
 * nativeAd is set only by the load callback, so it decides whether dismissWithMode counts down or
 * ends at once. Every ending goes through finish, and the finished flag makes its cleanup run a
 * single time. That holds whether finish is reached from a load failure, an early dismissWithMode
 * or the close button.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.gms.ads.nativead.NativeAd;
import com.melrovik.libads.NativeFullScreenAdmob;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Full-screen native ad shown around an interstitial. show() loads an AdMob native ad into a
 * NativeFullScreenAdmob; when none comes, the dialog ends at once. dismissWithMode(seconds) ends it:
 * with an ad on screen, a countdown of that many seconds runs and then the close button appears, and
 * closing it dismisses the dialog; with no ad, the dialog is dismissed at once. onDismissed runs
 * once, when the dialog goes.
 */
public final class FullScreenAdDialog extends Dialog {
    public final Activity activity;
    public final Function0 onDismissed;
    public final String adUnitId = "ca-app-pub-0000000000000000/0000000000";
    public final NativeFullScreenAdmob nativeView;
    public NativeAd nativeAd;
    private boolean finished;

    public FullScreenAdDialog(Activity activity, Function0 onDismissed) {
        // A translucent, title-less full-screen theme, so the ad covers the whole screen.
        super(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.onDismissed = onDismissed;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        nativeView = new NativeFullScreenAdmob(activity, null);
        setContentView(nativeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Only the close button (or the end of the flow) closes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public FullScreenAdDialog(Activity activity, FullScreenAdCallback callback) {
        // Adapts the interface callback to the Function0 form that the main constructor stores.
        this(activity, () -> {
            callback.onDismissFullScreenContent();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void show() {
        // A finishing activity gets no dialog, and a dialog already on screen does not start a
        // second ad load.
        if (activity.isFinishing() || isShowing()) {
            return;
        }
        super.show();
        // The shimmer stays visible until the ad arrives or the load ends in finish.
        nativeView.setShimmerVisible(true);
        new AdmobNativeAdLoader(activity, adUnitId).loadAd(ad -> {
            nativeAd = (NativeAd) ad;
            nativeView.setShimmerVisible(false);
            nativeView.setNativeAd(nativeAd);
            return Unit.INSTANCE;
        }, ignored -> {
            // No native ad: there is nothing to show, so the dialog ends and the flow goes on.
            finish();
            return Unit.INSTANCE;
        });
    }

    public final void dismissWithMode(int seconds) {
        if (nativeAd == null || !isShowing()) {
            finish();
            return;
        }
        CountDownTimer timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (nativeView.getTvCountDown() != null) {
                    nativeView.getTvCountDown().setVisibility(View.VISIBLE);
                    // Rounded up so the label never shows 0 while time remains: 4300 ms left shows
                    // 5, and 1000 ms left shows 1.
                    nativeView.getTvCountDown().setText(String.valueOf((millisUntilFinished + 999L) / 1000L));
                }
            }

            @Override
            public void onFinish() {
                if (nativeView.getTvCountDown() != null) {
                    nativeView.getTvCountDown().setVisibility(View.GONE);
                }
                nativeView.showCloseButton(() -> {
                    finish();
                    return Unit.INSTANCE;
                });
            }
        };
        // Handed to the view so that finish can cancel it through getCountDownTimer.
        nativeView.setCountDownTimer(timer);
        timer.start();
    }

    private void finish() {
        if (finished) {
            return;
        }
        finished = true;
        // Cancelled first, so a countdown still running cannot later show the close button on a
        // dialog that has gone.
        if (nativeView.getCountDownTimer() != null) {
            nativeView.getCountDownTimer().cancel();
        }
        // A failing dismiss is only printed, so the ad is still destroyed and onDismissed still
        // runs.
        try {
            if (isShowing()) {
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (onDismissed != null) {
            onDismissed.invoke();
        }
    }
}
