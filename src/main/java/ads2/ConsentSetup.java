/*
 * Holds the Application and the UMP ConsentInformation fetched for it in the constructor; the
 * constructor leaves the consentManager field null.
 */
package ads2;

import android.app.Application;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentSetup {
    public final ConsentInformation consentInformation;

    public ConsentManager consentManager;

    public final Application application;

    public ConsentSetup(Application context) {
        this.application = context;
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(context);
        this.consentInformation = consentInformation;
    }
}
