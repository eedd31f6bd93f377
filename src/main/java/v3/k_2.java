package v3;

import java.util.HashMap;

/**
 * Cache of the composition tasks under way (Lottie's LottieCompositionFactory), keyed by cache key.
 */
public final class k_2 {
    public static final HashMap<String, y_2> a = new HashMap<>();

    private k_2() {
    }
}
