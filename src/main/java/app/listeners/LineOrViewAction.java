/*
 * Type 0 and type 1 only check that the given view is non-null and return Unit. Type 2 returns a
 * Boolean telling whether the argument is null, and any other type returns the argument as a
 * String, unchanged.
 */
package app.listeners;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.keyboardcute.MainActivity;
import com.example.keyboardcute.ui.iap.VipActivity;
import com.example.keyboardcute.ui.keyboard.KeyboardFragment;



public final class LineOrViewAction implements Function1 {
    public final int type;

    public LineOrViewAction(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                int i = MainActivity.currentTab;
                Intrinsics.checkNotNullParameter((ConstraintLayout) obj, "it");
                return unit;
            case 1:
                int i2 = VipActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter((AppCompatTextView) obj, "it");
                Math.abs(System.currentTimeMillis() - KeyboardFragment.lastRefreshTime);
                return unit;
            case 2:
                // Unlike the other branches, this one accepts null and reports it as true.
                return obj == null;
            default:
                Intrinsics.checkNotNullParameter((String) obj, "line");
                return (String) obj;
        }
    }
}
