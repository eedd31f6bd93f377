/*
 * Click callback on the autotext panel, bound to one binding and an action code that picks which
 * layouts to hide and show when the clicked view is passed in. Action 0 swaps the arrange layout
 * for the settings layout, action 1 hides the delete-clipboard layout, and any other code swaps
 * the clipboard layout for the settings layout.
 */
package app.keyboard.template;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cutekeyboard.emojikeyboard.aitheme.databinding.KeyboardAutotextBinding;

import com.example.keyboardcute.model.KeyboardModel;
import com.example.keyboardcute.ui.templatetext.TemplateTextKeyboard;
import com.example.keyboardcute.until.WidgetUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutToggleAction implements Function1 {

    /**
     * Selects the branch in invoke: 0, 1, or any other value for the default branch; it also fixes
     * which view type the argument must be.
     */
    public final int action;
    public final KeyboardAutotextBinding views;

    public LayoutToggleAction(KeyboardAutotextBinding clipboardBinding, int action) {
        this.action = action;
        this.views = clipboardBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyboardAutotextBinding clipboardBinding = this.views;
        Unit unit = Unit.INSTANCE;
        int i2 = this.action;
        switch (i2) {
            case 0:
                // The argument must be an ImageView here; another type fails with
                // ClassCastException before the null check runs.
                ImageView imageView = (ImageView) obj;
                KeyboardModel keyboardModel = TemplateTextKeyboard.keyboardModel;
                // Throws with parameter name "it" if invoked with null.
                Intrinsics.checkNotNullParameter(imageView, "it");
                LinearLayout linearLayout = clipboardBinding.layoutArrange;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutArrange");
                WidgetUtils.hide(linearLayout);
                LinearLayout linearLayout2 = clipboardBinding.layoutSettings;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "layoutSettings");
                WidgetUtils.show(linearLayout2);
                break;
            case 1:
                // Action 1 expects an AppCompatTextView and only hides the delete-clipboard
                // layout, leaving the other layouts as they are.
                AppCompatTextView appCompatTextView = (AppCompatTextView) obj;
                KeyboardModel keyboardModel2 = TemplateTextKeyboard.keyboardModel;
                Intrinsics.checkNotNullParameter(appCompatTextView, "it");
                ConstraintLayout constraintLayout = clipboardBinding.layoutDeleteClipboard;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutDeleteClipboard");
                WidgetUtils.hide(constraintLayout);
                break;
            default:
                // Reached for every action other than 0 and 1, e.g. 2.
                ImageView imageView2 = (ImageView) obj;
                KeyboardModel keyboardModel3 = TemplateTextKeyboard.keyboardModel;
                Intrinsics.checkNotNullParameter(imageView2, "it");
                ConstraintLayout constraintLayout2 = clipboardBinding.layoutClipboard;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "layoutClipboard");
                WidgetUtils.hide(constraintLayout2);
                LinearLayout linearLayout3 = clipboardBinding.layoutSettings;
                Intrinsics.checkNotNullExpressionValue(linearLayout3, "layoutSettings");
                WidgetUtils.show(linearLayout3);
                break;
        }
        // Returns Unit.INSTANCE for every action.
        return unit;
    }
}
