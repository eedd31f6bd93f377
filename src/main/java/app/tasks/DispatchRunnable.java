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

import callbacks.CallbackRunnable;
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

import hm.b1_2;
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
            case 9:
                CoroutineWorker.a((CoroutineWorker) obj);
                return;
            case 10: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) obj;
                Intrinsics.checkNotNullParameter(worker, "this$0");
                // Nothing happens when worker.f.b is already an o3.a_2 instance.
                if (!(worker.f.b instanceof o3.a_2)) {
                    String className = worker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                    d3.p_2 logger = d3.p_2.d();
                    Intrinsics.checkNotNullExpressionValue(logger, "get()");
                    // A missing or empty delegate class name ends the future with d3.k_2. The
                    // paths that log a retry use d3.l_2 instead.
                    if (className == null || className.length() == 0) {
                        logger.b(q3.a_2.a, "No worker to delegate to.");
                        androidx.work.impl.utils.futures.b_2 future = worker.f;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        future.h(new d3.k_2());
                        return;
                    }
                    worker.g = worker.getWorkerFactory().a(worker.getApplicationContext(), className, worker.b);
                    d3.o_2 delegate = worker.g;
                    if (delegate == null) {
                        logger.a(q3.a_2.a, "No worker to delegate to.");
                        androidx.work.impl.utils.futures.b_2 future = worker.f;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        future.h(new d3.k_2());
                        return;
                    }
                    androidx.work.impl.a_2 workManager = androidx.work.impl.a_2.d(worker.getApplicationContext());
                    m3.t_2 workSpecDao = workManager.c.w();
                    String uuid = worker.getId().toString();
                    Intrinsics.checkNotNullExpressionValue(uuid, "id.toString()");
                    m3.q_2 workSpec = workSpecDao.j(uuid);
                    // An unknown work spec ends the future with d3.k_2 without logging.
                    if (workSpec == null) {
                        androidx.work.impl.utils.futures.b_2 future = worker.f;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        String tag = q3.a_2.a;
                        future.h(new d3.k_2());
                        return;
                    }
                    k3.m_2 trackers = workManager.j;
                    Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                    androidx.work.impl.constraints.a_2 constraintsTracker = new androidx.work.impl.constraints.a_2(trackers);
                    kotlinx.coroutines.c_2 dispatcher = ((p3.c_2) workManager.d).b;
                    Intrinsics.checkNotNullExpressionValue(dispatcher, "workManagerImpl.workTask…r.taskCoroutineDispatcher");
                    b1_2 job = androidx.work.impl.constraints.b_2.a(constraintsTracker, workSpec, dispatcher, worker);
                    // Added before the constraint check so the job is cancelled through kind 11
                    // however the future completes, including the retry path below.
                    worker.f.addListener(new DispatchRunnable(job, 11), new n3.p_2(0));
                    // Constraints are checked once at this point. If they are unmet, the delegate
                    // never starts.
                    if (!constraintsTracker.a(workSpec)) {
                        logger.a(q3.a_2.a, "Constraints not met for delegate " + className + ". Requesting retry.");
                        androidx.work.impl.utils.futures.b_2 future = worker.f;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        future.h(new d3.l_2());
                        return;
                    }
                    logger.a(q3.a_2.a, "Constraints met for delegate " + className);
                    try {
                        d3.o_2 currentDelegate = worker.g;
                        Intrinsics.checkNotNull(currentDelegate);
                        qf.b_2 startWork = currentDelegate.startWork();
                        Intrinsics.checkNotNullExpressionValue(startWork, "delegate!!.startWork()");
                        Executor backgroundExecutor = worker.getBackgroundExecutor();
                        // The delegate's result is handled by kind 13 of CallbackRunnable on the
                        // background executor, not on this thread.
                        startWork.addListener(new CallbackRunnable(13, worker, startWork), backgroundExecutor);
                        return;
                    } catch (Throwable th) {
                        String tag = q3.a_2.a;
                        String message = MessageUtils.concat3("Delegated worker ", className, " threw exception in startWork.");
                        // 3 is Log.DEBUG, so the stack trace is logged only at debug verbosity or
                        // finer.
                        if (logger.a <= 3) {
                            Log.d(tag, message, th);
                        }
                        // The outcome is chosen under worker.c. A set worker.d means retry,
                        // otherwise the future fails.
                        synchronized (worker.c) {
                            if (worker.d) {
                                logger.a(tag, "Constraints were unmet, Retrying.");
                                androidx.work.impl.utils.futures.b_2 future = worker.f;
                                Intrinsics.checkNotNullExpressionValue(future, "future");
                                future.h(new d3.l_2());
                            } else {
                                androidx.work.impl.utils.futures.b_2 future = worker.f;
                                Intrinsics.checkNotNullExpressionValue(future, "future");
                                future.h(new d3.k_2());
                            }
                            return;
                        }
                    }
                }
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
                ((HistoryFragment2) obj).setSelectionMode(false);
                return;
            case 24:
                ((HistoryWallpaperFragment) obj).setEditMode(false);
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
