/*
 * Wraps no-argument actions on EditKeyboardActivity as a Kotlin Function0 whose branch is fixed by
 * the id given at construction. Id 0 ends a save, id 1 builds a LoadingDialog, id 2 restyles the
 * preview, id 3 runs the back action behind an ad, and every other id shows the no-network toast.
 */
package com.example.keyboardcute.ui.keyboard;


import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.until.WidgetUtils;

import app.garvibex.LoadingDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// No-argument actions of EditKeyboardActivity, selected by id.
public final class EditKeyboardAction implements Function0 {
    /**
     * Picks the branch in invoke; any id of 4 or more, including negative ones, shows the
     * no-network toast.
     */
    public final int id;
    public final EditKeyboardActivity activity;

    public EditKeyboardAction(EditKeyboardActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        EditKeyboardActivity activity = this.activity;
        switch (this.id) {
            case 0:
                {
                    ((LoadingDialog) activity.loadingDialog.getValue()).dismiss();
                    // The dialog is dismissed first; the rest of the save then runs within the
                    // activity's lifecycle scope.
                    activity.finishSave();
                    return unit;
                }
            case 1:
                // Unlike the other branches, this returns the new dialog rather than Unit, so
                // callers must cast the result.
                return new LoadingDialog(activity);
            case 2:
                // Reapplies the currently selected key style to the freshly built preview rows.
                activity.applyKeyModel(activity.getDefaultKey(), activity.getDefaultColor());
                return unit;
            case 3:
                // The "back" tag is passed through to showAdThenAction, which decides what follows
                // the ad.
                activity.showAdThenAction("back");
                return unit;
            case 4:
                {
                    String string = activity.getString(R.string.no_network);
                    WidgetUtils.showToast(activity, activity, string);
                    return unit;
                }
            default:
                {
                    String string = activity.getString(R.string.no_network);
                    WidgetUtils.showToast(activity, activity, string);
                    return unit;
                }
        }
    }
}
