/*
 * Mutable holder for one option entry. The constructor leaves selected false, so the caller marks
 * the chosen entry after the list is built.
 */
package app.model;

/**
 * One entry of the keyboard's option grid and toolbar: its id (the order key), the action it
 * starts (componentType 1 to 10), its title and icon, and whether it is the chosen one.
 */
public final class KeyboardEntry {
    public int id;
    public int componentType;
    public String title;
    public int iconRes;
    public boolean selected;

    public KeyboardEntry(int id, int componentType, String title, int iconRes) {
        this.id = id;
        this.componentType = componentType;
        this.title = title;
        this.iconRes = iconRes;
    }
}
