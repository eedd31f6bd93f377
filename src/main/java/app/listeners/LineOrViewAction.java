package app.listeners;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.keyboardcute.MainActivity;
import com.example.keyboardcute.ui.iap.VipActivity;
import com.example.keyboardcute.ui.keyboard.KeyboardFragment;

import kl.o_2;

import wl.l_2;

public final class LineOrViewAction implements l_2 {
    public final int type;

    public LineOrViewAction(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        o_2 unit = o_2.a;
        switch (this.type) {
            case 0:
                int i = MainActivity.currentTab;
                // Types 0 and 1 only check their argument and change no state.
                xl.g_2.f((ConstraintLayout) obj, "it");
                return unit;
            case 1:
                int i2 = VipActivity.currentState;
                xl.g_2.f((AppCompatTextView) obj, "it");
                Math.abs(System.currentTimeMillis() - KeyboardFragment.lastRefreshTime);
                return unit;
            case 2:
                // Returns a Boolean that is true only for null input.
                return obj == null;
            default:
                xl.g_2.f((String) obj, "line");
                // Returns the line unchanged once it has passed the check.
                return (String) obj;
        }
    }
}
