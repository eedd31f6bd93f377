/*
 * Serializable choice of a keyboard background: a fixed type, a reassignable background string, an
 * optional decoded bitmap and two flags. Equality and hashing use type, bgKeyboard and isSelected
 * only.
 */
package com.example.keyboardcute.model;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import java.io.Serializable;


public final class EditKeyboardModel implements Serializable {
    public final String type;
    public String bgKeyboard;
    /**
     * Transient, so serialization drops it and a deserialized copy holds null here until it is set
     * again.
     */
    public transient Bitmap keyboardBitmap;
    public boolean isSelected, isEnabled;

    public EditKeyboardModel(String type, String bgKeyboard, boolean isSelected) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Both strings are checked non-null here; bgKeyboard can later be reassigned, which
        // changes the hash.
        Intrinsics.checkNotNullParameter(bgKeyboard, "bgKeyboard");
        this.type = type;
        this.bgKeyboard = bgKeyboard;
        this.isSelected = isSelected;
    }

    @Override
    public final String toString() {
        return "EditKeyboardModel(type=" + this.type + ", bgKeyboard=" + this.bgKeyboard + ", isSelected=" + this.isSelected + ")";
    }

    @Override
    public final int hashCode() {
        int result = this.type.hashCode();
        result = result * 31 + this.bgKeyboard.hashCode();
        // Adds 1231 or 1237, Boolean.hashCode of isSelected.
        return result * 31 + (this.isSelected ? 1231 : 1237);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EditKeyboardModel)) {
            return false;
        } else {
            EditKeyboardModel model = (EditKeyboardModel)other;
            if (!Intrinsics.areEqual(this.type, model.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bgKeyboard, model.bgKeyboard)) {
                return false;
            } else {
                return this.isSelected == model.isSelected;
            }
        }
    }
}
