/*
 * Captures List<OptionItem> for Gson, so elements deserialize as OptionItem, not maps.
 */
package app.bralerex;

import java.util.List;

import app.model.OptionItem;

class ItemListToken extends com.google.gson.reflect.TypeToken<List<OptionItem>> {
    public ItemListToken() {
    }
}
