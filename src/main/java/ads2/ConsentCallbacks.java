/*
 * Serves as two unrelated callbacks, chosen by the constructor used. One is a consent-info success
 * listener that either schedules a consent dialog or continues straight on. The other is a task
 * continuation that turns Firebase installation ID and token tasks into a remote config fetch. The
 * five Object fields are shared by both roles and cast back where they are used, so calling the
 * other role's method throws ClassCastException.
 */
package ads2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import callbacks.ActionCallback;

import com.example.keyboardcute.ui.dialog.DialogCallbackDispatcher;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import configfetch.FetchResult;
import configfetch.RemoteConfigFetcher;

import consentform.ConsentDialogRunnable;

import installations.InstallationToken;

import java.util.Date;
import java.util.Map;

import tasks.SuccessTaskFn;

import kotlin.jvm.functions.Function0;

// Shared by two callbacks: the fields hold consent objects or remote config fetch inputs,
// depending on which constructor was used.
public final class ConsentCallbacks implements ConsentInformation.OnConsentInfoUpdateSuccessListener, Continuation {
    public final Object activity;
    public final Object adCallback;
    public final Object consentManager;

    public final Object consentCallback;
    public final Object fallbackCallback;

    /**
     * Consent role: the three callbacks are kept as plain Objects and cast to Function0 when the
     * listener fires.
     */
    public ConsentCallbacks(Activity activity, ConsentManager consentManager, DialogCallbackDispatcher consentCallback, ActionCallback adCallback, ActionCallback fallbackCallback) {
        this.consentManager = consentManager;
        this.consentCallback = consentCallback;
        this.activity = activity;
        this.adCallback = adCallback;
        this.fallbackCallback = fallbackCallback;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentManager consentManager = (ConsentManager) this.consentManager;
        Function0 consentCallback = (Function0) this.consentCallback;
        Activity activity = (Activity) this.activity;
        Function0 adCallback = (Function0) this.adCallback;
        Function0 fallbackCallback = (Function0) this.fallbackCallback;
        // Only a REQUIRED privacy-options status can lead to the dialog; any other status goes
        // straight to consentCallback.
        boolean required = consentManager.consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;

        if (required) {
            // Nếu cần xin quyền, kiểm tra trạng thái consent
            if (!consentManager.helper.canRequestAds()) {
                Handler handler = new Handler(Looper.getMainLooper());
                // When ads cannot be requested yet, the dialog runnable is posted to the main
                // looper to run after 3000 ms instead of running here, and it receives all three
                // callbacks.
                handler.postDelayed(new ConsentDialogRunnable(activity, consentManager, adCallback, consentCallback, fallbackCallback), 3000L);
            } else {
                // Consent already allows ad requests, so the flow continues without showing
                // anything.
                consentCallback.invoke();
            }
        } else {
            Log.e("CMP", "Không nằm trong vùng Yêu cầu");
            consentCallback.invoke();
        }
    }

    @Override
    public final Object then(Task task) {
        RemoteConfigFetcher fetcher = (RemoteConfigFetcher) this.consentManager;
        Task installationIdTask = (Task) this.consentCallback;
        Task installationTokenTask = (Task) this.adCallback;
        Date fetchTime = (Date) this.fallbackCallback;
        Map extras = (Map) this.activity;
        Task result;
        // The ID task is checked before the token task, so when both fail only the ID failure is
        // reported, with the original exception kept as its cause.
        if (!installationIdTask.isSuccessful()) {
            result = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.",
                    installationIdTask.getException()));
        } else if (!installationTokenTask.isSuccessful()) {
            result = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.",
                    installationTokenTask.getException()));
        } else {
            String installationId = (String) installationIdTask.getResult();
            // Only the token string from the InstallationToken result is passed to the fetch.
            String installationToken = ((InstallationToken) installationTokenTask.getResult()).token;
            try {
                FetchResult response = fetcher.fetch(installationId, installationToken, fetchTime, extras);
                // A non-zero status is returned as is; otherwise the fetched configs are stored first.
                result = response.status != 0 ? Tasks.forResult(response)
                        : fetcher.configStore.save(response.configs).onSuccessTask(fetcher.executor, new SuccessTaskFn(response, 16));
            } catch (FirebaseRemoteConfigException e) {
                // A fetch error comes back as a failed task rather than being thrown out of the
                // continuation.
                result = Tasks.forException(e);
            }
        }
        return result;
    }

    /**
     * Fetch role: the fields hold the fetcher in consentManager, the ID task in consentCallback,
     * the token task in adCallback, the fetch time in fallbackCallback and the extras in activity.
     */
    public ConsentCallbacks(RemoteConfigFetcher fetcher, Task installationIdTask, Task installationTokenTask, Date fetchTime, Map extras) {
        this.consentManager = fetcher;
        this.consentCallback = installationIdTask;
        this.adCallback = installationTokenTask;
        this.fallbackCallback = fetchTime;
        this.activity = extras;
    }
}
