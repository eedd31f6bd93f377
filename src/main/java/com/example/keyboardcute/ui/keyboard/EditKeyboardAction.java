package com.example.keyboardcute.ui.keyboard;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.until.WidgetUtils;

import app.garvibex.LoadingDialog;
import dispatchers.IoDispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import scope.DispatcherProvider;

// No-argument actions of EditKeyboardActivity, selected by id.
public final class EditKeyboardAction implements Function0 {
    public final int id;
    public final EditKeyboardActivity activity;

    public EditKeyboardAction(EditKeyboardActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    /**
     * Returns Unit for every id except 1, which returns a new LoadingDialog.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        EditKeyboardActivity activity = this.activity;
        switch (this.id) {
            case 0:
                {
                    ((LoadingDialog) activity.loadingDialog.getValue()).dismiss();
                    // The dialog is dismissed first; the follow-up work then runs on the IO
                    // dispatcher within the activity's lifecycle scope.
                    LifecycleCoroutineScopeImpl scope = DispatcherProvider.lifecycleScope(activity);
                    kotlinx.coroutines.a_2.r(scope, IoDispatchers.dispatcher, null, new EditKeyboardActivity$initSave$1$3$1(activity, null), 2);
                    return unit;
                }
            case 1:
                return new LoadingDialog(activity);
            case 2:
                // Reapplies the currently selected key shape.
                activity.applyShapeKey(activity.selectedShapeKey);
                return unit;
            case 3:
                activity.showAdThenAction("back");
                return unit;
            case 4:
                {
                    String string = activity.getString(R.string.no_network);
                    WidgetUtils.showToast(activity, activity, string);
                    return unit;
                }
            // Ids 4 and above show the same no-network toast.
            default:
                {
                    String string = activity.getString(R.string.no_network);
                    WidgetUtils.showToast(activity, activity, string);
                    return unit;
                }
        }
    }
}
