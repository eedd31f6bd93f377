/*
 * Pairs the app's UMP ConsentInformation with an AdsManager built from the same Application. The
 * static volatile instance and the companion lock object are declared here, but this class never
 * assigns the instance.
 */
package ads2;

import android.app.Application;

import ads.AdsManager;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentManager {
    public static volatile ConsentManager instance = null;
    public static final Object companion = new Object();

    public final ConsentInformation consentInformation;

    public final AdsManager helper;

    public ConsentManager(Application context) {
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(context);
        this.consentInformation = consentInformation;
        this.helper = new AdsManager(context);
    }
}
