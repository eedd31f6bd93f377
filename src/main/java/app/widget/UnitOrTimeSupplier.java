/*
 * Acts as a Kotlin no-argument function: variants 0, 1 and 2 return Unit, and any other value
 * returns the current time in epoch milliseconds.
 */
package app.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitOrTimeSupplier implements Function0 {
    public final int variant;

    public UnitOrTimeSupplier(int i10) {
        this.variant = i10;
    }

    @Override
    public final Object invoke() {
        int i10 = this.variant;
        if (i10 == 0 || i10 == 1 || i10 == 2) {
            return Unit.INSTANCE;
        }
        return System.currentTimeMillis();
    }
}
