/*
 * One binding type serves several layouts. A private constructor takes up to three views plus a
 * kind and copies them into the field group for that kind, leaving the rest null. Two public
 * constructors cover the key cell and the delete dialog. inflate builds item_switch and bind wraps
 * item_icon_label; each throws a NullPointerException naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cutekeyboard.emojikeyboard.aitheme.R;

/**
 * One binding class for four layouts, told apart by kind; each kind fills only its own fields and
 * leaves the others null:
 * 0 item_edit_key (firstImage = bgKey = bg_key, secondImage = imgDownload = img_download,
 *   thirdImage = imgSelected = img_selected),
 * 1 item_switch (textView = title, switchView = switch_view), from inflate,
 * 2 item_icon_label (iconImage = img_icon, labelText = tv_label), from bind,
 * 4 layout_dialog_delete (cancel, datele, timerView).
 */
public final class DialogDeleteBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   /**
    * Unlike root, these view fields may be null; a caller must check kind, or check for null,
    * before using one.
    */
   public final View firstImage;

   public final View secondImage;

   public final View thirdImage;

   /** The same views as firstImage, secondImage and thirdImage, under the ids of item_edit_key. */
   public final View bgKey;

   public final View imgDownload;

   public final View imgSelected;

   public final View textView;

   public final View switchView;

   public final View iconImage;

   public final View labelText;

   public final View cancel;

   public final View datele;

   public final View timerView;

   /**
    * Decides which field group gets the views; kind 3, or any value other than 0, 1, 2 and 4,
    * leaves every view field null while root is still set.
    */
   public final int kind;

   /**
    * Routing depends on kind alone, not on which constructor was called, e.g. the delete-dialog
    * constructor called with kind 0 puts cancel into firstImage and bgKey.
    */
   private DialogDeleteBinding(ConstraintLayout root, View a, View b, View c, int kind) {
      this.root = root;
      this.kind = kind;
      this.firstImage = kind == 0 ? a : null;
      this.secondImage = kind == 0 ? b : null;
      this.thirdImage = kind == 0 ? c : null;
      // These copy the already-filtered fields, so they are null exactly when the first three are.
      this.bgKey = this.firstImage;
      this.imgDownload = this.secondImage;
      this.imgSelected = this.thirdImage;
      this.textView = kind == 1 ? a : null;
      this.switchView = kind == 1 ? b : null;
      this.iconImage = kind == 2 ? a : null;
      this.labelText = kind == 2 ? b : null;
      this.cancel = kind == 4 ? a : null;
      this.datele = kind == 4 ? b : null;
      this.timerView = kind == 4 ? c : null;
   }

   /** Key cell: bg_key, img_download, img_selected. */
   public DialogDeleteBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView bgKey,
         @NonNull AppCompatImageView imgDownload, @NonNull AppCompatImageView imgSelected, int kind) {
      // The cast to View leaves the private constructor as the only match; without it the call
      // would resolve to this same constructor and not compile.
      this(root, (View) bgKey, imgDownload, imgSelected, kind);
   }

   /** Delete dialog: cancel, datele, timerView. */
   public DialogDeleteBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton cancel,
         @NonNull AppCompatButton datele, @NonNull LinearLayout timerView, int kind) {
      // Same cast as above; the kind argument, not the parameter types, still decides where
      // cancel, datele and timerView land.
      this(root, (View) cancel, datele, timerView, kind);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

   /** Inflates item_switch (kind 1) for the given parent without attaching it. */
   @NonNull
   public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
      // Inflated without attaching and never added to parent; the parent only supplies layout
      // params.
      View rootView = inflater.inflate(R.layout.item_switch, parent, false);
      int id;
      missingId: {
        id = R.id.title;
        AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        id = R.id.switch_view;
        SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
        if (switchView == null) {
          break missingId;
        }

        // Kind 1 has two views, so the third slot is null.
        return new DialogDeleteBinding((ConstraintLayout) rootView, title, switchView, null, 1);
      }
      // e.g. if title was found but switch_view was not, id holds R.id.switch_view and the message
      // names it.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /** Binds an item_icon_label view (kind 2). */
   @NonNull
   public static DialogDeleteBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.img_icon;
        AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage == null) {
          break missingId;
        }

        id = R.id.tv_label;
        AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
        if (labelText == null) {
          break missingId;
        }

        // The cast assumes the item_icon_label root is a ConstraintLayout; another root type
        // throws ClassCastException.
        return new DialogDeleteBinding((ConstraintLayout) rootView, iconImage, labelText, null, 2);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
