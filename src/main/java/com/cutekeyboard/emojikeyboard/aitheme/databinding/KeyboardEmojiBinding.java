/*
 * Binds the keyboard_emoji layout: inflate builds the view tree and hands its root to bind, which
 * looks up four child views by id and stores them with the root in final fields. A lookup that
 * finds nothing stops bind at once and throws a NullPointerException naming that id, so a returned
 * binding always has every field filled.
 */
package com.cutekeyboard.emojikeyboard.aitheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cutekeyboard.emojikeyboard.aitheme.R;

/**
 * Binding for keyboard_emoji.
 */
public final class KeyboardEmojiBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   /**
    * A plain View under R.id.background, so any widget type there is accepted.
    */
   @NonNull
   public final View background;

   @NonNull
   public final AppCompatImageView delete;

   @NonNull
   public final RecyclerView emojiCategoryList;

   @NonNull
   public final RecyclerView emojiList;

   public KeyboardEmojiBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull View background,
      @NonNull AppCompatImageView delete,
      @NonNull RecyclerView emojiCategoryList,
      @NonNull RecyclerView emojiList) {
      this.root = rootView;
      this.background = background;
      this.delete = delete;
      this.emojiCategoryList = emojiCategoryList;
      this.emojiList = emojiList;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

   @NonNull
   public static KeyboardEmojiBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static KeyboardEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // attachToRoot is always false, because inflate with true would return parent and bind would
      // search the wrong view; parent still supplies layout params.
      View root = inflater.inflate(R.layout.keyboard_emoji, parent, false);
      if (attachToParent) {
        // attachToParent true requires a non-null parent.
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static KeyboardEmojiBinding bind(@NonNull View rootView) {
      // Each step sets id before its lookup, so a missing view is named in the message.
      int id;
      missingId: {
        id = R.id.background;
        View background = ViewBindings.findChildViewById(rootView, id);
        if (background == null) {
          break missingId;
        }

        id = R.id.delete;
        AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
        if (delete == null) {
          break missingId;
        }

        id = R.id.emoji_category_list;
        RecyclerView emojiCategoryList = ViewBindings.findChildViewById(rootView, id);
        if (emojiCategoryList == null) {
          break missingId;
        }

        id = R.id.emoji_list;
        RecyclerView emojiList = ViewBindings.findChildViewById(rootView, id);
        if (emojiList == null) {
          break missingId;
        }

        // The cast requires the layout's root to be a ConstraintLayout; otherwise it throws
        // ClassCastException, not the missing-view error.
        return new KeyboardEmojiBinding((ConstraintLayout) rootView, background, delete, emojiCategoryList, emojiList);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
