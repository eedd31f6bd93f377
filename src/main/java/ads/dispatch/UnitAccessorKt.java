package ads.dispatch;

import com.ironsource.u3;

import org.json.JSONException;

/** Parses a JSON string into a {@link u3} through its companion. */
public abstract class UnitAccessorKt {

    // Reading the companion initializes u3 together with this class.
    static {
        u3.b_2 companion = u3.a;
    }

    /**
     * Malformed JSON reaches the caller as the checked JSONException declared here.
     */
    public static u3 parseUnit(final String request) throws JSONException {
        return u3.a.a(request);
    }
}
