package i0;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflective handles for recreating an activity on API levels before 28 (androidx.core's
 * ActivityRecreator): a the ActivityThread class, b the activity's mMainThread field, c its mToken
 * field, d and e performStopActivity with three and two parameters, f requestRelaunchActivity
 * (API 26 and 27 only), g the main-thread handler. A handle that cannot be found stays null.
 */
public final class i_2 {
    public static final Class<?> a;
    public static final Field b;
    public static final Field c;
    public static final Method d;
    public static final Method e;
    public static final Method f;
    public static final Handler g = new Handler(Looper.getMainLooper());

    static {
        Class<?> activityThread = null;
        try {
            activityThread = Class.forName("android.app.ActivityThread");
        } catch (Throwable ignored) {
        }
        a = activityThread;
        b = field("mMainThread");
        c = field("mToken");
        d = method(activityThread, "performStopActivity", android.os.IBinder.class, boolean.class, String.class);
        e = method(activityThread, "performStopActivity", android.os.IBinder.class, boolean.class);
        int sdk = android.os.Build.VERSION.SDK_INT;
        f = (sdk == 26 || sdk == 27) ? method(activityThread, "requestRelaunchActivity", android.os.IBinder.class, java.util.List.class, java.util.List.class, int.class, boolean.class, android.content.res.Configuration.class, android.content.res.Configuration.class, boolean.class, boolean.class) : null;
    }

    private i_2() {
    }

    private static Field field(String name) {
        try {
            Field found = android.app.Activity.class.getDeclaredField(name);
            found.setAccessible(true);
            return found;
        } catch (Throwable ignored) {
            return null;
        }
    }

    private static Method method(Class<?> owner, String name, Class<?>... parameterTypes) {
        if (owner == null) {
            return null;
        }
        try {
            Method found = owner.getDeclaredMethod(name, parameterTypes);
            found.setAccessible(true);
            return found;
        } catch (Throwable ignored) {
            return null;
        }
    }
}
