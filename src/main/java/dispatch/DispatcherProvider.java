/*
 * Collects the kotlinx coroutine dispatchers, Glide's main-thread executor and lifecycle-bound
 * coroutine scopes behind static methods for Java callers. Several methods are synonyms: main also
 * returns Dispatchers.Main, and getScope and lifecycleScope both return the owner's
 * lifecycleScope.
 */
package dispatch;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The coroutine dispatchers and scopes under the names the project calls them by. get,
 * getDispatcher and provide give the main dispatcher; io and getDefault the background ones.
 */
public final class DispatcherProvider {

    /** The executor Glide delivers its results on (the main thread). */
    public static final Executor EXECUTOR = com.bumptech.glide.util.Executors.mainThreadExecutor();

    private DispatcherProvider() {
    }

    public static CoroutineDispatcher get() {
        return Dispatchers.getMain();
    }

    public static CoroutineDispatcher getDispatcher() {
        return Dispatchers.getMain();
    }

    public static CoroutineDispatcher provide() {
        return Dispatchers.getMain();
    }

    public static CoroutineDispatcher main() {
        return Dispatchers.getMain();
    }

    /**
     * For blocking work such as disk or network. IO shares its threads with the Default
     * dispatcher.
     */
    public static CoroutineDispatcher io() {
        return Dispatchers.getIO();
    }

    /**
     * Default is meant for CPU-bound work and is sized by the number of CPU cores.
     */
    public static CoroutineDispatcher getDefault() {
        return Dispatchers.getDefault();
    }

    /** The owner's lifecycleScope: its coroutines are cancelled when the owner is destroyed. */
    public static LifecycleCoroutineScope getScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /**
     * Same scope as getScope; repeated calls for one owner return the same instance.
     */
    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
