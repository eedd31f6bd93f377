/*
 * Builds, once at class load, a table from each KVariance constant's ordinal to a switch case
 * number from 1 to 3; any other slot stays 0.
 */
package app.util2;

import kotlin.reflect.KVariance;

public abstract class VarianceSwitchMap {

    // Maps KVariance ordinals to switch case indices.
    public static final int[] $SwitchMap$kotlin$reflect$KVariance;

    static {
        int[] is = new int[KVariance.values().length];
        // A constant missing from the runtime enum throws NoSuchFieldError, which is swallowed so
        // its slot stays 0.
        try {
            is[KVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[KVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[KVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$KVariance = is;
    }

}
