/*
 * Wraps the application's UMP ConsentInformation, fetched once in the constructor. canRequestAds
 * passes straight through, so its answer follows whatever consent state the UMP SDK holds at the
 * time of the call.
 */
package ads;

import android.app.Application;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Tells whether ads may be requested, from the UMP consent information of the application.
 */
public final class AdsManager {
    public final ConsentInformation consentInformation;

    public AdsManager(Application application) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(application);
    }

    public final boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }
}
