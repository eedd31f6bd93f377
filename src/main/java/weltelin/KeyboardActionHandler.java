package weltelin;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.EmojiPanelBinding;

import com.example.keyboardcute.MainActivity;
import com.example.keyboardcute.model.KeyboardModel;
import com.example.keyboardcute.ui.emoji.EmojiKeyboard;
import com.example.keyboardcute.ui.keyboard.KeyboardFeatureType;
import com.example.keyboardcute.ui.keyboard.KeyboardIME;
import com.example.keyboardcute.ui.keyboard.MainKeyboard;
import com.example.keyboardcute.ui.keyboard.PermissionMicroActivity;
import com.example.keyboardcute.ui.settingkeyboard.SettingKeyboardActivity;
import com.example.keyboardcute.ui.splash.SplashActivity;

import kl.o_2;

import dispatch.DispatcherProvider;

import entry.KeyboardEntry;

import wl.l_2;

import app.util2.g_2;

import a5.i_2;

/**
 * One callback class whose behaviour is chosen by kind. Kind 1 expects a KeyboardEntry; 0 and
 * every other value expect an ImageView. Passing the wrong argument type fails with a
 * ClassCastException at the cast.
 */
public final class KeyboardActionHandler implements l_2 {
    public final int kind;
    public final KeyboardIME ime;
    public final EmojiPanelBinding binding;

    /**
     * Note the parameter order: ime comes first here, but binding comes first in the two-argument
     * constructor.
     */
    public KeyboardActionHandler(KeyboardIME ime, EmojiPanelBinding binding, int kind) {
        this.kind = kind;
        this.ime = ime;
        this.binding = binding;
    }

    /**
     * Every path returns the same unit value, so callers get no result back from the action.
     */
    @Override
    public final Object invoke(Object obj) {
        BackgroundTarget backgroundTarget;
        o_2 unit = o_2.a;
        KeyboardIME ime = this.ime;
        EmojiPanelBinding binding = this.binding;
        switch (this.kind) {
            case 0: {
                ImageView view = (ImageView) obj;
                int i = KeyboardIME.mode;
                g_2.f(view, "it");
                // On first launch nothing happens at all; the template panel and the background
                // load are both skipped.
                if (!MainActivity.isFirstLaunch) {
                    // The main keyboard is hidden first, then the template text type is set before
                    // the view is made visible.
                    ime.hideMainKeyboard();
                    binding.keyboardTemplateText.setupTemplateTextType(KeyboardFeatureType.TEMPLATE_TEXT_LOVE);
                    View keyboardTemplateText = binding.keyboardTemplateText;
                    g_2.e(keyboardTemplateText, "keyboardTemplateText");
                    keyboardTemplateText.setVisibility(0);
                    i_2 request = com.bumptech.glide.a_2.e(ime.getBaseContext()).b();
                    KeyboardModel model = ime.model;
                    // With no model the request is still built, with a null source, instead of
                    // being skipped. The 1080 by 780 size and the (20, 2) argument are fixed here.
                    i_2 blurredRequest = (i_2) ((i_2) request.B(model != null ? model.bgKeyboard : null).q(new jl.a_2(20, 2), true)).j(1080, 780);
                    // The loaded result goes to a BackgroundTarget for this ime rather than to a
                    // view.
                    backgroundTarget = new BackgroundTarget(ime, 0);
                    blurredRequest.z(backgroundTarget, null, blurredRequest, DispatcherProvider.EXECUTOR);
                }
                return unit;
            }
            case 1: {
                KeyboardEntry keyboardEntry = (KeyboardEntry) obj;
                int i = KeyboardIME.mode;
                g_2.f(keyboardEntry, "it");
                // componentType picks the action; values outside 1 to 10 match no case and do
                // nothing.
                switch (keyboardEntry.componentType) {
                    case 1:
                        Intent intent = new Intent(ime.getBaseContext(), SplashActivity.class);
                        // The flag value here differs from the one used for the permission and
                        // settings launches below.
                        intent.addFlags(268435456);
                        ime.startActivity(intent);
                        break;
                    case 2:
                        // The font option and the keyboard layout are both shown; every other
                        // panel and the bottom bar are hidden with gone, so they take no space.
                        ConstraintLayout constraintLayout = binding.optionFont;
                        g_2.e(constraintLayout, "optionFont");
                        com.example.keyboardcute.until.ViewUtils.visible(constraintLayout);
                        ConstraintLayout constraintLayout2 = binding.layoutKeyboard;
                        g_2.e(constraintLayout2, "layoutKeyboard");
                        com.example.keyboardcute.until.ViewUtils.visible(constraintLayout2);
                        ConstraintLayout constraintLayout3 = binding.layoutStickers;
                        g_2.e(constraintLayout3, "layoutStickers");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout3);
                        ConstraintLayout constraintLayout4 = binding.layoutGifs;
                        g_2.e(constraintLayout4, "layoutGifs");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout4);
                        ConstraintLayout constraintLayout5 = binding.layoutSymbols;
                        g_2.e(constraintLayout5, "layoutSymbols");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout5);
                        ConstraintLayout constraintLayout6 = binding.layoutHashtags;
                        g_2.e(constraintLayout6, "layoutHashtags");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout6);
                        ConstraintLayout constraintLayout7 = binding.layoutKaomoji;
                        g_2.e(constraintLayout7, "layoutKaomoji");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout7);
                        ConstraintLayout constraintLayout8 = binding.layoutBottom;
                        g_2.e(constraintLayout8, "layoutBottom");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout8);
                        ConstraintLayout constraintLayout9 = binding.layoutEmoji;
                        g_2.e(constraintLayout9, "layoutEmoji");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout9);
                        break;
                    case 3:
                        // Stickers: only this panel is shown, and layoutBottom stays hidden,
                        // unlike the symbols, hashtags and kaomoji cases.
                        ConstraintLayout constraintLayout10 = binding.layoutKeyboard;
                        g_2.e(constraintLayout10, "layoutKeyboard");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout10);
                        ConstraintLayout constraintLayout11 = binding.layoutStickers;
                        g_2.e(constraintLayout11, "layoutStickers");
                        com.example.keyboardcute.until.ViewUtils.visible(constraintLayout11);
                        ConstraintLayout constraintLayout12 = binding.layoutGifs;
                        g_2.e(constraintLayout12, "layoutGifs");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout12);
                        ConstraintLayout constraintLayout13 = binding.layoutSymbols;
                        g_2.e(constraintLayout13, "layoutSymbols");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout13);
                        ConstraintLayout constraintLayout14 = binding.layoutHashtags;
                        g_2.e(constraintLayout14, "layoutHashtags");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout14);
                        ConstraintLayout constraintLayout15 = binding.layoutKaomoji;
                        g_2.e(constraintLayout15, "layoutKaomoji");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout15);
                        ConstraintLayout constraintLayout16 = binding.layoutBottom;
                        g_2.e(constraintLayout16, "layoutBottom");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout16);
                        ConstraintLayout constraintLayout17 = binding.layoutEmoji;
                        g_2.e(constraintLayout17, "layoutEmoji");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout17);
                        break;
                    case 4:
                        // Gifs: same pattern as stickers, with layoutKeyboard and layoutBottom
                        // hidden.
                        ConstraintLayout constraintLayout18 = binding.layoutKeyboard;
                        g_2.e(constraintLayout18, "layoutKeyboard");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout18);
                        ConstraintLayout constraintLayout19 = binding.layoutStickers;
                        g_2.e(constraintLayout19, "layoutStickers");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout19);
                        ConstraintLayout constraintLayout20 = binding.layoutGifs;
                        g_2.e(constraintLayout20, "layoutGifs");
                        com.example.keyboardcute.until.ViewUtils.visible(constraintLayout20);
                        ConstraintLayout constraintLayout21 = binding.layoutSymbols;
                        g_2.e(constraintLayout21, "layoutSymbols");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout21);
                        ConstraintLayout constraintLayout22 = binding.layoutHashtags;
                        g_2.e(constraintLayout22, "layoutHashtags");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout22);
                        ConstraintLayout constraintLayout23 = binding.layoutKaomoji;
                        g_2.e(constraintLayout23, "layoutKaomoji");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout23);
                        ConstraintLayout constraintLayout24 = binding.layoutBottom;
                        g_2.e(constraintLayout24, "layoutBottom");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout24);
                        ConstraintLayout constraintLayout25 = binding.layoutEmoji;
                        g_2.e(constraintLayout25, "layoutEmoji");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout25);
                        break;
                    case 5:
                        // Symbols: the panel is shown together with layoutBottom; everything else
                        // is gone.
                        ConstraintLayout constraintLayout26 = binding.layoutKeyboard;
                        g_2.e(constraintLayout26, "layoutKeyboard");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout26);
                        ConstraintLayout constraintLayout27 = binding.layoutStickers;
                        g_2.e(constraintLayout27, "layoutStickers");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout27);
                        ConstraintLayout constraintLayout28 = binding.layoutGifs;
                        g_2.e(constraintLayout28, "layoutGifs");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout28);
                        ConstraintLayout constraintLayout29 = binding.layoutSymbols;
                        g_2.e(constraintLayout29, "layoutSymbols");
                        com.example.keyboardcute.until.ViewUtils.visible(constraintLayout29);
                        ConstraintLayout constraintLayout30 = binding.layoutHashtags;
                        g_2.e(constraintLayout30, "layoutHashtags");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout30);
                        ConstraintLayout constraintLayout31 = binding.layoutKaomoji;
                        g_2.e(constraintLayout31, "layoutKaomoji");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout31);
                        ConstraintLayout constraintLayout32 = binding.layoutBottom;
                        g_2.e(constraintLayout32, "layoutBottom");
                        com.example.keyboardcute.until.ViewUtils.visible(constraintLayout32);
                        ConstraintLayout constraintLayout33 = binding.layoutEmoji;
                        g_2.e(constraintLayout33, "layoutEmoji");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout33);
                        break;
                    case 6:
                        // Hashtags: the panel plus layoutBottom, as for symbols.
                        ConstraintLayout constraintLayout34 = binding.layoutKeyboard;
                        g_2.e(constraintLayout34, "layoutKeyboard");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout34);
                        ConstraintLayout constraintLayout35 = binding.layoutStickers;
                        g_2.e(constraintLayout35, "layoutStickers");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout35);
                        ConstraintLayout constraintLayout36 = binding.layoutGifs;
                        g_2.e(constraintLayout36, "layoutGifs");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout36);
                        ConstraintLayout constraintLayout37 = binding.layoutSymbols;
                        g_2.e(constraintLayout37, "layoutSymbols");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout37);
                        ConstraintLayout constraintLayout38 = binding.layoutHashtags;
                        g_2.e(constraintLayout38, "layoutHashtags");
                        com.example.keyboardcute.until.ViewUtils.visible(constraintLayout38);
                        ConstraintLayout constraintLayout39 = binding.layoutKaomoji;
                        g_2.e(constraintLayout39, "layoutKaomoji");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout39);
                        ConstraintLayout constraintLayout40 = binding.layoutBottom;
                        g_2.e(constraintLayout40, "layoutBottom");
                        com.example.keyboardcute.until.ViewUtils.visible(constraintLayout40);
                        ConstraintLayout constraintLayout41 = binding.layoutEmoji;
                        g_2.e(constraintLayout41, "layoutEmoji");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout41);
                        break;
                    case 7:
                        // Kaomoji: the panel plus layoutBottom, as for symbols.
                        ConstraintLayout constraintLayout42 = binding.layoutKeyboard;
                        g_2.e(constraintLayout42, "layoutKeyboard");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout42);
                        ConstraintLayout constraintLayout43 = binding.layoutStickers;
                        g_2.e(constraintLayout43, "layoutStickers");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout43);
                        ConstraintLayout constraintLayout44 = binding.layoutGifs;
                        g_2.e(constraintLayout44, "layoutGifs");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout44);
                        ConstraintLayout constraintLayout45 = binding.layoutSymbols;
                        g_2.e(constraintLayout45, "layoutSymbols");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout45);
                        ConstraintLayout constraintLayout46 = binding.layoutHashtags;
                        g_2.e(constraintLayout46, "layoutHashtags");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout46);
                        ConstraintLayout constraintLayout47 = binding.layoutKaomoji;
                        g_2.e(constraintLayout47, "layoutKaomoji");
                        com.example.keyboardcute.until.ViewUtils.visible(constraintLayout47);
                        ConstraintLayout constraintLayout48 = binding.layoutBottom;
                        g_2.e(constraintLayout48, "layoutBottom");
                        com.example.keyboardcute.until.ViewUtils.visible(constraintLayout48);
                        ConstraintLayout constraintLayout49 = binding.layoutEmoji;
                        g_2.e(constraintLayout49, "layoutEmoji");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout49);
                        break;
                    case 8:
                        ime.getClass();
                        Log.d("TAG2399711", "runEmojiBoard: ");
                        EmojiKeyboard emojiKeyboard;
                        // The emoji keyboard is reached through ime.panelBinding, which may be a
                        // different object from this binding. Each step is null-checked, so a
                        // missing panel only skips that step.
                        EmojiPanelBinding emojiPanelBinding2 = ime.panelBinding;
                        if (!(emojiPanelBinding2 == null || (emojiKeyboard = emojiPanelBinding2.emojiKeyboard) == null)) {
                            emojiKeyboard.setVisibility(0);
                        }
                        // setupViews runs after the view is made visible; both calls re-read
                        // panelBinding.
                        EmojiPanelBinding emojiPanelBinding3 = ime.panelBinding;
                        if (!(emojiPanelBinding3 == null || (emojiKeyboard = emojiPanelBinding3.emojiKeyboard) == null)) {
                            emojiKeyboard.setupViews();
                        }
                        // The remaining layouts come from this handler's binding, not from
                        // ime.panelBinding.
                        ConstraintLayout constraintLayout50 = binding.layoutKeyboard;
                        g_2.e(constraintLayout50, "layoutKeyboard");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout50);
                        ConstraintLayout constraintLayout51 = binding.layoutStickers;
                        g_2.e(constraintLayout51, "layoutStickers");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout51);
                        ConstraintLayout constraintLayout52 = binding.layoutGifs;
                        g_2.e(constraintLayout52, "layoutGifs");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout52);
                        ConstraintLayout constraintLayout53 = binding.layoutSymbols;
                        g_2.e(constraintLayout53, "layoutSymbols");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout53);
                        ConstraintLayout constraintLayout54 = binding.layoutHashtags;
                        g_2.e(constraintLayout54, "layoutHashtags");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout54);
                        ConstraintLayout constraintLayout55 = binding.layoutKaomoji;
                        g_2.e(constraintLayout55, "layoutKaomoji");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout55);
                        ConstraintLayout constraintLayout56 = binding.layoutBottom;
                        g_2.e(constraintLayout56, "layoutBottom");
                        com.example.keyboardcute.until.ViewUtils.gone(constraintLayout56);
                        ConstraintLayout constraintLayout57 = binding.layoutEmoji;
                        g_2.e(constraintLayout57, "layoutEmoji");
                        com.example.keyboardcute.until.ViewUtils.visible(constraintLayout57);
                        break;
                    case 9:
                        // Any result other than 0 counts as not granted and opens the permission
                        // screen instead of the speech layout.
                        if (j0.h_2.checkSelfPermission(ime.getBaseContext(), "android.permission.RECORD_AUDIO") != 0) {
                            Intent intent2 = new Intent(ime.getBaseContext(), PermissionMicroActivity.class);
                            intent2.setFlags(268468224);
                            ime.startActivity(intent2);
                        } else {
                            // Only when permission is granted: hide the main keyboard and show the
                            // speech layout.
                            ime.hideMainKeyboard();
                            ConstraintLayout constraintLayout58 = binding.layoutSpeech;
                            g_2.e(constraintLayout58, "layoutSpeech");
                            com.example.keyboardcute.until.ViewUtils.visible(constraintLayout58);
                        }
                        // Runs whether or not permission was granted. These panels are made
                        // invisible, not gone, so they keep their layout space; layoutKeyboard is
                        // left as it was.
                        ConstraintLayout constraintLayout59 = binding.layoutStickers;
                        g_2.e(constraintLayout59, "layoutStickers");
                        com.example.keyboardcute.until.ViewUtils.invisible(constraintLayout59);
                        ConstraintLayout constraintLayout60 = binding.layoutGifs;
                        g_2.e(constraintLayout60, "layoutGifs");
                        com.example.keyboardcute.until.ViewUtils.invisible(constraintLayout60);
                        ConstraintLayout constraintLayout61 = binding.layoutSymbols;
                        g_2.e(constraintLayout61, "layoutSymbols");
                        com.example.keyboardcute.until.ViewUtils.invisible(constraintLayout61);
                        ConstraintLayout constraintLayout62 = binding.layoutHashtags;
                        g_2.e(constraintLayout62, "layoutHashtags");
                        com.example.keyboardcute.until.ViewUtils.invisible(constraintLayout62);
                        ConstraintLayout constraintLayout63 = binding.layoutKaomoji;
                        g_2.e(constraintLayout63, "layoutKaomoji");
                        com.example.keyboardcute.until.ViewUtils.invisible(constraintLayout63);
                        ConstraintLayout constraintLayout64 = binding.layoutBottom;
                        g_2.e(constraintLayout64, "layoutBottom");
                        com.example.keyboardcute.until.ViewUtils.invisible(constraintLayout64);
                        ConstraintLayout constraintLayout65 = binding.layoutEmoji;
                        g_2.e(constraintLayout65, "layoutEmoji");
                        com.example.keyboardcute.until.ViewUtils.invisible(constraintLayout65);
                        break;
                    case 10:
                        // Settings opens with the same flag value as the permission screen.
                        Intent intent3 = new Intent(ime.getBaseContext(), SettingKeyboardActivity.class);
                        intent3.setFlags(268468224);
                        ime.startActivity(intent3);
                        break;
                }
                return unit;
            }
            default: {
                ImageView view2 = (ImageView) obj;
                int i = KeyboardIME.mode;
                g_2.f(view2, "it");
                // Speech is hidden first, then the ime is refreshed before the main keyboard is
                // restored.
                ConstraintLayout constraintLayout67 = binding.layoutSpeech;
                g_2.e(constraintLayout67, "layoutSpeech");
                com.example.keyboardcute.until.ViewUtils.gone(constraintLayout67);
                ime.refreshOnShow();
                // Restoring goes through ime.panelBinding. If it is null, only the scroll reset
                // and stopListening below still run.
                EmojiPanelBinding panelBinding = ime.panelBinding;
                if (panelBinding != null) {
                    EmojiPanelBinding binding2 = panelBinding;
                    MainKeyboard mainKeyboard = binding2.keyboardMain;
                    g_2.e(mainKeyboard, "keyboardMain");
                    com.example.keyboardcute.until.ViewUtils.visible(mainKeyboard);
                    // Back to the letter keyboard: the main keyboard and layoutKeyboard are
                    // visible, and every panel and the bottom bar are gone.
                    ConstraintLayout constraintLayout68 = binding2.layoutKeyboard;
                    g_2.e(constraintLayout68, "layoutKeyboard");
                    com.example.keyboardcute.until.ViewUtils.visible(constraintLayout68);
                    ConstraintLayout constraintLayout69 = binding2.layoutStickers;
                    g_2.e(constraintLayout69, "layoutStickers");
                    com.example.keyboardcute.until.ViewUtils.gone(constraintLayout69);
                    ConstraintLayout constraintLayout70 = binding2.layoutGifs;
                    g_2.e(constraintLayout70, "layoutGifs");
                    com.example.keyboardcute.until.ViewUtils.gone(constraintLayout70);
                    ConstraintLayout constraintLayout71 = binding2.layoutSymbols;
                    g_2.e(constraintLayout71, "layoutSymbols");
                    com.example.keyboardcute.until.ViewUtils.gone(constraintLayout71);
                    ConstraintLayout constraintLayout72 = binding2.layoutHashtags;
                    g_2.e(constraintLayout72, "layoutHashtags");
                    com.example.keyboardcute.until.ViewUtils.gone(constraintLayout72);
                    ConstraintLayout constraintLayout73 = binding2.layoutKaomoji;
                    g_2.e(constraintLayout73, "layoutKaomoji");
                    com.example.keyboardcute.until.ViewUtils.gone(constraintLayout73);
                    ConstraintLayout constraintLayout74 = binding2.layoutBottom;
                    g_2.e(constraintLayout74, "layoutBottom");
                    com.example.keyboardcute.until.ViewUtils.gone(constraintLayout74);
                    ConstraintLayout constraintLayout75 = binding2.layoutEmoji;
                    g_2.e(constraintLayout75, "layoutEmoji");
                    com.example.keyboardcute.until.ViewUtils.gone(constraintLayout75);
                }
                // Uses this handler's binding and runs even when panelBinding is null.
                binding.emojiRecycler.scrollToPosition(0);
                // Listening is stopped last, after the views are reset.
                ime.stopListening();
                return unit;
            }
        }
    }

    /**
     * Fixed to kind 2, which takes the default branch of invoke.
     */
    public KeyboardActionHandler(EmojiPanelBinding binding, KeyboardIME ime) {
        this.kind = 2;
        this.binding = binding;
        this.ime = ime;
    }
}
