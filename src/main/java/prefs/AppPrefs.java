/*
 * Keeps app-wide mutable state as public fields on one lazily created instance, and forwards
 * lookups of the sound pool, the current activity and the "share_prefs" file to App.instance.
 * Screens, the ad flow and the keyboard read and write the flags directly, so each sees whatever
 * the last writer left. The LiveData fields let observers react to keyboard and ad state. Two
 * static helpers sit alongside: one sets MainActivity's current screen, and one converts a layout
 * attribute to pixels.
 */
package prefs;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.media.SoundPool;
import android.util.Log;
import android.util.TypedValue;

import androidx.lifecycle.MutableLiveData;

import com.example.keyboardcute.MainActivity;
import com.example.keyboardcute.until.App;

import kotlin.jvm.functions.Function0;

/**
 * Process-wide app state shared by the screens, the ad flow and the keyboard: one instance,
 * reached through getInstance() or get(). Stored preferences live in app.bralerex.SharedPrefs;
 * getPreferences() hands out the same "share_prefs" file.
 */
public final class AppPrefs {
    private static AppPrefs instance;

    /**
     * True while a full-screen ad is on screen.
     */
    public boolean showingAd;
    /**
     * When the last full-screen ad closed; the ad flow waits a set interval after it.
     */
    public long lastStopTime;
    public long lastAdClickTime;
    /**
     * Set when the app itself opens another app or a system screen.
     */
    public boolean externalLaunch;
    /**
     * A one-shot skip of the keyboard preview's next resume check.
     */
    public boolean skipResumeCheck;
    /**
     * Run once the user has picked this keyboard while the preview waits for it.
     */
    public Function0<?> onKeyboardSelected;
    /**
     * Starts with no value, so getValue returns null until the first setValue or postValue.
     */
    public final MutableLiveData<Boolean> keyboardStateLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> adState = new MutableLiveData<>();
    public final Tracker tracker = new Tracker();

    public AppPrefs() {
    }

    /**
     * synchronized makes the null check and the creation a single step, so callers racing on first
     * use get the same instance.
     */
    public static synchronized AppPrefs getInstance() {
        if (instance == null) {
            instance = new AppPrefs();
        }
        return instance;
    }

    public static AppPrefs get() {
        return getInstance();
    }

    /**
     * These lookups return or dereference App.instance, so they work only once it is set; before
     * that, getApp returns null.
     */
    public static App getApp() {
        return App.instance;
    }

    /**
     * The "share_prefs" file that SharedPrefs reads and writes.
     */
    public static SharedPreferences getPreferences() {
        // The same name gives the same shared SharedPreferences object within the process, so
        // edits made here and through SharedPrefs see each other.
        return App.instance.getSharedPreferences("share_prefs", Context.MODE_PRIVATE);
    }

    public SoundPool getSoundPool() {
        return App.instance.getSoundPool();
    }

    public Activity getCurrentActivity() {
        return App.instance.currentActivity;
    }

    /**
     * Back on the main screen after a preview: the screen the preview was opened from becomes the
     * current one (the rate prompt reads it).
     */
    public static void restoreScreen(String screen) {
        MainActivity.currentScreen = screen;
    }

    /**
     * save is another name for restoreScreen; both only set MainActivity.currentScreen.
     */
    public static void save(String screen) {
        restoreScreen(screen);
    }

    /**
     * A keyboard-layout attribute given either as a dimension or as a fraction of base; defValue
     * when absent or of another type.
     */
    public static int getDimensionOrFraction(TypedArray a, int index, int base, int defValue) {
        // peekValue gives the attribute's type without converting it, so the type can pick the
        // conversion; null means the attribute is absent.
        TypedValue value = a.peekValue(index);
        if (value == null) {
            return defValue;
        }
        if (value.type == TypedValue.TYPE_DIMENSION) {
            return a.getDimensionPixelOffset(index, defValue);
        }
        if (value.type == TypedValue.TYPE_FRACTION) {
            // base serves as both the base and the parent base, so 10% or 10%p of 1080 gives
            // 108.0, which rounds to 108.
            return Math.round(a.getFraction(index, base, base, defValue));
        }
        // Any other type, such as a plain integer or a colour, yields defValue.
        return defValue;
    }

    /**
     * Records app events in the log.
     */
    public static final class Tracker {
        /**
         * Events only reach logcat under the tag AppTracker; nothing is stored or counted.
         */
        public void track(String event) {
            Log.d("AppTracker", event);
        }
    }
}
