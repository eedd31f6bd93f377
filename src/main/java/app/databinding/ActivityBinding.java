/*
 * Holds typed references to the key sound screen's views and builds them from a view tree. inflate
 * creates the layout and hands its root to bind. bind looks up each required child by id in a
 * fixed order and returns a binding with all sixteen views, or throws naming the first id it could
 * not find. The constructor only stores references, so a binding made directly is only as good as
 * the views passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.seekbar.NestedSeekBar;
import com.melrovik.libads.CustomNativeIntro4;
import com.melrovik.max.MaxNativeAdLargeView;

/**
 * Binding for activity_change_sound, the key sound screen.
 */
public final class ActivityBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final AppCompatImageView back;

   /**
    * Bound from the id hind_keyboard.
    */
   @NonNull
   public final AppCompatImageView hindKeyboard;

   @NonNull
   public final ConstraintLayout layoutKeyboardPreview;

   /**
    * Bound from the id maxNativeAdMediumView, whose name differs from this field's.
    */
   @NonNull
   public final MaxNativeAdLargeView maxAdContainer;

   /**
    * Bound from the id layout_ads, whose name differs from this field's.
    */
   @NonNull
   public final ConstraintLayout nativeAdContainer;

   @NonNull
   public final CustomNativeIntro4 nativeAdMediumViewSound;

   @NonNull
   public final RecyclerView rcvSound;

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
   public final AppCompatTextView save;

   @NonNull
   public final NestedSeekBar seekbarVolume;

   @NonNull
   public final AppCompatImageView showKeyboard;

   /**
    * Stores each argument as given with no checks; NonNull is only an annotation, so a null passed
    * here compiles and fails later, when it is used.
    */
   public ActivityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back,
      @NonNull AppCompatImageView hindKeyboard,
      @NonNull ConstraintLayout layoutKeyboardPreview,
      @NonNull MaxNativeAdLargeView maxAdContainer,
      @NonNull ConstraintLayout nativeAdContainer,
      @NonNull CustomNativeIntro4 nativeAdMediumViewSound,
      @NonNull RecyclerView rcvSound,
      @NonNull LinearLayout row0,
      @NonNull LinearLayout row1,
      @NonNull LinearLayout row2,
      @NonNull LinearLayout row3,
      @NonNull LinearLayout row4,
      @NonNull AppCompatTextView save,
      @NonNull NestedSeekBar seekbarVolume,
      @NonNull AppCompatImageView showKeyboard) {
      this.root = rootView;
      this.back = back;
      this.hindKeyboard = hindKeyboard;
      this.layoutKeyboardPreview = layoutKeyboardPreview;
      this.maxAdContainer = maxAdContainer;
      this.nativeAdContainer = nativeAdContainer;
      this.nativeAdMediumViewSound = nativeAdMediumViewSound;
      this.rcvSound = rcvSound;
      this.row0 = row0;
      this.row1 = row1;
      this.row2 = row2;
      this.row3 = row3;
      this.row4 = row4;
      this.save = save;
      this.seekbarVolume = seekbarVolume;
      this.showKeyboard = showKeyboard;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

   @NonNull
   public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is given, so the root is created detached and layout params that only a parent
      // could supply are not applied.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // Always inflates unattached and attaches afterwards, so bind receives the new root and not
      // the parent, which an attaching inflate would return. attachToParent true with a null
      // parent throws NullPointerException at addView.
      View root = inflater.inflate(R.layout.activity_change_sound, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityBinding bind(@NonNull View rootView) {
      // Each step sets id before its lookup, so a missing view is named in the message.
      int id;
      // A labeled block: each break skips the final return and drops to the throw below, with id
      // still holding the lookup that failed.
      missingId: {
        id = R.id.back;
        // ViewBindings.findChildViewById searches only the root's descendants, so the root's own
        // id never matches.
        AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back == null) {
          break missingId;
        }

        id = R.id.hind_keyboard;
        AppCompatImageView hindKeyboard = ViewBindings.findChildViewById(rootView, id);
        if (hindKeyboard == null) {
          break missingId;
        }

        id = R.id.layout_keyboard_preview;
        ConstraintLayout layoutKeyboardPreview = ViewBindings.findChildViewById(rootView, id);
        if (layoutKeyboardPreview == null) {
          break missingId;
        }

        id = R.id.maxNativeAdMediumView;
        MaxNativeAdLargeView maxAdContainer = ViewBindings.findChildViewById(rootView, id);
        if (maxAdContainer == null) {
          break missingId;
        }

        id = R.id.layout_ads;
        ConstraintLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
        if (nativeAdContainer == null) {
          break missingId;
        }

        id = R.id.nativeAdMediumViewSound;
        CustomNativeIntro4 nativeAdMediumViewSound = ViewBindings.findChildViewById(rootView, id);
        if (nativeAdMediumViewSound == null) {
          break missingId;
        }

        id = R.id.rcv_sound;
        RecyclerView rcvSound = ViewBindings.findChildViewById(rootView, id);
        if (rcvSound == null) {
          break missingId;
        }

        id = R.id.row0;
        LinearLayout row0 = ViewBindings.findChildViewById(rootView, id);
        if (row0 == null) {
          break missingId;
        }

        id = R.id.row1;
        LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
        if (row1 == null) {
          break missingId;
        }

        id = R.id.row2;
        LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
        if (row2 == null) {
          break missingId;
        }

        id = R.id.row3;
        LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
        if (row3 == null) {
          break missingId;
        }

        id = R.id.row4;
        LinearLayout row4 = ViewBindings.findChildViewById(rootView, id);
        if (row4 == null) {
          break missingId;
        }

        id = R.id.save;
        AppCompatTextView save = ViewBindings.findChildViewById(rootView, id);
        if (save == null) {
          break missingId;
        }

        id = R.id.seekbar_volume;
        NestedSeekBar seekbarVolume = ViewBindings.findChildViewById(rootView, id);
        if (seekbarVolume == null) {
          break missingId;
        }

        id = R.id.show_keyboard;
        AppCompatImageView showKeyboard = ViewBindings.findChildViewById(rootView, id);
        if (showKeyboard == null) {
          break missingId;
        }

        // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new ActivityBinding((ConstraintLayout) rootView, back, hindKeyboard, layoutKeyboardPreview, maxAdContainer, nativeAdContainer, nativeAdMediumViewSound, rcvSound, row0, row1, row2, row3, row4, save, seekbarVolume, showKeyboard);
      }
      // e.g. if rcv_sound is absent, id still equals R.id.rcv_sound and the message names that
      // resource; the views after it are never looked up, so only the first missing view is
      // reported.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
