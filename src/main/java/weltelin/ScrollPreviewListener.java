/*
 * Switches the keyboard preview on the edit keyboard screen as a list scrolls. A positive dy hides
 * the preview layout and shows the showKeyboard icon, and a negative dy does the reverse. A dy of
 * 0 changes nothing. Both mode values run identical code, so mode has no visible effect.
 */
package weltelin;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.keyboardcute.ui.base.BaseActivity;
import com.example.keyboardcute.ui.keyboard.EditKeyboardActivity;
import com.example.keyboardcute.until.WidgetUtils;

import databinding.ActivityEditKeyboardBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollPreviewListener extends RecyclerView.OnScrollListener {
    public final int mode;
    public final EditKeyboardActivity activity;

    public ScrollPreviewListener(EditKeyboardActivity editKeyboardActivity, int i) {
        this.mode = i;
        this.activity = editKeyboardActivity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int mode = this.mode;
        // The activity's binding must be an ActivityEditKeyboardBinding for either mode.
        BaseActivity baseActivity = this.activity;
        switch (mode) {
            case 0:
                // Any positive dy, even 1 pixel, switches to the collapsed state with the icon
                // shown and the preview hidden. Repeated positive deltas just repeat these calls.
                if (dy > 0) {
                    // The binding is fetched from the activity on each event rather than held by
                    // this listener.
                    ActivityEditKeyboardBinding binding = (ActivityEditKeyboardBinding) baseActivity.getBinding();
                    AppCompatImageView showKeyboard = binding.showKeyboard;
                    WidgetUtils.showView(showKeyboard);
                    ConstraintLayout constraintLayout = binding.layoutKeyboardPreview;
                    WidgetUtils.hide(constraintLayout);
                    return;
                }
                // Any negative dy restores the preview and hides the icon, so one small upward
                // scroll brings the preview back.
                if (dy < 0) {
                    ActivityEditKeyboardBinding binding = (ActivityEditKeyboardBinding) baseActivity.getBinding();
                    AppCompatImageView showKeyboard = binding.showKeyboard;
                    WidgetUtils.hide(showKeyboard);
                    ConstraintLayout constraintLayout = binding.layoutKeyboardPreview;
                    WidgetUtils.showView(constraintLayout);
                    return;
                }
                return;
            // Every other mode value behaves the same as mode 0.
            default:
                if (dy > 0) {
                    ActivityEditKeyboardBinding binding = (ActivityEditKeyboardBinding) baseActivity.getBinding();
                    AppCompatImageView showKeyboard = binding.showKeyboard;
                    WidgetUtils.showView(showKeyboard);
                    ConstraintLayout constraintLayout = binding.layoutKeyboardPreview;
                    WidgetUtils.hide(constraintLayout);
                    return;
                }
                if (dy < 0) {
                    ActivityEditKeyboardBinding binding = (ActivityEditKeyboardBinding) baseActivity.getBinding();
                    AppCompatImageView showKeyboard = binding.showKeyboard;
                    WidgetUtils.hide(showKeyboard);
                    ConstraintLayout constraintLayout = binding.layoutKeyboardPreview;
                    WidgetUtils.showView(constraintLayout);
                    return;
                }
                return;
        }
    }
}
