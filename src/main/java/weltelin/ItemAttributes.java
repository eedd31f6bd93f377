/*
 * Builds one key's attributes from a keyboard XML element. It starts from defaults held by the row
 * and overrides them with styled attributes. paddingTop and minWidth come from the first attribute
 * set and are resolved as dimensions or fractions of the layout width. gravity, the flag, icon,
 * label and description come from the second set. Each TypedArray is recycled once it has been
 * read.
 */
package weltelin;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.Xml;

import app.listeners.StyleAttrs;
import prefs.AppPrefs;

public final class ItemAttributes {
    public boolean enabled;
    public CharSequence title;
    public String contentDescription;
    public int paddingLeft;
    public int paddingTop;
    public int minWidth;
    public int maxWidth;
    public final int minHeight;
    public int gravity;
    public final int resourceId;
    public final boolean checkable;
    public final int iconGravity;
    public Drawable icon;
    /** The key repeats while held (isRepeatable of the keyboard xml, read into checkable). */
    public final boolean repeatable;
    /** The gap before the key, the same value as minWidth. */
    public final int gap;

    public ItemAttributes(Resources resources, KeyRow keyRow, int i, int minHeight, XmlResourceParser xmlResourceParser) {
        this.title = "";
        this.contentDescription = "";
        // The row's idValue must be a KeyboardLayout, because its width is the base for fractional
        // values.
        KeyboardLayout keyboardLayout = (KeyboardLayout) keyRow.idValue;
        this.paddingLeft = keyRow.idStep;
        this.paddingTop = keyRow.baseId;
        this.minWidth = keyRow.currentId;
        this.maxWidth = i;
        this.minHeight = minHeight;
        TypedArray obtainAttributes = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), StyleAttrs.primaryAttrs);
        // When the attribute is absent, the row's baseId remains the value.
        this.paddingTop = AppPrefs.getDimensionOrFraction(obtainAttributes, 1, keyboardLayout.width, this.paddingTop);
        this.minWidth = AppPrefs.getDimensionOrFraction(obtainAttributes, 0, keyboardLayout.width, keyRow.currentId);
        obtainAttributes.recycle();
        // maxWidth is the resolved minWidth plus i, so minWidth 20 and i 100 give 120. It is
        // computed after the override, so it follows the resolved value.
        this.maxWidth = this.minWidth + i;
        TypedArray obtainAttributes2 = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), StyleAttrs.extraAttrs);
        int code = obtainAttributes2.getInt(0, 0);
        this.gravity = code;
        obtainAttributes2.getText(5);
        this.resourceId = obtainAttributes2.getResourceId(6, 0);
        this.checkable = obtainAttributes2.getBoolean(1, false);
        this.iconGravity = obtainAttributes2.getInt(2, 0);
        Drawable drawable = obtainAttributes2.getDrawable(3);
        this.icon = drawable;
        if (drawable != null) {
            int intrinsicWidth = drawable.getIntrinsicWidth();
            Drawable drawable2 = this.icon;
            // Bounds are set to the drawable's intrinsic size so it can be drawn without further
            // sizing.
            drawable.setBounds(0, 0, intrinsicWidth, drawable2.getIntrinsicHeight());
        }
        CharSequence text = obtainAttributes2.getText(4);
        if (text == null) {
            text = "";
        }
        this.title = text;
        String string = obtainAttributes2.getString(7);
        this.contentDescription = string == null ? "" : string;
        // A non-empty label supplies the value unless one of the two reserved negative values is set
        if (text.length() > 0 && code != -2 && code != -1) {
            // For example, a label "a" with a read value of 0 sets gravity to 97.
            this.gravity = text.charAt(0);
        }
        obtainAttributes2.recycle();
        // Both copies are taken at the end of construction, so a later change to the non-final
        // minWidth does not change gap.
        this.repeatable = this.checkable;
        this.gap = this.minWidth;
    }
}
