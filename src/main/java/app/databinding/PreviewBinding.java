/*
 * Holds the root of activity_preview_keyboard and sixteen child views, including a toolbar, a
 * keyboard container, five key rows and an edit text, each under its own final field. Ten more
 * fields are aliases: the constructor sets each one from a field it has already assigned, so every
 * alias and its source name one view and change together. Instances come only from the
 * constructor, which stores its arguments without checking them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_preview_keyboard.
 */
public final class PreviewBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final AppCompatTextView activate;

   @NonNull
   public final AppCompatImageView back;

   /**
    * A plain ImageView, unlike the AppCompat image views around it; its alias imgBlurBackground
    * has the same type.
    */
   @NonNull
   public final ImageView bgKeyboard;

   @NonNull
   public final AppCompatImageView bgSms;

   @NonNull
   public final AppCompatImageView editSound;

   @NonNull
   public final AppCompatEditText edtActive;

   @NonNull
   public final AppCompatImageView imgKeyboard;

   @NonNull
   public final ConstraintLayout keyboard;

   /**
    * row0 to row4 are kept as five separate fields rather than an array, so code that walks the
    * rows must name each one in turn.
    */
   @NonNull
   public final LinearLayout row0;

   @NonNull
   public final LinearLayout row1;

   @NonNull
   public final LinearLayout row2;

   @NonNull
   public final LinearLayout row3;

   @NonNull
   public final LinearLayout row4;

   @NonNull
   public final ConstraintLayout toolbar;

   @NonNull
   public final AppCompatTextView tvKeyboard;

   @NonNull
   public final AppCompatTextView tvTime;

   /** The same view as {@link #activate}. */
   public final AppCompatTextView btnApply;

   /** The same view as {@link #editSound}. */
   public final AppCompatImageView btnChangeSound;

   /** The same view as {@link #bgKeyboard}. */
   public final ImageView imgBlurBackground;

   /** The same view as {@link #imgKeyboard}. */
   public final AppCompatImageView imgKeyboardBackground;

   /** The same view as {@link #bgSms}. */
   public final AppCompatImageView imgPreview;

   /** The same view as {@link #tvKeyboard}. */
   public final AppCompatTextView tvName;

   /** The same view as {@link #keyboard}. */
   public final ConstraintLayout viewBackground;

   /** The same view as {@link #edtActive}. */
   public final AppCompatEditText editText;

   /** The same view as {@link #edtActive}. */
   public final AppCompatEditText previewInput;

   /** The same view as {@link #edtActive}. */
   public final AppCompatEditText inputField;

   public PreviewBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView activate,
      @NonNull AppCompatImageView back,
      @NonNull ImageView bgKeyboard,
      @NonNull AppCompatImageView bgSms,
      @NonNull AppCompatImageView editSound,
      @NonNull AppCompatEditText edtActive,
      @NonNull AppCompatImageView imgKeyboard,
      @NonNull ConstraintLayout keyboard,
      @NonNull LinearLayout row0,
      @NonNull LinearLayout row1,
      @NonNull LinearLayout row2,
      @NonNull LinearLayout row3,
      @NonNull LinearLayout row4,
      @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView tvKeyboard,
      @NonNull AppCompatTextView tvTime) {
      this.root = rootView;
      this.activate = activate;
      this.btnApply = this.activate;
      this.back = back;
      this.bgKeyboard = bgKeyboard;
      this.imgBlurBackground = this.bgKeyboard;
      this.bgSms = bgSms;
      this.imgPreview = this.bgSms;
      this.editSound = editSound;
      this.btnChangeSound = this.editSound;
      this.edtActive = edtActive;
      // inputField, previewInput and editText all take edtActive, so text typed or set through any
      // of the four names is read back through the others.
      this.inputField = this.edtActive;
      this.previewInput = this.edtActive;
      this.editText = this.edtActive;
      this.imgKeyboard = imgKeyboard;
      this.imgKeyboardBackground = this.imgKeyboard;
      this.keyboard = keyboard;
      this.viewBackground = this.keyboard;
      this.row0 = row0;
      this.row1 = row1;
      this.row2 = row2;
      this.row3 = row3;
      this.row4 = row4;
      this.toolbar = toolbar;
      this.tvKeyboard = tvKeyboard;
      this.tvName = this.tvKeyboard;
      this.tvTime = tvTime;
   }

   /**
    * Returns the same object as the root field, typed as ConstraintLayout rather than View.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

}
