package v1;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Process-wide lifecycle owner (lifecycle-process's ProcessLifecycleOwner): b counts started and c
 * resumed activities, d records that ON_PAUSE was sent and f that ON_STOP was sent; h is its
 * lifecycle. k is the one instance.
 */
public final class m0_2 implements LifecycleOwner {
    public static final m0_2 k = new m0_2();

    public int b;
    public int c;
    public boolean d = true;
    public boolean f = true;
    public final LifecycleRegistry h = new LifecycleRegistry(this);

    private m0_2() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.h;
    }
}
