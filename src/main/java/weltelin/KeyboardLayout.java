/*
 * Builds a keyboard model by walking a layout XML resource with a pull parser: a Keyboard tag sets
 * the gaps, each Row tag creates a KeyRow, and each Key tag creates an ItemAttributes at the
 * current x and y, added both to the flat keys list and to its row. End tags advance the running x
 * by the key's width and the running y by the row height, so keys and rows are placed in document
 * order. The widest row ends in maxRowWidth and the summed row heights in totalHeight.
 */
package weltelin;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;

import com.cutekeyboard.emojikeyboard.aitheme.R;

import app.listeners.StyleAttrs;
import kotlin.jvm.internal.Intrinsics;
import prefs.AppPrefs;

import java.util.ArrayList;

public final class KeyboardLayout {
    /**
     * Screen width in pixels times BaseKeyboardService.uiScale, truncated; at scale 1.0 a
     * 1080-pixel screen gives 1080.
     */
    public final int width;
    /**
     * Every key in document order across all rows; each key is also held by its KeyRow.
     */
    public final ArrayList<ItemAttributes> keys;
    public int totalHeight;
    public int maxRowWidth;
    public int horizontalGap;
    public int verticalGap;
    public int keyHeight;
    public float scale;
    public int mode;
    public final ArrayList rows;

    public KeyboardLayout(Context context, int themeResId, int mode) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.scale = 1.0f;
        this.mode = 1;
        this.rows = new ArrayList();
        this.width = (int) (context.getResources().getDisplayMetrics().widthPixels * BaseKeyboardService.uiScale);
        this.verticalGap = 0;
        // Default gap of one tenth of the width, 108 for a width of 1080, kept unless a Keyboard
        // tag sets it.
        this.horizontalGap = this.width / 10;
        this.scale = 1.0f;
        this.keys = new ArrayList();
        this.mode = mode;
        XmlResourceParser xml = context.getResources().getXml(themeResId);
        Intrinsics.checkNotNullExpressionValue(xml, "getXml(...)");
        // keyX is the x of the next key in the current row and rowY the top of the next row; inRow
        // and inKey record which open tag the next end tag closes.
        int keyX = 0;
        int rowY = 0;
        int inRow = 0;
        int inKey = 0;
        ItemAttributes keyAttributes = null;
        KeyRow keyRow = null;
        Resources res = context.getResources();
        // Any exception inside the loop ends parsing; keys and rows added so far remain, and
        // totalHeight then counts only rows already closed.
        try {
            // Event types: 1 = end of document, 2 = start tag, 3 = end tag
            while (true) {
                int eventType = xml.next();
                if (eventType == 1) {
                    break;
                }
                if (eventType == 2) {
                    String name = xml.getName();
                    if (name != null) {
                        // Each case confirms the name with equals, so any other tag, including one
                        // whose hash collides, is skipped.
                        switch (name.hashCode()) {
                            case 75327:
                                if (!name.equals("Key")) {
                                    break;
                                } else {
                                    Intrinsics.checkNotNull(res);
                                    // A Key before any Row fails this null check, and the
                                    // exception ends the whole parse.
                                    KeyRow row = keyRow;
                                    Intrinsics.checkNotNull(row);
                                    keyAttributes = new ItemAttributes(res, row, keyX, rowY, xml);
                                    ArrayList arrayList = this.keys;
                                    Intrinsics.checkNotNull(arrayList);
                                    arrayList.add(keyAttributes);
                                    // Keys whose gravity is -4 get a drawable picked by mode: 2
                                    // and 5 give the right arrow, 3 search, 4 send, and any other
                                    // value the enter icon.
                                    if (keyAttributes.gravity == -4) {
                                        int imeMode = this.mode;
                                        int iconRes = R.drawable.ic_keyboard_enter;
                                        if (imeMode != 2) {
                                            if (imeMode != 3) {
                                                if (imeMode == 4) {
                                                    iconRes = R.drawable.ic_keyboard_send;
                                                } else if (imeMode == 5) {
                                                    iconRes = R.drawable.ic_keyboard_arrow_right;
                                                }
                                            } else {
                                                iconRes = R.drawable.ic_keyboard_search;
                                            }
                                        } else {
                                            iconRes = R.drawable.ic_keyboard_arrow_right;
                                        }
                                        keyAttributes.icon = context.getResources().getDrawable(iconRes, context.getTheme());
                                    }
                                    ((ArrayList) row.keys2).add(keyAttributes);
                                    inKey = 1;
                                    break;
                                }
                            case 82362:
                                if (!name.equals("Row")) {
                                    break;
                                } else {
                                    Intrinsics.checkNotNull(res);
                                    // A new row starts its keys at x 0, while rowY carries over,
                                    // so rows stack downward.
                                    keyRow = new KeyRow(res, this, xml);
                                    this.rows.add(keyRow);
                                    inRow = 1;
                                    keyX = 0;
                                    break;
                                }
                            case 568383495:
                                if (!name.equals("Keyboard")) {
                                    break;
                                } else {
                                    Intrinsics.checkNotNull(res);
                                    TypedArray obtainAttributes = res.obtainAttributes(Xml.asAttributeSet(xml), StyleAttrs.primaryAttrs);
                                    Intrinsics.checkNotNull(obtainAttributes);
                                    int layoutWidth = this.width;
                                    // The Keyboard tag's attributes replace both gaps using the
                                    // width as base, with the vertical gap falling back to 0.
                                    this.horizontalGap = AppPrefs.getDimensionOrFraction(obtainAttributes, 1, layoutWidth, layoutWidth / 10);
                                    res.getDimension(R.dimen.key_height);
                                    this.verticalGap = AppPrefs.getDimensionOrFraction(obtainAttributes, 0, layoutWidth, 0);
                                    obtainAttributes.recycle();
                                    break;
                                }
                        }
                    }
                } else if (eventType == 3) {
                    // Only an end tag arriving while a key is open moves x: with minWidth 100 and
                    // paddingTop 8 per key, keyX goes 0, 108, 216 and maxRowWidth becomes 216.
                    if (inKey != 0) {
                        Intrinsics.checkNotNull(keyAttributes);
                        keyX += keyAttributes.minWidth + keyAttributes.paddingTop;
                        if (keyX > this.maxRowWidth) {
                            this.maxRowWidth = keyX;
                        }
                        inKey = 0;
                    } else if (inRow != 0) {
                        // An end tag with no open key closes the row and moves y down by its
                        // height; the Keyboard end tag matches neither flag and changes nothing.
                        Intrinsics.checkNotNull(keyRow);
                        rowY += keyRow.idStep;
                        inRow = 0;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        this.totalHeight = rowY;
    }

}
