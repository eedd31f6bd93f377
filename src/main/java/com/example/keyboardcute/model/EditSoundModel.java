/*
 * Serializable sound option: an image string, an int sound value, and selection and playing flags.
 * equals, hashCode and toString use imgSound, sound and isSelected; isPlaying is runtime state
 * outside them.
 */
package com.example.keyboardcute.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;


public final class EditSoundModel implements Serializable {
    public final String imgSound;
    public final int sound;
    public boolean isSelected;
    public boolean isPlaying;

    public EditSoundModel(String imgSound, int sound, boolean isSelected) {
        // Only the image string is checked; the int cannot be null.
        Intrinsics.checkNotNullParameter(imgSound, "imgSound");
        this.imgSound = imgSound;
        this.sound = sound;
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EditSoundModel)) {
            return false;
        } else {
            EditSoundModel model = (EditSoundModel)other;
            if (!Intrinsics.areEqual(this.imgSound, model.imgSound)) {
                return false;
            } else if (this.sound != model.sound) {
                return false;
            } else {
                return this.isSelected == model.isSelected;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.imgSound.hashCode();
        // Integer.hashCode returns the int itself, so a sound of 7 adds 7 after the multiply by
        // 31.
        result = result * 31 + Integer.hashCode(this.sound);
        return result * 31 + (this.isSelected ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "EditSoundModel(imgSound=" + this.imgSound + ", sound=" + this.sound + ", isSelected=" + this.isSelected + ")";
    }
}
