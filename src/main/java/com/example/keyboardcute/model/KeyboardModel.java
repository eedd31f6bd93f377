package com.example.keyboardcute.model;

import java.io.Serializable;

import app.util2.g_2;

/**
 * Full keyboard theme. equals, hashCode and toString cover type through timeAdded; isDefault,
 * isFavorite, isLocked and name are left out, so two models differing only in those compare equal.
 */
public final class KeyboardModel implements Serializable {
    public final String type;
    public String nameKeyboard;
    public String keyboardPreview;
    public String bgKeyboard;
    public int colorKeyboard;
    public int colorTextKeyboard;
    public String itemLanguage;
    public String itemDelete;
    public String itemEnter;
    public String itemShift1, itemShift2, itemShift3;
    public String bgShift;
    public String bgDelete;
    public String bgKitu;
    public String bgLeft;
    public String bgLanguage;
    public String bgSpace, bgRight, bgEnter, bgKey;
    public long timeAdded;
    public boolean isDefault;
    public boolean isFavorite;
    public boolean isLocked;
    public String name;

    public KeyboardModel(String type, String nameKeyboard, String keyboardPreview, String bgKeyboard,
                         int colorKeyboard, int colorTextKeyboard,
                         String itemLanguage, String itemDelete, String itemEnter,
                         String itemShift1, String itemShift2, String itemShift3,
                         String bgShift, String bgDelete, String bgKitu,
                         String bgLeft, String bgLanguage,
                         String bgSpace, String bgRight, String bgEnter, String bgKey) {
        // Shorter form; timeAdded defaults to 0L.
        this(type, nameKeyboard, keyboardPreview, bgKeyboard, colorKeyboard, colorTextKeyboard, itemLanguage, itemDelete, itemEnter, itemShift1, itemShift2, itemShift3, bgShift, bgDelete, bgKitu, bgLeft, bgLanguage, bgSpace, bgRight, bgEnter, bgKey, 0L);
    }

    public KeyboardModel(String type, String nameKeyboard, String keyboardPreview, String bgKeyboard, int colorKeyboard, int colorTextKeyboard, String itemLanguage, String itemDelete, String itemEnter, String itemShift1, String itemShift2, String itemShift3, String bgShift, String bgDelete, String bgKitu, String bgLeft, String bgLanguage, String bgSpace, String bgRight, String bgEnter, String bgKey, long timeAdded) {
        // Every String argument goes through g_2.f with its parameter name before any field is
        // assigned; the two colour ints and timeAdded do not.
        g_2.f(type, "type");
        g_2.f(nameKeyboard, "nameKeyboard");
        g_2.f(keyboardPreview, "keyboardPreview");
        g_2.f(bgKeyboard, "bgKeyboard");
        g_2.f(itemLanguage, "itemLanguage");
        g_2.f(itemDelete, "itemDelete");
        g_2.f(itemEnter, "itemEnter");
        g_2.f(itemShift1, "itemShift1");
        g_2.f(itemShift2, "itemShift2");
        g_2.f(itemShift3, "itemShift3");
        g_2.f(bgShift, "bgShift");
        g_2.f(bgDelete, "bgDelete");
        g_2.f(bgKitu, "bgKitu");
        g_2.f(bgLeft, "bgLeft");
        g_2.f(bgLanguage, "bgLanguage");
        g_2.f(bgSpace, "bgSpace");
        g_2.f(bgRight, "bgRight");
        g_2.f(bgEnter, "bgEnter");
        g_2.f(bgKey, "bgKey");
        this.type = type;
        this.nameKeyboard = nameKeyboard;
        this.keyboardPreview = keyboardPreview;
        this.bgKeyboard = bgKeyboard;
        this.colorKeyboard = colorKeyboard;
        this.colorTextKeyboard = colorTextKeyboard;
        this.itemLanguage = itemLanguage;
        this.itemDelete = itemDelete;
        this.itemEnter = itemEnter;
        this.itemShift1 = itemShift1;
        this.itemShift2 = itemShift2;
        this.itemShift3 = itemShift3;
        this.bgShift = bgShift;
        this.bgDelete = bgDelete;
        this.bgKitu = bgKitu;
        this.bgLeft = bgLeft;
        this.bgLanguage = bgLanguage;
        this.bgSpace = bgSpace;
        this.bgRight = bgRight;
        this.bgEnter = bgEnter;
        this.bgKey = bgKey;
        this.timeAdded = timeAdded;
        // name starts as the same string as nameKeyboard; they are separate fields, so assigning
        // one later does not change the other, and only nameKeyboard counts for equality.
        this.name = this.nameKeyboard;
    }

    @Override
    public final String toString() {
        return "KeyboardModel(type=" + this.type + ", nameKeyboard=" + this.nameKeyboard + ", keyboardPreview=" + this.keyboardPreview + ", bgKeyboard=" + this.bgKeyboard + ", colorKeyboard=" + this.colorKeyboard + ", colorTextKeyboard=" + this.colorTextKeyboard + ", itemLanguage=" + this.itemLanguage + ", itemDelete=" + this.itemDelete + ", itemEnter=" + this.itemEnter + ", itemShift1=" + this.itemShift1 + ", itemShift2=" + this.itemShift2 + ", itemShift3=" + this.itemShift3 + ", bgShift=" + this.bgShift + ", bgDelete=" + this.bgDelete + ", bgKitu=" + this.bgKitu + ", bgLeft=" + this.bgLeft + ", bgLanguage=" + this.bgLanguage + ", bgSpace=" + this.bgSpace + ", bgRight=" + this.bgRight + ", bgEnter=" + this.bgEnter + ", bgKey=" + this.bgKey + ", timeAdded=" + this.timeAdded + ")";
    }

    /**
     * Most fields are public and non-final, so a null assigned after construction makes this throw
     * NullPointerException, and any change while the model is a hash key makes it unfindable.
     */
    @Override
    public final int hashCode() {
        // Folds fields in the same order as equals: result = result * 31 + next, wrapping on int
        // overflow. For example, type hash 1 and nameKeyboard hash 2 give 1 * 31 + 2 = 33 after
        // two fields.
        int result = this.type.hashCode();
        result = result * 31 + this.nameKeyboard.hashCode();
        result = result * 31 + this.keyboardPreview.hashCode();
        result = result * 31 + this.bgKeyboard.hashCode();
        // Integer.hashCode returns the int itself, so the colours enter unchanged.
        result = result * 31 + Integer.hashCode(this.colorKeyboard);
        result = result * 31 + Integer.hashCode(this.colorTextKeyboard);
        result = result * 31 + this.itemLanguage.hashCode();
        result = result * 31 + this.itemDelete.hashCode();
        result = result * 31 + this.itemEnter.hashCode();
        result = result * 31 + this.itemShift1.hashCode();
        result = result * 31 + this.itemShift2.hashCode();
        result = result * 31 + this.itemShift3.hashCode();
        result = result * 31 + this.bgShift.hashCode();
        result = result * 31 + this.bgDelete.hashCode();
        result = result * 31 + this.bgKitu.hashCode();
        result = result * 31 + this.bgLeft.hashCode();
        result = result * 31 + this.bgLanguage.hashCode();
        result = result * 31 + this.bgSpace.hashCode();
        result = result * 31 + this.bgRight.hashCode();
        result = result * 31 + this.bgEnter.hashCode();
        result = result * 31 + this.bgKey.hashCode();
        // Long.hashCode folds the high half into the low as (int)(v ^ (v >>> 32)); a timeAdded of
        // 0 contributes 0.
        return result * 31 + Long.hashCode(this.timeAdded);
    }

    /**
     * Returns false at the first differing field, in declaration order; the colours and timeAdded
     * are primitives compared by value, with timeAdded checked last.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof KeyboardModel)) {
            return false;
        } else {
            KeyboardModel model = (KeyboardModel)other;
            if (!g_2.a(this.type, model.type)) {
                return false;
            } else if (!g_2.a(this.nameKeyboard, model.nameKeyboard)) {
                return false;
            } else if (!g_2.a(this.keyboardPreview, model.keyboardPreview)) {
                return false;
            } else if (!g_2.a(this.bgKeyboard, model.bgKeyboard)) {
                return false;
            } else if (this.colorKeyboard != model.colorKeyboard) {
                return false;
            } else if (this.colorTextKeyboard != model.colorTextKeyboard) {
                return false;
            } else if (!g_2.a(this.itemLanguage, model.itemLanguage)) {
                return false;
            } else if (!g_2.a(this.itemDelete, model.itemDelete)) {
                return false;
            } else if (!g_2.a(this.itemEnter, model.itemEnter)) {
                return false;
            } else if (!g_2.a(this.itemShift1, model.itemShift1)) {
                return false;
            } else if (!g_2.a(this.itemShift2, model.itemShift2)) {
                return false;
            } else if (!g_2.a(this.itemShift3, model.itemShift3)) {
                return false;
            } else if (!g_2.a(this.bgShift, model.bgShift)) {
                return false;
            } else if (!g_2.a(this.bgDelete, model.bgDelete)) {
                return false;
            } else if (!g_2.a(this.bgKitu, model.bgKitu)) {
                return false;
            } else if (!g_2.a(this.bgLeft, model.bgLeft)) {
                return false;
            } else if (!g_2.a(this.bgLanguage, model.bgLanguage)) {
                return false;
            } else if (!g_2.a(this.bgSpace, model.bgSpace)) {
                return false;
            } else if (!g_2.a(this.bgRight, model.bgRight)) {
                return false;
            } else if (!g_2.a(this.bgEnter, model.bgEnter)) {
                return false;
            } else if (!g_2.a(this.bgKey, model.bgKey)) {
                return false;
            } else {
                return this.timeAdded == model.timeAdded;
            }
        }
    }
}
