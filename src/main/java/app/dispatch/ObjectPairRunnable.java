/*
 * Packs one of 28 deferred two-argument static calls into a single Runnable: the opcode fixes
 * which call is made, and the two untyped slots carry its arguments. The argument types are
 * checked only when run executes, by the casts in the chosen case, so a caller must pair each
 * opcode with objects of exactly the types that case casts to. Opcodes 0 to 26 each have their own
 * target, and every other value goes to ImageLoader.b.
 */
package app.dispatch;

import android.content.Context;
import android.webkit.WebView;

import com.inmobi.media.b2_2;
import com.inmobi.media.d2;
import com.inmobi.media.d9_2;
import com.inmobi.media.f5_2;
import com.inmobi.media.g6;
import com.inmobi.media.h6;
import com.inmobi.media.h7_2;
import com.inmobi.media.i2_2;
import com.inmobi.media.l6;
import com.inmobi.media.pa_2;
import com.inmobi.media.pb_2;
import com.inmobi.media.q8_2;
import com.inmobi.media.qa_2;
import com.inmobi.media.qb_2;
import com.inmobi.media.r1_2;
import com.inmobi.media.t8_2;
import com.inmobi.media.u2_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.store.core.api.Store;
import com.vungle.ads.BidTokenCallback;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.persistence.FilePreferences;
import com.vungle.ads.internal.platform.AndroidPlatform;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.util.ImageLoader;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import lang.Lazy;

import util.PlatformCallback;

import functions.Function1;
import functions.Function2;

public final class ObjectPairRunnable implements Runnable {

    /**
     * Fixed at construction, so one instance makes the same call each time it runs.
     */
    public final int opcode;
    /**
     * Declared as Object so that one class can serve every case; its real type depends on the
     * opcode, for example a Context for opcode 2 and a Runnable for opcode 10.
     */
    public final Object first;
    public final Object second;

    /**
     * The opcode comes first here, while several sibling classes take it last. Nothing is checked
     * at construction, so a wrong pairing only surfaces later as a ClassCastException inside run.
     */
    public ObjectPairRunnable(int opcode, Object first, Object second) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // Each case casts first and second to its own types. A null in either slot passes the cast
        // unchanged, while an object of the wrong class throws ClassCastException before the
        // target is called.
        switch (opcode) {
            case 0:  d9_2.a((q8_2) first, (t8_2) second);              break;
            case 1:  g6.a((g6) first, (d2) second);                    break;
            // Here the Context comes first and the receiver second, which is the reverse of the
            // receiver-then-argument order most cases use.
            case 2:  com.inmobi.media.h1_2.a((Context) first, (com.inmobi.media.h1_2) second); break;
            case 3:  h7_2.a((b2_2) first, (h7_2) second);              break;
            case 4:  l6.a((Map) first, (h6) second);                   break;
            case 5:  pb_2.a((pb_2) first, (qb_2) second);              break;
            case 6:  qa_2.a((Function1) first, (pa_2) second);         break;
            case 7:  r1_2.b((com.inmobi.media.k_2) first, (String) second); break;
            case 8:  u2_2.a((i2_2) first, (f5_2) second);              break;
            case 9:  InMobiSdk.c((SdkInitializationListener) first, (String) second); break;
            case 10: IronSourceThreadManager.b((Runnable) first, (CountDownLatch) second); break;
            case 11: LevelPlayNativeAd.b((LevelPlayNativeAd) first, (IronSourceError) second); break;
            case 12: com.ironsource.sdk.controller.v_2.i((com.ironsource.sdk.controller.v_2) first, (String) second); break;
            case 13: com.ironsource.sdk.controller.v_2.r_2.a((com.ironsource.sdk.controller.v_2.r_2) first, (String) second); break;
            case 14: UnityAdsImplementation.c((IUnityAdsLoadListener) first, (String) second); break;
            case 15: BiddingBaseManager.b((BiddingBaseManager) first, (String) second); break;
            case 16: BiddingBaseManager.c((BiddingBaseManager) first, (BiddingSignals) second); break;
            case 17: ShowOperationState.a((ShowOperationState) first, (UnityAds.UnityAdsShowCompletionState) second); break;
            case 18: ShowOperationState.b((ShowOperationState) first, (String) second); break;
            // A caller may pass a primitive int to the constructor, because it is autoboxed to
            // Integer, which this cast accepts.
            case 19: Store.a((Integer) first, (String) second);        break;
            case 20: VungleInternal.a((BidTokenCallback) first, (Lazy) second); break;
            case 21: DefaultAdLoader$fetchAdMetadata$1.a((DefaultAdLoader) first, (Throwable) second); break;
            case 22: FilePreferences.a((FilePreferences) first, (Serializable) second); break;
            case 23: AndroidPlatform.b((AndroidPlatform) first, (PlatformCallback) second); break;
            case 24: UnclosedAdDetector.c((UnclosedAdDetector) first, (String) second); break;
            case 25: VungleWebClient.c((VungleWebClient) first, (WebView) second); break;
            // Opcode 26 and the default both target ImageLoader with a String first, and differ
            // only in whether second holds a Function1 (a) or a Function2 (b). Any opcode of 27 or
            // above, or any negative opcode, lands in b.
            case 26: ImageLoader.a((String) first, (Function1) second); break;
            default: ImageLoader.b((String) first, (Function2) second); break;
        }
    }
}
