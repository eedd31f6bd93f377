/*
 * Runs once the Mobile Ads SDK reports that initialization is done. It first registers a fixed
 * list of test device IDs in the global request configuration. It then logs each mediation
 * adapter's status, followed by a final success line, all at error level under the NekoAdsLoader
 * tag.
 */
package ads2;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;


public final class AdsInitializer implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        RequestConfiguration.Builder builder = new RequestConfiguration.Builder();
        String[] deviceIds = {
                "DE84AB3B057C90AF8FBD9446091BD425", "B989BCAD52A558D37AFC3C508D411920",
                "0B9F875B3EBF0F07D8943433B82D7CF5", "D1001C40D12FB59956A18DF8A1503981",
                "5A8167409A32C7D3AB959286717678D3", "CC09F07C28216F699FDED6BA5B5D1DC5",
                "29657BA4F8C7933429901148C62F5C0A", "708460235ADAAE8E83F4A80732AA04FC",
                "DE84AB3B057C90AF8FBD9446091BD425", "7AC3EF4B7EC73FFFC746DC27BF61F5D8",
                "533D8E75615D390030AE2D8A675DB6E2", "7AC3EF4B7EC73FFFC746DC27BF61F5D8"
        };
        builder.setTestDeviceIds(Arrays.asList(deviceIds));

        RequestConfiguration config = builder.build();
        // The configuration is applied inside the completion callback, so only ad requests made
        // after this point carry these test IDs.
        MobileAds.setRequestConfiguration(config);

        Map<String, AdapterStatus> adapterStatusMap = initializationStatus.getAdapterStatusMap();

        // Writes one log line per entry in the adapter status map; an empty map logs only the
        // success line.
        for (Iterator<String> it = adapterStatusMap.keySet().iterator(); it.hasNext(); ) {
            String adapterName = it.next();
            AdapterStatus adapterStatus = adapterStatusMap.get(adapterName);
            Object[] args = {adapterName, adapterStatus.getDescription(), adapterStatus.getLatency(), adapterStatus.getInitializationState()};
            // Arrays.copyOf with length 4 passes the same four values on; %d formats the latency
            // number and the state prints through its string form.
            String message = String.format(" NekoAdsLoader Mediation Adapter name: %s, Description: %s, Latency: %d, initializationState: %s", Arrays.copyOf(args, 4));
            Log.e("NekoAdsLoader", message);
        }

        Log.e("NekoAdsLoader", "initialize success");
    }
}
