/*
 * Holds the four strings a dialog needs (a title, a message and two optional button labels) as an
 * immutable value. It supplies field-by-field equality, a matching hash and a readable text form.
 */
package dialog;

import kotlin.jvm.internal.Intrinsics;

import app.util.MessageUtils;

public final class DialogData {
    public final String title;
    public final String message;
    public final String positiveButtonText;
    public final String negativeButtonText;

    public DialogData(String title, String message, String positiveButtonText, String negativeButtonText) {
        this.title = title;
        this.message = message;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
    }

    @Override
    public final boolean equals(Object other) {
        DialogData dialogData;
        if (this == other) {
            return true;
        }
        // Intrinsics.areEqual treats two nulls as equal, so instances whose button labels are both
        // null still match.
        if (!(other instanceof DialogData) || !Intrinsics.areEqual(this.title, (dialogData = (DialogData) other).title) || !Intrinsics.areEqual(this.message, dialogData.message) || !Intrinsics.areEqual(this.positiveButtonText, dialogData.positiveButtonText) || !Intrinsics.areEqual(this.negativeButtonText, dialogData.negativeButtonText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with the multiply-by-31 scheme, and a null button label adds 0. For
        // title hash t, message hash m, a null positive label and negative hash n, the result is
        // ((t*31+m)*31+0)*31+n, with int overflow wrapping silently.
        int titleMessageHash = (this.title.hashCode() * 31) + this.message.hashCode();
        int hashCode = titleMessageHash * 31;
        String str = this.positiveButtonText;
        int hashCode2 = 0;
        if (str != null) {
            hashCode = hashCode + str.hashCode();
        }
        int combined = hashCode * 31;
        String str2 = this.negativeButtonText;
        if (str2 != null) {
            hashCode2 = str2.hashCode();
        }
        return combined + hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DialogData(title=");
        sb.append(this.title);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", positiveButtonText=");
        sb.append(this.positiveButtonText);
        sb.append(", negativeButtonText=");
        // The builder, the last field and the closing parenthesis go to MessageUtils.appendTwo,
        // whose result is returned as the text.
        return MessageUtils.appendTwo(sb, this.negativeButtonText, ")");
    }
}
