/*
 * Receives the finished review-info request and launches the review flow with the stored manager
 * and activity only when the request succeeded. A failed or cancelled request ends silently, with
 * nothing shown.
 */
package app.listeners;

import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.internal.Intrinsics;

import com.example.keyboardcute.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

/**
 * Launches the in-app review flow once the review info request has succeeded.
 */
public final class ReviewCompleteListener implements OnCompleteListener {

    public ReviewCompleteListener(ReviewManager reviewManager, MainActivity activity) {
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        int i = MainActivity.currentTab;
        Intrinsics.checkNotNullParameter(task, "it");
        if (task.isSuccessful()) {
            // getResult is read only after isSuccessful, since on a failed task it would throw.
            ReviewInfo result = (ReviewInfo) task.getResult();
            this.reviewManager.launchReviewFlow(activity, result);
        }
    }

    public final ReviewManager reviewManager;
    public final MainActivity activity;
}
