package app.ads.splash;

import admodel.AdResult;

import kl.o_2;

import wl.l_2;

public final class NoOpFunction1 implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for a non-AdResult argument; otherwise the value is
        // ignored.
        AdResult adResult = (AdResult) obj;
        return o_2.a;
    }
}
