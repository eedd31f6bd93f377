/*
 * Wraps a row made of a background view and a label, and exposes each under several names that all
 * point to the same two objects. The kind field records which row layout the binding came from.
 * inflate covers kind 0 by building item_font and finding background and title, throwing with the
 * resource name of whichever is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cutekeyboard.emojikeyboard.aitheme.R;

/**
 * One binding class for four row layouts that each hold a background view and a label, told
 * apart by kind: 0 item_font (inflate), 1 item_hashtags_keyboard, 2 item_kaomoji_keyboard,
 * 3 item_symbols_keyboard. The background view is kept as background and view, the label as
 * title, name, textView and viewHashtag.
 */
public final class ItemFontBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final View background;

   /** The same view as {@link #background}. */
   @NonNull
   public final View view;

   @NonNull
   public final AppCompatTextView title;

   /** The same view as {@link #title}. */
   @NonNull
   public final AppCompatTextView name;

   /** The same view as {@link #title}. */
   @NonNull
   public final AppCompatTextView textView;

   /** The same view as {@link #title}. */
   @NonNull
   public final AppCompatTextView viewHashtag;

   /**
    * Set once by the constructor; inflate always passes 0.
    */
   public final int kind;

   /**
    * kind is stored without a range check, so a value outside 0 to 3 is kept as is.
    */
   public ItemFontBinding(@NonNull ConstraintLayout root, @NonNull View view,
         @NonNull AppCompatTextView textView, int kind) {
      this.root = root;
      this.background = view;
      this.view = view;
      this.title = textView;
      this.name = textView;
      this.textView = textView;
      this.viewHashtag = textView;
      this.kind = kind;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

   /** Inflates item_font (kind 0) for the given parent without attaching it. */
   @NonNull
   public static ItemFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
      // Inflated against parent for its layout params but never attached; the caller adds the root
      // itself.
      View rootView = inflater.inflate(R.layout.item_font, parent, false);
      int id;
      missingId: {
        id = R.id.background;
        View background = ViewBindings.findChildViewById(rootView, id);
        if (background == null) {
          break missingId;
        }

        id = R.id.title;
        AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        // The root must be a ConstraintLayout for this cast; the 0 marks the item_font kind.
        return new ItemFontBinding((ConstraintLayout) rootView, background, title, 0);
      }
      // id still holds background or title, whichever lookup returned null first.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
