/*
 * Defers a call that needs a boolean, a target object and a callback. On invoke it forwards them
 * to BaseFragment.handleAdsFailure for selector 0, to handleAdsFailureSafe for 1, and to
 * BaseActivity.onNativeFullClosed for any other value. The target is held as Object so one class
 * can serve both fragment and activity targets.
 */
package app.preview;

import com.example.keyboardcute.ui.base.BaseActivity;
import com.example.keyboardcute.ui.base.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BaseFragmentDispatch implements Function0 {
    public final int action;
    public final boolean flag;
    /**
     * Cast only at invoke time: it must be a BaseFragment for selectors 0 and 1 and a BaseActivity
     * for any other selector, or invoke throws ClassCastException.
     */
    public final Object target;
    public final Function0 callback;

    public BaseFragmentDispatch(boolean z, Object obj, Function0 function0, int i) {
        this.action = i;
        this.flag = z;
        this.target = obj;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        boolean z = this.flag;
        Function0 action = this.callback;
        Object target = this.target;
        switch (i) {
            case 0:
                BaseFragment.handleAdsFailure(z, (BaseFragment) target, action);
                return unit;
            case 1:
                BaseFragment.handleAdsFailureSafe(z, (BaseFragment) target, action);
                return unit;
            default:
                BaseActivity.onNativeFullClosed(z, (BaseActivity) target, action);
                return unit;
        }
    }
}
