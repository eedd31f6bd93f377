/*
 * Inflates the language-setting layout and binds its list and apply button into final fields. Both
 * inflate overloads end in bind, which looks up each required child by id in order. It either
 * builds the binding or throws, naming the first id not found. The constructor can also be called
 * directly with views already in hand.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cutekeyboard.emojikeyboard.aitheme.R;

/**
 * Binding for fragment_language_setting_keyboard.
 */
public final class FragmentLanguageSettingKeyboardBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final RecyclerView rvKeyboardLanguage;

   @NonNull
   public final AppCompatTextView btnApply;

   public FragmentLanguageSettingKeyboardBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvKeyboardLanguage,
      @NonNull AppCompatTextView btnApply) {
      this.root = rootView;
      this.rvKeyboardLanguage = rvKeyboardLanguage;
      this.btnApply = btnApply;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

   @NonNull
   public static FragmentLanguageSettingKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root gets no layout params from a container and is not attached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentLanguageSettingKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // Passing parent with false lets the inflater build layout params from parent without adding
      // the view; the addView below attaches it only when asked.
      View root = inflater.inflate(R.layout.fragment_language_setting_keyboard, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentLanguageSettingKeyboardBinding bind(@NonNull View rootView) {
      // Each step sets id before its lookup, so a missing view is named in the message.
      int id;
      missingId: {
        id = R.id.rv_keyboard_language;
        RecyclerView rvKeyboardLanguage = ViewBindings.findChildViewById(rootView, id);
        if (rvKeyboardLanguage == null) {
          break missingId;
        }

        id = R.id.btn_apply;
        AppCompatTextView btnApply = ViewBindings.findChildViewById(rootView, id);
        if (btnApply == null) {
          break missingId;
        }

        // The cast needs the layout's root to be a ConstraintLayout; any other root type fails
        // here with a ClassCastException.
        return new FragmentLanguageSettingKeyboardBinding((ConstraintLayout) rootView, rvKeyboardLanguage, btnApply);
      }
      // Only a break reaches here, and id then holds the failed lookup, e.g. btn_apply when the
      // list was found but the button was not.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
