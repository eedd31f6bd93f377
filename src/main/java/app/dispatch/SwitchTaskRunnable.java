/*
 * Bundles a deferred three-argument call into one Runnable: the opcode picks one of 25 paths, and
 * the three untyped slots hold the arguments, cast only when run executes. Most cases pass first,
 * second and third in order, but opcode 3 swaps the last two. The last two paths deliver a network
 * call result rather than calling a library method: opcode 23 passes a response, or a failure if
 * the call was canceled, and any other opcode passes a Throwable as a failure. There are two
 * constructors, a general one and one fixed to opcode 3.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import com.inmobi.media.Nd;
import com.inmobi.media.d8_2;
import com.inmobi.media.i2_2;
import com.inmobi.media.ic_2;
import com.inmobi.media.j8_2;
import com.inmobi.media.mc_2;
import com.inmobi.media.o2_2;
import com.inmobi.media.x2_2;
import com.ironsource.c7_2;
import com.ironsource.d5_2;
import com.ironsource.dl;
import com.ironsource.en_2;
import com.ironsource.gl_2;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.q4_2;
import com.ironsource.q4_2$c;
import com.ironsource.rj_2;
import com.ironsource.uj_2;
import com.ironsource.ul_2;
import com.ironsource.vg_2;
import com.ironsource.w6;
import com.ironsource.w6$a;
import com.ironsource.x5_2;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.AssetDownloader;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.util.LogEntry;

import network.CallResponse;
import network.CallbackForwarder;
import network.Checks;
import network.Constants;

import java.io.IOException;
import java.util.Map;

// Runs one of several deferred SDK callbacks, chosen by opcode, with up to three arguments.
public final class SwitchTaskRunnable implements Runnable {

    /**
     * Fixed per instance. Together with the slot types, it forms the contract a caller must meet,
     * since nothing is checked until run.
     */
    public final int opcode;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the arguments in the order given, so for opcode 3 first must be the x2_2, second the
     * Nd and third the ViewGroup, to match the casts in that case.
     */
    public SwitchTaskRunnable(int opcode, Object first, Object second, Object third) {
        this.opcode = opcode; this.first = first; this.second = second; this.third = third;
    }

    @Override
    public void run() {
        // A null slot passes any cast, while an object of the wrong class throws
        // ClassCastException before the target runs, so a bad pairing only shows when the task
        // executes.
        switch (opcode) {
            case 0:
                d8_2.a((d8_2) first, (j8_2) second, (ViewGroup) third);
                break;
            case 1:
                ic_2.c((String) first, (Map) second, (mc_2) third);
                break;
            case 2:
                o2_2.a((i2_2) first, (o2_2) second, (Handler) third);
                break;
            case 3:
                // The Nd sits in second and the ViewGroup in third, but x2_2.a takes the ViewGroup
                // before the Nd, so the arguments are swapped back here.
                x2_2.a((x2_2) first, (ViewGroup) third, (Nd) second);
                break;
            case 4:
                c7_2.b((c7_2) first, (rj_2) second, (vg_2) third);
                break;
            case 5:
                d5_2.b((d5_2) first, (ImpressionDataListener) second, (ImpressionData) third);
                break;
            case 6:
                dl.e((dl) first, (LevelPlayAdInfo) second, (LevelPlayAdError) third);
                break;
            case 7:
                en_2.P((en_2) first, (AdapterNativeAdData) second, (AdapterNativeAdViewBinder) third);
                break;
            case 8:
                gl_2.z((gl_2) first, (Activity) second, (String) third);
                break;
            case 9:
                q4_2$c.b((q4_2) first, (String) second, (q4_2.d) third);
                break;
            case 10:
                uj_2.d((InitRequest) first, (Context) second, (InitListener) third);
                break;
            case 11:
                ul_2.d((Context) first, (LevelPlayInitRequest) second, (LevelPlayInitListener) third);
                break;
            case 12:
                w6$a.b((w6) first, (View) second, (View) third);
                break;
            case 13:
                x5_2.I((x5_2) first, (View) second, (FrameLayout.LayoutParams) third);
                break;
            case 14:
                LoadOperationState.b((LoadOperationState) first, (UnityAds.UnityAdsLoadError) second, (String) third);
                break;
            case 15:
                SdkProperties.a((IUnityAdsInitializationListener) first, (UnityAds.UnityAdsInitializationError) second,
                        (String) third);
                break;
            case 16:
                WebView.a((WebView) first, (String) second, (ValueCallback) third);
                break;
            case 17:
                AnalyticsClient.b((Sdk.SDKError.Reason) first, (String) second, (LogEntry) third);
                break;
            case 18:
                AssetDownloader.a((DownloadRequest) first, (AssetDownloader) second, (AssetDownloadListener) third);
                break;
            case 19:
                BaseAdLoader$assetDownloadListener$1.b((BaseAdLoader) first, (DownloadRequest) second,
                        (AssetDownloadListener.DownloadError) third);
                break;
            case 20:
                DefaultAdLoader$fetchAdMetadata$1.b((DefaultAdLoader) first, (Placement) second, (Response) third);
                break;
            case 21:
                VungleWebClient.d((VungleWebClient) first, (android.webkit.WebView) second, (String) third);
                break;
            case 22:
                VungleWebClient.b((VungleWebClient) first, (Handler) second, (android.webkit.WebView) third);
                break;
            // Unpacks the forwarder, the callback and the response. The call handed to the
            // callback is read from the forwarder's call field, not from the response.
            case 23: {
                CallbackForwarder forwarder = (CallbackForwarder) first;
                Checks callback = (Checks) second;
                CallResponse response = (CallResponse) third;
                // This cast expects the forwarder's call field to hold a Constants; any other
                // class throws ClassCastException here, before the callback hears anything.
                Constants call = (Constants) forwarder.call;
                // A call canceled before delivery reports a failure instead of the response
                if (call.delegate.isCanceled()) {
                    // The failure carries a fresh IOException with the message Canceled, so each
                    // delivery reaches exactly one of onFailure or onResponse, never both.
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }
                break;
            }
            // Any opcode outside 0 to 23 lands here and treats third as the Throwable to report.
            // Unlike opcode 23, it does not check for cancellation, so the error is passed on as
            // given.
            default: {
                CallbackForwarder forwarder = (CallbackForwarder) first;
                Checks callback = (Checks) second;
                Throwable error = (Throwable) third;
                callback.onFailure((Constants) forwarder.call, error);
                break;
            }
        }
    }

    // Always opcode 3: x2_2 with a ViewGroup and an Nd
    public SwitchTaskRunnable(x2_2 v2, ViewGroup er, Nd listener) {
        // Puts the ViewGroup in third and the listener in second so that case 3 casts each slot to
        // the type it holds; storing them the other way round would throw ClassCastException in
        // run.
        opcode = 3; this.first = v2; this.third = er; this.second = listener;
    }
}
