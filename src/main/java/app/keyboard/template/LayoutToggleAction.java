package app.keyboard.template;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ClipboardBinding;

import com.example.keyboardcute.model.KeyboardModel;
import com.example.keyboardcute.ui.templatetext.TemplateTextKeyboard;
import com.example.keyboardcute.until.WidgetUtils;

import kl.o_2;

import wl.l_2;

import app.util2.g_2;

/**
 * Click handler for the clipboard panel. Action 0 hides the arrange layout and shows settings.
 * Action 1 hides the delete-confirm layout. Any other action hides the clipboard layout and shows
 * settings.
 */
public final class LayoutToggleAction implements l_2 {

    public final int action;
    public final ClipboardBinding views;

    public LayoutToggleAction(ClipboardBinding clipboardBinding, int action) {
        this.action = action;
        this.views = clipboardBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        ClipboardBinding clipboardBinding = this.views;
        o_2 unit = o_2.a;
        int i2 = this.action;
        switch (i2) {
            case 0:
                // For actions 0 and 2 the argument must be an ImageView; for action 1 it must be
                // an AppCompatTextView. Any other type makes the cast throw.
                ImageView imageView = (ImageView) obj;
                KeyboardModel keyboardModel = TemplateTextKeyboard.keyboardModel;
                g_2.f(imageView, "it");
                LinearLayout linearLayout = clipboardBinding.layoutArrange;
                g_2.e(linearLayout, "layoutArrange");
                WidgetUtils.hide(linearLayout);
                LinearLayout linearLayout2 = clipboardBinding.layoutSettings;
                g_2.e(linearLayout2, "layoutSettings");
                WidgetUtils.show(linearLayout2);
                break;
            case 1:
                AppCompatTextView appCompatTextView = (AppCompatTextView) obj;
                KeyboardModel keyboardModel2 = TemplateTextKeyboard.keyboardModel;
                g_2.f(appCompatTextView, "it");
                ConstraintLayout constraintLayout = clipboardBinding.layoutDeleteClipboard;
                g_2.e(constraintLayout, "layoutDeleteClipboard");
                WidgetUtils.hide(constraintLayout);
                break;
            default:
                ImageView imageView2 = (ImageView) obj;
                KeyboardModel keyboardModel3 = TemplateTextKeyboard.keyboardModel;
                g_2.f(imageView2, "it");
                ConstraintLayout constraintLayout2 = clipboardBinding.layoutClipboard;
                g_2.e(constraintLayout2, "layoutClipboard");
                WidgetUtils.hide(constraintLayout2);
                LinearLayout linearLayout3 = clipboardBinding.layoutSettings;
                g_2.e(linearLayout3, "layoutSettings");
                WidgetUtils.show(linearLayout3);
                break;
        }
        // Returns o_2.a for every action.
        return unit;
    }
}
