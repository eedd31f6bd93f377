/*
 * Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform, not
 * served by the registry): interface ConsentForm (no form is ever needed here).
 */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
