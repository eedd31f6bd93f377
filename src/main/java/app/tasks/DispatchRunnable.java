package app.tasks;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import handlers.HandlerRunnable;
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
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.utils.Utils;

import java.io.Closeable;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

import r1.h0_2;

import v1.m0_2;

import v3.y_2;

/**
 * Runs one of several actions picked by kind. The target is cast to whatever that case expects, so
 * a kind paired with the wrong target fails with ClassCastException only when run. Any kind
 * without its own case, including 3, goes to the default branch and must carry a g9.e_2.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        boolean shouldHack = false;
        switch (i) {
            case 0:
                ((ComponentActivity) obj).invalidateMenu();
                return;
            case 1: {
                androidx.activity.a_2 holder = (androidx.activity.a_2) obj;
                // The stored runnable runs at most once. The field is cleared afterwards, so a
                // second dispatch does nothing. If the runnable throws, the field stays set.
                Runnable runnable = holder.c;
                if (runnable != null) {
                    runnable.run();
                    holder.c = null;
                    return;
                }
                return;
            }
            case 2:
                Constants.execute((Constants) obj);
                return;
            case 4: {
                Activity activity = (Activity) obj;
                int invalidationLimit = i0.g_2.a;
                // A finishing activity is never recreated.
                if (activity.isFinishing()) {
                    return;
                }
                int SDK_INT = Build.VERSION.SDK_INT;
                if (SDK_INT >= 28) {
                    Class recreatorClass = i0.i_2.a;
                    activity.recreate();
                    // Marks the recreate as done so the fallback at the end does not recreate a
                    // second time.
                    shouldHack = true;
                } else {
                    Class recreatorClass = i0.i_2.a;
                    // On API 26/27 the activity is relaunched through a hidden method.
                    boolean needsRelaunch = SDK_INT == 26 || SDK_INT == 27;
                    Method relaunchMethod = i0.i_2.f;
                    // The reflective path is taken only when its handles were found. Otherwise the
                    // plain recreate below is used.
                    if ((!needsRelaunch || relaunchMethod != null) && (i0.i_2.e != null || i0.i_2.d != null)) {
                        try {
                            // The token and activity thread both have to be non-null. If either is
                            // missing, shouldHack stays false and the plain recreate runs.
                            Object token = i0.i_2.c.get(activity);
                            if (token != null) {
                                Object activityThread = i0.i_2.b.get(activity);
                                if (activityThread != null) {
                                    Application application = activity.getApplication();
                                    i0.h_2 lifecycleCallbacks = new i0.h_2(activity);
                                    // The callbacks are registered and the first post is queued
                                    // before the relaunch, so they are in place when it happens.
                                    application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                    Handler handler = i0.i_2.g;
                                    handler.post(new HandlerRunnable(lifecycleCallbacks, token, 1));
                                    try {
                                        if (needsRelaunch) {
                                            // The array length and types must match the reflected
                                            // method's parameters, or invoke throws
                                            // IllegalArgumentException. The 0 is autoboxed to
                                            // Integer.
                                            relaunchMethod.invoke(activityThread, new Object[]{token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE});
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        // Queued in finally, so the cleanup post happens even when
                                        // the relaunch throws.
                                        handler.post(new HandlerRunnable(application, lifecycleCallbacks, 2));
                                    }
                                    // Set only after the relaunch returns. Any throwable leaves it
                                    // false and falls through to the plain recreate.
                                    shouldHack = true;
                                }
                            }
                        } catch (Throwable th) {
                            // falls back to a plain recreate below
                        }
                    }
                }
                if (!shouldHack) {
                    activity.recreate();
                    return;
                }
                return;
            }
            case 5: {
                ArrayList transitioningViews = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(transitioningViews, "$transitioningViews");
                h0_2.a(4, transitioningViews);
                return;
            }
            case 6:
                // The fragment's postponed-transition timeout ran out: start the transition now.
                ((Fragment) obj).startPostponedEnterTransition();
                return;
            case 7: {
                m0_2 owner = (m0_2) obj;
                m0_2 sharedInstance = m0_2.k;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // ON_PAUSE goes out only when owner.c is 0. ON_STOP additionally needs owner.d, so
                // a stop is never sent before the pause that sets d.
                if (owner.c == 0) {
                    owner.d = true;
                    owner.h.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.b == 0 && owner.d) {
                    owner.h.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.f = true;
                    return;
                }
                return;
            }
            case 8: {
                i2.m_2 closer = (i2.m_2) obj;
                try {
                    // Both state changes and the close happen under closer.m, so they are seen
                    // together by other holders of that lock.
                    synchronized (closer.m) {
                        closer.g = false;
                        closer.i.d();
                        Closeable closeable = closer.h;
                        if (closeable != null) {
                            closeable.close();
                        }
                    }
                } catch (Throwable th) {
                    // run() cannot declare checked exceptions, so an IOException from close() is
                    // rethrown unchecked. The lock is released first as the synchronized block
                    // exits.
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
                HashMap cache = v3.k_2.a;
                Utils.closeQuietly((InputStream) obj);
                return;
            }
            case 13: {
                com.airbnb.lottie.b_2 drawable = (com.airbnb.lottie.b_2) obj;
                Semaphore semaphore = drawable.L;
                d4.e_2 layer = drawable.r;
                // When there is no layer, nothing is drawn and the semaphore is untouched.
                if (layer != null) {
                    try {
                        semaphore.acquire();
                        layer.r(drawable.c.e());
                    } catch (InterruptedException ignored) {
                    } catch (Throwable th) {
                        // On any failure other than an interrupt, the permit is released before
                        // rethrowing.
                        semaphore.release();
                        throw th;
                    }
                    semaphore.release();
                    return;
                }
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

    // Hands a finished task's stored value or error to its listeners.
    private void notifyStoredResult() {
        // A null stored result means nothing is delivered.
        y_2 task = (y_2) this.target;
        LottieResult result = task.d;
        if (result != null) {
            Object value = result.getValue();
            if (value != null) {
                task.b(value);
            } else {
                Throwable error = result.getException();
                synchronized (task) {
                    // The listeners are copied and notified while holding the task's lock. With
                    // none registered, the error is only logged.
                    ArrayList listeners = new ArrayList<>(task.b);
                    if (listeners.isEmpty()) {
                        Logger.warning("Lottie encountered an error but no failure listener was added:", error);
                    } else {
                        for (LottieListener listener : (ArrayList<LottieListener>) listeners) {
                            listener.onResult(error);
                        }
                    }
                }
            }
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
