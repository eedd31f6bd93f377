/*
 * Click handler for the settings screen that either acts on a tapped setting item or closes the
 * screen, chosen by the kind fixed at construction. Item taps are routed by the item's key to a
 * new screen, the rate dialog, a share chooser or a browser page.
 */
package app.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.MainActivity;
import com.example.keyboardcute.ui.language.LanguageActivity;
import com.example.keyboardcute.ui.settingkeyboard.SettingKeyboardActivity;
import com.example.keyboardcute.ui.settings.FeedbackActivity;
import com.example.keyboardcute.ui.settings.SettingsActivity;
import com.example.keyboardcute.ui.splash.SplashActivity;


import app.model.SettingItem;


public final class SettingsClickListener implements Function1 {

    // 0: settings item click, otherwise: back button
    public final int kind;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, int sw) {
        this.kind = sw;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p) {
        Unit result = Unit.INSTANCE;
        SettingsActivity act = this.activity;
        int sw = this.kind;
        switch (sw) {
            case 0:
                SettingItem item = (SettingItem) p;
                int i = SettingsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(item, "it");
                String key = item.key;
                // A null key throws NullPointerException here, since a switch on a String calls
                // hashCode.
                switch (key) {
                    case "language": {
                        // Sets the shared static SplashActivity.currentScreen so that it holds
                        // settings_activity when the language screen starts.
                        SplashActivity.currentScreen = "settings_activity";
                        Intent intent = new Intent(act, LanguageActivity.class);
                        act.startActivity(intent);
                        break;
                    }
                    case "setting_keyboard": {
                        // Sets the static MainActivity.isBannerLoaded flag to true before starting
                        // keyboard settings.
                        MainActivity.isBannerLoaded = true;
                        Intent intent = new Intent(act, SettingKeyboardActivity.class);
                        act.startActivity(intent);
                        break;
                    }
                    case "feedback": {
                        Intent intent = new Intent(act, FeedbackActivity.class);
                        act.startActivity(intent);
                        break;
                    }
                    case "rate": {
                        // The dialog is taken from the activity's lazyHelper and cast to
                        // RateDialog.
                        RateDialog dialog = (RateDialog) act.lazyHelper.getValue();
                        dialog.show();
                        break;
                    }
                    case "share": {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        // The id is the package name. For example, package a.b gives
                        // id a.b.
                        String link = "https://play.google.com/store/apps/details?id=" + act.getPackageName();
                        intent.putExtra("android.intent.extra.TEXT", link);
                        String title = act.getString(R.string.app_name);
                        // A chooser titled with the app name lets the user pick the app to share
                        // with.
                        Intent chooser = Intent.createChooser(intent, title);
                        act.startActivity(chooser);
                        break;
                    }
                    case "privacy_policy": {
                        String url = "https://policy.example/";
                        Uri parse = Uri.parse(url);
                        // Opens the policy page in whatever app handles VIEW for that URI.
                        Intent intent = new Intent("android.intent.action.VIEW", parse);
                        act.startActivity(intent);
                        break;
                    }
                    // Unknown keys do nothing.
                    default:
                        break;
                }
                return result;
            default:
                AppCompatImageView btn = (AppCompatImageView) p;
                int j = SettingsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(btn, "it");
                // Any kind other than 0 treats the tap as the back button and closes the screen.
                act.finish();
                return result;
        }
    }
}
