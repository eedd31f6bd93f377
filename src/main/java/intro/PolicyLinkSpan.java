/*
 * Makes a span of text act as a policy link: a tap opens a fixed web address through an
 * ACTION_VIEW intent, and the text is drawn in the color_policy colour without an underline.
 */
package intro;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.intro.IntroActivity;


public final class PolicyLinkSpan extends ClickableSpan {
    public final IntroActivity activity;

    public PolicyLinkSpan(IntroActivity introActivity) {
        this.activity = introActivity;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        IntroActivity introActivity = this.activity;
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://privacy-policy.example/home"));
        introActivity.startActivity(intent);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // super runs first because ClickableSpan's default applies the link colour and an
        // underline, which the next lines override.
        super.updateDrawState(ds);
        int color = this.activity.getColor(R.color.color_policy);
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
