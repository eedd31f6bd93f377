/*
 * Adapts a Kotlin no-argument function to a view click listener, so each click runs the stored
 * action once and the clicked view itself is ignored.
 */
package app.bralerex;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickDispatcher implements android.view.View.OnClickListener {
    public final int actionIndex;
    public final Function0 action;

    public ClickDispatcher(int actionIndex, Function0 action) {
        this.actionIndex = actionIndex;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Every index, including values outside 0 to 4, reaches the same invoke call, so
        // actionIndex does not change what a click does.
        switch(this.actionIndex) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            case 2:
                this.action.invoke();
                break;
            case 3:
                this.action.invoke();
                break;
            case 4:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
        }
    }
}
