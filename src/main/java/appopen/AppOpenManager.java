/*
 * Holds one process-wide flag, reached through getInstance().
 */
package appopen;

/**
 * Holds whether the app-open ad may be shown when the app comes back to the foreground. Screens
 * that send the user out of the app on purpose (to pick an image, to enable the keyboard) turn it
 * off so coming back does not show an ad.
 */
public final class AppOpenManager {
    private static final AppOpenManager INSTANCE = new AppOpenManager();
    /**
     * Starts true when the class loads; callers flip it directly because it is a public mutable
     * field.
     */
    public boolean isResumeAdEnabled = true;

    private AppOpenManager() {
    }

    public static AppOpenManager getInstance() {
        return INSTANCE;
    }
}
