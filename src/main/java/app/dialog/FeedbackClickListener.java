package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.settings.FeedbackActivity;

import app.databinding.FeedbackBinding;

import com.example.keyboardcute.until.WidgetUtils;

import cache.support.StringUtils;

import kl.o_2;

import app.util.ListUtils;

import app.util2.g_2;

/**
 * kind decides both the behaviour and the type invoke expects for p: a button for 0, an image view
 * otherwise. Any other type throws ClassCastException.
 */
public final class FeedbackClickListener implements wl.l_2 {

    // 0: send button, otherwise: back button
    public final int kind;
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity activity, int sw) {
        this.kind = sw;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p) {
        o_2 result = o_2.a;
        FeedbackActivity act = this.activity;
        int sw = this.kind;
        switch (sw) {
            case 0:
                AppCompatButton btn = (AppCompatButton) p;
                int i = FeedbackActivity.initialValue;
                g_2.f(btn, "it");
                // Both connectivity checks must pass. Otherwise a toast is shown and nothing is
                // sent.
                if (!WidgetUtils.isNetworkConnected(act) || !WidgetUtils.hasInternetCapability(act)) {
                    String msg = act.getString(R.string.no_internet_connection);
                    g_2.e(msg, "getString(...)");
                    WidgetUtils.showCustomToast(act, act, msg);
                    return result;
                }
                String btnText = String.valueOf(((FeedbackBinding) act.getBinding()).feedbackText.getText());
                // The text is trimmed before the blank check, so input made only of whitespace
                // counts as blank.
                CharSequence trim = fm.l_2.l1(btnText);
                btnText = trim.toString();
                if (g_2.a(btnText, "")) {
                    String msg = act.getString(R.string.leave_it_blank);
                    g_2.e(msg, "getString(...)");
                    WidgetUtils.showCustomToast(act, act, msg);
                    return result;
                }
                String model = Build.MODEL;
                String manufacturer = Build.MANUFACTURER;
                Intent intent = new Intent("android.intent.action.VIEW");
                String appName = act.getString(R.string.app_name);
                int sdk = Build.VERSION.SDK_INT;
                // Builds a mailto URI. The subject carries the app name, and the body carries
                // manufacturer, model, SDK level and then the user's text.
                StringBuilder builder = StringUtils.concatToBuilder("mailto:?subject=Feedback ", appName, "&body=Device: ", manufacturer, " - ");
                builder.append(model).append(" \n                |Android SDK ").append(sdk).append("\n                |");
                builder.append(btnText).append("&to=contact@mail.example\n            ");
                String subject = ListUtils.sanitize(builder.toString());
                Uri uri = Uri.parse(subject);
                g_2.e(uri, "parse(...)");
                intent.setData(uri);
                // The field is cleared only after startActivity returns, so a failure keeps the
                // user's text.
                try {
                    act.startActivity(intent);
                    Editable editable = ((FeedbackBinding) act.getBinding()).feedbackText.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    String text = act.getString(R.string.no_sender_found);
                    g_2.e(text, "getString(...)");
                    WidgetUtils.showCustomToast(act, act, text);
                }
                return result;
            default:
                AppCompatImageView img = (AppCompatImageView) p;
                int j = FeedbackActivity.initialValue;
                g_2.f(img, "it");
                // Any kind other than 0 closes the screen.
                act.finish();
                return result;
        }
    }
}
