/*
 * Function0 that ends an ad-showing state: it clears the showingAd flag in AppPrefs, runs the
 * optional callback and stores the current time as lastStopTime. Each case from 0 to 8 and the
 * default performs these same three steps in this order, so mode does not change the outcome. It
 * returns Unit.
 */
package app.preview;

import com.example.keyboardcute.ui.base.BaseFragment;
import com.example.keyboardcute.until.App;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import prefs.AppPrefs;

public final class AdDismissCallback implements Function0 {
    public final int mode;
    /**
     * May be null, in which case it is skipped and only the two preference updates happen.
     */
    public final Function0 callback;

    /**
     * Any int is accepted, and no value changes what invoke does.
     */
    public AdDismissCallback(int mode, Function0 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        Function0 function0 = this.callback;
        switch (i) {
            case 0:
                App app = App.instance;
                // Cleared first, so the callback already sees showingAd as false.
                AppPrefs.get().showingAd = false;
                if (function0 != null) {
                    function0.invoke();
                }
                // Written after the callback, so if the callback throws, showingAd is already
                // false but lastStopTime keeps its old value.
                AppPrefs.get().lastStopTime = System.currentTimeMillis();
                return unit;
            case 1:
                // Modes 1 to 3 perform the same steps as mode 0.
                int i3 = BasePreviewActivity.DEFAULT_FLAG;
                App app2 = App.instance;
                AppPrefs.get().showingAd = false;
                if (function0 != null) {
                    function0.invoke();
                }
                AppPrefs.get().lastStopTime = System.currentTimeMillis();
                return unit;
            case 2:
                int i4 = BasePreviewActivity.DEFAULT_FLAG;
                App app3 = App.instance;
                AppPrefs.get().showingAd = false;
                if (function0 != null) {
                    function0.invoke();
                }
                AppPrefs.get().lastStopTime = System.currentTimeMillis();
                return unit;
            case 3:
                int i5 = BasePreviewActivity.DEFAULT_FLAG;
                App app4 = App.instance;
                AppPrefs.get().showingAd = false;
                if (function0 != null) {
                    function0.invoke();
                }
                AppPrefs.get().lastStopTime = System.currentTimeMillis();
                return unit;
            case 4:
                // Modes 4 to 8 also repeat the mode 0 steps.
                int i6 = BaseFragment.DEFAULT_MODE;
                App app5 = App.instance;
                AppPrefs.get().showingAd = false;
                if (function0 != null) {
                    function0.invoke();
                }
                AppPrefs.get().lastStopTime = System.currentTimeMillis();
                return unit;
            case 5:
                int i7 = BaseFragment.DEFAULT_MODE;
                App app6 = App.instance;
                AppPrefs.get().showingAd = false;
                if (function0 != null) {
                    function0.invoke();
                }
                AppPrefs.get().lastStopTime = System.currentTimeMillis();
                return unit;
            case 6:
                int i8 = BaseFragment.DEFAULT_MODE;
                App app7 = App.instance;
                AppPrefs.get().showingAd = false;
                if (function0 != null) {
                    function0.invoke();
                }
                AppPrefs.get().lastStopTime = System.currentTimeMillis();
                return unit;
            case 7:
                int i9 = BaseFragment.DEFAULT_MODE;
                App app8 = App.instance;
                AppPrefs.get().showingAd = false;
                if (function0 != null) {
                    function0.invoke();
                }
                AppPrefs.get().lastStopTime = System.currentTimeMillis();
                return unit;
            case 8:
                int i10 = BaseFragment.DEFAULT_MODE;
                App app9 = App.instance;
                AppPrefs.get().showingAd = false;
                if (function0 != null) {
                    function0.invoke();
                }
                AppPrefs.get().lastStopTime = System.currentTimeMillis();
                return unit;
            default:
                // Negative modes and modes above 8 land here, with the same effect.
                int i11 = BaseFragment.DEFAULT_MODE;
                App app10 = App.instance;
                AppPrefs.get().showingAd = false;
                if (function0 != null) {
                    function0.invoke();
                }
                AppPrefs.get().lastStopTime = System.currentTimeMillis();
                return unit;
        }
    }
}
