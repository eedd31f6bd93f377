/*
 * Dispatches keyboard UI events as a Kotlin Function1 whose branch is fixed by kind at
 * construction. Kind 0 takes an ImageView and opens the love template text over a blurred
 * background. Kind 1 takes a KeyboardEntry and, by its componentType, switches which panel layouts
 * show or starts another activity. Every other kind takes an ImageView and leaves the speech panel
 * for the main keyboard. All branches act on the shared ime and binding, and the emoji and restore
 * steps also go through ime.binding. Every call returns Unit.INSTANCE, so callers get no result to
 * inspect.
 */
package weltelin;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.EmojiPanelBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.keyboardcute.MainActivity;
import com.example.keyboardcute.model.KeyboardModel;
import com.example.keyboardcute.ui.emoji.EmojiKeyboard;
import com.example.keyboardcute.ui.keyboard.KeyboardFeatureType;
import com.example.keyboardcute.ui.keyboard.KeyboardIME;
import com.example.keyboardcute.ui.keyboard.MainKeyboard;
import com.example.keyboardcute.ui.keyboard.PermissionMicroActivity;
import com.example.keyboardcute.ui.settingkeyboard.SettingKeyboardActivity;
import com.example.keyboardcute.ui.splash.SplashActivity;
import com.example.keyboardcute.until.WidgetUtils;

import jp.wasabeef.glide.transformations.BlurTransformation;
import kotlin.Unit;

import app.model.KeyboardEntry;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


public final class KeyboardActionHandler implements Function1 {
    /**
     * Read only in invoke: 0 and 1 pick their own cases, and any other value runs the default
     * branch. It cannot change after construction.
     */
    public final int kind;
    /**
     * Supplies the context for Glide and intents, starts activities, and hides and refreshes the
     * main keyboard. It also carries its own binding, which the emoji and restore steps read at
     * call time.
     */
    public final KeyboardIME ime;
    /**
     * Holds most of the layouts toggled here. Emoji setup and the main-keyboard restore read
     * ime.binding instead.
     */
    public final EmojiPanelBinding binding;

    /**
     * There is no range check on kind. Any value besides 0 and 1, including the 2 set by the other
     * constructor, reaches the default branch.
     */
    public KeyboardActionHandler(KeyboardIME ime, EmojiPanelBinding binding, int kind) {
        this.kind = kind;
        this.ime = ime;
        this.binding = binding;
    }

    /**
     * Branches on kind at each call, and the type expected for the argument depends on the branch.
     */
    @Override
    public final Object invoke(Object obj) {
        // Declared up front, but it is only assigned and used in case 0.
        BackgroundTarget backgroundTarget;
        // This is the only return value, and branches that change nothing return it too.
        Unit unit = Unit.INSTANCE;
        // Local copies of the fields. Neither can change, so every branch reads the same objects.
        KeyboardIME ime = this.ime;
        EmojiPanelBinding binding = this.binding;
        switch (this.kind) {
            case 0: {
                // An argument that is not an ImageView fails this cast with ClassCastException. A
                // null one passes the cast and is then rejected by checkNotNullParameter.
                ImageView view = (ImageView) obj;
                int i = KeyboardIME.mode;
                // This null check throws before any view changes.
                Intrinsics.checkNotNullParameter(view, "it");
                // While MainActivity.isFirstLaunch is true, the whole branch is skipped and the
                // call just returns Unit.
                if (!MainActivity.isFirstLaunch) {
                    // The main keyboard is hidden first. The template view is then set to
                    // TEMPLATE_TEXT_LOVE before it is shown, so it is configured before it becomes
                    // visible.
                    ime.hideMainKeyboard();
                    binding.keyboardTemplateText.setupTemplateTextType(KeyboardFeatureType.TEMPLATE_TEXT_LOVE);
                    View keyboardTemplateText = binding.keyboardTemplateText;
                    // A null keyboardTemplateText throws here instead of being skipped, and most
                    // binding fields in this class are guarded the same way.
                    Intrinsics.checkNotNullExpressionValue(keyboardTemplateText, "keyboardTemplateText");
                    keyboardTemplateText.setVisibility(0);
                    // Glide is tied to the IME's base context, and asDrawable makes the result a
                    // Drawable for the background target.
                    RequestBuilder<Drawable> request = Glide.with(ime.getBaseContext()).asDrawable();
                    KeyboardModel model = ime.model;
                    // When ime.model is null, the request gets a null model instead of being
                    // skipped. BlurTransformation(20, 2) blurs with radius 20 after downsampling
                    // by 2, and override asks Glide for a 1080 by 780 pixel result whatever the
                    // target's own size.
                    RequestBuilder<Drawable> blurredRequest = request.load(model != null ? model.bgKeyboard : null).transform(new BlurTransformation(20, 2)).override(1080, 780);
                    // The result goes to a new BackgroundTarget built from ime with 0. Glide loads
                    // asynchronously, so the background changes after invoke has returned.
                    backgroundTarget = new BackgroundTarget(ime, 0);
                    blurredRequest.into(backgroundTarget);
                }
                return unit;
            }
            case 1: {
                // Same cast and null check as in case 0, but for a KeyboardEntry.
                KeyboardEntry keyboardEntry = (KeyboardEntry) obj;
                int i = KeyboardIME.mode;
                Intrinsics.checkNotNullParameter(keyboardEntry, "it");
                // componentType 1 and 10 start activities, 2 to 8 choose a panel, and 9 opens
                // voice input. Any other value matches no case and leaves the UI unchanged.
                switch (keyboardEntry.componentType) {
                    case 1:
                        // Starts SplashActivity from the service's context. On a fresh Intent with
                        // no flags, addFlags ORs into nothing, so here it matches setFlags.
                        Intent intent = new Intent(ime.getBaseContext(), SplashActivity.class);
                        intent.addFlags(268435456);
                        ime.startActivity(intent);
                        break;
                    // Cases 2 to 8 set all eight panel layouts (keyboard, stickers, gifs, symbols,
                    // hashtags, kaomoji, bottom, emoji) every time, so the outcome does not depend
                    // on which panel was open before. A new panel must be added to each case, or
                    // it keeps whatever state it had.
                    case 2:
                        // Font option: optionFont and layoutKeyboard are both shown, and the other
                        // seven layouts are hidden, layoutBottom included. No other case touches
                        // optionFont.
                        ConstraintLayout constraintLayout = binding.optionFont;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "optionFont");
                        WidgetUtils.visible(constraintLayout);
                        // Among cases 2 to 8, only the font option leaves layoutKeyboard visible.
                        ConstraintLayout constraintLayout2 = binding.layoutKeyboard;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "layoutKeyboard");
                        WidgetUtils.visible(constraintLayout2);
                        ConstraintLayout constraintLayout3 = binding.layoutStickers;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "layoutStickers");
                        // Hiding here uses gone; case 9 uses invisible instead.
                        WidgetUtils.gone(constraintLayout3);
                        ConstraintLayout constraintLayout4 = binding.layoutGifs;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout4, "layoutGifs");
                        WidgetUtils.gone(constraintLayout4);
                        ConstraintLayout constraintLayout5 = binding.layoutSymbols;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout5, "layoutSymbols");
                        WidgetUtils.gone(constraintLayout5);
                        ConstraintLayout constraintLayout6 = binding.layoutHashtags;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout6, "layoutHashtags");
                        WidgetUtils.gone(constraintLayout6);
                        ConstraintLayout constraintLayout7 = binding.layoutKaomoji;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout7, "layoutKaomoji");
                        WidgetUtils.gone(constraintLayout7);
                        ConstraintLayout constraintLayout8 = binding.layoutBottom;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout8, "layoutBottom");
                        WidgetUtils.gone(constraintLayout8);
                        ConstraintLayout constraintLayout9 = binding.layoutEmoji;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout9, "layoutEmoji");
                        WidgetUtils.gone(constraintLayout9);
                        break;
                    // Stickers: layoutStickers is the only one of the eight shown, and optionFont
                    // keeps whatever state case 2 left.
                    case 3:
                        ConstraintLayout constraintLayout10 = binding.layoutKeyboard;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout10, "layoutKeyboard");
                        WidgetUtils.gone(constraintLayout10);
                        ConstraintLayout constraintLayout11 = binding.layoutStickers;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout11, "layoutStickers");
                        WidgetUtils.visible(constraintLayout11);
                        ConstraintLayout constraintLayout12 = binding.layoutGifs;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout12, "layoutGifs");
                        WidgetUtils.gone(constraintLayout12);
                        ConstraintLayout constraintLayout13 = binding.layoutSymbols;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout13, "layoutSymbols");
                        WidgetUtils.gone(constraintLayout13);
                        ConstraintLayout constraintLayout14 = binding.layoutHashtags;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout14, "layoutHashtags");
                        WidgetUtils.gone(constraintLayout14);
                        ConstraintLayout constraintLayout15 = binding.layoutKaomoji;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout15, "layoutKaomoji");
                        WidgetUtils.gone(constraintLayout15);
                        ConstraintLayout constraintLayout16 = binding.layoutBottom;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout16, "layoutBottom");
                        WidgetUtils.gone(constraintLayout16);
                        ConstraintLayout constraintLayout17 = binding.layoutEmoji;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout17, "layoutEmoji");
                        WidgetUtils.gone(constraintLayout17);
                        break;
                    // GIFs: the same pattern as stickers, with layoutGifs the one shown and
                    // layoutBottom left gone.
                    case 4:
                        ConstraintLayout constraintLayout18 = binding.layoutKeyboard;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout18, "layoutKeyboard");
                        WidgetUtils.gone(constraintLayout18);
                        ConstraintLayout constraintLayout19 = binding.layoutStickers;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout19, "layoutStickers");
                        WidgetUtils.gone(constraintLayout19);
                        ConstraintLayout constraintLayout20 = binding.layoutGifs;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout20, "layoutGifs");
                        WidgetUtils.visible(constraintLayout20);
                        ConstraintLayout constraintLayout21 = binding.layoutSymbols;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout21, "layoutSymbols");
                        WidgetUtils.gone(constraintLayout21);
                        ConstraintLayout constraintLayout22 = binding.layoutHashtags;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout22, "layoutHashtags");
                        WidgetUtils.gone(constraintLayout22);
                        ConstraintLayout constraintLayout23 = binding.layoutKaomoji;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout23, "layoutKaomoji");
                        WidgetUtils.gone(constraintLayout23);
                        ConstraintLayout constraintLayout24 = binding.layoutBottom;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout24, "layoutBottom");
                        WidgetUtils.gone(constraintLayout24);
                        ConstraintLayout constraintLayout25 = binding.layoutEmoji;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout25, "layoutEmoji");
                        WidgetUtils.gone(constraintLayout25);
                        break;
                    // Symbols: layoutSymbols is shown together with layoutBottom. Cases 5, 6 and 7
                    // are the only ones in this switch that show layoutBottom.
                    case 5:
                        ConstraintLayout constraintLayout26 = binding.layoutKeyboard;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout26, "layoutKeyboard");
                        WidgetUtils.gone(constraintLayout26);
                        ConstraintLayout constraintLayout27 = binding.layoutStickers;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout27, "layoutStickers");
                        WidgetUtils.gone(constraintLayout27);
                        ConstraintLayout constraintLayout28 = binding.layoutGifs;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout28, "layoutGifs");
                        WidgetUtils.gone(constraintLayout28);
                        ConstraintLayout constraintLayout29 = binding.layoutSymbols;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout29, "layoutSymbols");
                        WidgetUtils.visible(constraintLayout29);
                        ConstraintLayout constraintLayout30 = binding.layoutHashtags;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout30, "layoutHashtags");
                        WidgetUtils.gone(constraintLayout30);
                        ConstraintLayout constraintLayout31 = binding.layoutKaomoji;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout31, "layoutKaomoji");
                        WidgetUtils.gone(constraintLayout31);
                        ConstraintLayout constraintLayout32 = binding.layoutBottom;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout32, "layoutBottom");
                        WidgetUtils.visible(constraintLayout32);
                        ConstraintLayout constraintLayout33 = binding.layoutEmoji;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout33, "layoutEmoji");
                        WidgetUtils.gone(constraintLayout33);
                        break;
                    // Hashtags: layoutHashtags and layoutBottom are shown, and the other six are
                    // hidden.
                    case 6:
                        ConstraintLayout constraintLayout34 = binding.layoutKeyboard;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout34, "layoutKeyboard");
                        WidgetUtils.gone(constraintLayout34);
                        ConstraintLayout constraintLayout35 = binding.layoutStickers;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout35, "layoutStickers");
                        WidgetUtils.gone(constraintLayout35);
                        ConstraintLayout constraintLayout36 = binding.layoutGifs;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout36, "layoutGifs");
                        WidgetUtils.gone(constraintLayout36);
                        ConstraintLayout constraintLayout37 = binding.layoutSymbols;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout37, "layoutSymbols");
                        WidgetUtils.gone(constraintLayout37);
                        ConstraintLayout constraintLayout38 = binding.layoutHashtags;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout38, "layoutHashtags");
                        WidgetUtils.visible(constraintLayout38);
                        ConstraintLayout constraintLayout39 = binding.layoutKaomoji;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout39, "layoutKaomoji");
                        WidgetUtils.gone(constraintLayout39);
                        ConstraintLayout constraintLayout40 = binding.layoutBottom;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout40, "layoutBottom");
                        WidgetUtils.visible(constraintLayout40);
                        ConstraintLayout constraintLayout41 = binding.layoutEmoji;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout41, "layoutEmoji");
                        WidgetUtils.gone(constraintLayout41);
                        break;
                    // Kaomoji: layoutKaomoji and layoutBottom are shown, and the other six are
                    // hidden.
                    case 7:
                        ConstraintLayout constraintLayout42 = binding.layoutKeyboard;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout42, "layoutKeyboard");
                        WidgetUtils.gone(constraintLayout42);
                        ConstraintLayout constraintLayout43 = binding.layoutStickers;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout43, "layoutStickers");
                        WidgetUtils.gone(constraintLayout43);
                        ConstraintLayout constraintLayout44 = binding.layoutGifs;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout44, "layoutGifs");
                        WidgetUtils.gone(constraintLayout44);
                        ConstraintLayout constraintLayout45 = binding.layoutSymbols;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout45, "layoutSymbols");
                        WidgetUtils.gone(constraintLayout45);
                        ConstraintLayout constraintLayout46 = binding.layoutHashtags;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout46, "layoutHashtags");
                        WidgetUtils.gone(constraintLayout46);
                        ConstraintLayout constraintLayout47 = binding.layoutKaomoji;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout47, "layoutKaomoji");
                        WidgetUtils.visible(constraintLayout47);
                        ConstraintLayout constraintLayout48 = binding.layoutBottom;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout48, "layoutBottom");
                        WidgetUtils.visible(constraintLayout48);
                        ConstraintLayout constraintLayout49 = binding.layoutEmoji;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout49, "layoutEmoji");
                        WidgetUtils.gone(constraintLayout49);
                        break;
                    // Emoji: the emoji keyboard is shown and set up through ime.binding. This
                    // binding's layouts are then switched so that layoutEmoji alone is visible.
                    case 8:
                        // getClass() throws NullPointerException if ime is null, before logging or
                        // any view change.
                        ime.getClass();
                        // Debug logging only; it changes no state.
                        Log.d("TAG2399711", "runEmojiBoard: ");
                        EmojiKeyboard emojiKeyboard;
                        // The emoji keyboard is reached through ime.binding, which may be a
                        // different object from this binding. Each step is null-checked, so a
                        // missing panel only skips that step.
                        EmojiPanelBinding emojiPanelBinding2 = ime.binding;
                        if (!(emojiPanelBinding2 == null || (emojiKeyboard = emojiPanelBinding2.keyboardEmoji) == null)) {
                            emojiKeyboard.setVisibility(0);
                        }
                        // setupViews runs after the view is made visible; both calls re-read
                        // ime.binding.
                        EmojiPanelBinding emojiPanelBinding3 = ime.binding;
                        if (!(emojiPanelBinding3 == null || (emojiKeyboard = emojiPanelBinding3.keyboardEmoji) == null)) {
                            emojiKeyboard.setupViews();
                        }
                        // The remaining layouts come from this handler's binding, not from
                        // ime.binding.
                        ConstraintLayout constraintLayout50 = binding.layoutKeyboard;
                        // These layouts are null-checked and switched after the emoji keyboard
                        // steps, whether or not those steps ran.
                        Intrinsics.checkNotNullExpressionValue(constraintLayout50, "layoutKeyboard");
                        WidgetUtils.gone(constraintLayout50);
                        ConstraintLayout constraintLayout51 = binding.layoutStickers;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout51, "layoutStickers");
                        WidgetUtils.gone(constraintLayout51);
                        ConstraintLayout constraintLayout52 = binding.layoutGifs;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout52, "layoutGifs");
                        WidgetUtils.gone(constraintLayout52);
                        ConstraintLayout constraintLayout53 = binding.layoutSymbols;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout53, "layoutSymbols");
                        WidgetUtils.gone(constraintLayout53);
                        ConstraintLayout constraintLayout54 = binding.layoutHashtags;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout54, "layoutHashtags");
                        WidgetUtils.gone(constraintLayout54);
                        ConstraintLayout constraintLayout55 = binding.layoutKaomoji;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout55, "layoutKaomoji");
                        WidgetUtils.gone(constraintLayout55);
                        ConstraintLayout constraintLayout56 = binding.layoutBottom;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout56, "layoutBottom");
                        WidgetUtils.gone(constraintLayout56);
                        ConstraintLayout constraintLayout57 = binding.layoutEmoji;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout57, "layoutEmoji");
                        // layoutEmoji is the one layout shown. Unlike symbols, hashtags and
                        // kaomoji, emoji keeps layoutBottom gone.
                        WidgetUtils.visible(constraintLayout57);
                        break;
                    // Voice input: checkSelfPermission returns 0
                    // (PackageManager.PERMISSION_GRANTED) once RECORD_AUDIO is granted. Any other
                    // result starts PermissionMicroActivity, and the speech panel is not opened on
                    // this call.
                    case 9:
                        if (androidx.core.content.ContextCompat.checkSelfPermission(ime.getBaseContext(), "android.permission.RECORD_AUDIO") != 0) {
                            Intent intent2 = new Intent(ime.getBaseContext(), PermissionMicroActivity.class);
                            // setFlags replaces any flags already on the Intent, unlike the
                            // addFlags call for SplashActivity.
                            intent2.setFlags(268468224);
                            ime.startActivity(intent2);
                        } else {
                            // Granted path: the main keyboard is hidden before layoutSpeech is
                            // shown.
                            ime.hideMainKeyboard();
                            // layoutSpeech is made visible only here, and the default branch hides
                            // it again.
                            ConstraintLayout constraintLayout58 = binding.layoutSpeech;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout58, "layoutSpeech");
                            WidgetUtils.visible(constraintLayout58);
                        }
                        // Runs on both paths, so the panels are cleared even when the permission
                        // screen is launched. These seven use WidgetUtils.invisible rather than
                        // gone, and layoutKeyboard keeps its current state.
                        ConstraintLayout constraintLayout59 = binding.layoutStickers;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout59, "layoutStickers");
                        WidgetUtils.invisible(constraintLayout59);
                        ConstraintLayout constraintLayout60 = binding.layoutGifs;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout60, "layoutGifs");
                        WidgetUtils.invisible(constraintLayout60);
                        ConstraintLayout constraintLayout61 = binding.layoutSymbols;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout61, "layoutSymbols");
                        WidgetUtils.invisible(constraintLayout61);
                        ConstraintLayout constraintLayout62 = binding.layoutHashtags;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout62, "layoutHashtags");
                        WidgetUtils.invisible(constraintLayout62);
                        ConstraintLayout constraintLayout63 = binding.layoutKaomoji;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout63, "layoutKaomoji");
                        WidgetUtils.invisible(constraintLayout63);
                        ConstraintLayout constraintLayout64 = binding.layoutBottom;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout64, "layoutBottom");
                        WidgetUtils.invisible(constraintLayout64);
                        ConstraintLayout constraintLayout65 = binding.layoutEmoji;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout65, "layoutEmoji");
                        WidgetUtils.invisible(constraintLayout65);
                        break;
                    case 10:
                        // Settings: starts SettingKeyboardActivity with the same flags as the
                        // permission screen and changes no layout.
                        Intent intent3 = new Intent(ime.getBaseContext(), SettingKeyboardActivity.class);
                        intent3.setFlags(268468224);
                        ime.startActivity(intent3);
                        break;
                }
                // Every componentType ends here, handled or not.
                return unit;
            }
            // Default branch, for kind 2 and any kind besides 0 and 1. It leaves the speech panel
            // opened by componentType 9 and returns to the main keyboard.
            default: {
                ImageView view2 = (ImageView) obj;
                int i = KeyboardIME.mode;
                // Same cast and null check as in case 0.
                Intrinsics.checkNotNullParameter(view2, "it");
                // layoutSpeech is hidden on this handler's binding before refreshOnShow runs.
                ConstraintLayout layoutSpeech = binding.layoutSpeech;
                Intrinsics.checkNotNullExpressionValue(layoutSpeech, "layoutSpeech");
                WidgetUtils.gone(layoutSpeech);
                // refreshOnShow is called on every pass through this branch, before ime.binding is
                // checked.
                ime.refreshOnShow();
                // Restoring goes through ime.binding. If it is null, only the scroll reset
                // and stopListening below still run.
                EmojiPanelBinding panelBinding = ime.binding;
                if (panelBinding != null) {
                    EmojiPanelBinding binding2 = panelBinding;
                    // keyboardMain and layoutKeyboard are both made visible, and the seven other
                    // panels are set gone rather than invisible as case 9 left them.
                    MainKeyboard mainKeyboard = binding2.keyboardMain;
                    Intrinsics.checkNotNullExpressionValue(mainKeyboard, "keyboardMain");
                    WidgetUtils.visible(mainKeyboard);
                    ConstraintLayout layoutKeyboard = binding2.layoutKeyboard;
                    Intrinsics.checkNotNullExpressionValue(layoutKeyboard, "layoutKeyboard");
                    WidgetUtils.visible(layoutKeyboard);
                    ConstraintLayout layoutStickers = binding2.layoutStickers;
                    Intrinsics.checkNotNullExpressionValue(layoutStickers, "layoutStickers");
                    WidgetUtils.gone(layoutStickers);
                    ConstraintLayout layoutGifs = binding2.layoutGifs;
                    Intrinsics.checkNotNullExpressionValue(layoutGifs, "layoutGifs");
                    WidgetUtils.gone(layoutGifs);
                    ConstraintLayout layoutSymbols = binding2.layoutSymbols;
                    Intrinsics.checkNotNullExpressionValue(layoutSymbols, "layoutSymbols");
                    WidgetUtils.gone(layoutSymbols);
                    ConstraintLayout layoutHashtags = binding2.layoutHashtags;
                    Intrinsics.checkNotNullExpressionValue(layoutHashtags, "layoutHashtags");
                    WidgetUtils.gone(layoutHashtags);
                    ConstraintLayout layoutKaomoji = binding2.layoutKaomoji;
                    Intrinsics.checkNotNullExpressionValue(layoutKaomoji, "layoutKaomoji");
                    WidgetUtils.gone(layoutKaomoji);
                    ConstraintLayout layoutBottom = binding2.layoutBottom;
                    Intrinsics.checkNotNullExpressionValue(layoutBottom, "layoutBottom");
                    WidgetUtils.gone(layoutBottom);
                    ConstraintLayout layoutEmoji = binding2.layoutEmoji;
                    Intrinsics.checkNotNullExpressionValue(layoutEmoji, "layoutEmoji");
                    WidgetUtils.gone(layoutEmoji);
                }
                // Uses this handler's binding and runs even when ime.binding is null.
                binding.emojiRecycler.scrollToPosition(0);
                // stopListening comes last, after the views are restored. If a check above throws,
                // it is not reached.
                ime.stopListening();
                return unit;
            }
        }
    }

    /**
     * Fixes kind at 2, which runs the default branch. The binding parameter comes first, the
     * reverse of the three-argument constructor.
     */
    public KeyboardActionHandler(EmojiPanelBinding binding, KeyboardIME ime) {
        this.kind = 2;
        this.binding = binding;
        this.ime = ime;
    }
}
