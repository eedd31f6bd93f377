/*
 * Dialog click listener that runs an optional callback. Both mode branches do the same thing: they
 * invoke the callback when it is non-null, whichever button was pressed.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import android.content.DialogInterface;


public final class ClickHandler implements DialogInterface.OnClickListener {

    public final int mode;
    public final Function0 callback;

    public ClickHandler(int mode, Function0 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                Function0 function02 = this.callback;
                // A null callback makes the click a no-op.
                if (function02 != null) {
                    function02.invoke();
                }
                break;
            default:
                Function0 function03 = this.callback;
                if (function03 != null) {
                    function03.invoke();
                }
                break;
        }
    }
}
