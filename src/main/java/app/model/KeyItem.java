/*
 * Mutable value and category pair for one panel item; both fields can be reassigned after
 * construction.
 */
package app.model;

/**
 * One item of the keyboard's sticker, symbol, kaomoji or hashtag panels: its value (the sticker
 * image URL or the text put into the field) and the panel category it is listed under.
 */
public final class KeyItem {
    public String value;
    public String category;

    public KeyItem(String value, String category) {
        this.value = value;
        this.category = category;
    }
}
