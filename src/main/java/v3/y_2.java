package v3;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A composition task (Lottie's LottieTask): d is its result once set, b its success listeners;
 * b(value) hands a value to each of them.
 */
public final class y_2 {
    public final Set<LottieListener<Object>> b = new LinkedHashSet<>();
    public volatile LottieResult<Object> d;

    public final synchronized void b(Object value) {
        for (LottieListener<Object> listener : new java.util.ArrayList<>(this.b)) {
            listener.onResult(value);
        }
    }
}
