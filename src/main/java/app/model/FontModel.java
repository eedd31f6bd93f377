/*
 * Mutable holder for a chooser row. The constructor leaves isSelected false, so callers mark the
 * chosen entry afterwards.
 */
package app.model;

/**
 * A font style (id, as stored under "FONT_SELECTED") or a panel category (type, as stored under
 * "GIFS_SELECTED", "STICKER_SELECTED" ...) shown by name in the keyboard's choosers.
 */
public final class FontModel {
    public int id;
    public String name;
    public int type;
    public boolean isSelected;

    public FontModel(int id, String name, int type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }
}
