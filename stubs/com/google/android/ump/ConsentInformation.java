/*
 * Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform, not
 * served by the registry): interface ConsentInformation. Consent is not required here: every update succeeds
 * on the main thread, the status is NOT_REQUIRED and ads may be requested.
 */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
            OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener);

    boolean canRequestAds();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
