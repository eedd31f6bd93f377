/*
 * Click handler for the feedback screen that either sends feedback by email or closes the screen,
 * chosen by the kind fixed at construction. Sending first checks the network, then reads and trims
 * the typed text. It then builds a mailto link and starts an app for it, clearing the field only
 * when the launch succeeds.
 */
package app.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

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


import utils.ListUtils;


public final class FeedbackClickListener implements Function1 {

    // 0: send button, otherwise: back button
    public final int kind;
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity activity, int sw) {
        this.kind = sw;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p) {
        Unit result = Unit.INSTANCE;
        FeedbackActivity act = this.activity;
        int sw = this.kind;
        switch (sw) {
            case 0:
                AppCompatButton btn = (AppCompatButton) p;
                int i = FeedbackActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(btn, "it");
                // Both a connection and internet capability are needed; failing either check shows
                // a toast and sends nothing.
                if (!WidgetUtils.isNetworkConnected(act) || !WidgetUtils.hasInternetCapability(act)) {
                    String msg = act.getString(R.string.no_internet_connection);
                    Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                    WidgetUtils.showCustomToast(act, act, msg);
                    return result;
                }
                String btnText = String.valueOf(((FeedbackBinding) act.getBinding()).feedbackText.getText());
                // Trimming makes text made only of spaces or newlines count as blank.
                CharSequence trim = kotlin.text.StringsKt.trim(btnText);
                btnText = trim.toString();
                // An empty string after trimming shows the leave-it-blank toast and stops.
                if (Intrinsics.areEqual(btnText, "")) {
                    String msg = act.getString(R.string.leave_it_blank);
                    Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                    WidgetUtils.showCustomToast(act, act, msg);
                    return result;
                }
                String model = Build.MODEL;
                String manufacturer = Build.MANUFACTURER;
                Intent intent = new Intent("android.intent.action.VIEW");
                String appName = act.getString(R.string.app_name);
                int sdk = Build.VERSION.SDK_INT;
                // Builds a mailto URI. The subject carries the app name, and the body carries
                // manufacturer, model, SDK level and then the user's text, percent-encoded except
                // for spaces, so its "&", "#" and "%" stay in the body.
                StringBuilder builder = StringUtils.concatToBuilder("mailto:?subject=Feedback ", appName, "&body=Device: ", manufacturer, " - ");
                // The body runs over several lines, each line after the first starting with spaces
                // and a '|' margin, before the whole string goes through ListUtils.sanitize.
                builder.append(model).append(" \n                |Android SDK ").append(sdk).append("\n                |");
                // The recipient goes after the body as a to parameter, because the mailto part
                // before '?' is empty.
                builder.append(Uri.encode(btnText, " ")).append("&to=contact@mail.example\n            ");
                String subject = ListUtils.sanitize(builder.toString());
                Uri uri = Uri.parse(subject);
                Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                intent.setData(uri);
                // startActivity throws when no app handles the mailto link; the catch logs the
                // error and shows a no-sender toast, leaving the typed text in place.
                try {
                    act.startActivity(intent);
                    Editable editable = ((FeedbackBinding) act.getBinding()).feedbackText.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    String text = act.getString(R.string.no_sender_found);
                    Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                    WidgetUtils.showCustomToast(act, act, text);
                }
                return result;
            default:
                AppCompatImageView img = (AppCompatImageView) p;
                int j = FeedbackActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(img, "it");
                // The back button closes the feedback screen with no further checks.
                act.finish();
                return result;
        }
    }
}
