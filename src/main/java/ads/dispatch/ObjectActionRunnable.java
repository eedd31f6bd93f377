/*
 * Runnable that stores one untyped argument and, when run, casts it to the type the selected
 * static method takes and makes that single call. One class covers thirteen targets across en_2,
 * ou, p1_2, pd_2, ru, ru$b, uj_2, w6$a, xr and yr.
 */
package ads.dispatch;

import android.view.View;

import com.ironsource.en_2;
import com.ironsource.gi_2;
import com.ironsource.ls;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.ou;
import com.ironsource.p1_2;
import com.ironsource.pd_2;
import com.ironsource.qr;
import com.ironsource.ru;
import com.ironsource.ru$b;
import com.ironsource.sr;
import com.ironsource.uj_2;
import com.ironsource.w6$a;
import com.ironsource.xr;
import com.ironsource.yr;
import com.unity3d.ironsourceads.InitListener;

public final class ObjectActionRunnable implements Runnable {
    public final int selector;

    /**
     * Its real type is fixed by the selector, for example a View for 8 or an IronSourceError for
     * 10, and nothing checks that pairing at construction.
     */
    public final Object arg0;

    public ObjectActionRunnable(final Object arg0, final int i) {
        this.selector = i;
        this.arg0 = arg0;
    }

    @Override
    public final void run() {
        // Each case casts before it calls, so a mismatched argument throws ClassCastException
        // inside run. Case 5 calls a ru method but expects a gi_2, and case 7 expects an
        // InitListener, so the argument's type need not match the target's class. Selector 12, and
        // any value outside 0 to 11, casts to ls for yr.e.
        switch (selector) {
            case 0:
                en_2.Q((en_2) arg0);
                break;
            case 1:
                ou.c((ou) arg0);
                break;
            case 2:
                p1_2.f((p1_2) arg0);
                break;
            case 3:
                pd_2.i((pd_2) arg0);
                break;
            case 4:
                ru.f((ru) arg0);
                break;
            case 5:
                ru.c((gi_2) arg0);
                break;
            case 6:
                ru$b.b((ru$b) arg0);
                break;
            case 7:
                uj_2.b((InitListener) arg0);
                break;
            case 8:
                w6$a.i((View) arg0);
                break;
            case 9:
                xr.f((sr) arg0);
                break;
            case 10:
                yr.b((IronSourceError) arg0);
                break;
            case 11:
                yr.c((qr) arg0);
                break;
            default:
                yr.e((ls) arg0);
                break;
        }
    }
}
