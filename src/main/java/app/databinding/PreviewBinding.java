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
      this.back = back;
      this.bgKeyboard = bgKeyboard;
      this.bgSms = bgSms;
      this.editSound = editSound;
      this.edtActive = edtActive;
      this.imgKeyboard = imgKeyboard;
      this.keyboard = keyboard;
      this.row0 = row0;
      this.row1 = row1;
      this.row2 = row2;
      this.row3 = row3;
      this.row4 = row4;
      this.toolbar = toolbar;
      this.tvKeyboard = tvKeyboard;
      this.tvTime = tvTime;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

}
