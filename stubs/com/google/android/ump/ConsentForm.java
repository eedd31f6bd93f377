/*
 * Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform, not
 * served by the registry): interface ConsentForm (no form is ever needed here).
 */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
