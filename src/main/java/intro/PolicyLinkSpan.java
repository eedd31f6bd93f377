package intro;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.intro.IntroActivity;

import app.util2.g_2;

public final class PolicyLinkSpan extends ClickableSpan {
    public final IntroActivity activity;

    public PolicyLinkSpan(IntroActivity introActivity) {
        this.activity = introActivity;
    }

    /**
     * Opens the policy page through an ACTION_VIEW intent, which lets whatever app handles the URL
     * display it.
     */
    @Override
    public final void onClick(View widget) {
        g_2.f(widget, "widget");
        IntroActivity introActivity = this.activity;
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://privacy-policy.example/home"));
        introActivity.startActivity(intent);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        g_2.f(ds, "ds");
        // super runs first so the color and underline settings below override the default link
        // styling.
        super.updateDrawState(ds);
        int color = this.activity.getColor(R.color.color_policy);
        ds.setColor(color);
        // The link is marked only by color, with no underline.
        ds.setUnderlineText(false);
    }
}
