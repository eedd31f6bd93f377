package app.tasks;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.AutoCloser;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.history.HistoryFragment2;
import app.history.HistoryWallpaperFragment;
import app.util.MessageUtils;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.example.keyboardcute.until.App;
import com.facebook.appevents.FlushReason;

import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.utils.Utils;

import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.Executor;

/**
 * Runs one of several actions picked by kind. The target is cast to whatever that case expects, so
 * a kind paired with the wrong target fails with ClassCastException only when run. Any kind
 * without its own case, including 3, goes to the default branch and must carry a g9.e_2.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ComponentActivity) obj).invalidateMenu();
                return;
            case 1:
                // The activity's pending fully-drawn report (its executor keeps the runnable
                // private): the activity reports itself fully drawn, once.
                ((ComponentActivity) obj).reportFullyDrawn();
                return;
            case 2:
                Constants.execute((Constants) obj);
                return;
            case 4: {
                Activity activity = (Activity) obj;
                // A finishing activity is never recreated.
                if (activity.isFinishing()) {
                    return;
                }
                // Recreated as androidx.core does it: recreate() from API 28, before that its
                // relaunch through the activity thread, or a plain recreate() when that fails.
                ActivityCompat.recreate(activity);
                return;
            }
            case 5: {
                ArrayList transitioningViews = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(transitioningViews, "$transitioningViews");
                for (Object view : transitioningViews) {
                    ((View) view).setVisibility(View.INVISIBLE);
                }
                return;
            }
            case 6:
                // The fragment's postponed-transition timeout ran out: start the transition now.
                ((Fragment) obj).startPostponedEnterTransition();
                return;
            case 7: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The process owner's delayed pause: ON_PAUSE when no activity is resumed, then
                // ON_STOP when none is started and the pause went out.
                owner.dispatchPauseIfNeeded$lifecycle_process_release();
                owner.dispatchStopIfNeeded$lifecycle_process_release();
                return;
            }
            case 8: {
                AutoCloser closer = (AutoCloser) obj;
                // A database that a query still holds stays open (Room's auto-closer keeps its
                // lock and timeout private; its reference count is what can be read).
                if (closer.getRefCount$room_runtime_release() != 0) {
                    return;
                }
                try {
                    // The owner is told, then the idle database is closed and dropped.
                    Runnable onAutoClose = closer.getOnAutoCloseCallback$room_runtime_release();
                    if (onAutoClose != null) {
                        onAutoClose.run();
                    }
                    SupportSQLiteDatabase database = closer.getDelegateDatabase$room_runtime_release();
                    closer.setDelegateDatabase$room_runtime_release(null);
                    if (database != null) {
                        database.close();
                    }
                } catch (Throwable th) {
                    // run() cannot declare checked exceptions, so an IOException from close() is
                    // rethrown unchecked.
                    throw sneakyThrow(th);
                }
                return;
            }
            case 9: {
                // A cancelled result future cancels the worker's coroutine (work-runtime-ktx makes
                // both internal, reached through their accessors).
                CoroutineWorker coroutineWorker = (CoroutineWorker) obj;
                if (coroutineWorker.getFuture$work_runtime_ktx_release().isCancelled()) {
                    coroutineWorker.getJob$work_runtime_ktx_release().cancel((CancellationException) null);
                }
                return;
            }
            case 10: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) obj;
                Intrinsics.checkNotNullParameter(worker, "this$0");
                // The worker's future, delegate, lock and parameters are private to work-runtime, so
                // its setup (delegate creation, constraint check, then the delegate's result, a
                // retry or a failure) runs through startWork(), on the worker's background executor.
                worker.startWork();
                return;
            }
            case 11: {
                Job job = (Job) obj;
                Intrinsics.checkNotNullParameter(job, "$job");
                job.cancel((CancellationException) null);
                return;
            }
            case 12: {
                Utils.closeQuietly((InputStream) obj);
                return;
            }
            case 13: {
                // The drawable's root layer takes its animator's current progress (LottieDrawable
                // keeps the layer, lock and animator private).
                LottieDrawable drawable = (LottieDrawable) obj;
                drawable.setProgress(drawable.getProgress());
                return;
            }
            case 14:
                notifyStoredResult();
                return;
            case 15:
                AppLovinFullscreenActivity.b((AppLovinFullscreenActivity) obj);
                return;
            case 16:
                com.applovin.exoplayer2.ui.b_2.b((com.applovin.exoplayer2.ui.b_2) obj);
                return;
            case 17:
                MessagingServiceImpl.b((AppLovinCommunicatorMessage) obj);
                return;
            case 18:
                com.applovin.impl.sdk.b_2.a((com.applovin.impl.sdk.b_2) obj);
                return;
            case 19:
                com.applovin.impl.sdk.f_2.a((com.applovin.impl.sdk.f_2) obj);
                return;
            case 20:
                com.applovin.impl.sdk.k_2.a((com.applovin.impl.sdk.k_2) obj);
                return;
            case 21:
                MaxNativeAdView.c((MaxNativeAdView) obj);
                return;
            case 22:
                MaxAdPlacer.b((MaxAdPlacer) obj);
                return;
            case 23:
                ((HistoryFragment2) obj).selectionMode = false;
                return;
            case 24:
                ((HistoryWallpaperFragment) obj).editMode = false;
                return;
            case 25:
                ((App) obj).startEvents.setValue(Boolean.TRUE);
                return;
            case 26: {
                FlushReason flushReason = (FlushReason) obj;
                ag.c_2 queue = com.facebook.appevents.e_2.a;
                // When o9.a_2.b reports true for this class, the flush is skipped. Throwables are
                // handed to o9.a_2.a instead of escaping run().
                if (o9.a_2.b(com.facebook.appevents.e_2.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(flushReason, "$reason");
                    com.facebook.appevents.e_2.d(flushReason);
                    return;
                } catch (Throwable th) {
                    o9.a_2.a(com.facebook.appevents.e_2.class, th);
                    return;
                }
            }
            case 27:
                com.facebook.appevents.cloudbridge.a_2.a((com.facebook.r_2) obj);
                return;
            case 28: {
                u8.h_2 manager = (u8.h_2) obj;
                com.facebook.s_2 sharedField = u8.h_2.f;
                if (o9.a_2.b(u8.h_2.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(manager, "this$0");
                    manager.b();
                    return;
                } catch (Throwable th) {
                    o9.a_2.a(u8.h_2.class, th);
                    return;
                }
            }
            default: {
                g9.e_2 tracker = (g9.e_2) obj;
                HashMap trackerMap = g9.e_2.f;
                // Same guard as kind 26. Nothing inside this branch propagates out of run().
                if (o9.a_2.b(g9.e_2.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(tracker, "this$0");
                    try {
                        Reference reference = tracker.b;
                        View rootView = c9.c_2.c((Activity) reference.get());
                        Activity currentActivity = (Activity) reference.get();
                        // The reference can be cleared at any time. With no root view or activity
                        // the scan is skipped.
                        if (rootView == null || currentActivity == null) {
                            return;
                        }
                        for (View view : (ArrayList<View>) g9.c_2.a(rootView)) {
                            if (!v8.d.a(view)) {
                                String text = g9.c_2.d(view);
                                // Only visible text 1 to 300 characters long is passed on. Empty
                                // or longer text is ignored, as are views for which v8.d.a returns
                                // true.
                                if (text.length() > 0 && text.length() <= 300) {
                                    HashSet hashSet = g9.f_2.g;
                                    String localClassName = currentActivity.getLocalClassName();
                                    Intrinsics.checkNotNullExpressionValue(localClassName, "activity.localClassName");
                                    c9.j_2.i(view, rootView, localClassName);
                                }
                            }
                        }
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } catch (Throwable th) {
                    o9.a_2.a(g9.e_2.class, th);
                    return;
                }
            }
        }
    }

    // Hands a finished task's stored value or error to its listeners, through the task's own
    // notification (LottieTask keeps its result, listeners and notification private).
    private void notifyStoredResult() {
        LottieTask task = (LottieTask) this.target;
        try {
            Method notifyListeners = LottieTask.class.getDeclaredMethod("notifyListeners");
            notifyListeners.setAccessible(true);
            notifyListeners.invoke(task);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so checked throwables pass through undeclared. The return
        // type lets callers write "throw sneakyThrow(t)" so the compiler treats the branch as
        // ending.
        throw (T) thrown;
    }
}
