/*
 * Serializable description of one keyboard theme: names, preview and background strings, two
 * colors as ints, item images for language, delete, enter and three shift states, key background
 * images, and a time added. The constructor requires every string to be non-null and copies
 * nameKeyboard into name. equals, hashCode and toString cover exactly the 22 constructor values.
 * id, name and the six flags play no part, so two models with different ids can still be equal.
 */
package com.example.keyboardcute.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;


public final class KeyboardModel implements Serializable {
    /**
     * type is the only final field; the other 21 constructor values can be reassigned, and each
     * feeds hashCode, so reassigning one changes the hash.
     */
    public final String type;
    /**
     * Non-null is checked only at construction; later assignments to these fields are not checked.
     */
    public String nameKeyboard;
    public String keyboardPreview;
    public String bgKeyboard;
    /**
     * Colors are plain ints compared by value in equals.
     */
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
    /**
     * 0 when built through the shorter constructor.
     */
    public long timeAdded;
    /**
     * isDefault, isFavorite and isLocked start false and are set only by callers; nothing in this
     * class reads them.
     */
    public boolean isDefault;
    public boolean isFavorite;
    public boolean isLocked;
    public String name;
    // Room key and flags of the history table historyKeyboardRoom; a new model gets a fresh id.
    // isLoadSuccess is set once the preview image has loaded; a tap on the theme acts only then.
    public String id = java.util.UUID.randomUUID().toString();
    public boolean isLoadSuccess;
    /**
     * Plain mutable flags that are serialized but ignored by equals and hashCode, so toggling them
     * never changes equality.
     */
    public boolean isSelected;
    public boolean isOpen;

    /**
     * Shorter constructor for models without an added time.
     */
    public KeyboardModel(String type, String nameKeyboard, String keyboardPreview, String bgKeyboard,
                         int colorKeyboard, int colorTextKeyboard,
                         String itemLanguage, String itemDelete, String itemEnter,
                         String itemShift1, String itemShift2, String itemShift3,
                         String bgShift, String bgDelete, String bgKitu,
                         String bgLeft, String bgLanguage,
                         String bgSpace, String bgRight, String bgEnter, String bgKey) {
        // Delegates with timeAdded 0; because timeAdded takes part in equals, a model built here
        // differs from one carrying a real time.
        this(type, nameKeyboard, keyboardPreview, bgKeyboard, colorKeyboard, colorTextKeyboard, itemLanguage, itemDelete, itemEnter, itemShift1, itemShift2, itemShift3, bgShift, bgDelete, bgKitu, bgLeft, bgLanguage, bgSpace, bgRight, bgEnter, bgKey, 0L);
    }

    /**
     * Java serialization restores id from the stream without running this constructor or the field
     * initializer, so a deserialized copy keeps its original id.
     */
    public KeyboardModel(String type, String nameKeyboard, String keyboardPreview, String bgKeyboard, int colorKeyboard, int colorTextKeyboard, String itemLanguage, String itemDelete, String itemEnter, String itemShift1, String itemShift2, String itemShift3, String bgShift, String bgDelete, String bgKitu, String bgLeft, String bgLanguage, String bgSpace, String bgRight, String bgEnter, String bgKey, long timeAdded) {
        // Each of the 19 string parameters is checked and throws, naming the parameter, when null;
        // the ints and the long need no check.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(nameKeyboard, "nameKeyboard");
        Intrinsics.checkNotNullParameter(keyboardPreview, "keyboardPreview");
        Intrinsics.checkNotNullParameter(bgKeyboard, "bgKeyboard");
        Intrinsics.checkNotNullParameter(itemLanguage, "itemLanguage");
        Intrinsics.checkNotNullParameter(itemDelete, "itemDelete");
        Intrinsics.checkNotNullParameter(itemEnter, "itemEnter");
        Intrinsics.checkNotNullParameter(itemShift1, "itemShift1");
        Intrinsics.checkNotNullParameter(itemShift2, "itemShift2");
        Intrinsics.checkNotNullParameter(itemShift3, "itemShift3");
        Intrinsics.checkNotNullParameter(bgShift, "bgShift");
        Intrinsics.checkNotNullParameter(bgDelete, "bgDelete");
        Intrinsics.checkNotNullParameter(bgKitu, "bgKitu");
        Intrinsics.checkNotNullParameter(bgLeft, "bgLeft");
        Intrinsics.checkNotNullParameter(bgLanguage, "bgLanguage");
        Intrinsics.checkNotNullParameter(bgSpace, "bgSpace");
        Intrinsics.checkNotNullParameter(bgRight, "bgRight");
        Intrinsics.checkNotNullParameter(bgEnter, "bgEnter");
        Intrinsics.checkNotNullParameter(bgKey, "bgKey");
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
        // Copies the reference only at this point, so name and nameKeyboard start equal but can
        // drift apart.
        this.name = this.nameKeyboard;
    }

    @Override
    public final String toString() {
        // Built by string concatenation, so a field later set to null prints as null rather than
        // throwing.
        return "KeyboardModel(type=" + this.type + ", nameKeyboard=" + this.nameKeyboard + ", keyboardPreview=" + this.keyboardPreview + ", bgKeyboard=" + this.bgKeyboard + ", colorKeyboard=" + this.colorKeyboard + ", colorTextKeyboard=" + this.colorTextKeyboard + ", itemLanguage=" + this.itemLanguage + ", itemDelete=" + this.itemDelete + ", itemEnter=" + this.itemEnter + ", itemShift1=" + this.itemShift1 + ", itemShift2=" + this.itemShift2 + ", itemShift3=" + this.itemShift3 + ", bgShift=" + this.bgShift + ", bgDelete=" + this.bgDelete + ", bgKitu=" + this.bgKitu + ", bgLeft=" + this.bgLeft + ", bgLanguage=" + this.bgLanguage + ", bgSpace=" + this.bgSpace + ", bgRight=" + this.bgRight + ", bgEnter=" + this.bgEnter + ", bgKey=" + this.bgKey + ", timeAdded=" + this.timeAdded + ")";
    }

    @Override
    public final int hashCode() {
        // Starts from type and folds each further value as result * 31 + hash, in the same order
        // equals compares them, so equal models hash alike; int overflow simply wraps.
        int result = this.type.hashCode();
        result = result * 31 + this.nameKeyboard.hashCode();
        result = result * 31 + this.keyboardPreview.hashCode();
        result = result * 31 + this.bgKeyboard.hashCode();
        // Integer.hashCode of an int is the int itself.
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
        // Long.hashCode folds the two halves as (int)(t ^ (t >>> 32)); a timeAdded of 0 adds 0 and
        // 1L << 32 adds 1.
        return result * 31 + Long.hashCode(this.timeAdded);
    }

    @Override
    public final boolean equals(Object other) {
        // Short-circuits on the first differing field in constructor order, ending with timeAdded;
        // areEqual compares with equals and tolerates null.
        if (this == other) {
            return true;
        } else if (!(other instanceof KeyboardModel)) {
            return false;
        } else {
            KeyboardModel model = (KeyboardModel)other;
            if (!Intrinsics.areEqual(this.type, model.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nameKeyboard, model.nameKeyboard)) {
                return false;
            } else if (!Intrinsics.areEqual(this.keyboardPreview, model.keyboardPreview)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bgKeyboard, model.bgKeyboard)) {
                return false;
            } else if (this.colorKeyboard != model.colorKeyboard) {
                return false;
            } else if (this.colorTextKeyboard != model.colorTextKeyboard) {
                return false;
            } else if (!Intrinsics.areEqual(this.itemLanguage, model.itemLanguage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.itemDelete, model.itemDelete)) {
                return false;
            } else if (!Intrinsics.areEqual(this.itemEnter, model.itemEnter)) {
                return false;
            } else if (!Intrinsics.areEqual(this.itemShift1, model.itemShift1)) {
                return false;
            } else if (!Intrinsics.areEqual(this.itemShift2, model.itemShift2)) {
                return false;
            } else if (!Intrinsics.areEqual(this.itemShift3, model.itemShift3)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bgShift, model.bgShift)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bgDelete, model.bgDelete)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bgKitu, model.bgKitu)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bgLeft, model.bgLeft)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bgLanguage, model.bgLanguage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bgSpace, model.bgSpace)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bgRight, model.bgRight)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bgEnter, model.bgEnter)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bgKey, model.bgKey)) {
                return false;
            } else {
                // Only when all 21 other values match does timeAdded decide.
                return this.timeAdded == model.timeAdded;
            }
        }
    }
}
