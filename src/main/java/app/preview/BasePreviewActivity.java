/*
 * Base activity for the keyboard preview screen. Before any resources load, it swaps in a context
 * set to the user's chosen language. In onCreate it inflates the preview layout, checks that each
 * required child view exists, builds the binding, creates the two loading dialogs and subscribes
 * to the shared adState LiveData through a PreviewCallback bound to this activity's lifecycle. The
 * ad loading dialog is dismissed each time the activity stops. The binding and dialog fields are
 * public so subclasses and ad callbacks can reach them directly.
 */
package app.preview;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.keyboard.PreviewKeyboardActivity;

import java.util.Locale;

import ads2.AdsLoadingDialog;
import ads2.OpenAdsLoadingDialog;
import prefs.AppPrefs;
import androidx.lifecycle.MutableLiveData;

import app.databinding.PreviewBinding;
import app.bralerex.SharedPrefs;
import app.util2.AppUtils;

public abstract class BasePreviewActivity extends AppCompatActivity {

    /**
     * Assigned only once every required view is found in onCreate; it stays null if onCreate
     * throws.
     */
    public PreviewBinding binding;
    /**
     * Because it is assigned in a static initializer and not inline, it is not a compile-time
     * constant, so other classes read it at run time instead of copying the value.
     */
    public static final int DEFAULT_FLAG;
    /**
     * Created in onCreate and dismissed in onStop; it is null until onCreate has run.
     */
    public ads2.AdsLoadingDialog loadingDialog;
    /**
     * Created in onCreate right after loadingDialog.
     */
    public OpenAdsLoadingDialog secondaryDialog;
    public ads.FullScreenAdDialog adDialog;


    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);

        // Falls back to the device's system locale when the stored setting is empty.
        String language = SharedPrefs.getString(this, "PREF_SETTING_LANGUAGE");
        if ("".equals(language)) {
            // Resources.getSystem() reports the device-wide configuration, so a locale override on
            // this app's own resources does not affect this fallback.
            Locale locale = Resources.getSystem().getConfiguration().locale;
            language = locale.getLanguage();
        }


        // Any language code that AppUtils does not accept, whether saved or taken from the system,
        // is replaced by English.
        if (!AppUtils.isSupportedLanguage(language.toString())) language = "en";

        final Locale locale = new Locale(language);
        // Locale.setDefault changes the process-wide default, so date and number formatting
        // elsewhere in the app follows this language too.
        Locale.setDefault(locale);
        // The incoming context's configuration gets the new locale, and a configuration context
        // built from it supplies the configuration that is applied below.
        final Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        final Context createConfig = context.createConfigurationContext(config);
        final Configuration configuration = createConfig.getResources().getConfiguration();
        // applyOverrideConfiguration must run before the activity's resources are first used,
        // which is why this happens in attachBaseContext, right after super.
        applyOverrideConfiguration(configuration);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast to PreviewKeyboardActivity means any other subclass throws ClassCastException
        // here. Inflating with no parent and attachToRoot false returns the layout's own root
        // view.
        View inflate = ((PreviewKeyboardActivity) this).getLayoutInflater().inflate(R.layout.activity_preview_keyboard, null, false);
        // i always holds the ID currently being looked up; when a lookup returns null the nested
        // ifs fall through with i still set to that ID, and the error below reports it.
        int i = R.id.activate;
        AppCompatTextView activate = (AppCompatTextView) AppUtils.findChildViewById(R.id.activate, inflate);
        if (activate != null) {
            i = R.id.back;
            AppCompatImageView back = (AppCompatImageView) AppUtils.findChildViewById(R.id.back, inflate);
            if (back != null) {
                i = R.id.bgKeyboard;
                ImageView bgKeyboard = (ImageView) AppUtils.findChildViewById(R.id.bgKeyboard, inflate);
                if (bgKeyboard != null) {
                    i = R.id.bg_sms;
                    AppCompatImageView bgSms = (AppCompatImageView) AppUtils.findChildViewById(R.id.bg_sms, inflate);
                    if (bgSms != null) {
                        i = R.id.constraintLayout;
                        ConstraintLayout constraintLayout = (ConstraintLayout) AppUtils.findChildViewById(R.id.constraintLayout, inflate);
                        if (constraintLayout != null) {
                            i = R.id.edit_sound;
                            AppCompatImageView editSound = (AppCompatImageView) AppUtils.findChildViewById(R.id.edit_sound, inflate);
                            if (editSound != null) {
                                i = R.id.edtActive;
                                AppCompatEditText edtActive = (AppCompatEditText) AppUtils.findChildViewById(R.id.edtActive, inflate);
                                if (edtActive != null) {
                                    i = R.id.img_keyboard;
                                    AppCompatImageView imgKeyboard = (AppCompatImageView) AppUtils.findChildViewById(R.id.img_keyboard, inflate);
                                    if (imgKeyboard != null) {
                                        i = R.id.key;
                                        LinearLayout key = (LinearLayout) AppUtils.findChildViewById(R.id.key, inflate);
                                        if (key != null) {
                                            i = R.id.keyboard;
                                            ConstraintLayout keyboard = (ConstraintLayout) AppUtils.findChildViewById(R.id.keyboard, inflate);
                                            if (keyboard != null) {
                                                i = R.id.keyboard_preview;
                                                ConstraintLayout keyboardPreview = (ConstraintLayout) AppUtils.findChildViewById(R.id.keyboard_preview, inflate);
                                                if (keyboardPreview != null) {
                                                    i = R.id.row0;
                                                    LinearLayout row0 = (LinearLayout) AppUtils.findChildViewById(R.id.row0, inflate);
                                                    if (row0 != null) {
                                                        i = R.id.row1;
                                                        LinearLayout row1 = (LinearLayout) AppUtils.findChildViewById(R.id.row1, inflate);
                                                        if (row1 != null) {
                                                            i = R.id.row2;
                                                            LinearLayout row2 = (LinearLayout) AppUtils.findChildViewById(R.id.row2, inflate);
                                                            if (row2 != null) {
                                                                i = R.id.row3;
                                                                LinearLayout row3 = (LinearLayout) AppUtils.findChildViewById(R.id.row3, inflate);
                                                                if (row3 != null) {
                                                                    i = R.id.row4;
                                                                    LinearLayout row4 = (LinearLayout) AppUtils.findChildViewById(R.id.row4, inflate);
                                                                    if (row4 != null) {
                                                                        i = R.id.toolbar;
                                                                        ConstraintLayout toolbar = (ConstraintLayout) AppUtils.findChildViewById(R.id.toolbar, inflate);
                                                                        if (toolbar != null) {
                                                                            i = R.id.tv_keyboard;
                                                                            AppCompatTextView tvKeyboard = (AppCompatTextView) AppUtils.findChildViewById(R.id.tv_keyboard, inflate);
                                                                            if (tvKeyboard != null) {
                                                                                i = R.id.tvSms;
                                                                                AppCompatTextView tvSms = (AppCompatTextView) AppUtils.findChildViewById(R.id.tvSms, inflate);
                                                                                if (tvSms != null) {
                                                                                    i = R.id.tv_time;
                                                                                    AppCompatTextView tvTime = (AppCompatTextView) AppUtils.findChildViewById(R.id.tv_time, inflate);
                                                                                    if (tvTime != null) {
                                                                                        // The root view is cast to ConstraintLayout, so the
                                                                                        // layout's root element has to be one, or a
                                                                                        // ClassCastException follows.
                                                                                        this.binding = new PreviewBinding((ConstraintLayout) inflate, activate, back, bgKeyboard, bgSms, editSound, edtActive, imgKeyboard, keyboard, row0, row1, row2, row3, row4, toolbar, tvKeyboard, tvTime);
                                                                                        // The content view is set only after every lookup
                                                                                        // has succeeded, so a layout missing a view never
                                                                                        // appears on screen.
                                                                                        setContentView(inflate);
                                                                                        loadingDialog = new ads2.AdsLoadingDialog(this);
                                                                                        secondaryDialog = new OpenAdsLoadingDialog(this);
                                                                                        // Observing with this activity as lifecycle owner
                                                                                        // means LiveData delivers updates to the callback
                                                                                        // only while the activity is at least started, and
                                                                                        // removes the observer when it is destroyed.
                                                                                        MutableLiveData<Boolean> adState = AppPrefs.getInstance().adState;
                                                                                        PreviewCallback callback = new PreviewCallback(this, 1);
                                                                                        adState.observe(this, callback);
                                                                                        return;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID left in i into
        // its full resource name, so the message names the first missing view.
        String missingId = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onStop() {
        super.onStop();
        final AdsLoadingDialog dialog = this.loadingDialog;
        if (dialog != null)  {
            // Only dismissed, not cleared, so the same dialog instance is still in the field if
            // the activity restarts.
            dialog.dismiss();
        }
    }
}
