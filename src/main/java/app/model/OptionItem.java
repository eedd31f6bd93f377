/*
 * Mutable holder for one option row. enabled only has an effect while showSwitch is true, and both
 * can change after the row is built.
 */
package app.model;

/**
 * One row of the keyboard option list or of the keyboard font list, stored as JSON
 * ("list_option_keyboard", "list_fonts_keyboard"). showSwitch: the row shows a switch and can be
 * turned on and off; enabled: the switch state.
 */
public final class OptionItem {
    public boolean showSwitch;
    public int id;
    public String title;
    public boolean enabled;

    public OptionItem(boolean showSwitch, int id, String title, boolean enabled) {
        this.showSwitch = showSwitch;
        this.id = id;
        this.title = title;
        this.enabled = enabled;
    }
}
