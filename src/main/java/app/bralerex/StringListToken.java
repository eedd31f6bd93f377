/*
 * Captures ArrayList<String> for Gson, so JSON arrays deserialize to that concrete list.
 */
package app.bralerex;

import java.util.ArrayList;

class StringListToken extends com.google.gson.reflect.TypeToken<ArrayList<String>> {
    public StringListToken() {
    }
}
