/*
 * Immutable value describing one keyboard language: an image resource, a display name, an XML
 * layout resource and a string code. Equality compares all four fields, and hashCode mixes the
 * same four fields, so equal instances hash alike.
 */
package app.keyboard;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardLanguage {
    public final String code;
    public final int imageRes;
    public final String name;
    public final int xmlRes;

    public KeyboardLanguage(int imageRes, String name, int xmlRes, String code) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.imageRes = imageRes;
        this.name = name;
        this.xmlRes = xmlRes;
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyboardLanguage)) {
            return false;
        }
        KeyboardLanguage language = (KeyboardLanguage) other;
        if (imageRes != language.imageRes || !Intrinsics.areEqual(name, language.name) || xmlRes != language.xmlRes || !Intrinsics.areEqual(code, language.code)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier mix, with the code hash added last: imageRes 1, name hash
        // 2, xmlRes 3 and code hash 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return this.code.hashCode() + (((this.imageRes * 31 + this.name.hashCode()) * 31 + this.xmlRes) * 31);
    }

    @Override
    public String toString() {
        // The labels differ from the field names: imageRes prints as imgLocale and xmlRes as xml.
        return new StringBuilder("KeyboardLanguage(imgLocale=").append(imageRes).append(", name=").append(name).append(", xml=").append(xmlRes).append(", code=").append(code).append(")").toString();
    }
}
