/*
 * Captures List<Integer> for Gson, so JSON numbers deserialize as Integer, not Double.
 */
package app.bralerex;

import java.util.List;

class IntegerListToken extends com.google.gson.reflect.TypeToken<List<Integer>> {
    public IntegerListToken() {
    }
}
