/*
 * Stand-in for an internal class of the Facebook SDK (com.facebook.android, its internals are not public API), named
 * by a merged callback of the app: (the sensitive-user-data check, relocated to this package): a(View) is true for a
 * password field.
 */
package v8;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

public final class d {
    private d() {
    }

    /**
     * Only password inputs count here; the Facebook SDK check also flags email, phone, name and
     * address fields.
     */
    public static boolean a(View view) {
        if (!(view instanceof TextView)) {
            return false;
        }
        TextView textView = (TextView) view;
        int variation = textView.getInputType() & InputType.TYPE_MASK_VARIATION;
        return variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                || variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD
                || textView.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
