/*
 * Holds the state that InterstitialLoadCallback and InterstitialShowCallback read and write when
 * their type is not 0: the loaded ad, plus the handler and timeout runnable of a pending load.
 */
package ads;

import android.content.Context;
import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;
import com.example.keyboardcute.ui.splash.SplashActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Lưu InterstitialAd cùng handler và runnable chờ tải của nó.
 */
public final class InterstitialAdHolder {
    public final Context context;

    public Runnable timeoutRunnable;

    public Handler handler;
    public final String adUnitId = "ca-app-pub-0000000000000000/0000000000";
    public InterstitialAd interstitialAd;

    public InterstitialAdHolder(SplashActivity context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
