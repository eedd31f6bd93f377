/*
 * Holds two mutable flags on a lazily created singleton: showRateOnStart starts false and
 * isCheckKillAppEnabled starts true. By default the MREC block is offered and the service is
 * started. The private constructor leaves getInstance as the only way to reach the flags.
 */
package state;

/**
 * Process-wide flags read by the main screen. One instance, reached through getInstance().
 */
public final class AppState {
    private static AppState instance;

    /**
     * Set when the next start of the main screen should offer the rate dialog instead of the MREC
     * block; the main screen clears it once read.
     */
    public boolean showRateOnStart;
    /**
     * Whether the main screen starts CheckKillAppService.
     */
    public boolean isCheckKillAppEnabled = true;

    private AppState() {
    }

    /**
     * synchronized makes the first creation happen only once, even when threads race on first use.
     */
    public static synchronized AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }
}
