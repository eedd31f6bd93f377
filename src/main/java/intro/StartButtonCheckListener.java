/*
 * Updates the startNow button's background when a compound button's checked state changes, but
 * only while the pager shows index 3, the last intro page.
 */
package intro;

import androidx.core.content.ContextCompat;

import android.view.View;
import android.widget.CompoundButton;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.intro.IntroActivity;

import app.databinding.IntroActivityBinding;

public final class StartButtonCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final IntroActivityBinding binding;
    public final IntroActivity introActivity;

    public StartButtonCheckListener(IntroActivityBinding introActivityBinding, IntroActivity introActivity) {
        this.binding = introActivityBinding;
        this.introActivity = introActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // On any other page the change is ignored, and the background keeps what it had. The
        // drawable is fetched anew from ContextCompat on every change.
        if (this.binding.viewPager.getCurrentItem() == 3) {
            View view = this.binding.startNow;
            if (isChecked) {
                view.setBackground(ContextCompat.getDrawable(this.introActivity, R.drawable.rounded_8px_start_now));
            } else {
                view.setBackground(ContextCompat.getDrawable(this.introActivity, R.drawable.rounded_8px_start_now));
            }
        }
    }
}
