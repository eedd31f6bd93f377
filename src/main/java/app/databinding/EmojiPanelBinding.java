/*
 * Holds typed references to the input method panel's views. There is no inflate or bind, so an
 * instance is built only through the constructor. The constructor stores each argument in its
 * matching field, then fills eleven alias fields from the same arguments, so an alias and its
 * source always hold the same view object. No other state is kept, and getRoot returns the root
 * argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.keyboardcute.ui.emoji.EmojiKeyboard;
import com.example.keyboardcute.ui.keyboard.MainKeyboard;
import com.example.keyboardcute.ui.templatetext.TemplateTextKeyboard;

/**
 * Views of keyboard_ime, the input method panel; the service looks them up itself. The root is kept both as root and as keyboardIme.
 */
public final class EmojiPanelBinding implements ViewBinding {
   /**
    * Stored from the rootView argument; keyboardIme comes from its own parameter, and the
    * constructor does not check that the two are the same view.
    */
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final ImageView arrowLeft;

   @NonNull
   public final ImageView arrowRight;

   /**
    * The background fields are plain Views, so any view type compiles here and nothing confirms it
    * is the intended one.
    */
   @NonNull
   public final View background;

   @NonNull
   public final View backgroundGifs;

   @NonNull
   public final View backgroundHashtags;

   @NonNull
   public final View backgroundKaomoji;

   @NonNull
   public final View backgroundLayoutBottom;

   @NonNull
   public final View backgroundSticker;

   @NonNull
   public final View backgroundSymbols;

   /**
    * Besides this field, defaultFontView and fontButton hold this same view, giving it three
    * names.
    */
   @NonNull
   public final View bgStandard;

   @NonNull
   public final ConstraintLayout containerKeyboardMain;

   @NonNull
   public final ImageView deleteVoice;

   @NonNull
   public final ImageView enter;

   @NonNull
   public final ImageView exitChangeLeft;

   @NonNull
   public final ImageView exitChangeRight;

   @NonNull
   public final ImageView fullscreenLeft;

   @NonNull
   public final ImageView fullscreenRight;

   @NonNull
   public final AppCompatImageView imgDelete;

   @NonNull
   public final EmojiKeyboard keyboardEmoji;

   @NonNull
   public final ConstraintLayout keyboardHeader;

   @NonNull
   public final ConstraintLayout keyboardIme;

   @NonNull
   public final MainKeyboard keyboardMain;

   @NonNull
   public final TemplateTextKeyboard keyboardTemplateText;

   @NonNull
   public final LinearLayout layoutArrangeLeft;

   @NonNull
   public final LinearLayout layoutArrangeRight;

   @NonNull
   public final ConstraintLayout layoutBottom;

   @NonNull
   public final ConstraintLayout layoutEmoji;

   @NonNull
   public final ConstraintLayout layoutGifs;

   @NonNull
   public final ConstraintLayout layoutHashtags;

   @NonNull
   public final ConstraintLayout layoutKaomoji;

   @NonNull
   public final ConstraintLayout layoutKeyboard;

   @NonNull
   public final ConstraintLayout layoutSpeech;

   @NonNull
   public final ConstraintLayout layoutStickers;

   @NonNull
   public final ConstraintLayout layoutSymbols;

   @NonNull
   public final TextView left;

   /**
    * A separate view from fontButton, which holds bgStandard, so code that needs this container
    * must use optionFont.
    */
   @NonNull
   public final ConstraintLayout optionFont;

   /**
    * The rcvDetail lists are separate views from rcvGifs, rcvHashtags, rcvKaomoji and rcvSymbols;
    * gifList, hashtagList, kaomojiList and symbolList point to the detail lists, never to the
    * plain ones.
    */
   @NonNull
   public final RecyclerView rcvDetailGifs;

   @NonNull
   public final RecyclerView rcvDetailHashtags;

   @NonNull
   public final RecyclerView rcvDetailKaomoji;

   @NonNull
   public final RecyclerView rcvDetailSymbols;

   /**
    * No alias points to this list; fontButton and defaultFontView hold bgStandard instead.
    */
   @NonNull
   public final RecyclerView rcvFont;

   @NonNull
   public final RecyclerView rcvGifs;

   @NonNull
   public final RecyclerView rcvHashtags;

   @NonNull
   public final RecyclerView rcvKaomoji;

   /**
    * emojiRecycler holds this list, not keyboardEmoji, although the names suggest otherwise.
    */
   @NonNull
   public final RecyclerView rcvOption;

   /**
    * rcvSticker and rcvStickers are two different views; stickerList holds rcvStickers only.
    */
   @NonNull
   public final RecyclerView rcvSticker;

   @NonNull
   public final RecyclerView rcvStickers;

   @NonNull
   public final RecyclerView rcvSymbols;

   @NonNull
   public final TextView right;

   @NonNull
   public final ImageView settings;

   @NonNull
   public final ImageView settingsVoice;

   @NonNull
   public final ImageView showKeyboard;

   @NonNull
   public final TextView space;

   @NonNull
   public final AppCompatTextView standard;

   @NonNull
   public final LottieAnimationView tapToPause;

   @NonNull
   public final ImageView tapToTalk;

   @NonNull
   public final AppCompatTextView tvTap;

   @NonNull
   public final View view;

   @NonNull
   public final View viewStandard;

   /** The same view as {@link #keyboardEmoji}. */
   @NonNull
   public final EmojiKeyboard emojiKeyboard;

   /** The same view as {@link #keyboardTemplateText}. */
   @NonNull
   public final TemplateTextKeyboard templateProvider;

   /** The same view as {@link #background}. */
   @NonNull
   public final View backgroundView;

   /** The same view as {@link #bgStandard}. */
   @NonNull
   public final View defaultFontView;

   /** The same view as {@link #bgStandard}. */
   @NonNull
   public final View fontButton;

   /** The same view as {@link #rcvStickers}. */
   @NonNull
   public final RecyclerView stickerList;

   /** The same view as {@link #rcvDetailSymbols}. */
   @NonNull
   public final RecyclerView symbolList;

   /** The same view as {@link #rcvDetailGifs}. */
   @NonNull
   public final RecyclerView gifList;

   /** The same view as {@link #rcvDetailHashtags}. */
   @NonNull
   public final RecyclerView hashtagList;

   /** The same view as {@link #rcvDetailKaomoji}. */
   @NonNull
   public final RecyclerView kaomojiList;

   /** The same view as {@link #rcvOption}. */
   @NonNull
   public final RecyclerView emojiRecycler;

   /**
    * About sixty arguments, many of the same type (View, ImageView, ConstraintLayout,
    * RecyclerView), so argument order alone ties each view to its field; a swap compiles and binds
    * the wrong view. No argument is checked for null.
    */
   public EmojiPanelBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowLeft,
      @NonNull ImageView arrowRight,
      @NonNull View background,
      @NonNull View backgroundGifs,
      @NonNull View backgroundHashtags,
      @NonNull View backgroundKaomoji,
      @NonNull View backgroundLayoutBottom,
      @NonNull View backgroundSticker,
      @NonNull View backgroundSymbols,
      @NonNull View bgStandard,
      @NonNull ConstraintLayout containerKeyboardMain,
      @NonNull ImageView deleteVoice,
      @NonNull ImageView enter,
      @NonNull ImageView exitChangeLeft,
      @NonNull ImageView exitChangeRight,
      @NonNull ImageView fullscreenLeft,
      @NonNull ImageView fullscreenRight,
      @NonNull AppCompatImageView imgDelete,
      @NonNull EmojiKeyboard keyboardEmoji,
      @NonNull ConstraintLayout keyboardHeader,
      @NonNull ConstraintLayout keyboardIme,
      @NonNull MainKeyboard keyboardMain,
      @NonNull TemplateTextKeyboard keyboardTemplateText,
      @NonNull LinearLayout layoutArrangeLeft,
      @NonNull LinearLayout layoutArrangeRight,
      @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout layoutEmoji,
      @NonNull ConstraintLayout layoutGifs,
      @NonNull ConstraintLayout layoutHashtags,
      @NonNull ConstraintLayout layoutKaomoji,
      @NonNull ConstraintLayout layoutKeyboard,
      @NonNull ConstraintLayout layoutSpeech,
      @NonNull ConstraintLayout layoutStickers,
      @NonNull ConstraintLayout layoutSymbols,
      @NonNull TextView left,
      @NonNull ConstraintLayout optionFont,
      @NonNull RecyclerView rcvDetailGifs,
      @NonNull RecyclerView rcvDetailHashtags,
      @NonNull RecyclerView rcvDetailKaomoji,
      @NonNull RecyclerView rcvDetailSymbols,
      @NonNull RecyclerView rcvFont,
      @NonNull RecyclerView rcvGifs,
      @NonNull RecyclerView rcvHashtags,
      @NonNull RecyclerView rcvKaomoji,
      @NonNull RecyclerView rcvOption,
      @NonNull RecyclerView rcvSticker,
      @NonNull RecyclerView rcvStickers,
      @NonNull RecyclerView rcvSymbols,
      @NonNull TextView right,
      @NonNull ImageView settings,
      @NonNull ImageView settingsVoice,
      @NonNull ImageView showKeyboard,
      @NonNull TextView space,
      @NonNull AppCompatTextView standard,
      @NonNull LottieAnimationView tapToPause,
      @NonNull ImageView tapToTalk,
      @NonNull AppCompatTextView tvTap,
      @NonNull View view,
      @NonNull View viewStandard) {
      this.root = rootView;
      this.arrowLeft = arrowLeft;
      this.arrowRight = arrowRight;
      this.background = background;
      this.backgroundGifs = backgroundGifs;
      this.backgroundHashtags = backgroundHashtags;
      this.backgroundKaomoji = backgroundKaomoji;
      this.backgroundLayoutBottom = backgroundLayoutBottom;
      this.backgroundSticker = backgroundSticker;
      this.backgroundSymbols = backgroundSymbols;
      this.bgStandard = bgStandard;
      this.containerKeyboardMain = containerKeyboardMain;
      this.deleteVoice = deleteVoice;
      this.enter = enter;
      this.exitChangeLeft = exitChangeLeft;
      this.exitChangeRight = exitChangeRight;
      this.fullscreenLeft = fullscreenLeft;
      this.fullscreenRight = fullscreenRight;
      this.imgDelete = imgDelete;
      this.keyboardEmoji = keyboardEmoji;
      this.keyboardHeader = keyboardHeader;
      this.keyboardIme = keyboardIme;
      this.keyboardMain = keyboardMain;
      this.keyboardTemplateText = keyboardTemplateText;
      this.layoutArrangeLeft = layoutArrangeLeft;
      this.layoutArrangeRight = layoutArrangeRight;
      this.layoutBottom = layoutBottom;
      this.layoutEmoji = layoutEmoji;
      this.layoutGifs = layoutGifs;
      this.layoutHashtags = layoutHashtags;
      this.layoutKaomoji = layoutKaomoji;
      this.layoutKeyboard = layoutKeyboard;
      this.layoutSpeech = layoutSpeech;
      this.layoutStickers = layoutStickers;
      this.layoutSymbols = layoutSymbols;
      this.left = left;
      this.optionFont = optionFont;
      this.rcvDetailGifs = rcvDetailGifs;
      this.rcvDetailHashtags = rcvDetailHashtags;
      this.rcvDetailKaomoji = rcvDetailKaomoji;
      this.rcvDetailSymbols = rcvDetailSymbols;
      this.rcvFont = rcvFont;
      this.rcvGifs = rcvGifs;
      this.rcvHashtags = rcvHashtags;
      this.rcvKaomoji = rcvKaomoji;
      this.rcvOption = rcvOption;
      this.rcvSticker = rcvSticker;
      this.rcvStickers = rcvStickers;
      this.rcvSymbols = rcvSymbols;
      this.right = right;
      this.settings = settings;
      this.settingsVoice = settingsVoice;
      this.showKeyboard = showKeyboard;
      this.space = space;
      this.standard = standard;
      this.tapToPause = tapToPause;
      this.tapToTalk = tapToTalk;
      this.tvTap = tvTap;
      this.view = view;
      this.viewStandard = viewStandard;
      // The aliases are set from the parameters rather than looked up again, and all fields are
      // final, so an alias and its source stay the same object for the binding's life.
      this.emojiKeyboard = keyboardEmoji;
      this.templateProvider = keyboardTemplateText;
      this.backgroundView = background;
      // bgStandard is assigned to two aliases here, so defaultFontView, fontButton and bgStandard
      // all refer to one view.
      this.defaultFontView = bgStandard;
      this.fontButton = bgStandard;
      this.stickerList = rcvStickers;
      this.symbolList = rcvDetailSymbols;
      this.gifList = rcvDetailGifs;
      this.hashtagList = rcvDetailHashtags;
      this.kaomojiList = rcvDetailKaomoji;
      this.emojiRecycler = rcvOption;
   }

   /**
    * Returns the root argument, the view a ViewBinding exposes as the top of its tree.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

}
