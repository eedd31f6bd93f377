/*
 * Immutable settings row whose three fields are fixed at construction, so a changed title needs a
 * new item.
 */
package app.model;

/**
 * One row of the settings menu: the key its click is dispatched on, its icon and its title.
 */
public final class SettingItem {
    public final String key;
    public final int iconRes;
    public final String title;

    public SettingItem(String key, int iconRes, String title) {
        this.key = key;
        this.iconRes = iconRes;
        this.title = title;
    }
}
