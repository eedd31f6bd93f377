/*
 * Holds a colour resource id that never changes and a selection flag that callers flip as the
 * choice moves.
 */
package app.items;

/**
 * One colour swatch of the keyboard editor: a colour resource and whether it is the chosen one.
 */
public final class ColorItem {
    public final int colorRes;
    public boolean selected;

    public ColorItem(int colorRes, boolean selected) {
        this.colorRes = colorRes;
        this.selected = selected;
    }
}
