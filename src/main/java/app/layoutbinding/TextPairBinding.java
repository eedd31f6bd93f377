/*
 * Holds two text views, the first of which is the root: getRoot returns firstText whatever the
 * kind is.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final int kind;

    @Override
    public final View getRoot() {
        switch (this.kind) {
            default:
                return firstText;
        }
    }

    /**
     * Pass the layout's top view as first_text. kind is stored but changes nothing in getRoot.
     */
    public TextPairBinding(TextView first_text, TextView second_text, int kind) {
        this.kind = kind;
        this.firstText = first_text;
        this.secondText = second_text;
    }
}
