package app.bralerex;

import java.util.List;

/**
 * Fixes the type argument List<Integer>, readable at runtime via the generic superclass.
 */
class IntegerListToken extends rh.a_2<List<Integer>> {
    public IntegerListToken() {
    }
}
