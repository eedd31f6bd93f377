/*
 * Serializable value holding ten image strings for the parts of one key style, plus selection and
 * enabled flags. The ten strings are fixed and must be non-null. Equality, hashing and the text
 * form are built from those strings and isSelected, while isEnabled is left out of all three.
 */
package com.example.keyboardcute.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;


/**
 * Java serialization writes every field, both flags included, since none is transient.
 */
public final class EditKeyModel implements Serializable {
    public final String bgKeyPreview, bgShift, bgDelete, bgKitu, bgLeft, bgLanguage, bgSpace,
            bgRight, bgEnter, bgKey;
    /**
     * Both flags are mutable; toggling isSelected changes the hash, while isEnabled affects
     * neither equality nor hashing.
     */
    public boolean isSelected, isEnabled;

    /**
     * Convenience form that starts unselected.
     */
    public EditKeyModel(String bgKeyPreview, String bgShift, String bgDelete,
                        String bgKitu, String bgLeft, String bgLanguage, String bgSpace,
                        String bgRight, String bgEnter, String bgKey) {
        this(bgKeyPreview, bgShift, bgDelete, bgKitu, bgLeft, bgLanguage, bgSpace, bgRight, bgEnter, bgKey, false);
    }

    public EditKeyModel(String bgKeyPreview, String bgShift, String bgDelete, String bgKitu, String bgLeft, String bgLanguage, String bgSpace, String bgRight, String bgEnter, String bgKey, boolean isSelected) {
        // Each check throws naming the parameter when it is null, so every string field is
        // non-null afterwards.
        Intrinsics.checkNotNullParameter(bgKeyPreview, "bgKeyPreview");
        Intrinsics.checkNotNullParameter(bgShift, "bgShift");
        Intrinsics.checkNotNullParameter(bgDelete, "bgDelete");
        Intrinsics.checkNotNullParameter(bgKitu, "bgKitu");
        Intrinsics.checkNotNullParameter(bgLeft, "bgLeft");
        Intrinsics.checkNotNullParameter(bgLanguage, "bgLanguage");
        Intrinsics.checkNotNullParameter(bgSpace, "bgSpace");
        Intrinsics.checkNotNullParameter(bgRight, "bgRight");
        Intrinsics.checkNotNullParameter(bgEnter, "bgEnter");
        Intrinsics.checkNotNullParameter(bgKey, "bgKey");
        this.bgKeyPreview = bgKeyPreview;
        this.bgShift = bgShift;
        this.bgDelete = bgDelete;
        this.bgKitu = bgKitu;
        this.bgLeft = bgLeft;
        this.bgLanguage = bgLanguage;
        this.bgSpace = bgSpace;
        this.bgRight = bgRight;
        this.bgEnter = bgEnter;
        this.bgKey = bgKey;
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order and the first mismatch returns false; areEqual
        // is null-safe, though the constructor already rules nulls out.
        if (this == other) {
            return true;
        } else if (!(other instanceof EditKeyModel)) {
            return false;
        } else {
            EditKeyModel model = (EditKeyModel)other;
            if (!Intrinsics.areEqual(this.bgKeyPreview, model.bgKeyPreview)) {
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
                return this.isSelected == model.isSelected;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order as equals, so equal models hash
        // alike.
        int result = this.bgKeyPreview.hashCode();
        result = result * 31 + this.bgShift.hashCode();
        result = result * 31 + this.bgDelete.hashCode();
        result = result * 31 + this.bgKitu.hashCode();
        result = result * 31 + this.bgLeft.hashCode();
        result = result * 31 + this.bgLanguage.hashCode();
        result = result * 31 + this.bgSpace.hashCode();
        result = result * 31 + this.bgRight.hashCode();
        result = result * 31 + this.bgEnter.hashCode();
        result = result * 31 + this.bgKey.hashCode();
        // 1231 and 1237 are Boolean.hashCode of true and false, so two models differing only in
        // isSelected get hashes 6 apart.
        return result * 31 + (this.isSelected ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Lists the ten strings and isSelected in field order; isEnabled is omitted.
        return "EditKeyModel(bgKeyPreview=" + this.bgKeyPreview + ", bgShift=" + this.bgShift + ", bgDelete=" + this.bgDelete + ", bgKitu=" + this.bgKitu + ", bgLeft=" + this.bgLeft + ", bgLanguage=" + this.bgLanguage + ", bgSpace=" + this.bgSpace + ", bgRight=" + this.bgRight + ", bgEnter=" + this.bgEnter + ", bgKey=" + this.bgKey + ", isSelected=" + this.isSelected + ")";
    }
}
