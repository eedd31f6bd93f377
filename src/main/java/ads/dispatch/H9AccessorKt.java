package ads.dispatch;

import com.ironsource.h9_2;
import com.ironsource.re_2;

/** Builds an {@link h9_2} from a {@link re_2} through its companion. */
public abstract class H9AccessorKt {

    // Reading the companion initializes h9_2 together with this class.
    static {
        h9_2.c_2 companion = h9_2.a;
    }

    /**
     * Delegates to the companion without checking request first.
     */
    public static h9_2 parseConfig(final re_2 request) {
        return h9_2.a.a(request);
    }
}
