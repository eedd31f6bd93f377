/*
 * Runs on the main thread after a delayed post, hiding the progress4 bar and showing the startNow
 * button of the intro screen. AdLoadCallback posts kind 0 when a native ad arrives after the last
 * page was reached. IntroPageChangeListener posts kind 1 when the last page is reached after
 * nativeAdHidden was set.
 */
package intro;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.keyboardcute.ui.intro.IntroActivity;

import app.databinding.IntroActivityBinding;
import com.example.keyboardcute.until.WidgetUtils;

public final class IntroRevealRunnable implements Runnable {
    public final int kind;
    public final IntroActivity activity;

    public IntroRevealRunnable(IntroActivity introActivity, int kind) {
        this.kind = kind;
        this.activity = introActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        IntroActivity introActivity = this.activity;
        // Any kind other than 0 falls to default. Both branches make the same two view changes, so
        // the kind only records which caller posted it.
        switch (this.kind) {
            case 0:
                IntroActivityBinding introActivityBinding = (IntroActivityBinding) introActivity.getBinding();
                ProgressBar progress4 = introActivityBinding.progress4;
                Intrinsics.checkNotNullExpressionValue(progress4, "progress4");
                WidgetUtils.hide(progress4);
                AppCompatTextView startNow = introActivityBinding.startNow;
                Intrinsics.checkNotNullExpressionValue(startNow, "startNow");
                WidgetUtils.show2(startNow);
                return;
            default:
                IntroActivityBinding introActivityBinding2 = (IntroActivityBinding) introActivity.getBinding();
                ProgressBar progress42 = introActivityBinding2.progress4;
                Intrinsics.checkNotNullExpressionValue(progress42, "progress4");
                WidgetUtils.hide(progress42);
                AppCompatTextView startNow2 = introActivityBinding2.startNow;
                Intrinsics.checkNotNullExpressionValue(startNow2, "startNow");
                WidgetUtils.show2(startNow2);
                return;
        }
    }
}
