/*
 * Gives named access to the settings screen's root ConstraintLayout, its back image and the
 * RecyclerView rcvItem, passed in already found. Each argument has a different type, so the
 * compiler enforces the constructor's order. getRoot returns the root.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_settings.
 */
public final class SettingsBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final AppCompatImageView back;

   @NonNull
   public final RecyclerView rcvItem;

   public SettingsBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back,
      @NonNull RecyclerView rcvItem) {
      this.root = rootView;
      this.back = back;
      this.rcvItem = rcvItem;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

}
